/*
 * Renders grammar suggestions as cards, keeps one suggestion selected, and forwards user actions
 * to an optional AiGrammarListener. The rows come from the data source's list, and the replace and
 * delete handlers remove items through that same data source. Selection lives both in
 * selectedModel and in each item's selected flag: selectItem swaps the flags and redraws every
 * row, while binding adopts an item when nothing is selected yet. Icons and colours are built on
 * first use through lazy values, so theme and font scale are read when a row first needs them.
 * Binding styles the text by suggestion type (replace, insert, delete) and switches each row
 * between a check button and a shown reason.
 */
package com.altatro.dict.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.OooO0o;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.dict.ui.widget.GrammarWithLineTextView;
import com.altatro.utils.EuUtil;

import adapter.AiGrammarListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import lazy.LazyFactory;
import lazy.LazyValue;

public final class AiGrammarAdapter extends BaseQuickAdapter<AiGrammarItemModel, BaseViewHolder> {
   @NonNull
   private final AiGrammarDataSource dataSource;
   @NonNull
   private final OooO0o host;
   /**
    * Layout position of the most recently bound row whose item was selected; written during
    * binding and by the setter, and only read back through the getter.
    */
   private int selectedPosition;
   /**
    * Current selection, kept in step with the items' selected flags by selectItem and by convert,
    * which adopts the item being bound while this is null.
    */
   @Nullable
   private AiGrammarItemModel selectedModel;
   @Nullable
   private AiGrammarListener listener;
   /**
    * The four lazy values compute nothing in the constructor; each runs its factory on first read
    * and later reads return the cached result, so theme and font scale are sampled once per
    * adapter.
    */
   @NonNull
   private final LazyValue edgeIconLazy;
   @NonNull
   private final LazyValue centerIconLazy;
   @NonNull
   private final LazyValue replaceColorLazy;
   @NonNull
   private final LazyValue insertDeleteColorLazy;

   public AiGrammarAdapter(@NonNull AiGrammarDataSource dataSource, @NonNull OooO0o host) {
      super(R.layout.item_ai_grammar, dataSource.getAiGrammarList());
      this.dataSource = dataSource;
      this.host = host;
      AiGrammarAdapter adapter = this;
      this.edgeIconLazy = LazyFactory.lazy(() -> createEdgeIcon(adapter));
      this.centerIconLazy = LazyFactory.lazy(() -> createCenterIcon(adapter));
      this.replaceColorLazy = LazyFactory.lazy(() -> createReplaceColor(adapter));
      this.insertDeleteColorLazy = LazyFactory.lazy(() -> createInsertDeleteColor(adapter));
   }

   // Loads a drawable and scales its bounds with the system font scale.
   private final Drawable loadScaledDrawable(int resId) {
      // Scaling the bounds by fontScale keeps the icon in proportion to scaled text. For example,
      // a 24 by 24 drawable at fontScale 1.3 gets bounds of 31 by 31, because the int cast
      // truncates 31.2.
      float scale = this.host.getResources().getConfiguration().fontScale;
      Drawable drawable = this.host.getResources().getDrawable(resId);
      drawable.setBounds(0, 0, (int)((float)drawable.getIntrinsicWidth() * scale), (int)((float)drawable.getIntrinsicHeight() * scale));
      return drawable;
   }

   @Nullable
   public final AiGrammarListener getListener() {
      return this.listener;
   }

   public final void setListener(@Nullable AiGrammarListener listener) {
      this.listener = listener;
   }

   public final int getReplaceColor() {
      // The lazy value holds the boxed int returned by createReplaceColor, which is unboxed
      // through Number.
      return ((Number)this.replaceColorLazy.getValue()).intValue();
   }

   public final int getInsertDeleteColor() {
      return ((Number)this.insertDeleteColorLazy.getValue()).intValue();
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   @Nullable
   public final AiGrammarItemModel getSelectedModel() {
      return this.selectedModel;
   }

   public final void setSelectedModel(@Nullable AiGrammarItemModel selectedModel) {
      this.selectedModel = selectedModel;
   }

   @NonNull
   public final AiGrammarDataSource getDataSource() {
      return this.dataSource;
   }

   /**
    * An item that is already selected is ignored, so repeated taps neither redraw nor notify.
    * Otherwise the new item is flagged, the old one unflagged, and all rows are redrawn because
    * the old row's position is not kept with it. onShare fires only when forceUpdate is false, so
    * passing true selects without notifying the listener.
    */
   public final void selectItem(@NonNull AiGrammarItemModel model, boolean forceUpdate) {
      if (!model.getSelected()) {
         model.setSelected(true);
         AiGrammarItemModel previous = this.selectedModel;
         if (previous != null) {
            previous.setSelected(false);
         }

         this.selectedModel = model;
         this.notifyDataSetChanged();
         if (!forceUpdate) {
            AiGrammarListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onShare(model);
            }
         }
      }

   }

