/*
 * Dialog button listener that, when pressed, passes the StudyCategoryListActivity, the
 * CategoryItem being edited, the name EditText and a CheckBox to its native onClick. The fields
 * are final and public, so the widgets captured when the dialog was built are the ones available
 * when the button fires.
 */
package app.dict.callbacks;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;

public final class CategoryEditConfirmListener implements DialogInterface.OnClickListener {

  public final StudyCategoryListActivity activity;
  public final CategoryItem category;
  public final EditText nameField;
  public final CheckBox checkBox;

  static {
    NativeUtil.classes3Ini0(2495);
  }

  public CategoryEditConfirmListener(StudyCategoryListActivity activity, CategoryItem category,
      EditText nameField, CheckBox checkBox) {
    this.activity = activity;
    this.category = category;
    this.nameField = nameField;
    this.checkBox = checkBox;
  }

  @Override public final native void onClick(DialogInterface dialog, int which);
}
