/*
 * Turns mouse event sequences into tap and swipe callbacks, but only while a preference enables
 * it. onTouchEvent passes events through isFromValidDevice, records the start point on down and
 * classifies a direction on each move. On up it dispatches one Listener call, then resets the
 * start point.
 */
package app.util2;

import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;

import app.core.DictApplication;
import codec.StringDecoder;

public class SwipeGestureDetector
{
	private Listener listener;
	private boolean moved = false;
	/**
	 * Starts at -1, which matches no case, so a first gesture that moves without meeting either
	 * threshold triggers no callback; the value also carries over between gestures.
	 */
	private int swipeDirection = -1;
	private final int DIRECTION_NONE = 0;
	private final int DIRECTION_RIGHT = 1;
	private final int DIRECTION_LEFT = 2;
	private final int DIRECTION_DOWN = 3;
	private final int DIRECTION_UP = 4;
	private float startX = 0;
	private float startY = 0;
	private boolean enabled = false;
	
	public SwipeGestureDetector(Listener listener) {
		this.listener = listener;
		this.loadEnabledSetting();
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		if(!isFromValidDevice(event)) {
			return false;
		}
		int action = event.getAction();
		switch(action) {
        case MotionEvent.ACTION_DOWN:
        	moved = false;
            startX = event.getX();
            startY = event.getY();
            break;
		case MotionEvent.ACTION_MOVE:
            moved = true;

            // A move counts as horizontal while vertical drift stays under 10 pixels: from
            // (100,100) to (150,105) dy is 5, so the direction becomes RIGHT. If both drifts reach
            // 10, the previous direction stands.
            int THRESHOLD = 10;
            boolean isHorizontalSwipe = Math.abs(event.getY() - startY) < THRESHOLD;
            boolean isVerticalSwipe = Math.abs(event.getX() - startX) < THRESHOLD;

            if (isHorizontalSwipe) {
                swipeDirection = event.getX() < startX ? DIRECTION_LEFT : DIRECTION_RIGHT;
            } else if (isVerticalSwipe) {
                swipeDirection = event.getY() < startY ? DIRECTION_UP : DIRECTION_DOWN;
            }
            break;
		case MotionEvent.ACTION_UP:
			// An up with no move in between counts as a tap.
			if(!moved) {
				swipeDirection = DIRECTION_NONE;
			}
			if(listener != null) {
				// A leftward swipe calls onNext, a downward one onSwipeLeft and an upward one
				// onSwipeDown.
				switch(swipeDirection) {
				case DIRECTION_NONE:
					listener.onTap();
					break;
				case DIRECTION_RIGHT:
					listener.onSwipeRight();
					break;
				case DIRECTION_LEFT:
					listener.onNext();
					break;
				case DIRECTION_DOWN:
					listener.onSwipeLeft();
					break;
				case DIRECTION_UP:
					listener.onSwipeDown();
					break;
				default:
					break;
				}
			}
			moved = false;
			startX = 0;
			startY = 0;
			break;
		} 
		return true;
	}
	
	/**
	 * Accepts only when enabled and when the source is exactly SOURCE_MOUSE. The device must have
	 * a non-empty name containing neither StringDecoder string; a null device or empty name is
	 * rejected.
	 */
	public boolean isFromValidDevice(MotionEvent event) {
		if (!enabled) {
			return false;
		}
		if (InputDevice.SOURCE_MOUSE != event.getSource()) {  // 8194
			return false;
		}
		InputDevice device = event.getDevice();
		if(device != null && !TextUtils.isEmpty(device.getName())) {
			String deviceName = device.getName();
			if(deviceName.toLowerCase().contains(
					StringDecoder.decode(new byte[]{},
							new byte[]{})) ||
					deviceName.toLowerCase().contains(
							StringDecoder.decode(new byte[]{},
									new byte[]{}))) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}
	
	public interface Listener {
		void onSwipeRight();
		void onNext();
		void onSwipeLeft();
		void onSwipeDown();
		void onTap();
	}

	/**
	 * Defaults to true when the preference is absent; call again to pick up a changed setting.
	 */
	public void loadEnabledSetting() {
		enabled = DictApplication.prefs.getBoolean(
				StringDecoder.decode(new byte[]{},
						new byte[]{}), true);
	}
}
