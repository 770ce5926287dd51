/*
 * Shows a full-screen image pager held by ImagePagerFragment. When a boolean extra in the
 * launching intent is set, it also hides the action bar, turns the status bar black and overlays a
 * page counter. In that counter mode, onCreate reads the list size and the start index from the
 * extras. onPageSelected keeps currentIndex in step with the visible page, and finish hands that
 * index back to the caller. The fragment gets all intent extras along with this activity, which
 * implements the pager's page-change callbacks.
 */
package com.altatro.topics.album.imageloader;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.fragment.ImagePagerFragment;
import com.altatro.utils.EuUtil;

import app.strings.StringDecryptorHolder;

import androidx.core.view.WindowCompat;

import androidx.core.content.ContextCompat;

public class AlbumBrowseActivity extends BaseDictActivity implements ViewPager.OnPageChangeListener {

	/**
	 * Both values change only in counter mode; otherwise they stay 0.
	 */
	private int totalCount = 0;
	private int currentIndex = 0;
	/**
	 * Gates the counter view, the black status bar and the result that finish returns.
	 */
	private boolean showCounter = false;

	/**
	 * Result codes for the caller; only RESULT_CODE_CHANGED is ever set here.
	 */
	public static final int RESULT_CODE_CHANGED = 200;
	public static final int RESULT_CODE_DELETED = 300;
	private TextView counterView;

	@Override
	public void finish() {
		// The result has to be set before super.finish() so that it reaches the caller; outside
		// counter mode no result is set, so the caller sees Android's default cancelled result.
		if (showCounter) {
			Intent reIntent = new Intent();
			reIntent.putExtra(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), currentIndex);
			setResult(RESULT_CODE_CHANGED, reIntent);
		}
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
		setContentView(R.layout.activity_album_browse);

		setEdgeToEdge(R.id.album_browse_root);

		ActionBar bar = getSupportActionBar();
		toolbar.setNavigationIcon(EuUtil.tintDrawable(getDrawable(R.drawable.ic_nav_back), ContextCompat.getColor(this, R.color.L1)));
		toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.L1));
		// getExtras() is dereferenced directly, so callers must always start this activity with
		// extras.
		showCounter = getIntent().getExtras().getBoolean(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), false);
		
		if (bar != null) {
			bar.setTitle(getString(R.string.album_browse_title));
			if (showCounter) {
				bar.hide();
			}
		}
		if (showCounter) {
			EuUtil.setStatusBarColor(this, Color.BLACK);
			counterView = (TextView)findViewById(R.id.album_page_counter);
			counterView.setVisibility(View.VISIBLE);
			// The total is the size of a string-list extra, and that extra must be present in
			// counter mode.
			totalCount = getIntent().getExtras().getStringArrayList(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {})).size();
			currentIndex = getIntent().getExtras().getInt(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), 0);
			// The counter shows a 1-based position: start index 0 in a list of 5 formats with 1
			// and 5.
			counterView.setText(String.format(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), currentIndex + 1, totalCount));
			EuUtil.setTextShadow(counterView, Color.BLACK, 0.3f);
		}
		// The fragment is declared in the layout and looked up by id rather than added in code.
		ImagePagerFragment fragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id.album_pager_fragment);
		fragment.applyArguments(getIntent().getExtras(), this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Updates the index that finish returns and then refreshes the counter; selecting position
		// 2 of 5 formats with 3 and 5.
		this.currentIndex = position;
		counterView.setText(String.format(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), position + 1, totalCount));
	}

}
