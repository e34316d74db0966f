/*
 * Posts an EventsRequest as XML and turns any response into an EmptyMarker. The request given to
 * load becomes the query and supplies the post body.
 */
package unnamed;

import org.w3c.dom.Node;

public class EventsLoader extends XmlResponseParser2
{
    private EventsRequest request = null;

    @Override
    public Object extractPayload(Node node)
        {
          return parseNode(node);
        }

    @Override
    public Object getQuery()
        {
          return getRequest();
        }

    /**
     * The request is stored before load() because the post body is built from it.
     */
    public void load(ApiRequest apiRequest, EventsRequest request)
        {
          setConfig(apiRequest);
          this.request = request;

          load();
        }

    public EventsRequest getRequest()
        {
          return request;
        }

    @Override
    public String getPostBody()
      {
        return request.toXmlString();
      }

    /**
     * The node is not read, and every parsed response yields a fresh EmptyMarker.
     */
    public EmptyMarker parseNode(Node node)
        {
          EmptyMarker value = new EmptyMarker();
          return value;
        }	
}
