/*
 * A fragment that lists ReciteDBInfo books in a RecyclerView through BookAdapter and pages them
 * with pageIndex, hasMore and the adapter's load-more footer. It also starts import or detail
 * screens from bottom-sheet actions. The static handlers take the fragment as their first argument
 * and work on its fields directly. onBooksLoaded and onLoadFailed settle the footer after a load,
 * and screens started through the fragment report back to its onActivityResult.
 */
package app.recite.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.Permissions;
import app.recite.listener.BookSelectPresenter;
import app.strings.StringDecryptorHolder;
import app.util2.ClickThrottle;
import app.util6.PermissionRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ImportBookActivity;
import com.altatro.recite.ui.SharedBookDetailActivity;

import java.io.Serializable;
import java.util.List;

public class ParentPageHolder extends Fragment implements ListProgressCallback {

    public static native ParentPageHolder newInstance();

    /**
     * This code is used for both ImportBookActivity and the camera intent started in
     * onCameraPermissionGranted, so onActivityResult cannot tell the two apart by code alone.
     */
    public static final int REQUEST_IMPORT_BOOK = 202;
    /**
     * This is the key of the boolean extra set to true on the camera intent. Because it is final,
     * it must be assigned in the static block below.
     */
    public static final String EXTRA_FLAG;

    static {
        NativeUtil.classes3Ini0(2246);
        EXTRA_FLAG = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    private RecyclerView recyclerView;
    private BookAdapter adapter;
    private BookSelectPresenter bookPresenter;

    /**
     * The current page number. onLoadFailed lowers it by one, so a failure while it is 0 leaves it
     * at -1.
     */
    private int pageIndex = 0;

    /**
     * onBooksLoaded clears this when a load returns zero books, and no shown code sets it back to
     * true.
     */
    boolean hasMore = true;
    boolean loadMoreEnabled = true;
    /**
     * This must be set before onCancelClick, onCameraImportClick or onImportBookClick runs,
     * because each calls dismiss on it without a null check.
     */
    com.google.android.material.bottomsheet.OooO00o bottomSheetDialog;

    // Static callbacks invoked by this fragment's listener classes.

    public static void onCancelClick(ParentPageHolder fragment, View view) {
        fragment.bottomSheetDialog.dismiss();
    }

    /**
     * A count of 0 ends paging: hasMore becomes false, the footer is ended and no redraw is
     * requested. Any other count, for example 5, completes the footer and redraws the whole list.
     */
    public static void onBooksLoaded(ParentPageHolder fragment, int count) {
        if (count == 0) {
            fragment.hasMore = false;
            fragment.adapter.loadMoreEnd();
            return;
        }
        fragment.adapter.loadMoreComplete();
        fragment.adapter.notifyDataSetChanged();
    }

    public static void onReloadClick(ParentPageHolder fragment, View view) {
        fragment.loadBooks();
    }

    /**
     * The footer is ended rather than completed, and pageIndex drops, for example from 3 to 2.
     * hasMore is left as it was.
     */
    public static void onLoadFailed(ParentPageHolder fragment) {
        fragment.adapter.loadMoreEnd();
        fragment.pageIndex--;
    }

    /**
     * The dialog is dismissed before the throttle check, so it closes even when a quick repeat
     * click is dropped. The camera screen is not opened here; the intent goes to the permission
     * request, which allows one retry.
     */
    public static void onCameraImportClick(ParentPageHolder fragment, View view) {
        fragment.bottomSheetDialog.dismiss();
        if (ClickThrottle.shouldProceed(System.currentTimeMillis(), view.getId())) {
            Intent intent = new Intent(fragment.getActivity(), CameraCaptureActivity.class);
            intent.putExtra(EXTRA_FLAG, true);
            PermissionRequest.create().setGrantListener(new FragmentImportResultAction(fragment, intent)).setRetryCount(1)
                    .setTitle(fragment.getActivity().getString(R.string.Sc))
                    .setMessage(fragment.getActivity().getString(R.string.Tc))
                    .requestWithRationale(fragment.getActivity(), Permissions.Group.CAMERA);
        }
    }

    public static void onSharedBookClick(ParentPageHolder fragment, List list, BaseQuickAdapter adapter, View view,
            int position) {
        // This is started through the activity with code 18, so the result reaches the activity's
        // onActivityResult rather than this fragment's. The list element must be Serializable, or
        // the cast throws.
        Intent intent = new Intent(fragment.getActivity(), SharedBookDetailActivity.class);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), (Serializable) list.get(position));
        fragment.getActivity().startActivityForResult(intent, 18);
    }

    public static void onImportBookClick(ParentPageHolder fragment, View view) {
        fragment.bottomSheetDialog.dismiss();
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImportBookActivity.class),
                REQUEST_IMPORT_BOOK);
    }

    public static void onRefreshClick(ParentPageHolder fragment, View view) {
        fragment.loadBooks();
    }

    public static void onCameraPermissionGranted(ParentPageHolder fragment, Intent intent, List permissions) {
        fragment.startActivityForResult(intent, REQUEST_IMPORT_BOOK);
    }

    @Override
    @annotation.Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    public native void setBookPresenter(BookSelectPresenter presenter);

    private native void loadBooks();

    public native void showBooks(List<ReciteDBInfo> books);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void handleImportResult(Intent data);

    @Override
    public native void onProgress(int percentProgress);

    @Override
    public native void onProgressDone();

    private native void onBookSelected(ReciteDBInfo info, int position);

    class BookAdapter extends BaseQuickAdapter<ReciteDBInfo, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(724);
        }

        public BookAdapter(List<ReciteDBInfo> data) {
            super(com.altatro.dict.R.layout.b2, data);
        }

        @Override
        protected native void convert(BaseViewHolder helper, ReciteDBInfo item);
    }
}
