/*
 * Holds one inflated list row and caches its child views by id, so repeated lookups skip
 * findViewById. get either inflates a new row or recovers the holder stored in a recycled view's
 * tag. The setter helpers fetch a child through getViewById, apply a value and return this, so
 * calls can be chained.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.strings.StringDecryptorHolder;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ViewHolder {
	private final SparseArray<View> views;
	private View itemView;
	private int position;

	private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.position = position;
		this.views = new SparseArray<View>();
		// Inflates against parent for its layout params without attaching, since the list attaches
		// the row itself.
		itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// The tag is how get recovers this holder from a recycled convertView.
		itemView.setTag(this);
	}

	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		// Assumes convertView came from this class; the reused row keeps the layout it was first
		// inflated with, and layoutId is ignored here.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// Only the position is updated on reuse; cached child views stay valid because the row is
		// the same.
		holder.position = position;
		return holder;
	}

	public View getItemView() {
		return itemView;
	}

	public int getPosition() {
		return position;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getViewById(int viewId) {
		View view = views.get(viewId);
		// A missing id is stored as null and looked up again on the next call.
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		// Unchecked cast: asking for the wrong view type fails with ClassCastException where the
		// result is assigned.
		return (T) view;
	}

	/**
	 * 关于ImageView的
	 * 
	 * @param viewId
	 * @param backgroundRes
	 */
	public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
		ImageView view = getViewById(viewId);
		view.setBackgroundResource(backgroundRes);
		return this;
	}

	public ViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
		ImageView view = getViewById(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	public ViewHolder setImageUrl(int viewId, String imagePath) {
		ImageView view = getViewById(viewId);
		// Prepends the string returned by StringDecryptorHolder.decrypt to imagePath and lets
		// ImageLoader load the result into the view.
		ImageLoader.getInstance().displayImage(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}) + imagePath, view);
		return this;
	}

	public ViewHolder setImageResource2(int viewId, int imageResId) {
		ImageView view = getViewById(viewId);
		view.setImageResource(imageResId);
		return this;
	}

	/**
	 * 关于TextView的
	 * 
	 * @param viewId
	 * @param text
	 */
	public ViewHolder setText2(int viewId, String text) {
		TextView view = getViewById(viewId);
		view.setText(text);
		return this;
	}
}
