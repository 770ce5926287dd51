/*
 * Full-screen dialog that shows a source text and its translation, with a close button and a
 * button that reads the translation aloud through TtsSpeaker. All setup runs in the constructor:
 * it inflates the layout, binds views and listeners in initView, then lets the window draw without
 * layout limits. Text goes into the views only then. Calling setContent or setTrans afterwards
 * changes the fields but not the displayed text, though the speak button reads the current trans.
 * Dismissing also stops speech.
 */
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
    public TransResultFullScreenDialog(Context context, String content, String trans, int layoutResId, int mask, DefaultConstructorMarker marker) {
        // With mask 8 the default layout is used whatever layoutResId holds. With mask 0 the
        // passed layoutResId is used.
        this(context, content, trans, (mask & 8) != 0 ? R.layout.ﹳˏ : layoutResId);
    }

    private static final void initView$lambda$1(TransResultFullScreenDialog transResultFullScreenDialog, View view) {
        transResultFullScreenDialog.dismiss();
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend under the status and navigation bars, which is
     * why initView pads the root by their heights.
     */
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

    /**
     * Looks the root up again on every call. It returns null if the inflated layout lacks that id,
     * and initView then skips every step that needs it.
     */
    private final View getRootView() {
        return findViewById(R.id.ⁱˋ);
    }

    @Nullable
    public final String getTrans() {
        return this.trans;
    }

    private final void initView() {
        View rootView = getRootView();
        // A missing root or child leaves the matching field null, and the null checks below skip
        // its setup.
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
        // A null content or trans is shown as an empty string.
        TextView contentTextView = this.contentTextView;
        if (contentTextView != null) {
            String content = this.content;
            if (content == null) {
                content = "";
            }
            contentTextView.setText(content);
        }
        TextView transTextView = this.transTextView;
        if (transTextView != null) {
            String trans = this.trans;
            if (trans == null) {
                trans = "";
            }
            transTextView.setText(trans);
        }
        // Top and bottom padding are replaced by the status-bar and navigation-bar heights, while
        // left and right padding stay as they were. This keeps the content clear of the bars the
        // full-screen window draws under.
        View rootView5 = getRootView();
        if (rootView5 != null) {
            int statusBarHeight = EuUtil.getStatusBarHeight(rootView5.getContext());
            int navigationBarHeight = EuUtil.getNavigationBarHeight(rootView5.getContext());
            rootView5.setPadding(rootView5.getPaddingLeft(), statusBarHeight, rootView5.getPaddingRight(), navigationBarHeight);
        }
        // On API 28 and above, the window may draw into short-edge display cutouts. When there is
        // no window, attributes stays null and neither the change nor setAttributes is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = null;
            Window window = getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
            if (attributes != null) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setAttributes(attributes);
            }
        }
    }

    /**
     * Reads the trans field at tap time, so a value set later with setTrans is what gets spoken.
     */
    private static final void initView$lambda$2(TransResultFullScreenDialog transResultFullScreenDialog, View view) {
        TtsSpeaker.getInstance().tryRead(transResultFullScreenDialog.trans);
    }

    @Override
    public void dismiss() {
        // TTS is stopped after the dialog is dismissed, so speech started by the pronounce button
        // does not continue once it is closed.
        super.dismiss();
        TtsSpeaker.stopTts();
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setTrans(@Nullable String trans) {
        this.trans = trans;
    }

    /**
     * setContentView must run before initView, because initView finds its views in the inflated
     * content. configWindow then runs last.
     */
    public TransResultFullScreenDialog(@NotNull Context context, @Nullable String content, @Nullable String trans, @LayoutRes int layoutResId) {
        super(context, R.style.ˏﾞ);
        this.content = content;
        this.trans = trans;
        this.layoutResId = layoutResId;
        View inflate = LayoutInflater.from(context).inflate(layoutResId, (ViewGroup) null);
        setContentView(inflate);
        initView();
        configWindow();
    }
}
