package unnamed;

import org.w3c.dom.Node;

public class ResendParser extends XmlResponseParser2 {

    private ResendRequest request = null;

    @Override
    public Object parseNodeObject(Node node) {
        return parseNode(node);
    }

    @Override
    public Object getRequestObject() {
        return getRequest();
    }

    public void execute(ApiRequest config, ResendRequest request) {
        setConfig(config);
        this.request = request;
        fetchResult();
    }

    public ResendRequest getRequest() {
        return this.request;
    }

    @Override
    public String getPostBody() {
        return request.getPostBody();
    }

    public ResendResult parseNode(Node node) {
        return new ResendResult();
    }

}
