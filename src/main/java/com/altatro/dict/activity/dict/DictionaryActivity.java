package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.altatro.dict.AppResources;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.BaseActivity;

/**
 * Uses the pad layout and keeps its search fragment when MainApplication.isPad is set, otherwise
 * uses the phone layout.
 */
public class DictionaryActivity extends BaseActivity {

	private DictionarySearchPadFragment padFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (MainApplication.isPadMode()) {
		    setContentView(AppResources.layout.dict_base_search_view_pad);
		    FragmentManager fm = getSupportFragmentManager();
		
		    // padFragment stays null on the phone layout or if the fragment is not found.
		    if (fm != null)
		    	padFragment = (DictionarySearchPadFragment) fm.findFragmentById(AppResources.id.fragment_dictbase);
		
		    
		} else {
		    setContentView(AppResources.layout.dict_base_search_view);
		
		}
		setMoveTaskToBack(true);
	}

	@Override
	public void onResume () {
		// The search fragment gets its lifecycle calls from the fragment manager, on pads too.
		super.onResume();
	}

	@Override
	public void onPause () {
		super.onPause();
	}
	@Override
	protected void onStop() {
	    super.onStop();
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	}
	
}
