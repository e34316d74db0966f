/*
 * Turns an AboutAppsResponse into list rows grouped in sections: company, signed-in user, this
 * app, more apps and news. buildRows maps every row number to a ListPosition of section and index,
 * and getCount must give the same total. getView and getHeaderView choose what to draw from the
 * section, reusing a recycled view when one is passed. setAboutData stores the response and
 * rebuilds the rows, so it must run before the list is drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalriro.appexp.vo.App;

import java.util.HashMap;

public class AboutAppsAdapter extends BaseListAdapter {
	private LoginSession 
			userSession = null;
	private VersionChecker 
			versionChecker = null;
	
	private AboutAppsResponse 
			aboutData = null;
			
	public AboutAppsAdapter(Context context, LoginSession userSession, VersionChecker checker) {
		super(context);
		
		this.userSession = userSession;
		this.versionChecker = checker;
	}
	
	public void setAboutData(AboutAppsResponse aboutData) {
		this.aboutData = aboutData;
		buildRows();
	}
	
	public void buildRows() {
		if (this.aboutData != null) {
			if (this.aboutData.hasAppIdentifier()) {
				int row = 0;
				// A fresh map on each rebuild drops rows left from earlier data. Example: one
				// newer app, two more apps and one news item give rows 0 to 2 as sections 0, 1 and
				// 2, row 3 as (2, 1), rows 4 and 5 as (3, 0) and (3, 1), and row 6 as (4, 0),
				// seven rows in all.
				positions = new HashMap<Integer, ListPosition>();
				
				// company 
				positions.put(row++, new ListPosition(0, 0));
				
				// user 
				positions.put(row++, new ListPosition(1, 0));
				
				// this app
				positions.put(row++, new ListPosition(2, 0));
				
				// newest app
				if (this.aboutData.hasNewerApps()) {
					// Index 1 in section 2 makes createAppView draw the last newer app below this
					// app.
					positions.put(row++, new ListPosition(2, 1));
				}
				
				// more apps
				if (this.aboutData.hasMoreApps()) {
					int j = this.aboutData.getMoreApps().size();
					for (int i = 0; i < j; ++i) {
						// The index is the item's position in getMoreApps, which createMoreAppView
						// reads back.
						positions.put(row++, new ListPosition(3, i)); // more apps
					}
				}
				
				// news
				if (this.aboutData.hasNews()){
					int j = this.aboutData.getNews().size();
					for (int i = 0; i < j; ++i) {
						// Here too the index is the position in getNews that createNewsView reads
						// back.
						positions.put(row++, new ListPosition(4, i)); // news
					}
				}
			}
		}
	}

	@Override
	public int getCount() {
		// This count has to match the rows placed in buildRows, so without an app identifier it
		// counts none.
		int c = 0;
		
		if (this.aboutData != null && this.aboutData.hasAppIdentifier()) {
			// Company, user and this app take one row each once an app identifier is present; for
			// the example in buildRows this gives 3 + 1 + 2 + 1 = 7.
			c = 3; // 3 categories
			if (this.aboutData.hasNewerApps()) {
				++c;
			}
			if (this.aboutData.hasMoreApps()) {
				c += this.aboutData.getMoreApps().size();
			}
			if (this.aboutData.hasNews()) {
				c += this.aboutData.getNews().size();
			}
		}
		
		return c;
    }

	@Override
	protected View getView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (row.section == 0) { // company
			view = createCompanyView(row, convertView, parent);
		} 
		else if (row.section == 1) { // account
			view = createAccountView(row, convertView, parent);
		}
		else if (row.section == 2) { // this app
			view = createAppView(row, convertView, parent);
		}
		else if (row.section == 3) { // more apps
			if (aboutData.hasMoreApps()) {
				view = createMoreAppView(row, convertView, parent);
			} else { 
				view = createNewsView(row, convertView, parent);
			}
		} 
		else if (row.section == 4) { // news
			view = createNewsView(row, convertView, parent);
		}
		
		return view;
	}	

	@Override
	protected View getHeaderView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		// Only a missing view is built; a recycled one already carries its holder in the tag and
		// just gets new text.
		if (view == null) { // header view
			HeaderBuilder builder = new HeaderBuilder(inflater, parent);
			view = builder.build();
		}
		
		HeaderHolder holder = (HeaderHolder)view.getTag();
		
		String text = null;
		if (row.section == 0) {
			text = context.getString(AppResources.StringRes.aboutUs);
		} 
		else if (row.section == 1) {
			text = context.getString(AppResources.StringRes.account_tab);
		}
		else if (row.section == 2) {
			text = context.getString(AppResources.StringRes.theApp);
		}
		else if (row.section == 3) {
			if (aboutData.hasMoreApps()) {
				text = context.getString(AppResources.StringRes.moreApp);
			} else {
				text = context.getString(AppResources.StringRes.news);
			}
		} 
		else if (row.section == 4) { // news
			text = context.getString(AppResources.StringRes.news);
		}
		
		holder.title.setText(text);
		
		return view;
	}	

	private View createCompanyView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (view == null) {
			ItemViewBuilder builder = new ItemViewBuilder(inflater, parent);
			view = builder.build();
		}
		
		ItemViewHolder2 holder = (ItemViewHolder2)view.getTag();
		
		AccountInfo company = aboutData.getCompany();
		
		holder.icon.setImageResource(AppResources.DrawableRes.jalriro32);
		// The company's name and description come back from the token and refresh-token fields the
		// parser wrote them to.
		holder.title.setText(company.getToken());
		holder.subtitle.setText(company.getRefreshToken());
		
		return view;
	}	

	private View createAccountView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (view == null) {
			AccountViewBuilder builder = new AccountViewBuilder(inflater, parent);
			view = builder.build();
		}
		
		AccountViewHolder holder = (AccountViewHolder)view.getTag();

		holder.title.setText(context.getString(AppResources.StringRes.account_me));
		
		// When signed in, the picture URL is passed along with the person drawable; when signed
		// out, only the drawable is set.
		if (userSession.isLoggedIn()) {
			String pictureUrl = userSession.getUserInfo().getUser().getPictureUrl();			
			holder.icon.setImage(pictureUrl, context.getResources().getDrawable(AppResources.DrawableRes.person50));
		} else {
			holder.icon.setImageResource(AppResources.DrawableRes.person50);
		}
		
		return view;
	}	

	private View createAppView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (view == null) {
			ItemViewBuilder builder = new ItemViewBuilder(inflater, parent);
			view = builder.build();
		}
		
		ItemViewHolder2 holder = (ItemViewHolder2)view.getTag();
		
		if (row.index == 0) {
			App app = aboutData.getApp();
			holder.title.setText(app.getDescription());
			// The subtitle reads as the release date followed by the installed version in
			// parentheses, as in "<released> ( <installed> )".
			holder.subtitle.setText(app.getReleasedAtXml() + " ( " + versionChecker.getInstalledVersion() + " )");
			holder.icon.setImage(app.getLogoURL(), context.getResources().getDrawable(AppResources.DrawableRes.loading));
		} else if (row.index == 1) {
			// This row exists only when hasNewerApps is true, so the list is not empty here.
			App app = aboutData.getLastNewerApp();
			holder.title.setText(app.getDescription());
			holder.subtitle.setText(app.getReleasedAtXml());
			holder.icon.setImage(app.getLogoURL(), context.getResources().getDrawable(AppResources.DrawableRes.loading));
			// Puts a badge with the app_new string on the icon.
			BadgeHelper.createBadge(context.getString(AppResources.StringRes.app_new), this.context, holder.icon);
		}
		
		return view;
	}	

	private View createMoreAppView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (view == null) {
			ItemViewBuilder builder = new ItemViewBuilder(inflater, parent);
			view = builder.build();
		}
		
		ItemViewHolder2 holder = (ItemViewHolder2)view.getTag();
		
		// row.index came from buildRows and stays below the list size as long as the data has not
		// changed since.
		App app = aboutData.getMoreApps().get(row.index);
		holder.title.setText(app.getName());
		holder.subtitle.setText(app.getDescription());
		holder.icon.setImage(app.getLogoURL(), context.getResources().getDrawable(AppResources.DrawableRes.loading));
		
		return view;
	}	

	private View createNewsView(ListPosition row, View convertView, ViewGroup parent) {
		View view = convertView;
		
		if (view == null) {
			ItemViewBuilder builder = new ItemViewBuilder(inflater, parent);
			view = builder.build();
		}
		
		ItemViewHolder2 holder = (ItemViewHolder2)view.getTag();
		
		Option Option = aboutData.getNews().get(row.index);
		holder.title.setText(Option.getCode());
		// Shows the label, then, on a new line, the formatted posting time in parentheses, both
		// from the fields parseNews fills.
		holder.subtitle.setText(Option.getLabel() + "\n( " + Option.getDescription() + " )");
		holder.icon.setImageResource(AppResources.DrawableRes.shout32);
		
		return view;
	}	
}
