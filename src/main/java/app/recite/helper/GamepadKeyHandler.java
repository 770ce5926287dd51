/*
 * Turns gamepad buttons, d-pad, hat, triggers and sticks into internal key numbers and then into
 * bound actions. Key and motion events feed setKeyState, which tracks the held set. A press
 * schedules a delayed dispatch of that set on the main-thread Handler, and a release may dispatch
 * at once. dispatchCombo asks the ActionResolver for the action and skips sets that are prefixes
 * of longer bindings until release. It remembers a fired combo so its keys do not fire again. With
 * a ComboListener set, the next held set is handed to it once instead of being resolved to an
 * action.
 */
package app.recite.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GamepadKeyHandler {
    /**
     * Receives the resolved action number; when the timer fires, the callback saved at the latest
     * scheduling is the one used.
     */
    public interface KeyCallback {
        void onKey(int action);
    }

    /**
     * One-shot receiver for a raw key set while recording; the handler drops its reference before
     * calling onCombo.
     */
    public interface ComboListener {
        void onCombo(List<Integer> keys);
    }

    /**
     * resolve returns 0 when nothing matches; a true isAmbiguous makes the timed dispatch skip the
     * set, leaving it to the release path.
     */
    public interface ActionResolver {
        int resolve(List<Integer> keys);
        boolean isAmbiguous(List<Integer> keys);
    }

    /**
     * Normal delay before the held set is dispatched; a release within it cancels the timer and
     * dispatches on release instead.
     */
    private static final long quickDelayMs = 120;
    /**
     * Used while a ComboListener is recording, giving more time to add keys before the set is
     * captured.
     */
    private static final long longDelayMs = 350;

    /**
     * Magnitude an axis must reach to count as pressed, shared by sticks, triggers and hat.
     */
    private static final float stickThreshold = 0.7f;

    /**
     * Main-looper Handler, so dispatchRunnable runs on the main thread and touches the same
     * unsynchronized fields as the event methods.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dispatchRunnable;
    private final ActionResolver resolver;
    /**
     * Internal key numbers currently held, including synthetic ones produced from axes.
     */
    private final HashSet<Integer> pressedKeys = new HashSet<>();
    /**
     * Keys still held after a completed combo lost one of its keys; their own release must not
     * fire an action.
     */
    private final HashSet<Integer> suppressedKeys = new HashSet<>();
    /**
     * Set of the last fired combo while all its keys stay pressed; null otherwise.
     */
    private HashSet<Integer> comboKeys;
    /**
     * Set awaiting the timer, with the callback saved when it was scheduled.
     */
    private List<Integer> pendingKeys;
    private KeyCallback pendingCallback;
    private ComboListener comboListener;
    /**
     * Current synthetic key for each axis group, -1 when centred; used to release the old
     * direction before pressing the new one.
     */
    private int leftStickDir = -1;
    private int rightStickDir = -1;
    private int hatDir = -1;
    private boolean leftTriggerDown;
    private boolean rightTriggerDown;
    /**
     * Default wiring resolves actions and prefix conflicts through the mapping saved by
     * KeyMapStore.
     */
    public GamepadKeyHandler() {
        this(new ActionResolver() {
            @Override
            public int resolve(List<Integer> keys) {
                return KeyMapStore.findAction(keys);
            }

            @Override
            public boolean isAmbiguous(List<Integer> keys) {
                return KeyMapStore.conflictsWithExisting(keys);
            }
        });
    }

    public GamepadKeyHandler(ActionResolver resolver) {
        // Takes and clears the pending set and callback before acting, so the same set is not
        // dispatched twice.
        dispatchRunnable = () -> {
            List<Integer> keys = pendingKeys;
            KeyCallback callback = pendingCallback;
            pendingKeys = null;
            pendingCallback = null;
            if (keys == null || keys.isEmpty()) {
                return;
            }
            // Recording mode: the listener is cleared and state reset before onCombo, so it
            // receives the held set once and may register a new listener inside the call.
            ComboListener listener = comboListener;
            if (listener != null) {
                comboListener = null;
                reset();
                listener.onCombo(keys);
                return;
            }
            // warnConflict is true here: a set that is a prefix of a longer binding is skipped and
            // fires only on release.
            dispatchCombo(keys, true, callback);
        };
        this.resolver = resolver;
    }

    /** 处理手柄按键事件。消费后返回 true。 */
    public boolean onKeyEvent(KeyEvent event,
                              KeyCallback callback) {
        // -1 for any code outside the twelve mapped buttons.
        int keyCode = mapKeyToButton(event.getKeyCode());
        boolean gameKey = isGamepadKeyEvent(event);
        // While recording, a mapped key code is accepted even from a device not recognized as a
        // gamepad.
        boolean routerKey = comboListener != null
                && keyCode != -1;
        if (!gameKey && !routerKey) {
            return false;
        }
        if (keyCode == -1) {
            return false;
        }

        // Auto-repeat events are consumed but ignored, since the held key is already in
        // pressedKeys.
        if (event.getRepeatCount() > 0) {
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            setKeyState(keyCode, true, callback);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            setKeyState(keyCode, false, callback);
        }
        return true;
    }

    /** 处理手柄摇杆 / 扳机事件。消费后返回 true。 */
    public boolean onMotionEvent(MotionEvent event,
                                 KeyCallback callback) {
        // Only ACTION_MOVE carries axis changes; other motion actions pass through unconsumed.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (!isGamepadMotionEvent(event)
                && comboListener == null) {
            return false;
        }

        InputDevice device = event.getDevice();
        // Without a device the axis ranges cannot be read, but the event is still consumed.
        if (device == null) {
            return true;
        }
        // Each update compares with its saved state and calls setKeyState only on a change, so
        // repeated moves at the same position press nothing.
        updateTrigger(event, device, true, callback);
        updateTrigger(event, device, false, callback);
        updateHatState(event, device, callback);
        updateStick(event, device, true, callback);
        updateStick(event, device, false, callback);
        return true;
    }

    /** 清空全部状态：按下的键、已触发组合、摇杆/扳机方向。 */
    public void reset() {
        pressedKeys.clear();
        suppressedKeys.clear();
        comboKeys = null;
        pendingKeys = null;
        leftStickDir = -1;
        rightStickDir = -1;
        hatDir = -1;
        leftTriggerDown = false;
        rightTriggerDown = false;
        handler.removeCallbacks(dispatchRunnable);
    }

    /** 注册一次性组合键监听器。 */
    public void setComboListener(ComboListener listener) {
        // Resetting here means keys already held when recording starts are not in the captured
        // set, and their later releases are ignored.
        comboListener = listener;
        reset();
    }

    /** 清除组合键监听器并重置按键状态。 */
    public void clearComboListener() {
        comboListener = null;
        reset();
    }

    /** 取消待执行的组合调度。 */
    private void clearPending() {
        pendingKeys = null;
        pendingCallback = null;
        handler.removeCallbacks(dispatchRunnable);
    }

    /** 判断当前是否已按满一组完整组合。 */
    private boolean isComboComplete() {
        // The isEmpty check matters because containsAll of an empty set is always true.
        return comboKeys != null
                && !comboKeys.isEmpty()
                && pressedKeys.containsAll(comboKeys);
    }

    /** 调度一次组合分发（短/长延迟）。 */
    private void scheduleDispatch(List<Integer> keys,
                                  KeyCallback callback) {
        // An empty normalized set schedules nothing and leaves any earlier pending dispatch in
        // place.
        List<Integer> norm = GamepadKeys.normalize(keys);
        if (norm.isEmpty()) {
            return;
        }
        pendingKeys = norm;
        pendingCallback = callback;
        // Each new press restarts the timer, so the delay counts from the last key added: L1 then
        // A 80 ms later dispatches keys 4 and 0 120 ms after A.
        handler.removeCallbacks(dispatchRunnable);
        long delay = comboListener != null
                ? longDelayMs : quickDelayMs;
        handler.postDelayed(dispatchRunnable, delay);
    }

    /** 解析组合并触发动作回调。 */
    private void dispatchCombo(List<Integer> keys,
                               boolean warnConflict,
                               KeyCallback callback) {
        List<Integer> norm = GamepadKeys.normalize(keys);
        if (norm.isEmpty()) {
            return;
        }
        HashSet<Integer> newKeys = new HashSet<>(norm);
        // A set that still contains the fired combo is dropped, so adding keys to a held combo
        // never fires a second action.
        if (comboKeys != null
                && newKeys.containsAll(comboKeys)) {
            return;
        }
        int action = resolver.resolve(norm);
        if (action == 0) {
            return;
        }
        // 绑定冲突（长键是短键超集）时静默跳过
        if (warnConflict
                && resolver.isAmbiguous(norm)) {
            return;
        }
        // The set becomes the active combo only if every key is still held; a release-time
        // dispatch leaves comboKeys as it is.
        if (pressedKeys.containsAll(newKeys)) {
            comboKeys = newKeys;
        }
        // Cancels any queued set, so this action is not followed by another one from the timer.
        clearPending();
        if (callback != null) {
            callback.onKey(action);
        }
    }

    /** 处理某个按键的按下/释放。 */
    private void setKeyState(int key, boolean down,
                             KeyCallback callback) {
        // Keys GamepadKeys rejects are ignored for both press and release.
        if (!GamepadKeys.isValid(key)) {
            return;
        }
        if (down) {
            // A second press of a held key changes nothing.
            if (pressedKeys.contains(key)) {
                return;
            }
            // A fresh press lifts a suppression left over from an earlier combo.
            suppressedKeys.remove(key);
            pressedKeys.add(key);
            if (comboListener != null) {
                scheduleDispatch(
                        new ArrayList<>(pressedKeys),
                        callback);
                return;
            }
            // While a fired combo is still fully held, extra keys schedule nothing.
            if (isComboComplete()) {
                return;
            }
            scheduleDispatch(
                    new ArrayList<>(pressedKeys),
                    callback);
            return;
        }

        if (!pressedKeys.contains(key)) {
            return;
        }
        // Snapshot taken before removal, so the release path dispatches the set as it was while
        // the key was down.
        List<Integer> current = GamepadKeys.normalize(pressedKeys);
        boolean completed = isComboComplete();
        boolean suppressed = suppressedKeys.contains(key);
        pressedKeys.remove(key);
        suppressedKeys.remove(key);
        if (completed) {
            // Breaking a completed combo suppresses the keys still held. After L1+A fires,
            // releasing A marks L1, and releasing L1 later fires nothing.
            suppressedKeys.addAll(pressedKeys);
        }
        if (!isComboComplete()) {
            comboKeys = null;
        }
        // While recording, releases leave the pending capture running, so the listener gets the
        // set from the last press.
        if (comboListener != null) {
            return;
        }
        clearPending();
        // Release fires only for a set that did not complete a combo. A d-pad up (16) tap under
        // 120 ms cancels the timer and dispatches here, giving action 6 with the defaults. Held
        // longer, the timer already fired, comboKeys became {16}, and completed is true here.
        if (!completed && !suppressed) {
            dispatchCombo(current, false, callback);
        }
    }

    /** 读取左/右摇杆方向变化。 */
    private void updateStick(MotionEvent event,
                             InputDevice device,
                             boolean isLeft,
                             KeyCallback callback) {
        // 左摇杆用 X/Y；右摇杆优先 Z/RZ，都没过阈值时改读 RX/RY
        float x;
        float y;
        if (isLeft) {
            x = readAxis(event, device, MotionEvent.AXIS_X);
            y = readAxis(event, device, MotionEvent.AXIS_Y);
        } else {
            x = readAxis(event, device, MotionEvent.AXIS_Z);
            y = readAxis(event, device, MotionEvent.AXIS_RZ);
            if (Math.abs(x) < stickThreshold
                    && Math.abs(y) < stickThreshold) {
                x = readAxis(event, device, MotionEvent.AXIS_RX);
                y = readAxis(event, device, MotionEvent.AXIS_RY);
            }
        }

        // A direction change releases the old synthetic key before pressing the new one, so a
        // swing from up to down never leaves both held.
        int oldDir = isLeft ? leftStickDir : rightStickDir;
        int newDir = stickDirection(x, y, isLeft);
        if (oldDir == newDir) {
            return;
        }
        if (oldDir != -1) {
            setKeyState(oldDir, false, callback);
        }
        if (isLeft) leftStickDir = newDir;
        else rightStickDir = newDir;
        if (newDir != -1) {
            setKeyState(newDir, true, callback);
        }
    }

    /** 解析摇杆二维坐标到具体方向键码。 */
    private int stickDirection(float x, float y,
                               boolean isLeft) {
        // Both axes inside the threshold means centred (-1).
        if (Math.abs(x) < stickThreshold
                && Math.abs(y) < stickThreshold) {
            return -1;
        }
        // The larger axis wins and ties go vertical: x 0.8, y -0.8 gives up, 8 for the left stick
        // or 12 for the right, with Android reporting up as negative Y.
        if (Math.abs(y) >= Math.abs(x)) {
            if (y < 0) {
                return isLeft ? 8
                        : 12;
            }
            return isLeft ? 9
                    : 13;
        }
        if (x < 0) {
            return isLeft ? 10
                    : 14;
        }
        return isLeft ? 11
                : 15;
    }

    /** 读取左/右扳机是否越过触发阈值。 */
    private void updateTrigger(MotionEvent event,
                               InputDevice device,
                               boolean isLeft,
                               KeyCallback callback) {
        int axis1;
        int axis2;
        int key;
        boolean oldDown;
        if (isLeft) {
            axis1 = MotionEvent.AXIS_LTRIGGER;
            axis2 = MotionEvent.AXIS_BRAKE;
            key = 6;
            oldDown = leftTriggerDown;
        } else {
            axis1 = MotionEvent.AXIS_RTRIGGER;
            axis2 = MotionEvent.AXIS_GAS;
            key = 7;
            oldDown = rightTriggerDown;
        }
        float value1 = readAxis(event, device, axis1);
        float value2 = readAxis(event, device, axis2);
        // A trigger may report on either axis, so the larger value is used: 0.75 presses key 6 or
        // 7, and dropping to 0.5 releases it.
        float value = Math.max(value1, value2);
        boolean newDown = value >= stickThreshold;
        if (oldDown == newDown) {
            return;
        }
        if (isLeft) leftTriggerDown = newDown;
        else rightTriggerDown = newDown;
        setKeyState(key, newDown, callback);
    }

    /** 读取十字方向键（HAT）变化。 */
    private void updateHatState(MotionEvent event,
                                InputDevice device,
                                KeyCallback callback) {
        float x = readAxis(event, device,
                MotionEvent.AXIS_HAT_X);
        float y = readAxis(event, device,
                MotionEvent.AXIS_HAT_Y);
        int newDir = hatDirection(x, y);
        if (hatDir == newDir) {
            return;
        }
        if (hatDir != -1) {
            setKeyState(hatDir, false, callback);
        }
        hatDir = newDir;
        if (hatDir != -1) {
            setKeyState(hatDir, true, callback);
        }
    }

    /** HAT 轴坐标转方向键码。 */
    private int hatDirection(float x, float y) {
        if (Math.abs(x) < stickThreshold
                && Math.abs(y) < stickThreshold) {
            return -1;
        }
        // Hat directions reuse 16 to 19, the numbers the d-pad key codes map to, so hat and d-pad
        // share bindings.
        if (Math.abs(y) >= Math.abs(x)) {
            return y < 0 ? 16
                    : 17;
        }
        return x < 0 ? 18
                : 19;
    }

    /** 取手柄轴值，死区内归零。 */
    private static float readAxis(MotionEvent event,
                                  InputDevice device,
                                  int axis) {
        // Prefers the range for the event's source, then any range for the axis; an axis the
        // device lacks reads as 0.
        InputDevice.MotionRange range = device.getMotionRange(
                axis,
                event.getSource());
        if (range == null) {
            range = device.getMotionRange(axis);
        }
        if (range == null) {
            return 0f;
        }
        float value = event.getAxisValue(axis);
        // 越过 flat（死区）才算有效输入，归零避免乱抖
        if (Math.abs(value) > range.getFlat()) {
            return value;
        }
        return 0f;
    }

    /** 判断 KeyEvent 是否来自游戏手柄。 */
    public boolean isGamepadKeyEvent(KeyEvent event) {
        // Falls back to the event's source bits when the device id is no longer known.
        InputDevice device = InputDevice.getDevice(
                event.getDeviceId());
        if (device != null) {
            return isGamepad(device);
        }
        return isGamepadSource(event.getSource());
    }

    /** 判断 MotionEvent 是否来自游戏手柄。 */
    public boolean isGamepadMotionEvent(
            MotionEvent event) {
        InputDevice device = event.getDevice();
        if (device != null) {
            return isGamepad(device);
        }
        return isGamepadSource(event.getSource());
    }

    /** 判断某个输入设备是否为真实游戏手柄。 */
    public static boolean isGamepad(InputDevice device) {
        if (device == null) {
            return false;
        }
        int sources = device.getSources();
        if (!isGamepadSource(sources)) {
            return false;
        }
        // 全字母键盘要真有手柄键才算手柄
        if (hasFlag(sources,
                InputDevice.SOURCE_KEYBOARD)
                && device.getKeyboardType()
                == InputDevice.KEYBOARD_TYPE_ALPHABETIC
                && !hasGamepadKeys(device)) {
            return false;
        }
        return true;
    }

    /** 判断输入源位掩码是否包含手柄类别。 */
    private static boolean isGamepadSource(int sources) {
        return hasFlag(sources,
                InputDevice.SOURCE_JOYSTICK)
                || hasFlag(sources,
                InputDevice.SOURCE_GAMEPAD);
    }

    private static boolean hasFlag(int sources,
                                   int flag) {
        // Requires every bit of flag, since SOURCE_JOYSTICK and SOURCE_GAMEPAD include class bits
        // shared with other sources.
        return (sources & flag) == flag;
    }

    /** 判断设备是否支持任意手柄键（A/B/X/Y/L1/R1）。 */
    private static boolean hasGamepadKeys(InputDevice device) {
        // hasKeys returns one flag per key code, in argument order.
        boolean[] keys = device.hasKeys(
                KeyEvent.KEYCODE_BUTTON_A,
                KeyEvent.KEYCODE_BUTTON_B,
                KeyEvent.KEYCODE_BUTTON_X,
                KeyEvent.KEYCODE_BUTTON_Y,
                KeyEvent.KEYCODE_BUTTON_L1,
                KeyEvent.KEYCODE_BUTTON_R1);
        for (boolean key : keys) {
            if (key) {
                return true;
            }
        }
        return false;
    }

    /** 把 Android keyCode 映射到内部按键编号。 */
    private static int mapKeyToButton(int keyCode) {
        // Digital L2/R2 map to 6 and 7, the numbers updateTrigger presses, so digital and analog
        // triggers match the same bindings.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_A:
                return 0;
            case KeyEvent.KEYCODE_BUTTON_B:
                return 1;
            case KeyEvent.KEYCODE_BUTTON_X:
                return 2;
            case KeyEvent.KEYCODE_BUTTON_Y:
                return 3;
            case KeyEvent.KEYCODE_DPAD_UP:
                return 16;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 17;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 18;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 19;
            case KeyEvent.KEYCODE_BUTTON_L1:
                return 4;
            case KeyEvent.KEYCODE_BUTTON_R1:
                return 5;
            case KeyEvent.KEYCODE_BUTTON_L2:
                return 6;
            case KeyEvent.KEYCODE_BUTTON_R2:
                return 7;
        }

        return -1;
    }

    /** 返回第一个游戏手柄的设备名，没有则返回 null。 */
    public static String getDeviceName() {
        InputDevice gameDevice = findGameDevice();
        // null when no gamepad is found or its name is empty.
        if (gameDevice != null
                && !TextUtils.isEmpty(
                        gameDevice.getName())) {
            return gameDevice.getName();
        }
        return null;
    }

    /** 是否存在任意一个真实游戏手柄。 */
    public static boolean hasGameDevice() {
        return findGameDevice() != null;
    }

    /** 从所有输入设备中找第一个真实游戏手柄。 */
    public static InputDevice findGameDevice() {
        for (int id : InputDevice.getDeviceIds()) {
            // getDevice can return null for an id that has just gone away, and isGamepad treats
            // null as not a gamepad.
            InputDevice device = InputDevice.getDevice(id);
            if (isGamepad(device)) {
                return device;
            }
        }
        return null;
    }
}
