/*
 * Checkbox change listener that ties one CategoryItem and its CheckBox to the
 * CategoryPickerDialog's list adapter. When that row's check state changes, the native handler has
 * all three at hand.
 */
package app.dict.callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CategoryCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

  final CategoryPickerDialog.CategoryListAdapter adapter;
  final CategoryItem category;
  final CheckBox checkBox;

  static {
    NativeUtil.classes3Ini0(1776);
  }

  CategoryCheckChangeListener(final CategoryPickerDialog.CategoryListAdapter adapter, final CategoryItem item, final CheckBox box) {
    this.adapter = adapter;
    this.category = item;
    this.checkBox = box;
  }

  @Override public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
