/*
 * DialogFragment that lists categories in a ListView through the inner CategoryListAdapter and
 * reports a choice through OnCategoryPickedListener. Callers get an instance from newInstance and
 * register a listener with setListener. The row listeners in this package hold the adapter rather
 * than the dialog. The two static accessor methods let code outside an instance call the private
 * refreshList and read the private listener.
 */
package app.dict.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CategoryPickerDialog extends DialogFragment {

  private ListView listView;
  private OnCategoryPickedListener listener;

  static {
    NativeUtil.classes3Ini0(2466);
  }

  /**
   * Static bridge that lets a caller holding only a dialog reference trigger the private
   * refreshList.
   */
  static void access$2000(CategoryPickerDialog dialog) {
    dialog.refreshList();
  }

  /**
   * Static bridge that returns whatever listener is stored, with no null check on this side.
   */
  static OnCategoryPickedListener access$2400(CategoryPickerDialog dialog) {
    return dialog.listener;
  }

  /**
   * Callback that receives the chosen category as a long id.
   */
  public interface OnCategoryPickedListener {
    void onPicked(long id);
  }

  public native void setListener(OnCategoryPickedListener l);

  public static native CategoryPickerDialog newInstance();

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native void show(FragmentManager manager, String tag);

  private native void refreshList();

  /**
   * Non-static inner class, so each adapter instance is tied to the dialog instance that created
   * it.
   */
  class CategoryListAdapter extends BaseAdapter {

    Context context;
    boolean allChecked;

    static {
      NativeUtil.classes3Ini0(610);
    }

    public CategoryListAdapter(Context context) {
      this.context = context;
    }

    @Override public native int getCount();

    @Override public native Object getItem(int position);

    @Override public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
  }
}
