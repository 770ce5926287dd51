// Stand-in for the Alipay SDK, which no registry serves. No payment is made: every order comes back unpaid,
// as a payment the user left (Alipay's result status 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={Alipay is not available};result={}";
    }
}
