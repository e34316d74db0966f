/*
 * Holds a title, description and note; only the description can be read back, while the title and
 * note can only be set.
 */
package unnamed;

/**
 * Simple text data object
 *
 */
public class TextRecord {

	private String title;
	private String description;
	private String note;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
