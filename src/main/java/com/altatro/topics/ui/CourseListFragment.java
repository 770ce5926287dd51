/*
 * Shows a two-column grid of course items, where category headers span both columns, subjects take
 * one column each, and a footer row follows the last item. setSubjects creates the SubjectAdapter
 * on its first call and refills the same list on later calls. It attaches the adapter at once if
 * the view exists; otherwise onCreateView attaches it. The adapter picks layout and view holder by
 * each item's localtype, sizes thumbnails from the screen width, and forwards header and card
 * clicks to the OnSubjectClickListener.
 */
package com.altatro.topics.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ToolbarFragment;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import annotation.Nullable2;

/**
 * 课程列表
 */
public class CourseListFragment extends ToolbarFragment {

    RecyclerView recyclerView;
    GridLayoutManager layoutManager;

    private ArrayList<CourseSubject> subjects;
    SubjectAdapter adapter;

    /**
     * Values of CourseSubject.localtype that select an item layout; TYPE_FOOTER is used only for
     * the extra last row the adapter appends.
     */
    public static int TYPE_TITLE = 10;
    public static int TYPE_CATEGORY = 11;
    public static int TYPE_SUBJECT = 12;
    private static int TYPE_FOOTER = 111;

    public interface OnSubjectClickListener {
        void onSubjectClick(CourseSubject subject);
    }

    static class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

        private ArrayList<CourseSubject> subjects;
        private OnSubjectClickListener listener;
        private boolean hasData;

        /**
         * computeItemSize compares this against the current screen width to decide whether to
         * recompute itemSize.
         */
        private int cachedWidth = 1;
        private Point itemSize = new Point();

        public SubjectAdapter(ArrayList<CourseSubject> subjects, OnSubjectClickListener listener) {
            this.subjects = subjects;
            this.listener = listener;
        }

