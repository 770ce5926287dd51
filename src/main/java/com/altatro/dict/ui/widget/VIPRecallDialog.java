/*
 * Shows a recall offer dialog whose pay button text and product id come from a JSON string stored
 * in MainApplication2.prefs. Once the content view is set, the window is sized from the screen
 * width and a fixed height. A pay tap first checks the product id, then the login state through
 * NativeBridge, and asks DictApi2 for authorization when logged out. It then reports through
 * VipRecallCallback.buy and dismisses the dialog, while the close icon reports only cancel.
 */
package com.altatro.dict.ui.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.OooO0O0;

import com.altatro.dict.DictApi2;
import com.altatro.dict.NativeBridge;

import org.json.JSONObject;

import app.bootstrap.MainApplication2;
import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import annotation.Nullable2;

public final class VIPRecallDialog extends OooO0O0 {

    @NonNull
    private final android.app.Activity mContext;

    @NonNull
    private final VipRecallCallback vipRecallCallback;

    public VIPRecallDialog(@NonNull android.app.Activity context,
                           @NonNull VipRecallCallback vipRecallCallback) {
        super(context, com.altatro.dict.R.style.e6);
        mContext = context;
        this.vipRecallCallback = vipRecallCallback;
    }

    @NonNull
    public final android.app.Activity getMContext() {
        return mContext;
    }

    @NonNull
    public final VipRecallCallback getVipRecallCallback() {
        return vipRecallCallback;
    }

    @Override
    protected void onCreate(@Nullable2 final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(com.altatro.dict.R.layout.ˊˎ);
        // 设置弹窗的屏幕，减去左右各45dp
        int mHorizontalMargin = EuUtil.dp2px(getContext(), 45.0);
        // Width is the full screen width minus the 45 dp margin on both sides: if dp2px gives 135
        // px for 45 dp, a 1080 px wide screen yields 810 px. Height is a fixed 506 dp no matter
        // how tall the screen is.
        int screenWidth = EuUtil.getScreenWidth(mContext);
        int mWindowWidth = screenWidth - mHorizontalMargin * 2;
        int screenHeight = EuUtil.dp2px(getContext(), 506.0);
        // getWindow() can return null, so the layout is applied only when a window exists.
        if (getWindow() != null) {
            getWindow().setLayout(mWindowWidth, screenHeight);
        }

        ImageView btn_close = findViewById(com.altatro.dict.R.id.va);
        if (btn_close != null) {
            // The close icon only calls cancel() and does not dismiss the dialog here, so the
            // callback's owner has to close it.
            btn_close.setOnClickListener(view -> {
                vipRecallCallback.cancel();
            });
        }

        // A failure in reading the config, parsing it as JSON or finding either key lands in the
        // catch below. The pay button then keeps its layout text and gets no click listener.
        try {
            final String config = MainApplication2.prefs.getString(ByteStrings.toText(new byte[]{}, new byte[]{}), "");
            JSONObject configObj = new JSONObject(config);
            String title = configObj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            String productId = configObj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));

            Button btn_pay = findViewById(com.altatro.dict.R.id.ٴᐧ);
            if (btn_pay != null) {
                btn_pay.setText(title);
                btn_pay.setOnClickListener(view -> {
                    // An empty product id stops the purchase and shows a short toast instead.
                    if (productId.length() == 0) {
                        Toast.makeText(mContext, ByteStrings.toText(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!NativeBridge.isLoggedIn()) {
                        // When logged out, the purchase goes ahead only if the authorization check
                        // reports true. A false result does nothing and the message is ignored.
                        DictApi2.getInstance().checkAuthorization((result, message) -> {
                            if (result) {
                                openDirectPurchase(productId);
                            }
                        });
                    } else {
                        openDirectPurchase(productId);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     private final void openDirectPurchase(String productId) {
        // buy() runs before dismiss(), so the callback sees the dialog still showing.
        vipRecallCallback.buy();
        dismiss();
     }

    public interface VipRecallCallback {
        void buy();

        void cancel();
    }
}
