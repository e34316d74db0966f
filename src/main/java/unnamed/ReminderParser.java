/*
 * Runs a ReminderRequest through XmlResponseParser2 and ignores the response content, because
 * parseNode returns a new, empty ReminderResult for any node, null included. execute stores the
 * config and the request before load, because getPostBody and getQuery read that request.
 */
package unnamed;

import org.w3c.dom.Node;

public class ReminderParser extends XmlResponseParser2 {

    private ReminderRequest request = null;

    @Override
    public Object extractPayload(Node node) {
        return parseNode(node);
    }

    @Override
    public Object getQuery() {
        return getRequest();
    }

    public void execute(ApiRequest config, ReminderRequest request) {
        setConfig(config);
        this.request = request;
        load();
    }

    public ReminderRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.toXmlString();
    }

    public ReminderResult parseNode(Node node) {
        return new ReminderResult();
    }

}
