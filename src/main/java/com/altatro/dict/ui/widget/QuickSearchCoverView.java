/*
 * Draws a filled cover over a list of rectangles plus a frame of corner marks around an outer
 * rectangle. setmDatas stores the boxes and outer rect, deriving the outer rect from the first box
 * when none is given, sets the stroke width and requests a redraw. onDraw then shifts the canvas
 * by an offset from QuickSearchWindowManager, fills every box with the cover paint and strokes the
 * corner marks around the outer rect. Both paints are built in init, which each constructor calls.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.utils.EuUtil;

import java.util.List;

import app.strings.StringDecryptorHolder;

public class QuickSearchCoverView extends View {

	private List<Rect> mBoxes;
	private Rect mOutRect;

	private Paint mCoverPaint;
	private Paint mLinepaint;

	public QuickSearchCoverView(Context context) {
		super(context);
		init();
	}

	public QuickSearchCoverView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	// Draws corner marks at the four corners of the rect
	public void drawLine(Canvas canvas,Rect r)
	{
		// The mark length is one tenth of the width, capped when that exceeds half the height: for
		// a 200 x 30 rect, v starts at 20, which is over 15, so it becomes min(30, 10) = 10.
		int v=(r.right - r.left)/10;
		if(v>(r.bottom - r.top)/2)
			v=Math.min((r.bottom - r.top), v/2);
		
		// Each corner starts with moveTo, so the path holds four separate L-shaped strokes rather
		// than one closed outline.
		Path mPath = new Path();
		
		mPath.moveTo(r.left,r.top+v);
		mPath.lineTo(r.left,r.top);
		mPath.lineTo(r.left+v,r.top);
		
		mPath.moveTo(r.right-v,r.top);
		mPath.lineTo(r.right, r.top);
		mPath.lineTo(r.right, r.top+v);
		
		mPath.moveTo(r.right,r.bottom-v);
		mPath.lineTo(r.right, r.bottom);
		mPath.lineTo(r.right-v,r.bottom);
		
		mPath.moveTo(r.left+v,r.bottom);
		mPath.lineTo(r.left, r.bottom);
		mPath.lineTo(r.left,r.bottom-v);
		
		canvas.drawPath(mPath, mLinepaint);
	}

	public void init() {
		mCoverPaint = new Paint();
		mCoverPaint.setColor(Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{},new byte[]{})));
		mCoverPaint.setAntiAlias(true);
		
		mLinepaint = new Paint();
		mLinepaint.setColor(Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{},new byte[]{})));
		mLinepaint.setAntiAlias(true);
		mLinepaint.setStyle(Paint.Style.STROKE);
		mLinepaint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no boxes nothing is drawn, not even the corner marks.
		if ((mBoxes == null) || (mBoxes.size() == 0)) {
			return;
		}

		// The two-element array receives an x and y offset; translating by their negatives shifts
		// every box and the frame by that amount.
		int[] offset = new int[2];
		QuickSearchWindowManager.calculateOffset(offset);
		canvas.translate(-offset[0], -offset[1]);

		for (int i = 0; i < mBoxes.size(); i++) {
			canvas.drawRect(mBoxes.get(i), mCoverPaint);
		}
		
		drawLine(canvas, mOutRect);
	}

	public void setmDatas(List<Rect> boxes, Rect outRect,boolean hasMore) {
		mBoxes = boxes;
		mOutRect = outRect;
		
		// Without an outer rect, the first box grown by 10 px on each side is used: a box (50,
		// 100, 150, 140) gives (40, 90, 160, 150).
		if(mOutRect==null&&( mBoxes != null && mBoxes.size() > 0 ) )
		{
			mOutRect=new Rect();
			this.mOutRect.left=mBoxes.get(0).left-10;
			this.mOutRect.right=mBoxes.get(0).right+10;
			this.mOutRect.top=mBoxes.get(0).top-10;
			this.mOutRect.bottom=mBoxes.get(0).bottom+10;
		}
		
		// The 2 dp width is converted to pixels for the current display on every call.
		mLinepaint.setStrokeWidth(EuUtil.dp2px(this.getContext(), 2.0));
		
		invalidate();
	}

}
