/*
 * Hosts the translation screen by setting the translation layout as its content and turning on the
 * base activity's setMoveTaskToBack option.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.activity.BaseActivity;

public class TranslationActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.dict_translation_activity);
    setMoveTaskToBack(true);
  }
}
