/*
 * Renders each filter item as a rounded tag whose background, text colour and boldness follow the
 * item's checked state. The four colours are fixed at construction and shared by every row, while
 * the selection itself lives on the items and is changed by the click handler elsewhere.
 */
package com.altatro.dict.vocab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.RoundTextView;

import java.util.List;

public final class TagAdapter extends BaseQuickAdapter<VocabLibraryFilterBottomSheet.VocabFilterItem, BaseViewHolder> {
   final int selectedBgColor;
   final int unselectedBgColor;
   final int selectedTextColor;
   final int unselectedTextColor;

   TagAdapter(List<VocabLibraryFilterBottomSheet.VocabFilterItem> data, int selectedBgColor, int unselectedBgColor,
         int selectedTextColor, int unselectedTextColor, int layoutRes) {
      super(layoutRes, data);
      this.selectedBgColor = selectedBgColor;
      this.unselectedBgColor = unselectedBgColor;
      this.selectedTextColor = selectedTextColor;
      this.unselectedTextColor = unselectedTextColor;
   }

   @Override
   protected void convert(BaseViewHolder holder, VocabLibraryFilterBottomSheet.VocabFilterItem item) {
      if (item == null) {
         return;
      }
      // Title, colours and weight are all set again on every bind, so a recycled view never keeps
      // the look of a previously bound item.
      RoundTextView view = (RoundTextView) holder.getView(R.id.Bv);
      view.setText(item.getTitle());
      view.setBackgroundColor(item.isChecked() ? this.selectedBgColor : this.unselectedBgColor);
      view.setTextColor(item.isChecked() ? this.selectedTextColor : this.unselectedTextColor);
      view.setTextBold(item.isChecked());
   }
}
