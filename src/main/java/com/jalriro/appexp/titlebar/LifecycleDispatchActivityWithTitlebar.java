/*
 * Base activity that replaces the window title with a custom title bar holding a title and left
 * and right buttons. onCreate requests the custom-title feature. A subclass then calls one of the
 * setup methods, which install the title layout and store the three views in fields.
 * updateTitlebar and onChildTitleChanged use those fields later, so setup must come first. Button
 * ids double as click codes: 0 hides a button, and a positive string id shows it with that text
 * and routes clicks to onLeftButtonClick or onRightButtonClick with the same id.
 */
package com.jalriro.appexp.titlebar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.jraf.android.util.activitylifecyclecallbackscompat.app.LifecycleDispatchActivity;

import unnamed.R;
import unnamed.TextUtils;

public abstract class LifecycleDispatchActivityWithTitlebar extends LifecycleDispatchActivity {
    private TextView titleView = null;
    private Button leftButton = null;
    private Button rightButton = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts this request only before the content view is set, which is why it sits
        // in onCreate right after super.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setTitle("");
    }

    protected void setTitleResAndRightButton(int titleRes, int rButtonRes) {
        // A non-positive id gives a null title, which setTitleText skips; for example, (0,
        // R.string.ok) leaves the title text unchanged, hides the left button through setTitlebar
        // and shows the right one.
        String title = titleRes>0 ? getString(titleRes) : null;
        setTitlebar(title, rButtonRes);
    }


    protected void setTitlebar(String title, int rButtonRes) {
        setupTitlebar(title, 0, rButtonRes);
    }

    protected void setupTitlebarRes(int titleRes, int lButtonRes, int rButtonRes) {
        String title = titleRes>0 ? getString(titleRes) : null;
        setupTitlebar(title, lButtonRes, rButtonRes);
    }

    protected void setupTitlebar(String title, int lButtonRes, int rButtonRes) {
        // The title layout installed here holds the ids that the next three calls look up, so it
        // has to come first.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.app_titlebar_x);
        setTitleText(title);
        setLeftButton(lButtonRes);
        setRightButton(rButtonRes);
    }

    protected void setTitleText(String titleRes) {
        titleView = (TextView) findViewById(R.id.titlebarTitle);
        if(TextUtils.isNotBlank(titleRes)) titleView.setText(titleRes);
    }

    protected void setLeftButton(int lButtonRes) {
        leftButton = (Button) findViewById(R.id.titlebarLeftButton);
        if(lButtonRes>0) leftButton.setText(getString(lButtonRes));
        // INVISIBLE hides the button but keeps its layout space; a negative id changes neither the
        // text nor the visibility.
        if(lButtonRes==0) {
            leftButton.setVisibility(View.INVISIBLE);
        }
        else if(lButtonRes>0) {
            leftButton.setVisibility(View.VISIBLE);
            setLeftButtonAction(lButtonRes);
        }
    }

    protected void updateTitlebar(int titleRes, int lButtonRes, int rButtonRes) {
        // This reuses the views found during setup; unlike the setup path, it does not look them
        // up again, so it fails if setup has not run.
        if(titleRes>0) titleView.setText(getString(titleRes));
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

    protected void setRightButton(int rButtonRes) {
        rightButton = (Button) findViewById(R.id.titlebarRightButton);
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
        // The default left action closes the activity whatever id is passed; subclasses override
        // this to react to specific ids.
        finish();
    }

    public void onRightButtonClick(int id) {
    }



    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
        titleView.setText(title);
    }

}
