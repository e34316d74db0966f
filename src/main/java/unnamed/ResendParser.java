/*
 * Runs a ResendRequest through XmlResponseParser2 and ignores the response body, because parseNode
 * returns a new, empty ResendResult for any node, null included. execute stores the config and the
 * request before load, because getPostBody and getQuery read the request.
 */
package unnamed;

import org.w3c.dom.Node;

public class ResendParser extends XmlResponseParser2 {

    private ResendRequest request = null;

    @Override
    public Object extractPayload(Node node) {
        return parseNode(node);
    }

    @Override
    public Object getQuery() {
        return getRequest();
    }

    public void execute(ApiRequest config, ResendRequest request) {
        setConfig(config);
        this.request = request;
        load();
    }

    public ResendRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.toXmlString();
    }

    public ResendResult parseNode(Node node) {
        return new ResendResult();
    }

}
