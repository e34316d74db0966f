/*
 * Fills list rows with an icon loaded from each link's URL and the link's name. Recycled rows are
 * reused through a holder stored in each row's tag, and rows come from the list passed to
 * setLinks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnozo.shutterbug.FetchableImageView;
import com.jalriro.appexp.vo.AppLink;

import java.util.ArrayList;
import java.util.List;

public class AppLinkAdapter extends BaseAdapter {

	private Context context = null;

	private List<AppLink> links = new ArrayList<AppLink>();

	public AppLinkAdapter(Context act) {
		context = act;

	}
	
	/**
	 * Keeps the caller's list itself rather than a copy; the list must not be null, or getCount
	 * throws.
	 */
	public void setLinks(List<AppLink> items) {
		links = items;
	}
	
	@Override
	public int getCount() {
		return links.size();
	}

	@Override
	public Object getItem(int position) {
		// Item lookup is not supported: every position yields null and id 0.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// reuse views
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			rowView = inflater.inflate(R.layout.appmenulink_row, null);
			// configure view holder
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.icon = (FetchableImageView) rowView.findViewById(R.id.appmenulink_row_icon);
			viewHolder.title = (TextView) rowView.findViewById(R.id.appmenulink_row_title);
			// The fill step below reads this holder back from the tag, so a new row needs both the
			// holder and the tag set.
			rowView.setTag(viewHolder);
		}

		// fill data
		ViewHolder holder = (ViewHolder) rowView.getTag();
		AppLink link = links.get(position);
		holder.icon.setImage(link.getIconURL());
		holder.title.setText(link.getName());

		return rowView;
	}

	static class ViewHolder {
		FetchableImageView icon;
		TextView title;
	}

}
