/*
 * Shows an about screen: onCreate builds a plain TextView, then the injected controller loads the
 * app's about data while a loading dialog is shown. The result text, followed by the installed
 * version, replaces the placeholder. A failure closes the dialog and shows a localized error
 * message instead. The three injected fields must be set before onCreate, since onCreate and
 * onResume use them directly.
 */
package com.jalriro.appexp.aboutapp;

import android.os.Bundle;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivity;

import javax.inject.Inject;

import unnamed.AboutAppControllerApi;
import unnamed.AboutAppData;
import unnamed.AboutAppQuery;
import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogHelper;
import unnamed.LoadingDialog;
import unnamed.NetError;
import unnamed.TrackerApi;
import com.jalriro.appexp.version.Versioning;

public class AboutAppActivity  extends JalriroLifecycleDispatchActivity {

    @Inject TrackerApi tracker = null;
    @Inject AboutAppControllerApi controller = null;
    @Inject Versioning versioning = null;

    private TextView textView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The text set here is only a placeholder until the load callback replaces it.
        textView = new TextView(this);
        textView.setText("This is the Artists tab");
        textView.setBackgroundColor(0xFFFFFFFF);
        textView.setTextColor(0xFF000000);
        setContentView(textView);

        loadAboutInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("AboutApp");
        setTitle(getString(AppResources.StringRes.aboutApp));
    }


    private void loadAboutInfo(){
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        controller.cancel();
        controller.addCallback(new AbstractLoadCallback<AboutAppQuery, AboutAppData>(){
            @Override
            public void onResult(AboutAppQuery query, AboutAppData result) {
                detach(controller);
                LoadingDialog.hideLoading();
                textView.setText(buildInfoText(result));
            }

            @Override
            public void onError(AboutAppQuery query, NetError netErr) {
                release(controller);
                LoadingDialog.hideLoading();
                String title = getString(AppResources.StringRes.Load_Fail);
                String msg = AboutAppActivity.this.localize(netErr);

                DialogHelper.showMessage(AboutAppActivity.this, title, msg, true);
            }
        });
        // load is called only after the callback is registered, so the callback is in place before
        // the request starts.
        controller.load();
    }
    private String buildInfoText(AboutAppData result){
        // The about data's toString output comes first, then the installed version after a "\n\r"
        // separator.
        return result.toString() + "\n\r" + versioning.getInstalledVersion();
    }
}
