/*
 * EuSpinner selection listener created for one CategoryItem inside StudyCategoryListActivity. It
 * captures the activity, a RecyclerView and the name EditText alongside the category. Its native
 * onItemSelected receives the selected position and three strings, with that context already
 * bound. All four references are final and fixed when the listener is built.
 */
package app.dict.callbacks;

import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.ui.widget.EuSpinner;

public final class CategorySpinnerListener implements EuSpinner.OnItemSelectedListener {

  public final StudyCategoryListActivity activity;
  public final RecyclerView recyclerView;
  public final EditText nameField;
  public final CategoryItem category;

  static {
    NativeUtil.classes3Ini0(2524);
  }

  public CategorySpinnerListener(StudyCategoryListActivity activity, RecyclerView recyclerView,
      EditText nameField, CategoryItem category) {
    this.activity = activity;
    this.recyclerView = recyclerView;
    this.nameField = nameField;
    this.category = category;
  }

  @Override public final native void onItemSelected(int position, String name, String value, String extra);
}
