/*
 * Collects tracking events in a pending list and sends them in batches, forwarding each event to
 * the analytics sink as it joins a batch. The timer, onPause, finish and restartTimer call flush,
 * which moves pending events into the shared EventQueue only when that queue is empty, then sends
 * whatever the queue holds. The queue stays disabled until the callback registered in init sees a
 * result, so until then each flush resends the same batch.
 */
package unnamed;

import com.jalriro.appexp.track.Trackable;
import com.jalriro.appexp.vo.AppX;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public class TrackingManager implements TrackerApi
{
  @Inject
  public LocationService locationProvider = null;

  @Inject
  public TrackerSink analyticsTracker = null;

  @Inject
  public EventsRequestHandler eventsController = null;

  @Inject
  public AppX app = null;
  
  @Inject
  public DeviceIdentity deviceIdProvider = null;

  @Inject
  public Trackable trackable = null;

  @Inject
  public LoginSettings ssoManager = null;
  
  /**
   * The timer runs flush on its own thread every interval milliseconds and is null while stopped.
   */
  private Timer timer = null;
  private int interval = 5000;
  /**
   * Copy-on-write lists let addEvent run while a flush iterates, with each loop working on a
   * snapshot.
   */
  private List<TrackingEvent> pending = new CopyOnWriteArrayList<TrackingEvent>();
  private EventQueue queue = new EventQueue();
  private boolean started = false;

  @Override
  public void init()
  {
    locationProvider.release(); 
    
    analyticsTracker.init(); 
    
    queue.setTrackable(trackable);
    
    // Refresh current device ID
    refreshDeviceId();

    // Track initialization with device and language
    trackEvent("Initialize", "/", trackable.getDevice() + "," + trackable.getLanguage());
    
    fetchEventsConfig();
  }

  // Enables the queue once a batch has been delivered
  private void fetchEventsConfig()
  {
    // onError leaves the queue disabled, so each later flush resends the same batch until a result
    // arrives.
    eventsController.addCallback(new AbstractLoadCallback<EventsRequest, EmptyMarker>()
    {
      @Override
      public void onResult(EventsRequest query, EmptyMarker response)
      {
        queue.setEnabled(true);
      }
      @Override
      public void onError(EventsRequest query, NetError netError) {}
    });
  }
  
  public void setInterval(int interval)
  {
    this.interval = interval;
    // Only a running timer is rebuilt, and rebuilding also flushes once. Otherwise the value waits
    // for the next restartTimer.
    if ((timer != null))
    {
      stopTimer();

      // Restart
      restartTimer();
    }
  }

  public void setMinInterval(int minInterval)
  {
    if (queue != null)
    {
      queue.setMinInterval(minInterval);
    }
  }

  @Override
  public void start()
  {
    // A second start is ignored until finish clears the flag.
    if (started)
    {
      return;
    }

    locationProvider.startUpdates();
    analyticsTracker.start();

    AnalyticsConfig config = app.getApp().getConfig().getAnalyticsConfig();
    // The session timeout becomes the flush period and the dispatch interval becomes the duplicate
    // window. On a fresh start no timer exists yet, so restartTimer below both flushes and
    // schedules.
    setInterval(config.getSessionTimeout()); 
    setMinInterval(config.getDispatchInterval()); 
    restartTimer();

    trackEvent("Start", "/", trackable.getDevice() + "," + trackable.getLanguage());

    started = true;
  }

  public void flush()
  {
    flushPending();
    analyticsTracker.flush(); // Flush pending tracks
  }

  @Override
  public void finish()
    {
      // The Finish event goes to pending before the last flush, so that flush can carry it if the
      // queue is free to take a new batch.
      addEvent("Finish", "/", null, -1);

      flush();
      stopTimer();
      analyticsTracker.finish();
      locationProvider.stopUpdates();

      started = false;
    }

  private void restartTimer()
  {
    // Pending events go out before scheduling, and the first timed flush follows one interval
    // later, so 5000 gives a flush every 5 seconds.
    flush();
    ensureTimer();

    // Restart
    timer.scheduleAtFixedRate(new TimerTask()
    {
      @Override
      public void run()
      {
        flush();
      }
    }, interval, interval);
  }

  private void ensureTimer()
  {
    if (timer == null)
    {
      timer = new Timer();
    }
  }

  private void stopTimer()
  {
    cancelTimer();
  }

  private void cancelTimer()
  {
    if (timer != null)
    {
      timer.cancel();
      timer = null;
    }
  }

  private synchronized void flushPending()
  {
    // Cleanup queue
    if (queue.isEnabled())
    {
      // An enabled queue means its batch got a result, so those events leave pending and the queue
      // is emptied.
      for (TrackingEvent queueItem : queue.getEvents())
      {
        pending.remove(queueItem);
      }
      queue.getEvents().clear();
    }

    // Move pending to queue
    if (queue.getEvents().size() == 0 && pending.size() > 0)
    {
      queue.setEnabled(false); // Disable queue until the batch has been delivered

      // The whole pending list is copied, and each event reaches the analytics sink once, here,
      // not on resends.
      for (TrackingEvent pendingItem : pending)
      {
        queue.getEvents().add(pendingItem);

        analyticsTracker.track(pendingItem);
      }
    }

    // Send the batch
    sendBatch();
  }

  private void sendBatch()
  {
    if (queue.getEvents().size() > 0)
    {
      // The current location is stamped on the trackable before each send, including resends.
      trackable.setLatitude("" + locationProvider.getLatitude());
      trackable.setLongitude("" + locationProvider.getLongitude());

      eventsController.sendEvents(queue);
    }
  }

  @Override
  public void setUserDetails(String ssoUserId, String displayName, String plaform,
      String token, String thumbUrl)
  {
    trackable.ssoUserIdAndMore(ssoUserId, displayName, plaform, token, thumbUrl);
    
    // Save trackable to preferences
    ssoManager.saveTrackable(trackable);
  }

  @Override
  public void setUserId(String platform, String user, String token)
  {
    trackable.ssoUserIdAndMore(platform, user, token);

    // Save trackable to preferences
    ssoManager.saveTrackable(trackable);
  }

  @Override
  public void reset()
  {
    trackable.ssoReset();
    
    // Save trackable to preferences
    ssoManager.clearTrackable();
  }
  
  @Override
  public void refreshDeviceId()
    {
      // Refresh device-id
      trackable.setUdid(deviceIdProvider.getDeviceId());
    }

  @Override
  public void trackPage(String page)
  {
    // A page becomes an Enter event with the page as action, so trackPage("Home") adds ("Enter",
    // "Home", null, 0).
    trackEnter(page, null, 0);
  }

  @Override
  public void trackEnter(String category, String action, int value)
  {
    addEvent("Enter", category, action, value);
  }

  @Override
  public void trackAction(String category, String action)
  {
    addEvent(category, action, null, 0);
  }

  @Override
  public void trackError(String category, String action, NetError error)
  {
    // A null error is labelled E_ERROR; otherwise the label is its code.
    addEvent(category, action, error == null ? "E_ERROR" : error.getCode(), 0);
  }

  @Override
  public void addEvent(String category, String action, String label, int value)
  {
    TrackingEvent newEvent = new TrackingEvent(category, action, label, value);
    // Events only wait here until the next flush.
    pending.add(newEvent);
  }
  
  @Override
  public void trackLeave(String category, String action, int value)
  {
    addEvent("Leave", category, action, value);
  }

  @Override
  public void trackEvent(String category, String action, String object)
  {
    addEvent(category, action, object, 0);
  }

  @Override
  public void onPause()
  {
    flush();
  }
}
