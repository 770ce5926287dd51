/*
 * Binds a list of SettingItemModel rows to the item_ai_chat_setting layout through the
 * BaseMultiItemQuickAdapter base class, optionally keeping the AIChatSettingActivity that hosts
 * it. Row binding in convert and the work of refreshItems are native. The static refresh gives
 * outside code a way to reach the private refreshItems.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.strings.StringDecryptorHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAIChatSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/SettingAdapter\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,319:1\n37#2,2:320\n37#2,2:322\n*S KotlinDebug\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/SettingAdapter\n*L\n259#1:320,2\n260#1:322,2\n*E\n")
public final class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItemModel, BaseViewHolder> {
   /**
    * The constructor accepts null here, so getActivity can hand back null and its callers have to
    * allow for that.
    */
   @Nullable
   private final AIChatSettingActivity activity;

   static {
      NativeUtil.classes3Ini0(2550);
   }

   public SettingAdapter(@NotNull List<SettingItemModel> data, @Nullable AIChatSettingActivity activity) {
      super(data);
      // Construction throws at once when data is null; the activity argument is never checked.
      Intrinsics.checkNotNullParameter(data,
            StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{}));
      this.activity = activity;
      // Only view type 0 is registered, and it is mapped to item_ai_chat_setting.
      addItemType(0, R.layout.item_ai_chat_setting);
   }

   public static final void refresh(SettingAdapter adapter) {
      adapter.refreshItems();
   }

   private final native void refreshItems();

   @Override
   protected native void convert(BaseViewHolder holder, SettingItemModel item);

   @Nullable
   public final native AIChatSettingActivity getActivity();
}