   // Applies the default value of forceUpdate (false) when bit 2 of the mask is set.
   public static void selectItemWithDefaults(AiGrammarAdapter adapter, AiGrammarItemModel model, boolean forceUpdate, int mask, Object marker) {
      // Example: mask 2 with forceUpdate true still calls selectItem(model, false), while mask 0
      // passes forceUpdate through unchanged; marker is never read.
      adapter.selectItem(model, (mask & 2) != 0 ? false : forceUpdate);
   }

   @NonNull
   public final OooO0o getHost() {
      return this.host;
   }

   private static final Drawable createEdgeIcon(AiGrammarAdapter adapter) {
      return adapter.loadScaledDrawable(R.drawable.ai_grammar_replace_edge);
   }

   @NonNull
   public final Drawable getEdgeIcon() {
      return (Drawable)this.edgeIconLazy.getValue();
   }

   private static final Drawable createCenterIcon(AiGrammarAdapter adapter) {
      return adapter.resolveIcon();
   }

   @NonNull
   public final Drawable getCenterIcon() {
      return (Drawable)this.centerIconLazy.getValue();
   }

   private static final int createReplaceColor(AiGrammarAdapter adapter) {
      return EuUtil.getThemeColor(adapter.host);
   }

   private static final int createInsertDeleteColor(AiGrammarAdapter adapter) {
      // The alternate theme is checked before night mode, so when both report true the alternate
      // colour wins; the plain mark colour is used only when neither applies.
      if (EuUtil.isAlternateTheme()) {
         return ContextCompat.getColor(adapter.host, R.color.ai_grammar_mark_alternate);
      }

      if (EuUtil.isNightMode()) {
         return ContextCompat.getColor(adapter.host, R.color.ai_grammar_mark_dark);
      }

      return ContextCompat.getColor(adapter.host, R.color.ai_grammar_mark);
   }

   @Override
   protected void convert(@NonNull BaseViewHolder holder, @Nullable AiGrammarItemModel item) {
      AiGrammarAdapter adapter = this;
      View view = holder.getView(R.id.ai_grammar_card);
      CardView content = (CardView)view;
      view = holder.getView(R.id.ai_grammar_icon);
      ImageView titleIcon = (ImageView)view;
      view = holder.getView(R.id.ai_grammar_title);
      TextView titleView = (TextView)view;
      view = holder.getView(R.id.ai_grammar_text);
      GrammarWithLineTextView lineTextView = (GrammarWithLineTextView)view;
      view = holder.getView(R.id.ai_grammar_replace);
      TextView replaceBtn = (TextView)view;
      view = holder.getView(R.id.ai_grammar_delete);
      TextView deleteBtn = (TextView)view;
      view = holder.getView(R.id.ai_grammar_check);
      TextView checkBtn = (TextView)view;
      if (item != null) {
         titleView.setText(item.getTitleTag(adapter.host));
         // Replace items take the theme colour and insert or delete items share the mark colour;
         // an item of none of these types keeps whatever filter the recycled ImageView already
         // carries.
         if (item.typeReplace()) {
            titleIcon.setColorFilter(adapter.getReplaceColor());
         } else if (item.typeDelete() || item.typeInsert()) {
            titleIcon.setColorFilter(adapter.getInsertDeleteColor());
         }

         // The first bound item becomes the selection when nothing is selected yet.
         if (adapter.selectedModel == null) {
            // Unlike selectItem, this path redraws no other rows, and onShare fires whenever a
            // listener is set, without any forceUpdate check.
            item.setSelected(true);
            adapter.selectedModel = item;
            AiGrammarListener currentListener = adapter.listener;
            if (currentListener != null) {
               currentListener.onShare(item);
            }
         }

         content.setOnClickListener((v) -> onItemClick(adapter, item, v));
         if (item.getSelected()) {
            // Recorded at bind time rather than in selectItem, so it reflects whichever selected
            // row was bound last.
            adapter.selectedPosition = holder.getLayoutPosition();
         }

         adapter.bindGrammarText(lineTextView, replaceBtn, item, 3);
      }

      if (content != null) {
         // A null item is shown as unselected.
         content.setSelected(item != null ? item.getSelected() : false);
      }

      if (replaceBtn != null) {
         // The lambda captures this holder, so the removal uses the holder's layout position at
         // the moment of the click.
         replaceBtn.setOnClickListener((v) -> onReplaceClick(item, adapter, holder, v));
      }

      if (deleteBtn != null) {
         deleteBtn.setOnClickListener((v) -> onDeleteClick(item, adapter, holder, v));
      }

      if (item != null) {
         adapter.bindReason(item, holder);
      }

      if (checkBtn != null) {
         // checkBtn is captured so the handler can disable and relabel the very button that was
         // tapped while the check runs.
         checkBtn.setOnClickListener((v) -> onCheckClick(checkBtn, adapter, item, holder, v));
      }
   }

