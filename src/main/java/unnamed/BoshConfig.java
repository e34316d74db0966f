/*
 * Account settings for one BOSH connection. Ten values go to AccountInfo2, and the two tracking
 * ids are kept here; BoshXmppController builds a new one on each connect attempt.
 */
package unnamed;

public class BoshConfig extends AccountInfo2
{
	private String trackId = null;
	private String appTrackId = null;
	

	public BoshConfig( String trackId, 
				  String appTrackId,
				  String title,
				  String subtitle,
				  String author,
				  String site,
				  String copyright,
				  boolean debug,
				  boolean analytics,
				  String userName,
				  String topic,
				  String deviceName )
	{
		super( 	title,
				subtitle,
				author,
				site,
				copyright,
				debug,
				analytics,
				userName,
				topic,
				deviceName );
		this.trackId = trackId;
		this.appTrackId = appTrackId;
	}
	
	
}
