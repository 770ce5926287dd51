/*
 * An activity extending BaseActivity whose create, new-intent and activity-result handling are
 * native. Three static and instance native entry points take an Intent, a Context, or a Context
 * with a redirect Uri and a flag. The static initializer runs the native class initializer first
 * and then fills four string keys through StringDecryptorHolder.decrypt.
 */
package com.altatro.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import app.ui2.BaseActivity;

import app.strings.StringDecryptorHolder;

public class BookCenterActivity extends BaseActivity {
  private native void ʿˑ(Intent intent);

  public static native void ʿי(Context context);

  public static native void ʿـ(Context context, Uri redirectUrl, boolean fromFirstUri);

  private static final String KEY_PRIMARY;

  private static final String KEY_SECONDARY;

  /**
   * The three mode constants are the consecutive ints 0, 1 and 2, and they are public so that
   * callers outside the class can pass them.
   */
  public static final int MODE_FIRST = 0;

  public static final int MODE_SECOND = 1;

  public static final int MODE_THIRD = 2;

  public static final String KEY_TERTIARY;

  public static final String KEY_QUATERNARY;

  static {
    NativeUtil.classes3Ini0(2391);
    // The keys are final, so each is assigned exactly once here, in declaration order, after the
    // class initializer call above.
    KEY_PRIMARY = StringDecryptorHolder.decrypt(new byte[]{},
        new byte[]{});
    KEY_SECONDARY = StringDecryptorHolder.decrypt(new byte[]{},
        new byte[]{});
    KEY_TERTIARY = StringDecryptorHolder.decrypt(new byte[]{},
        new byte[]{});
    KEY_QUATERNARY = StringDecryptorHolder.decrypt(new byte[]{},
        new byte[]{});
  }

  public BookCenterActivity() {
    super();
  }

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onNewIntent(Intent intent);

  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
