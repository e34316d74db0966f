/*
 * Bundles the parts of one list entry and orders entries by priority, then by date. Priority is
 * the weight of the stats object. The date comes from the ChatMessage stored as time, which
 * ListEntry exposes through getAddress. compareTo casts its argument to ListEntry and delegates to
 * compareWith, so comparing with any other type throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * Item that can be sorted by priority and time.
 *
 */
public class SortableItem implements Serializable, Comparable, ListEntry {
	
	private PlayerRecord header = null;
	private GameStats body = null;
	private ItemRefExtra stats = null;
	private FeatureToggle detail = null;
	private ChatMessage time = null;
	private FeatureFlag option = null;
	
	@Override
	public int compareTo(Object compareWith) {
		return compareWith((ListEntry)compareWith);
	}

	/*--------------------
	                   
	     Get/set         
	                   
	--------------------*/

	public PlayerRecord getHeader() {
		return header;
	}

	public void setHeader(PlayerRecord header) {
		this.header = header;
	}

	public GameStats getBody() {
		return body;
	}

	public void setBody(GameStats body) {
		this.body = body;
	}

	public ItemRefExtra getStats() {
		return stats;
	}

	public void setStats(ItemRefExtra stats) {
		this.stats = stats;
	}

	public FeatureToggle getDetail() {
		return detail;
	}

	public void setDetail(FeatureToggle detail) {
		this.detail = detail;
	}

	@Override
	public ChatMessage getAddress() {
		// Returns the time field under the ListEntry accessor name.
		return time;
	}

	public void setTime(ChatMessage time) {
		this.time = time;
	}

	public FeatureFlag getOption() {
		return option;
	}

	public void setOption(FeatureFlag option) {
		this.option = option;
	}

	/*--------------------
	                   
	     Implement       
	                   
	--------------------*/

	@Override
	public int getPriority() {
		// stats must be set before sorting, since priority is read from it directly.
		return stats.getWeight();
	}

	/**
	 * Compare this item to given entry.
	 * 
	 * @param compareWith Item to compare with
	 */
	public int compareWith(ListEntry compareWith) {
		int thisPriority = getPriority();
		int thatPriority = compareWith.getPriority();

		// An item without a time sorts first, as in Opponent.
		Date thisAddress = time == null ? null : time.getDate();
		// For another SortableItem, getAddress returns its time field.
		Date thatAddress = compareWith.getAddress() == null ? null : compareWith.getAddress().getDate();

		int comparison = 0;

		if (thisPriority != thatPriority) {
			// Lower priority sorts first. Example: priority 1 against 3 gives -1.
			comparison = thisPriority > thatPriority ? 1 : -1;
		}
		else if (thisAddress == null || thatAddress == null) {
			// Two missing dates compare as 0; otherwise the side that lacks a date gets -1 from
			// its own comparison.
			comparison = thisAddress == thatAddress ? 0 : (thisAddress == null ? -1 : 1);
		}
		else {
			// Only reached when priorities match and both dates exist, so earlier dates come
			// first.
			comparison = thisAddress.compareTo(thatAddress);
		}

		return comparison;
	}
}
