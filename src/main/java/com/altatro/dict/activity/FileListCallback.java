/*
 * Receives a load's result for the BookCenterActivity it holds: a list of files, or an integer
 * code with its exception; both handlers are native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.util.List;

import app.callback.LoadCallback;

class FileListCallback implements LoadCallback<List<File>> {
   final BookCenterActivity activity;

   FileListCallback(BookCenterActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onResult(List<File> files);

   @Override
   public native void onFailure(int code, Exception exception);

   static {
      // Class initialization runs this call before any instance or handler.
      NativeUtil.classes2Ini0(7);
   }
}
