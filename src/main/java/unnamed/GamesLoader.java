package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses the games XML response into a GameList, one SessionToken per "Game" child.
 */
public class GamesLoader extends XmlResponseParser<GamesRequestKey, GameList>
{
	private GamesRequestKey request = null;

	public GamesLoader()
	{
		super();
	}

	public void load(ApiRequest config, GamesRequestKey request)
	{
		// Config and request are set before load, as getQuery and getPostBody read them.
		setConfig(config);
		this.request = request;

		load();
	}

	@Override
	public GamesRequestKey getQuery()
	{
		return this.request;
	}

	@Override
	public String getPostBody()
	{
		// The request is null until load(config, request) has run.
		return this.request.toXmlString();
	}

	/**
	 * Returns null for a null node; a "Game" child's "Token" becomes the token of its entry.
	 */
	@Override
	public GameList extractPayload(Node node)
	{
		GameList games = null;

		if (node != null)
		{
			// A node without Game children gives an empty list, not null.
			games = new GameList();
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++)
			{
				Node child = children.item(i);
				// Whitespace text and other elements are skipped; the name match is
				// case-sensitive.
				if (child.getNodeName().equals("Game"))
				{
					games.add(parseGame(child));
				}
			}
		}

		return games;
	}

	private SessionToken parseGame(Node gameNode)
	{
		// A Game without a Token still yields an entry, its token unset.
		SessionToken token = new SessionToken();
		NodeList children = gameNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			// A Token with no child is skipped; with several Token elements the last wins.
			if (child.getNodeName().equals("Token") && child.getFirstChild() != null)
			{
				token.setToken(child.getChildNodes().item(0).getNodeValue());
			}
		}
		return token;
	}
}
