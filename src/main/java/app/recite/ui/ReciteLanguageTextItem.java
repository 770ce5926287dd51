/*
 * Binds two pronunciation labels for a recite card and reads the card's speech text aloud when
 * either one is tapped. Each label shows a pronunciation for the card's database or a default
 * string. On a tap, the tapped label is colored as selected and the other label as unselected, and
 * the tapped label returns to unselected when the reader's callback runs.
 */
package app.recite.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import app.util2.TtsReader;

import androidx.annotation.IdRes;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

public class ReciteLanguageTextItem extends ReciteCardItemBase {
	private TextView firstTextView;
	private TextView secondTextView;
	/**
	 * Shared by both labels; the tag that bindLabel sets on each view decides which branch runs
	 * and which other label is dimmed.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			Rect visibleRect = new Rect();
			v.getLocalVisibleRect(visibleRect);
			// Acts only when the label is not clipped at its top or right edge, so taps on a
			// partly scrolled-off label are ignored.
			if (visibleRect.top == 0 && visibleRect.right == v.getWidth()) {
				final TextView tv = (TextView) v;
				tv.setTextColor(selectedColor);
				EuUtil.tintDrawables(tv, selectedColor, 0);
				if (StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(v.getTag())) {
					if (secondTextView != null) {
						secondTextView.setTextColor(unselectedColor);
						EuUtil.tintDrawables(secondTextView, unselectedColor, 0);
					}
					// The callback resets the color whether or not reading succeeded, as the
					// success flag is not checked.
					TtsReader.getInstance3().tryRead(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + speechText, (success, text) -> {
						tv.setTextColor(unselectedColor);
						EuUtil.tintDrawables(tv, unselectedColor, 0);
					});
				} else {
					if (firstTextView != null) {
						firstTextView.setTextColor(unselectedColor);
						EuUtil.tintDrawables(firstTextView, unselectedColor, 0);
					}
					TtsReader.getInstance3().tryRead(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + speechText, (success, text) -> {
						tv.setTextColor(unselectedColor);
						EuUtil.tintDrawables(tv, unselectedColor, 0);
					});
				}
			}
		}
	};

	public ReciteLanguageTextItem(Context context, ReciteCard reciteCard, boolean isChineseWord, int srcCardPosition, int selectedColor, int unSelectedColor) {
		super(context, reciteCard, isChineseWord, srcCardPosition, selectedColor, unSelectedColor);
		// The colors are stored for the click listener, which restores them after reading.
		this.selectedColor = selectedColor;
		this.unselectedColor = unSelectedColor;
	}

	/**
	 * Example: with debugOpen true, debug mode off and a valid pronunciation, the label shows the
	 * pronunciation; with debug mode on it gets a prefix that differs for primary and secondary;
	 * with debugOpen false it always shows the default text.
	 */
	private void bindLabel(TextView tv, @IdRes int defaultTextStrId, boolean debugOpen, boolean isPrimary) {
		final String pronunciation = WordLookup.getPhoneticText(reciteCard.getDBIndex(), isPrimary);
		final String defaultText = context.getString(defaultTextStrId);
		boolean validPronunciation = true;
		// A pronunciation equal to the placeholder resource string counts as missing, just like an
		// empty one.
		if (TextUtils.isEmpty(pronunciation) || pronunciation.equals(context.getString(R.string.Vg))) {
			validPronunciation = false;
		}
		String labelText = defaultText;
		if (validPronunciation) {
			labelText = pronunciation;
		}
		if (debugOpen && WordLookup.isDebugMode && validPronunciation) {
			labelText = (isPrimary ? context.getString(R.string.ᴵˋ) : context.getString(R.string.ᴵˎ)) + " " + labelText;
		}
		if (!debugOpen) {
			labelText = defaultText;
		}

		tv.setText(labelText);
		// The tag is set before the listener so that the first tap already finds it.
		tv.setTag(isPrimary ? StringDecryptorHolder.decrypt(new byte[]{0x48, (byte) 0xf8}, new byte[]{}) : StringDecryptorHolder.decrypt(new byte[]{0x79, 0x14}, new byte[]{}));
		tv.setOnClickListener(clickListener);
	}

	@Override
	public void bindFirstLabel(TextView tv, @IdRes int defaultStrId, boolean useDbStrId) {
		// The view is kept so that a tap on the second label can reset this label's color.
		firstTextView = tv;
		bindLabel(tv, defaultStrId, useDbStrId, true);
	}

	@Override
	public void bindSecondLabel(TextView tv, @IdRes int defaultStrId, boolean useDbStrId) {
		secondTextView = tv;
		bindLabel(tv, defaultStrId, useDbStrId, false);
	}
}
