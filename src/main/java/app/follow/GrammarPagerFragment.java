/*
 * Shows three tabbed pages for the current user, using a ViewPager linked to a TabLayout. onAttach
 * reads the user from CheckInManager, and onViewCreated builds the titles, the page slots and the
 * adapter only when that user exists; with no user the inflated layout stays unpopulated. The
 * adapter creates each page on first request, caches it in pageFragments and hands every page the
 * same user. The first two pages are UserFollowFragment instances, each given one string argument,
 * and the third is a UserSampleListFragment.
 */
package app.follow;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.CheckInManager;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.google.android.material.tabs.TabLayout;

import annotation.Nullable2;

import app.strings.StringDecryptorHolder;

import androidx.fragment.app.FragmentPagerAdapter;

import app.callback.ToolbarFragment;

public class GrammarPagerFragment extends ToolbarFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String[] pageTitles;
    /**
     * Stays null when CheckInManager has no current user, and onViewCreated then returns early.
     */
    private UserSampleInfo user;
    /**
     * One slot per tab, filled on demand by the adapter; its length is the tab count the adapter
     * reports.
     */
    private UserFollowFragment[] pageFragments;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        user = CheckInManager.getCurrentUser();
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ʿˏ, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable2 Bundle savedInstanceState) {
        // Returning here leaves viewPager and pageFragments unset, so no adapter is ever created
        // without a user.
        if (user == null) {
            return;
        }
        // Title i labels the page built for position i in getItem, so both orders must stay in
        // step.
        pageTitles = new String[]{
                getString(R.string.S5),
                getString(R.string.R5),
                getString(R.string.ᐧـ),
        };
        // There are three slots to match the three titles, because getPageTitle indexes pageTitles
        // with the same positions.
        pageFragments = new UserFollowFragment[3];

        viewPager = view.findViewById(R.id.en);
        tabLayout = view.findViewById(R.id.rC);
        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        GrammarPagerAdapter adapter = new GrammarPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private class GrammarPagerAdapter extends FragmentPagerAdapter {

        public GrammarPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position is built once, and later calls return the cached instance.
            if (pageFragments[position] == null) {
                UserFollowFragment f;
                // Positions 0 and 1 each get a Bundle with one string entry; the last page gets no
                // arguments.
                if (position == 0) {
                    f = new UserFollowFragment();
                    Bundle args = new Bundle();
                    args.putString(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}),
                            StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
                    f.setArguments(args);
                } else if (position == 1) {
                    f = new UserFollowFragment();
                    Bundle args = new Bundle();
                    args.putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
                    f.setArguments(args);
                } else {
                    f = new UserSampleListFragment();
                }
                // Every page, including the sample list, receives the user read in onAttach.
                f.setSampleInfo(user);
                pageFragments[position] = f;
            }
            return pageFragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }
}
