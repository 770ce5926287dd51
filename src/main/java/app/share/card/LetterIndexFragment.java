/*
 * Shows a vertical list from IndexAdapter beside a letter index strip. Touching a letter scrolls
 * the list so that section's first row sits at the top. Picking a row reports its name and start
 * letter to the hosting UserCommonActivity. onCreateView sets up the list and the layout manager
 * before setupIndexView, which relies on both.
 */
package app.share.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.activity.UserCommonActivity;
import com.altatro.dict.ui.widget.XIndexView;
import com.altatro.utils.EuUtil;

import annotation.Nullable2;

import app.index.IndexAdapter;

import adapter.DividerDecoration;

public class LetterIndexFragment extends Fragment implements IndexAdapter.Listener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private XIndexView indexView;

    /**
     * The strip's letters come from the same adapter that resolves section positions, so a touched
     * index refers to a section that adapter built.
     */
    private void setupIndexView() {
        indexView.setVisibility(View.VISIBLE);
        indexView.setOnIndexTouchListener(new XIndexView.OnIndexTouchListener() {
            @Override
            public void onIndexTouched(int index) {
                int scrollToPosition = ((IndexAdapter) recyclerView.getAdapter()).getPositionForSection(index);
                // Offset 0 pins the section's first row to the top edge instead of merely
                // scrolling it into view.
                layoutManager.scrollToPositionWithOffset(scrollToPosition, 0);
            }
        });
        IndexAdapter indexAdapter = new IndexAdapter(getActivity());
        recyclerView.setAdapter(indexAdapter);
        indexAdapter.setListener(this);
        indexView.setDatas(indexAdapter.getSections().toArray(new Character[indexAdapter.getSections().size()]));
    }

    public static LetterIndexFragment newInstance() {
        return new LetterIndexFragment();
    }

    @Override
    @Nullable2
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ˎᐧ, container, false);
        // Two theme attributes are resolved to color resources for the divider decoration, whose
        // sizes are converted from dp to pixels.
        int[] colors = EuUtil.getThemeAttrColors(getActivity(), new int[]{
                R.attr.ʾʼ,
                R.attr.ʾʻ
        });
        recyclerView = root.findViewById(R.id.Yh);
        recyclerView.addItemDecoration(new DividerDecoration(getResources().getColor(colors[0]), getResources().getColor(colors[1]), 1, EuUtil.dp2px(getActivity(), 0.3), EuUtil.dp2px(getActivity(), 16.0)));
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        indexView = root.findViewById(R.id.Q4);
        setupIndexView();
        return root;
    }

    @Override
    public void onSelected(String name,String start_letter) {
        if (getActivity() instanceof UserCommonActivity) {
            ((UserCommonActivity) getActivity()).updateFirstPage(name,start_letter);
        }
    }
}
