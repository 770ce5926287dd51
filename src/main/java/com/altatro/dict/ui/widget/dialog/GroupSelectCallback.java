/*
 * Callback that hands over the list of categories confirmed in a group picker.
 */
package com.altatro.dict.ui.widget.dialog;

import com.altatro.dict.CategoryItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface GroupSelectCallback {

    void onConfirm(@NotNull ArrayList<CategoryItem> categories);
}
