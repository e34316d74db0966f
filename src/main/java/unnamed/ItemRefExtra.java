/*
 * Extends an item reference with an integer rank, points and weight, all starting at zero, plus an
 * optional label.
 */
package unnamed;

public class ItemRefExtra extends ItemRef {

	private int rank = 0;
	private int points = 0;
	private String label = null;
	private int weight = 0;

	public ItemRefExtra() { }

	/**
	 * Passes its four values straight to ItemRef, so the detail stays null.
	 */
	public ItemRefExtra(String itemId, String itemName, String itemCode, String itemSource) {
		super(itemId, itemName, itemCode, itemSource);
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
