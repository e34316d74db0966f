/*
 * Group version of Conversation: its type is GROUPCHAT, and both the peer name and the participant
 * check use the group name instead of the name and alias pair.
 */
package unnamed;

public class GroupConversation extends Conversation
{
	private String groupName = null;


	public GroupConversation()
	{
		super( ConversationType.GROUPCHAT );
	}


	@Override
	public String getPeerName( String name )
	{
		// Ignores the argument; every peer lookup returns the group name.
		return groupName;
	}
	
	
	@Override
	public boolean isParticipant( String name )
	{
		return name.equals( groupName );
	}


	public void setGroupName( String groupName )
	{
		this.groupName = groupName;
	}
}
