/*
 * Handles the account screen: email and password login, registration, and login through
 * third-party platforms. The mode field decides which action the main button runs and which menu
 * entry is offered. switchMode changes it only to login or register, and the other mode values
 * start a platform authorization instead. The main button validates the input, shows a blocking
 * spinner, then runs LoginTask or RegisterTask on a background thread. Platform authorization
 * hands its token and id to ThirdPartyLoginTask. All three tasks end in onAccountResult, which
 * either shows an error toast or broadcasts success and finishes the activity.
 */
package com.altatro.dict.activity.login;

import app.util2.DialogHelper;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.MenuRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.util.AccountManager;
import app.util2.ConfirmAction;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ViewUtils;
import com.umeng.socialize.bean.h;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.g;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginFragment extends SherlockFragment implements View.OnClickListener {
  /**
   * Only MODE_LOGIN and MODE_REGISTER are ever stored in mode. MODE_WEIBO, MODE_QQ and MODE_WEIXIN
   * are passed to switchMode to pick a platform and leave mode unchanged.
   */
  public static final int MODE_LOGIN    = 0;
  public static final int MODE_WEIBO    = 1;
  public static final int MODE_QQ       = 2;
  public static final int MODE_REGISTER = 3;
  public static final int MODE_WEIXIN   = 4;

  /**
   * Starts at 0, which is MODE_LOGIN, until switchMode assigns it.
   */
  private int mode;
  /**
   * Captured in onAttach and used to finish the host activity.
   */
  private Activity activity;
  private EditText usernameEdit;
  private EditText passwordEdit;
  private Button   actionButton;
  private View     weiboButton;
  private View     qqButton;
  private View     openIdText;
  private View     openIdContent;
  private View     forgotButton;
  private ProgressDialog progressDialog;
  private UMSocialService socialService = com.umeng.socialize.controller.a_2.a("com.umeng.login");
  private AccountManager  accountManager;

  /**
   * A login_success broadcast, including the one onAccountResult sends, closes the host activity
   * only while this fragment is in login mode.
   */
  BroadcastReceiver loginReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (mode == MODE_LOGIN) {
        activity.finish();
      }
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    accountManager = new AccountManager(getSherlockActivity());
    // Registered here and unregistered in onDestroy, so the receiver lives for the whole fragment
    // lifetime.
    LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(loginReceiver, new IntentFilter("com.altatro.login_success"));
  }

  public final Pattern emailPattern = Pattern
      .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
          + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
          + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");

  /**
   * Uses matches(), so the whole input must fit the pattern. A valid address with trailing text is
   * still reported as invalid.
   */
  public boolean isEmailInvalid(String input) {
    Matcher matcher = emailPattern.matcher(input);
    return !matcher.matches();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    view.setBackgroundColor(Color.WHITE);
    usernameEdit = (EditText) view.findViewById(IdRes.username_edit_view);
    passwordEdit = (EditText) view.findViewById(IdRes.password_edit_view);
    actionButton = (Button)   view.findViewById(IdRes.action_button);
    actionButton.setOnClickListener(this);
    weiboButton  = view.findViewById(IdRes.login_weibo_account_button);
    weiboButton.setOnClickListener(this);
    view.findViewById(IdRes.login_weixin_account_button).setOnClickListener(this);
    qqButton     = view.findViewById(IdRes.login_qq_account_button);
    qqButton.setOnClickListener(this);
    openIdText   = view.findViewById(IdRes.openid_textview);
    openIdContent= view.findViewById(IdRes.openid_content);
    forgotButton = view.findViewById(IdRes.login_forgot);
    forgotButton.setOnClickListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    socialService.c().a(new com.umeng.socialize.sso.e());

    // The key and secret for each platform come from native code. They are chosen by the localized
    // LANGUAGE string plus a platform tag, and this setup runs each time the view is created.
    new com.umeng.socialize.sso.f(getActivity(), JniApi.getApiKey(getString(StringRes.LANGUAGE), "qq"),
            JniApi.getApiSecret(getString(StringRes.LANGUAGE), "qq")).i();

    new com.umeng.socialize.weixin.a.a_2(getActivity(), JniApi.getApiKey(getString(StringRes.LANGUAGE), "wx_dict"),
            JniApi.getApiSecret(getString(StringRes.LANGUAGE), "wx_dict")).i();
    View root = inflater.inflate(LayoutRes.login_fragment, container, false);
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(loginReceiver);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The forgot-password button is shown only in login mode. It is null-checked because the menu
    // can be built before onViewCreated has found it.
    switch (mode) {
      case MODE_LOGIN:
        inflater.inflate(MenuRes.login_fragment_menu, menu);
        // Item 0 offers the opposite action: register while logging in, login while registering.
        menu.getItem(0).setTitle(getString(StringRes.login_menu_register));
        if (forgotButton != null) {
          forgotButton.setVisibility(View.VISIBLE);
        }
        break;

      case MODE_REGISTER:
        inflater.inflate(MenuRes.login_fragment_menu, menu);
        menu.getItem(0).setTitle(getString(StringRes.login_menu_login));
        if (forgotButton != null) {
          forgotButton.setVisibility(View.GONE);
        }
        break;

      default:
        break;
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Opens LoginActivity again with CLEAR_TOP and the opposite mode in the "mode" extra.
    if (item.getItemId() == IdRes.menu_login) {
      Intent i = new Intent(getSherlockActivity(), LoginActivity.class);
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      if (mode == MODE_LOGIN) {
        i.putExtra("mode", MODE_REGISTER);
      } else {
        i.putExtra("mode", MODE_LOGIN);
      }
      getSherlockActivity().startActivity(i);

    } else if (item.getItemId() == android.R.id.home) {
      activity.finish();
    }
    // Returns true for every item, so no menu selection is passed on after this method.
    return true;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == IdRes.action_button) {
      // The spinner is shown only after validation passes. The task started next depends on the
      // current mode.
      if (validateInput()) {
        showProgressDialog();
        if (mode == MODE_LOGIN) {
          new LoginTask().execute((Void) null);
        } else if (mode == MODE_REGISTER) {
          new RegisterTask().execute((Void) null);
        }

      }

    } else if (id == IdRes.login_weibo_account_button) {
      switchMode(MODE_WEIBO);

    }else if(id == IdRes.login_qq_account_button){
      switchMode(MODE_QQ);
    }
    else if (id == IdRes.login_forgot) {
      startActivity(new Intent(getSherlockActivity(), ResetPasswordActivity.class));
      
    }else if(id == IdRes.login_weixin_account_button){
      switchMode(MODE_WEIXIN);
    }
  }
  
  /**
   * The parameter hides the field. Only the login and register cases assign this.mode, and the
   * platform cases start authorization without changing the screen's mode.
   */
  public void switchMode(int mode) {
    switch (mode) {
      case MODE_LOGIN:
        this.mode = mode;
        if (getSherlockActivity().getSupportActionBar() != null) {
          getSherlockActivity().getSupportActionBar().setTitle(getString(StringRes.login_account_title));
        }
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(StringRes.login_button_login));
        weiboButton .setVisibility(View.VISIBLE);
        qqButton    .setVisibility(View.VISIBLE);
        openIdText  .setVisibility(View.VISIBLE);
        openIdContent.setVisibility(View.VISIBLE);
        
        break;

      case MODE_REGISTER:
        this.mode = mode;
        if (getSherlockActivity().getSupportActionBar() != null) {
          getSherlockActivity().getSupportActionBar().setTitle(getString(StringRes.login_sign_up_button));
        }
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(StringRes.login_button_register));
        weiboButton .setVisibility(View.GONE);
        qqButton    .setVisibility(View.GONE);
        openIdText  .setVisibility(View.GONE);
        openIdContent.setVisibility(View.GONE);

        break;
      case MODE_WEIBO:
        startPlatformLogin(h.SINA);
        break;
        
      case MODE_QQ:
        startPlatformLogin(h.QQ);
        break;
        
      case MODE_WEIXIN:
        // On Play Store builds, h.WEIXIN login is not started. A confirm dialog instead offers to
        // open the APK download, and cancelling does nothing.
        if (ViewUtils.isPlayStoreBuild(getContext())) {
          DialogHelper.showConfirmDialog(getActivity(), getString(StringRes.alert_download_update_apk),
                  getString(StringRes.login_playstore_info),
                  getString(android.R.string.ok),
                  getString(android.R.string.cancel),
                  new ConfirmAction() {
                    @Override
                    public void doConfirmAction(int which) {
                      ViewUtils.openApkDownload((Context) getActivity());
                    }

                    @Override
                    public void doCancelAction() {}
                  });
        } else {
          startPlatformLogin(h.WEIXIN);
        }
        break;

      default:
        break;
    }
    // Runs for every case, so onCreateOptionsMenu rebuilds the menu for the current mode.
    getSherlockActivity().invalidateOptionsMenu();
  }

  /**
   * Both modes reject a username or password that is empty after trimming. Registration also needs
   * at least 6 characters, counted on the untrimmed password, so "  abc  " passes with length 7.
   * Registration also needs a username that fits emailPattern.
   */
  private boolean validateInput() {
    boolean result = false;
    String username = usernameEdit.getText().toString();
    String password = passwordEdit.getText().toString();
    if (username.trim().length() == 0) {
      Toast.makeText(getSherlockActivity(), getString(StringRes.login_toast_username_empty), Toast.LENGTH_LONG).show();
    } else if (password.trim().length() == 0) {
      Toast.makeText(getSherlockActivity(), getString(StringRes.login_toast_pwd_empty_error), Toast.LENGTH_LONG).show();
    } else {
      if (mode == MODE_REGISTER) {
        if (password.length() < 6) {
          Toast.makeText(getSherlockActivity(), getString(StringRes.login_toast_pwd_length_error), Toast.LENGTH_LONG).show();
          return result;
        }
        if (isEmailInvalid(username)) {
          try {
            Toast.makeText(getSherlockActivity(), getString(StringRes.login_toast_mail_format_error), Toast.LENGTH_LONG).show();
            return result;
          } catch (Exception e) {
            return result;
          }
        }
      }
      result = true;
    }
    return result;
  }

  /**
   * logined is true for the login and third-party flows and false for registration. Login codes 0
   * and 3 and register codes 0 and 2 show a toast and stop. Any other code is taken as success.
   * For example, a third-party success arrives as 1, falls through both switches, sends the
   * broadcasts and finishes.
   */
  public void onAccountResult(boolean logined, Integer result) {
    if (progressDialog != null) {
      if (progressDialog.isShowing()) {
        SherlockFragmentActivity activity2 = getSherlockActivity();
        // The spinner is dismissed only while the activity is still running.
        if (activity2 != null && !activity2.isFinishing()) {
          progressDialog.dismiss();
        }
      }
    }
    if (logined) {
      switch (result) {
        case 0:
          Toast.makeText(getSherlockActivity(), getString(StringRes.login_network_error), Toast.LENGTH_LONG).show();
          return;
        case 3:
          Toast.makeText(getSherlockActivity(), getString(StringRes.toast_login_psdwrong), Toast.LENGTH_SHORT).show();
          return;
      }
    } else {
      switch (result) {
        case 0:
          Toast.makeText(getSherlockActivity(), getString(StringRes.toast_login_register_fail), Toast.LENGTH_SHORT).show();
          return;
        case 2:
          Toast.makeText(getSherlockActivity(), getString(StringRes.toast_login_register_userex), Toast.LENGTH_SHORT).show();
          return;
      }
    }
    // setting_update is sent first, then login_success, and then the activity is finished.
    LocalBroadcastManager.getInstance(getSherlockActivity()).sendBroadcast(new Intent("com.altatro.setting_update"));
    LocalBroadcastManager.getInstance(getSherlockActivity()).sendBroadcast(new Intent("com.altatro.login_success"));
    activity.finish();
  }

  /**
   * Any earlier spinner is dismissed first, so only one is ever open. It cannot be cancelled by
   * the user, and failures such as a missing activity are swallowed.
   */
  public void showProgressDialog() {
    try {
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
      progressDialog = new ProgressDialog(getSherlockActivity());
      progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      progressDialog.setMessage(getString(StringRes.login_progress_waiting));
      progressDialog.setIndeterminate(true);
      progressDialog.setCancelable(false);
      progressDialog.show();
    } catch (Exception e) {
    }

  }

  /**
   * register() runs in doInBackground with the current field text. The integer code then reaches
   * onAccountResult on the UI thread through onPostExecute.
   */
  private class RegisterTask extends AsyncTask<Void, String, Integer> {
    @Override
    protected Integer doInBackground(Void... paras) {
      return register(paras);
    }

    @Override
    protected void onPostExecute(Integer result) {
      onResult(result);
    }
    
    protected Integer register(Void... paras) {
      String username = usernameEdit.getText().toString();
      String password = passwordEdit.getText().toString();
      return accountManager.register(username, password);
    }
    
    protected void onResult(Integer result) {
      onAccountResult(false, result);
    }
  }

  private class LoginTask extends AsyncTask<Void, String, Integer> {
    @Override
    protected Integer doInBackground(Void... paras) {
      return login(paras);
    }
    
    protected Integer login(Void... paras) {
      String username = usernameEdit.getText().toString();
      String password = passwordEdit.getText().toString();
      return accountManager.login(username, password);
    }

    @Override
    protected void onPostExecute(Integer result) {
      onResult(result);
    }

    protected void onResult(Integer result) {
      onAccountResult(true, result);
    }
  }
  
  /**
   * Parameters arrive as account type, open id and token, in the order execute passes them. They
   * are handed to buildOpenIdRequest in reverse order, and any exception counts as a failed login.
   */
  private class ThirdPartyLoginTask extends AsyncTask<String, String, Boolean> {

    @Override
    protected Boolean doInBackground(String... paras) {
      return login(paras);
    }

    @Override
    protected void onPostExecute(Boolean result) {
      onResult(result);
    }
    
    protected Boolean login(String... params) {
      Boolean isLogin = false;
      try {
        isLogin = accountManager.loginWithOpenId(accountManager.buildOpenIdRequest(params[2], params[1], params[0]));
      } catch (Exception e) {
        e.printStackTrace();
      }
      return isLogin;
    }

    protected void onResult(Boolean result) {
      // Reports through the shared login result handler: code 1 on success, 0 on failure.
      onAccountResult(true, Boolean.TRUE.equals(result) ? 1 : 0);
    }
  }

  /**
   * The result is forwarded to the handler registered for this request code, if there is one. Any
   * exception is swallowed.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    try {
      g handler = socialService.c().a(requestCode);
      if(handler!=null) {
        handler.a(requestCode, resultCode, data);
      }
      
    }catch (Exception e){}
  }
  
  /**
   * Starts authorization on the given platform. An error or a cancel shows a toast ("授权错误" or
   * "授权取消"), and a successful result starts the server login with the credentials it returns.
   */
  private void startPlatformLogin(h platform) {
    socialService.a(getActivity(), platform, new SocializeListeners.UMAuthListener() {

      @Override
      public void a(h platform) {}

      @Override
      public void a(com.umeng.socialize.b.a_2 e, h platform) {
        if(getActivity() != null){
          Toast.makeText(getActivity(), "授权错误", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void a(Bundle value, h platform) {
        String access_token = "";
        String openId = "";
        String accountType = "";
        // QQ and WEIXIN read access_token and openid. SINA falls back to access_key when
        // access_token is empty and uses uid as the id. Any other platform sends empty strings.
        if (platform == h.QQ) {
          access_token = value.getString("access_token");
          openId = value.getString("openid");
          accountType = "qq";
        } else if (platform == h.WEIXIN) {
          access_token = value.getString("access_token");
          openId = value.getString("openid");
          accountType = "weixin";
        } else if (platform == h.SINA) {
          access_token = value.getString("access_token");
          if(TextUtils.isEmpty(access_token)){
            access_token = value.getString("access_key");
          }
          openId = value.getString("uid");
          accountType = "weibo";
        }
        
        // The task is started before the spinner is shown. Its result is delivered later on the UI
        // thread, so the spinner exists by the time onAccountResult dismisses it.
        new ThirdPartyLoginTask().execute(accountType, openId, access_token);
        showProgressDialog();

      }

      @Override
      public void b(h platform) {
        try {
          Toast.makeText(getActivity(), "授权取消", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
      }
    });
  }
}
