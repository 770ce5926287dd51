/*
 * Scales text sizes and matching icons for a primary and a secondary panel from two global sp
 * offsets held in public static fields. Single-view setters write the offset plus a given amount
 * directly. The recursive tree walkers cache each TextView's original sp in a view tag and
 * recompute from it, so repeated passes do not stack. Icon helpers size drawables and images by
 * the square root of the text size over a reference, so icons grow more slowly than the text.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

/**
 * 主/次面板字号缩放工具: 按全局字号偏移量调整 TextView 字号以及关联图标的尺寸.
 * 偏移量为 0 时不做任何修改.
 */
public class TextScaler {

    /** 次面板偏移量达到该值即视为开启 */
    private static final int SECONDARY_TEXT_ENABLE_MIN = 18;

    /** 次面板偏移量等于该值时为独占模式 */
    private static final int SECONDARY_FONT_EXCLUSIVE_VALUE = 32;

    /** 主面板字号偏移量 (sp), 0 表示不调整 */
    public static int primarySizeOffset = 0;

    /** 次面板字号偏移量 (sp), 0 表示不调整 */
    public static int secondarySizeOffset = 0;

    /** 把两个偏移量复位为 0. */
    public static void resetSizes() {
        primarySizeOffset = 0;
        secondarySizeOffset = 0;
    }

    /**
     * 按主面板偏移量换算字号: 偏移量为 0 时原样返回,
     * 否则返回 primarySizeOffset + (defaultSp - primaryDefaultDp).
     */
    public static float applyPrimaryScale(float defaultSp, int primaryDefaultDp) {
        if (primarySizeOffset == 0) {
            return defaultSp;
        } else {
            // Keeps the view's distance from the panel default: defaultSp 16, primaryDefaultDp 14
            // and offset 20 give 20 + (16 - 14) = 22.
            return primarySizeOffset + (defaultSp - primaryDefaultDp);
        }
    }

    /**
     * 按次面板偏移量换算字号: 偏移量为 0 时原样返回,
     * 否则返回 secondarySizeOffset + (defaultSp - secondaryDefaultDp).
     */
    public static float applySecondaryScale(float defaultSp, int secondaryDefaultDp) {
        if (secondarySizeOffset == 0) {
            return defaultSp;
        } else {
            // Same shape for the secondary panel: defaultSp 12, secondaryDefaultDp 14 and offset
            // 18 give 18 + (12 - 14) = 16.
            return secondarySizeOffset + (defaultSp - secondaryDefaultDp);
        }
    }

    /** 次面板偏移量是否不小于 18. */
    public static boolean isSecondaryAtLeast18() {
        return secondarySizeOffset >= SECONDARY_TEXT_ENABLE_MIN;
    }

    /** 次面板偏移量是否等于 32 (独占模式). */
    public static boolean isSecondaryMode32() {
        return secondarySizeOffset == SECONDARY_FONT_EXCLUSIVE_VALUE;
    }

