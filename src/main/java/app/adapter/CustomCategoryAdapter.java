/*
 * Loads categories through JniApi the same way as a plain category adapter. The filled list is
 * then handed to the native method ʻ, and the caller's secondLevel flag is kept in enabled. The
 * BaseAdapter callbacks are native.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

/**
 * Adapter over the custom category list, post-processed natively after loading.
 */
public class CustomCategoryAdapter extends BaseAdapter {

    static {
        NativeUtil.classes3Ini0(1496);
    }

    public CustomCategoryAdapter(Context context, boolean secondLevel) {
        this.context = context;
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
        // Called only after getCusCategoryList returns, so ʻ receives the list in the state that
        // call left it.
        ʻ(categories);
        // enabled stays at its default of false until this assignment at the end of the
        // constructor.
        enabled = secondLevel;
    }

    private native void ʻ(ArrayList<CategoryItem> result);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    private ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();

    private Context context;
    private boolean enabled;

    private class ViewHolder {
        TextView textView;
    }

}
