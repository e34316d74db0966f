/*
 * TabActivity base that shows a custom title bar with a title and two buttons. onCreate requests
 * the custom-title feature, and setupTitlebar installs the layout and stores the title and button
 * views in fields. updateTitlebar and onChildTitleChanged later use those fields, so setupTitlebar
 * or resetTitlebar must run first. A positive string id sets the text and routes clicks to
 * onLeftButtonClick or onRightButtonClick with that id.
 */
package com.jalriro.appexp.titlebar;

import android.app.Activity;
import android.app.TabActivity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import unnamed.R;

public class TabActivityWithTitlebar extends TabActivity {
    private TextView titleView = null;
    private Button leftButton = null;
    private Button rightButton = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setTitle("");
    }

    protected void resetTitlebar(){
        // All zeros install the layout and cache the views but set no text or listeners; unlike
        // updateTitlebar, setup with 0 does not hide the buttons.
        setupTitlebar(0, 0, 0);
    }

    protected void setupTitlebar(int titleRes, int lButtonRes, int rButtonRes) {
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.app_titlebar_x);
        setTitleRes(titleRes);
        setLeftButton(lButtonRes);
        setRightButton(rButtonRes);
    }

    protected void setTitleRes(int titleRes) {
        titleView = (TextView) findViewById(R.id.titlebarTitle);
        if(titleRes>0) titleView.setText(getString(titleRes));
    }

    protected void setLeftButton(int lButtonRes) {
        leftButton = (Button) findViewById(R.id.titlebarLeftButton);
        // Only positive ids act here, so 0 or a negative id leaves the button's text, visibility
        // and listener as they were.
        if(lButtonRes>0) {
            leftButton.setText(getString(lButtonRes));
            setLeftButtonAction(lButtonRes);
        }
    }

    protected void setRightButton(int rButtonRes) {
        rightButton = (Button) findViewById(R.id.titlebarRightButton);
        if(rButtonRes>0) {
            rightButton.setText(getString(rButtonRes));
            setRightButtonAction(rButtonRes);
        }
    }

    protected void updateTitlebar(int titleRes, int lButtonRes, int rButtonRes) {
        if(titleRes>0) titleView.setText(getString(titleRes));
        // Here 0 hides the button while keeping its space, and a negative id leaves it untouched;
        // for example, updateTitlebar(0, 0, R.string.done) keeps the title, hides the left button
        // and shows the right one.
        if(lButtonRes==0) {
            leftButton.setVisibility(View.INVISIBLE);
        }
        else if(lButtonRes>0) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(getString(lButtonRes));
            setLeftButtonAction(lButtonRes);
        }
        if(rButtonRes==0) {
            rightButton.setVisibility(View.INVISIBLE);
        }
        else if(rButtonRes>0) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(getString(rButtonRes));
            setRightButtonAction(rButtonRes);
        }
    }

    protected void setLeftButtonAction(final int action) {
        // This replaces any earlier listener; a non-positive action keeps the old one, since
        // setOnClickListener is skipped.
        if(action>0) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                // The code in this method will be executed when we click on the
                // button.
                @Override
                public void onClick(View v) {
                    onLeftButtonClick(action);
                }
            });
        }
    }

    protected void setRightButtonAction(final int action) {

        if(action>0) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                // The code in this method will be executed when we click on the
                // button.
                @Override
                public void onClick(View v) {
                    onRightButtonClick(action);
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
        // Android calls this when an embedded child activity changes its title, and the title is
        // copied into the custom bar.
        titleView.setText(title);
    }

}
