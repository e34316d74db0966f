package unnamed;

import org.w3c.dom.Node;

public class ReminderParser extends XmlResponseParser2 {

    private ReminderRequest request = null;

    @Override
    public Object parseNodeObject(Node node) {
        return parseNode(node);
    }

    @Override
    public Object getRequestObject() {
        return getRequest();
    }

    public void execute(ApiRequest config, ReminderRequest request) {
        setConfig(config);
        this.request = request;
        fetchResult();
    }

    public ReminderRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.getPostBody();
    }

    public ReminderResult parseNode(Node node) {
        return new ReminderResult();
    }

}
