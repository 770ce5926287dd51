/*
 * Shows books as cards with a name, a description and a rounded icon; tapping opens the book's
 * detail page, and when deletion is enabled a long press offers to delete the book. The add button
 * and the card share one click handler, which launches a web view activity for a result and then
 * tells the optional BookListener which position was clicked. Deletion goes through a confirmation
 * popup, removes the book from the adapter's list and from the shared book store, and then either
 * redraws or reports that the list became empty.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.BookListActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ConfigStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.strings.StringDecryptorHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class BookAdapter extends BaseMultiItemQuickAdapter<PromptDataModel.Book, BaseViewHolder> {
   @NonNull
   private final Context context;
   /**
    * showButton controls whether the add button is visible; deletable gates the long-press delete
    * popup.
    */
   private final boolean showButton;
   private final boolean deletable;
   @Nullable
   private BookAdapter.BookListener listener;

   public BookAdapter(@NonNull ArrayList<PromptDataModel.Book> bookList, @NonNull Context context, boolean showButton, boolean deletable) {
      super(bookList);
      this.context = context;
      this.showButton = showButton;
      this.deletable = deletable;
      // Only view type 0 is registered here, and it is mapped to item_book.
      this.addItemType(0, R.layout.item_book);
   }

   @NonNull
   public final Context getHostContext() {
      return this.context;
   }

   public final void setListener(@NonNull BookAdapter.BookListener listener) {
      this.listener = listener;
   }

   /**
    * Both branches return true, which consumes the long press so it does not also fire the click
    * listener.
    */
   private static final boolean onBookLongClick(BookAdapter adapter, PromptDataModel.Book bookModel, View view) {
      if (!adapter.deletable) {
         return true;
      } else {
         EuUtil.showActionPopup(view, R.string.book_delete, 4, Boolean.FALSE, R.attr.popupActionColor, (v) -> onDeleteConfirmed(adapter, bookModel, v));
         return true;
      }
   }

   private static final void onDeleteConfirmed(BookAdapter adapter, PromptDataModel.Book bookModel, View view) {
      // A null view from the popup callback is ignored.
      if (view != null) {
         // The book leaves the adapter's list before the store is updated. When the list ends up
         // empty, only onEmptyChanged(true) is sent and no redraw is issued; otherwise the adapter
         // redraws.
         adapter.getData().remove(bookModel);
         AiChatPromptAdapter.Companion.updateBookList(bookModel, 0);
         if (adapter.getData().isEmpty()) {
            BookListener currentListener = adapter.listener;
            if (currentListener != null) {
               currentListener.onEmptyChanged(true);
            }
         } else {
            adapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   protected void convert(@NonNull BaseViewHolder holder, @Nullable PromptDataModel.Book bookModel) {
      if (bookModel != null) {
         View view = holder.getView(R.id.book_name);
         TextView title = (TextView)view;
         view = holder.getView(R.id.book_desc);
         TextView desc = (TextView)view;
         view = holder.getView(R.id.book_icon);
         ImageView img = (ImageView)view;
         title.setText((CharSequence)bookModel.getName());
         desc.setText((CharSequence)bookModel.getDesc());
         ((RequestBuilder)Glide.with(this.context).load(bookModel.getIcon()).transform(new RoundedCorners(EuUtil.dp2px((double)10.0F)))).into(img);
         BookAdapter adapter = this;
         // A single listener serves both the add button and the whole card, so either one opens
         // the detail page.
         View.OnClickListener clickListener = (v) -> onBookClick(adapter, holder, bookModel, v);
         View buttonView = holder.getView(R.id.book_add_button);
         TextView addBookBtn = (TextView)buttonView;
         addBookBtn.setOnClickListener(clickListener);
         addBookBtn.setVisibility(this.showButton ? View.VISIBLE : View.GONE);
         holder.getView(R.id.book_item).setOnClickListener(clickListener);
         holder.getView(R.id.book_item).setOnLongClickListener((v) -> onBookLongClick(adapter, bookModel, v));
      }

   }

   private static final void onBookClick(BookAdapter adapter, BaseViewHolder holder, PromptDataModel.Book bookModel, View view) {
      Context hostContext = adapter.context;
      // The cast requires the adapter to be built with an Activity context, because
      // startActivityForResult is called on it; any other Context type throws ClassCastException
      // here.
      Activity activity = (Activity)hostContext;
      Intent intent = new Intent((Context)activity, DictCommonWebViewActivity.class);
      intent.putExtra(ConfigStrings.EXTRA_TITLE, adapter.context.getString(R.string.book_detail_title));
      intent.putExtra(ConfigStrings.EXTRA_URL, bookModel.getDetail_url());
      intent.putExtra(ConfigStrings.EXTRA_CONTENT_MODE, ContentMode.AI_HISTORY);
      String bookName = "";
      // Label depends on whether the book is already stored; stays empty for stored books outside the book list.
      chooseText: {
         if (adapter.context instanceof BookListActivity) {
            AiChatPromptAdapter.BookStore companion = AiChatPromptAdapter.Companion;
            String bookId = bookModel.getId();
            if (bookId == null) {
               bookId = "";
            }

            if (companion.containsBook(bookId)) {
               bookName = activity.getString(R.string.book_action_remove);
               break chooseText;
            }
         }

         AiChatPromptAdapter.BookStore companion = AiChatPromptAdapter.Companion;
         String bookId = bookModel.getId();
         if (bookId == null) {
            bookId = "";
         }

         if (!companion.containsBook(bookId)) {
            bookName = activity.getString(R.string.book_action_add);
         }
      }

      intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), bookName);
      intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
      // Request code 1 marks this launch in the host activity's result callback.
      activity.startActivityForResult(intent, 1);
      BookListener currentListener = adapter.listener;
      if (currentListener != null) {
         // onItemClicked fires as soon as the activity is launched, not when its result returns.
         currentListener.onItemClicked(holder.getLayoutPosition());
      }

   }

   // Applies the defaults (true) for showButton and deletable when bits 4 and 8 of the mask are set.
   public BookAdapter(ArrayList bookList, Context context, boolean showButton, boolean deletable, int mask, DefaultConstructorMarker marker) {
      // Example: mask 12 makes both showButton and deletable true whatever was passed, while mask
      // 0 keeps both arguments; marker is never read.
      this(bookList, context, (mask & 4) != 0 ? true : showButton, (mask & 8) != 0 ? true : deletable);
   }

   /**
    * Within this adapter, onEmptyChanged is called when a deletion empties the list and
    * onItemClicked after a detail page is launched.
    */
   public interface BookListener {
      void onEmptyChanged(boolean empty);

      void onDataChanged();

      void onItemClicked(int position);
   }
}
