/*
 * Builds a two-option toggle from two TextViews placed side by side, where exactly one segment
 * holds the selected state. A tap on a segment, or a call to selectSegment, swaps the selected
 * flags of both views. The registered listener is told the index 0 or 1 only when the selection
 * actually changes. Both constructors run initViews, which creates the children that every other
 * method uses. The left segment starts out selected.
 */
package com.altatro.topics.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.AppResources;

public class SegmentView extends LinearLayout {

	/**
	 * Fires only on a change of selection, never when the already-selected segment is tapped
	 * again.
	 */
	public interface OnSegmentClickListener {
		/**
		 *
		 * @param view
		 *            点中的分段view
		 * @param position
		 *            分段index
		 */
		public void onSegmentClick(View view, int position);
	}

	private TextView leftSegment, rightSegment;
	private OnSegmentClickListener clickListener;

	public SegmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public SegmentView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		invalidate();
		leftSegment = new TextView(getContext());
		rightSegment = new TextView(getContext());

		// Each segment asks for 95 by 35 dp but has weight 1, so any spare width is split equally
		// between the two.
		LayoutParams param = new LayoutParams(dpToPx(getContext(),95), dpToPx(
				getContext(), 35), 1.0f);
		int margin = dpToPx(getContext(), 1.0f);
		// The left segment gets no right margin, so the pair shows one 1 dp gap in the middle.
		param.setMargins(margin, margin, 0, margin);
		leftSegment.setLayoutParams(param);
		// A fresh LayoutParams is needed here; reusing param would let the second setMargins
		// change the left segment too.
		param = new LayoutParams(dpToPx(getContext(),95), dpToPx(
				getContext(), 35), 1.0f);
		param.setMargins(margin, margin, margin, margin);
		rightSegment.setLayoutParams(param);

		leftSegment.setText("SEG1");
		rightSegment.setText("SEG2");

		// The text color follows the selected state through this ColorStateList. The parser is
		// closed in finally even when parsing throws, and in that case the default colors stay.
		XmlResourceParser parser = getResources().getXml(
                AppResources.DrawableRes.seg_text_color_selector);
		try {
			ColorStateList csl = ColorStateList.createFromXml(getResources(),
					parser);
			leftSegment.setTextColor(csl);
			rightSegment.setTextColor(csl);
		} catch (Exception e) {
		} finally {
			parser.close();
		}

		leftSegment.setGravity(Gravity.CENTER);
		rightSegment.setGravity(Gravity.CENTER);

		setSegmentTextSize(15);

		leftSegment
				.setBackgroundResource(AppResources.DrawableRes.seg_left);
		rightSegment
				.setBackgroundResource(AppResources.DrawableRes.seg_right);

		// This is set before the click handlers exist, so no callback fires for the initial
		// selection.
		leftSegment.setSelected(true);

		this.removeAllViews();
		this.addView(leftSegment);
		this.addView(rightSegment);
		this.setBackgroundResource(AppResources.DrawableRes.seg_shape);
		this.invalidate();

		leftSegment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A repeat tap on the segment that is already selected does nothing.
				if (!leftSegment.isSelected()) {
					leftSegment.setSelected(true);
					rightSegment.setSelected(false);
					if (clickListener != null) {
						clickListener.onSegmentClick(leftSegment, 0);
					}
				}
			}
		});

		rightSegment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!rightSegment.isSelected()) {
					rightSegment.setSelected(true);
					leftSegment.setSelected(false);
					if (clickListener != null) {
						clickListener.onSegmentClick(rightSegment, 1);
					}
				}
			}
		});
	}

	/**
	 * The size is in dp, so 15 is scaled by screen density and not by the user's font scale.
	 */
	public void setSegmentTextSize(int size) {
		leftSegment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
		rightSegment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	/**
	 * This behaves like a tap, including the listener call. Any pos other than 0 or 1 is ignored.
	 */
	public void selectSegment(int pos) {
		try {
			switch (pos) {
			case 0:
				if (!leftSegment.isSelected()) {
					leftSegment.setSelected(true);
					rightSegment.setSelected(false);

					if (clickListener != null) {
						clickListener.onSegmentClick(leftSegment, 0);
					}
				}
				break;
			case 1:
				if (!rightSegment.isSelected()) {
					rightSegment.setSelected(true);
					leftSegment.setSelected(false);

					if (clickListener != null) {
						clickListener.onSegmentClick(rightSegment, 1);
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static int dpToPx(Context context, float value) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: at density 1.5, 95 dp gives 95 * 1.5 + 0.5 = 143.0, which
		// is cast to 143.
		return (int) (value * scale + 0.5f);
	}

	public void setOnSegmentViewClickListener(OnSegmentClickListener mListener) {
		// This replaces any earlier listener, and passing null stops notifications.
		clickListener = mListener;
	}

	public void setSegmentText(CharSequence text, int index) {
		// An index other than 0 or 1 leaves both labels unchanged.
		if (index == 0) {
			leftSegment.setText(text);
		}
		if (index == 1) {
			rightSegment.setText(text);
		}
	}
}
