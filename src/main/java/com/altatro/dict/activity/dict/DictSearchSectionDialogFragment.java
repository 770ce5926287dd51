/*
 * Shows a dialog for choosing between local and wiki search and for choosing which dictionaries
 * local search covers. Two mutually exclusive checkboxes write the chosen mode straight into
 * MainApplication.searchMode, while a collapsible list built by SectionAdapter shows one checkbox
 * per dictionary. Clearing a dictionary's checkbox adds its id to an exclusion list kept in
 * preferences under EXCLUDED_DICT_IDS_KEY, and checking it again removes the id. When the dialog
 * closes, the registered OnSectionListener receives the mode, the exclusion list and the change
 * flag; the two action rows instead dismiss and send action id 2 or 3.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.AppResources;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.DictRepository;
import com.altatro.dict.MainApplication;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.util.ListUtils;

import java.util.ArrayList;

public class DictSearchSectionDialogFragment extends DialogFragment {

    /**
     * Set while one mode checkbox listener changes the other checkbox, so the listener fired by
     * that nested setChecked returns at once instead of undoing the change.
     */
    private boolean updatingChecks;

    /**
     * Implemented by the host to receive the final choice when the dialog closes and the ids of
     * the action rows.
     */
    public interface OnSectionListener {

        /**
         * Called from onDismiss; searchSection is "search_wiki" when the wiki box is checked and
         * "search_local" otherwise, and selectedDictIds holds the excluded dictionary ids.
         */
        public void onSectionsChosen(String searchSection, ArrayList<Integer> selectedDictIds, boolean hasChanges);

        /**
         * Receives 2 for the dict_section_sug row and 3 for the clear-history row, after
         * dismissSafely has run.
         */
        public void onActionSelected(int actionId);
    }

    private SectionAdapter adapter;
    /**
     * True when the dictionary list is active; getView then makes rows clickable and uses the
     * normal colors, otherwise it greys them out.
     */
    private boolean localSearchSelected;
    private CheckBox localCheckbox;
    private CheckBox wikiCheckbox;
    private ImageView statusImage;
    private ListView sectionListView;
    /**
     * Replaced in onCreateView with DictRepository.getDictList() before the adapter is built, so
     * the adapter wraps that returned list.
     */
    private ArrayList<DicInfo> dictInfos = ListUtils.newArrayList();
    private OnSectionListener listener;
    /**
     * Passed unchanged to onSectionsChosen as hasChanges.
     */
    private boolean sectionsChanged = true;
    /**
     * Ids of dictionaries excluded from local search, mirrored from preferences; a row whose id is
     * here shows an unchecked box.
     */
    private ArrayList<Integer> selectedDictIds = ListUtils.newArrayList();
    public static DictSearchSectionDialogFragment newInstance() {
        return new DictSearchSectionDialogFragment();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after the host saved its
        // state does not throw; any other failure is printed and the dialog does not appear.
        try {
            FragmentTransaction ts = fragmentManager.beginTransaction();
            ts.add(this, tag);
            ts.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries a normal dismiss first and falls back to dismissAllowingStateLoss if that throws, such
     * as when the host state is already saved; a second failure is printed and swallowed.
     */
    private void dismissSafely() {
        try {
            this.dismiss();
        } catch (Exception allowLoss) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The title feature has to be requested before the dialog's content is set, which
        // DialogFragment does only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        View rootview = inflater.inflate(AppResources.layout.dict_searchsection_fragment, container, false);

        statusImage = (ImageView) rootview.findViewById(AppResources.id.dict_section_choice_image_status);

        sectionListView = (ListView) rootview.findViewById(AppResources.id.localSectionList);
        // The adapter does not exist yet, so this only sets the flag; the assignment after the
        // mode checkboxes are set then overwrites it with the current mode, so wiki mode starts
        // with the list greyed out.
        setItemsEnabled(true);

        localCheckbox = (CheckBox) rootview.findViewById(AppResources.id.localSection_checkbox);
        wikiCheckbox = (CheckBox) rootview.findViewById(AppResources.id.wikiSection_checkbox);

        // Any value other than "search_local", including null, checks the wiki box; the initial
        // check is set before the listeners are attached, so it neither fires them nor rewrites
        // searchMode.
        boolean isCurrentSeleted = "search_local".equals(MainApplication.searchMode);
        if (isCurrentSeleted)
            localCheckbox.setChecked(true);
        else
            wikiCheckbox.setChecked(true);
        localSearchSelected = isCurrentSeleted;

        View sug = rootview.findViewById(AppResources.id.dict_section_sug);
        sug.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissSafely();
                listener.onActionSelected(2);
            }
        });
        View clearHistory = rootview.findViewById(AppResources.id.dict_section_clear_history);
        clearHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissSafely();
                listener.onActionSelected(3);
            }
        });

        final View localLine = rootview.findViewById(AppResources.id.dict_section_local_line);
        localLine.setVisibility(View.VISIBLE);
        // Tapping the status row toggles the dictionary list and swaps the arrow, down while the
        // list is hidden and up while shown; the local divider line is toggled in the same tap.
        rootview.findViewById(AppResources.id.dict_section_choice_image_status_lay).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                sectionListView.setVisibility(sectionListView.getVisibility() == View.VISIBLE ? View.GONE
                        : View.VISIBLE);
                statusImage.setImageResource(sectionListView.getVisibility() != View.VISIBLE ? AppResources.drawable.arrow_down
                        : AppResources.drawable.arrow_up);
                localLine.setVisibility(localLine.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }

        });

        localCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking local clears wiki and stores "search_local"; clearing local while wiki
                // is also clear re-checks local, so one mode box stays checked. The nested
                // setChecked calls hit the updatingChecks guard.
                if (!updatingChecks) {
                        updatingChecks = true;
                        if (b) {
                                setItemsEnabled(true);
                                wikiCheckbox.setChecked(false);
                                MainApplication.searchMode = "search_local";
                        } else {
                                if (!wikiCheckbox.isChecked()) {
                                        setItemsEnabled(true);
                                        localCheckbox.setChecked(true);
                                } else {
                                        setItemsEnabled(false);
                                }
                        }
                        updatingChecks = false;
                }
            }
        });
        wikiCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!updatingChecks) {
                    // Any change here greys out the list. Example: checking wiki clears local,
                    // whose listener returns at once because of the guard, and stores
                    // "search_wiki"; unchecking wiki while local is clear checks wiki again.
                    updatingChecks = true;
                    setItemsEnabled(false);
                    if (b) {
                        localCheckbox.setChecked(false);
                        MainApplication.searchMode = "search_wiki";
                    } else {
                        if (!localCheckbox.isChecked() )
                            wikiCheckbox.setChecked( true );
                    }
                    updatingChecks = false;
                }
            }
        });
        // Tapping the whole section row flips its checkbox, which runs the same listener as
        // tapping the box itself.
        rootview.findViewById(AppResources.id.localSection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                localCheckbox.setChecked(!localCheckbox.isChecked());
            }
        });

        rootview.findViewById(AppResources.id.wikiSection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wikiCheckbox.setChecked(!wikiCheckbox.isChecked());
            }
        });


        dictInfos.clear();
        dictInfos = DictRepository.getDictList();

        // The stored exclusion list is read once here and then kept in sync by the row listeners.
        selectedDictIds = ListUtils.getIntList(getActivity(), PrefKeys.EXCLUDED_DICT_IDS_KEY);

        // With no dictionary installed, an install prompt becomes the list header; it is added
        // before setAdapter, which older ListView versions require. With dictionaries installed
        // but an empty list, the divider line is hidden instead.
        if (!DictRepository.hasInstalledDict()) {
            View view = inflater.inflate(AppResources.layout.dict_dialog_line, container, false);
            TextView textview = (TextView) view.findViewById(AppResources.id.text_line);
            if (textview != null) {
                textview.setText(getString(AppResources.string.install_view_txt));
                textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DictNavigator.openInstallDict(getActivity());
                    }
                });
                sectionListView.addHeaderView(view);
            }
        } else if (dictInfos == null || dictInfos.isEmpty()) {
            localLine.setVisibility(View.GONE);
        }

        adapter = new SectionAdapter();
        sectionListView.setAdapter(adapter);

        return rootview;
    }

    /**
     * Records whether rows are active and, once the adapter exists, rebinds the rows so getView
     * applies the new clickability and colors.
     */
    private void setItemsEnabled(boolean enabled) {
        localSearchSelected = enabled;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    /**
     * Binds each DicInfo to a row showing its name and a checkbox that is checked unless the id is
     * in the exclusion list.
     */
    class SectionAdapter extends ArrayAdapter<DicInfo> {

        SectionAdapter() {
            super(getActivity(), AppResources.layout.dict_searchsection_item, dictInfos);
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the ListView shows no rows without asking the
            // base adapter.
            if (dictInfos == null || dictInfos.size() == 0)
                return 0;
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;

            if (row == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();

                row = inflater.inflate(AppResources.layout.dict_searchsection_item, parent, false);
            }

            final TextView tv = (TextView) row.findViewById(AppResources.id.label);
            tv.setText(dictInfos.get(position).DicName);

            // Raised while binding: the setChecked below would otherwise fire the listener left on
            // a recycled row, changing the exclusion list for that row's previous dictionary.
            bindingItems = true;

            // Bind checkbox
            final Integer dictId = dictInfos.get(position).dictID;

            final CheckBox cbx = (CheckBox) row.findViewById(AppResources.id.list_checkbox);
            // Example: with exclusion list [4], dictionary 4 binds unchecked and dictionary 7
            // binds checked.
            cbx.setChecked(isDictSelected(dictId) ? false:true);

            cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (bindingItems || !ListUtils.isValid(selectedDictIds))
                        return;

                    // Checking removes the id from the exclusion list and unchecking adds it; the
                    // list is then saved and read back so the field matches preferences. Failures
                    // are printed and swallowed.
                    try {
                        if (isChecked) {
                            selectedDictIds.remove(selectedDictIds.indexOf(dictId));
                        } else {
                            selectedDictIds.add(dictId);
                        }

                        ListUtils.putIntList(getActivity(), PrefKeys.EXCLUDED_DICT_IDS_KEY, selectedDictIds);
                        selectedDictIds = ListUtils.getIntList(getActivity(), PrefKeys.EXCLUDED_DICT_IDS_KEY);
                    } catch (Exception e) {
                         e.printStackTrace();
                    }
                }
            });
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap sets the box to the opposite of its excluded state, toggling it;
                    // the checkbox listener then updates the list.
                    if (isDictSelected(dictId)) {
                        cbx.setChecked(true);
                    } else {
                        cbx.setChecked(false);
                    }
                }
            });

            // These calls must follow setOnClickListener, which makes the row clickable again; in
            // wiki mode they stop both row and box from responding.
            cbx.setClickable(localSearchSelected);
            row.setClickable(localSearchSelected);

            row.setBackgroundColor(getActivity().getResources().getColor(AppResources.color.transparent));
            if (localSearchSelected) {
                tv.setTextColor(getResources().getColor(AppResources.color.body_text_1));
                cbx.setButtonDrawable(AppResources.drawable.dict_home_search_checkbox_rect_selector);
            } else {
                tv.setTextColor(getResources().getColor(AppResources.color.dict_section_item_disable));
                // Only a checked box gets the disabled-check drawable.
                if (cbx.isChecked()) {
                    cbx.setButtonDrawable(AppResources.drawable.dict_home_search_checkbox_rect_check_disable);
                }
            }
            bindingItems = false;
            return row;
        }

        /**
         * Uses indexOf, which compares with Integer.equals, so ids from preferences and from
         * DicInfo match by value.
         */
        private boolean isDictSelected(Integer dictId) {
            return (selectedDictIds.size() != 0) && selectedDictIds.indexOf(dictId) >= 0;
        }
    }

    /**
     * Starts true so no row listener acts before the first bind; getView clears it at the end of
     * each bind.
     */
    boolean bindingItems = true;
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // The mode comes from the wiki checkbox state rather than MainApplication.searchMode;
            // nothing is reported when no listener is registered.
            listener.onSectionsChosen(wikiCheckbox.isChecked() ? "search_wiki" : "search_local", selectedDictIds, sectionsChanged);
        }
    }

    /**
     * Register before showing the dialog; the action rows call the listener directly, while
     * onDismiss skips a missing one.
     */
    public void setOnSectionListener(OnSectionListener listener) {
        this.listener = listener;
    }
}
