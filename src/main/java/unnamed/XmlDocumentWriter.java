/*
 * Builds an XML request document. toXmlString opens a serializer over a string, writes a root
 * element and lets a subclass fill it through writeBody. It then adds the namespace as an
 * attribute by text replacement. The tag helpers write to the serializer that toXmlString created,
 * so they work only while writeBody runs inside that call.
 */
package unnamed;

import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public abstract class XmlDocumentWriter {

	protected String namespace = null;
	protected String rootTag = null;

	private XmlSerializer serializer = null;

	public XmlDocumentWriter(String serviceNamespace, String methodNamespace) {
		namespace = serviceNamespace;
		rootTag = methodNamespace;
	}

	public String toXmlString() {
		serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);

			// root tag
			serializer.startTag("", rootTag);

			// Subclasses write their elements here through startTag, endTag and the element
			// writers.
			writeBody();

			// root tag end
			serializer.endTag("", rootTag);
			serializer.endDocument();

			serializer.flush();

            String xml = writer.toString();
            // The root is written without a namespace, so the xmlns attribute is patched into the
            // finished text afterwards.
            xml = addNamespace(xml, rootTag, namespace);

			return xml;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including one thrown by writeBody, comes out as an unchecked
			// RuntimeException.
			throw new RuntimeException(e);
		} finally {
			try {
				writer.close();
			} catch (Exception e) {
			}
		}
	}

	public void startTag(String tag) throws IOException {
		serializer.startTag("", tag);
	}

	public void endTag(String tag) throws IOException {
		serializer.endTag("", tag);
	}

    public void writeElement(String tag, String value) throws IOException {
		writeEncodedElement(tag, value, false);
	}

	public void writeEncodedElement(String tag, String value, boolean encoded) throws IOException {
		serializer.startTag("", tag);
		// A null value is written as an empty element.
		if (value == null) {
			value = "";
		}
        if (encoded) {
            // Encodes the UTF-8 bytes; Base64.DEFAULT inserts line breaks, so a long value spans
            // several lines.
            value = Base64.encodeToString(value.getBytes("UTF8"),
                    Base64.DEFAULT);
        }
        serializer.text(value);
		serializer.endTag("", tag);
	}

    protected String addNamespace(String xmlText, String tag, String namespace) {

        // replaceAll treats the tag text as a regular expression and the namespace as a
        // replacement string, in which $ and backslash are special; every exact copy of the
        // opening root tag gets the attribute.
        return xmlText.replaceAll("<" + tag + ">", "<" + tag + " xmlns='" + namespace + "'>");
    }

	public abstract void writeBody() throws IOException;

}
