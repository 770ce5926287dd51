/*
 * Lists simulation exam entries in a BaseAdapter; entries are appended by addItems or emptied by
 * clear, and both refresh the list. Each row shows the title, the question count and one of two
 * lock views chosen from need_purchase. When DictDataHelper returns a stored upload result for the
 * item's id, the row also shows the score, the submission time and a review action. A row tap
 * opens a dialog through DialogHelper, and review starts ExamActivity in BROWSE mode; both first
 * check that the activity is still alive.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.SimulationItemModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.ExamActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.NativeDialogHelper;
import app.util2.AppUtils;
import app.util2.DialogHelper;

import app.strings.StringDecryptorHolder;

import app.util6.ExamPrefs;

import app.dict.data.DictDataHelper;

import audio.player.AudioControls;

public class SimulationAdapter extends BaseAdapter {
    private List<SimulationItemModel> items = new ArrayList<SimulationItemModel>();

    /**
     * One formatter, built from the pattern that StringDecryptorHolder.decrypt returns, is reused
     * for every row's result time.
     */
    @SuppressLint("SimpleDateFormat") private SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}));

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        View convertView1 = convertView;
        ViewGroup parent = arg2;
        // The parent's context must be an Activity, or the cast throws ClassCastException; the
        // same activity is used for inflation, dialogs and the liveness checks.
        final Activity activity = (Activity) parent.getContext();
        SimulationItemModel tempItem;
        final SimulationItemModel item = items.get(position);
        SimulationViewHolder holder;
        if (convertView1 == null) {
            convertView1 = LayoutInflater.from(activity).inflate(R.layout.ٴˑ, arg2, false);
            holder = new SimulationViewHolder();
            SimulationViewHolder simulationViewHolder = holder;
            convertView1.setTag(simulationViewHolder);
            holder.clickTarget = convertView1.findViewById(R.id.Mx);
            // The two lock views are the first two children of the click target, so that view must
            // be a ViewGroup with at least two children.
            holder.lockViews[0] = ((ViewGroup) holder.clickTarget).getChildAt(0);
            holder.lockViews[1] = ((ViewGroup) holder.clickTarget).getChildAt(1);
            holder.titleView = convertView1.findViewById(R.id.Nx);
            holder.timeView = convertView1.findViewById(R.id.Ox);
            holder.resultLayout = convertView1.findViewById(R.id.tt);
            holder.scoreView = convertView1.findViewById(R.id.rK);
            holder.reviewView = convertView1.findViewById(R.id.vK);
            holder.dividerView = convertView1.findViewById(R.id.BO);
            holder.countView = convertView1.findViewById(R.id.Px);
        } else {
            holder = (SimulationViewHolder) convertView1.getTag();
        }
        tempItem = item;
        // Only the final row shows the divider; with 5 items, that is position 4.
        AudioControls.setViewVisible(holder.dividerView, (position == items.size() - 1));
        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        holder.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the activity is no longer alive, the tap is ignored instead of trying to
                // open a dialog on it.
                if (!AppUtils.isActivityAlive(activity)) {
                    return;
                }
                DialogHelper.showSimulationDialog(activity, ExamPrefs.getCurrentExamId(), tempItem, tempItem.title);
            }
        });
        holder.titleView.setText(tempItem.title);

        // The purchase lock applies only when the item is flagged and NativeDialogHelper.ٴ()
        // returns false; exactly one of the two lock views is visible.
        boolean need_purchase = tempItem.need_purchase && !NativeDialogHelper.ٴ();
        AudioControls.setViewVisible(holder.lockViews[0], !need_purchase);
        AudioControls.setViewVisible(holder.lockViews[1], need_purchase);
        // The result is looked up on each bind; null hides the result block and sets the time line
        // to R.string.y7.
        UploadResultModel result = DictDataHelper.getUploadResult(activity, item.id);
        AudioControls.setViewVisible(holder.resultLayout, result != null);
        holder.countView.setText(String.format(activity.getString(R.string.z7), item.question_count));

        if (result != null) {
            float score = result.score.detail.score;
            // The score is first formatted with a DecimalFormat built from the decrypted pattern,
            // and that text must parse as a BigDecimal. stripTrailingZeros with toPlainString then
            // trims the decimals: "85.50" becomes "85.5", while "100" stays "100" instead of
            // "1E+2".
            holder.scoreView.setText(String.format(activity.getResources().getString(R.string.B7), new BigDecimal(new DecimalFormat(StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {})).format(score)).stripTrailingZeros().toPlainString()));
            // Date reads createtime as milliseconds since the epoch.
            holder.timeView.setText(String.format(activity.getResources().getString(R.string.A7), sdf.format(new Date(result.createtime))));
            holder.reviewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.isActivityAlive(activity)) {
                        return;
                    }
                    // Opens the item's questions in BROWSE mode, using the current exam id from
                    // ExamPrefs together with the item's id.
                    ExamActivity.startExam(activity, item.title, ViewExamType.BROWSE, ExamPrefs.getCurrentExamId(), item.id);
                }
            });
        } else {
            holder.timeView.setText(R.string.y7);
        }
        return convertView1;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current entries rather than replacing them; call clear first to show a fresh
     * list.
     */
    public void addItems(List<SimulationItemModel> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class SimulationViewHolder {
        View clickTarget;
        View[] lockViews = new View[2];
        TextView titleView;
        TextView timeView;
        RelativeLayout resultLayout;
        TextView scoreView;
        TextView reviewView;
        View dividerView;
        TextView countView;
    }
}
