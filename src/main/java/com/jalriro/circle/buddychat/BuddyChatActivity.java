/*
 * Chat screen for one buddy that pages the conversation from the buddy chats controller and keeps
 * the controller's stored copy in step with the messages list. Each resume swaps in any stored
 * chats and then requests a page anchored on a saved message. Each response is turned into
 * ChatMessage objects, merged into messages, saved back and scrolled to. Received messages are
 * also saved, and tapped ones are deleted, through the same controller.
 */
package com.jalriro.circle.buddychat;

import com.jalriro.circle.chat.ChatActivityX;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources.StringRes;
import unnamed.BuddyChatsApi;
import unnamed.BuddyChatsRequest;
import unnamed.ChatItemList;
import unnamed.ChatMessage;
import unnamed.ChatMessageFactory;
import unnamed.GameStats;
import unnamed.LoadingDialog;
import unnamed.LoginDialog;
import unnamed.NetError;
import unnamed.PlayerData;

public class BuddyChatActivity extends ChatActivityX
{
    @Inject BuddyChatsApi buddyChats = null;
    @Inject ChatMessageFactory chatConverter = null;
    
    
    @Override
    public void onResume()
    {
	super.onResume();
	tracker4.trackPage("BuddyChat");
	initTextSizes();
    }


    private void initTextSizes()
    {
	String oppoKey = buddy.getKey();
	List<ChatMessage> msgs = buddyChats.getChats(oppoKey);
        // msgs != messages compares references, so the stored list is swapped in only when it is a
        // different, non-empty list object.
        if (msgs != null && msgs.size() > 0 && msgs != messages)
        {
            replaceMessages(msgs);
            setupList();
            scrollToLatest();
        }       
        // With a saved last message it fetches newer messages after it; with none it makes the
        // older-page request instead, whose id is 0 if no first message is saved either.
        ChatMessage cm = super.lastSavedMessage();
        if (cm == null)
        {
            applyPrefTextSizes();
        }
        else
        {
            scrollToLatestNotify(true);
        }
    }
    
 
    @Override
    public void onRefresh()
    {
	applyPrefTextSizes();
    }


    private void applyPrefTextSizes()
    {
	scrollToLatestNotify(false);
    }    

    
    /**
     * newest picks the anchor: true uses the last saved message's chat id, false uses the first
     * saved one's, and 0 is used when there is none. Example: newest true with a last saved id of
     * 120 calls loadBuddyChatsPage(key, 120, true).
     */
    private void scrollToLatestNotify(boolean newest)
    {
	if (ssoController.isLoggedIn())
	{
	    buddyChats.addCallback(new AbstractLoadCallback<BuddyChatsRequest, ChatItemList>()
	    {
		@Override public void onResult(BuddyChatsRequest params, ChatItemList items) 
		{ 
		    super.detach(buddyChats); 
		    LoadingDialog.hideLoading(); 
		    if (items != null)
		    {
		        handleMessagesResponse(params, items);
		    }
		}		
		@Override public void onError(BuddyChatsRequest params, NetError e) 
		{ 
		    super.release(buddyChats); 
		    LoadingDialog.hideLoading();
		}
	    });
	    LoadingDialog.showLoading(this, getString(StringRes.Load));
	    long topid = 0;
	    if (newest)
	    {
		ChatMessage cm = lastSavedMessage();
		topid = cm != null ? cm.getChatId() : 0;
	    }
	    else
	    {
		ChatMessage cm = firstSavedMessage();
		topid = cm != null ? cm.getChatId() : 0;
	    }
	    buddyChats.loadBuddyChatsPage(buddy.getKey(), topid, newest);
	}
	else
	{
	    LoginDialog.showLoginPrompt(this, getString(StringRes.chat_prompt_login));
	}       
    }    


    private void handleMessagesResponse(BuddyChatsRequest params, ChatItemList items)
    {
	// asc pages are appended through addIfNewer, and any other sort is prepended; init records
	// whether the list was empty before this page.
	boolean asc = params.getSort().equals("asc");
	boolean init = messages.size() == 0;
	String username = ssoController.getUserId();
	int i = 0;
	int size = items != null ? items.getSize() : 0;
	List<ChatMessage> ms = new ArrayList<ChatMessage>();
	if (items != null)
	{
	    for (i = 0; i < size; i++)
	    {
		PlayerData item = items.getItem(i);
		String avatarv = item.getProfile().getUser().getName();
		GameStats stats = item.getStats();
	        ChatMessage cm = chatConverter.parseEntry(stats, avatarv, username);
	        if (asc)
	        {
	            super.addIfNewer(cm);
	        }
	        else
	        {
	            super.prependMessage(cm);
	        }
	        ms.add(cm);
	    }
	}
	// After the loop i equals the item count, so i > 0 means the page held at least one item.
	// Example: a non-empty list and a descending page of three items are saved and scrolled to the
	// top, while an empty later page causes no save and no scroll.
	if (i > 0)
	{
	    saveMessages(ms);
	}
	if (init)
	{
	    scrollToLatest();
	}
	else if (i > 0)
	{
	    if (asc)
	    {
		scrollToLatest();
	    }
	    else
	    {
		scrollToTop();
	    }
	}		
    }
    
    
    private void setupList()
    {
	String oppoKey = buddy.getKey();
	buddyChats.saveChats(messages, oppoKey);
    }
    
    
    private void startBuddyProfile(ChatMessage message)
    {
	String oppoKey = buddy.getKey();
	buddyChats.saveChatAndUpdate(messages, oppoKey, message);
    }
    
    
    private void saveMessages(List<ChatMessage> ms)
    {
	String oppoKey = buddy.getKey();
	buddyChats.saveChatsAndUpdate(messages, oppoKey, ms);
    }
    
    
    @Override
    public void onMessageReceived(ChatMessage message)
    {
	super.onMessageReceived(message);
	startBuddyProfile(message);
    }

    
    @Override
    public void onMessageTapped(ChatMessage message)
    {
        super.onMessageTapped(message);
        buddyChats.deleteChat(message);
    }
}
