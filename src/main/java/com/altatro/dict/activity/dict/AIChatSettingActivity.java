/*
 * Activity that shows AI chat settings as a list in a RecyclerView with its own adapter, backed by
 * a ChatSettingModel, plus an action button. It holds a BroadcastReceiver created in the
 * constructor and lifecycle methods for create, resume, activity result and destroy. Setup, save
 * and refresh logic is all in native methods. The static handleViewClick, accessSaveAndExit and
 * accessRefreshSettings let code outside the class reach the private click handler, saveAndExit
 * and refreshSettings.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.AppButton;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import runtime.Metadata2;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

@Metadata2("SMAP\nAIChatSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/AIChatSettingActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,319:1\n363#2,7:320\n*S KotlinDebug\n*F\n+ 1 AIChatSettingActivity.kt\ncom/altatro/dict/activity/dict/AIChatSettingActivity\n*L\n139#1:320,7\n*E\n")
public final class AIChatSettingActivity extends BaseDictActivity implements ViewFinder {
   /**
    * Nullable, so code reading it must allow for it being unset.
    */
   @Nullable2
   private AppButton actionButton;
   /**
    * The current settings model. The field is nullable, while getChatSettingModel is declared
    * non-null.
    */
   @Nullable2
   private ChatSettingModel chatSettingModel;
   /**
    * Final and created in the constructor, so the same receiver instance exists for the whole life
    * of the activity.
    */
   @NonNull
   private final BroadcastReceiver asrDownloadReceiver;
   /**
    * Starts as an empty list in the constructor and is not final, so it can be replaced as well as
    * filled.
    */
   @NonNull
   private ArrayList<SettingItemModel> settingItems;
   /**
    * Nullable view reference for the settings list.
    */
   @Nullable2
   private RecyclerView recyclerView;
   /**
    * Nullable adapter for the settings list.
    */
   @Nullable2
   private SettingAdapter settingAdapter;
   /**
    * Per-activity cache used by findViewByIdCached, created fresh in the constructor.
    */
   @NonNull
   private ViewCache viewCache;

   public AIChatSettingActivity() {
      super();
      this.settingItems = new ArrayList<>();
      // Anonymous receiver with a native onReceive. Its own static block initializes it separately
      // from the activity class.
      this.asrDownloadReceiver = new BroadcastReceiver() {
         static {
            NativeUtil.classes3Ini0(1081);
         }

         @Override
         public native void onReceive(Context context, Intent intent);
      };
      this.viewCache = new ViewCache();
   }

   public final native void refreshUi();

   private final native void setupRecyclerView();

   private final native void setupActionButton();

   private final native void setupSettingItems();

   private final native SettingItemModel buildSettingItem();

   @NonNull
   public final native ChatSettingModel getChatSettingModel();

   private final native boolean hasUnsavedChanges();

   private final native void saveAndExit();

   private final native void applySettings();

   @Override
   protected native void onCreate(Bundle savedInstanceState);

   @Override
   protected native void onResume();

   private final native void refreshSettings();

   @Override
   protected native void onActivityResult(int requestCode, int resultCode, Intent data);

   @Override
   protected native void onDestroy();

   /**
    * Public static bridge to the private native onViewClick, so listener code outside the class
    * can route clicks here.
    */
   public static void handleViewClick(AIChatSettingActivity activity, View view) {
      onViewClick(activity, view);
   }

   /**
    * Gives code outside the class a way to call the private saveAndExit on a given activity.
    */
   public static final void accessSaveAndExit(AIChatSettingActivity activity) {
      activity.saveAndExit();
   }

   /**
    * Gives code outside the class a way to call the private refreshSettings on a given activity.
    */
   public static final void accessRefreshSettings(AIChatSettingActivity activity) {
      activity.refreshSettings();
   }

   private static final native void onViewClick(AIChatSettingActivity activity, View view);

   static {
      NativeUtil.classes3Ini0(909);
   }

   /**
    * ViewFinder lookup that takes an owner, a view id and the expected view class, and returns a
    * view of that type or null.
    */
   @Override
   @Nullable2
   public final native <T extends View> T findViewByIdCached(ViewFinder2 owner, int id, Class<T> viewClass);
}