   private final Drawable resolveIcon() {
      Drawable icon;
      // A positive theme index wins over night mode, which in turn wins over the alternate theme;
      // createInsertDeleteColor checks alternate before night.
      if (EuUtil.getThemeIndex() > 0) {
         icon = this.loadScaledDrawable(R.drawable.ai_grammar_replace_center_themed);
      } else if (EuUtil.isNightMode()) {
         icon = this.loadScaledDrawable(R.drawable.ai_grammar_replace_center_dark);
      } else if (EuUtil.isAlternateTheme()) {
         icon = this.loadScaledDrawable(R.drawable.ai_grammar_replace_center_alternate);
      } else {
         icon = this.loadScaledDrawable(R.drawable.ai_grammar_replace_center);
      }

      return icon;
   }

   private final void bindGrammarText(GrammarWithLineTextView tvTitle, TextView replaceBtn, AiGrammarItemModel item, int font) {
      // When either display string is null nothing here is bound, so the text view and the button
      // keep their previous content.
      if (item.fromDisplay() != null && item.toDisplay() != null) {
         if (replaceBtn != null) {
            replaceBtn.setText(item.getModifyBtnText(this.host));
         }

         if (item.typeReplace()) {
            // Example: from "go" and to "went" give "go   went"; startIndex is 2, so characters 2,
            // 3 and 4 (the three spaces) receive the edge, centre and edge icons, and both words
            // stay as plain text.
            String text = item.fromDisplay() + "   " + item.toDisplay();
            String from = item.fromDisplay();
            int startIndex = from.length();
            if (tvTitle != null) {
               tvTitle.setLineMode(GrammarWithLineTextView.Companion.getLINE_STYLE_NONE());
            }

            if (tvTitle != null) {
               // The three spaces between the original and the replacement are drawn as icons.
               SpannableString spString = new SpannableString((CharSequence)text);
               spString.setSpan(new ImageSpan(this.getEdgeIcon(), 0), startIndex, startIndex + 1, 17);
               spString.setSpan(new ImageSpan(this.getCenterIcon(), 0), startIndex + 1, startIndex + 2, 17);
               spString.setSpan(new ImageSpan(this.getEdgeIcon(), 0), startIndex + 2, startIndex + 3, 17);
               tvTitle.setText((CharSequence)spString);
            }
         } else if (item.typeInsert()) {
            if (tvTitle != null) {
               // Insert uses the bottom line style and delete the middle one; in both cases from
               // and to are joined directly, with no separator.
               tvTitle.setLineMode(GrammarWithLineTextView.Companion.getLINE_STYLE_BOTTOM());
            }

            if (tvTitle != null) {
               tvTitle.setText((CharSequence)(item.fromDisplay() + item.toDisplay()));
            }
         } else if (item.typeDelete()) {
            if (tvTitle != null) {
               tvTitle.setLineMode(GrammarWithLineTextView.Companion.getLINE_STYLE_MIDDLE());
            }

            if (tvTitle != null) {
               tvTitle.setText((CharSequence)(item.fromDisplay() + item.toDisplay()));
            }
         }
      }

   }

