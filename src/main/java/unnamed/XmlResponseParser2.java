/*
 * Parses an XML service reply into a load response. The Return element supplies the status and
 * error, and only on success is the payload node handed to the subclass's extractPayload. Parsing
 * runs with entity expansion, external entities and external DTD loading turned off wherever the
 * parser supports those settings. Parser, SAX and XPath failures become network errors and I/O
 * failures a server error, so for these failures createResponse returns a response rather than
 * throwing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class XmlResponseParser2<Q,T> extends ApiHttpRequest<Q,T> {


    @Override
	public LoadResponse<Q,T> createResponse(String rootTag, String xml) {
		LoadResponse<Q,T> resp = null;

		DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
		domFactory.setExpandEntityReferences(false);
		// Each feature goes through trySetFeature, so a parser that lacks one still builds.
		trySetFeature(domFactory, "http://xml.org/sax/features/external-general-entities", false);
		trySetFeature(domFactory, "http://xml.org/sax/features/external-parameter-entities", false);
		trySetFeature(domFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder;
		try {
			builder = domFactory.newDocumentBuilder();
			// getBytes uses the platform default charset.
			Document doc = builder.parse(new ByteArrayInputStream(xml.getBytes()));

			XPath xpath = XPathFactory.newInstance().newXPath();
			String expression;

            expression = "/Return";
			// An absolute path, so Return must be the document's root element; otherwise the node
			// is null.
			Node returnNode = (Node) xpath.evaluate(expression, doc, XPathConstants.NODE);

			// A non-numeric Value throws NumberFormatException inside parseNode, and that
			// exception is not caught here.
			resp = parseNode(returnNode);

			if(resp.isSuccess()) {
				expression = "/" + rootTag;
				// Also an absolute path; when the root is not rootTag the node is null, and
				// extractPayload receives null.
				Node payloadNode = (Node) xpath.evaluate(expression, doc, XPathConstants.NODE);

				T payload = extractPayload(payloadNode);

				resp.setData(payload);
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			resp = createNetworkError();
		} catch (SAXException e) {
			e.printStackTrace();
			resp = createNetworkError();
		} catch (XPathExpressionException e) {
			e.printStackTrace();
			resp = createNetworkError();
		} catch (IOException e) {
			e.printStackTrace();
			// I/O failures map to a server error, unlike the parse failures above.
			resp = createServerError();
		}

		return resp;
	}

    private static void trySetFeature(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException e) {
            // feature not supported by this parser
        }
    }

    /**
     * Builds a response for the current query; with no Return node, or one without children, the
     * response carries no status or error.
     */
    private LoadResponse<Q,T> parseNode(Node returnNode) {
		LoadResponse<Q,T> result = new LoadResponse<Q,T>(getQuery());

		if(returnNode != null) {
			NodeList childElements = returnNode.getChildNodes();
			if(childElements != null && childElements.getLength() > 0) {

				for(int i =0; i < childElements.getLength(); i++) {
					Node returnChild = childElements.item(i);
					// Skips text, comments and empty elements, so only elements that have content
					// count.
					if(returnChild.getNodeType() != Node.ELEMENT_NODE || returnChild.getFirstChild() == null) {
						continue;
					}
					
					String key = returnChild.getNodeName();
					// Reads only the first child's value; for example, a Value element holding "3"
					// yields status 3.
					String value = returnChild.getFirstChild().getNodeValue();
					if(key.equals("Value")) {
						result.setStatus(new StatusCode(Integer.parseInt(value)));
					} else if(key.equals("Code")){
						result.setError(new NetError(value));
					} else if(key.equals("Detail")){
						// Detail only fills in the description of an error created by an earlier
						// Code, so a Detail that comes before Code is dropped.
						NetError error = result.getError();
						if(error != null) {
							error.setDescription(value);
						}
					}
				}
			}
		}

		return result;
    }

    public abstract T extractPayload(Node node);


}
