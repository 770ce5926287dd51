/*
 * Shows a list of EuProductModel items through a BaseQuickAdapter subclass that binds every row to
 * the item_eu_more_product layout. The activity owns the backing ArrayList and builds its adapter
 * lazily through a MoreProductsFunction that is given this activity. Item clicks and adapter
 * creation come in through public static bridges that pass the activity explicitly into private
 * static native methods. Creation, resume, row binding and the list and adapter accessors are
 * native.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.MoreProductsFunction;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

public final class EuMoreProductsIntroActivity extends BaseDictActivity implements ViewFinder {
  @NotNull
  private final ArrayList<EuProductModel> products = new ArrayList<>();
  // Adapter is created lazily on first access.
  @NotNull
  private final Lazy adapter$delegate = LazyKt.lazy(new MoreProductsFunction(this));
  @NotNull
  private ViewCache presenterHolder = new ViewCache();

  static {
    NativeUtil.classes3Ini0(592);
  }

  public EuMoreProductsIntroActivity() {
    super();
  }

  /**
   * This bridge exists so that code outside the class can reach the private native click handler;
   * it forwards all four arguments unchanged.
   */
  public static void handleItemClick(EuMoreProductsIntroActivity activity, BaseQuickAdapter adapter, View view,
      int position) {
    ʿᵎ(activity, adapter, view, position);
  }

  /**
   * This uses the same bridge pattern for the private static native factory, and it returns
   * whatever that factory yields.
   */
  public static EuMoreAppsAdapter createAdapter(EuMoreProductsIntroActivity activity) {
    return ʿᴵ(activity);
  }

  private static final native EuMoreAppsAdapter ʿᴵ(EuMoreProductsIntroActivity activity);

  private static final native void ʿᵎ(EuMoreProductsIntroActivity activity, BaseQuickAdapter adapter, View view,
      int position);

  @Override
  @Nullable
  public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onResume();

  @NotNull
  public final native ArrayList<EuProductModel> ʿٴ();

  @NotNull
  public final native EuMoreAppsAdapter ʿᐧ();

  public static final class EuMoreAppsAdapter extends BaseQuickAdapter<EuProductModel, BaseViewHolder> {
    static {
      NativeUtil.classes3Ini0(304);
    }

    /**
     * Only the single layout item_eu_more_product is passed to BaseQuickAdapter, so every row
     * shares one view type; convert fills one holder from one item.
     */
    public EuMoreAppsAdapter(@NotNull ArrayList<EuProductModel> data) {
      super(R.layout.item_eu_more_product, data);
    }

    @Override
    protected native void convert(BaseViewHolder holder, EuProductModel item);
  }
}
