/*
 * Holds an ItemList2 and draws one row per item through ItemViewBuilder, and one header per label
 * through HeaderBuilder. Rows and headers are inflated only when the list offers no recycled view;
 * otherwise the tag set by the builder is reused. Header ids come from the label, which the sticky
 * list uses to group neighbouring rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Shows app home items one per row, under a header with the item's label; the row shows the
 * app name and detail of the item's first entry.
 */
public class ItemListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Starts empty, so the list shows no rows before setItems.
	 */
	private ItemList2 items = new ItemList2();

	public ItemListAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public void setItems(ItemList2 items) {
		// Keeps the caller's list itself, not a copy, so later changes to it appear once the list
		// is redrawn.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.getItems().size();
	}

	@Override
	public Object getItem(int position) {
		return items.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = new ItemViewBuilder(inflater, parent).build();
		}
		ItemViewHolder2 holder = (ItemViewHolder2) view.getTag();
		ItemWrapper wrapper = items.getItem(position).getWrapper();
		// An item with no entries has no wrapper, and its row shows empty title and subtitle.
		holder.title.setText(wrapper != null ? wrapper.getAppName() : null);
		holder.subtitle.setText(wrapper != null ? wrapper.getDetail() : null);
		return view;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = new HeaderBuilder(inflater, parent).build();
		}
		HeaderHolder holder = (HeaderHolder) view.getTag();
		holder.title.setText(items.getItem(position).getLabel());
		return view;
	}

	/**
	 * Rows with the same label share a header.
	 */
	@Override
	public long getHeaderId(int position) {
		String label = items.getItem(position).getLabel();
		// Null labels all get id 0; two different labels whose hashes collide would share one
		// header too.
		return label != null ? label.hashCode() : 0;
	}
}
