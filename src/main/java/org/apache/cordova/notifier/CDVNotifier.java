/*
 * Cordova plugin that turns JavaScript exec calls into in-process broadcasts. execute matches the
 * action name against seven strings and returns false for any other name. Each handler reads
 * positional arguments from the JSONArray into a LinkItem or a CDVEvent. postNotification then
 * sends an Intent whose action is the handler name, with the object stored under the "obj" extra.
 * The LocalBroadcastManager is created lazily on the first post and reused for later ones.
 */
package org.apache.cordova.notifier;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LinkItem;

public class CDVNotifier extends CordovaPlugin {
	/**
	 * The JavaScript action names that execute recognises; each handler also reuses the same
	 * string as its Intent action.
	 */
	private static final String VOT_OPEN_PAGE = "openPage";
	private static final String VOT_RELOAD_PAGE = "reloadPage";
	private static final String VOT_TRACK_PAGEVIEW = "trackPageview";
	private static final String VOT_LEAVE_PAGEVIEW = "leavePageview";
	private static final String VOT_TRACK_EVENT = "trackEvent";
	private static final String VOT_FLUSH_EVENTS = "flushEvents";
	private static final String VOT_UPDATE_URL = "updateURL";

	private Context context = null;
	private LocalBroadcastManager localBroadcastManager = null;
	
	/**
	 * Executes the request.
	 *
	 * @param action		The action to execute.
	 * @param args			The exec() arguments.
	 * @param callbackContext	The callback context.
	 * @return				Whether the action was valid.
	 */
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		// Each matching branch returns true once its broadcast is posted; a JSONException from
		// argument parsing propagates out of execute instead.
		if (action.equals(VOT_OPEN_PAGE)) {
			openPage(args);
			return true;
		}
		if (action.equals(VOT_RELOAD_PAGE)) {
			reloadPage(args);
			return true;
		}
		if (action.equals(VOT_TRACK_PAGEVIEW)) {
			trackPageview(args);
			return true;
		}
		if (action.equals(VOT_LEAVE_PAGEVIEW)) {
			leavePageview(args);
			return true;
		}
		if (action.equals(VOT_TRACK_EVENT)) {
			trackEvent(args);
			return true;
		}
		if (action.equals(VOT_FLUSH_EVENTS)) {
			flushEvents(args);
			return true;
		}
		if (action.equals(VOT_UPDATE_URL)) {
			updateURL(args);
			return true;
		}
		return false;
	}
	
	/**
	 * 		openPage(linkId, linkURL, linkDomain)
	 */
	private void openPage(JSONArray args) throws JSONException {
		LinkItem item = new LinkItem();
		// All three arguments are required; a shorter array makes getString throw JSONException
		// before anything is posted.
		String linkId = args.getString(0);
		String linkURL = args.getString(1);
		String linkDomain = args.getString(2);
		item.setId(linkId);
		item.setUrl(linkURL);
		item.setDomain(linkDomain);
		postNotification("openPage", "obj", item);
	}
	
	/**
	 * 		reloadPage()
	 */
	private void reloadPage(JSONArray args) {
		LinkItem item = new LinkItem();
		// Any arguments are ignored; an empty LinkItem is posted only to carry the event.
		postNotification("reloadPage", "obj", item);
	}
	
	/**
	 * 		trackPageview(action)
	 * 		trackPageview(action, object)
	 * 		trackPageview(action, object, value)
	 */
	private void trackPageview(JSONArray args) throws JSONException {
		CDVEvent event = new CDVEvent();
		// Index 0 goes to the event's action, index 1 to its object and index 2 to an int value.
		// For example, ["home","banner",3] gives action "home", object "banner" and value 3.
		String category = args.getString(0);
		event.setAction(category);
		if (args.length() > 1) {
			String action = args.getString(1);
			event.setObject(action);
		}
		if (args.length() > 2) {
			int value = args.getInt(2);
			event.setValue(value);
		}
		postNotification("trackPageview", "obj", event);
	}
	
	/**
	 * 		leavePageview(action)
	 * 		leavePageview(action, object)
	 * 		leavePageview(action, object, value)
	 */
	private void leavePageview(JSONArray args) throws JSONException {
		// Same argument layout as trackPageview; only the broadcast name differs.
		CDVEvent event = new CDVEvent();
		String category = args.getString(0);
		event.setAction(category);
		if (args.length() > 1) {
			String action = args.getString(1);
			event.setObject(action);
		}
		if (args.length() > 2) {
			int value = args.getInt(2);
			event.setValue(value);
		}
		postNotification("leavePageview", "obj", event);
	}
	
	/**
	 * 		trackEvent(category, action)
	 * 		trackEvent(category, action, label)
	 * 		trackEvent(category, action, label, value)
	 */
	private void trackEvent(JSONArray args) throws JSONException {
		CDVEvent event = new CDVEvent();
		// Category and action are both required. ["video","play","intro",5] sets category "video",
		// action "play", object "intro" and value 5.
		String category = args.getString(0);
		event.setCategory(category);
		String action = args.getString(1);
		event.setAction(action);
		if (args.length() > 2) {
			String label = args.getString(2);
			event.setObject(label);
		}
		if (args.length() > 3) {
			int value = args.getInt(3);
			event.setValue(value);
		}
		postNotification("trackEvent", "obj", event);
	}
	
	/**
	 * 		flushEvents()
	 */
	private void flushEvents(JSONArray args) {
		CDVEvent event = new CDVEvent();
		// The arguments are ignored and an empty CDVEvent is posted.
		postNotification("flushEvents", "obj", event);
	}
	
	/**
	 * 		updateURL(url)
	 */
	private void updateURL(JSONArray args) throws JSONException {
		LinkItem item = new LinkItem();
		// Only the URL is set on the item, so its id and domain stay unset.
		String url = args.getString(0);
		item.setUrl(url);
		postNotification("updateURL", "obj", item);
	}
	
	private void initializeLBM() {
		// Runs once; later calls find the manager already set.
		if (localBroadcastManager == null) {
			// The application context keeps the manager independent of the current activity's
			// lifetime.
			context = cordova.getActivity().getApplicationContext();
			localBroadcastManager = LocalBroadcastManager.getInstance(context);
		}
	}
	
	/*
	 * String name - api func name
	 * String objKey - obj key
	 * Serializable obj - obj
	 */
	private void postNotification(String name, String objKey, Serializable obj) {
		initializeLBM();
		Intent intent = new Intent(name);
		// Every payload uses the same extra key, so a receiver tells the calls apart by the Intent
		// action alone.
		intent.putExtra(objKey, obj);
		// sendBroadcast queues delivery, so execute can return before any receiver runs.
		localBroadcastManager.sendBroadcast(intent);
	}
}
