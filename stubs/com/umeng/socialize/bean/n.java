// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: what a share posted.
package com.umeng.socialize.bean;

public class n {
}
