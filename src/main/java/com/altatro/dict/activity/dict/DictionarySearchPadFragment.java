/*
 * Hosts a two-page dictionary pager: page 0 is the search list and page 1 is the HTML entry view,
 * and this fragment routes selections, menus, activity results and navigation between them. The
 * inner adapter creates both child fragments lazily and stores them in the outer searchFragment
 * and htmlFragment fields, so calls to getItem and reads of those fields share one instance. A
 * selection from the search page goes through onItemSelected into the HTML page, whose
 * load-finished callback then moves a phone pager to page 1. On tablets both pages show side by
 * side and swiping is always off; on phones swiping is on while page 1 is shown.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.daily.DailyHelper;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.AppResources.ColorRes;
import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictRepository;
import com.altatro.dict.MainApplication;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.ui.widget.CustomViewPager;
import com.altatro.dict.util.NavigationListener;
import com.altatro.dict.util.ViewUtils;

public class DictionarySearchPadFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        DictionarySearchFragment.SearchCallback, HtmlViewFragment.IndexNavigator, DictWebClient.LoadListener,
        NavigationListener {

    public static final String TAG = "DictionaryBaseFragment";

    private CustomViewPager pager;
    private PagerAdapter pagerAdapter;

    private DictionarySearchFragment searchFragment;
    private HtmlViewFragment htmlFragment;

    /**
     * Page chosen by the last onPageSelected call, read when scrolling settles in
     * onPageScrollStateChanged; -1 means no page was selected since the last idle state.
     */
    private int pendingPage;
    
    /**
     * Set once the daily helper hands back cached daily data, so a later empty or failed network
     * refresh keeps that page instead of falling back to the navigation word.
     */
    private boolean dailyLoaded = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(LayoutRes.dict_pager_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = (CustomViewPager) view.findViewById(IdRes.pager);
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(DictionarySearchPadFragment.this);
        if (MainApplication.isTablet()) {
            // On tablets the one-pixel page margin shows this background colour as a divider
            // between the two side-by-side pages.
            pager.setBackgroundColor(getSherlockActivity().getResources().getColor(ColorRes.pad_main_sp_shadow));
            pager.setPageMargin(1);
        }
        // Swiping starts disabled because page 0 is shown first; onPageScrollStateChanged turns it
        // on once another page settles.
        setPagingEnabled(false);

        // getSearchFragment creates and caches the search fragment if needed, so the callback is
        // set on the same instance the pager shows.
        pagerAdapter.getSearchFragment().setCallback(DictionarySearchPadFragment.this);
        
        setHasOptionsMenu(true);

        // A non-empty "word" extra in the launching intent opens straight on the entry page: the
        // HTML fragment is created first, the pager jumps to page 1, swiping is allowed and the
        // action bar shows an up arrow and title instead of the home icon.
        if (!TextUtils.isEmpty(getSherlockActivity().getIntent().getStringExtra("word"))) {
            pagerAdapter.getHtmlFragment();

            pager.setCurrentItem(1);
            setPagingEnabled(true);
            ActionBar actionbar = getSherlockActivity().getSupportActionBar();
            if (actionbar != null) {
                actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                actionbar.setDisplayShowHomeEnabled(false);
                actionbar.setDisplayHomeAsUpEnabled(true);
                actionbar.setDisplayShowTitleEnabled(true);
            }
        } else {
            // Without a word, after a 500 ms delay and only on tablets where page 1 is not
            // current, the entry pane is filled with the daily page, or with a fixed word from
            // loadNaviWord when no daily data arrives. Exceptions are only printed, so a failure
            // here leaves the pane as it was instead of crashing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (MainApplication.isTablet()) {
                            if (pagerAdapter.getHtmlFragment() != null && pager.getCurrentItem() != 1) {
                                pagerAdapter.getHtmlFragment().setTestMode(true);
                                DailyHelper.shareInstance(getSherlockActivity()).refreshTodayDailyPage(new DailyHelper.DailyRequestListener() {
                                    
                                    @Override
                                    public void onLoadLastLocalData(DailyPagersModel oldDailyModel) {

                                        // Cached daily data is drawn only when the HTML client has
                                        // no current index, so an entry the user has already
                                        // opened is not replaced.
                                        if (oldDailyModel != null) {
                                            dailyLoaded = true;
                                            DictWebClient htmlClient = pagerAdapter.getHtmlFragment().getHtmlClient();
                                            if (htmlClient == null || htmlClient.currentIndex == null) {
                                                DailyHelper.shareInstance(getSherlockActivity())
                                                        .onLoadDailyPage(pagerAdapter.getHtmlFragment().getWebView(), oldDailyModel);
                                            }
                                        } else {
                                            dailyLoaded = false;
                                        }
                                    }
                                    
                                    @Override
                                    public void requestSuccess(DailyPagersModel dailyModel) {
                                        // A null network result loads the navigation word only if
                                        // no cached daily page was shown; a non-null result is
                                        // drawn under the same no-current-index check as the
                                        // cached data.
                                        if (dailyModel == null && !dailyLoaded) {
                                            loadNaviWord();
                                        } else if (dailyModel != null){
                                            DictWebClient htmlClient = pagerAdapter.getHtmlFragment().getHtmlClient();
                                            if (htmlClient == null || htmlClient.currentIndex == null) {
                                                DailyHelper.shareInstance(getSherlockActivity())
                                                        .onLoadDailyPage( pagerAdapter.getHtmlFragment().getWebView(), dailyModel);
                                            }
                                        }
                                    }
                                    
                                    @Override
                                    public void requestFail(String string) {
                                        // A failed request falls back to the navigation word only
                                        // when cached daily data has not already been shown.
                                        if (!dailyLoaded) {
                                            loadNaviWord();
                                        }
                                    }

                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }

        // Both receivers are registered on the local broadcast manager here and unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(nightModeReceiver,
                new IntentFilter(PrefKeys.ACTION_NIGHT_MODE_CHANGED));
        LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(themeChangeReceiver,
                new IntentFilter("com.altatro.theme_change"));

    }

    /**
     * Shows the word from the test_navi_word string resource in the entry page, but only when the
     * dictionary database is ready. searchWord is called with a fresh DBIndex, and only when it
     * returns false is the index from lookupIndex passed to onItemSelected. Any exception is
     * printed and ignored.
     */
    public void loadNaviWord() {
        try {
            if (DictRepository.isDbReady()) {
                String word = getSherlockActivity().getResources().getString(StringRes.test_navi_word);
                DBIndex index = new DBIndex();
                if (!DictRepository.searchWord(word, true, index)) {
                    onItemSelected(DictRepository.lookupIndex(word, false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver nightModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The stored preference, not the intent, decides the mode, so any broadcast of this
            // action reapplies the current setting.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences.getBoolean(PrefKeys.PREF_NIGHT_MODE, false)) {
                ViewUtils.enableNightMode();
            } else {
                ViewUtils.disableNightMode();
            }
        }
    };

    private BroadcastReceiver themeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The entry page is redrawn only when it is visible: always on tablets, and on
                // phones only while page 1 is current.
                if (MainApplication.isTablet() || pager.getCurrentItem() == 1) {
                    pagerAdapter.getHtmlFragment().refreshContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(nightModeReceiver);
        LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(themeChangeReceiver);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pendingPage = position;

        // Returning to the search page releases the entry page's web state and calls
        // handleAction(2) on it; exceptions are printed so a missing HTML fragment does not stop
        // the page change.
        if (position == 0) {
            try {
                pagerAdapter.getHtmlFragment().releaseWebState();
                htmlFragment.handleAction(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try{
            // The entry page's menu items are added only while page 1 is current; exceptions from
            // either fragment are swallowed, leaving the menu as far as it was built.
            if (pager.getCurrentItem() == 1) {
                pagerAdapter.getHtmlFragment().onCreateOptionsMenu(menu, inflater);
            }
            super.onCreateOptionsMenu(menu, inflater);
        }catch(Exception e){
            
        }
    };

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The HTML fragment adjusts the menu only while page 1 is current, matching
        // onCreateOptionsMenu.
        if (pager.getCurrentItem() == 1) {
            pagerAdapter.getHtmlFragment().onPrepareOptionsMenu(menu);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The static sParentPagerEnabled flag of HtmlViewFragment overrides everything here: while
        // it is false, swiping stays off in every scroll state.
        if (!HtmlViewFragment.sParentPagerEnabled) {
            setPagingEnabled(false);
        } else {
            // Work happens only when the pager becomes idle. If page 0 was selected, swiping turns
            // off, the entry history is cleared and the search box gets focus; any other value,
            // including -1 when no page was selected since the last idle state, turns swiping on
            // for phones.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (pendingPage == 0) {
                    setPagingEnabled(false);
                    pagerAdapter.getHtmlFragment().clearHistory();
                    searchFragment.focusSearchBox();
                    ActionBar actionbar = getSherlockActivity().getSupportActionBar();
                    if (actionbar != null) {
                        actionbar.setDisplayShowHomeEnabled(false);
                        actionbar.setDisplayHomeAsUpEnabled(true);
                        actionbar.setDisplayShowTitleEnabled(true);
                    }
                } else {
                    setPagingEnabled(true);
                }
                // reset the status
                pendingPage = -1;
            }
        }
    }

    @Override
    public void onItemSelected(DBIndex index) {
        // The scroll position is reset so a newly selected entry opens at its top.
        index.scrollPosY = 0;
        // This fragment becomes the HTML page's load listener so that onLoadFinished can switch a
        // phone to page 1 once the entry has loaded.
        pagerAdapter.getHtmlFragment().setHtmlClientListener(this);
        // Only tablets reset the entry history on each selection.
        if (MainApplication.isTablet()) {
            pagerAdapter.getHtmlFragment().resetHistory();
        }
        pagerAdapter.getHtmlFragment().showIndex(index, true);
        pagerAdapter.getHtmlFragment().setIndexNavigator(this);

        pagerAdapter.getHtmlFragment().updateParentTag(0);
        // Clearing mFromExternalWord makes the up button and isReady return to the search page
        // instead of finishing the activity.
        pagerAdapter.getHtmlFragment().mFromExternalWord = false;
    }

    public boolean isHtmlAtTop() {
        // On page 1 the result is whatever goBackInHistory on the HTML fragment returns; on page
        // 0, or before that fragment exists, it is true.
        if (pager.getCurrentItem() == 1 && htmlFragment != null) {
            return htmlFragment.goBackInHistory();
        }
        return true;
    }

    private void setPagingEnabled(boolean b) {
        // On tablets the argument is ignored and swiping stays disabled, since both pages are
        // visible at once.
        if (MainApplication.isTablet()) {
            pager.setPagingEnabled(false);
        } else {
            pager.setPagingEnabled(b);
        }
    }

    @Override
    public void switchToPage(int index) {
        // Only 0 and 1 are valid pages; any other index is ignored, and setCurrentItem is skipped
        // when that page is already current.
        switch (index) {
            case 0:
                if (pager.getCurrentItem() != 0)
                    pager.setCurrentItem(0);
                break;
            case 1:
                if (pager.getCurrentItem() != 1)
                    pager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public int getCurrentPage() {
        return pager.getCurrentItem();
    }

    /**
     * Because both child fragments live in the outer fields, getItem serves as a lazy getter as
     * well as the pager's factory; the page count is fixed at two.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public DictionarySearchFragment getSearchFragment() {
            return (DictionarySearchFragment) getItem(0);
        }

        public HtmlViewFragment getHtmlFragment() {
            return (HtmlViewFragment) getItem(1);
        }

        @Override
        public float getPageWidth(int position) {
            // Tablet widths are fractions of the pager width that sum to one, so both pages fit on
            // screen: portrait gives 0.42 + 0.58, landscape 0.31 + 0.69. Phones give each page the
            // full width.
            if (MainApplication.isTablet()) {
                int orientation = getSherlockActivity().getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return position == 0 ? 0.42f : 0.58f;
                } else {
                    return position == 0 ? 0.31f : 0.69f;
                }
            }
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            // Each child fragment is created at most once per instance of this fragment and gets
            // this fragment as its listener when created.
            if (position == 0) {
                // Search fragment
                if (searchFragment == null) {
                    searchFragment = new DictionarySearchFragment();
                    searchFragment.setSearchListener(DictionarySearchPadFragment.this);
                }
                return searchFragment;
            } else {
                if (htmlFragment == null) {
                    htmlFragment = new HtmlViewFragment();
                    htmlFragment.setStateListener(DictionarySearchPadFragment.this);
                }
                return htmlFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only page 1 handles items here. Home finishes the activity when the entry came from an
        // external word; otherwise, if canNavigateBack returns true, the event is consumed and the
        // pager stays put, and if not, the entry page runs handleAction(2) and the pager returns
        // to page 0. Other items go to the HTML fragment.
        if (pager.getCurrentItem() == 1) {
            if (item.getItemId() == android.R.id.home) {
                if (htmlFragment.mFromExternalWord) {
                    htmlFragment.mFromExternalWord = false;
                    getSherlockActivity().finish();
                } else {
                    if (pagerAdapter.getHtmlFragment().canNavigateBack()) {
                        return true;
                    }
                    pagerAdapter.getHtmlFragment().handleAction(2);
                    pager.setCurrentItem(0);
                    return true;
                }
            } else {
                return pagerAdapter.getHtmlFragment().onOptionsItemSelected(item);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadFinished() {
        // In pad mode the pager is not moved, since both panes are already on screen.
        if (!MainApplication.isPadMode()) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1024 always goes to the entry page, whichever page is current; any other
        // result goes to the fragment of the current page.
        if (requestCode == 1024) {
            pagerAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
        } else {
            pagerAdapter.getItem(pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCloseRequested() {
        pager.setCurrentItem(0);
    }

    @Override
    public boolean isReady() {
        // On page 1 this acts and returns true: it finishes the activity for an external word,
        // otherwise it returns to page 0. On page 0 it does nothing and returns false.
        if (pager.getCurrentItem() == 1) {
            if (htmlFragment.mFromExternalWord) {
                htmlFragment.mFromExternalWord = false;
                getSherlockActivity().finish();
            } else {
                pager.setCurrentItem(0);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        // Night mode is applied only while this fragment is resumed: onResume enables it when the
        // preference is set, and onPause always disables it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        if (preferences.getBoolean(PrefKeys.PREF_NIGHT_MODE, false)) {
            ViewUtils.enableNightMode();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        ViewUtils.disableNightMode();
        super.onPause();
    }

    @Override
    public DBIndex getNextIndex() {
        // Stepping to the next or previous entry first releases the entry page's web state, then
        // moves the selection in the search list, which returns the newly selected index.
        pagerAdapter.getHtmlFragment().releaseWebState();
        return pagerAdapter.getSearchFragment().selectNextItem();
    }

    @Override
    public DBIndex getPreviousIndex() {
        pagerAdapter.getHtmlFragment().releaseWebState();
        return pagerAdapter.getSearchFragment().selectPreviousItem();
    }

}
