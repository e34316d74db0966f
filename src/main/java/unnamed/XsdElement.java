/*
 * Fixes one XML namespace for every subclass and passes the element name through to
 * XmlDocumentWriter.
 */
package unnamed;

public abstract class XsdElement extends XmlDocumentWriter {

    public XsdElement(String name) {
        super("http://vendor.example/appexp/xsd", name);
    }
}
