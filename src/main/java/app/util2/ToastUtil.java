/*
 * Shows short messages either as system Toasts or as a 56dp bar view added at the bottom of an
 * Activity's content frame. The bar path keeps one current BottomToastTask and a volatile visible
 * flag. showView dismisses a visible task before posting a new one to the main handler. The task's
 * run adds the view and schedules its removal after duration milliseconds. Text toasts are created
 * on the main thread, reached through ThreadHelper from other threads, while showToast reuses one
 * lazily created Toast.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.core.DictApplication;
import app.util6.ThreadHelper;

import androidx.annotation.StringRes;

public class ToastUtil {
    private static Toast cachedToast;

    /**
     * Double-checked lazy creation: the first caller's context is bound into the cached Toast, and
     * later contexts are ignored.
     */
    public static Toast getToast(Context context) {
        if (cachedToast == null) {
            synchronized (ToastUtil.class) {
                if (cachedToast == null) {
                    cachedToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                }
            }
        }
        return cachedToast;
    }

    /**
     * Set true in BottomToastTask.run and cleared by its dismiss runnable.
     */
    public static boolean isVisible() {
        return visible;
    }

    /**
     * The last task posted by showView, kept so a later call can dismiss it.
     */
    private static BottomToastTask currentTask;

    private static volatile boolean visible;

    /**
     * Attaches view to an Activity's content frame and schedules its removal; bottomMargin is in
     * pixels and duration in milliseconds.
     */
    private static class BottomToastTask implements Runnable {

        private View view;
        private int bottomMargin;
        private int duration;
        Runnable dismissTask;

        public BottomToastTask(View view, int pixels, int duration) {
            this.view = view;
            this.bottomMargin = pixels;
            this.duration = duration;
        }

        @Override
        public void run() {
            // Prefers the application's current Activity and falls back to the view's own Activity
            // only while that one is alive. With no Activity the task returns without showing
            // anything or touching visible.
            Activity activity = DictApplication.getCurrentActivity();
            if (activity == null && view != null) {
                Context context = view.getContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    if (!AppUtils.isActivityAlive(activity)) {
                        activity = null;
                    }
                }
            }
            if (activity == null) {
                return;
            }
            // android.R.id.content is a FrameLayout, so FrameLayout.LayoutParams with
            // Gravity.BOTTOM pins the bar to its bottom edge, raised by bottomMargin.
            FrameLayout decorView = activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    EuUtil.dp2px(activity, 56d),
                    Gravity.BOTTOM
            );
            params.bottomMargin = bottomMargin;
            view.setLayoutParams(params);
            visible = true;
            // 到时后把视图从布局中移除并重置状态
            this.dismissTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        visible = false;
                        // The parent check lets the runnable run more than once, through dismiss
                        // and the timer, without failing on a view already removed.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        ThreadHelper.mainHandler.removeCallbacks(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The removal timer is posted on a Handler for the running thread's Looper before the
            // view is added.
            new Handler().postDelayed(dismissTask, duration);
            decorView.addView(view);
        }

        /**
         * Cancels the pending dismiss on mainHandler and runs it at once through a new Handler on
         * the calling thread's Looper.
         */
        public void dismiss() {
            ThreadHelper.mainHandler.removeCallbacks(dismissTask);
            new Handler().post(dismissTask);
        }
    }

    public static void showViewWithMargin(View view, int duration) {
        // The 60dp margin is converted to pixels before it reaches showView.
        showView(view, EuUtil.dp2px(60.0), duration);
    }

    public static void showView(View view, int pixels, int duration) {
        // Keeps one bar up at a time. The visible current task is dismissed first, then the new
        // task becomes currentTask and runs later on mainHandler, not within this call.
        if (visible && currentTask != null) {
            currentTask.dismiss();
        }
        currentTask = new BottomToastTask(view, pixels, duration);
        ThreadHelper.mainHandler.post(currentTask);
    }

    /**
     * A null context is ignored; otherwise the resource is resolved with this context and passed
     * to showText.
     */
    public static void showResText(Context context, @StringRes int stringId, int duration) {
        if (context == null) {
            return;
        }
        String text = context.getString(stringId);
        showText(context, text, duration);
    }

    public static void showText(final Context ctx, final CharSequence text, final int duration) {
        if (ctx == null || TextUtils.isEmpty(text))
            return;
        // On the main thread the Toast is shown now; from any other thread ThreadHelper runs it
        // later, holding ctx and text until then.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, duration).show();
        } else {
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                Toast.makeText(ctx, text, duration).show();
            });
        }
    }

    /**
     * 复用同一个 Toast 实例显示文本
     */
    public static void showToast(Context context, String message, boolean shortDuration) {
        if (context == null) {
            return;
        }
        // Reusing one Toast replaces the text of a toast still on screen instead of queuing
        // another. Unlike showText, this neither switches threads nor skips empty messages.
        Toast toast = ToastUtil.getToast(context);
        toast.setText(message);
        toast.setDuration(shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * yOffset is in dp and converted to pixels; the toast sits bottom-centred that far above the
     * bottom edge.
     */
    public static void showTextWithOffset(final Context ctx, final CharSequence text, final int duration, final int yOffset) {
        if (ctx == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable r = () -> {
            Toast toast = Toast.makeText(ctx, text, duration);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, EuUtil.dp2px(yOffset));
            toast.show();
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            ThreadHelper.INSTANCE.runOnMainThread(r);
        }
    }
    
    public static void showStyledText(Context context, int textRes) {
        if (context == null) return;

        // Builds a custom view: centred 14sp text, at most screen width minus 64dp wide, with 12dp
        // padding and colours from the context's theme attributes.
        TextView tv = new TextView(context);
        tv.setText(textRes);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(EuUtil.getAttrColor(context, R.attr.toastTextColor));
        tv.setGravity(Gravity.CENTER);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - EuUtil.dp2px(64.0));

        int pad = EuUtil.dp2px(12.0);
        tv.setPadding(pad, pad, pad, pad);

        // The rounded 10dp background is a GradientDrawable filled with the theme's toast
        // background colour.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(EuUtil.getAttrColor(context, R.attr.toastBackgroundColor));
        bg.setCornerRadius(EuUtil.dp2px(10.0));
        tv.setBackground(bg);

        // Shown bottom-centred 72dp up for LENGTH_SHORT; unlike showText it does not check the
        // calling thread.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, EuUtil.dp2px(72.0));
        toast.setView(tv);
        toast.show();
    }
}
