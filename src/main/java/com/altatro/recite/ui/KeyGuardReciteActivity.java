/*
 * An AppCompatActivity that shows recite cards in a ViewPager beside time and date text views, and
 * tracks swipes through its own touch state: start and last touch coordinates, a VelocityTracker,
 * three Scrollers and an ArgbEvaluator. Touch dispatch, interception, back handling and lifecycle
 * are declared native. Package-private static accessors let helper classes in this package read
 * its views and date format and call refreshTime, updateTimeDisplay and computePageRange.
 * PageRange pairs a start and an end index; ranges are kept in two lists and in a map keyed by
 * Integer.
 */
package com.altatro.recite.ui;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import app.recite.ui.ReciteCardItemBase;
import app.recite.ui.ReciteCardPagerAdapter2;
import app.strings.StringDecryptorHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeyGuardReciteActivity extends AppCompatActivity {
	public static final String SCREEN_TAG;
	private static final String SCREEN_KEY;

	/**
	 * Starts null until assigned.
	 */
	private Pair<Integer, Integer> pagePair;
	private boolean locked;
	private TextView timeView;
	private TextView dateView;
	private ViewPager viewPager;
	private SimpleDateFormat dateFormat;
	private Scroller scrollerY;
	private View rootView;
	private ReciteCardPagerAdapter2 pageAdapter;
	private int currentPage;
	/**
	 * Touch start coordinates and the last X position; all start at 0 and active starts true, so
	 * the activity begins responsive with no gesture in progress.
	 */
	private float touchStartX;
	private float touchStartY;
	private float touchLastX;
	private boolean active = true;

	private boolean swiping;
	private boolean dragging;
	/**
	 * Null until assigned.
	 */
	private VelocityTracker velocityTracker;
	private Scroller scrollerX;
	private Scroller scrollerBack;
	private ArgbEvaluator colorEvaluator;
	/**
	 * All three collections are created at construction, so they start empty rather than null;
	 * itemCache maps an Integer key to one PageRange.
	 */
	private List<PageRange> unlockedItems = new ArrayList<>();
	private List<PageRange> lockedItems = new ArrayList<>();
	private HashMap<Integer, PageRange> itemCache = new HashMap<>();

	static {
		NativeUtil.classes3Ini0(1659);
		SCREEN_TAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
		SCREEN_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	}

	/**
	 * Passes startIndex and cardStart straight to the private computePageRange and returns its
	 * PageRange unchanged.
	 */
	static PageRange invokeComputePageRange(KeyGuardReciteActivity activity, int startIndex, float cardStart) {
		return activity.computePageRange(startIndex, cardStart);
	}

	/**
	 * Package-private accessors returning the private field as it is, null included.
	 */
	static View getRootView(KeyGuardReciteActivity activity) {
		return activity.rootView;
	}

	static ViewPager getViewPager(KeyGuardReciteActivity activity) {
		return activity.viewPager;
	}

	static SimpleDateFormat getDateFormat(KeyGuardReciteActivity activity) {
		return activity.dateFormat;
	}

	static TextView getTimeView(KeyGuardReciteActivity activity) {
		return activity.timeView;
	}

	static TextView getDateView(KeyGuardReciteActivity activity) {
		return activity.dateView;
	}

	/**
	 * Forwards the caller's timestamp unchanged to the private refreshTime.
	 */
	static void invokeRefreshTime(KeyGuardReciteActivity activity, long now) {
		activity.refreshTime(now);
	}

	static void invokeUpdateTimeDisplay(KeyGuardReciteActivity activity) {
		activity.updateTimeDisplay();
	}

	private native void initView();

	private native boolean handleTouch(MotionEvent event);

	private native void updateTimeDisplay();

	private native void unlockScreen();

	private native PageRange buildPageRange(int index, ReciteCardItemBase.ItemInfo item);

	private native PageRange computePageRange(int startIndex, float cardStart);

	private native void setupViewPager();

	private native void refreshTime(long now);

	private native void resetTouchState();

	private native void restoreWindow();

	@Override
	public native boolean dispatchTouchEvent(MotionEvent ev);

	@Override
	public native void onBackPressed();

	@Override
	protected native void onCreate(Bundle bundle);

	@Override
	protected native void onDestroy();

	public native boolean onInterceptTouch(MotionEvent event);

	/**
	 * A mutable pair of ints with no check on their order, so a range with start greater than end
	 * is not rejected; the fields are non-final and package-visible, so the activity can change
	 * them after creation.
	 */
	private static class PageRange {
		int start;
		int end;

		public PageRange(int start, int end) {
			this.start = start;
			this.end = end;
		}
	}
}
