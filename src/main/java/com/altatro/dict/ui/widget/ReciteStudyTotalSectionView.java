/*
 * Builds a compound RelativeLayout row whose title, number, subtitle, icon and line flag come from
 * XML attributes. The constructor reads those attributes and passes them to setData, which fills
 * the inflated layout. The layout is inflated into this view on the first call to getContentView,
 * through a lazy holder whose initializer calls initView, and later calls reuse the same result.
 * setValue lets callers replace the number afterwards.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Lambda;

import com.altatro.utils.EuUtil;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReciteStudyTotalSectionView extends RelativeLayout {

    // The layout is inflated lazily on first access.
    @NotNull
    private final Lazy contentView;

    public ReciteStudyTotalSectionView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        // The lazy holder must be assigned before setData runs below, because every lookup in
        // setData goes through getContentView and triggers the inflation there.
        this.contentView = LazyKt.lazy(new ContentViewInit(context));

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ReciteStudyTotalSectionView);
        String string = typedArray.getString(R.styleable.ReciteStudyTotalSectionView_rssv_title);
        // A missing title attribute becomes empty text rather than null.
        if (string == null) {
            string = "";
        }
        // With no number attribute the view shows "0".
        int itemCount = typedArray.getInt(R.styleable.ReciteStudyTotalSectionView_rssv_num, 0);
        String string2 = typedArray.getString(R.styleable.ReciteStudyTotalSectionView_rssv_sub);
        if (string2 == null) {
            string2 = "";
        }
        Drawable drawable = typedArray.getDrawable(R.styleable.ReciteStudyTotalSectionView_rssv_icon);
        typedArray.getDrawable(R.styleable.ReciteStudyTotalSectionView_rssv_right_icon);
        boolean z = typedArray.getBoolean(R.styleable.ReciteStudyTotalSectionView_rssv_show_line, false);
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // once recycled.
        typedArray.recycle();
        setData(string, itemCount, string2, drawable, z);
    }

    @NotNull
    public final View getContentView() {
        return (View) contentView.getValue();
    }

    private final View initView(Context context) {
        // With attachToRoot true the layout is added as a child of this view and inflate returns
        // this view itself, so later findViewById calls search this view's subtree.
        return LayoutInflater.from(context).inflate(R.layout.n1, this, true);
    }

    private final void setData(String str, int i, String str2, Drawable drawable, boolean z) {
        TextView textView = (TextView) getContentView().findViewById(R.id.gH);
        TextView textView2 = (TextView) getContentView().findViewById(R.id.SH);
        TextView textView3 = (TextView) getContentView().findViewById(R.id.EH);
        View findViewById = getContentView().findViewById(R.id.g9);
        textView.setText(str);
        textView2.setText(String.valueOf(i));
        textView3.setText(str2);
        // Without an icon attribute the title is left as is.
        if (drawable != null) {
            EuUtil.setTextViewIcon(textView, false, drawable, 14, 6, 0);
        }
        // GONE rather than INVISIBLE, so a hidden view takes no space in the row.
        findViewById.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Updates only the number, formatted as in setData, so 12 is shown as "12".
     */
    public final void setValue(int i) {
        ((TextView) getContentView().findViewById(R.id.SH)).setText(String.valueOf(i));
    }

    final class ContentViewInit extends Lambda<View> implements Function0<View> {
        final Context viewContext;

        @Override
        @NotNull
        public final View invoke() {
            return ReciteStudyTotalSectionView.this.initView(viewContext);
        }

        ContentViewInit(Context context) {
            // Passes arity 0 to the Kotlin Lambda base, matching the no-argument invoke used by
            // the lazy holder.
            super(0);
            viewContext = context;
        }
    }
}
