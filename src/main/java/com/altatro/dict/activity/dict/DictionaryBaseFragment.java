/*
 * Hosts the dictionary screen as a two-page pager, with the search list on page 0 and HTML content
 * on page 1, and sends menus, back presses, activity results and page changes between them. The
 * adapter creates both pages lazily and stores them in the searchFragment and htmlFragment fields.
 * At startup it either opens the content page for a word passed in the launching intent or, after
 * 500 ms, loads the current dictionary data. Two local broadcasts reload that data or redraw the
 * content. Tablets keep swiping off and show a divider between pages, and a dim screen wake lock
 * is held between onResume and onPause when the keep-screen-on preference is set.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.ArrayRes;
import com.altatro.dict.ColorRes;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictRepository;
import com.altatro.dict.IdRes;
import com.altatro.dict.LayoutRes;
import com.altatro.dict.MainApplication;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.StringRes;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.activity.MainActivity;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.altatro.dict.util.BackKeyListener;

public class DictionaryBaseFragment extends BaseFragment implements
		ViewPager.OnPageChangeListener, ContentListener, DictionarySearchFragment.SearchCallback,
		HtmlViewFragment.IndexNavigator, BackKeyListener {
	public static final String TAG = "DictionaryBaseFragment";

	DictionaryPagerAdapter pagerAdapter;
	DictionarySearchFragment searchFragment;
	HtmlViewFragment htmlFragment;
	/**
	 * Static and shared by the static updateSwipeEnabled; it is null between onDestroyView and the
	 * next onActivityCreated.
	 */
	public static CustomViewPager viewPager;
	boolean loaded = false;
	private PowerManager.WakeLock wakeLock = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_view_pager, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MainActivity.setHomeState(getSherlockActivity(), true);
		viewPager = (CustomViewPager) getSherlockActivity().findViewById(
				IdRes.view_pager);

		pagerAdapter = new DictionaryPagerAdapter(this,
				getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

		// On tablets the background colour shows through the one-pixel page margin as a divider
		// line.
		if (MainApplication.isTablet()) {
			viewPager
					.setBackgroundColor(getSherlockActivity().getResources()
							.getColor(ColorRes.pager_divider));
			viewPager.setPageMargin(1);
		}

		// Swiping starts off; on tablets updateSwipeEnabled keeps it off whatever value it is
		// given.
		updateSwipeEnabled(false);
		pagerAdapter.getSearchFragment().setCallback(this);
		setHasOptionsMenu(true);
		String word = getSherlockActivity().getIntent().getStringExtra("word");
		if (!TextUtils.isEmpty(word)) {
			// This call creates the content fragment and stores it in htmlFragment before the
			// pager moves to it.
			pagerAdapter.getContentFragment();
			viewPager.setCurrentItem(1);
			updateSwipeEnabled(true);
			ActionBar actionBar = getSherlockActivity().getSupportActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(true);
			MainActivity.setHomeState(getSherlockActivity(), false);
		} else
			new Handler().postDelayed(new StartupLoadRunnable(this), 500);
		// Both receivers stay registered until onDestroy, which is past onDestroyView, so they can
		// run while viewPager is null.
		LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(refreshReceiver,
				new IntentFilter(PrefKeys.ACTION_SEARCH_RELOAD));
		LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(themeReceiver,
				new IntentFilter("com.altatro.theme_change"));
	}

	/**
	 * Opens the entry of the current dictionary file only when the dictionaries are ready and an
	 * exact search reports no match. Exceptions are printed and ignored.
	 */
	public final void loadDictionaryData() {
		try {
			if (DictRepository.isReady()) {

				String currentDicFileName = getSherlockActivity()
						.getResources().getString(StringRes.current_dict_file);

				if (!DictRepository.searchWord(currentDicFileName, true, new DBIndex())) {
					onItemSelected(DictRepository.lookupIndex(currentDicFileName, false));
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both receivers are created with the fragment, so onDestroy unregisters the same instances
	 * that onActivityCreated registered.
	 */
	private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

	private BroadcastReceiver themeReceiver = new ThemeChangeReceiver(this);

	@Override
	public void onDestroyView() {
		if (viewPager != null) {
			viewPager.setOnPageChangeListener(null);
			viewPager = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(refreshReceiver);
		LocalBroadcastManager.getInstance(getSherlockActivity())
				.unregisterReceiver(themeReceiver);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void showListPage() {
		viewPager.setCurrentItem(0);
	}

	@Override
	public final void showContentPage() {
		{
			// In pad mode the page does not change.
			if (!MainApplication.isPadMode())
				viewPager.setCurrentItem(1);
		}
	}

	private int pageScrollState;

	@Override
	public final void onPageScrollStateChanged(int state) {
		pageScrollState = state;
		switch (state) {
		// When a scroll goes idle, the content fragment releases its web state and then
		// handleAction(2) runs; any exception is printed.
		case 0:
			try {
				pagerAdapter.getContentFragment().releaseWebState();
				htmlFragment.handleAction(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Any exception while the menu is built is dropped silently, and the menu stays as built
		// so far.
		try {
			if (viewPager.getCurrentItem() == 1) {
				pagerAdapter.getContentFragment().onCreateOptionsMenu(menu, inflater);
			}
			super.onCreateOptionsMenu(menu, inflater);
		} catch (Exception e) {
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		if (viewPager.getCurrentItem() == 1)
			pagerAdapter.getContentFragment().onPrepareOptionsMenu(menu);
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1024 always goes to the content page, whichever page shows; other codes go
		// to the current page.
		if (requestCode == 1024) {
			pagerAdapter.getFragment(1).onActivityResult(requestCode, resultCode, data);
		} else {
			pagerAdapter.getFragment(viewPager.getCurrentItem()).onActivityResult(
					requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** The main screen's back key: the same as handleBackPressed. */
	public final boolean handleBack() {
		return handleBackPressed();
	}

	@Override
	public boolean isReady() {
		return handleBackPressed();
	}

	@Override
	public final boolean handleBackPressed() {
		if (viewPager.getCurrentItem() == 1) {
			// When the content came from an external word, back closes the activity instead of
			// returning to the list; the flag is cleared first.
			if (htmlFragment.mFromExternalWord) {
				htmlFragment.mFromExternalWord = false;
				getSherlockActivity().finish();
			} else {
				MainActivity.setHomeState(getSherlockActivity(), true);
				viewPager.setCurrentItem(0);
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onPageSelected(int position) {
		// While the content page keeps parent paging off, the menu is turned on and swiping off,
		// whatever the position.
		if (!HtmlViewFragment.sParentPagerEnabled) {
			MainActivity.setHomeState(getSherlockActivity(), true);
			updateSwipeEnabled(false);
		} else if (position == 0) {
			// The selection came with the scroll idle: the keyboard shows, the search box gets
			// focus, content history is cleared and the title is taken from mode_titles at
			// MainActivity.currentMode.
			if (pageScrollState == 0) {
				MainActivity.setKeyboardVisible(getSherlockActivity(), true);
				MainActivity.setHomeState(getSherlockActivity(), true);
				updateSwipeEnabled(false);
				pagerAdapter.getContentFragment().clearHistory();
				searchFragment.focusSearchBox();
				ActionBar actionBar = getSherlockActivity()
						.getSupportActionBar();
				actionBar.setDisplayShowHomeEnabled(false);
				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setDisplayShowTitleEnabled(true);
				actionBar.setTitle(getResources().getStringArray(
						ArrayRes.mode_titles)[MainActivity.currentMode]);
			} else {
				// During a scroll the keyboard hides and swiping turns on; the home state is on
				// only for tablets.
				MainActivity.setKeyboardVisible(getSherlockActivity(), false);
				MainActivity.setHomeState(getSherlockActivity(), MainApplication.isTablet());
				updateSwipeEnabled(true);
			}
			// Cleared so that a later selection cannot reuse this state before the next
			// scroll-state report.
			pageScrollState = -1;
		}
	}

	public final boolean canNavigateBack() {
		if (viewPager.getCurrentItem() == 1 && htmlFragment != null)
			return htmlFragment.goBackInHistory();
		else
			return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (viewPager.getCurrentItem() == 1) {
			if (item.getItemId() == android.R.id.home) {
				// Home follows the same external-word rule as back.
				if (htmlFragment.mFromExternalWord) {
					htmlFragment.mFromExternalWord = false;
					getSherlockActivity().finish();
					return true;
				} else {
					pagerAdapter.getContentFragment();
					// When this returns true, the content fragment has handled home within its own
					// history and the page stays.
					if (pagerAdapter.getContentFragment().canNavigateBack())
						return true;
					pagerAdapter.getContentFragment().handleAction(2);
					viewPager.setCurrentItem(0);
					return true;
				}

			}
			return pagerAdapter.getContentFragment().onOptionsItemSelected(item);
		} else
			return super.onOptionsItemSelected(item);

	}

	private static void updateSwipeEnabled(boolean value) {

		// Tablets never allow swiping, whatever value is passed.
		if (MainApplication.isTablet())
			viewPager.setPagingEnabled(false);
		else
			viewPager.setPagingEnabled(value);
	}

	@Override
	public final void onItemSelected(DBIndex item) {
		// The scroll offset is zeroed so the entry opens at its top.
		item.scrollPosY = 0;
		MainActivity.setHomeState(getSherlockActivity(), MainApplication.isTablet());
		pagerAdapter.getContentFragment().setStateListener(this);
		// Only tablets reset the content fragment's history before showing the entry.
		if (MainApplication.isTablet()) {
			pagerAdapter.getContentFragment().resetHistory();
		}
		pagerAdapter.getContentFragment().showIndex(item, true);
		pagerAdapter.getContentFragment().setIndexNavigator(this);
		// The parent tag passed is 0, where CustomizedBaseFragment passes 1.
		pagerAdapter.getContentFragment().updateParentTag(0);
		// Cleared so that back and home from this entry return to the list instead of closing the
		// activity.
		pagerAdapter.getContentFragment().mFromExternalWord = false;
	}

	@Override
	public final void switchToPage(int pageId) {
		// Only ids 0 and 1 act, and the pager moves only when it is not already there; any other
		// id is ignored.
		switch (pageId) {
		case 0:
			if (viewPager.getCurrentItem() != 0) {
				viewPager.setCurrentItem(0);
			}
			break;
		case 1:
			if (viewPager.getCurrentItem() != 1) {
				viewPager.setCurrentItem(1);
			}
			break;
		}
	}

	@Override
	public final int getCurrentPage() {
		return viewPager.getCurrentItem();
	}

	@Override
	public void onResume() {
		// The preference defaults to false, so no lock is taken unless it has been set.
		if (PreferenceManager.getDefaultSharedPreferences(getSherlockActivity()).getBoolean(PrefKeys.PREF_KEEP_SCREEN_ON, false))
			acquireWakeLock();
		super.onResume();
	}

	@Override
	public void onPause() {
		releaseWakeLock();
		super.onPause();
	}

	@Override
	public final DBIndex getPreviousIndex() {
		// Web state is released before the search list steps to the neighbouring entry.
		pagerAdapter.getContentFragment().releaseWebState();
		return pagerAdapter.getSearchFragment().getPreviousIndex();
	}

	@Override
	public final DBIndex getNextIndex() {
		pagerAdapter.getContentFragment().releaseWebState();
		return pagerAdapter.getSearchFragment().getNextIndex();
	}

	final void acquireWakeLock() {
		try {
			// At most one lock exists, because a lock is created only while the field is null; the
			// tag is the class's canonical name, and failures such as a SecurityException are
			// printed.
			if (wakeLock == null) {
				Log.d("CAP", "Acquiring wake lock");
				PowerManager pm = (PowerManager) getSherlockActivity()
						.getSystemService(Context.POWER_SERVICE);
				wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
						getClass().getCanonicalName());
				wakeLock.acquire();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void releaseWakeLock() {
		try {
			if (wakeLock != null && wakeLock.isHeld()) {
				Log.d("CAP", "Releasing wake lock");
				wakeLock.release();
				// Nulled after release so that the next onResume creates a fresh lock.
				wakeLock = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pages of DictionaryBaseFragment: 0 the search list, 1 the content. Each page is made once and
	 * kept in the host's field, so every call returns the same instance.
	 */
	static class DictionaryPagerAdapter extends FragmentPagerAdapter {
		private final DictionaryBaseFragment host;

		DictionaryPagerAdapter(DictionaryBaseFragment host, FragmentManager fm) {
			super(fm);
			this.host = host;
		}

		DictionarySearchFragment getSearchFragment() {
			return (DictionarySearchFragment) getFragment(0);
		}

		HtmlViewFragment getContentFragment() {
			return (HtmlViewFragment) getFragment(1);
		}

		/**
		 * Any position other than 0 gives the content page; each page gets its listener once, when
		 * it is created.
		 */
		Fragment getFragment(int position) {
			if (position == 0) {
				if (host.searchFragment == null) {
					host.searchFragment = new DictionarySearchFragment();
					host.searchFragment.setSearchListener(host);
				}
				return host.searchFragment;
			}
			if (host.htmlFragment == null) {
				host.htmlFragment = new HtmlViewFragment();
				host.htmlFragment.setStateListener(host);
			}
			return host.htmlFragment;
		}

		@Override
		public Fragment getItem(int position) {
			return getFragment(position);
		}

		@Override
		public int getCount() {
			return 2;
		}
	}

	/**
	 * Loads the dictionary data of DictionaryBaseFragment once its start delay has passed.
	 */
	static class StartupLoadRunnable implements Runnable {
		private final DictionaryBaseFragment fragment;

		StartupLoadRunnable(DictionaryBaseFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			fragment.loadDictionaryData();
		}
	}

	/**
	 * A search reload of DictionaryBaseFragment: the dictionary data is loaded again.
	 */
	static class RefreshReceiver extends BroadcastReceiver {
		private final DictionaryBaseFragment fragment;

		RefreshReceiver(DictionaryBaseFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			fragment.loadDictionaryData();
		}
	}

	/**
	 * A theme change: the content page of DictionaryBaseFragment is drawn again when it shows (on
	 * tablets it always does).
	 */
	static class ThemeChangeReceiver extends BroadcastReceiver {
		private final DictionaryBaseFragment fragment;

		ThemeChangeReceiver(DictionaryBaseFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (MainApplication.isTablet() || fragment.getCurrentPage() == 1)
					fragment.pagerAdapter.getContentFragment().refreshContent();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
