/*
 * Supplies grid cells for an array of EmojiItem values. Each cell shows the item's icon, and a
 * click on it passes that position's item to the listener given to setItemListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

class PlusItemAdapter extends ArrayAdapter<EmojiItem> {

    ItemClickListener itemListener;

    public PlusItemAdapter(Context context, EmojiItem[] emotionItems) {
        super(context, AppResources2.LayoutResources.emojicon_item, emotionItems);
    }

    /**
     * Set the listener to be fired when an emotion item is clicked.
     *
     * @param listener The listener.
     */
    public void setItemListener(ItemClickListener listener) {
        itemListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new cells are inflated and given an ItemHolder. Recycled views keep their tag, so
        // the icon lookup happens once per view.
        if (convertView == null) {
            convertView = View.inflate(getContext(), AppResources2.LayoutResources.plus_item, null);
            ItemHolder itemHolder = new ItemHolder();
            itemHolder.icon = (ImageView) convertView.findViewById(AppResources2.IdResources.plus_icon);
            convertView.setTag(itemHolder);
        }

        EmojiItem emotionItem = getItem(position);
        ItemHolder holder = (ItemHolder) convertView.getTag();
        holder.icon.setImageDrawable(getContext().getResources().getDrawable(emotionItem.getIconRes()));
        // A new click listener is set on every bind, so a recycled icon reports its current
        // position rather than the one it was first built for.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(getItem(position));
            }
        });
        return convertView;
    }

    class ItemHolder {
        ImageView icon;
    }
}
