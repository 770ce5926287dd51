/*
 * Hosts a two-page pager, with a customized list on page 0 and an HTML content page on page 1, and
 * sends menus, back presses and activity results to whichever page is current. The pager adapter
 * creates each page lazily and stores it in the listFragment and htmlFragment fields, which the
 * rest of the class reads directly. onIndexSelected loads an entry into the content fragment and
 * registers this class as its index navigator, which takes the previous and next entries from the
 * list. The pager lives in a static field that onActivityCreated sets and onDestroyView clears.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.ArrayRes;
import com.altatro.dict.DBIndex;
import com.altatro.dict.IdRes;
import com.altatro.dict.LayoutRes;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.activity.MainActivity;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.altatro.dict.util.BackKeyListener;

public class CustomizedBaseFragment extends BaseFragment implements
		ViewPager.OnPageChangeListener, ContentListener, HtmlViewFragment.IndexNavigator,
		CustomizedListFragment.ItemOpenListener, BackKeyListener {
	public static final String TAG = "CustomizedBaseFragment";

	private CustomizedPagerAdapter pagerAdapter;

	CustomizedListFragment listFragment;
	HtmlViewFragment htmlFragment;
	/**
	 * Static, so it holds the pager of the most recently created view and is null between
	 * onDestroyView and the next onActivityCreated.
	 */
	public static CustomViewPager viewPager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_view_pager, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MainActivity.setHomeState(getSherlockActivity(), true);
		// The pager is looked up by id in the activity's view hierarchy, not in the view this
		// fragment inflated.
		viewPager = (CustomViewPager) getSherlockActivity().findViewById(
				IdRes.view_pager);

		// The child fragment manager makes both pages children of this fragment.
		pagerAdapter = new CustomizedPagerAdapter(this,
				getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		// Swiping stays off until onPageSelected sees parent paging on and position 0 reported while a
		// scroll is still in progress.
		viewPager.setPagingEnabled(false);

		// getFragment(0) also stores the list in the listFragment field, which onPause and
		// onResume use; the local variable here shadows that field.
		CustomizedListFragment listFragment = (CustomizedListFragment) pagerAdapter
				.getFragment(0);
		listFragment.setItemOpenListener(this);
		setHasOptionsMenu(true);
	}

	@Override
	public void onDestroyView() {
		if (viewPager != null) {
			viewPager.setOnPageChangeListener(null);
			viewPager = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Any exception is printed and ignored, for example when listFragment is still null.
		try {
			listFragment.savePreferences();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Preferences are restored only while the list page is showing.
			if (viewPager.getCurrentItem() == 0)
				listFragment.restorePreferences();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void showListPage() {
		viewPager.setCurrentItem(0);
	}

	private static void resetPage() {
		viewPager.setCurrentItem(0);
	}

	@Override
	public final void showContentPage() {
		viewPager.setCurrentItem(1);
	}

	/**
	 * Holds the last scroll state the pager reported; onPageSelected resets it to -1 once it has
	 * used it.
	 */
	private int pageScrollState;

	@Override
	public final void onPageScrollStateChanged(int state) {
		// Stored so onPageSelected can tell whether a page change came after the scroll settled (0) or during
		// one.
		pageScrollState = state;
		switch (state) {
		// 0 is ViewPager's idle state, so the content fragment is told each time a scroll settles
		// on either page; an exception, such as htmlFragment still being null, is printed.
		case 0:
			try {
				htmlFragment.handleAction(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// The content fragment contributes its menu items only while page 1 is current.
		if (viewPager.getCurrentItem() == 1) {
			htmlFragment.onCreateOptionsMenu(menu, inflater);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		if (viewPager.getCurrentItem() == 1)
			htmlFragment.onPrepareOptionsMenu(menu);
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to the fragment of the current page, and then to super.
		pagerAdapter.getFragment(viewPager.getCurrentItem()).onActivityResult(requestCode,
				resultCode, data);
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
	public final int getCurrentPage() {
		return viewPager.getCurrentItem();
	}

	@Override
	public final boolean handleBackPressed() {
		// Only the content page consumes back; on page 0 it returns false and the caller handles
		// the key.
		if (viewPager.getCurrentItem() == 1) {
			viewPager.setCurrentItem(0);
			return true;
		}
		return false;
	}

	@Override
	public final void onPageSelected(int position) {
		// While the content page keeps parent paging off, swiping is turned off and the menu on,
		// whatever the position.
		if (!HtmlViewFragment.sParentPagerEnabled) {
			viewPager.setPagingEnabled(false);
			MainActivity.setHomeState(getSherlockActivity(), true);
		} else if (position == 0) {
			// The selection came with the scroll already idle: swiping goes off, content history
			// is cleared and the action bar shows the up arrow and the mode title, e.g.
			// currentMode 2 picks the third mode_titles string.
			if (pageScrollState == 0) {
				viewPager.setPagingEnabled(false);
				htmlFragment.clearHistory();
				ActionBar actionBar = getSherlockActivity()
						.getSupportActionBar();
				actionBar.setDisplayShowHomeEnabled(false);
				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setDisplayShowTitleEnabled(true);
				actionBar.setTitle(getResources().getStringArray(
						ArrayRes.mode_titles)[MainActivity.currentMode]);
				MainActivity.setHomeState(getSherlockActivity(), true);
			} else {
				viewPager.setPagingEnabled(true);
				MainActivity.setHomeState(getSherlockActivity(), false);
			}
			// Cleared so that a later selection cannot reuse this state before the next
			// scroll-state report.
			pageScrollState = -1;
		}
	}

	public final boolean canNavigateBack() {
		// On the content page the result comes from goBackInHistory; on the list, or before the
		// content page exists, it is true.
		if (viewPager.getCurrentItem() == 1 && htmlFragment != null)
			return htmlFragment.goBackInHistory();
		else
			return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (viewPager.getCurrentItem() == 1) {
			// Home on the content page is consumed without a page change when the content fragment
			// can navigate back; otherwise handleAction(2) runs and the list is shown.
			if (item.getItemId() == android.R.id.home) {
				if (htmlFragment.canNavigateBack())
					return true;
				htmlFragment.handleAction(2);
				viewPager.setCurrentItem(0);
				return true;
			}
			return htmlFragment.onOptionsItemSelected(item);
		} else
			return super.onOptionsItemSelected(item);

	}

	@Override
	public final void onIndexSelected(DBIndex item) {
		// The scroll offset is zeroed so the entry opens at its top; the parent tag passed is 1,
		// where DictionaryBaseFragment passes 0.
		item.scrollPosY = 0;
		MainActivity.setHomeState(getSherlockActivity(), false);
		htmlFragment.setStateListener(this);
		htmlFragment.showIndex(item, true);
		htmlFragment.setIndexNavigator(this);
		htmlFragment.updateParentTag(1);
	}

	@Override
	public final DBIndex getPreviousIndex() {
		// Neighbouring entries come from the list page, created on demand by the adapter.
		return pagerAdapter.getListFragment().getPreviousIndex();
	}

	@Override
	public final DBIndex getNextIndex() {
		return pagerAdapter.getListFragment().getNextIndex();
	}

	/**
	 * Pages of CustomizedBaseFragment: 0 the list, 1 the content. Each page is made once and kept in
	 * the host's field, so every call returns the same instance.
	 */
	static class CustomizedPagerAdapter extends FragmentPagerAdapter {
		private final CustomizedBaseFragment host;

		CustomizedPagerAdapter(CustomizedBaseFragment host, FragmentManager fm) {
			super(fm);
			this.host = host;
		}

		CustomizedListFragment getListFragment() {
			return (CustomizedListFragment) getFragment(0);
		}

		/**
		 * Any position other than 0 gives the content page, which is registered with the host as
		 * state listener once, when it is created.
		 */
		Fragment getFragment(int position) {
			if (position == 0) {
				if (host.listFragment == null)
					host.listFragment = new CustomizedListFragment();
				return host.listFragment;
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
}
