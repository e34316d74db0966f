package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalriro.appexp.vo.AppX;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each flat list position to a section and row; every builder and getView here must agree on
 * the same section layout.
 */
public class BuddiesAdapter extends BaseListAdapter {

	private AppX app = null;
	private LoginSession session = null;
	// the buddy list to display
	private ChatCategories buddyList = null;
	private Map<String, List<Opponent>> messagesByGroup = null;
	private List<String> groupKeys = null;
	
	public BuddiesAdapter(Context context, AppX app, LoginSession session) {
		super(context);
		this.app = app;
		this.session = session;
		rebuildPositions();
	} // method
	
	/**
	 * The three arguments are stored together and positions rebuilt at once, so groupKeys must
	 * name keys present in messagesByGroup.
	 */
	public void setData(ChatCategories buddyList, Map<String, List<Opponent>> messagesByGroup, List<String> groupKeys) {
		this.buddyList = buddyList;
		this.messagesByGroup = messagesByGroup;
		this.groupKeys = groupKeys;
		rebuildPositions();
	} // method

	/**
	 * Must be called after any change to the data, since getView and getHeaderView read the map
	 * built here.
	 */
	public void rebuildPositions() {
		positions = new HashMap<Integer, ListPosition>();
		
		if (buddyList == null) { // nothing loaded yet
			// one entry for the login prompt row
			positions.put(0, new ListPosition(0, 0));
		} else { // we loaded buddies
			// i counts flat rows, j counts sections; each buddy group gets its own section
			// starting at 2, or at 1 without the prompt row.
			int i = 0;
			int j = 0;
			
			// first row is always a group names row
			positions.put(i++, new ListPosition(j++, 0));
			
			boolean hasChats = buddyList.hasChats();
			boolean hasBuddies = buddyList.hasAnyItems();
			boolean isLoggedOut = (hasChats == false && hasBuddies == false);
			// The last clause equals isLoggedOut, so this is true whenever hasBuddies is true or
			// hasChats is false; only chats with no buddies drop the row.
			boolean promptRow = (hasBuddies || isLoggedOut || hasChats == false && hasBuddies == false);
			
			// if we have buddies, prompt row is the invite row
			if (promptRow) {
				positions.put(i++, new ListPosition(j++, 1));
			}
			
			// A group key missing from messagesByGroup gives a null list and the inner loop
			// throws.
			for (String groupName : groupKeys) {
				List<Opponent> profiles = messagesByGroup.get(groupName);
				// one row for each buddy in the group
				int k = 0;
				for (Opponent profile : profiles) {
					positions.put(i++, new ListPosition(j, k));
					k++;
				}
				j++;
			}
		}
	} // method

	/**
	 * With no list loaded this returns 1, matching the single prompt row put by rebuildPositions.
	 */
	@Override
	public int getCount() {
		// one row for the groups, plus the prompt row and the buddy rows
		int count = 1;
		if (buddyList != null) {
			boolean hasChats = buddyList.hasChats();
			boolean hasBuddies = buddyList.hasAnyItems();
			boolean isLoggedOut = (hasChats == false && hasBuddies == false);
			// Same rule as rebuildPositions; if the two differ, the count and the position map
			// disagree.
			boolean promptRow = hasBuddies || isLoggedOut || hasChats == false && hasBuddies == false;
			if (promptRow) {
				count++;
			}
			// add on one row per buddy in each group, as rebuildPositions does
			for (String groupName : groupKeys) {
				count += messagesByGroup.get(groupName).size();
			}
		} 
		return count;
	}

	/**
	 * Reads buddyList.hasAnyItems() without a null check, so it throws if no list is loaded.
	 */
	public boolean hasHeaderRow() {
		boolean hasChats = (buddyList != null && buddyList.hasChats());
		boolean hasBuddies =buddyList.hasAnyItems();
		boolean isLoggedOut = (hasChats == false && hasBuddies == false);
		boolean promptRow = hasBuddies || isLoggedOut || hasChats == false && hasBuddies == false;
		boolean header = promptRow;
		return header;
	} // method
	
