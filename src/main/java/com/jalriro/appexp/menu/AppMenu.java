/*
 * A four-tab screen, built in onCreate, where each tab hosts its own activity and has an
 * equal-width indicator. The tab index 0 to 3 ties several things together across methods: the
 * icon pair in registerReceivers, the title bar in unregisterReceivers, and the hosted activity
 * that the title-bar button handlers fetch by tab tag. So tab order and resource ids must stay
 * aligned in every method. A tab click selects that tab and then refreshes the icons and the title
 * bar, while a title-bar button click is forwarded to the current tab's activity.
 */
package com.jalriro.appexp.menu;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

import com.jalriro.appexp.aboutus.AboutUsActivity;
import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.ui.JalriroAppSnsTabActivityWithTitlebarX;
import com.jalriro.chess.chat.ChessChatsActivity;
import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.chess.link.ChessWebActivity;

import javax.inject.Inject;

import org.apache.cordova.R;

import unnamed.DrawableCache;
import unnamed.LinkItem;
import unnamed.TrackerApi;

public class AppMenu extends JalriroAppSnsTabActivityWithTitlebarX {

	@Inject TrackerApi tracker = null;
	/**
	 * onCreate reads trackable while it builds the first tab, so injection must have happened
	 * before that point.
	 */
	@Inject Trackable trackable = null;
	private TabHost tabHost = null;
	/**
	 * Supplies both a normal (tinted) and a selected drawable for each icon resource id.
	 */
	private DrawableCache iconProvider = new DrawableCache();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(2131296266);
        
        resetTitlebar();
       
        this.tabHost = getTabHost();
        // The screen width is split evenly among the four tabs, so a 1080-pixel-wide display gives
        // 270-pixel indicators.
        int badgeWidth = showChatBadge(4);
        
