/*
 * An activity on BaseDictActivity whose creation, toolbar wiring and cached view lookup are all
 * native methods. The Java side only runs the native class initializer and gives each instance an
 * empty ViewCache.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

public final class AiTranscribeActivity extends BaseDictActivity implements ViewFinder {
  @NotNull
  private ViewCache presenterHolder;

  static {
    // This runs once when the class is initialized, before the constructor and before any instance
    // method can be reached.
    NativeUtil.classes3Ini0(1288);
  }

  public AiTranscribeActivity() {
    super();
    // This is assigned in the constructor rather than at the declaration, but each new activity
    // still starts with its own empty cache.
    this.presenterHolder = new ViewCache();
  }

  @Override
  @Nullable
  public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  public final native void ʿי(ToolbarFragment toolbarFragment, Toolbar toolbar);
}
