/*
 * Click listener for DbImportFragment, with two static helpers that start a database import.
 * copyMainDbFromPc asks LocalStorage to show its copy-from-PC alert. openFilePicker launches a
 * system file picker, and Android delivers the picker's result to the fragment's onActivityResult
 * under request code 1001.
 */
package app.dict.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import app.strings.DictConstants;

import com.altatro.dict.LocalStorage;

import java.util.ArrayList;
import java.util.List;

class DbImportClickListener implements View.OnClickListener {

  final DbImportFragment owner;

  static {
    NativeUtil.classes3Ini0(1238);
  }

  DbImportClickListener(final DbImportFragment owner) { this.owner = owner; }

  public static void copyMainDbFromPc(final DbImportClickListener listener, final List list) {
    // With scoped storage on, an ImportResultCallback wraps this listener so the alert can report
    // a boolean result back; otherwise the alert gets a null callback.
    if (LocalStorage.scopedStorageEnabled) {
      ImportResultCallback callback = new ImportResultCallback(listener);
      LocalStorage.sharedInstance().copyMainDbFromPCAlert(listener.owner.getActivity(), callback);
    } else {
      LocalStorage.sharedInstance().copyMainDbFromPCAlert(listener.owner.getActivity(), null);
    }
  }

  public static void openFilePicker(final DbImportClickListener listener, final boolean firstTime, final String key) {
    ArrayList<String> files = new ArrayList<>();
    // Reads the stored scope path, falling back to an empty string when the preference has never
    // been written.
    String existing = DictApplication.prefs.getString(DictConstants.extraDictPathScopeKey, "");
    LocalStorage.listScopedFiles(existing, files);
    // The intent's action, category and MIME type all come from StringDecryptorHolder.decrypt.
    Intent picker = new Intent(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    picker.addCategory(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    picker.setType(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    // Grants the activity that handles the intent read access to any URI the intent carries.
    picker.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // 1001 equals DbImportFragment.REQUEST_PICK_FILE, so the fragment's onActivityResult can match
    // this request by that constant.
    listener.owner.startActivityForResult(picker, 1001);
    // Set only after the picker has been launched, marking on the fragment that a pick was
    // started.
    listener.owner.pickerOpened = true;
  }

  @Override
  public native void onClick(View view);
}
