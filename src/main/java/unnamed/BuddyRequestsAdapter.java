package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Adapter used to present the buddy requests as a list of sections, each with a section header
 * 
 */
public class BuddyRequestsAdapter extends BaseListAdapter {

	private LoginSession session = null;

	// the buddy requests to display
	private ChatCategories buddyRequests = null;

	public BuddyRequestsAdapter(Context context, LoginSession session) {
		super(context);
		this.session = session;
		rebuildPositions();
	}

	public void setBuddyRequests(ChatCategories buddyRequests) {
		this.buddyRequests = buddyRequests;
		rebuildPositions();
	} // method

	// method to allow the list of requests to be refreshed in the list
	public void rebuildPositions() {
		// create an empty map from a list row position to a section and row
		positions = new HashMap<Integer, ListPosition>();

		// each section gets either one placeholder row or one row per request
		int i = 0;
		// Logged out or not loaded gives a single row in section 0.
		if (session.isLoggedIn() == false || buddyRequests == null) {
			positions.put(i++, new ListPosition(0, 0));
		} else {
			// An empty section still gets one placeholder row, so all four headers appear; e.g. 2
			// flagged and all others empty gives 5 rows.
			if (buddyRequests.hasFlagged() == false) {
				positions.put(i++, new ListPosition(0, 0));
			} else {
				int colCount = buddyRequests.getFlaggedCount();
				for (int j = 0; j < colCount; j++) {
					positions.put(i++, new ListPosition(0, j));
				}
			}
			if (buddyRequests.hasPending() == false) {
				positions.put(i++, new ListPosition(1, 0));
			} else {
				int colCount = buddyRequests.getPendingCount();
				for (int j = 0; j < colCount; j++) {
					positions.put(i++, new ListPosition(1, j));
				}
			}
			if (buddyRequests.hasArchived() == false) {
				positions.put(i++, new ListPosition(2, 0));
			} else {
				int colCount = buddyRequests.getArchivedCount();
				for (int j = 0; j < colCount; j++) {
					positions.put(i++, new ListPosition(2, j));
				}
			}
			if (buddyRequests.hasRemoved() == false) {
				positions.put(i++, new ListPosition(3, 0));
			} else {
				int colCount = buddyRequests.getRemovedCount();
				for (int j = 0; j < colCount; j++) {
					positions.put(i++, new ListPosition(3, j));
				}
			}
		}
	} // method

	@Override
	public int getCount() {
		// one prompt row unless logged in with requests loaded
		int count = 1;
		// Must match rebuildPositions row for row, or getView gets positions without entries.
		if (session.isLoggedIn() && buddyRequests != null) {
			count = 0;
			// a placeholder row when there are no entries
			if (buddyRequests.hasFlagged() == false) {
				count++;
			} else {
				count += buddyRequests.getFlaggedCount();
			}
			// a placeholder row when there are no entries
			if (buddyRequests.hasPending() == false) {
				count++;
			} else {
				count += buddyRequests.getPendingCount();
			}
			// a placeholder row when there are no entries
			if (buddyRequests.hasArchived() == false) {
				count++;
			} else {
				count += buddyRequests.getArchivedCount();
			}
			// a placeholder row when there are no entries
			if (buddyRequests.hasRemoved() == false) {
				count++;
			} else {
				count += buddyRequests.getRemovedCount();
			}
		}
		return count;
	}

