/*
 * Maps each flat list position to a ListPosition in the positions map and hands row and header
 * building to the subclass's overloads with that ListPosition. Rows report their ListPosition's
 * section as the sticky header id, so neighbouring rows of one section share a header. BaseAdapter
 * leaves getCount abstract, so a concrete subclass supplies it together with the map entries.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Sectioned list adapter: subclasses fill positions with the section and index of every flat row
 * and build row and header views from those; rows of one section share one sticky header.
 */
public abstract class BaseListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	protected Context context = null;
	protected LayoutInflater inflater = null;
	/**
	 * Keyed by flat row position. Every row the list asks about needs an entry here, because
	 * getHeaderId reads a field of the lookup result.
	 */
	protected Map<Integer, ListPosition> positions = new HashMap<Integer, ListPosition>();

	public BaseListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public ListPosition getPosition(int position) {
		return positions.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getPosition(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself is the id, so ids follow the order of rows rather than their
		// content.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(getPosition(position), convertView, parent);
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		return getHeaderView(getPosition(position), convertView, parent);
	}

	@Override
	public long getHeaderId(int position) {
		return getPosition(position).section;
	}

	protected abstract View getView(ListPosition position, View convertView, ViewGroup parent);

	protected abstract View getHeaderView(ListPosition position, View convertView, ViewGroup parent);
}
