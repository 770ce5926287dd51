/*
 * Lists translation engines built from an AiTransConfig and lets the user choose one.
 * TranslateEngineOnlineActivity$ConfigCallback clears engines, passes the config to ʿⁱ, then
 * builds an EngineAdapter over engines and sets it on the engine_list RecyclerView. EngineAdapter
 * shows title rows and two kinds of engine rows. A tap on an LLM engine either goes to ʿﾞ or marks
 * the row checked and saves its id in DictApplication.prefs. A tap on a bridge engine opens
 * DictDetailActivity for a result. The pendingSelection flag decides which LLM path runs.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.pref.DictDetailActivity;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.dict.model.AiTransModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.service.DictDownloader;

import app.strings.StringDecryptorHolder;
import app.core.DictApplication;

import java.util.ArrayList;
import java.util.List;

public class TranslateEngineOnlineActivity extends BaseDictActivity {
   /**
    * Computed once in the static initializer through StringDecryptorHolder.decrypt, after
    * classes3Ini0 has run.
    */
   public static final String PREF_KEY;
   /**
    * Starts false. Both adapter click handlers read it, and each passes it to ʿﾞ as the second
    * argument.
    */
   private boolean pendingSelection = false;
   /**
    * Package-private so TranslateEngineOnlineActivity$ConfigCallback can clear it and build its
    * adapter over it.
    */
   ArrayList<TranslateEngineOnlineActivity.EngineItem> engines = new ArrayList<>();
   private ArrayList<String> engineIds = new ArrayList<>();

   static {
      NativeUtil.classes3Ini0(2410);
      PREF_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
   }

   /**
    * Static package-level accessor that returns whatever the private ʿﹶ returns, for callers
    * outside the instance.
    */
   static String accessSelectedEngineId(TranslateEngineOnlineActivity activity) {
      return activity.ʿﹶ();
   }

   final native void ʿᵢ(TranslateEngineOnlineActivity.EngineAdapter adapter);

   final native void ʿⁱ(AiTransConfig config);

   private native void ʿﹳ();

   private native String ʿﹶ();

   private native void ʿﾞ(TranslateEngineOnlineActivity.EngineItem item, boolean selectAfterApply);

   private native boolean ˆʻ(String engineId);

   private native void ˆʼ();

   @Override
   protected native void onCreate(Bundle savedInstanceState);

   @Override
   protected native void onActivityResult(int requestCode, int resultCode, Intent data);

   /**
    * A non-static inner class, so getActivity returns the enclosing activity and the click
    * handlers can reach its private members.
    */
   class EngineAdapter extends BaseMultiItemQuickAdapter<TranslateEngineOnlineActivity.EngineItem, BaseViewHolder> {
      /**
       * Starts at -1, which matches no row position, so the first LLM tap always counts as a
       * change of selection.
       */
      private int checkedPosition = -1;

      static {
         NativeUtil.classes3Ini0(521);
      }

      public EngineAdapter(List<TranslateEngineOnlineActivity.EngineItem> data) {
         super(data);
         // View types 0, 1 and 2 have the same values as EngineItem's TYPE_TITLE, TYPE_LLM and
         // TYPE_BRIDGE constants. Types 1 and 2 inflate the same engine_item layout.
         this.addItemType(0, R.layout.engine_title);
         this.addItemType(1, R.layout.engine_item);
         this.addItemType(2, R.layout.engine_item);
      }

      @Override
      protected native void convert(BaseViewHolder helper, TranslateEngineOnlineActivity.EngineItem item);

      /**
       * Passes the tapped item and the current pendingSelection to ʿﾞ without any type check.
       */
      public static void onSelectClick(TranslateEngineOnlineActivity.EngineAdapter adapter,
            TranslateEngineOnlineActivity.EngineItem item, View view) {
         TranslateEngineOnlineActivity activity = adapter.getActivity();
         activity.ʿﾞ(item, activity.pendingSelection);
      }

      /**
       * Handles taps on LLM rows and bridge rows; any other row does nothing. Worked example:
       * pendingSelection is true, ˆʻ("7") returns true, checkedPosition is 2 and row 4 is tapped.
       * Row 2 is refreshed, checkedPosition becomes 4, the check box is set and "7" is saved.
       * Tapping row 4 again changes nothing.
       */
      public static void onItemClick(
         TranslateEngineOnlineActivity.EngineAdapter adapter,
         TranslateEngineOnlineActivity.EngineItem item,
         BaseViewHolder holder,
         View view
      ) {
         if (item.aiModel.isLLMEngine()) {
            // Short-circuit: when pendingSelection is false, ˆʻ is never called and the item goes
            // straight to ʿﾞ.
            if (!adapter.getActivity().pendingSelection || !adapter.getActivity().ˆʻ(String.valueOf(item.engineModel.id))) {
               TranslateEngineOnlineActivity activity = adapter.getActivity();
               activity.ʿﾞ(item, activity.pendingSelection);
               return;
            }
            if (adapter.checkedPosition != holder.getLayoutPosition()) {
               // Refreshes the previously checked row so it is bound again. This happens before
               // checkedPosition moves to the new row.
               adapter.notifyItemChanged(adapter.checkedPosition);
               adapter.checkedPosition = holder.getLayoutPosition();
               holder.setChecked(R.id.engine_check, true);
               // apply() saves the id as a String and writes to disk asynchronously, so this
               // handler does not wait for the write.
               DictApplication.prefs.edit()
                     .putString(StringDecryptorHolder.decrypt(new byte[]{},
                     new byte[]{}), String.valueOf(item.engineModel.id)).apply();
               return;
            }
         } else if (item.aiModel.isBridgeEngine()) {
            Intent intent = new Intent(adapter.getActivity(), DictDetailActivity.class);
            DicInfo dicInfo = item.aiModel.getDicInfo();
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                  new byte[]{}), dicInfo);
            // dictID is converted to a String for the download check. The extra that follows
            // carries the opposite of its result.
            boolean downloaded = DictDownloader.isDownloaded(String.valueOf(dicInfo.dictID));
            intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), !downloaded);
            // The result comes back to this activity's onActivityResult with request code 1001.
            adapter.getActivity().startActivityForResult(intent, 1001);
         }
      }

      private TranslateEngineOnlineActivity getActivity() {
         return TranslateEngineOnlineActivity.this;
      }
   }

    /**
     * A row is either a title, which sets only title and position, or a model row, which sets only
     * aiModel and position. Fields a constructor does not set stay null. It is a non-static inner
     * class, so it needs an enclosing activity instance.
     */
    class EngineItem implements MultiItemEntity {
        public TransEngineModel engineModel;
        public AiTransModel aiModel;
        public String title;
        public int position;
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_LLM = 1;
        private static final int TYPE_BRIDGE = 2;

        static {
            NativeUtil.classes3Ini0(497);
        }

        @Override
        public native int getItemType();

        public EngineItem(AiTransModel aiModel, int position) {
            this.aiModel = aiModel;
            this.position = position;
        }

        public EngineItem(String title, int position) {
            this.title = title;
            this.position = position;
        }
    }
}
