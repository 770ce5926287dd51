/*
 * Leaves all WeChat callback handling to the inherited social SDK activity.
 */
package com.normenia.dehelper.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
