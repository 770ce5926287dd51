/*
 * Base popup window that holds its content view and an optional item list, and runs a fixed setup
 * sequence from the constructor: setParams when extra arguments are given, then initView,
 * initListener and initData. Because these run inside the superclass constructor, subclass fields
 * with initializers are not yet assigned when they execute.
 */
package ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopup<T> extends PopupWindow {

	protected Context context;
	protected View contentView;
	protected List<T> items;

	public BasePopup(View contentView, int width, int height, boolean focusable) {
		this(contentView, width, height, focusable, null);
	}

	public BasePopup(View view, int width, int height, boolean focusable, List<T> items) {
		// Passes an empty array, so setParams is not called.
		this(view, width, height, focusable, items, new Object[] {});
	}

	public BasePopup(View view, int width, int height, boolean focusable, List<T> items, Object... params) {
		super(view, width, height, focusable);
		this.contentView = view;
		this.context = view.getContext();
		// A null list leaves items null, so subclasses must handle that case.
		if (items != null) {
			this.items = items;
		}
		if (params != null && params.length > 0) {
			setParams(params);
		}
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
		setOutsideTouchable(true);
		// Dismiss the popup when a touch lands outside of it
		setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					// Consumes the outside touch; other events return false and reach the popup
					// normally.
					return true;
				}
				return false;
			}
		});
		// Views are found before listeners are attached to them, and data is loaded last.
		initView();
		initListener();
		initData();
	}

	protected static int dp2px(Context context, int dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 before truncating, which rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5
		// = 5.
		return (int) (dp * scale + 0.5f);
	}

	public View findView(int viewId) {
		return contentView.findViewById(viewId);
	}

	protected abstract void setParams(Object... params);

	public abstract void initView();

	public abstract void initListener();

	public abstract void initData();
}
