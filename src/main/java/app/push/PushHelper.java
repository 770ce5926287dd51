/*
 * Connects the push SDK to the app. onAppStart sets up the push manager once and caches a
 * registration id. launchFromPush and the two parse methods move push fields between a JSON
 * payload, launch-intent extras and a PushModel. The registration id and the init flag are static
 * state shared by every caller. The key constants name the same fields both when extras are
 * written and when they are read back, so writers and readers agree only while they use these
 * constants.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.DictApplication;
import app.util2.AppUtils;

import com.altatro.dict.DictNetworkApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.push.PushModel;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;
import java.util.Objects;

import annotations.MayBeNull;

import codec.StringDecoder;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import pushclient.ActivityChecker;
import pushclient.PushCallback;
import pushclient.PushLogger;
import pushclient.PushManager;

import pushhandler.MessageListener;
import pushhandler.NotificationListener;

public class PushHelper {

	/**
	 * Cached id; once it is set, fetchRegistrationId answers from it without registering again.
	 */
	public static String registrationId;

	/**
	 * Set only after initialize returns, so an exception leaves it false and a later initPush
	 * tries the whole setup again.
	 */
	private static boolean pushInitialized;

    /**
     * These names are computed once, when the class loads, and serve as keys for both SDK message
     * extras and intent extras.
     */
    public static final String KEY_MIPUSH_MESSAGE               = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_ITEM_ACTION                  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SOURCE_URL                   = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_ACTION_DATA                  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_ITEM_TYPE                    = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_UNUSED_A                     = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_UUID                         = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_PARENT_UUID                  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SOURCE_TYPE                  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_UNUSED_B                     = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compared with the source type extra to decide whether the source URL has its placeholders
     * replaced.
     */
    public static final String VALUE_EXPECTED_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_UNUSED_C                     = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Answers true with the id at once when it is cached. Otherwise it registers and answers from
     * the SDK callback. No answer is given when the status or its id comes back null.
     */
    static public void fetchRegistrationId(final BooleanCallback callback){
		if (!TextUtils.isEmpty(registrationId)){
			if (callback != null){
				callback.onResult(true,registrationId);
			}
			return;
		}

		PushManager.getInstance().register(DictApplication.appContext,
				new PushCallback() {
					@Override
					public void onRegistered(@MayBeNull ActivityChecker status) {
						if (status !=null && status.getRegistrationId() != null){
							// The id is cached before the callback runs, so later calls skip
							// registration.
							registrationId = status.getRegistrationId();
							if (callback != null){
								callback.onResult(true,registrationId);
							}
						}
					}
				});
	}

	private static void initPush(){
		if (!pushInitialized){
			try {
				PushManager.getInstance().setLogger(new PushLogger() {

					@Override
					public void log(String tag, String msg) {
						StringDecoder.decode(new byte[]{}, new byte[]{});
					}

					@Override
					public void logError(String tag, String msg, Throwable t) {
						StringDecoder.decode(new byte[]{}, new byte[]{});
						StringDecoder.decode(new byte[]{}, new byte[]{});
						t.getMessage();
					}
				});
				PushManager.getInstance().setMessageListener(
						new MessageListener());
				PushManager.getInstance().setNotificationListener(
						new NotificationListener());

				PushManager.getInstance().initialize(DictApplication.appContext);
				pushInitialized = true;
			} catch (Exception e) {
				// push setup failures are ignored
			}
		}
	}

	public static void onAppStart(){
        // Push setup runs only while this preference is true; an unset preference counts as
        // enabled.
        if (DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
			initPush();
			DictNetworkApi.nativeGetInstance().nativeRelease();
			// Passing null only fills the cache; nobody receives the result.
			fetchRegistrationId(null);
		}
	}

	/**
	 * Starts the app's launch activity in a new task. The non-empty string fields of the JSON
	 * payload travel as extras under the key constants; for example, a payload with uuid set and
	 * parent_uuid empty adds only the uuid extra.
	 */
	public static void launchFromPush(Context ctx,String MessageContent){
		Intent intent = null;
        try {
			intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
			if (intent == null)
				return;
			// NEW_TASK lets the start succeed when ctx is not an activity context.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			PushModel tmp = new Gson().fromJson(MessageContent, PushModel.class);
			if (!TextUtils.isEmpty(tmp.item_action)) {
				intent.putExtra(KEY_ITEM_ACTION, tmp.item_action);
			}
			if (!TextUtils.isEmpty(tmp.source_url)) {
				intent.putExtra(KEY_SOURCE_URL, tmp.source_url);
			}
			if (!TextUtils.isEmpty(tmp.action_data)) {
				intent.putExtra(KEY_ACTION_DATA, tmp.action_data);
			}
			if (!TextUtils.isEmpty(tmp.item_type)) {
				intent.putExtra(KEY_ITEM_TYPE, tmp.item_type);
			}
			if (!TextUtils.isEmpty(tmp.uuid)) {
				intent.putExtra(KEY_UUID, tmp.uuid);
			}
			if (!TextUtils.isEmpty(tmp.parent_uuid)) {
				intent.putExtra(KEY_PARENT_UUID, tmp.parent_uuid);
			}

		} catch (JsonParseException e) {
			e.printStackTrace();
            // On malformed JSON, Gson fails before any extra is added, and the notification
            // listener instance is reset.
            NotificationListener.instance.reset();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
		} finally {
			ctx.startActivity(intent);
		}
		
	}

	/**
	 * Reads the SDK message stored under KEY_MIPUSH_MESSAGE and copies item action, action data,
	 * source URL and parent uuid from its extras into a new PushModel. Returns null when none of
	 * these four keys is present, or when anything throws, such as a missing message.
	 */
	static public PushModel parsePushMessage(Bundle mBundle) {
		try {
			PushModel result = new PushModel();
			MiPushMessage message = (MiPushMessage) mBundle.get(KEY_MIPUSH_MESSAGE); 
			StringDecoder.decode(new byte[]{}, new byte[]{});
			Objects.toString(message.getExtra());
			Map<String, String> extra = message.getExtra();
			for (Map.Entry<String, String> entry : extra.entrySet()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Objects.toString(entry);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                entry.getValue();
            }


			// Records whether any field was copied, so a message with none of the keys yields null
			// instead of an empty model.
			boolean modified = false;
			if (extra.containsKey(KEY_ITEM_ACTION)) {
				try {
                    result.item_action = extra.get(KEY_ITEM_ACTION);
                } catch (Exception e) {
                    e.printStackTrace();
				}
				modified = true;
			}
			if (extra.containsKey(KEY_ACTION_DATA)) {
				result.action_data = extra.get(KEY_ACTION_DATA);
				modified = true;
			}

			if (extra.containsKey(KEY_SOURCE_URL)) {
				result.source_url = extra.get(KEY_SOURCE_URL);
                // When the source type equals VALUE_EXPECTED_TYPE, the URL goes through
                // AppUtils.replacePlaceholders; with any other type, or none, it stays as sent.
                if(extra.containsKey(KEY_SOURCE_TYPE)){
                    String value = extra.get(KEY_SOURCE_TYPE);
                    if(VALUE_EXPECTED_TYPE.equals(value)){
                        result.source_url = AppUtils.replacePlaceholders(result.source_url);
                    }
                }
				modified = true;
			}

			if (extra.containsKey(KEY_PARENT_UUID)) {
				result.parent_uuid = extra.get(KEY_PARENT_UUID);
				modified = true;
			}
			if (modified){
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Returns null for a null bundle or activity. Bundles holding an SDK message go to
	 * parsePushMessage; other bundles have the same four fields read as plain strings, the form
	 * launchFromPush writes.
	 */
	public static PushModel parsePushIntent(Activity activity,
			Bundle mBundle) {
		if (mBundle == null || activity == null) {
			return null;
		}
		if (mBundle.containsKey(KEY_MIPUSH_MESSAGE)) {
			return parsePushMessage(mBundle);
		} else {

			PushModel result = new PushModel();

			boolean modified = false;
			if (mBundle.containsKey(KEY_ITEM_ACTION)) {
				try {
					result.item_action = mBundle.getString(KEY_ITEM_ACTION);
                } catch (Exception e) {
                    e.printStackTrace();
				}
				modified = true;
			}
			if (mBundle.containsKey(KEY_ACTION_DATA)) {
				result.action_data = mBundle.getString(KEY_ACTION_DATA);
				modified = true;
			}

			// Unlike the SDK message path, this path keeps the URL as it is, with no placeholder
			// replacement.
			if (mBundle.containsKey(KEY_SOURCE_URL)) {
				result.source_url = mBundle.getString(KEY_SOURCE_URL);
				modified = true;
			}

			if (mBundle.containsKey(KEY_PARENT_UUID)) {
				result.parent_uuid = mBundle.getString(KEY_PARENT_UUID);
				modified = true;
			}
			// A bundle with none of the four keys gives null.
			if (modified){
				return result;
			}
		}

		return null;
	}

}
