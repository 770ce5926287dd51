// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the error of a sign-in or share.
package com.umeng.socialize.b;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
