/*
 * Feeds a RecyclerView of DictArticleModel entries in one of two looks: a full-width featured card
 * per row when layoutMode is 0, or a two-column grid whose cell padding depends on position
 * parity. Sizes are computed at bind time from the list's measured width, and images load through
 * Glide.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ArticleListFragment;
import com.altatro.dict.R;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import app.util2.AppUtils;

public class ArticleAdapter
extends BaseClickAdapter<ArticleAdapter.ArticleViewHolder> {
    protected ArticleListFragment fragment;
    protected LayoutInflater inflater;
    /**
     * View type ids from getItemViewType, tested again in onCreateViewHolder, onBindViewHolder and
     * sizeItem.
     */
    private int TYPE_EVEN = 1;
    private int TYPE_FEATURED = 0;
    private int TYPE_ODD = 2;
    private List<DictArticleModel> articles;
    private int layoutMode;
    public RecyclerView recyclerView;

    public ArticleAdapter(RecyclerView recyclerView, int n, ArticleListFragment articleListFragment) {
        this.recyclerView = recyclerView;
        this.fragment = articleListFragment;
        this.inflater = articleListFragment.getActivity().getLayoutInflater();
        this.articles = new ArrayList<DictArticleModel>();
        this.layoutMode = n;
    }

    /**
     * Featured: width is the available width minus two 14dp margins and height is half, e.g.
     * 1080px at 3x density gives 996 by 498. Grid: a 10dp gap (30px) goes full on the outer edge
     * and half on the inner, so two cells share three gaps; each image is (1080 - 90) / 2 = 495
     * wide and 495 * 0.5625 = 278 high, a 16:9 frame.
     */
    private void sizeItem(View object, int n, int n2) {
        if (object == null) {
            return;
        }
        if (n2 == this.TYPE_FEATURED) {
            n = n2 = n - EuUtil.dp2px(this.fragment.getActivity(), 14.0) * 2;
            n2 /= 2;
            object.getLayoutParams().width = n;
            object.getLayoutParams().height = n2;
            return;
        }
        int n4 = EuUtil.dp2px(this.fragment.getActivity(), 10.0);
        if (n2 == this.TYPE_EVEN) {
            object.setPadding(n4, 0, n4 / 2, 0);
        } else {
            object.setPadding(n4 / 2, 0, n4, 0);
        }
        int n3 = (n - n4 * 3) / 2;
        ViewGroup.LayoutParams layoutParams = ((ImageView)object.findViewById(R.id.x9)).getLayoutParams();
        layoutParams.width = n3;
        layoutParams.height = (int)((float)n3 * 0.5625f);
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    @Override
    public long getItemId(int n) {
        // The position doubles as the id, so an item's id shifts when earlier items are removed.
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        if (this.layoutMode == 0) {
            return this.TYPE_FEATURED;
        }
        // Even positions form the left column and odd the right, e.g. position 3 is TYPE_ODD.
        if (n % 2 == 0) {
            return this.TYPE_EVEN;
        }
        return this.TYPE_ODD;
    }

    public void clear() {
        // The size is read before clearing so the removal notice covers every row shown.
        int n = this.articles.size();
        this.articles.clear();
        this.notifyItemRangeRemoved(0, n);
    }

    public int getArticleCount() {
        return this.articles.size();
    }

    public List<DictArticleModel> getArticles() {
        ArrayList<DictArticleModel> arrayList = new ArrayList<DictArticleModel>();
        arrayList.addAll(this.articles);
        return arrayList;
    }

    public DictArticleModel getArticle(int n) {
        // Indexes at or past the end give null; a negative index reaches List.get and throws.
        if (n < this.articles.size()) {
            return this.articles.get(n);
        }
        return null;
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        ArticleViewHolder articleViewHolder;
        if (n == this.TYPE_FEATURED) {
            View view = this.inflater.inflate(R.layout.ˈˎ, viewGroup, false);
            articleViewHolder = new ArticleViewHolder(view);
            articleViewHolder.setListener(this.listener);
            // Only the featured card registers its R.id.e child, so taps there also reach the
            // listener.
            articleViewHolder.bindClickableIds(R.id.e);
        } else {
            View view = this.inflater.inflate(R.layout.ˈˋ, viewGroup, false);
            articleViewHolder = new ArticleViewHolder(view);
            articleViewHolder.setListener(this.listener);
        }
        // The listener is copied into the holder now, so a later setListener on the adapter does
        // not reach existing holders.
        articleViewHolder.setListener(this.listener);
        return articleViewHolder;
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder articleViewHolder, int n) {
        int n2 = this.getItemViewType(n);
        View view = this.recyclerView;
        // Before the RecyclerView is measured its width is 0, so the activity's screen width
        // stands in.
        int n3 = view != null && view.getMeasuredWidth() > 0 ? this.recyclerView.getMeasuredWidth() : EuUtil.getScreenWidth(AppUtils.findActivity(articleViewHolder.itemView));
        View target = n2 == this.TYPE_FEATURED ? articleViewHolder.itemView.findViewById(R.id.e) : articleViewHolder.itemView;
        this.sizeItem(target, n3, n2);
        DictArticleModel dictArticleModel = this.getArticle(n);
        if (articleViewHolder.titleView != null) {
            articleViewHolder.titleView.setText(dictArticleModel.title);
        }
        if (articleViewHolder.subtitleView != null) {
            if (dictArticleModel.hide_specialtitle) {
                articleViewHolder.subtitleView.setText("");
            } else {
                articleViewHolder.subtitleView.setText(dictArticleModel.specialtitle);
            }
        }
        Glide.with(this.fragment.getContext()).load(dictArticleModel.image_url_origin).placeholder(R.drawable.pa).into(articleViewHolder.imageView);
    }

    public void removeAt(int n) {
        this.articles.remove(n);
        this.notifyItemRemoved(n);
    }

    public void replaceAll(List<DictArticleModel> list) {
        this.articles.clear();
        if (list != null) {
            this.articles.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public void append(List<DictArticleModel> list) {
        if (list != null) {
            int start = this.articles.size();
            this.articles.addAll(list);
            // New rows are reported from the old end, e.g. 10 existing plus 5 new gives
            // notifyItemRangeInserted(10, 5); a null list changes nothing.
            this.notifyItemRangeInserted(start, list.size());
        }
    }

    public void setArticle(int n, DictArticleModel dictArticleModel) {
        // No notification is sent, so the row shows the new article only after a later notify or
        // rebind.
        this.articles.set(n, dictArticleModel);
    }

    protected static class ArticleViewHolder
    extends BaseClickAdapter.ClickViewHolder {
        private ImageView imageView;
        private TextView subtitleView;
        private TextView titleView;

        public ArticleViewHolder(View view) {
            super(view);
            this.titleView = (TextView)view.findViewById(R.id.hE);
            this.subtitleView = (TextView)view.findViewById(R.id.O0);
            this.imageView = (ImageView)view.findViewById(R.id.x9);
        }
    }

}
