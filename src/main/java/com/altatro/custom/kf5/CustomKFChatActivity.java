/*
 * Customises the KF5 chat screen. onCreate applies the theme, the orientation and the status-bar
 * colours, then adjusts one of two inherited header views depending on a tablet check. Before
 * display, the message list is filtered down to recent or undated messages. The chat adapter is a
 * MessageAdapter built over inherited fields, and view lookups go through a ViewCache. A success
 * callback passes through the main thread and then runs in the background, and a click on one view
 * opens the suggestion screen.
 */
package com.altatro.custom.kf5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.altatro.R;
import com.altatro.activity.BaseSuggestionActivity;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.ui.KF5ChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import adapter.MessageAdapter;

import callback.SuccessCallback;

import chat.ChatAdapterBase;

import compat.ResourceUtils;

import app.util6.DateUtil;
import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

public final class CustomKFChatActivity extends KF5ChatActivity implements CachedViewHost {
   /**
    * Day limit passed to DateUtil.isOlderThanDays by the message filter below.
    */
   private final int maxAgeDays = 7;
   @NotNull
   private ViewCache viewCache = new ViewCache();

   private static final void onSuggestionClick(CustomKFChatActivity activity, View view) {
      BaseSuggestionActivity.start(activity);
   }

   @Override
   @Nullable
   public final <T extends View> T findViewByIdCached(@NotNull ViewContainer viewContainer, int viewId, @NotNull Class<T> viewType) {
      return this.viewCache.findViewByIdCached(viewContainer, viewId, viewType);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      // The theme is set before super.onCreate so that it is in place before any view is created.
      this.setTheme(EuUtil.getThemeResId());
      super.onCreate(savedInstanceState);
      if (!EuUtil.isTabletDevice()) {
         this.setRequestedOrientation(7);
      }

      if (EuUtil.isNightMode()) {
         EuUtil.setStatusBarColor(this, ResourceUtils.getColor(this, EuUtil.isNightMode() ? R.color.status_bar_dark : R.color.status_bar_night));
         EuUtil.applyLightStatusIcons(this);
      } else {
         // As an ARGB colour int, -1 is 0xFFFFFFFF, which is opaque white, and dark status icons
         // are applied to match it.
         EuUtil.setStatusBarColor(this, -1);
         EuUtil.applyDarkStatusIcons(this);
      }

      // Two different tablet checks are used: EuUtil.isTabletDevice decides the orientation above,
      // and DeviceInfo.isTabletDevice decides which inherited header view is changed here.
      if (!DeviceInfo.isTabletDevice(this)) {
         ᴵʿ.setPadding(EuUtil.dp2px(10.0), 0, 0, 0);
      } else {
         ᴵʼ.setImageResource(EuUtil.isAlternateTheme() ? R.drawable.chat_icon_light : (EuUtil.isNightMode() ? R.drawable.chat_icon_dark : R.drawable.chat_icon_default));
      }
   }

   @Override
   protected int ˆᴵ() {
      return R.layout.activity_custom_kf_chat;
   }

   // Creation times are in seconds; messages without a timestamp are always kept.
   @Override
   @NotNull
   protected List<IMMessage> ˈٴ(@NotNull List<IMMessage> msgList) {
      // For example, a created value of 1000 becomes 1000000 ms for the age check. Negative values
      // fail both tests and are dropped, and because the two tests exclude each other, no message
      // is added twice.
      List<IMMessage> result = new ArrayList<>();

      for (IMMessage message : msgList) {
         if (message.getCreated() > 0L && !DateUtil.isOlderThanDays(message.getCreated() * 1000L, this.maxAgeDays)) {
            result.add(message);
         }

         if (message.getCreated() == 0L) {
            result.add(message);
         }
      }

      return result;
   }

   @Override
   @NotNull
   protected ChatAdapterBase ˈᴵ() {
      // The adapter is built from the two inherited fields ᐧˊ and ᴵʽ.
      Activity activity = ᐧˊ;
      List<IMMessage> messages = ᴵʽ;
      return new MessageAdapter(activity, messages);
   }

   @Override
   protected void ˈﹶ(@Nullable SuccessCallback callback) {
      // The notifier is posted to the main thread and from there schedules the callback on a
      // background thread, so onSuccess("") runs off the main thread after the main-thread post.
      ThreadHelper.INSTANCE.runOnMainThread(new CustomKFChatActivity$SuccessNotifier(callback));
   }

   @Override
   protected void ˉˑ() {
      CustomKFChatActivity activity = this;
      // Clicks on the view with id cv open the suggestion screen through onSuggestionClick.
      this.findViewById(R.id.cv).setOnClickListener(view -> onSuggestionClick(activity, view));
   }

   @Override
   protected void ˉٴ() {
   }

   public final int getMaxAgeDays() {
      return this.maxAgeDays;
   }
}
