package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.AppResources;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.BaseActivity;

/**
 * Uses the pad layout, whose search fragment the fragment manager keeps and runs, when
 * MainApplication.isPad is set, otherwise uses the phone layout.
 */
public class DictionaryActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (MainApplication.isPadMode()) {
		    setContentView(AppResources.layout.dict_base_search_view_pad);
		    
		} else {
		    setContentView(AppResources.layout.dict_base_search_view);
		
		}
		setMoveTaskToBack(true);
	}
	
}
