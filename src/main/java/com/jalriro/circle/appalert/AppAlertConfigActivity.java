/*
 * Screen for viewing and changing an alert's high and low limits for one item. onCreate reads a
 * config and an item reference from the intent extras and shows the config if one was passed. If
 * none was passed, onResume fetches it through the injected controller. The title bar's right
 * button, or Enter/Done in the low field, opens a select dialog whose choice leads to saveConfig
 * (addDevice) or toggleConfig (removeDevice). On each reply the callback stores the result,
 * redraws, and for non-"get" actions shows a success dialog that finishes the activity or a
 * failure dialog.
 */
package com.jalriro.circle.appalert;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchActivityWithTitlebarAndAds;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AlertConfigResult;
import unnamed.AppAlertConfigQuery;
import unnamed.AppAlertView;
import unnamed.AppResources.IdRes;
import unnamed.AppResources.LayoutRes;
import unnamed.AppResources.StringRes;
import unnamed.DialogCallback;
import unnamed.DialogHelper;
import unnamed.FeatureToggle;
import unnamed.ItemRefExtra;
import unnamed.ItemSelectListener;
import unnamed.KeyboardUtils;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.Limits;
import unnamed.NetError;
import unnamed.TextUtils;
import unnamed.TrackerApi;

/**
 *
 * <br/>
 * 类描述: 警报配置功能视图，它从控制器获取 config 然后显示高低限及警报状态，点击更新按钮后，从控制器获取请求<br/>
 * 功能详细描述:
 *
 */