   // Shows the reason when the item has one; returns whether it was shown.
   private final boolean bindReason(AiGrammarItemModel item, BaseViewHolder holder) {
      // Runs on every bind and again when a check succeeds. A non-empty reason hides the check
      // button (INVISIBLE keeps its space), shows the result view and pads the reason 12dp at the
      // top and 16dp at the bottom. Otherwise the row is reset: the check button is visible,
      // clickable and labelled again, the result is hidden, and the reason is emptied and
      // unpadded. This reset also clears the disabled checking state that a recycled row may
      // carry.
      View view = holder.getView(R.id.ai_grammar_check);
      TextView verifyBtn = (TextView)view;
      view = holder.getView(R.id.ai_grammar_reason);
      TextView reason = (TextView)view;
      view = holder.getView(R.id.ai_grammar_result);
      TextView result = (TextView)view;
      if (item.getReason() != null) {
         CharSequence reasonText = item.getReason();
         if (reasonText.length() > 0) {
            if (verifyBtn != null) {
               verifyBtn.setVisibility(View.INVISIBLE);
            }

            if (result != null) {
               result.setVisibility(View.VISIBLE);
            }

            if (reason != null) {
               reason.setText((CharSequence)item.getReason());
            }

            if (reason != null) {
               reason.setPadding(0, EuUtil.dp2px(12.0), 0, EuUtil.dp2px(16.0));
            }

            return true;
         }
      }

      if (verifyBtn != null) {
         verifyBtn.setVisibility(View.VISIBLE);
      }

      if (result != null) {
         result.setVisibility(View.INVISIBLE);
      }

      if (reason != null) {
         reason.setText((CharSequence)"");
      }

      if (verifyBtn != null) {
         verifyBtn.setClickable(true);
      }

      if (verifyBtn != null) {
         verifyBtn.setText((CharSequence)this.host.getString(R.string.ai_grammar_check));
      }

      if (reason != null) {
         reason.setPadding(0, 0, 0, 0);
      }

      return false;
   }

   private static final void onItemClick(AiGrammarAdapter adapter, AiGrammarItemModel item, View view) {
      adapter.selectItem(item, false);
   }

   /**
    * Items without a uuid are ignored. Otherwise the listener receives onAdd first, and only then
    * is the item removed from the data source and the row's removal announced at the holder's
    * current position.
    */
   private static final void onReplaceClick(AiGrammarItemModel item, AiGrammarAdapter adapter, BaseViewHolder holder, View view) {
      if (item != null) {
         if (item.getUuid() != null) {
            AiGrammarListener currentListener = adapter.listener;
            if (currentListener != null) {
               currentListener.onAdd(item);
            }

            adapter.dataSource.removeItem(item);
            adapter.notifyItemRemoved(holder.getLayoutPosition());
         }
      }

   }

   /**
    * Follows the same order as the replace handler but reports onRemove instead of onAdd.
    */
   private static final void onDeleteClick(AiGrammarItemModel item, AiGrammarAdapter adapter, BaseViewHolder holder, View view) {
      if (item != null) {
         if (item.getUuid() != null) {
            AiGrammarListener currentListener = adapter.listener;
            if (currentListener != null) {
               currentListener.onRemove(item);
            }

            adapter.dataSource.removeItem(item);
            adapter.notifyItemRemoved(holder.getLayoutPosition());
         }
      }

   }

   private static final void onCheckClick(TextView checkBtn, AiGrammarAdapter adapter, AiGrammarItemModel item, BaseViewHolder holder, View view) {
      // The button is disabled before the request so repeated taps cannot start overlapping
      // checks. It keeps the checking label until bindReason runs for this row again.
      checkBtn.setClickable(false);
      checkBtn.setText(adapter.host.getString(R.string.ai_grammar_checking));
      AiGrammarListener currentListener = adapter.listener;
      if (currentListener != null) {
         currentListener.onCheck(item, (success, msg) -> onCheckResult(item, adapter, holder, success, msg));
      }

   }

   /**
    * Only a successful result with a non-null item rebinds the reason. The holder captured at
    * click time is reused, so the update goes to whatever that holder displays when the callback
    * arrives.
    */
   private static final void onCheckResult(AiGrammarItemModel item, AiGrammarAdapter adapter, BaseViewHolder holder, boolean success, String msg) {
      if (success && item != null) {
         adapter.bindReason(item, holder);
      }

   }
}
