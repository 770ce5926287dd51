// Stand-in for Huawei's HMS account SDK, which no registry serves. There is no HMS here: the sign-in intent
// names the HMS sign-in action, which nothing on the device answers, and nobody gets signed in.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public class HuaweiIdAuthService {
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }
}
