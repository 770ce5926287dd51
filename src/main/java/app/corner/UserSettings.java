/*
 * Reads and writes three boolean flags in the app's default SharedPreferences: whether a tip has
 * been shown (default false), voice (default true) and notifications (default true). getInstance
 * must run before any other method, since it is what loads the shared preferences object; every
 * write uses commit, which saves synchronously.
 */
package app.corner;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import app.strings.StringConstants;

public class UserSettings {
  private static UserSettings instance;
  private static SharedPreferences preferences;

  private UserSettings() {
  }

  /**
   * Not synchronized; the preferences field is set only on the first call, together with the
   * instance.
   */
  public static UserSettings getInstance() {
    if (instance == null) {
      instance = new UserSettings();
      preferences = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    }
    return instance;
  }

  public void clearTipShown() {
    preferences.edit().putBoolean(StringConstants.tipShownKey, false).commit();
  }

  public boolean isTipShown() {
    return preferences.getBoolean(StringConstants.tipShownKey, false);
  }

  public boolean isVoiceEnabled() {
    return preferences.getBoolean(StringConstants.voiceEnabledKey, true);
  }

  public boolean isNotificationEnabled() {
    return preferences.getBoolean(StringConstants.notificationEnabledKey, true);
  }

  public void markTipShown() {
    preferences.edit().putBoolean(StringConstants.tipShownKey, true).commit();
  }

  public void setVoiceEnabled(boolean enabled) {
    preferences.edit().putBoolean(StringConstants.voiceEnabledKey, enabled).commit();
  }

  public void setNotificationEnabled(boolean enabled) {
    String key = JniApi.getAppContext().getString(R.string.Xs);
    preferences.edit().putBoolean(StringConstants.notificationEnabledKey, enabled).commit();
  }
}
