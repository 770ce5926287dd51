/*
 * A list screen with a DicInfo list that starts empty and a category name. Its onCreate,
 * item-click and activity-result handlers are native. ListItemRunnable pairs this activity with
 * one DicInfo, so the work can be queued and run later.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import app.callback.SimpleReaderActivity;

public class DictMngOlnListActivity extends SimpleReaderActivity {

	private ArrayList<DicInfo> dicts = new ArrayList<DicInfo>();

	private String categoryName;

	static {
		NativeUtil.classes3Ini0(2527);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onListItemClick(ListView l, View v, int position, long id);

	@Override
	protected native void onActivityResult(int request, int result, Intent data);

}
