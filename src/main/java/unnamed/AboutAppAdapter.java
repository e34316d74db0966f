/*
 * Turns one AppX into the rows of a sectioned list. setAppX stores the app and calls buildRows,
 * which maps each row number to a ListPosition. getCount works out the same total on its own, and
 * getView and getHeaderView choose a binder and a header label from the position's section. Store
 * rows use the position's index to pick a store, while image rows carry their image number in the
 * section itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.appexp.vo.StoreURL;

import java.util.HashMap;
import java.util.List;

/**
 * Lists one app in sections: the app info row, the store link rows, then the image rows. Sections
 * choose the view: 0 is info, 1 is a store link, 2 and above is an image.
 */
public class AboutAppAdapter extends BaseListAdapter {

    /**
     * Null until setAppX runs. While it is null, buildRows leaves the map unchanged and getCount
     * reports no rows.
     */
    private AppX appX = null;

    public AboutAppAdapter(Context context){
        super(context);
    }

    public void setAppX(AppX appX){
        this.appX = appX;
        // The map is rebuilt at once, so the rows agree with getCount for the new app.
        buildRows();
    }

    /**
     * Rebuilds the position map from scratch. Its row order must match the count from
     * getCount, or rows will be missing or unbound.
     */
    public void buildRows(){
        if (appX != null){
            // A new map is made on each call, so no rows from a previously shown app remain.
            positions = new HashMap<Integer, ListPosition>();
            int i = 0;
            positions.put(i ++, new ListPosition(0, 0));
            // A non-blank single URL gives exactly one store row and the store list is ignored.
            // getCount and bindStoreUrl test the same condition.
            if (TextUtils.isNotBlank(appX.getAppX().getUrl())){
                positions.put(i ++, new ListPosition(1, 0));
            }
            else{
                List<StoreURL> storeURLs = appX.getAppX().getStoreURLs();
                if (storeURLs != null && storeURLs.size() > 0){
                    int size = storeURLs.size();
                    for (int j = 0; j < size; j ++){
                        positions.put(i ++, new ListPosition(1, j));
                    }
                }

            }
            // Image rows use section 2 + image index
            List<TextRecord> images = appX.getAppX().getAppImages();
            // The index i is not advanced here, so image j sits at row i + j. The image itself is
            // chosen from the section (j + 2), not from the index.
            for (int j = 0; j < images.size(); j ++){
                positions.put(i + j, new ListPosition(j + 2, 0));
            }
        }
    }

    @Override
    public int getCount(){
        // Example: a blank URL, three store URLs and two images give 1 + 3 + 2 = 6, which matches
        // rows 0 to 5 from buildRows.
        int count = 0;
        if (appX != null){
            count ++;
            if (TextUtils.isNotBlank(appX.getAppX().getUrl())){
                count ++;
            }
            else{
                List<StoreURL> storeURLs = appX.getAppX().getStoreURLs();
                if (storeURLs != null && storeURLs.size() > 0){
                    int size = storeURLs.size();
                    count += size;
                }
            }
            count += appX.getAppX().getAppImages().size();
        }
        return count;
    }

    @Override
    protected View getView(ListPosition listPosition, View view, ViewGroup parent){
        if (listPosition.section == 0){
            view = bindAppInfo(listPosition, view, parent);
        }
        else if (listPosition.section == 1){
            view = bindStoreUrl(listPosition, view, parent);
        }
        else if (listPosition.section >= 2){
            view = bindAppImage(listPosition, view, parent);
        }
        return view;
    }

    @Override
    protected View getHeaderView(ListPosition listPosition, View view, ViewGroup parent){
        if(view == null){
            view = new HeaderBuilder(inflater, parent).build();
        }

        HeaderHolder holder = (HeaderHolder) view.getTag();
        String label = null;
        if(listPosition.section == 0){
            label = context.getString(AppResources.StringRes.theApp);
        }
        else if (listPosition.section == 1){
            label = context.getString(AppResources.StringRes.app_links);
        }
        else if (listPosition.section >= 2){
            label = context.getString(AppResources.StringRes.app_images);
        }
        holder.title.setText(label);
        return view;
    }

    private View bindAppInfo(ListPosition listPosition, View view, ViewGroup parent){
        if (view == null){
            view = new ItemViewBuilder(inflater, parent).build();
        }


        // The view's tag is read as the holder for this row kind.
        ItemViewHolder2 holder = (ItemViewHolder2) view.getTag();
        App app = appX.getAppX();
        holder.title.setText(app.getDescription());
        // Release notes and date are joined with a line break and parentheses. String
        // concatenation prints a null part as the text null.
        holder.subtitle.setText(app.getReleaseNotes() + "\n( " + app.getReleasedAtXml() + " )");
        // The loading drawable is passed along with the logo URL.
        holder.icon.setImage(app.getLogoURL(), context.getResources().getDrawable(AppResources.DrawableRes.loading));
        return view;
    }

    private View bindStoreUrl(ListPosition listPosition, View view, ViewGroup parent){
        if (view == null){
            view = new AccountViewBuilder(inflater, parent).build();
        }


        AccountViewHolder holder = (AccountViewHolder) view.getTag();
        holder.icon.setImageResource(AppResources.DrawableRes.app_store);
        // With a single URL the row's index is not used and the label is fixed.
        if (TextUtils.isNotBlank(appX.getAppX().getUrl())){
            holder.title.setText(context.getString(AppResources.StringRes.app_store_url));
        }
        else{
            List<StoreURL> storeURLs = appX.getAppX().getStoreURLs();
            if (storeURLs != null && storeURLs.size() > 0){
                // The index is the store number j that buildRows stored, so it stays within the
                // list size that getCount counted.
                StoreURL storeURL = storeURLs.get(listPosition.index);
                // The localized prefix is a format string that takes the store name.
                String storePrefix = String.format(context.getString(AppResources.StringRes.app_store_prefix), storeURL.getStoreName());
                holder.title.setText(storePrefix);
            }

        }
        return view;
    }

    private View bindAppImage(ListPosition listPosition, View view, ViewGroup parent){
        if (view == null){
            view = new ImageViewBuilder(inflater, parent).build();
        }


        ImageViewHolder holder = (ImageViewHolder) view.getTag();
        // The image index is the row section minus 2, matching how buildRows encodes it.
        TextRecord appImage = appX.getAppX().getAppImages().get(listPosition.section - 2);
        // The image's description is passed as the image source, with the loading drawable
        // alongside it.
        holder.image.setImage(appImage.getDescription(), context.getResources().getDrawable(AppResources.DrawableRes.loading));

        return view;
    }
}
