/*
 * Backs a list widget with category items loaded through JniApi. The constructor passes the
 * adapter's own list, together with the pointer from JniApi.ptr_Customize(), to
 * getCusCategoryList. The four BaseAdapter callbacks are all native methods.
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
 * Adapter over the custom category list.
 */
public class CategoryAdapter extends BaseAdapter {

    static {
        // Runs once when the class loads, before any constructor or native method of this class is
        // used.
        NativeUtil.classes3Ini0(2064);
    }

    public CategoryAdapter(Context context) {
        this.context = context;
        // The categories field initializer runs before this constructor body even though it is
        // declared below, so a non-null, empty list is passed here.
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
    }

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

    private class ViewHolder {
        TextView textView;
    }
}
