/*
 * Click handler pairing a PurchaseWebActivity.ConfigWebViewClient with a product id string
 * captured at construction. Each listener instance stays bound to one id, and onClick is native.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PurchaseClickListener implements View.OnClickListener {
   public final PurchaseWebActivity.ConfigWebViewClient client;
   public final String productId;

   static {
      NativeUtil.classes3Ini0(2291);
   }

   public PurchaseClickListener(PurchaseWebActivity.ConfigWebViewClient client, String productId) {
      this.client = client;
      this.productId = productId;
   }

   @Override
   public final native void onClick(View view);
}
