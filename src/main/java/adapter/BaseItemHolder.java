/*
 * Base view holder for list rows that looks up title, subtitle, check box, badge, detail and root
 * views once, then routes check changes, long presses and touch-downs on the root into the
 * inherited onClick. Plain clicks on the item view are dropped. So a subclass or adapter handles
 * every interaction in that single onClick, receiving whichever view fired.
 */
package adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

public class BaseItemHolder extends BaseClickAdapter.ClickViewHolder {
    public CompoundButton checkBox;
    public TextView badge;
    public TextView detail;
    public View itemRoot;
    public TextView subtitle;
    public TextView title;

    protected CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Both checking and unchecking call onClick with the button, so the handler must read
            // the button's state itself.
            BaseItemHolder.this.onClick(compoundButton);
        }
    };

    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            BaseItemHolder.this.onClick(view);
            // Returning true consumes the long press so no normal click follows it.
            return true;
        }
    };

    public BaseItemHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.z6);
        this.subtitle = view.findViewById(R.id.is);
        this.checkBox = view.findViewById(R.id.K7);
        this.badge = view.findViewById(R.id.jt);

        // The check box is optional in the layout; rows without one simply get no check listener.
        CompoundButton button = this.checkBox;
        if (button != null) {
            button.setOnCheckedChangeListener(this.checkedListener);
        }

        // Unlike the check box, the root is used without a null check, so every layout given to
        // this holder must contain an O7 view.
        this.itemRoot = view.findViewById(R.id.O7);
        // A touch down on the root counts as a click
        this.itemRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    BaseItemHolder.this.onClick(view);
                }
                // Returning false leaves the touch unconsumed, so the root's own click and
                // long-press handling still run after onClick fires on the down event.
                return false;
            }
        });

        this.detail = view.findViewById(R.id.Tn);

        // With the click listener cleared, only long presses, root touch-downs and check changes
        // reach onClick; a long press on the root can therefore call onClick twice, once on
        // touch-down and once on the long press.
        this.itemView.setOnClickListener(null);
        this.itemView.setLongClickable(true);
        this.itemView.setOnLongClickListener(this.longClickListener);
    }

    public void setBadgeVisible(boolean visible) {
        TextView badgeView = this.badge;
        if (badgeView != null) {
            // The badge is restyled with the current theme colour on every call, even when it is
            // being hidden.
            EuUtil.applyBadgeStyle(badgeView, EuUtil.getThemeColor(this.itemView.getContext()), 2.0f, 1.0f);
            this.badge.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(String str) {
        // Assumes the layout has a z6 title view, since title is used without a null check.
        this.title.setText(str);
    }
}
