/*
 * Shows a user's topics in a tabbed pager with one TopicsFragment per tab, for the user passed in
 * the intent or else the signed-in user. onCreate resolves the user first, then setupPager builds
 * the tab titles and a fragment array whose length sets the tab count: three for the signed-in
 * user's own page, two otherwise. The adapter creates each fragment on first request and keeps it
 * in that array.
 */
package com.altatro.topics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.google.android.material.tabs.TabLayout;

import app.follow.TopicsFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import app.strings.StringDecryptorHolder;

public class TopicsOwnActivity extends BaseDictActivity {
	/**
	 * Intent extra key under which a UserSampleInfo is passed in.
	 */
	public static final String EXTRA_USER = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

	private class TopicsPagerAdapter extends FragmentPagerAdapter {

		public TopicsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Either 2 or 3, as set by setupPager; titles always holds three entries, so with two
			// tabs only the first two titles are used.
			return fragments.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Each fragment is created and set up once, then reused from the array.
			if (fragments[position] == null) {
				fragments[position] = new TopicsFragment();
				// Position 0 maps to FIRST, 1 to SECOND and 2 to THIRD.
				if (position == 0) {
					fragments[position].setup(user, TopicsFragment.TopicsTab.FIRST);
				} else if (position == 1) {
					fragments[position].setup(user, TopicsFragment.TopicsTab.SECOND);
				} else {
					fragments[position].setup(user, TopicsFragment.TopicsTab.THIRD);
				}
			}
			return fragments[position];
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}
	}


	/**
	 * Set in onCreate before setupPager, which compares its userId with the signed-in user's.
	 */
	private UserSampleInfo user;
	private TopicsFragment[] fragments;
	private String[] titles;

	private void setupPager() {
		ViewPager pager;
		TabLayout tabLayout;

		titles = new String[]{
				getString(R.string.topics_tab_first),
				getString(R.string.topics_tab_second),
				getString(R.string.topics_tab_third),
		};
		// the third tab is only shown for the signed-in user's own page
		if (user.userId.equals(CheckInManager.getCurrentUser().userId)) {
			fragments = new TopicsFragment[3];
		} else {
			fragments = new TopicsFragment[2];
		}

		pager = findViewById(R.id.view_pager);
		tabLayout = findViewById(R.id.tab_layout);

		TopicsPagerAdapter adapter = new TopicsPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(adapter);
		tabLayout.setupWithViewPager(pager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topics_own);
		getSupportActionBar().hide();
		user = getIntent().getParcelableExtra(EXTRA_USER);
		// Without the extra, the signed-in user's own topics are shown, which also gives the third
		// tab.
		if (user == null) {
			user = CheckInManager.getCurrentUser();
		}
		setupPager();
	}
}
