package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictionarySearchFragment;
import com.altatro.dict.activity.dict.InstallDictFragment;
import com.altatro.dict.activity.dict.TranslationFragment;

/**
 * The old main screen: the dictionary (its install page while no dictionary is installed) and the translation as
 * action bar tabs. currentTabIndex is the shown tab (0 dictionary, 1 translation): the fragments take their resume
 * work only while their tab is shown.
 */
public class TabManagerActivity extends BaseActivity implements ActionBar.TabListener {

	public static int currentTabIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar bar = getSupportActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		bar.addTab(bar.newTab().setText(R.string.dict_lookup).setTabListener(this), currentTabIndex == 0);
		bar.addTab(bar.newTab().setText(R.string.labelTranslate).setTabListener(this), currentTabIndex == 1);
	}

	/** Results of activities started by the activity itself (not by a fragment) go to the tab registered on resume. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode >> 16) == 0 && MainApplication.resumeListener != null) {
			MainApplication.resumeListener.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		currentTabIndex = tab.getPosition();
		if (currentTabIndex == 1) {
			ft.replace(android.R.id.content, new TranslationFragment());
		} else if (LocalStorage.mainDbStatus == LocalStorage.MAIN_DB_NORMAL
				|| LocalStorage.mainDbStatus == LocalStorage.MAIN_DB_CONCISE) {
			ft.replace(android.R.id.content, new DictionarySearchFragment());
		} else {
			ft.replace(android.R.id.content, new InstallDictFragment());
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
