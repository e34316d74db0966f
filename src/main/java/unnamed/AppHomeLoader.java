/*
 * load(config, request) stores the config and request key, then starts the inherited load.
 * getQuery and getPostBody read that stored key, so they need load to have run first.
 * extractPayload walks the DOM by hand through items, their entries and each entry's nested buddy,
 * matching element names exactly and skipping any other child.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses the app home XML response into an ItemList2: one ItemModel per "Item", one ItemWrapper
 * per "Entry" of that item.
 */
public class AppHomeLoader extends XmlResponseParser<RequestKey, ItemList2>
{
	private RequestKey request = null;

	public AppHomeLoader()
	{
		super();
	}

	public void load(ApiRequest config, RequestKey request)
	{
		setConfig(config);
		this.request = request;

		load();
	}

	@Override
	public RequestKey getQuery()
	{
		return this.request;
	}

	@Override
	public String getPostBody()
	{
		return this.request.toXmlString();
	}

	/**
	 * Returns null for a null node; otherwise a list holding the node's "Item" children in order.
	 */
	@Override
	public ItemList2 extractPayload(Node node)
	{
		ItemList2 list = null;

		if (node != null)
		{
			list = new ItemList2();
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++)
			{
				Node child = children.item(i);
				// Text and other non-Item children, such as whitespace between elements, are
				// skipped. A node with no Item children gives an empty list, not null.
				if (child.getNodeName().equals("Item"))
				{
					list.add(parseItem(child));
				}
			}
		}

		return list;
	}

	private ItemModel parseItem(Node itemNode)
	{
		ItemModel item = new ItemModel();
		NodeList children = itemNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			String name = child.getNodeName();
			if (name.equals("Label") && child.getFirstChild() != null)
			{
				// The label is the value of the first child only. An empty Label is skipped, and a
				// repeated Label overwrites the earlier one.
				item.setLabel(child.getChildNodes().item(0).getNodeValue());
			}
			else if (name.equals("Entry"))
			{
				item.addEntry(parseEntry(child));
			}
		}
		return item;
	}

	private ItemWrapper parseEntry(Node entryNode)
	{
		ItemWrapper entry = new ItemWrapper();
		NodeList children = entryNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			String name = child.getNodeName();
			// AppObjectX and Buddy are handled before the empty-element check, so they are parsed
			// and set even when empty.
			if (name.equals("AppObjectX"))
			{
				entry.setAppObject(parseCategory(child));
				continue;
			}
			if (name.equals("Buddy"))
			{
				entry.setBuddy(parseBuddy(child));
				continue;
			}
			// Leaf fields without content are skipped, so value below is never read from a missing
			// child.
			if (child.getFirstChild() == null)
			{
				continue;
			}
			String value = child.getChildNodes().item(0).getNodeValue();
			if (name.equals("Category"))
			{
				entry.setCategory(value);
			}
			else if (name.equals("Identifier"))
			{
				entry.setIdentifier(value);
			}
			else if (name.equals("Name"))
			{
				entry.setName(value);
			}
			else if (name.equals("Source"))
			{
				entry.setSource(value);
			}
			else if (name.equals("Detail"))
			{
				entry.setDetail(value);
			}
			else if (name.equals("AppName"))
			{
				entry.setAppName(value);
			}
			else if (name.equals("Type"))
			{
				// A non-numeric Type such as "x" makes Integer.valueOf throw NumberFormatException
				// out of this parse.
				entry.setType(Integer.valueOf(value));
			}
			else if (name.equals("GroupKey"))
			{
				entry.setGroupKey(value);
			}
			else if (name.equals("PackageName"))
			{
				entry.setPackageName(value);
			}
			else if (name.equals("Extra"))
			{
				entry.setExtra(value);
			}
		}
		return entry;
	}

	private LabeledValue parseBuddy(Node buddyNode)
	{
		LabeledValue buddy = new LabeledValue();
		NodeList children = buddyNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			String name = child.getNodeName();
			// Unlike the entry fields, an empty Label or Value here is set to null rather than
			// skipped.
			String value = child.getFirstChild() != null ? child.getFirstChild().getNodeValue() : null;
			if (name.equals("Label"))
			{
				buddy.setLabel(value);
			}
			else if (name.equals("Value"))
			{
				buddy.setValue(value);
			}
		}
		return buddy;
	}
}
