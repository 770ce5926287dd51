package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;

import u1e0.OooOo;
import u1e0.Oooo000;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

public final class AiTranscribeActivity extends BaseDictActivity implements ViewFinder {
  @OooOo
  private ViewCache presenterHolder;

  static {
    NativeUtil.classes3Ini0(1288);
  }

  public AiTranscribeActivity() {
    super();
    this.presenterHolder = new ViewCache();
  }

  @Override
  @Oooo000
  public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  public final native void ʿי(ToolbarFragment toolbarFragment, Toolbar toolbar);
}