        View v1 = createTabIndicator(badgeWidth);
        ImageView iv1 = (ImageView) v1.findViewById(R.id.icon);
        iv1.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131100631));
        Intent myIntent1 = new Intent().setClass(this, ChessWebActivity.class);
        String title = this.getString(2131427557);
        
        // The LinkItem tells the web tab's activity what to load, and its domain carries the
        // user's language as the lang query parameter.
        LinkItem item = new LinkItem(title);
        item.setSelected(true);
        item.setExpandable(false);
        item.setLabel("index.html");
        item.setDomain("error/index.html?lang="+this.trackable.getLanguage());
        myIntent1.putExtra("browserObj", item);
        myIntent1.putExtra("appLinksFilter", "home");
        // The tab tag is the title string. The title-bar button handlers look up the hosted
        // activity with getString of the same resource id, so the tag and the lookup must match.
        TabHost.TabSpec myTab1 = tabHost.newTabSpec(title).setIndicator(v1).setContent(myIntent1);
        tabHost.addTab(myTab1);
        
        View v2 = createTabIndicator(badgeWidth);
        ImageView iv2 = (ImageView) v2.findViewById(R.id.icon);
        iv2.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131099662));
        Intent myIntent2 = new Intent().setClass(this, ChessChatsActivity.class);
        String title2 = this.getString(2131427488);
        TabHost.TabSpec myTab2 = tabHost.newTabSpec(title2).setIndicator(v2).setContent(myIntent2);
        tabHost.addTab(myTab2);
        
        View v3 = createTabIndicator(badgeWidth);
        ImageView iv3 = (ImageView) v3.findViewById(R.id.icon);
        iv3.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131100608));
        Intent myIntent3 = new Intent().setClass(this, ChessBuddiesActivity.class);
        String title3 = this.getString(2131427558);
        TabHost.TabSpec myTab3 = tabHost.newTabSpec(title3).setIndicator(v3).setContent(myIntent3);
        tabHost.addTab(myTab3);
        
        View v4 = createTabIndicator(badgeWidth);
        ImageView iv4 = (ImageView) v4.findViewById(R.id.icon);
        iv4.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131100549));
        Intent myIntent4 = new Intent().setClass(this, AboutUsActivity.class);
        String title4 = this.getString(2131427437);
        TabHost.TabSpec myTab4 = tabHost.newTabSpec(title4).setIndicator(v4).setContent(myIntent4);
        tabHost.addTab(myTab4);
        

        
        // The first tab is selected before the icons and title bar are refreshed, because both of
        // those steps read getCurrentTab.
        this.tabHost.setCurrentTab(0);
        
        registerReceivers();
        
        unregisterReceivers();
        
        // Each tab view gets its own listener, which replaces the widget's default click handling.
        // The listener therefore switches the tab itself, and the index is copied to a final
        // variable so the anonymous class can capture it.
        for(int i=0;i<4;i++) {
        	final int index = i;
        	tabHost.getTabWidget().getChildAt(i).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					tabHost.setCurrentTab(index);
					registerReceivers();
					unregisterReceivers();
					
				}
			});
        }
	}

	// Width of one tab when the screen is shared by the given number of tabs.
    private int showChatBadge(int count) {
		DisplayMetrics outSize = new DisplayMetrics(); 	    
	    this.getWindowManager().getDefaultDisplay().getMetrics(outSize);
	    // Integer division truncates, so a width of 1081 gives 270 pixels per tab and leaves 1
	    // pixel unused.
	    int width = outSize.widthPixels/count;
	    return width;
	}
	
	private View createTabIndicator(int w) {
		// The tab widget is passed as the parent without attaching, which only produces layout
		// params. Without it, getLayoutParams could return null and setting the width would fail.
		View v1 = LayoutInflater.from(this).inflate(2131296265, this.getTabWidget(), false);
        ViewGroup.LayoutParams llp = v1.getLayoutParams();
        llp.width = w;
        v1.setLayoutParams(llp);
		return v1;
	}

	
	// Shows the selected icon on the current tab and the normal icon on the others.
	private void registerReceivers() {
		if(this.tabHost != null) {
			// The loop bound of 4 matches the four tabs that onCreate adds.
			for(int i=0;i<4;i++) {
				ImageView img = (ImageView) this.tabHost.getTabWidget().getChildAt(i).findViewById(R.id.icon);
				if(i == this.tabHost.getCurrentTab()) {
					//selected tab.
					switch(i) {
					case 0:
						img.setImageDrawable(this.iconProvider.getSelectedDrawable(this, 2131100631));
						break;
					case 1:
						img.setImageDrawable(this.iconProvider.getSelectedDrawable(this, 2131099662));
						break;
					case 2:
						img.setImageDrawable(this.iconProvider.getSelectedDrawable(this, 2131100608));
						break;
					case 3:
						img.setImageDrawable(this.iconProvider.getSelectedDrawable(this, 2131100549));
						break;
					}
				} else {
					switch(i) {
					case 0:
						img.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131100631));
						break;
					case 1:
						img.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131099662));
						break;
					case 2:
						img.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131100608));
						break;
					case 3:
						img.setImageDrawable(this.iconProvider.getTintedDrawable(this, 2131100549));
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void onLeftButtonClick(int titleBarId) {
		// Looks up the embedded activity by the current tab's tag and forwards the title bar id to
		// it. The cast for each case depends on the tab order set in onCreate.
		int currentTab = this.tabHost.getCurrentTab();
		switch(currentTab) {
		case 0:
			ChessWebActivity webAct = (ChessWebActivity) this.getLocalActivityManager().getActivity(getString(2131427557));
			webAct.closeActivity(titleBarId);
			break;
		case 1:
			ChessChatsActivity chatAct = (ChessChatsActivity) this.getLocalActivityManager().getActivity(getString(2131427488));
			chatAct.closeScreen(titleBarId);
			break;
		case 2:
			ChessBuddiesActivity buddyAct = (ChessBuddiesActivity) this.getLocalActivityManager().getActivity(getString(2131427558));
			buddyAct.onCloseRequested(titleBarId);
			break;
		case 3:
			AboutUsActivity about = (AboutUsActivity) this.getLocalActivityManager().getActivity(getString(2131427437));
			about.onPageSelected(titleBarId);
			break;
		}
	}




	@Override
	public void onRightButtonClick(int titleBarId) {
		// Follows the same tab-to-activity mapping as onLeftButtonClick but calls each activity's
		// right-button action.
		int currentTab = this.tabHost.getCurrentTab();
		switch(currentTab) {
		case 0:
			ChessWebActivity webAct = (ChessWebActivity) this.getLocalActivityManager().getActivity(getString(2131427557));
			webAct.reloadPage(titleBarId);;
			break;
		case 1:
			ChessChatsActivity chatAct = (ChessChatsActivity) this.getLocalActivityManager().getActivity(getString(2131427488));
			chatAct.refreshAll(titleBarId);
			break;
		case 2:
			ChessBuddiesActivity buddyAct = (ChessBuddiesActivity) this.getLocalActivityManager().getActivity(getString(2131427558));
			buddyAct.showActionMenu(titleBarId);
			break;
		case 3:
			AboutUsActivity about = (AboutUsActivity) this.getLocalActivityManager().getActivity(getString(2131427437));
			about.onRefreshRequested(titleBarId);
			break;
		}
	}
	
	
	// Sets the title bar for the current tab.
	private void unregisterReceivers() {
		// The title bar is chosen from the current tab index, so tabHost must already be set by
		// onCreate.
		int currentTab = this.tabHost.getCurrentTab();
		switch(currentTab) {
		case 0:
			this.updateTitlebar(2131427557, 0,2131427449);
			break;
		case 1:
			//messages
			this.updateTitlebar(2131427769, 0,2131427423);
			break;
		case 2:
			//buddies
			this.updateTitlebar(2131427558, 0,2131427449);
			break;
		case 3:
			//information.
			this.updateTitlebar(2131427610, 0, 2131427423);
			break;
		}
	}

	@Override
	public View getChatTabView() {
		// Child index 1 is the second tab added in onCreate, the chats tab.
		return this.tabHost.getTabWidget().getChildAt(1);
	}

	@Override
	public View getBuddiesTabView() {
		// Child index 2 is the third tab added in onCreate, the buddies tab.
		return this.tabHost.getTabWidget().getChildAt(2);
	}
    
}