	/**
	 * Section 0 is the groups row, section 1 the invite or prompt row when promptRow holds, and
	 * later sections are buddy groups.
	 */
	@Override
	protected View getView(ListPosition p, View v, ViewGroup parent) {
		// Before data loads, the only row is a prompt chosen by login state.
		if (buddyList == null) {
			if (session.isLoggedIn()) {
				v = getPromptRow(p, v, 	parent, context.getString(AppResources.StringRes.buddies_prompt_loggedin));
			} else {
				v = getPromptRow(p, v, 	parent, context.getString(AppResources.StringRes.buddy_prompt_login_short));
			}
		} else {
			boolean hasChats = (buddyList != null && buddyList.hasChats());
			boolean hasBuddies =buddyList.hasAnyItems();
			boolean isLoggedOut = (hasChats == false && hasBuddies == false);
			boolean promptRow = (hasBuddies || isLoggedOut || hasChats == false && hasBuddies == false);
			
			// row 0 is always a group row
			if (p.section == 0) {
				v = getGroupsRow(p, v, parent);
			}
			// the second section holds the invite or prompt row
			else if (promptRow && p.section == 1) {
				// With buddies the row invites; with neither buddies nor chats it prompts, by
				// login state.
				if (hasBuddies) {
					v = getInviteRow(p, v, parent);
				// user with no buddies
				} else if (isLoggedOut) {
					// the prompt depends on whether the user is logged in
					if (session.isLoggedIn()) {
						// show "no buddies" message
						v = getPromptRow(p, v, 	parent, context.getString(AppResources.StringRes.buddies_prompt_loggedin));
					} else {
						// show "login" message
						v = getPromptRow(p, v, 	parent, context.getString(AppResources.StringRes.buddy_prompt_login_short));
					}
				}
			}
			// action chats
			else if (hasChats) {
				v = getBuddyRow(p, v, parent);
			}
		}
		return v;
	}

		
	/**
	 * Header views are reused only by null check, so a recycled view must already carry a
	 * HeaderHolder tag.
	 */
	@Override
	protected View getHeaderView(ListPosition p, View v, ViewGroup parent) {
		// create the section header view
		if (v == null) {
			HeaderBuilder headerBuilder = new HeaderBuilder(inflater, parent);
			v = headerBuilder.build();
		}
		HeaderHolder headerView = (HeaderHolder)v.getTag(); 

		String text = null;
		
		boolean hasChats = (buddyList != null && buddyList.hasChats());
		boolean hasBuddies = (buddyList != null && buddyList.hasAnyItems());
		boolean isLoggedOut = (hasChats == false && hasBuddies == false);
		boolean promptRow = (hasBuddies || isLoggedOut || hasChats == false && hasBuddies == false);
		
			if (p.section == 0) {
				text = context.getString(AppResources.StringRes.circle_community);
				// the second section holds the buddies row
			} else if (promptRow && p.section == 1) {
				text = context.getString(AppResources.StringRes.buddies);
				// action chats
			} else if (hasChats) {
				// Subtracts the fixed sections: with a prompt row, section 2 maps to groupKeys
				// index 0; without one, section 1 does.
				int i = 2;
				if (promptRow == false) {
					i = 1;
				}
				text = groupKeys.get(p.section - i);
			}
		
		headerView.title.setText(text);
		return v;
	} 
	
	/**
	 * Shows the row that leads to the groups of the app
	 */
	private View getGroupsRow(ListPosition p, View v, ViewGroup parent) {
		// reuse or create a groups row view
		if (v == null || v.getTag() instanceof GroupsHolder == false) {
			// The builder creates a GroupsHolder tag, so the cast below holds for new views.
			GroupsItemBuilder loggedOutItemBuilder = new GroupsItemBuilder(inflater, parent);
			v = loggedOutItemBuilder.build();
		}
		GroupsHolder holder = (GroupsHolder)v.getTag();
		// the label depends on whether there are any groups
		if (buddyList.hasEntries()) {
			String prompt = context.getString(AppResources.StringRes.groups);
			// The title is the app name followed by the groups label, e.g. "Name Groups".
			holder.title.setText(app.getApp().getName() + " " + prompt);						
		} else {
			String prompt = context.getString(AppResources.StringRes.groups_none);
			holder.title.setText(prompt);
		}
		holder.icon.setImageResource(AppResources.DrawableRes.chat25);
		return v;
	} // method
	
