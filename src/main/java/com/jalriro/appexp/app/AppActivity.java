/*
 * Launcher activity that starts AppMenu on its first resume and finishes itself on the next one.
 * onCreate starts the ads SDK initialization and only prints a line when it completes.
 */
package com.jalriro.appexp.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalriro.appexp.menu.AppMenu;

import unnamed.AdsInitializer;
import unnamed.InitializationCallback;
import unnamed.InitializationStatus;

public class AppActivity extends Activity {
	private boolean launched = false;
	
	@Override
	protected void onResume() {
		super.onResume();

        	// The first resume launches the menu and sets the flag, so returning to this activity
        	// finishes it instead of opening a second menu.
        	if(!launched) {
				Intent intent = new Intent();
				intent.setClass(this, AppMenu.class);
				startActivity(intent);
				
				launched = true;
			}else{
				finish();
			}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AdsInitializer.initialize(this, new InitializationCallback() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
				System.out.println("onInitializationComplete ...");
			}
		});
	}
}
