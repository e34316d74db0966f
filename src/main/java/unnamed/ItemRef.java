/*
 * Describes a referenced item by category, identifier, name, detail, source and image URL, and
 * derives a unique key and a small JSON form from these fields.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemRef implements Serializable {

	private String category = null;
	private String identifier = null;
	private String name = null;
	private String detail = null;
	private String source = null;
	private String imageUrl = null;

	public ItemRef() { }

	/**
	 * The parameter order differs from the field order: itemCode is stored as the category, and
	 * the four-argument form leaves detail null.
	 */
	public ItemRef(String itemId, String itemName, String itemCode, String itemSource, String itemDetail) {
		this.identifier = itemId;
		this.name = itemName;
		this.category = itemCode;
		this.source = itemSource;
		this.detail = itemDetail;
	}

	public ItemRef(String itemId, String itemName, String itemCode, String itemSource) {
		this(itemId, itemName, itemCode, itemSource, null);
	}

	/**
	 * Joins the category and identifier with a dash, so category "opening" and identifier "12"
	 * give "opening-12"; a blank category yields the identifier alone, which may be null.
	 */
	public String getUniqueKey() {
		if(TextUtils.isNotBlank(category)) {
			return category + "-" + identifier;
		} else {
			return identifier;
		}
	}

	/**
	 * Always writes the identifier and name, and writes the category and source only when they are
	 * not blank; the detail and image URL are never included. Returns null if the JSON library
	 * throws.
	 */
	public String toJson() {
		String json = null;
		try {
			JSONObject jsonObj = new JSONObject();
			if(TextUtils.isNotBlank(category)) {
				jsonObj.put("category", category);
			}
			jsonObj.put("identifier", identifier);
			jsonObj.put("name", name);
			if(TextUtils.isNotBlank(source)) {
				jsonObj.put("source", source);
			}
			json = jsonObj.toString();
		} catch (JSONException e) {
		}
		return json;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
