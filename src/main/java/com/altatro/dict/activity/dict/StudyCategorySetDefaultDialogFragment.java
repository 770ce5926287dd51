/*
 * Shows a dialog listing the custom study categories read from native code, with a check box on
 * each row that marks the current default. The inner adapter binds rows on demand. It asks native
 * code for the count and for each item on every call rather than caching them. Checking a row
 * makes that category the default in native storage, closes the dialog and passes the category id
 * to the listener given to setListener. If no listener has been set by then, nothing is notified.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.util.JniApi;

public class StudyCategorySetDefaultDialogFragment extends DialogFragment {
  private ListView      listView;
  private OnCategorySelectedListener listener;

  public static StudyCategorySetDefaultDialogFragment newInstance() {
    StudyCategorySetDefaultDialogFragment fragment = new StudyCategorySetDefaultDialogFragment();
    return fragment;
  }
  
  
	  /**
	   * The transaction is committed with state loss allowed, so showing the dialog after the host
	   * has saved its state does not throw. Any other failure is printed, and the dialog is then
	   * not shown.
	   */
	  @Override
	public void show(FragmentManager manager, String tag) {
	  try {
		FragmentTransaction ft = manager.beginTransaction();
		  ft.add(this, tag);
		  ft.commitAllowingStateLoss();
	  } catch (Exception e) {
		  e.printStackTrace();
	  }
	}

  /**
   * Tries a normal dismiss first. If that throws, for example after the host has saved its state,
   * it falls back to dismissAllowingStateLoss, and a second failure is only printed.
   */
  private void dismissSafely() {
    try {
      this.dismiss();
    } catch (Exception e) {
      try {
        this.dismissAllowingStateLoss();
      } catch (Exception e1) {
        e1.printStackTrace();
      }
      
    }
  }

	@Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, so it is the
        // first step here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(LayoutRes.dict_study_category_setdefault,
                container, false);
        listView = (ListView) view.findViewById(IdRes.list_category);
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity());
        listView.setAdapter(categoryAdapter);

        return view;
    }

    public interface OnCategorySelectedListener {
    	void onCategorySelected(long itemId);
    }

	public void setListener(OnCategorySelectedListener listener) {
		this.listener = listener;
	}
    
  /**
   * ignoreCheckChanges is one flag shared by every row. It is false while a row is being bound and
   * true once binding ends, so the check box listener acts only on changes made after binding.
   */
  private class CategoryAdapter extends BaseAdapter {
    Context context;
    boolean ignoreCheckChanges;

    public CategoryAdapter(Context context) {
      super();
      this.context = context;
    }

    @Override
    public int getCount() {
      // Every call asks native code again, so the list reflects native state at the time it is
      // laid out.
      return JniApi.getCusCategoryCount(JniApi.ptr_Customize());
    }

    @Override
    public Object getItem(int position) {
      CategoryItem item = new CategoryItem();
      JniApi.getCusCategoryItemAtPos(JniApi.ptr_Customize(), position, item);
      return item;
    }

    /**
     * Returns the row position, not the category id. The id used to set the default comes from the
     * item itself.
     */
    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (view == null) {
        view = getActivity().getLayoutInflater().inflate(
           LayoutRes.dict_study_category_item, parent, false);

      }
      TextView labelView = (TextView) view.findViewById(IdRes.label);
      final CheckBox checkBox = (CheckBox) view.findViewById(IdRes.list_checkbox);
      // The flag is cleared before the setChecked calls below. A listener left on a recycled row
      // is still attached at that point, and this keeps it from treating the rebinding as a user
      // choice.
      ignoreCheckChanges = false;
      final CategoryItem categoryItem = (CategoryItem) getItem(position);
      if(categoryItem.isDefault) {
        labelView.setText(categoryItem.name + getString(StringRes.cus_category_default_category));
        checkBox.setChecked(true);
      }
      else {
        labelView.setText(categoryItem.name);
        checkBox.setChecked(false);
      }
      
      // Replaces the recycled row's listener so the new one captures this row's item and check
      // box.
      checkBox.setOnCheckedChangeListener(null);
      checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (ignoreCheckChanges) {
            if(isChecked) {
              JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), categoryItem.id);//设置categoryitem为默认项
              dismissSafely();
              if(listener != null) {
              	listener.onCategorySelected(categoryItem.id);
              }
            } else {
              // Unchecking the current default is undone here. The re-check fires this listener
              // again with isChecked true, so the same item is made default, the dialog closes and
              // the listener is notified.
              checkBox.setChecked(true);
            }
          }
        }
      });
      // A tap anywhere on the row toggles the box, and the change goes through the same check
      // listener.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          checkBox.setChecked(!checkBox.isChecked());
        }
      });
      ignoreCheckChanges = true;
      return view;
    }
  }
}
