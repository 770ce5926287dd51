/*
 * A click listener that starts a fixed Intent from a fixed Context, both captured when the
 * listener is built, so it launches the same target on every click.
 */
package dynamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class StartActivityListener implements View.OnClickListener {
    final Context context;
    final Intent intent;

    StartActivityListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        try {
            // When no activity can handle the intent, the ActivityNotFoundException is swallowed
            // and the click does nothing. Any other exception still propagates.
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
            // No-op
        }
    }
}