        /**
         * Item width is half the screen width after two 6dp margins, and height is three fifths of
         * that. E.g. at 1080 px wide with 6dp = 18 px: (1080 - 36) / 2 = 522 wide and 313 high.
         */
        private Point computeItemSize(Context context) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            if (cachedWidth != screenWidth) {
                itemSize.x = (screenWidth - EuUtil.dp2px(context, 6.0d) * 2) / 2;
                itemSize.y = (itemSize.x * 3) / 5;
            }
            return itemSize;
        }

        private View inflateFooter(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.item_list_footer, parent, false);
        }

        /**
         * With no data it reports zero rows, so the footer appears only when there is at least one
         * item; otherwise it adds one footer row, e.g. 8 subjects give 9 rows.
         */
        @Override
        public int getItemCount() {
            if (subjects == null || subjects.size() == 0) {
                hasData = false;
                return 0;
            }
            hasData = true;
            return subjects.size() + 1;
        }

        /**
         * The last position is the footer; every other position needs its item's localtype set,
         * which buildSubjectList does.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return subjects.get(position).localtype();
        }

        @Override
        public void onBindViewHolder(SubjectViewHolder holder, int position) {
            // Footer rows show only a fixed text and have no backing item in subjects.
            if (getItemViewType(position) == TYPE_FOOTER) {
                // onBindFooter
                holder.titleView.setText(R.string.list_footer_text);
                return;
            }

            holder.bind(subjects.get(position));
        }

        @Override
        public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view;
            // TYPE_TITLE and TYPE_CATEGORY share the category layout, and only TYPE_CATEGORY shows
            // its "more" control; any other type gets a subject card.
            if (viewType == TYPE_FOOTER) {
                // onCreateFooter
                view = inflateFooter(inflater, parent);
            } else if (viewType == TYPE_TITLE) {
                view = inflater.inflate(R.layout.item_course_category, parent, false);
            } else if (viewType == TYPE_CATEGORY) {
                view = inflater.inflate(R.layout.item_course_category, parent, false);
                // more category
                view.findViewById(R.id.course_category_more).setVisibility(View.VISIBLE);
            } else {
                view = inflater.inflate(R.layout.item_course_subject, parent, false);
            }
            return new SubjectViewHolder(view, viewType);
        }

        public void onCategoryUpdated(int lastChildIndex, CourseCategory newCategory) {

        }

        public void onSubjectClicked(CourseSubject subject) {
            if (listener != null) {
                listener.onSubjectClick(subject);
            }
        }

        class SubjectViewHolder extends RecyclerView.ViewHolder {

            private TextView titleView;
            private TextView brandView;
            private TextView ratingView;
            private TextView buyCountView;
            private TextView priceView;
            private ImageView thumbView;
            private View headerView;
            private View cardView;

            /**
             * Looks up only the views that the chosen layout contains; header and card views get
             * the click listener, footer rows get none.
             */
            public SubjectViewHolder(View itemView, int type) {
                super(itemView);
                if (type == TYPE_TITLE || type == TYPE_CATEGORY) {
                    titleView = itemView.findViewById(R.id.course_name);
                    headerView = itemView.findViewById(R.id.course_category_more);
                    headerView.setOnClickListener(clickListener);
                } else if (type == TYPE_FOOTER) {
                    // onViewFooterHolder
                    titleView = itemView.findViewById(R.id.footer_text);
                } else {
                    cardView = itemView.findViewById(R.id.course_card);
                    thumbView = itemView.findViewById(R.id.course_thumb);
                    titleView = (TextView)itemView.findViewById(R.id.course_name);
                    ratingView = itemView.findViewById(R.id.course_rating);
                    buyCountView = itemView.findViewById(R.id.course_buy_count);
                    priceView = itemView.findViewById(R.id.course_price);
                    brandView = itemView.findViewById(R.id.course_brand);
                    cardView.setOnClickListener(clickListener);
                }
            }

            /**
             * Header types only set the name. Subjects get a thumbnail sized by computeItemSize
             * and loaded through Glide, a formatted buy count, and a price text: below zero shows
             * unavailable, zero shows free, and anything else shows the number.
             */
            public void bind(CourseSubject subject) {
                Context context = itemView.getContext();

                Point size = computeItemSize(context);

                if (subject.localtype() == TYPE_TITLE || subject.localtype() == TYPE_CATEGORY) {
                    titleView.setText(subject.name);
                    return;
                }

                titleView.setText(subject.name);

                thumbView.getLayoutParams().width = size.x;
                thumbView.getLayoutParams().height = size.y;

                Glide.with(context)
                        .load(subject.thumbimg)
                        .into(thumbView);
                if (subject.rating == 0) {
                    ratingView.setText(R.string.course_no_rating);
                }
                buyCountView.setText(context.getString(R.string.course_buy_count_format, subject.buycount));

                if (subject.price < 0) {
                    priceView.setText(R.string.course_price_unavailable);
                } else if (subject.price == 0) {
                    priceView.setText(R.string.course_price_free);
                } else {
                    priceView.setText(subject.price + "");
                }
                brandView.setText(subject.brandname);
            }

            /**
             * Field initializers run before the constructor body, so this listener is already set
             * when the constructor attaches it; getAdapterPosition maps the clicked row to its
             * current item.
             */
            private View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubjectClicked(subjects.get(getAdapterPosition()));
                }
            };
        }
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_list, container, false);
        recyclerView = (RecyclerView)root.findViewById(R.id.course_recycler_view);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        // Subject rows take one of the two columns, while headers and the footer take both.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 可能在数据加载之前就调用了这个回调
                // 此时 adapter can be null
                if (adapter == null || adapter.getItemViewType(position) == CourseListFragment.TYPE_SUBJECT) {
                    return 1;
                }
                return 2;
            }
        });
        // Covers the case where setSubjects ran before the view existed.
        if (adapter != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
        return root;
    }

    /**
     * The first call keeps the caller's list by reference and builds the adapter with that
     * listener. Later calls copy a non-null remains into the same list and keep the first
     * listener, while a null remains leaves the list as it was. Setting the adapter again makes
     * the RecyclerView rebind every row.
     */
    public void setSubjects(ArrayList<CourseSubject> remains, OnSubjectClickListener listener) {

        if (subjects == null) {
            subjects = remains;
            adapter = new SubjectAdapter(subjects, listener);
        } else if (remains != null) {
            subjects.clear();
            subjects.addAll(remains);
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }
}
