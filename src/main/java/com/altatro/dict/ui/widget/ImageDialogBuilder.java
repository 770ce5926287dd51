/*
 * Collects the content of a dialog with a picture and buttons through chained setters, then builds
 * and shows it as an AlertDialog. A layout must be chosen first with setView or one of the
 * default*Dialog methods. showDialog inflates that layout once through inflate, which caches
 * rootView, and fills the image, Lottie animation, title, subtitle and buttons in init. It then
 * shows the dialog and sizes its window from the content. The shown dialog is kept so that dismiss
 * can close it later.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.R;

import decoder.XorDecoder;

import app.util.CrashLogger;
import com.altatro.utils.EuUtil;

import app.util2.AppUtils;

public class ImageDialogBuilder {
    /**
     * These values index the three parallel button arrays below, which hold the text, the click
     * listener and the highlight flag of each slot.
     */
    private static final int BUTTON_LEFT = 0;
    private static final int BUTTON_RIGHT = 1;
    private static final int BUTTON_CENTER = 2;
    /**
     * This text color is applied only to buttons whose highlight flag is set; other buttons keep
     * the color from the layout.
     */
    private int highLightColor = Color.BLACK;

    private View rootView;
    private String animFileName;
    private int imgResId;
    private String title;
    private String subTitle;
    /**
     * When set, this span is shown instead of subTitle in the subtitle view, and it is counted
     * separately when the window height is computed.
     */
    private SpannableString subTitleSpan;
    private int subTitleGravity = Gravity.CENTER;
    private String[] buttonString = new String[3];
    private View.OnClickListener[] buttonClickListener = new View.OnClickListener[3];

    private boolean[] highLightText = new boolean[3];
    /**
     * When a left button is set, this hides the view that would hold it so that only the right
     * button shows; it also changes how the subtitle enlarges the window height.
     */
    private boolean twoButtonShowSingle = false;
    // Image的scale type
    private ImageView.ScaleType scaleType = null;
    // dialog宽度(dp)，0表示使用默认宽度
    private int resizeWidth = 0;
    /**
     * Read only for two-button layouts that have an image: false clears the image's margins.
     */
    private boolean needPadding = true;
    /**
     * Set by the two-button default layouts; the needPadding margin change happens only when this
     * is true.
     */
    private boolean isDoubleButton = false;

    /**
     * Copies the text and listener of one slot onto a button view; the color is set only for a
     * highlighted slot, otherwise the layout's color stays.
     */
    private void bind(TextView textView, int buttonIndex) {
        textView.setText(buttonString[buttonIndex]);
        textView.setOnClickListener(buttonClickListener[buttonIndex]);
        if (highLightText[buttonIndex]) {
            textView.setTextColor(highLightColor);
        }
    }

    // 是否可取消
    private boolean mCancelable = true;

    private int layoutId;
    private Dialog dialog;

    /**
     * Fills the inflated layout from the builder state. Each optional part is made visible only
     * when its data is present: the image only for a resource id above 0, and the animation only
     * for a non-empty file name. Exceptions while loading the animation are ignored, so the rest
     * of the dialog still fills in.
     */
    private void init(View root) {
        if (imgResId > 0) {
            ImageView view = (ImageView) root.findViewById(R.id.z3);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(imgResId);

                if (isDoubleButton && !needPadding) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    view.setLayoutParams(params);
                }

                if (scaleType != null) {
                    view.setScaleType(scaleType);
                }
            }
        }

        if (!TextUtils.isEmpty(animFileName)) {
            LottieAnimationView view = (LottieAnimationView) root.findViewById(R.id.Rb);
            if (view != null) {
                try {
                    view.setVisibility(View.VISIBLE);
                    view.loop(false);
                    view.setAnimation(animFileName);
                    view.playAnimation();
                } catch (Exception e) {
                }
            }
        }

        TextView view = (TextView) root.findViewById(R.id.Ar);
        view.setText(title);

        if (root.findViewById(R.id.Io) != null) {
            view = (TextView) root.findViewById(R.id.Io);
            // The span wins over the plain subtitle when both are set.
            view.setText(subTitleSpan == null ? subTitle : subTitleSpan);
            // Gravity is written only when it differs from center, so the layout's own gravity is
            // kept otherwise.
            if (subTitleGravity != Gravity.CENTER) {
                view.setGravity(subTitleGravity);
            }
        }

        // A center button alone takes the first button view. Otherwise the views are filled only
        // when a left button is set: the first view gets the left slot or is hidden, and the
        // second view gets the right slot. With neither a center nor a left button, no button view
        // is bound.
        if (buttonString[BUTTON_CENTER] != null) {
            bind((TextView) root.findViewById(R.id.ˑʽ), BUTTON_CENTER);
        } else {
            if (buttonString[BUTTON_LEFT] != null) {
                if (twoButtonShowSingle) {
                    root.findViewById(R.id.ˑʽ).setVisibility(View.GONE);
                } else {
                    bind((TextView) root.findViewById(R.id.ˑʽ), BUTTON_LEFT);
                }
                bind((TextView) root.findViewById(R.id.ˑʾ), BUTTON_RIGHT);
            }
        }
    }

    public ImageDialogBuilder leftButton(String s, View.OnClickListener clickListener, boolean highLight) {
        return setButton(s, clickListener, BUTTON_LEFT, highLight);
    }

    public ImageDialogBuilder rightButton(String s, View.OnClickListener clickListener, boolean highLight) {
        return setButton(s, clickListener, BUTTON_RIGHT, highLight);
    }

    public ImageDialogBuilder centerButton(String s, View.OnClickListener clickListener, boolean highLight) {
        return setButton(s, clickListener, BUTTON_CENTER, highLight);
    }

    /**
     * Calling this again for the same slot replaces its text, listener and highlight flag.
     */
    private ImageDialogBuilder setButton(String s, View.OnClickListener clickListener, int index, boolean highlight) {
        buttonString[index] = s;
        buttonClickListener[index] = clickListener;
        highLightText[index] = highlight;
        return this;
    }

    public ImageDialogBuilder setSubTitle(String s) {
        subTitle = s;
        return this;
    }

    public ImageDialogBuilder setSubTitleGravity(int gravity) {
        subTitleGravity = gravity;
        return this;
    }

    public ImageDialogBuilder setSubTitleSpan(SpannableString spannableString) {
        subTitleSpan = spannableString;
        return this;
    }

    public ImageDialogBuilder setAnimFileName(String s) {
        animFileName = s;
        return this;
    }

    public ImageDialogBuilder setImage(int imgResId) {
        this.imgResId = imgResId;
        return this;
    }

    public ImageDialogBuilder setTitle(String s) {
        title = s;
        return this;
    }

    public ImageDialogBuilder setView(int layoutRes) {
        layoutId = layoutRes;
        return this;
    }

    public ImageDialogBuilder highLightColor(int color) {
        this.highLightColor = color;
        return this;
    }

    public ImageDialogBuilder setTwoButtonShowSingle(boolean twoButtonShowSingle) {
        this.twoButtonShowSingle = twoButtonShowSingle;
        return this;
    }

    public ImageDialogBuilder setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageDialogBuilder setResizeWidth(int resizeWidth) {
        this.resizeWidth = resizeWidth;
        return this;
    }

    public ImageDialogBuilder setNeedPadding(boolean needPadding) {
        this.needPadding = needPadding;
        return this;
    }

    public ImageDialogBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    /**
     * Inflates layoutId without a parent on the first call only and reuses the result afterwards.
     * If inflation throws, the activity's class name is logged when the activity is not null, and
     * null is returned, which makes showDialog give up.
     */
    public View inflate(Activity activity) {
        if (rootView == null) {
            try {
                LayoutInflater inflater = activity.getLayoutInflater();
                rootView = inflater.inflate(layoutId, null);
            } catch (Exception e) {
                if (activity != null) {
                    CrashLogger.log(String.format(XorDecoder.decode(new byte[]{},
                            new byte[]{}), activity.getClass().getName()));
                }
            }
        }
        return rootView;
    }

    /**
     * The two-button layouts also set isDoubleButton, which the single-button layout leaves false.
     */
    public ImageDialogBuilder defaultTwoButtonDialog() {
        isDoubleButton = true;
        return setView(R.layout.ˏˎ);
    }

    public ImageDialogBuilder defaultTingTwoButtonDialog() {
        isDoubleButton = true;
        return setView(R.layout.ˏˋ);
    }

    public ImageDialogBuilder defaultSingleButtonDialog() {
        return setView(R.layout.ˏˑ);
    }

    public Dialog showDialog(Activity activity) {
        return showDialog(activity, false);
    }

    /**
     * Returns null without showing anything when the activity is not alive, when the dialog has no
     * window, or when the layout cannot be inflated.
     */
    public Dialog showDialog(Activity activity, boolean hasVideoUrl) {
        if (!AppUtils.isActivityAlive(activity)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() == null) {
            return null;
        }

        boolean nightMode = EuUtil.isNightMode();
        // The window background follows the night mode in effect at the moment the dialog is
        // shown.
        dialog.getWindow().setBackgroundDrawableResource(nightMode ? R.drawable.m5 : R.drawable.l5);

        if (layoutId != 0) {
            if (rootView == null) {
                inflate(activity);
            }
            View layout = rootView;
            if (layout == null) {
                return null;
            }
            init(layout);
            dialog.setView(layout);
        }

        // In night mode the image area gets a different background, and the image gets a 1 px
        // inset on every side.
        View imageAreaView = rootView.findViewById(R.id.ᵢᐧ);
        if (imageAreaView != null) {
            if (EuUtil.isNightMode()) {
                imageAreaView.setBackgroundResource(R.drawable.יⁱ);
                ImageView imageView = (ImageView) imageAreaView.findViewById(R.id.z3);
                if (imageView != null) {
                    imageView.setPadding(1, 1, 1, 1);
                }
            }
        }

        dialog.setCancelable(mCancelable);
        dialog.show();
        // The window size is written to its attributes after show(), in dp converted to pixels;
        // the width is 300 dp unless setResizeWidth gave a positive value.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = EuUtil.dp2px(activity, (resizeWidth > 0 ? resizeWidth : 300));
        // The base height is 200 dp for a dialog with only text, and 380 when there is a video
        // URL, an image or an animation.
        int height = !hasVideoUrl && imgResId == 0 && TextUtils.isEmpty(animFileName) ? 200 : 380;
        if (subTitle != null) {
            if (twoButtonShowSingle) {
                // Grows by 7 density-scaled units for each full 20 subtitle characters: 45
                // characters at density 3 give bonus 2 and deviation 21, so 42 is added. The float
                // sum is cast back to int by the compound assignment.
                float deviation = 7 * activity.getResources().getDisplayMetrics().density;
                int bonus = subTitle.length() / 20;
                height += bonus * deviation;
            } else {
                // Adds one 7 dp step per line break: a subtitle with two breaks splits into 3
                // parts, so lineNum is 2. split drops trailing empty parts, so trailing breaks add
                // nothing.
                int lineNum = Math.max(0, subTitle.split("\n").length - 1);
                height += lineNum * EuUtil.dp2px(activity, 7);
            }
        }
        if (subTitleSpan != null) {
            // Here every line of the span counts, including the first, so a one-line span already
            // adds a step.
            int lineNum = subTitleSpan.toString().split("\n").length;
            height += lineNum * EuUtil.dp2px(activity, 7);
        }
        params.height = EuUtil.dp2px(activity, height);

        dialog.getWindow().setAttributes(params);
        // Kept so that dismiss closes the most recently shown dialog; before any successful show,
        // dismiss does nothing.
        this.dialog = dialog;
        return dialog;
    }

    public void dismiss() {
        if (this.dialog != null)
            this.dialog.dismiss();
    }

    private boolean vocabulary = false;

    /** Marks the dialog as the vocabulary book's. */
    public ImageDialogBuilder setVocabulary(boolean vocabulary) {
        this.vocabulary = vocabulary;
        return this;
    }
}
