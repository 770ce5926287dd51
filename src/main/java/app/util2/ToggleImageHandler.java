/*
 * Drives a tappable toggle icon in single or double mode and, as an Android Handler, paces
 * counting through queued messages handled on the looper of the thread that built it. Clicks and
 * long clicks on the attached ImageView reload the mode and repeat limit from
 * DictApplication.prefs. advanceState then posts MSG_TICK or MSG_RESET. handleMessage calls
 * listener.onCount for ticks, and for resets clears the pressed state and redraws the icon. In
 * double mode, tick schedules a further MSG_TICK after 500 ms until count reaches limit.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;

import app.core.DictApplication;
import app.strings.StringConstants;

/**
 * 拨片辅助类： 转换状态，长按时间，
 */
public class ToggleImageHandler extends Handler {
    /**
     * Modes: both mode and longClickMode hold one of these.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;
    /**
     * advanceState returns these only in double mode; single mode returns 0.
     */
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_IDLE = 2;
    public static final int MSG_TICK = 1;
    public static final int MSG_RESET = 2;

    public interface ToggleListener {
        void onCount();
        void onStateChanged();
    }

    /**
     * Repeat limit for double mode, where 0 means no limit. resetState takes it from prefs only
     * when double mode is enabled there.
     */
    int limit = 0;
    /**
     * Counts delivered ticks, and increases only when a listener is set.
     */
    int count = 0;
    int mode = TYPE_SINGLE;
    /**
     * True while a double-mode run is active. Only advanceState sets it; MSG_RESET handling,
     * stopAll and reset clear it.
     */
    boolean pressed = false;
    /**
     * Weak, so the handler does not keep the view alive; every use checks for null.
     */
    WeakReference<ImageView> imageViewRef;
    public ToggleListener listener;
    Runnable action;
    /**
     * TYPE_DOUBLE makes a long click run action instead of switching mode.
     */
    int longClickMode = TYPE_SINGLE;

    /**
     * Uses long-click mode TYPE_SINGLE (1) and no action.
     */
    public ToggleImageHandler(ImageView imageView, ToggleListener listener) {
        this(imageView, listener, 1, null);
    }

    /**
     * 是否已拨动
     */
    public boolean isPressed(){
        return pressed;
    }

