package unnamed;

import android.util.Base64;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.xmpp.XmppController;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.jivesoftware.smack.BOSHConfiguration;

/**
 * Sets up a BOSH-based XMPP connection. onConnecting reads the app config and login state, builds
 * a BoshConfig account and then a Smack BOSHConfiguration from that account's host and path.
 * Entering a room registers this controller as a login listener and tracks "Online". Leaving
 * unregisters it and tracks "Offline". Login and logout both call retryShortly, so the next
 * connect picks up the new identity. Room events go to the debug log.
 */
public class BoshXmppController extends XmppController implements LoginListener, XmppService
{
	@Inject public LoginSession userSession = null;
	@Inject public TrackerApi tracker = null;
	@Inject public Trackable trackable = null;
	@Inject public AppX appSource = null;
	@Inject public Logger loginStore = null;


	@Override
	public void onRoomEvent( String tag, String msg )
	{
		loginStore.logDebug( tag, msg );
	}
	
	
	@Override
	public void onConnecting()
	{
		App app = appSource.getApp();
		AppInfo appInfo = app.getConfig().getInfo();
		String userName = "";
		String topic = "";
		// The device UDID is always the device name, whether or not a user is logged in.
		String deviceName = trackable.getUdid();
		// A logged-in user connects under their session user id; a guest connects under the device
		// UDID.
		if( userSession.isLoggedIn() )
		{
			userName = userSession.getUserId();
			// In non-verbose mode the tracking token is used as the topic unchanged.
			if( !appInfo.isVerbose() )
			{
				topic = trackable.getToken();
			}
			else
			{
				// the decoded token gets the app identifier appended and is encoded again
				try
				{
					// Decode the token from Base64, add "@" and the app identifier, then encode
					// the result again, so the topic stays Base64.
					byte[] data = Base64.decode( trackable.getToken().getBytes( "UTF8" ), Base64.DEFAULT );
					topic = new String( data, "UTF8" ) + "@" + app.getAppIdentifier();
					topic = Base64.encodeToString( topic.getBytes( "UTF8" ), Base64.DEFAULT );
				}
				catch ( UnsupportedEncodingException e )
				{
					// If the charset name is not supported, the raw token is used, as in
					// non-verbose mode.
					topic = trackable.getToken();
				}
			}
		}
		else
		{
			userName = trackable.getUdid();
			// For a guest the topic is the same UDID used as the user name.
			topic = userName;
		}
		
		account = new BoshConfig( 
								app.getTrackId(),
								app.getAppTrackId(),
								appInfo.getTitle(),
								appInfo.getSubtitle(),
								appInfo.getAuthor(),
								appInfo.getWebsite(),
								appInfo.getCopyright(),
								appInfo.isDebug(),
								appInfo.isAnalyticsEnabled(),
								userName,
								topic,
								deviceName );
		
		// Uses HTTPS on port 443, with the account's host as both the server and the XMPP domain,
		// and the account's BOSH path.
		this.boshConfig = new BOSHConfiguration(
										true, 
										account.getHost(), 
										443, 
										account.getBoshPath(), 
										account.getHost() );
	}

	
	@Override
	public void onRoomEntered( String tag )
	{
		// Register only after entering a room, so login changes cause a retry only while this
		// controller is online.
		userSession.addListener( this );
		tracker.trackEvent( "Xmpp", "Online", tag );
	}
	
	
	@Override
	public void onRoomLeft( String tag )
	{
		userSession.removeListener( this );
		tracker.trackEvent( "Xmpp", "Offline", tag );		
	}


	@Override
	public void onLogin()
	{
		// Login and logout both reconnect, because onConnecting picks the user name and topic from
		// the login state at that moment.
		retryShortly();
	}


	@Override
	public void onLogout()
	{
		retryShortly();
	}
}
