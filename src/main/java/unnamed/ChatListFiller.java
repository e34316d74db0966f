/*
 * Turns each PlayerData in a ChatItemList into an Opponent. Each Opponent copies profile, stats
 * and mode and holds the last message parsed from the stats by ChatMessageFactory.
 */
package unnamed;

import javax.inject.Inject;

public class ChatListFiller implements ChatListBinder {
	@Inject
	public LoginSession session=null;
	
	@Inject
	public ChatMessageFactory itemBinder=null;
	
	@Override
	public void fillChatList(ChatItemList chatList, ChatCategories chatCats)
	{
		// Cleared first in every case, so a null chatList leaves the categories empty rather than
		// stale.
		chatCats.clearChats();

		String uid=session.getUserId();
		
		if(chatList!=null)
		{
			int size=chatList.getSize();
			for(int i=0;i<size;i++)
			{
				Opponent chat=new Opponent();
				// Added before its fields are set. This works because the categories receive the
				// same object that is filled in below.
				chatCats.addChat(chat);
				PlayerData comp=chatList.getItem(i);
				GameStats stats=comp.getStats();

				chat.setProfile(comp.getProfile());
				chat.setStats(stats);
				chat.setMode(comp.getMode());
				
				// stats is dereferenced here, so each item must carry stats. The session user id
				// is passed so parseEntry can relate the message to the current user.
				String content=stats.getPgn();
				ChatMessage last=itemBinder.parseEntry(stats, content, uid);
				chat.setGame(last);
			}
		}
	}
}
