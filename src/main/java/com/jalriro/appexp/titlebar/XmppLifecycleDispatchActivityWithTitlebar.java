/*
 * Custom title bar with a title and two buttons for activities built on
 * XmppLifecycleDispatchActivity, set up only from a string title. onCreate requests the
 * custom-title feature. setupTitlebar then installs the layout, finds the title and button views,
 * and attaches click listeners inline that pass each button's string id to onLeftButtonClick or
 * onRightButtonClick.
 */
package com.jalriro.appexp.titlebar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.jraf.android.util.activitylifecyclecallbackscompat.xmpp.XmppLifecycleDispatchActivity;

import unnamed.R;
import unnamed.TextUtils;

public abstract class XmppLifecycleDispatchActivityWithTitlebar extends XmppLifecycleDispatchActivity {
    private TextView titleView = null;
    private Button leftButton = null;
    private Button rightButton = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setTitle("");
    }

    protected void setupTitlebar(String title, int lButtonRes, int rButtonRes) {
        // The title layout installed here holds the views that the three calls below look up, so
        // the order matters.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.app_titlebar_x);
        setTitleText(title);
        setLeftButton(lButtonRes);
        setRightButton(rButtonRes);
    }

    protected void setTitleText(String titleRes) {
        titleView = (TextView) findViewById(R.id.titlebarTitle);
        // The title is set only when TextUtils.isNotBlank accepts it; otherwise the view keeps its
        // current text.
        if(TextUtils.isNotBlank(titleRes)) titleView.setText(titleRes);
    }

    protected void setLeftButton(final int lButtonRes) {
        leftButton = (Button) findViewById(R.id.titlebarLeftButton);
        if(lButtonRes>0) leftButton.setText(getString(lButtonRes));
        // 0 makes the button INVISIBLE while keeping its layout space, a positive id shows it, and
        // a negative id changes nothing.
        if(lButtonRes==0) {
            leftButton.setVisibility(View.INVISIBLE);
        }
        else if(lButtonRes>0) {
            leftButton.setVisibility(View.VISIBLE);
            // The listener captures lButtonRes, so a button set up with, for example,
            // R.string.back later calls onLeftButtonClick(R.string.back).
            leftButton.setOnClickListener(new View.OnClickListener() {
                // The code in this method will be executed when we click on the
                // button.
                @Override
                public void onClick(View v) {
                    onLeftButtonClick(lButtonRes);
                }
            });
        }
    }

    protected void setRightButton(final int rButtonRes) {
        rightButton = (Button) findViewById(R.id.titlebarRightButton);
        if(rButtonRes==0) {
            rightButton.setVisibility(View.INVISIBLE);
        }
        else if(rButtonRes>0) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(getString(rButtonRes));
            rightButton.setOnClickListener(new View.OnClickListener() {
                // The code in this method will be executed when we click on the
                // button.
                @Override
                public void onClick(View v) {
                    onRightButtonClick(rButtonRes);
                }
            });
        }
    }


    public void onLeftButtonClick(int id) {
        finish();
    }

    public void onRightButtonClick(int id) {
    }



    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
        // titleView is assigned in setTitleText, so setupTitlebar must have run before a child
        // changes its title.
        titleView.setText(title);
    }

}
