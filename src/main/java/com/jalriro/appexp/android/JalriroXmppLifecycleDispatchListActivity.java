/*
 * Base list activity that fills its injected fields from the application's object graph once
 * super.onCreate has run. It turns an error's code into display text through ResourceUtils.
 */
package com.jalriro.appexp.android;

import android.os.Bundle;

import com.jalriro.appexp.jalriro.JalriroApp;

import org.jraf.android.util.activitylifecyclecallbackscompat.xmpp.XmppLifecycleDispatchListActivity;

import unnamed.NetError;
import unnamed.ResourceUtils;

public class JalriroXmppLifecycleDispatchListActivity extends XmppLifecycleDispatchListActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((JalriroApp) getApplication()).getObjectGraph().inject(this);
  }
  
  /**
   * Only the error's code is resolved, and a null netError throws NullPointerException.
   */
  public String localize(NetError netError) {
      return localizeText(netError.getCode());
  }

  protected String localizeText(String text) {
  	return ResourceUtils.resolveStrings(this, text);
  }
}
