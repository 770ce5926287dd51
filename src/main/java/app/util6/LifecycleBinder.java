/*
 * Ties window-layout listening to an activity's lifecycle: a lifecycle observer adds eventListener
 * on ON_START and removes it on ON_STOP. Each layout update that contains a FoldingFeature
 * triggers the callback once, and the one-argument constructor leaves the callback null. release()
 * detaches the observer and drops every reference, after which the binder cannot be reused.
 */
package app.util6;

import androidx.appcompat.app.AppCompatActivity;

import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.FoldingFeature;

/**
 * 生命周期绑定工具类
 * <p>
 * 在 Activity 启动期间订阅布局状态变化，出现 TriggerFeature 时触发回调；
 * Activity 停止时取消订阅。
 */
public class LifecycleBinder {

    private AppCompatActivity activity;
    private androidx.lifecycle.LifecycleEventObserver lifecycleObserver;
    private Callback callback;

    /**
     * Adapter that turns WindowInfoTracker updates into listener calls; release() sets it to null.
     */
    private androidx.window.java.layout.WindowInfoTrackerCallbackAdapter presenter;

    /**
     * A single final instance is kept because removal matches the same Consumer that was added.
     * The loop stops at the first folding feature, so several in one update still give one
     * callback.
     */
    private final androidx.core.util.Consumer<WindowLayoutInfo> eventListener = events -> {
        for (androidx.window.layout.DisplayFeature e : events.getDisplayFeatures()) {
            if (e instanceof FoldingFeature) {
                if (callback != null) callback.onAction();
                break;
            }
        }
    };

    /**
     * 仅有 activity 时使用（不触发回调）
     */
    public LifecycleBinder(AppCompatActivity activity) {
        this.activity = activity;
        registerObserver();
    }

    /**
     * 需要处理自定义动作时使用
     */
    public LifecycleBinder(AppCompatActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        registerObserver();
    }

    private void registerObserver() {
        // Created once per binder; the observer below reuses it across every start and stop cycle.
        presenter = new androidx.window.java.layout.WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(activity));

        lifecycleObserver = (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                if (presenter != null) {
                    // Runnable::run runs each update directly on the thread that delivers it.
                    presenter.addWindowLayoutInfoListener(activity, Runnable::run, eventListener);
                }
            } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                if (presenter != null) {
                    presenter.removeWindowLayoutInfoListener(eventListener);
                }
            }
        };

        // If the activity has already started, the lifecycle replays events up to its current
        // state, so ON_START still reaches this observer.
        activity.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * 释放所有资源
     */
    public void release() {
        if (activity != null && lifecycleObserver != null) {
            try {
                // IllegalStateException from the lifecycle is ignored, so the fields below are
                // still cleared.
                activity.getLifecycle().removeObserver(lifecycleObserver);
            } catch (IllegalStateException ignored) {
            }
        }
        presenter = null;
        callback = null;
        activity = null;
    }

    /**
     * 回调接口
     */
    public interface Callback {
        /**
         * 收到相关事件后触发的动作。
         */
        void onAction();
    }
}
