/*
 * Click listener for a whole category row. It keeps the row's CheckBox and the picker dialog's
 * shared adapter, so its native onClick has both.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

class CategoryRowClickListener implements View.OnClickListener {

  final CategoryPickerDialog.CategoryListAdapter adapter;
  final CheckBox checkBox;

  static {
    NativeUtil.classes3Ini0(1197);
  }

  CategoryRowClickListener(final CategoryPickerDialog.CategoryListAdapter adapter, final CheckBox box) {
    this.adapter = adapter;
    this.checkBox = box;
  }

  @Override public native void onClick(View v);
}
