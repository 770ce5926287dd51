/*
 * Exchanges study items and a stored text value between this app and a peer app through explicit
 * broadcasts. The sending methods fill an intent with the item data and this app's package name,
 * aim it at receiverClass in a target package, and send it. broadcastSubtitleDetailed also relays
 * the index and type over the in-process broadcaster. sendRequest asks the peer for its stored
 * text, and the peer answers with sendStoredText. onReceive drops intents that carry this app's
 * own package name, records incoming items, answers requests and forwards replies to local
 * listeners.
 */
package com.altatro.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.AppSettings;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.strings.WordLookup;

import codec.StringDecoder;

import broadcast.LocalBroadcaster;

import app.util6.ExternalAppLauncher;

public class AltatroAppReceiver extends BroadcastReceiver {

    /**
     * Action names that onReceive compares against to pick a branch, so the sender and the
     * receiver must decode the same values.
     */
    public static final String dataAction = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String requestAction = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String replyAction = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Class name of the target receiver, paired with a package chosen at send time.
     */
    public static final String receiverClass = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Extra keys read back in onReceive, so renaming one breaks the peer's parsing.
     */
    private static final String textExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String flagExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void broadcastSubtitle(DBIndex index, int type, long duration) {
        // Sends with the flag set to false and empty text.
        broadcastSubtitleDetailed(index, type, duration, false, "");
    }

    public static void broadcastSubtitleDetailed(DBIndex index, int type, long duration, boolean flag, String text) {
        Intent intent = new Intent();
        // DBIndex travels as a Parcelable, because onReceive reads it back with
        // getParcelableExtra.
        intent.putExtra(DBIndex.IntentExtraName(), index);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), duration);
        intent.putExtra(flagExtraKey, flag);
        intent.putExtra(textExtraKey, text);
        // The sender's package name, which lets the receiving side drop broadcasts it sent itself.
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), DictApplication.appContext.getPackageName());
        setComponentDefault(intent);
        intent.setAction(dataAction);
        DictApplication.appContext.sendBroadcast(intent);
        // A second copy goes to the installed package only in debug mode on variant A.
        // FLAG_INCLUDE_STOPPED_PACKAGES lets it reach a package that is not running.
        if (WordLookup.isDebugMode && EnvironmentUtil.isVariantA(DictApplication.appContext)) {
            Intent intent2 = new Intent();
            intent2.putExtra(DBIndex.IntentExtraName(), index);
            intent2.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
            intent2.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), duration);
            intent2.putExtra(flagExtraKey, flag);
            intent2.putExtra(textExtraKey, text);
            intent2.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DictApplication.appContext.getPackageName());
            setComponentAlternate(intent2);
            intent2.setAction(dataAction);
            intent2.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            DictApplication.appContext.sendBroadcast(intent2);
        }
        // Listeners in this process get the index and type after the external sends.
        broadcastLocally(index, type);
    }

    /**
     * The peer's onReceive answers this with sendStoredText only when its stored value is set.
     */
    public static void sendRequest() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), DictApplication.appContext.getPackageName());
        intent.setAction(requestAction);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        setComponentDefault(intent);
        DictApplication.appContext.sendBroadcast(intent);
    }

    public static void sendStoredText() {
        Intent intent = new Intent();
        intent.setAction(replyAction);
        // Falls back to an empty string when the preference is missing.
        String decodedString = DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), decodedString);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), DictApplication.appContext.getPackageName());
        setComponentDefault(intent);
        DictApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Carries only the index and type, not the duration, flag or text.
     */
    private static void broadcastLocally(DBIndex index, int type) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.putExtra(DBIndex.IntentExtraName(), index);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);
        LocalBroadcaster.getInstance(DictApplication.appContext).sendBroadcast(intent);
    }

    private static void setComponentDefault(Intent intent) {
        // A restricted environment targets the download package, and any other environment targets
        // the default app package.
        if (EnvironmentUtil.isRestricted(DictApplication.appContext)) {
            intent.setComponent(new ComponentName(ExternalAppLauncher.getDownloadPackage(DictApplication.appContext), receiverClass));
        } else {
            intent.setComponent(new ComponentName(ExternalAppLauncher.getDefaultAppPackage(), receiverClass));
        }
    }

    private static void setComponentAlternate(Intent intent) {
        intent.setComponent(new ComponentName(ExternalAppLauncher.getInstalledPackage(DictApplication.appContext), receiverClass));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores echoes of its own broadcasts. An intent without the sender extra compares
        // against null and is still processed.
        if (DictApplication.appContext.getPackageName().equals(intent.getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{})))) {
            return;
        }
        if (dataAction.equals(intent.getAction())) {
            DBIndex index = (DBIndex) intent.getParcelableExtra(DBIndex.IntentExtraName());
            // A missing type defaults to 1, and a missing duration defaults to -1.
            int type = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1);
            CustomizeManager.addStudyItem(index, type, intent.getLongExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1), true, false, intent.getBooleanExtra(flagExtraKey, false), intent.getStringExtra(textExtraKey));
            broadcastLocally(index, type);
            return;
        }
        if (requestAction.equals(intent.getAction())) {
            // No reply is sent unless a stored value exists, so the requester may never get an
            // answer.
            if (AppSettings.isStoredSet()) {
                sendStoredText();
            }
        } else if (replyAction.equals(intent.getAction())) {
            // Builds a new intent holding only the text extra before passing it to in-process
            // listeners.
            Intent intent2 = new Intent();
            intent2.setAction(replyAction);
            intent2.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), intent.getStringExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            LocalBroadcaster.getInstance(context).sendBroadcast(intent2);
        }
    }
}
