/*
 * Runs the dictionary search screen. It wires up the search box, section button, clear button,
 * popup menu and result list, which it finds in the host activity's layout during
 * onActivityCreated, so no search can run before that call. Text changes pass through
 * onTextChanged to a local search (DictRepository mode 1, filtered by dictionary ids) or an online
 * search (mode 2), and each result set replaces the list adapter. The box text is saved to default
 * SharedPreferences under "last_search_word" and brought back on resume. Four boolean flags decide
 * what a resume should do after voice input, a return from HtmlViewActivity, or an app-level
 * resume event.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.altatro.dict.AppResources;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictRepository;
import com.altatro.dict.MainApplication;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.activity.OcrCaptureActivity;
import com.altatro.dict.activity.TabManagerActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.ui.widget.DictListViewAdaptor;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ListUtils;
import com.altatro.dict.util.NavigationListener;
import com.altatro.dict.util.RegistrationUtil;
import com.altatro.dict.util.ViewUtils;
import com.altatro.dict.util.VoiceSearch;

import java.util.ArrayList;

/**
 * The fragment is its own listener for keys, list clicks, app events, section choices, text
 * changes and next/previous requests from the HTML view, so all of these callbacks share the
 * fields below.
 */
public class DictionarySearchFragment extends SherlockFragment
		implements  View.OnKeyListener,
		 AdapterView.OnItemClickListener,
		 MainApplication.AppEventListener,
		 MainApplication.ResumeListener,
		 DictSearchSectionDialogFragment.OnSectionListener,
		 HtmlViewFragment.IndexNavigator,
		 OnTextChangedListener {

	@Override
	public void onBackButtonClicked() {

	}

    /**
     * When a callback is set, onItemClick passes the chosen index to onItemSelected instead of
     * starting HtmlViewActivity.
     */
    public interface  SearchCallback{
        public void onItemSelected(DBIndex index);
        public int getCurrentPage();
    }

	private NavigationListener navigationListener;
	private LayoutInflater layoutInflater;
	private ImageView sectionButton;
	private ImageView homeSearchPopButton;
	private ImageView cleanButton;
	private ListView listView;
	private SearchEditText searchEdit;
	private String searchWord;
	/**
	 * "search_local" runs local searches; any other value sends non-empty text to searchOnline.
	 */
	private String searchMode;
	/**
	 * Ids of the dictionaries left after the chosen sections are removed; null when no sections
	 * are stored, and passed to DictRepository.search unchanged.
	 */
	private int[] sectionDictIds;
	private PopupWindow popupWindow;
	private View popupMenuView;
	/**
	 * The first visible row and its top pixel offset, recorded when scrolling stops and reset to 0
	 * when resetOnTextChange is on.
	 */
	private int scrollPosition = 0;
	private int scrollOffset = 0;

	private boolean textChanging;
	/**
	 * Set in onPause and cleared in onResume; the delayed keyboard runnable in focusSearchBox
	 * checks it so the keyboard does not pop up after the screen has left.
	 */
	private boolean paused;
	/**
	 * True from onResume until focusSearchBox's delayed runnable runs; during that time onAppEvent
	 * skips its restore, so one resume does not restore twice.
	 */
	private boolean resumedFromPause;
	/**
	 * Set when a voice result fills the box, so the next onResume keeps that text instead of
	 * restoring the saved word.
	 */
	private boolean voiceResultPending;
	/**
	 * Set just before HtmlViewActivity starts; the next onResume then only refocuses the box and
	 * keeps the current list.
	 */
	private boolean pendingHtmlReturn;
    private SearchCallback callback;

    /**
     * List position of the last clicked row; selectNextItem and selectPreviousItem move it by one.
     */
    private int selectedIndex;

	public void setCallback(SearchCallback callback){
        this.callback = callback;
    }

	public void setSearchListener(NavigationListener listener) {
		navigationListener = listener;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Makes the next restoreLastSearch take its configuration-changed branch, which clears
		// this flag again.
		MainApplication.setConfigurationChanged(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(	AppResources.LayoutRes.dict_search_list,	container,
				false);
	}

	@SuppressWarnings("unchecked")
	private void filterDictIds(ArrayList sectionData) {
		try {
			if (sectionData != null && sectionData.size() != 0) {
				sectionDictIds = null;
				ArrayList<DicInfo> mAll = DictRepository.getDictList();
				for (int i = 0; i < sectionData.size(); ++i) {
					int dictId = Integer.parseInt(sectionData.get(i).toString());
					if (mAll != null && !mAll.isEmpty())
						for (DicInfo info : mAll) {
							if (dictId == info.dictID) {
								mAll.remove(info);
								// Leaving the loop right after remove drops only the first match
								// and stops iteration over a list that has just changed.
								break;
							}
						}
				}
				sectionDictIds = new int[mAll.size()];
				for (int i = 0; i < mAll.size(); ++i)
					sectionDictIds[i] = mAll.get(i).dictID;

			} else
				sectionDictIds = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Registers for app events, so onAppEvent can restore the last search on resume.
		MainApplication.addAppEventListener((MainApplication.AppEventListener) this);
		LocalBroadcastManager.getInstance(getSherlockActivity())
				.registerReceiver(reloadReceiver,
						new IntentFilter(PrefKeys.ACTION_SEARCH_RELOAD));
		searchMode = MainApplication.searchMode;
		// Loads the stored section choice, so the first search is already filtered.
		filterDictIds(
				ListUtils.readList(getActivity(), PrefKeys.SEARCH_SECTION_LIST));

		// The views belong to the activity's layout, not to the view inflated in onCreateView.
		searchEdit = (SearchEditText) getSherlockActivity().findViewById(
				AppResources.IdRes.text_search);
		// If the color cannot be applied, the box keeps its default text color.
		try {
			int textColor = ViewUtils.isDarkTheme(getSherlockActivity()) ? AppResources.ColorRes.white
					: AppResources.ColorRes.result_view;
			searchEdit.setTextColor(getActivity().getResources().getColor(textColor));
		} catch (Exception e) {

		}

		searchEdit.setTextChangedListener(this);
		searchEdit.setOnKeyListener(this);

		sectionButton = (ImageView) getSherlockActivity().findViewById(
				AppResources.IdRes.btn_section_opt);
		sectionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSectionDialog();
			}

		});

		cleanButton = (ImageView) getSherlockActivity().findViewById(
				AppResources.IdRes.btn_clean_input);
		cleanButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Persists the now empty text right away, so a later restore does not bring back
				// the cleared word.
				searchEdit.setText(null);
				saveLastSearchWord();
				ViewUtils.showKeyboard(getSherlockActivity(), searchEdit);
			}

		});

		layoutInflater = (LayoutInflater) getSherlockActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated once here and reused as the content of every popup created by the click handler
		// below.
		popupMenuView = layoutInflater.inflate(
				AppResources.LayoutRes.dict_home_menu_layout, null, false);

		homeSearchPopButton = (ImageView) getSherlockActivity().findViewById(
				AppResources.IdRes.btn_home_search_pop);
		// A long press skips the menu and starts voice search directly.
		homeSearchPopButton
				.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						onActionSelected(0);
						return true;
					}
				});

		homeSearchPopButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                try {
                    popupWindow = new PopupWindow(getSherlockActivity());

                    try {
                        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    // Only touches outside the popup dismiss it and are consumed; all other
                    // touches pass through.
                    popupWindow.setTouchInterceptor(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                popupWindow.dismiss();
                                return true;
                            }

                            return false;
                        }
                    });

                    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(false);

                    popupWindow.setContentView(popupMenuView);
                    popupMenuView
                            .findViewById(AppResources.IdRes.pop_voice)
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    ViewUtils.hideKeyboard(getSherlockActivity(), arg0);
                                    onActionSelected(0);
                                    popupWindow.dismiss();
                                }
                            });
                    popupMenuView.findViewById(AppResources.IdRes.pop_camera)
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    ViewUtils.hideKeyboard(getSherlockActivity(), arg0);
                                    onActionSelected(1);
                                    popupWindow.dismiss();
                                }
                            });
                    // Opens the menu below the button, shifted 50 pixels left and 30 pixels down.
                    popupWindow.showAsDropDown(v, -50, 30);
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
		});

		listView = (ListView) getSherlockActivity().findViewById(
				AppResources.IdRes.list_dict);
		listView.setOnItemClickListener(this);
		// The list stays empty until a search installs an adapter.
		listView.setAdapter(null);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (view != null) {
					try {
						// The position is recorded only when scrolling stops, but the keyboard is
						// hidden on every scroll state change.
						if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							scrollPosition = view.getFirstVisiblePosition();
							if (view.getChildCount() != 0) {
								View v = view.getChildAt(0);
								scrollOffset = v.getTop();
							}
						}
						ViewUtils.hideKeyboard(getSherlockActivity(), listView);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		// A widget launch with "WIDGET_VOICE_SEARCH" starts voice input at once;
		// "WIDGET_NORMAL_SEARCH" needs no extra step.
		String startAction = getSherlockActivity().getIntent().getAction();
		if (startAction != null
				&& startAction.equals("WIDGET_VOICE_SEARCH")) {
			ViewUtils.hideKeyboard(getSherlockActivity(), searchEdit);
			new VoiceSearch().start(
					this, null);
		} else if (startAction != null
				&& startAction.equals("WIDGET_NORMAL_SEARCH")) {

		}

		// A "word" extra seeds searchWord, and restoreLastSearch prefers it over the saved word.
		searchWord = getSherlockActivity().getIntent().getStringExtra("word");

		// The customize and exit receivers use the manager of JniApi.appcontext; the reload
		// receiver uses the activity's.
		LocalBroadcastManager.getInstance(JniApi.appcontext).registerReceiver(customizeReceiver,
				new IntentFilter("com.altatro.customize_changed"));

		LocalBroadcastManager.getInstance(JniApi.appcontext).registerReceiver(exitReceiver,
				new IntentFilter("com.altatro.app_exit"));
	}

	private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// The list exists only after onActivityCreated, so a reload broadcast that arrives
				// earlier is ignored.
				if (listView != null)
					search();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private BroadcastReceiver customizeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Reruns the search so the list reflects the changed customization.
				search();
			} catch (Exception e) {
			}
		}
	};

	private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Saves the box text when the app broadcasts that it is exiting.
				saveLastSearchWord();
			} catch (Exception e) {
			}
		}
	};

	@Override
	public void onAppEvent(MainApplication.AppEvent e) {
		// Skipped while resumedFromPause is true, because onResume has already restored or
		// refocused the screen.
		if (e == MainApplication.AppEvent.onResume
				&& !resumedFromPause) {
			restoreLastSearch();
		}
	}

	@Override
	public void onStop() {
		// Saves the word before super.onStop so the text is stored whenever the fragment stops.
		saveLastSearchWord();
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		ViewUtils.hideKeyboard(getSherlockActivity(), listView);
		paused = true;
	}

	@Override
	public void onResume() {
		// Resume work happens only on tab 0. After a return from the HTML view the list is kept
		// and only refilled with default items when the word is empty; after a voice result the
		// recognized text is kept; otherwise the saved search is restored.
		if (TabManagerActivity.currentTabIndex == 0) {
			resumedFromPause = true;
			if (pendingHtmlReturn) {
				focusSearchBox();
				if (TextUtils.isEmpty(searchWord)) {
					search();
				}
			} else if (!voiceResultPending) {
				restoreLastSearch();
			}
			voiceResultPending = false;
			paused = false;
			MainApplication.setResumeListener((MainApplication.ResumeListener) this);
		}

		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (reloadReceiver != null) {
			LocalBroadcastManager.getInstance(getSherlockActivity())
					.unregisterReceiver(reloadReceiver);
		}

		if (customizeReceiver != null) {
			LocalBroadcastManager.getInstance(JniApi.appcontext)
					.unregisterReceiver(customizeReceiver);
		}

		if (exitReceiver != null) {
			LocalBroadcastManager.getInstance(getSherlockActivity())
					.unregisterReceiver(exitReceiver);
		}
	}

	/**
	 * Removes any dialog with the same tag and runs that removal at once before showing a new one,
	 * so only one section dialog exists; the choice comes back through onSectionsChosen.
	 */
	private void showSectionDialog() {
		try {
			ViewUtils.hideKeyboard(getSherlockActivity(), listView);
			Fragment prev = getSherlockActivity().getSupportFragmentManager()
					.findFragmentByTag("DictSearchSectionDialogFragment");
			if (prev != null) {
				FragmentTransaction ft = getSherlockActivity().getSupportFragmentManager()
						.beginTransaction();
				ft.remove(prev);
				ft.commit();
				getSherlockActivity().getSupportFragmentManager().executePendingTransactions();
			}
			DictSearchSectionDialogFragment newFragment = DictSearchSectionDialogFragment
					.newInstance();
			newFragment.setOnSectionListener(this);
			newFragment.show(getSherlockActivity()
					.getSupportFragmentManager(),
					"DictSearchSectionDialogFragment");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void highlightItem(final int index) {
		if(getSherlockActivity()==null)return;
		getSherlockActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					DictListViewAdaptor adaptor = (DictListViewAdaptor) listView
							.getAdapter();
					adaptor.setSelectedItem(index);
					listView.setAdapter(adaptor);
					listView.setSelectionFromTop(scrollPosition, scrollOffset);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

	}

	@Override
	public void onActionSelected(int actionId) {
		switch (actionId) {
		case 0:
			// voice search
			try {
				new VoiceSearch().start(
						this, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case 1:
			// clears the input, or opens the camera lookup when it is empty
			try {
                SearchEditText etSearch = searchEdit;
                if(etSearch.getText().length()>0) {
                    etSearch.setText(null);
                }
                else {
                    Intent intent = new Intent(getActivity(),
                            OcrCaptureActivity.class);
                    startActivity(intent);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Runs a mode 0 suggestion search, but only when the box has text.
		case 2:
			try {
				if (!TextUtils.isEmpty(searchEdit.getText()))
					searchWithSuggestions(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			try {
                CustomizeManager.clearCusList(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	public void onSectionsChosen(String command, ArrayList<Integer> choice,
			boolean useOnline) {
		try {
			filterDictIds(choice);
			if (!command.equals(searchMode)) {
				listView.setAdapter(null);
			}
			searchMode = command;

			if (useOnline) {
				if (searchMode.equals("search_local"))
					search();
				else {
					searchOnline(searchEdit.getText().toString());
					listView.setAdapter(null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes searchWord first, for example from the launch intent, and falls back to the saved
	 * preference. With no word it shows the default items; otherwise it writes the word into the
	 * box.
	 */
	public void restoreLastSearch() {
		try {
			focusSearchBox();
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(getSherlockActivity());
			if (TextUtils.isEmpty(searchWord))
				searchWord = pref.getString("last_search_word", null);
			if (TextUtils.isEmpty(searchWord)) {
				search();
			} else {
				String temp = searchWord;
				// Clearing searchWord first makes onTextChanged, which skips text equal to
				// searchWord, treat the restored word as new and search it.
				searchWord = "";
				searchEdit.setText(temp);
				// After a rotation the cursor goes to the end instead of the whole text being
				// selected, and the flag is cleared.
				if (MainApplication.isConfigurationChanged()) {
					MainApplication.setConfigurationChanged(false);
					searchEdit.setSelection(searchWord.length(),
							searchWord.length());
				} else {
					searchEdit.setSelection(0, searchWord.length());
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public void saveLastSearchWord() {
		SharedPreferences.Editor prefEditor = PreferenceManager
				.getDefaultSharedPreferences(getSherlockActivity()).edit();
		prefEditor.putString("last_search_word", searchEdit.getText()
				.toString());
		// commit writes synchronously, so the word is stored before stop or exit goes on.
		prefEditor.commit();
	}

	/**
	 * Clears pendingHtmlReturn and, unless the "tool_general_showkeyborad" preference is off
	 * (default on), selects the text and focuses the box. After 350 ms it shows the keyboard only
	 * if the fragment is still unpaused, visible and on tab 0, and it always ends the
	 * resumedFromPause window.
	 */
	public void focusSearchBox() {
		pendingHtmlReturn = false;
		final boolean showKeyboard = PreferenceManager.getDefaultSharedPreferences(
				 JniApi.appcontext)
				.getBoolean("tool_general_showkeyborad", true);
		if (showKeyboard) {
			if (searchEdit.getText().length() > 0) {
				searchEdit.setSelection(0, searchEdit.getText().length());
			}

			searchEdit.requestFocus();
		}
		searchEdit.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (showKeyboard && !paused && isVisible()
						&& TabManagerActivity.currentTabIndex == 0) {
					searchEdit.requestFocus();
					ViewUtils.showKeyboard(
							getSherlockActivity(),
							searchEdit);
				}
				resumedFromPause = false;
			}
		}, 350);

	}


	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
			if (data != null && resultCode == Activity.RESULT_OK) {
				ArrayList<String> candidates = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				if (candidates != null && candidates.size() > 0) {
					voiceResultPending = true;
					searchEdit.setText(candidates.get(0));
					searchEdit.setSelection(searchEdit.getText().length());
				}
			}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handleActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onTextChanged(String text) {
		if (MainApplication.resetOnTextChange) {
			scrollOffset = 0;
			scrollPosition = 0;
			if (navigationListener != null)
				navigationListener.switchToPage(0);
			ViewUtils.showKeyboard(getSherlockActivity(), searchEdit);
		}
		if (searchWord == null || !searchWord.equals(text)) {
			searchWord = text;
			if (isAdded()) {
				if (text != null && text.length() > 0)
					cleanButton.setVisibility(View.VISIBLE);
				else
					cleanButton.setVisibility(View.GONE);
				if (searchMode.equals("search_local"))
					search();
				else {
					if (TextUtils.isEmpty(text)) {
						search();
					} else {
						searchOnline(text);
					}
				}
				textChanging = true;
				textChanging = false;
			}
		}
	}

	/**
	 * Empty text shows the default items with the suggestion flag set. Otherwise it runs a mode 1
	 * search limited to sectionDictIds, shows the progress view on start, and handles the result
	 * on the UI thread. key_word is captured, so inserted items are tied to the word that was
	 * searched, not to the current text.
	 */
	private void search() {
		final String key_word = searchEdit.getText().toString();
		if (!TextUtils.isEmpty(key_word)) {

			DictRepository.search(getActivity(), key_word,
					sectionDictIds, 1, new DictRepository.SearchListener() {
                        @Override
                        public void onSearchStart() {
                            getSherlockActivity().findViewById(AppResources.IdRes.progress_view)
									.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSearchResult(boolean succ, String word, final ArrayList<ListViewItem> items, final int resultType) {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                   // result type 3 carries extra items for the current list
                                   if(resultType == 3){
                                       DictListViewAdaptor adp = (DictListViewAdaptor) listView.getAdapter();
                                       if (adp != null && items != null) {
                                           adp.insertWikiItems(items, key_word);
                                           adp.notifyDataSetChanged();
                                       }
                                   }else{
                                    getSherlockActivity().findViewById(
                                            AppResources.IdRes.progress_view)
                                            .setVisibility(View.GONE);
                                    showResults(items, false);
                                  }
                                }
                            });
                        }
                    });
		} else {
			showResults(DictRepository.getDefaultItems(), true);
		}

	}

	private void showResults(final ArrayList<ListViewItem> items,
			boolean useSuggestionAdapter) {
		// A null list or a detached fragment leaves the current adapter in place.
		if (items == null || getSherlockActivity() == null)
			return;

		DictListViewAdaptor adaptor = new DictListViewAdaptor(
				getSherlockActivity(), items,
				false, useSuggestionAdapter);
		listView.setAdapter(adaptor);
	}


	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
			long arg3) {
		if (textChanging)
			return;
        selectedIndex = arg2;

		DBIndex idx = (DBIndex) arg0.getItemAtPosition(arg2);
		DictRepository.lookupCount++;
		if (DictRepository.lookupCount > 5
				&& !RegistrationUtil.isRegistered()) {
			Intent intent = new Intent(getSherlockActivity(),
					RegActivity.class);
			startActivity(intent);
			return;
		}

        // With a callback the entry is shown with history recording on. Otherwise the static
        // navigator lets HtmlViewActivity ask this fragment for the next or previous entry, and
        // pendingHtmlReturn shapes the next onResume.
        if(callback!=null) {
            idx.skipHistory = false;
            callback.onItemSelected(idx);
        }
        else {
            idx.scrollPosY = 0;
            pendingHtmlReturn = true;
            HtmlViewActivity.navigator = this;
            Intent i = (new Intent(getSherlockActivity(),
                    HtmlViewActivity.class)).putExtra("idx", idx).putExtra("overrideBack", true).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
        }

		ViewUtils.hideKeyboard(getSherlockActivity(),
				listView);

	}

    /**
     * Moves forward only when the selection is not on the last row. Example: with 10 rows and
     * selectedIndex 9, it returns null and the index stays 9.
     */
    public DBIndex selectNextItem(){
        DBIndex newIdx = null;
        try {
            if(selectedIndex<listView.getAdapter().getCount()-1) {
                selectedIndex++;
                newIdx = (DBIndex) listView.getAdapter().getItem(selectedIndex);
                if(newIdx!=null){
                    return newIdx;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return newIdx;
    }

    /**
     * Returns null without moving when the selection is already on the first row.
     */
    public DBIndex selectPreviousItem(){
        DBIndex newIdx = null;
        try {

            if(selectedIndex>0) {
                selectedIndex--;
                newIdx = (DBIndex) listView.getAdapter().getItem(selectedIndex);
                if(newIdx!=null){
                    return newIdx;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return newIdx;
    }

    /**
     * The HTML view's next and previous requests walk the same list and selection as clicks.
     */
    @Override
    public DBIndex getNextIndex() {
        return selectNextItem();
    }

    @Override
    public DBIndex getPreviousIndex() {
        return selectPreviousItem();
    }

    private void searchOnline(String text) {
		try {
			// Online search passes no section filter. A result is dropped if the mode has switched
			// back to local meanwhile, the search failed, or no items came back; the progress view
			// is hidden in every case.
			DictRepository.search(getActivity(), text, null, 2, new DictRepository.SearchListener() {
						@Override
						public void onSearchStart() {

                        }

                        @Override
						public void onSearchResult(boolean succ, String word, final ArrayList<ListViewItem> items, int resultType) {
                            getSherlockActivity().findViewById(
									AppResources.IdRes.progress_view)
									.setVisibility(View.GONE);
							if (searchMode.equals("search_local")
									|| !succ || items == null) {
							} else {
								listView.setAdapter(new DictListViewAdaptor(
										getSherlockActivity(), items, false, false));
							}
						}

					});
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKey(View arg0, int arg1, KeyEvent arg2) {
		if (arg1 == KeyEvent.KEYCODE_ENTER
				&& arg2.getAction() == KeyEvent.ACTION_DOWN) {
			if (searchEdit.getText().length() == 0) {
				ViewUtils.hideKeyboard(getSherlockActivity(),
						searchEdit);
				return true;
			} else {
				ListAdapter adapter = listView.getAdapter();
				if (adapter != null && adapter.getCount() > 1) {
					// Enter opens the first entry that is not a section header
					for(int i =0;i<adapter.getCount();i++){
						ListViewItem item = (ListViewItem)adapter.getItem(i);
						if(!item.isSection()){
							// A fresh row view is built only to pass to performItemClick, which
							// sends the click to onItemClick.
							View v = adapter.getView(i, null, null);
							listView.performItemClick(v, i, 0L);
							return true;
						}
						
					}
					return false;
				}
			}
		}

		return false;
	}

	/**
	 * No section filter is applied. An empty or null result shows a not-found toast and then
	 * installs an empty adapter, so the old list is cleared; a result that arrives after the
	 * fragment has detached is ignored.
	 */
	private void searchWithSuggestions(final int mode) {
		DictRepository.search(getSherlockActivity(), searchEdit.getText().toString(),
				null, mode, new DictRepository.SearchListener() {
                    @Override
                    public void onSearchStart() {
                        getSherlockActivity().findViewById(AppResources.IdRes.progress_view)
										.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSearchResult(boolean succ, String word, ArrayList<ListViewItem> itms, int resultType) {
                        if(getSherlockActivity() == null)return;
                        ArrayList<ListViewItem> items = itms;
                        getSherlockActivity().findViewById(
										AppResources.IdRes.progress_view)
										.setVisibility(View.GONE);
                        if (items == null || items.isEmpty()) {
									items = new ArrayList<ListViewItem>();
									Toast.makeText(
											getSherlockActivity(),
											getString(AppResources.StringRes.dict_search_sug_notfound),
											Toast.LENGTH_SHORT).show();
								}
                        DictListViewAdaptor adaptor = new DictListViewAdaptor(
										getSherlockActivity(), items, false, false);
								listView.setAdapter(adaptor);
                    }
                });
	}

}
