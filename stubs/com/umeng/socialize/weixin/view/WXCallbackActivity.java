// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: the screen WeChat returns to after a share
// or sign-in; with no WeChat there is nothing to take, so it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