	@Override
	protected View getView(ListPosition p, View v, ViewGroup parent) {
		// Like rebuildPositions, logged out or no requests loaded gives the single prompt row.
		if (session.isLoggedIn() == false || buddyRequests == null) {
			String title = context.getString(AppResources.StringRes.buddies_prompt_login);
			v = getPromptRow(p, v, parent, title);
		} else {
			switch (p.section) {
			case 0:
				if (buddyRequests.hasFlagged() == false) {
					// no requests in this section
					String title = context.getString(AppResources.StringRes.buddyreq_none);
					v = getPromptRow(p, v, parent, title);
				} else {
					v = getRequestRow(p, v, parent, buddyRequests.getFlagged(p.index));
				}
				break;
			case 1:
				if (buddyRequests.hasPending() == false) {
					// no requests in this section
					String title = context.getString(AppResources.StringRes.buddyreq_none);
					v = getPromptRow(p, v, parent, title);
				} else {
					v = getRequestRow(p, v, parent, buddyRequests.getPending(p.index));
				}
				break;
			case 2:
				if (buddyRequests.hasArchived() == false) {
					// no requests in this section
					String title = context.getString(AppResources.StringRes.buddyreq_none);
					v = getPromptRow(p, v, parent, title);
				} else {
					v = getRequestRow(p, v, parent, buddyRequests.getArchived(p.index));
				}
				break;
			case 3:
				if (buddyRequests.hasRemoved() == false) {
					// no requests in this section
					String title = context.getString(AppResources.StringRes.buddyreq_none);
					v = getPromptRow(p, v, parent, title);
				} else {
					v = getRequestRow(p, v, parent, buddyRequests.getRemoved(p.index));
				}
				break;
			default:
				break;
			}
		}
		return v;
	}

	@Override
	protected View getHeaderView(ListPosition p, View v, ViewGroup parent) {
		// create the section header view
		if (v == null) {
			HeaderBuilder headerBuilder = new HeaderBuilder(inflater, parent);
			v = headerBuilder.build();
		}
		HeaderHolder headerView = (HeaderHolder)v.getTag(); 

		String text = null;
		
		switch (p.section) {
		case 0:
			text = context.getString(AppResources.StringRes.buddyreq);
			break;
		case 1:
			text = context.getString(AppResources.StringRes.buddyreq_mine);
			break;
		case 2:
			text = context.getString(AppResources.StringRes.buddyreq_rejected);
			break;
		case 3:
			text = context.getString(AppResources.StringRes.buddyreq_rejected_mine);
			break;
		default:
			break;
		}
		
		headerView.title.setText(text);
		return v;
	} // method	
	
	private View getPromptRow(ListPosition p, View v, ViewGroup parent, String prompt) {
		// reuse or create a prompt row view
		if (v == null || v.getTag() instanceof PromptCellHolder == false) {
			PromptWhiteCell promptItemBuilder = new PromptWhiteCell(inflater, parent);
			v = promptItemBuilder.getView();
		}
		PromptCellHolder holder = (PromptCellHolder)v.getTag();
		holder.text.setText(prompt);
		return v;
	} // method

	private View getRequestRow(ListPosition p, View v, ViewGroup parent, Opponent request) {
		// Reuse only views tagged BuddyRequestHolder, since prompt rows share the recycler.
		if (v == null || v.getTag() instanceof BuddyRequestHolder == false) {
			BuddyRequestItemBuilder gameInfoItemBuilder = new BuddyRequestItemBuilder(inflater, parent);
			v = gameInfoItemBuilder.build();
		}		
		BuddyRequestHolder holder = (BuddyRequestHolder)v.getTag();
		// hide any badges in the view
		if (holder.badge != null) {
			BadgeHelper.hideBadge(holder.badge);
		}
		// get ref to the profile of the buddy request
		PlayerRecord profile = request.getProfile();
		
		// fill out each field of the holder
		String adName = profile.getPlayer().getName() + " ( " + request.getNote() + " ) ";
		holder.title.setText(adName);
		String timeDetail = request.hasEmail() ? request.getEmail() : context.getString(AppResources.StringRes.buddyreq_message);
		holder.subtitle.setText(timeDetail);	
		// image
		String imageUrl = profile.getPlayer().getAvatarUrl();
		holder.icon.setImage(imageUrl,  context.getResources().getDrawable(AppResources.DrawableRes.person));
		// show a new badge on flagged requests in the first section
		if (p.section == 0 && request.isMuted()) {
			String count = context.getString(AppResources.StringRes.buddyreq_new);
			if (holder.badge == null) {
				holder.badge = BadgeHelper.createBadge(count, context, holder.icon);
			} else {
				BadgeHelper.updateBadge(holder.badge, count);
			}
		}
		return v;
	} // method	

} // class
