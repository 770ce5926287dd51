/*
 * An empty subclass taking all behaviour from DingCallBack unchanged.
 */
package com.altatro.dehelper.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
