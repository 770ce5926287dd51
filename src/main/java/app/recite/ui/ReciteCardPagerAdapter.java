/*
 * Builds one ViewPager page per sentence card, showing the sentence with the search word
 * highlighted, an optional channel subtitle and a translation that is shown or hidden according to
 * stored preferences, the mode and taps on the card. instantiateItem wires each page's taps: a tap
 * on the card body starts sentence playback through startReview, and a tap on the subtitle sends a
 * word card. setPrimaryItem records the visible page and its position, which startCurrentReview,
 * refreshTranslation and updateSiblingViews then use. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package app.recite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util2.AppUtils;
import app.util2.TextScaler;

import androidx.annotation.NonNull;

import app.strings.StringConstants;
import app.strings.DictConstants;
import app.strings.StringDecryptorHolder;

import app.util6.ExternalAppLauncher;

import app.recite.helper.ReciteHelper;

import app.core.DictApplication;

import app.wordcard.WordCardSender;

public class ReciteCardPagerAdapter extends PagerAdapter {
	/**
	 * In MODE_TRANSLATION only the translation can be hidden; MODE_MASK can also mask the sentence
	 * text, and it selects the mask speed key when playing.
	 */
	public static final int MODE_TRANSLATION = 0;
	public static final int MODE_MASK = 1;

	private WordCardSender wordCardSender;
	private int mode = MODE_TRANSLATION;

	private Rect padding;

	private String searchWord;
	/**
	 * While true, new pages keep the translation hidden with its button shown, whatever the
	 * preference; refreshTranslation clears it once.
	 */
	private boolean needsRefresh;

	private Context context;
	private List<ReciteCardLiJuInfo> items;
	/**
	 * Subtitle view of the page most recently passed to setPrimaryItem, returned by
	 * getChannelView.
	 */
	private View channelView;
	private View currentView;
	/**
	 * -1 means no page has been measured yet, so the next setPrimaryItem call measures whatever
	 * page it is given.
	 */
	private int currentPosition = -1;

	public ReciteCardPagerAdapter(Context context, int mode, String searchWord, boolean needsRefresh, List<ReciteCardLiJuInfo> items) {
		super();
		this.context = context;
		this.searchWord = searchWord;
		this.mode = mode;
		this.items = items;
		this.needsRefresh = needsRefresh;
	}

	private static final int MAX_COLLAPSED_LINES = 5;

	/**
	 * Applies enlarged text sizes to one card page; it does nothing unless the primary size offset
	 * is positive, which is why updateSiblingViews can call it on every child.
	 */
	private void styleCardLayout(View cardView) {
		if (TextScaler.primarySizeOffset <= 0) return;

		TextView textView = cardView.findViewById(R.id.Ww);
		TextView transView = cardView.findViewById(R.id.dx);
		TextView recitedCount = cardView.findViewById(R.id.Yw);
		TextView reciteCount = cardView.findViewById(R.id.Zw);
		TextView subTitle = cardView.findViewById(R.id.Ae);
		ImageView subTitleImage = cardView.findViewById(R.id.ye);

		TextScaler.restorePrimaryText(textView);
		TextScaler.resetSecondaryTextSize(transView);
		TextScaler.applySecondaryTextSizeLimited(-2, 25, subTitle, recitedCount, reciteCount);
		TextScaler.scaleImageToText(subTitleImage, subTitle, 13.0f, 12.0f);

		// The spacing multiplier tightens as text grows: an offset of 18 gives 1.0, while an
		// offset of 10 gives 1.2.
		if (TextScaler.secondarySizeOffset >= 18) {
			transView.setLineSpacing(0, 1.0f);
		} else {
			transView.setLineSpacing(0, 1.2f);
		}

		enableScrollableText(textView);
		enableScrollableText(transView);
	}

	/**
	 * Turns on in-view scrolling only for text longer than MAX_COLLAPSED_LINES; with 6 lines it
	 * scrolls, with 5 it is left unchanged.
	 */
	private void enableScrollableText(final TextView tv) {
		// Posting waits until the view has been laid out, because getLayout is null before that
		// and the line count could not be read.
		tv.post(() -> {
			Layout layout = tv.getLayout();
			if (layout != null && layout.getLineCount() > MAX_COLLAPSED_LINES) {
				tv.setVerticalScrollBarEnabled(true);
				tv.setMovementMethod(ScrollingMovementMethod.getInstance());
				final float[] touchStart = new float[2];
				final int slop = ViewConfiguration.get(tv.getContext()).getScaledTouchSlop();
				// Keep the parent from taking over vertical drags so the text itself can scroll
				tv.setOnTouchListener((v, event) -> {
					switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						touchStart[0] = event.getX();
						touchStart[1] = event.getY();
						return false;
					case MotionEvent.ACTION_MOVE:
						float dx = Math.abs(event.getX() - touchStart[0]);
						float dy = Math.abs(event.getY() - touchStart[1]);
						// Only a drag that is mostly vertical and longer than the touch slop
						// counts; for example dx 3, dy 20 and slop 8 qualifies, while dx 25, dy 20
						// is left to the pager.
						if (dy > slop && dy > dx) {
							ViewParent parent = v.getParent();
							if (parent != null) {
								parent.requestDisallowInterceptTouchEvent(false);
								parent.requestDisallowInterceptTouchEvent(true);
							}
						}
						break;
					}
					// Returning false lets the movement method and the click listeners still
					// receive every event.
					return false;
				});
			}
		});
	}

	private void openMedia(int position) {
		if (items.size() > position) {
			ReciteCardLiJuInfo info = items.get(position);
			Activity activity = AppUtils.findActivity(currentView);
			ExternalAppLauncher.openMedia(info.mediaid, info.timespan, info.channelid, com.altatro.R.string.ʻ, activity);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Forces the pager to discard and recreate every page on notifyDataSetChanged, so
		// refreshTranslation's change of needsRefresh reaches all pages.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// The view is not attached here because it is added to the container at the end of this
		// method.
		final View item = LayoutInflater.from(context).inflate(R.layout.A1, container, false);
		if (padding != null) {
			item.setPadding(padding.left, padding.top, padding.right, padding.bottom);
		}

		final SelectableActionMenuTextView textView = item.findViewById(R.id.Ww);
		final TextView transView = item.findViewById(R.id.dx);
		final View showTransButton = item.findViewById(R.id.ax);
		TextView recitedCount = item.findViewById(R.id.Yw);
		TextView reciteCount = item.findViewById(R.id.Zw);
		final TextView subTitle = item.findViewById(R.id.Ae);
		final View subTitleContainer = item.findViewById(R.id.xe);

		if (items == null) {
			return container;
		}
		final ReciteCardLiJuInfo info = items.get(position);

		// Captured once so that the show-translation click uses the same language choice as the
		// first render.
		boolean isChineseWord = EuUtil.isChinese();
		// An annotation card provides its own highlighted sentence; otherwise the search word is
		// highlighted into HTML by a routine that depends on the language.
		if (info.tingAnnotationCard != null) {
			textView.setText(info.tingAnnotationCard.highlightedExampleSentence());
		} else if (isChineseWord) {
			textView.setText(Html.fromHtml(EuUtil.highlightWord(info.sentence, searchWord, "", true)));
		} else {
			textView.setText(Html.fromHtml(EuUtil.highlightWord(context, info.sentence, searchWord)));
		}
		// The subtitle is hidden when there is no channel name, which also removes its click
		// target.
		if (!TextUtils.isEmpty(info.channelname)) {
			subTitleContainer.setVisibility(View.VISIBLE);
			subTitle.setText(context.getResources().getString(R.string.V4) + EuUtil.toDisplayText(info.channelname));
		} else {
			subTitleContainer.setVisibility(View.GONE);
		}

		if (mode == MODE_TRANSLATION) {
			boolean isTranslationOpen = DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
			// Example: preference off, user tapped earlier, needsRefresh false gives open, so the
			// button is hidden; the same case with needsRefresh true stays closed with the button
			// shown.
			isTranslationOpen = info.showTransStateByUserClick || isTranslationOpen;
			isTranslationOpen = !needsRefresh && isTranslationOpen;
			showTransButton.setVisibility(needsRefresh ? View.VISIBLE : isTranslationOpen ? View.GONE : View.VISIBLE);
			if (isTranslationOpen) {
				transView.setVisibility(View.VISIBLE);
				transView.setText(info.transHtml(context, isChineseWord));
			} else {
				textView.setGravity(Gravity.CENTER_VERTICAL);
				transView.setVisibility(View.GONE);
			}
		} else if (mode == MODE_MASK) {
			// Source text and translation each have a preference; a user tap stored on the item
			// overrides either one, so a revealed page stays revealed when it is recreated.
			boolean isTextOpen = DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
			isTextOpen = isTextOpen || info.showSourceStateByUserClick;
			textView.setMaskMode(!isTextOpen);
			boolean isTransOpen = DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
			isTransOpen = isTransOpen || info.showTransStateByUserClick;
			showTransButton.setVisibility(isTransOpen ? View.GONE : View.VISIBLE);
			if (isTransOpen) {
				transView.setVisibility(View.VISIBLE);
				transView.setText(info.transHtml(context, isChineseWord));
			} else {
				textView.setGravity(Gravity.CENTER_VERTICAL);
				transView.setVisibility(View.GONE);
			}
		}

		// Records the tap on the item so that rebuilt pages keep the translation open, then
		// enables scrolling for the newly filled text.
		showTransButton.setOnClickListener(v -> {
			info.showTransStateByUserClick = true;
			transView.setText(info.transHtml(context, isChineseWord));
			transView.setVisibility(View.VISIBLE);
			showTransButton.setVisibility(View.GONE);
			enableScrollableText(transView);
		});

		if (TextScaler.primarySizeOffset > 0) {
			styleCardLayout(item);
		}

		enableScrollableText(textView);
		enableScrollableText(transView);

		final LinearLayout layout = item.findViewById(R.id.ze);
		// The card container is the single place where playback starts; the text views forward
		// their clicks to it.
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startReview(position);
			}
		});
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In mask mode the first tap only reveals the sentence and remembers this; later
				// taps forward to the card with a brief pressed state for visual feedback.
				if (textView.isMaskMode()) {
					info.showSourceStateByUserClick = true;
					textView.setMaskMode(false);
				} else {
					layout.setPressed(true);
					layout.performClick();
					layout.setPressed(false);
				}
			}
		});
		transView.setOnClickListener(v -> {
			layout.setPressed(true);
			layout.performClick();
			layout.setPressed(false);
		});
		subTitleContainer.setOnClickListener(v -> {
			// The sender is created on first use, with the activity found from the current primary
			// page.
			if (wordCardSender == null) {
				final Activity activity = AppUtils.findActivity(currentView);
				wordCardSender = new WordCardSender(activity);
			}
			ReciteCardLiJuInfo clickInfo = items.get(position);
			// Media id and timespan are joined with a pipe, e.g. id m1 and span 3.5 give "m1|3.5".
			String mediaSoundSpec = clickInfo.mediaid + "|" + clickInfo.timespan;
			wordCardSender.sendCard(clickInfo.hash, mediaSoundSpec, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), AppUtils.normalizeWhitespace(clickInfo.sentence), searchWord, clickInfo.transText(true), clickInfo.channelname, WordCardItem.CATEGORY_TING, null, null, clickInfo.tingAnnotationCard, null);
		});
		// The same view is returned as the page key, which isViewFromObject compares by equality.
		container.addView(item);
		return item;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		currentView = (View) object;
		if (currentPosition != position) {
			// The container must be a SentenceViewPager, otherwise this cast throws.
			SentenceViewPager sentenceViewPager = (SentenceViewPager) container;
			currentPosition = position;
			sentenceViewPager.measureCurrentView(currentView);
		}
		channelView = currentView.findViewById(R.id.Ae);
	}

	/**
	 * An empty list is ignored and the current items are kept; a new list resets the position so
	 * that the next primary page is remeasured.
	 */
	public void setItems(List<ReciteCardLiJuInfo> items) {
		if (items.size() > 0) {
			this.items = items;
			currentPosition = -1;
		}
	}

	public View getChannelView() {
		return channelView;
	}

	/**
	 * Plays sentences from the given position with a speed key chosen by mode, then sends a local
	 * broadcast for listeners in the same process.
	 */
	public void startReview(int position) {
		if (items != null) {
			ReciteHelper.playSentence(items, true, position, mode == MODE_MASK ? StringConstants.maskSpeedKey : DictConstants.speechSpeedKey);
			androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
		}
	}

	public void startCurrentReview() {
		// Does nothing until a primary page has been set, and also when the list has shrunk below
		// the stored position.
		if (currentPosition >= 0 && currentPosition < items.size()) {
			startReview(currentPosition);
		}
	}

	public void setPadding(Rect padding) {
		this.padding = padding;
	}

	/**
	 * Runs at most once; it updates the visible page directly and then rebuilds the others with
	 * needsRefresh now false.
	 */
	public void refreshTranslation() {
		if (!needsRefresh) {
			return;
		}
		needsRefresh = false;

		if (currentView != null) {
			boolean isTranslationOpen = DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
			TextView transView = currentView.findViewById(R.id.dx);
			View showTransButton = currentView.findViewById(R.id.ax);
			if (isTranslationOpen) {
				// Relies on currentPosition matching currentView, as setPrimaryItem sets both
				// together.
				transView.setText(items.get(currentPosition).transHtml(context, EuUtil.isChinese()));
				transView.setVisibility(View.VISIBLE);
				showTransButton.setVisibility(View.GONE);
			} else {
				showTransButton.setVisibility(View.VISIBLE);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Restyles every page currently attached to the pager, not only the visible one, so that pages
	 * already built pick up new text sizes.
	 */
	public void updateSiblingViews() {
		if (currentView != null) {
			ViewGroup parent = (ViewGroup) currentView.getParent();
			if (parent != null) {
				for (int i = 0; i < parent.getChildCount(); i++) {
					styleCardLayout(parent.getChildAt(i));
				}
			}
		}
	}
}
