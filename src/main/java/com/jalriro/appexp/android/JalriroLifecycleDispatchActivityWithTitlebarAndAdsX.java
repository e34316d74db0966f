/*
 * Abstract titlebar-and-ads activity that adds an injected tracker and a protected timer field for
 * subclasses.
 */
package com.jalriro.appexp.android;

import java.util.Timer;

import javax.inject.Inject;

import unnamed.TrackerApi;

public abstract class JalriroLifecycleDispatchActivityWithTitlebarAndAdsX extends JalriroLifecycleDispatchActivityWithTitlebarAndAds {
    @Inject
    TrackerApi tracker = null;

    protected Timer adTimer = null;
}
