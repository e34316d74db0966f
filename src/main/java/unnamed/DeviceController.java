/*
 * Fetches this device's id from the server and stores it. load builds a DeviceRequest and send
 * starts DeviceTask with an ApiRequest config and this controller as callback. On success the
 * returned record's title is stored in DeviceIdentity and analytics refreshes its device id. An
 * error with the inherited repeat flag set starts the timer, and onTimeout resends the kept
 * request.
 */
package unnamed;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;

public class DeviceController
extends AsyncControllerX<DeviceRequest, DeviceResult>
implements DeviceCallback {

	@Inject public DeviceTask deviceTask = null;
	@Inject public DeviceIdentity deviceStore = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Trackable trackable = null;

	/**
	 * Kept so onTimeout can resend the same request.
	 */
	private DeviceRequest request = null;
	
	public DeviceController() {
		super();
	}
	
	@Override
	public void load() {
		request = new DeviceRequest();
		request.setTrackable(trackable);
		send(request);
	}


	private void send(DeviceRequest request) {
		// The action is tracked only while the inherited fired flag is false, which also covers
		// resends.
		if (!fired) {
            analytics.trackAction("App", "JalriroDevice");
        }
		ApiRequest config = new ApiRequest("JalriroDevice", "https://api.appservice.example/api/device/app", AppConstants.NETWORK_TIMEOUT);
		deviceTask.addCallback(this);
		deviceTask.start(config, request);
	}

	@Override
	public void onTimeout() {
		send(request);
	}

	@Override
	public synchronized void onLoadFinished(LoadResponse<DeviceRequest, DeviceResult> response, AsyncLoader<DeviceRequest, DeviceResult> loader) {
		if (response.isSuccess()) {
			DeviceResult result = response.getData();
			// DeviceTask puts the DeviceId element's text into the record's title; a response
			// without that element gives a null device and this line throws.
			deviceStore.setDeviceId(result.getDevice().getTitle());
			analytics.refreshDeviceId();

            if (repeat) {
                stopTimer();
            }
		} else {
			if (!fired) {
				if (response.isFlagged()) {
					analytics.trackError("App", "JalriroDevice", response.getError());
				}
			} 
			// With repeat unset, a failure leaves the stored id and the timer unchanged.
			if (response.hasError()) {
                if (repeat) {
                    startTimer();
                }
			}
		}	

		super.onLoadFinished(response, loader);
	}


}
