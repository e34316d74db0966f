/*
 * Forwards each tracking event to Firebase Analytics, naming it after its action or category,
 * while init, start, flush and finish do nothing. When the app's analytics config is disabled,
 * Enter events are logged by name alone. Every other case carries category, action, label and a
 * value of "1".
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalriro.appexp.vo.AppX;

import javax.inject.Inject;

public class FirebaseTracker implements TrackerSink
{
  @Inject
  public FirebaseAnalytics firebaseAnalytics = null;

  @Inject
  public AppX app = null;
  
  @Override
  public void init()
  {
    // Nothing to do
  }

  @Override
  public void start()
  {
    // Nothing to do
  }

  @Override
  public void track(TrackingEvent event)
  {
    // Without an injected analytics instance, every event is ignored.
    if (firebaseAnalytics != null)
    {
      if ((!app.getApp().getConfig().getAnalyticsConfig().isEnabled()) && isEnterEvent(event))
      {
        Bundle eventValue = new Bundle();
        firebaseAnalytics.logEvent(buildEventName(event), eventValue);
      }
      else
      {
        Bundle eventValue = new Bundle();
        eventValue.putString("category", event.getCategory());
        eventValue.putString("action", event.getAction());
        eventValue.putString("label", buildEventLabel(event));
        eventValue.putString("value", "1");
        firebaseAnalytics.logEvent(buildEventName(event), eventValue);
      }
    }
  }
  
  private boolean isEnterEvent(TrackingEvent event)
  {
    String category = event.getCategory();
    
    return TextUtils.isNotBlank(category) && category.equals("Enter");
  }
  
  private String buildEventName(TrackingEvent event)
  {
    String name = event.getAction();
    // An action of "/" falls back to the category, so ("Start", "/") is named Start. Dashes, dots
    // and hashes then become underscores, so "photo.view-all#2" gives "photo_view_all_2".
    if (name.equals("/"))
    {
      name = event.getCategory();
    }
    if (name.contains("-"))
    {
      name = name.replace("-", "_");
    }
    if (name.contains("."))
    {
      name = name.replace(".", "_");
    }
    if (name.contains("#"))
    {
      name = name.replace("#", "_");
    }
    return name;
  }
  
  private String buildEventLabel(TrackingEvent event)
  {
    // A missing object becomes "N/A", and a label over 100 characters keeps only its first 100.
    String label = "N/A";
    if (event.getObject() != null)
    {
      label = event.getObject();
    }
    
    if (label.length() > 100)
    {
      label = label.substring(0, 100);
    }
    
    return label;
  }
  
  @Override
  public void flush() 
  {
    // Nothing to do
  }

  @Override
  public void finish() 
  {
    // Nothing to do
  }
}
