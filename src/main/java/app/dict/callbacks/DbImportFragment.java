/*
 * Toolbar fragment for the database import screen, whose lifecycle and result callbacks are
 * native. DbImportClickListener starts the file picker with this fragment's request code and then
 * sets pickerOpened.
 */
package app.dict.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;

public class DbImportFragment extends ToolbarFragment {

  /**
   * Request code shared with DbImportClickListener.openFilePicker, which passes the same literal
   * 1001.
   */
  private static final int REQUEST_PICK_FILE = 1001;

  /**
   * Package-private so that DbImportClickListener can set it right after launching the picker.
   */
  boolean pickerOpened;

  static {
    NativeUtil.classes3Ini0(2498);
  }

  @Override public native void onActivityCreated(Bundle savedInstanceState);

  @Override public native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override public native void onResume();

  @Override public native boolean isToolbarVisible();

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
