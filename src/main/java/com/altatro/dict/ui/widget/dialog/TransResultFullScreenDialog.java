package com.altatro.dict.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.altatro.dict.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.altatro.utils.EuUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tts.TtsSpeaker;

public final class TransResultFullScreenDialog extends Dialog {

    @Nullable
    private String content;

    @Nullable
    private ImageView close;

    @Nullable
    private TextView contentTextView;
    private final int layoutResId;

    @Nullable
    private ImageView pron;

    @Nullable
    private String trans;

    @Nullable
    private TextView transTextView;

    // Default-argument constructor: bit 8 of the mask selects the default layout.
    public TransResultFullScreenDialog(Context context, String str, String str2, int i, int mask, DefaultConstructorMarker marker) {
        this(context, str, str2, (mask & 8) != 0 ? R.layout.ﹳˏ : i);
    }

    private static final void initView$lambda$1(TransResultFullScreenDialog transResultFullScreenDialog, View view) {
        transResultFullScreenDialog.dismiss();
    }

    private final void configWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    private final View getRootView() {
        return findViewById(R.id.ⁱˋ);
    }

    @Nullable
    public final String getTrans() {
        return this.trans;
    }

    private final void initView() {
        View rootView = getRootView();
        this.contentTextView = rootView != null ? (TextView) rootView.findViewById(R.id.ⁱˎ) : null;
        View rootView2 = getRootView();
        this.transTextView = rootView2 != null ? (TextView) rootView2.findViewById(R.id.XB) : null;
        View rootView3 = getRootView();
        this.pron = rootView3 != null ? (ImageView) rootView3.findViewById(R.id.fo) : null;
        View rootView4 = getRootView();
        ImageView imageView = rootView4 != null ? (ImageView) rootView4.findViewById(R.id.ᵔﾞ) : null;
        this.close = imageView;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TransResultFullScreenDialog.initView$lambda$1(TransResultFullScreenDialog.this, view);
                }
            });
        }
        ImageView imageView2 = this.pron;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TransResultFullScreenDialog.initView$lambda$2(TransResultFullScreenDialog.this, view);
                }
            });
        }
        TextView textView2 = this.contentTextView;
        if (textView2 != null) {
            String str = this.content;
            if (str == null) {
                str = "";
            }
            textView2.setText(str);
        }
        TextView textView3 = this.transTextView;
        if (textView3 != null) {
            String str2 = this.trans;
            if (str2 == null) {
                str2 = "";
            }
            textView3.setText(str2);
        }
        View rootView5 = getRootView();
        if (rootView5 != null) {
            int statusBarHeight = EuUtil.getStatusBarHeight(rootView5.getContext());
            int navigationBarHeight = EuUtil.getNavigationBarHeight(rootView5.getContext());
            rootView5.setPadding(rootView5.getPaddingLeft(), statusBarHeight, rootView5.getPaddingRight(), navigationBarHeight);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = null;
            Window window = getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
            if (attributes != null) {
                attributes.layoutInDisplayCutoutMode = 1;
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setAttributes(attributes);
            }
        }
    }

    private static final void initView$lambda$2(TransResultFullScreenDialog transResultFullScreenDialog, View view) {
        TtsSpeaker.getInstance().tryRead(transResultFullScreenDialog.trans);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        TtsSpeaker.stopTts();
    }

    public final void setContent(@Nullable String str) {
        this.content = str;
    }

    public final void setTrans(@Nullable String str) {
        this.trans = str;
    }

    public TransResultFullScreenDialog(@NotNull Context context, @Nullable String str, @Nullable String str2, @LayoutRes int i) {
        super(context, R.style.ˏﾞ);
        this.content = str;
        this.trans = str2;
        this.layoutResId = i;
        View inflate = LayoutInflater.from(context).inflate(i, (ViewGroup) null);
        setContentView(inflate);
        initView();
        configWindow();
    }
}
