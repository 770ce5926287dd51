/*
 * Contract for delivering an activity result to a listener: the request code, the result code and
 * the returned Intent.
 */
package app.callback;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult2(int requestCode, int resultCode, Intent data);
}
