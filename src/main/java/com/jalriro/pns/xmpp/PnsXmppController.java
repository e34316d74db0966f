package com.jalriro.pns.xmpp;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;
import com.jalriro.circle.xmpp.XmppController;

import javax.inject.Inject;

import org.jivesoftware.smack.BOSHConfiguration;

import unnamed.AppInfo;
import unnamed.BoshConfig;
import unnamed.Logger;
import unnamed.LoginSession;
import unnamed.PnsXmppControllerI;
import unnamed.TrackerApi;

/**
 * XMPP controller of the push service: builds its BOSH account from the app config and the login
 * state, the user's id and token when logged in, else the device id; its resource is the device id
 * with "-pns", so it does not take the chat connection's address.
 */
public class PnsXmppController extends XmppController implements PnsXmppControllerI
{
	@Inject public LoginSession session = null;
	@Inject public TrackerApi tracker = null;
	@Inject public Trackable trackable = null;
	@Inject public AppX app = null;
	@Inject public Logger logger = null;


	@Override
	public void onRoomEvent( String tag, String msg )
	{
		logger.logDebug( tag, msg );
	}


	/**
	 * account and boshConfig are rebuilt on every connect, so a login or logout since the last
	 * connect changes the account.
	 */
	@Override
	public void onConnecting()
	{
		App current = app.getApp();
		AppInfo appInfo = current.getConfig().getInfo();
		String deviceName = trackable.getUdid();
		String userName = null;
		String topic = null;
		// Logged in: user id plus token. Otherwise the device id is both user name and topic.
		if( session.isLoggedIn() )
		{
			userName = session.getUserId();
			topic = trackable.getToken();
		}
		else
		{
			userName = deviceName;
			topic = userName;
		}

		// Arguments follow BoshConfig's constructor order, with the resource last. true selects
		// HTTPS, and the account host serves as both BOSH host and XMPP domain.
		account = new BoshConfig(
								current.getTrackId(),
								current.getAppTrackId(),
								appInfo.getTitle(),
								appInfo.getSubtitle(),
								appInfo.getAuthor(),
								appInfo.getWebsite(),
								appInfo.getCopyright(),
								appInfo.isDebug(),
								appInfo.isAnalyticsEnabled(),
								userName,
								topic,
								deviceName + "-pns" );

		// The same secure BOSH endpoint as the chat connection.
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
		tracker.trackEvent( "Pns", "Online", tag );
	}


	@Override
	public void onRoomLeft( String tag )
	{
		tracker.trackEvent( "Pns", "Offline", tag );
	}
}