    /**
     * 加载设置
     * 双滚还是单滚
     */
    private void loadPreferences(){
        if(DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false)){
            this.mode = TYPE_DOUBLE;
        }else {
            this.mode = TYPE_SINGLE;
        }
    }

    /**
     * 转换状态
     */
    public int advanceState() {
        // Example: in double mode with pressed false, the first call posts MSG_TICK and returns
        // STATE_ACTIVE. A second call posts MSG_RESET and returns STATE_IDLE, and pressed stays
        // true until that message is handled.
        int newState;
        if(mode == TYPE_DOUBLE){
            if(!pressed){
                sendEmptyMessage(MSG_TICK);
                pressed = true;
                newState = STATE_ACTIVE;
            }else{
                sendEmptyMessage(MSG_RESET);
                newState = STATE_IDLE;
            }
        }else{
            // Single mode posts one tick per call and never touches pressed.
            if(mode == TYPE_SINGLE){
                sendEmptyMessage(MSG_TICK);
            }
            newState = 0;
        }
        return newState;
    }

    /**
     * 检测当前状态与设置状态是否一致，不一致，切换一下状态
     */
    public void syncState() {
        //通过设置判断当前状态
        int preferdMode;
        if(!DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false)){
            preferdMode = TYPE_SINGLE;
        }else{
            preferdMode = TYPE_DOUBLE;
        }

        if(mode == preferdMode){
            return;
        }
        // Only mode changes; pressed and count are left as they are.
        setState(preferdMode);
    }

    private void bindClickListeners() {
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            return;
        }
        updateIcon();

        //点击事件

        imageView.setOnClickListener(v -> {

            //从设置中刷新最新的synbar设置
            resetState();
            // resetState runs before syncState, so the limit comes from the stored preference, and
            // the mode is then brought in line with it.
            syncState();

            //未开启设置且正在拨动时，直接还原
            if(!DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false)){
                // With double mode off in prefs, a click on a pressed toggle (started by a long
                // click) only queues its reset.
                if(isPressed()){
                    sendEmptyMessage(MSG_RESET);
                    return;
                }
            }

            int result = advanceState();

            // Single mode returns 0, so its icon is not redrawn here. In double mode the redraw
            // happens before the queued reset, which redraws again once it is handled.
            if(result != STATE_IDLE && result != STATE_ACTIVE){
                return;
            }

            updateIcon();
        });

        //长按事件
        imageView.setOnLongClickListener(v -> {
            // With TYPE_DOUBLE and no action set, the long click is consumed and nothing else
            // happens.
            if(longClickMode == ToggleImageHandler.TYPE_DOUBLE){
                //直接执行通知操作
                if(action != null) {action.run();return true;}
            }else if(!DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false)
                    || !isPressed()){
                // resetState reads prefs before the mode is flipped. A temporary double mode
                // started with the preference off therefore gets limit 0 and runs without a count
                // limit.
                resetState();

                //设置为与设置相反的模式
                setState(DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false)?
                        TYPE_SINGLE :TYPE_DOUBLE);

                //tap一下
                advanceState();
                return true;
            }
            return true;
        });
    }

    private void resetState() {
        if(!DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false)){
            limit = 0;
        }else{
            limit = DictApplication.prefs.getInt(StringConstants.REPEAT_LIMIT_KEY, 0);
        }
        count = 0;
    }

    private boolean isInReciteActivity() {
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        // Only a view whose context is the ReciteLearningActivity instance itself counts; a
        // wrapping context does not.
        if (context instanceof ReciteLearningActivity) {
            return true;
        }
        return false;
    }

    private void updateIcon() {
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            return;
        }
        int tintColor = EuUtil.getAttrColor(imageView.getContext(), R.attr.iconTint);

        int resId = R.drawable.ic_single;
        // The pressed icon takes precedence over the mode icon.
        if(pressed){
            resId = R.drawable.ic_pressed;
        }else if(mode == TYPE_DOUBLE){
            resId = R.drawable.ic_double;
        }else{
            resId = R.drawable.ic_single;
        }
        setIconWithTint(imageView, tintColor, resId);
    }

    private void applyLayerScale(ImageView imageView, int dpSize) {
        int sizePx = EuUtil.dp2px(imageView.getContext(), dpSize);
        Drawable original = imageView.getDrawable();

        // Wraps the current drawable in a one-layer LayerDrawable, sized dpSize square and
        // centered, so the icon shows at that size without stretching.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{original});
        layerDrawable.setLayerSize(0, sizePx, sizePx);
        layerDrawable.setLayerGravity(0, Gravity.CENTER);

        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageDrawable(layerDrawable);
    }

    private void setIconWithTint(ImageView imageView, int tintColor, int resId) {
        imageView.setImageResource(resId);
        // On the recite screen the icon is shrunk to 22 dp. The tint is applied afterwards to
        // whichever drawable the view then holds.
        if (isInReciteActivity()) {
            applyLayerScale(imageView, 22);
        }
        Drawable drawable = imageView.getDrawable();
        EuUtil.tintDrawable(drawable, tintColor);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TICK: {
                // Ticks always count in single mode, but in double mode only while pressed, so a
                // tick still queued after a reset does nothing there.
                if((mode == TYPE_DOUBLE && pressed) || mode == TYPE_SINGLE){
                    if (listener != null) {
                        listener.onCount();
                        count++;
                    }
                }
                break;
            }
            case MSG_RESET: {
                pressed = false;
                count = 0;
                updateIcon();
            }
        }
    }

    public void attachView(ImageView imageView) {
        this.imageViewRef = new WeakReference<>(imageView);
        bindClickListeners();
    }

    /**
     * 取消并且还原拨片
     */
    public void cancelIfInRecite(){
        // Only queues the reset; a pending MSG_TICK is not removed.
        if(isPressed()){
            //双击模式
            sendEmptyMessage(ToggleImageHandler.MSG_RESET);
        }
    }

    /**
     * 设置保存的状态
     */
    public void setState(int state) {
        this.mode = state;
    }

    /**
     * 双击模式，其中并不包含单击模式的情况
     */
    public void tick() {
        // Each call schedules at most one further MSG_TICK after 500 ms, so continuous counting
        // needs tick to be called again after each one. Example: with limit 3, once count is 3 the
        // next call shows the double icon and queues a reset instead.
        if(mode == TYPE_DOUBLE && pressed){
            if(limit > 0 && count >= limit){
                ImageView imageView = imageViewRef.get();
                if (imageView != null) {
                    int tintColor = EuUtil.getAttrColor(imageView.getContext(), R.attr.iconTint);
                    setIconWithTint(imageView, tintColor, R.drawable.ic_double);
                }
                sendEmptyMessage(MSG_RESET);
                return;
            }
            sendEmptyMessageDelayed(MSG_TICK, 500);
        }
    }

    public void toggle() {
        // Does nothing during an active double-mode run.
        if(!isOnAndPressed()){
            boolean isOn = DictApplication.prefs.getBoolean(StringConstants.DOUBLE_MODE_KEY, false);
            // Example: prefs enable double mode while mode is TYPE_SINGLE, so mode becomes
            // TYPE_DOUBLE, the icon is redrawn and onStateChanged fires. pressed is left
            // unchanged.
            if (pressed || (isOn && mode != TYPE_DOUBLE) || (!isOn && mode != TYPE_SINGLE)) {
                mode = isOn ? TYPE_DOUBLE : TYPE_SINGLE;
                updateIcon();
                if (listener != null) {
                    listener.onStateChanged();
                }
            }
        }
    }

    /**
     * 是否开了双击模式，并且拨动了
     */
    public boolean isOnAndPressed(){
        return mode == TYPE_DOUBLE && pressed;
    }

    /**
     * 停掉所有任务，主要是双击模式
     */
    public void stopAll(){
        // Dropping queued messages first stops a pending tick or reset from acting after the state
        // is cleared.
        removeMessages(ToggleImageHandler.MSG_TICK);
        removeMessages(ToggleImageHandler.MSG_RESET);
        pressed = false;
        count = 0;
        syncState();
        updateIcon();
    }

    /**
     * 复原一次
     */
    public void reset(){
        removeMessages(ToggleImageHandler.MSG_TICK);
        removeMessages(ToggleImageHandler.MSG_RESET);
        pressed = false;
        resetState();
        syncState();
        // pressed was just cleared, so in double mode this starts a new run (STATE_ACTIVE), and in
        // single mode it posts one tick.
        advanceState();
        updateIcon();
    }

    /**
     * 构造帮助类
     */
    public ToggleImageHandler(ImageView imageView, ToggleListener listener,
                              int longClickMode, Runnable action) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.listener = listener;
        this.longClickMode = longClickMode;
        this.action = action;
        // The mode is loaded before bindClickListeners so that its first updateIcon draws the
        // matching icon.
        loadPreferences();
        bindClickListeners();
    }
}
