// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: the screen DingTalk returns to after a share;
// with no DingTalk there is nothing to take, so it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
