/*
 * Activity that adds an injected tracker3 field to CordovaWebviewActivityX; its onCreate only
 * delegates to the superclass.
 */
package com.jalriro.appexp.test;

import android.os.Bundle;

import com.jalriro.appexp.browser.CordovaWebviewActivityX;

import javax.inject.Inject;

import unnamed.TrackerApi;

public class TestWebViewActivity extends CordovaWebviewActivityX {

	@Inject
	TrackerApi tracker3 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }

}