    /**
     * 按 TextView 当前字号同步缩放其 compoundDrawables:
     * 边长 = basePx * sqrt(当前 sp / basePx2), 优先使用 relative drawables.
     */
    public static void scaleCompoundDrawables(TextView tv, float basePx2, float basePx) {
        if (tv == null) return;
        // The relative slots are start, top, end and bottom. Only start and end decide whether the
        // relative set is used; otherwise the absolute left, top, right and bottom set is read and
        // later written back.
        Drawable[] drawables = tv.getCompoundDrawablesRelative();
        boolean drawableSet = drawables[0] != null || drawables[2] != null;
        if (!drawableSet) {
            drawables = tv.getCompoundDrawables();
        }
        // getTextSize is in pixels, so dividing by scaledDensity yields sp. Example: 32 sp with
        // basePx2 8 gives sqrt(4) = 2, so basePx 12 becomes 24 before dp2px.
        float scale = (float) Math.sqrt(tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity / basePx2);
        int scaledSize = EuUtil.dp2px(tv.getContext(), basePx * scale);
        boolean set = false;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, scaledSize, scaledSize);
                set = true;
            }
        }
        // The drawables are set again, from the same relative or absolute family they were read
        // from, so the TextView lays out with the new bounds.
        if (set) {
            if (drawableSet) {
                tv.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            } else {
                tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    /**
     * 按参照 TextView 的当前字号同步缩放 ImageView 的宽高:
     * 边长 = basePx * sqrt(参照 sp / basePx2).
     */
    public static void scaleImageToText(ImageView img, TextView txt, float basePx2, float basePx) {
        if (img == null || txt == null) return;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // A view without layout params is left unchanged.
        if (params == null) return;
        float factor = (float) Math.sqrt(txt.getTextSize() / img.getResources().getDisplayMetrics().scaledDensity / basePx2);
        int resize = EuUtil.dp2px(img.getContext(), basePx * factor);
        // Width and height get the same value; for example, 14 sp text with basePx2 14 leaves
        // basePx unscaled before dp2px.
        params.height = params.width = resize;
        img.setLayoutParams(params);
    }

    /**
     * 把给定 TextView 的字号设为 primarySizeOffset + primaryDefaultDp (sp);
     * maxSp &gt; 0 时以其封顶. 偏移量为 0 时不做修改.
     */
    public static void applyPrimaryTextSizeLimited(int primaryDefaultDp, int maxSp, TextView... tvSet) {
        if (tvSet == null || primarySizeOffset == 0) return;
        for (TextView tv : tvSet) {
            if (tv == null) continue;
            // Unlike the recursive walker, the view's current size plays no part: offset 20 and
            // primaryDefaultDp 2 give 22 sp, capped to 20 when maxSp is 20.
            int size = primarySizeOffset + primaryDefaultDp;
            if (maxSp > 0 && size > maxSp) {
                size = maxSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** {@link #applyPrimaryTextSizeLimited} 的无封顶变体. */
    public static void applyPrimaryTextSize(int primaryDefaultDp, TextView... tvSet) {
        applyPrimaryTextSizeLimited(primaryDefaultDp, 0, tvSet);
    }

    /** 把给定 TextView 的字号直接设为主面板偏移量. */
    public static void restorePrimaryText(TextView... tvSet) {
        applyPrimaryTextSize(0, tvSet);
    }

    /** 对整个 View 树按主面板偏移量缩放字号 (不封顶). */
    public static void applyPrimaryScaleToView(View view, int primaryDefaultDp) {
        applyPrimaryScaleRecursive(view, primaryDefaultDp, 0);
    }

    /**
     * 递归缩放 View 树中的 TextView 字号 (跳过 EditText).
     * 首次处理时把原始 sp 存入 tag, 之后始终基于原始值换算, 避免重复叠加.
     */
    public static void applyPrimaryScaleRecursive(View view, int primaryDefaultDp, int maxSp) {
        // An offset of 0 stops the walk at the root, so no tags are written and no child is
        // visited.
        if (view == null || primarySizeOffset == 0) return;
        // This must come before the TextView check because EditText is a TextView; input fields
        // keep their own size.
        if (view instanceof EditText) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // A 14 sp view with offset 18 and default 14 becomes 18 sp. A second pass reads 14
            // from the tag and again gives 18, whereas rereading the live size would give 22.
            Object savedBase = tv.getTag(R.id.primary_base_text_size);
            float baseSp;
            if (savedBase instanceof Float) {
                baseSp = (Float) savedBase;
            } else {
                baseSp = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTag(R.id.primary_base_text_size, baseSp);
            }
            float size = applyPrimaryScale(baseSp, primaryDefaultDp);
            if (maxSp > 0 && size > maxSp) {
                size = maxSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyPrimaryScaleRecursive(group.getChildAt(i), primaryDefaultDp, maxSp);
            }
        }
    }

    /**
     * 把给定 TextView 的字号设为 secondarySizeOffset + primaryDefaultDp (sp);
     * maxSp &gt; 0 时以其封顶. 偏移量为 0 时不做修改.
     */
    public static void applySecondaryTextSizeLimited(int primaryDefaultDp, int maxSp, TextView... tvSet) {
        if (tvSet == null || secondarySizeOffset == 0) return;
        for (TextView tv : tvSet) {
            if (tv == null) continue;
            // The primaryDefaultDp argument is added to the secondary offset here: 18 + 2 = 20 sp,
            // then capped by maxSp when it is positive.
            int size = secondarySizeOffset + primaryDefaultDp;
            if (maxSp > 0 && size > maxSp) {
                size = maxSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** 把给定 TextView 的字号直接设为次面板偏移量. */
    public static void resetSecondaryTextSize(TextView... tvSet) {
        applySecondaryTextSizeLimited(0, 0, tvSet);
    }

    /**
     * 递归按次面板偏移量缩放 View 树中的 TextView 字号 (跳过 EditText),
     * 结果再加上 primaryDefaultDp; 原始 sp 同样缓存在 tag 中.
     */
    public static void applySecondaryScaleRecursive(View view, int primaryDefaultDp, int secondaryDefaultDp, int maxSp) {
        if (view == null || secondarySizeOffset == 0) return;
        if (view instanceof EditText) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Uses a separate tag key from the primary walker, so a view scaled by both keeps one
            // cached base per panel.
            Object savedBase = tv.getTag(R.id.secondary_base_text_size);
            float baseSp;
            if (savedBase instanceof Float) {
                baseSp = (Float) savedBase;
            } else {
                baseSp = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTag(R.id.secondary_base_text_size, baseSp);
            }
            // Example: base 16, secondaryDefaultDp 16, offset 18 and primaryDefaultDp 2 give 18 +
            // 0 + 2 = 20 sp, cut to 19 when maxSp is 19.
            float size = applySecondaryScale(baseSp, secondaryDefaultDp) + primaryDefaultDp;
            if (maxSp > 0 && size > maxSp) {
                size = maxSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySecondaryScaleRecursive(group.getChildAt(i), primaryDefaultDp, secondaryDefaultDp, maxSp);
            }
        }
    }
}