	private View getInviteRow(ListPosition p, View v, ViewGroup parent) {
		// reuse or create an invite row view
		if (v == null || v.getTag() instanceof GroupsHolder == false) {
			GroupsItemBuilder loggedOutItemBuilder = new GroupsItemBuilder(inflater, parent);
			v = loggedOutItemBuilder.build();
		}
		GroupsHolder holder = (GroupsHolder)v.getTag();
		// hide any badges in the view
		if (holder.badge != null) {
			// Reused views can keep an old badge, so it is hidden first and shown again below only
			// when the count is positive.
			BadgeHelper.hideBadge(holder.badge);
		}
		// the label depends on whether there are any buddies
		if (buddyList.hasAnyItems()) {
			String prompt = context.getString(AppResources.StringRes.buddyreq);
			holder.title.setText(prompt);						
		} else {
			String prompt = context.getString(AppResources.StringRes.buddyreq_prompt);
			holder.title.setText(prompt);						
		}
		holder.icon.setImageResource(AppResources.DrawableRes.invite32);

		// show a badge if we have new buddy requests
		int flaggedCount = buddyList.countFlagged();
		// With no flagged requests the badge stays hidden from the step above.
		if (flaggedCount > 0) {
			if (holder.badge == null) {
				holder.badge = BadgeHelper.createBadge(flaggedCount, context, holder.icon);
			} else {
				BadgeHelper.setCount(holder.badge, flaggedCount);
			}
		}
		return v;
	} // method
	
	/**
	 * Shows a row with an image and the given prompt text
	 */
	private View getPromptRow(ListPosition p, View v, ViewGroup parent, String prompt) {
		// reuse or create a prompt row view
		if (v == null || v.getTag() instanceof PromptCellHolder == false) {
			ImageWhiteCell promptItemBuilder = new ImageWhiteCell(inflater, parent);
			v = promptItemBuilder.getView();
		}
		// Reuse is checked against PromptCellHolder but the tag is cast to ImageCellHolder, so a
		// reused view needs a tag that is both.
		ImageCellHolder holder = (ImageCellHolder)v.getTag();
		holder.prompt.setText(prompt);
		holder.image.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableRes.invite32));
		return v;
	} // method
	
	private View getBuddyRow(ListPosition p, View v, ViewGroup parent) {
		// reuse or create a row for a single buddy
		if (v == null || v.getTag() instanceof AccountViewHolder == false) {
			AccountViewBuilder pollAppRowBuilder = new AccountViewBuilder(inflater, parent);
			v = pollAppRowBuilder.build();
		}
		
		AccountViewHolder holder = (AccountViewHolder)v.getTag();
				
		// Must match the section offset used in getHeaderView so a row and its header name the
		// same group.
		int headerPadding = 1;
		if (hasHeaderRow() == true) {
			headerPadding = 2;
		}
		
		String category = groupKeys.get(p.section - headerPadding);
		List<Opponent> profiles = messagesByGroup.get(category);
		// p.index indexes the group's list as set by rebuildPositions, so it stays in range only if
		// the lists are unchanged since then.
		PlayerRecord profile = profiles.get(p.index).getProfile();
		
		holder.title.setText(profile.getPlayer().getName());
		String imageUrl = profile.getPlayer().getAvatarUrl();
		holder.icon.setImage(imageUrl,  context.getResources().getDrawable(AppResources.DrawableRes.person));				
			
		return v;	
	} // method
	


} // class
