/*
 * Shows each DicInfo in a list as a row with its DicName and an icon. The icon depends on whether
 * the dictionary is online and, for online ones, on its dicType. A row passed in by the list is
 * reused, and a new one is inflated only when none is given.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.util.ArrayList;

public class DicInfoArrayAdapter extends ArrayAdapter<DicInfo> {
    Context mContext = null;

    public DicInfoArrayAdapter(Context context, ArrayList<DicInfo> dicInfoList) {
        super(context, R.layout.ˋٴ, dicInfoList);
        mContext = context;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View row = v;
        // The list passes a recycled row when it has one, and this inflates a new row only when it
        // doesn't.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            row = inflater.inflate(R.layout.ˋٴ, parent, false);
        }

        TextView tx = (TextView) row.findViewById(R.id.Hd);
        tx.setText(getItem(position).DicName);
        ImageView iv = (ImageView) row.findViewById(R.id.N6);
        // An online dictionary with dicType 16 gets one icon, any other online dictionary gets a
        // second, and an offline one gets a third.
        if (getItem(position).IsOnlineDict) {
            if (getItem(position).dicType == 16) {
                iv.setImageResource(R.drawable.ᵎˎ);
            } else {
                iv.setImageResource(R.drawable.ᵎˋ);
            }
        } else {
            iv.setImageResource(R.drawable.ᵎˊ);
        }
        return row;
    }
}
