/*
 * Binds a list of PromotionInfo items to rows inflated from one layout, filling a name text and an
 * info text and starting a background thumbnail load of the item's iconurl into the row's icon
 * view. getView inflates a new row only when no recycled view is passed in, then looks up the
 * three child views and fills them from the item at that position.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.PromotionInfo;

import java.util.ArrayList;

import com.altatro.dict.util.ThumbnailLoadTask;

public class PromotionArrayAdapter extends ArrayAdapter<PromotionInfo> {
	
    Context mContext;
    
    public PromotionArrayAdapter(Context context, ArrayList<PromotionInfo> promotions) {
        super(context, R.layout.ﾞﹶ, promotions);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	if (convertView == null) {
        	LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.ﾞﹶ, parent, false);
        }
        
        TextView nameTextView = (TextView) convertView.findViewById(R.id.nd);
        TextView infoTextView = (TextView) convertView.findViewById(R.id.CA);
        
        PromotionInfo promotion = getItem(position);
        nameTextView.setText(promotion.name);
        infoTextView.setText(promotion.info);
        
        ImageView iconView = (ImageView)convertView.findViewById(R.id.R8);
		// A new task is created on every bind, and the shared thread pool lets loads for several
		// rows run in parallel instead of queuing on the serial default executor.
		ThumbnailLoadTask task = new ThumbnailLoadTask(iconView);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, promotion.iconurl);
		
        return convertView;
    }
}
