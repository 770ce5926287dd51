/*
 * Runs when the user confirms a bulk delete in the bottom sheet. It closes the sheet and shows a
 * progress dialog on the fragment's activity. It then passes each item's word and type, as two
 * parallel arrays, to the native delete call. Afterwards it hides the progress, shows a count
 * message and leaves edit mode. When both indexes are given it tries to remove that one row from
 * the adapter in place; otherwise, or if that removal fails, it re-runs the fragment's search.
 */
package com.altatro.dict.vocab;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecryptorHolder;
import app.ui2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugInfo;

import kotlin.collections.CollectionsKt;

@SourceDebugInfo("SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$deleteVocabItems$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,1048:1\n1586#2:1049\n1661#2,3:1050\n1586#2:1055\n1661#2,3:1056\n37#3,2:1053\n*S KotlinDebug\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$deleteVocabItems$1\n*L\n717#1:1049\n717#1:1050,3\n718#1:1055\n718#1:1056,3\n717#1:1053,2\n*E\n")
public final class DeleteVocabItemsListener implements CommonBottomSheetDialog.OnContentButtonClickListener {

    final CommonBottomSheetDialog dialog;

    final VocabLibraryFragment fragment;

    /**
     * Used together with childIndex: when both are non-null, the listener tries an in-place row
     * removal; when either is null, it falls back to a fresh search.
     */
    final Integer groupIndex;

    /**
     * Items to delete; its size is also the number shown in the result message.
     */
    final List<VocabItem> items;

    final Integer childIndex;

    DeleteVocabItemsListener(final CommonBottomSheetDialog dialog, final VocabLibraryFragment fragment, final List<? extends VocabItem> items, final Integer groupIndex, final Integer childIndex) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.items = (List<VocabItem>) items;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override // com.altatro.dict.ui.widget.CommonBottomSheetDialog.OnContentButtonClickListener
    public void onButtonClick() {
        this.dialog.dialogDismiss();
        // getContext can be null once the fragment is detached, so the progress dialog is then
        // skipped; the same check guards the dismiss further down.
        BaseActivity baseActivity = (BaseActivity) this.fragment.getContext();
        if (baseActivity != null) {
            baseActivity.showBaseProgressDialog();
        }
        long ptrCustomize = JniApi.ptr_Customize();
        Iterable<VocabItem> wordSource = this.items;
        // Pre-sized to the collection's size, or to 10 when the source is not a Collection.
        Collection<String> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wordSource, 10));
        Iterator<VocabItem> it = wordSource.iterator();
        while (it.hasNext()) {
            VocabItem item = it.next();
            DBIndex index = item.idx;
            // Items with no index or no index word contribute "", so each word stays at the same
            // position as its type; for example, items (word "run", type 0) and (no index, type 1)
            // give words ["run", ""] and types [0, 1].
            String word = "";
            if (index != null) {
                String indexWord = index.word;
                if (indexWord != null) {
                    word = indexWord;
                }
            }
            words.add(word);
        }
        String[] vocabItemWords = words.toArray(new String[0]);
        Iterable<VocabItem> typeSource = this.items;
        Collection<Integer> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeSource, 10));
        Iterator<VocabItem> it3 = typeSource.iterator();
        while (it3.hasNext()) {
            VocabItem item = it3.next();
            types.add(item.vocab_type);
        }
        int[] vocabItemTypes = CollectionsKt.toIntArray(types);
        // Element i of both arrays describes the same item, so the two arrays must keep equal
        // length and order.
        JniApi.deleteVocabItems(ptrCustomize, vocabItemWords, vocabItemTypes);
        BaseActivity baseActivity2 = (BaseActivity) this.fragment.getContext();
        if (baseActivity2 != null) {
            baseActivity2.dismissBaseProgressDialog();
        }
        // The item count is passed as a string format argument; deleting 3 items gives the
        // argument "3".
        EuUtil.showMessage(this.fragment.requireContext(), this.fragment.getString(R.string.ME, String.valueOf(this.items.size())));
        if (VocabLibraryFragment.isEditMode(this.fragment)) {
            VocabLibraryFragment.invokeToggleEditMode(this.fragment);
        }
        if (this.groupIndex != null && this.childIndex != null) {
            VocabLibraryExpandableListAdapter adapter = VocabLibraryFragment.getAdapter(this.fragment);
            if (adapter == null) {
                // A null adapter throws here instead of continuing, so the line after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                adapter = null;
            }
            boolean hasGroups = true;
            // A successful removal only needs the empty state refreshed: with 0 groups left
            // hasGroups becomes false. A failed removal falls through to a full search.
            if (adapter.removeChild(this.groupIndex, this.childIndex)) {
                VocabLibraryFragment vocabLibraryFragment = this.fragment;
                VocabLibraryExpandableListAdapter adapter2 = VocabLibraryFragment.getAdapter(vocabLibraryFragment);
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    adapter2 = null;
                }
                if (adapter2.getGroupCount() <= 0) {
                    hasGroups = false;
                }
                VocabLibraryFragment.invokeUpdateEmptyState(vocabLibraryFragment, hasGroups);
                return;
            }
            VocabLibraryFragment.invokePerformSearch(this.fragment);
            return;
        }
        VocabLibraryFragment.invokePerformSearch(this.fragment);
    }

    /**
     * Cancelling does nothing; no items are deleted.
     */
    @Override // com.altatro.dict.ui.widget.CommonBottomSheetDialog.OnContentButtonClickListener
    public void onCancel() {
    }
}
