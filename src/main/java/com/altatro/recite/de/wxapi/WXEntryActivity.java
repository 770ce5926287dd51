/*
 * Subclass of the social SDK's WeChat callback activity that adds nothing to it.
 */
package com.altatro.recite.de.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