public class AppAlertConfigActivity extends
        JalriroLifecycleDispatchActivityWithTitlebarAndAds implements DialogCallback {
    
    @Inject
    TrackerApi tracker = null;
    @Inject
    AppAlertView controller = null;
    
    private EditText highInput = null;
    private EditText lowInput = null;
    private TextView enabledView = null;
    /**
     * Latest config, taken from the intent or from the last successful reply. While it is null,
     * onResume fetches again and the action menu offers the off label.
     */
    private AlertConfigResult config = null;
    /**
     * Its getIdentifier is sent with every controller request. A missing "appObjectX" extra leaves
     * it null, and loadConfig, saveConfig and toggleConfig then throw NullPointerException.
     */
    protected ItemRefExtra appObject = null;
    
    public AppAlertConfigActivity() {
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 加载 intent 详细情况，初始化视图
        Bundle bundle = this.getIntent().getExtras();
        // The intent must carry extras: getExtras returns null otherwise, and bundle.get would
        // throw.
        config = (AlertConfigResult) bundle.get("config");
        appObject = (ItemRefExtra) bundle.get("appObjectX");
        setContentView(LayoutRes.app_alert_config);
        setupTitlebarRes(StringRes.app_alert_config_title,
                StringRes.done_left, StringRes.action);
        highInput = (EditText) findViewById(IdRes.high);
        lowInput = (EditText) findViewById(IdRes.low);
        enabledView = (TextView) findViewById(IdRes.enabled);
        if (config != null) {
            showConfig();
        }
        
        lowInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView textView,
                    final int id, final KeyEvent event) {
                // Triggers on either a hardware Enter key-down event or the IME done action.
                // Returning false leaves the event unconsumed, so the editor still applies its
                // default handling.
                if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN && event
                        .getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || id == EditorInfo.IME_ACTION_DONE) {
                    // The -1 stands in for a button id, which onRightButtonClick never reads.
                    onRightButtonClick(-1);
                }
                return false;
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        tracker.trackPage("AppAlertConfig");
        
        // 当配置文件加载为空时，刷新
        if (config == null) {
            // An error reply does not set config, so after a failed fetch the next resume fetches
            // again.
            loadConfig();
        }
    }
    
    /**
     * 点击更新按钮<br/>
     * 功能详细描述:
     * 
     * @param id
     */
    @Override
    public void onRightButtonClick(final int id) {
        FeatureToggle ftoggle = config != null ? config.getConfig() : null;
        Limits limits = config != null ? config.getAlert() : null;
        // True only when both the feature toggle and the limits exist and the toggle is on.
        boolean enabled = ftoggle != null && ftoggle.isEnabled()
                && limits != null;
        
        final String offLabel = getString(StringRes.app_alert_config_alertoff);
        final String onLabel = getString(StringRes.app_alert_config_alerton);
        // With enabled true and limits.isEnabled() false, the first item reads onLabel. In every
        // other case, including a null config, it reads offLabel. The second item is always
        // alertLabel.
        String selectOff = enabled && !limits.isEnabled() ? onLabel : offLabel;
        final String alertLabel = getString(StringRes.app_alert_config_alert);
        final CharSequence[] alertItems = new CharSequence[] { selectOff, alertLabel };
        DialogHelper.showSelectDialog(this, getString(StringRes.action),
                alertItems, new ItemSelectListener() {
                    
                    @Override
                    public void onItemSelected(final int position) {
                        CharSequence selectedAlert = alertItems[position];
                        // Choices are matched by label text. onLabel and alertLabel both save
                        // through addDevice, while offLabel removes through removeDevice. If two
                        // labels had equal text, the first matching branch would win.
                        if (selectedAlert.equals(onLabel)) {
                            saveConfig();
                        } else if (selectedAlert.equals(alertLabel)) {
                            saveConfig();
                        } else if (selectedAlert.equals(offLabel)) {
                            toggleConfig();
                        }
                    }
                });
    }
    
    /**
     * 加载资源<br/>
     * 功能详细描述:
     */
    private void showConfig() {
        // runOnUiThread runs the Runnable at once when already on the UI thread and posts it
        // otherwise. This lets both onCreate and the reply callbacks redraw.
        this.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                // 从控制器获取资源并设置到界面，并隐藏软键盘
                KeyboardUtils.hideKeyboard(AppAlertConfigActivity.this,
                        highInput);
                // The fields are filled only when the config has limits. The high field shows
                // getMin and the low field shows getMax; null values clear the field.
                if (config != null && config.getAlert() != null) {
                    if (config.getAlert().getMin() != null) {
                        highInput.setText(config.getAlert().getMin().toString());
                    } else {
                        highInput.setText("");
                    }
                    
                    if (config.getAlert().getMax() != null) {
                        lowInput.setText(config.getAlert().getMax().toString());
                    } else {
                        lowInput.setText("");
                    }
                    
                    String enabledText = config.getAlert().isEnabled() ? getResources()
                            .getString(StringRes.app_alert_config_alert_enabled)
                            : getResources()
                                    .getString(
                                            StringRes.app_alert_config_alert_disabled);
                    enabledView.setText(enabledText);
                } else {
                    // With no config or no limits loaded, the status line shows the enabled text.
                    String enabledText = getResources()
                            .getString(
                                    StringRes.app_alert_config_alert_enabled);
                    enabledView.setText(enabledText);
                }
            }
        });
    }
    
    /**
     * 加载AlertConfigResult<br/>
     * 功能详细描述:
     */
    private void loadConfig() {
        // A fresh callback is registered before every request. Each callback is tied to the
        // controller again only for the reply to that request.
        controller.addCallback(createCallback());
        LoadingDialog.showLoading(this, getString(StringRes.Load));
        controller.fetchAlertConfig(appObject.getIdentifier());
    }
    
    /**
     * 保存配置<br/>
     * 功能详细描述:
     */
    private void saveConfig() {
        controller.addCallback(createCallback());
        LoadingDialog.showLoading(this, getString(StringRes.Load));
        // The field text is sent as typed, high first and then low, with no parsing, so empty
        // strings can be sent.
        String highLimit = highInput.getText().toString();
        String lowLimit = lowInput.getText().toString();
        controller.addDevice(appObject.getIdentifier(), highLimit, lowLimit);
    }
    
    /**
     * 当开关切换时，发生配置交换请求<br/>
     * 功能详细描述:
     */
    private void toggleConfig() {
        controller.addCallback(createCallback());
        LoadingDialog.showLoading(this, getString(StringRes.Load));
        String highLimit = highInput.getText().toString();
        String lowLimit = lowInput.getText().toString();
        // Sends the same two field strings as saveConfig, but through removeDevice.
        controller.removeDevice(appObject.getIdentifier(), highLimit, lowLimit);
    }
    
    private LoadCallback<AppAlertConfigQuery, AlertConfigResult> createCallback() {
        return new AbstractLoadCallback<AppAlertConfigQuery, AlertConfigResult>() {
            
            @Override
            public void onResult(final AppAlertConfigQuery query,
                    final AlertConfigResult result) {
                // The success path calls detach and the error path calls release, each with the
                // controller, before the loading dialog is hidden.
                super.detach(controller);
                LoadingDialog.hideLoading();
                // config is replaced even on a "get" reply, so the fields and status line then
                // reflect the returned state.
                config = result;
                // 重新刷新视图的配置
                showConfig();
                // 当操作不为get时,为 add和 remove 需要完成的动作,显示操作完成窗口
                String action = query.getAction();
                // A "get" reply or a blank action only redraws. An add or remove reply shows a
                // success dialog whose text follows the returned alert's enabled flag. Both the
                // result and the event from that dialog finish the activity.
                if (TextUtils.isNotBlank(action) && !action.equals("get")) {
                    String title = getString(StringRes.app_alert_config_success);
                    String statement = result.getAlert() != null && result.getAlert().isEnabled() ? getString(StringRes.app_alert_config_alerton_success)
                            : getString(StringRes.app_alert_config_alertoff_success);
                    DialogHelper.showMessage(AppAlertConfigActivity.this,
                            title, statement, true,
                            new DialogCallback() {
                                
                                @Override
                                public void onDialogResult(final String input,
                                        final boolean checked) {
                                    // 关闭窗口
                                    closeActivity();
                                }
                                
                                @Override
                                public void onDialogEvent(final String input) {
                                    // 关闭窗口
                                    closeActivity();
                                }
                            });
                }

            }
            
            @Override
            public void onError(final AppAlertConfigQuery query,
                    final NetError error) {
                super.release(controller);
                LoadingDialog.hideLoading();
                // config is unchanged here. When it has limits, the fields are reset to its last
                // known values, replacing whatever the user typed.
                showConfig();
                // 当操作不为get时,为 add和 remove 需要完成的动作,显示操作完成窗口
                String action = query.getAction();
                if (TextUtils.isNotBlank(action) && !action.equals("get")) {
                    // A retry is offered only for transient errors; confirming it calls onDialogResult
                    // on this activity.
                    boolean canRetry = error.isTransient();
                    String title = getString(StringRes.app_alert_config_fail);
                    DialogHelper.showMessage(AppAlertConfigActivity.this,
                            title, localize(error), true, canRetry,
                            AppAlertConfigActivity.this);
                }

            }
        };
    }
    
    @Override
    public void onDialogResult(final String input, final boolean ok) {
        // The retried operation is chosen from the current config, not from the failed query. With
        // limits present and enabled it removes through toggleConfig; otherwise, including when
        // config is null, it saves through saveConfig.
        if (ok) {
            // 当存在相关告警配置,且开启告警的情况下，进行去除配置响应
            if (config != null && config.getAlert() != null
                    && config.getAlert().isEnabled()) {
                toggleConfig();
            } else {
                saveConfig();
            }
        }
    }
    
    /**
     * 关闭窗口<br/>
     * 功能详细描述:
     */
    private void closeActivity() {
        // Called from both paths of the success dialog, so any completed add or remove ends this
        // screen.
        finish();
    }
    
    @Override
    public void onDialogEvent(final String input) {
        // Do nothing
    }
    
}
