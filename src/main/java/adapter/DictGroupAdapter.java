/*
 * Builds spinner entries for dictionary groups read through JniApi: an all-dictionaries entry
 * first, then each group the native library returns, then a create-group entry, and, when a
 * positive group id is passed and found, a final edit entry named after that group. Item ids are
 * group ids, and getPositionOfGroup maps an id back to its row.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

public class DictGroupAdapter
extends ArrayAdapter<DicGroupInfo> {
    public DictGroupAdapter(@NonNull Context context, int n) {
        super(context, R.layout.ˏˈ, R.id.YC);
        this.setDropDownViewResource(R.layout.ˏˆ);
        this.add(new DicGroupInfo(context.getString(R.string.qu), DicGroupInfo.GROUPID_ALL_DICT));
        int[] groupIds = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        for (int n2 : groupIds) {
            DicGroupInfo dicGroupInfo = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), n2);
            // Ids the library returns no info for are left out.
            if (dicGroupInfo == null) continue;
            this.add(dicGroupInfo);
        }
        this.add(new DicGroupInfo(context.getString(R.string.ru), DicGroupInfo.GROUPID_CREATE_GROUP));
        if (n > 0) {
            DicGroupInfo dicGroupInfo = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), n);
            if (dicGroupInfo != null) {
                // The string resource is a format pattern filled with the group's name.
                this.add(new DicGroupInfo(String.format(context.getString(R.string.su), dicGroupInfo.name), DicGroupInfo.GROUPID_EDIT_GROUP));
            }
        }
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int n, @Nullable View view, @NonNull ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(n, view, viewGroup);
        ImageView imageView = (ImageView)dropDownView.findViewById(R.id.B7);
        DicGroupInfo dicGroupInfo = (DicGroupInfo)this.getItem(n);
        // Only entries with a positive id and a non-zero color get a tint; others clear both
        // filter and drawable, since the row view may be recycled from a tinted one.
        if (dicGroupInfo != null && dicGroupInfo.groupId > 0 && dicGroupInfo.color != 0) {
            imageView.setColorFilter(dicGroupInfo.color);
            return dropDownView;
        }
        imageView.clearColorFilter();
        imageView.setImageDrawable(null);
        return dropDownView;
    }

    @Override
    public long getItemId(int n) {
        return ((DicGroupInfo)this.getItem((int)n)).groupId;
    }

    public int getPositionOfGroup(int n) {
        int n2 = 0;
        while (n2 < this.getCount()) {
            if (((DicGroupInfo)this.getItem((int)n2)).groupId == n) {
                return n2;
            }
            ++n2;
        }
        // Without a match the first row is returned.
        return 0;
    }
}
