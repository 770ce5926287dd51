/*
 * Declares a single callback that receives push data as a string map.
 */
package app.push;

import android.content.Context;

import java.util.HashMap;

public interface PushReceiver {

	void onPushMessage(Context context, HashMap<String, String> pushData);

}
