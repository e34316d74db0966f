package unnamed;

/**
 * Where a flat list row sits in a sectioned list: its section and its index inside the section.
 */
public class ListPosition {
	/**
	 * Final fields: a position never changes once built.
	 */
	public final int section;
	public final int index;

	public ListPosition(int section, int index) {
		this.section = section;
		this.index = index;
	}
}
