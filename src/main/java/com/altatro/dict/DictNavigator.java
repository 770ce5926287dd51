/*
 * Static helpers that build intents and start screens: HtmlViewActivity for a word or a DBIndex
 * entry, InstallDictActivity, and another installed app found by a package name taken from a
 * string resource. buildShareText formats a share message from one constant format string. Apart
 * from that constant the methods share no state, and each one builds and starts its own intent.
 * The class extends ExternalAppLauncher and uses its boolExtraKey and showUpgradeDialog.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.util.JniApi;

import app.strings.StringDecryptorHolder;
import app.util2.AppUtils;
import app.util6.ExternalAppLauncher;

public class DictNavigator extends ExternalAppLauncher {
	private static final String SHARE_TEXT_FORMAT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	
	/**
	 * The result is the resource string R.string.jE followed by SHARE_TEXT_FORMAT, filled in this
	 * order with the URL-encoded word, appName, appid, uid, ser2 and length; the format's
	 * specifiers must match these six arguments.
	 */
	public static String buildShareText(String word, String appName, int appid, String uid,int ser2,int length) {
		
		return JniApi.getAppContext().getString(R.string.jE) + String.format(
				SHARE_TEXT_FORMAT,
				AppUtils.urlEncode(word), appName, appid, uid,ser2,length);
	}

	/**
	 * Returns true whenever startActivity doesn't throw. The context extra is added only when uid
	 * is non-null and is built from htmlContent, or from quickaccessword when htmlContent is null.
	 */
	public static boolean openHtmlView(Context ctx,
			String quickaccessword, String htmlContent,String uid, boolean pushNewPage) {
		Intent intent = new Intent(ctx, HtmlViewActivity.class);
		intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), quickaccessword);
		intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
		if (uid !=null)
		{
			String htmlContentContext = JniApi.getSentenceFromFragmentInContext(htmlContent != null ? htmlContent : quickaccessword, uid, false);
			intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), htmlContentContext);
		}
		intent.putExtra(ExternalAppLauncher.boolExtraKey, pushNewPage);
		IntentFilter filter = new IntentFilter();
		filter.addCategory(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
		ctx.startActivity(intent);
		return true;
	}
	
	/**
	 * FLAG_ACTIVITY_NEW_TASK lets ctx be a non-activity context; the int extra is -9999 and the
	 * entry is passed under DBIndex's extra name.
	 */
	public static void openIndexView(Context ctx, DBIndex item) {
		Intent intent = new Intent(ctx, HtmlViewActivity.class);
		intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), -9999);
		intent.putExtra(DBIndex.IntentExtraName(), item);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		ctx.startActivity(intent);
	}

	/**
	 * A null activity is ignored.
	 */
	public static void openInstallDict(Activity activity) {
		if (activity == null) {
			return;
		}

		Intent intent = new Intent(activity, InstallDictActivity.class);
		activity.startActivity(intent);
	}
	
	/**
	 * Same extras as openIndexView plus a boolean true extra, started from an activity without a
	 * transition animation.
	 */
	public static void openIndexInActivity(Activity activity, DBIndex item) {
		Intent intent = new Intent(activity, HtmlViewActivity.class);
		intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), -9999);
		intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
		intent.putExtra(DBIndex.IntentExtraName(), item);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.startActivity(intent);
	}

	/**
	 * If no launch intent exists for the package, shows the upgrade dialog with a prefix followed
	 * by the package name; otherwise the callback runs before the app starts. Any exception is
	 * printed and not passed on, so the caller can't see a failure.
	 */
	public static void launchPackageOrPrompt(Activity activity, final ActionCallback callback) {
		try {
			PackageManager pm = activity.getPackageManager();
			Intent intent = pm.getLaunchIntentForPackage(activity.getString(R.string.Rf));
			if (intent == null) {
				showUpgradeDialog(activity, activity.getString(R.string.Ek), activity.getString(R.string.Sf),StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})+ activity.getString(R.string.Rf), null);
			} else {
				if (callback != null) {
					callback.onCallback();
				}
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
