/*
 * A category screen built on SimpleReaderActivity that is told about search text through
 * OnTextChangedListener. Each instance keeps a dictionary list, a separate filtered list that
 * starts null, the query, flags for searching, loading, registration and resume state, and a
 * Handler. The static lists allDicts and dictNames are shared by all instances. openDictDetail is
 * the one flow written in Java: it filters by name and opens DictDetailActivity for an exact match
 * in the first entry.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;

import java.util.ArrayList;

import org.json.JSONArray;

import app.callback.SimpleReaderActivity;
import app.strings.StringDecryptorHolder;

public class DictMngOlnCategoryActivity extends SimpleReaderActivity implements OnTextChangedListener 
{
	static {
		NativeUtil.classes3Ini0(2543);
	}

	private ArrayList<DicInfo> dicts = new ArrayList<DicInfo>();
	private SearchEditText searchEdit;
	private ArrayList<DicInfo> filtered = null;
	private ImageView searchIcon;

	private boolean searching = false;
	private boolean loading = false;
	private boolean registered = false;
	private boolean resumed = false;
	/**
	 * new Handler() with no argument binds to the Looper of the thread that constructs it.
	 */
	private final Handler handler = new Handler();

	private String query;
	/**
	 * 101 differs from the 100 that openDictDetail passes to startActivityForResult, so the two
	 * request codes can be told apart.
	 */
	private final int requestCode = 101;
	JSONArray dictJson;
	/**
	 * Static initializers run in textual order, so the static block above runs before this key is
	 * assigned.
	 */
	public static String categoryKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	/**
	 * These lists are static and mutable, so their contents are shared by every instance and
	 * outlive any one activity.
	 */
	public static ArrayList<DicInfo> allDicts = new ArrayList<DicInfo>();
	public static ArrayList<String> dictNames = new ArrayList<String>();

	public static native void launch(Activity clz) ;

	/**
	 * Runs filterDicts(name) first and then reads dicts, so whatever filterDicts leaves in dicts
	 * decides whether the detail screen opens.
	 */
	public static void openDictDetail(DictMngOlnCategoryActivity activity, String name) {
		activity.filterDicts(name);
		// Only index 0 is checked, and equals is case-sensitive. For name "Alpha", a first entry
		// named "Alpha" opens the detail screen, but "alpha", a match at index 1, or an empty list
		// does nothing.
		if(activity.dicts.size()>0&&activity.dicts.get(0).DicName.equals(name)) {
			DicInfo info = activity.dicts.get(0);
			Intent intent = new Intent(activity, DictDetailActivity.class);
			// The three extras use keys that StringDecryptorHolder.decrypt produces at call time.
			// putExtra accepts info only as a Parcelable or Serializable.
			intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), info);
			intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
			intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
			activity.startActivityForResult(intent, 100);
		}
	}

	/**
	 * There is one receiver object per activity, and it is final, so each register or unregister
	 * call refers to the same instance.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		static {
			NativeUtil.classes3Ini0(2173);
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	};

	@Override
	protected native void onActivityResult(int request, int result, Intent data);

	@Override
	protected native void onListItemClick(ListView l, View v, int position, long id);


	@Override
	public native void onBackButtonClicked();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native boolean onCreateOptionsMenu(Menu menu);

	@Override
	public native boolean onOptionsItemSelected(MenuItem item);

	@Override
	public native void onResume();

	@Override
	public native void onPause();

	@Override
	protected native void onDestroy();

	@Override
	public native void onTextChanged(String text);

	private native void filterDicts(String text);

	private native void showProgress(boolean show);
}
