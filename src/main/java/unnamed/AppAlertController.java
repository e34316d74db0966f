/*
 * Turns view calls into alert-config requests. Each public action builds a query carrying the
 * tracker, an action name and the player id, then hands it to submitRequest. submitRequest logs
 * the call and runs it on the injected fetcher, with this controller as listener. Results come
 * back through onLoadFinished, which logs flagged failures before passing the response on to the
 * base controller. The three injected fields must be set before any call.
 */
package unnamed;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AppAlertController extends AsyncController<AppAlertConfigQuery,AlertConfigResult> implements AppAlertView {

	@Inject
	public AppAlertFetcher alertRouter = null;

    @Inject
    public TrackerApi appStorage = null;

    @Inject
    public Trackable tracker = null;

	@Override
	public void fetchAlertConfig(String playerId) {
		AppAlertConfigQuery query = new AppAlertConfigQuery();
		query.setTrackable(tracker);
		query.setAction("get");
		query.setToId(playerId);
		submitRequest(query);
	}
	
	/**
	 * A bound that is null or not a valid decimal, for example "abc", stays null and is left out
	 * of the limits; the request goes out with enabled set to true.
	 */
	@Override
    public void addDevice(String playerId, String min, String max) {
        BigDecimal minDec = null, maxDec = null;
        try {
            minDec = new BigDecimal(min);
        } catch(Exception e) {}
        try {
            maxDec = new BigDecimal(max);
        } catch(Exception e) {}
        postAlert(playerId, minDec, maxDec);
    }

	private void postAlert(String playerId, BigDecimal min, BigDecimal max) {
		postRequest(true, playerId, min, max);
	}

	/**
	 * Parses the bounds the same way as addDevice, but the limits go out with enabled set to
	 * false.
	 */
	@Override
    public void removeDevice(String playerId, String min, String max) {
        BigDecimal minDec = null, maxDec = null;
        try {
            minDec = new BigDecimal(min);
        } catch(Exception e) {}
        try {
            maxDec = new BigDecimal(max);
        } catch(Exception e) {}
        postWarning(playerId, minDec, maxDec);
    }

    private void postWarning(String playerId, BigDecimal min, BigDecimal max) {
        postRequest(false, playerId, min, max);
	}

	private void postRequest(boolean enabled, String playerId, BigDecimal min, BigDecimal max) {
		AppAlertConfigQuery query = new AppAlertConfigQuery();
		query.setTrackable(tracker);
		query.setAction("alert");
		query.setToId(playerId);

		Limits alert = new Limits();
		alert.setEnabled(enabled);
		if(min != null) {
			alert.setMin(min);
		}
		if(max != null) {
			alert.setMax(max);
		}
		query.setAlertConfig(alert);

		submitRequest(query);
	}

	private void submitRequest(AppAlertConfigQuery postQuery) {
        appStorage.trackAction("App", "AppAlertConfig");
        ApiRequest request = new ApiRequest("AppAlertConfig",
                "https://api.service.example/api/alertc", AppConstants.NETWORK_TIMEOUT);

        // The listener is added on every submit, before execute, so that this controller receives
        // the result.
        alertRouter.addListener(this);
        alertRouter.execute(request, postQuery);
    }

    @Override
    public void onLoadFinished(LoadResponse<AppAlertConfigQuery, AlertConfigResult> resp,
                               AsyncLoader<AppAlertConfigQuery, AlertConfigResult> loader) {
        // Only failures marked as flagged are reported to the tracker; other failures just go on
        // to the base class.
        if (!resp.isSuccess() && resp.isFlagged()) {
            appStorage.trackError("App", "AppAlertConfig", resp.getError());
        }
        super.onLoadFinished(resp, loader);
    }

}
