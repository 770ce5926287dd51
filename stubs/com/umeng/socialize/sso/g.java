// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: a platform's sign-in handler. With no
// platform app there is nothing to register and no result to take.
package com.umeng.socialize.sso;

import android.content.Intent;

public class g {
    /** Registers the handler. */
    public void i() {
    }

    /** Takes the platform's answer to a sign-in. */
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
