/*
 * Fragment that builds a list of CategoryListAdapter tree nodes. Each static onAdd helper creates
 * a node titled from a string resource and passes it to addItem, while onItemSelected adds a
 * picked node and then refreshes the results. View creation, adding, collecting the selected items
 * and refreshing are native methods. Each instance also creates a BroadcastReceiver with a native
 * onReceive.
 */
package app.dict.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import java.util.ArrayList;

import adapter.CategoryListAdapter;
import androidx.annotation.Nullable;

public class ResultListFragment extends Fragment {
    public ActionHolder pageHost;

    private CategoryListAdapter wordAdapter;
    /**
     * Created once per fragment instance when the fragment is constructed. Its anonymous class
     * runs its own static NativeUtil call when that class first loads.
     */
    private BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(2016);
        }

        @Override
        public native void onReceive(Context ctx, Intent intent);
    };

    static {
        NativeUtil.classes3Ini0(2178);
    }

    /**
     * Static and taking the fragment as a parameter, so a view click can be routed to it. The
     * addItem result is ignored here, unlike in onItemSelected, so no refresh follows.
     */
    public static void onAddFirstItemClick(ResultListFragment fragment, View view) {
        fragment.addItem(new CategoryListAdapter.TreeNode().setTitleRes(R.string.e8));
    }

    public static void onAddSecondItemClick(ResultListFragment fragment, View view) {
        fragment.addItem(new CategoryListAdapter.TreeNode().setTitleRes(R.string.D9));
    }

    public static void onAddThirdItemClick(ResultListFragment fragment, View view) {
        fragment.addItem(new CategoryListAdapter.TreeNode().setTitleRes(R.string.X7));
    }

    // Adds the picked item while the fragment is attached and refreshes the results when it was added.
    public static boolean onItemSelected(ResultListFragment fragment, CategoryListAdapter.TreeNode item, boolean checked) {
        // Because of short-circuit evaluation, addItem is never called when getActivity() returns
        // null; refreshResults runs only when addItem also returns true.
        if (fragment.getActivity() != null && fragment.addItem(item)) {
            fragment.refreshResults();
        }
        // Returns true in every case, including when the fragment is detached or addItem returns
        // false; the checked argument is not read.
        return true;
    }

    public static void onAddFourthItemClick(ResultListFragment fragment, View view) {
        fragment.addItem(new CategoryListAdapter.TreeNode().setTitleRes(R.string.N9));
    }

    @Override
    @Nullable
    native public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState);

    @Override
    native public void onViewCreated(View view, Bundle savedInstanceState);

    native public boolean addItem(CategoryListAdapter.TreeNode item);

    public native ArrayList<CategoryListAdapter.TreeNode> collectSelectedItems();

    native private void refreshResults();
}
