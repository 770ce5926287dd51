/*
 * When a reply's action view is tapped, opens a dialog listing the items of a menu resource. The
 * chosen index goes to a ReplyMenuClickListener, which reads this object's adapter, position and
 * ownership flag.
 */
package app.follow;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ReplyActionClickListener implements View.OnClickListener {

    ReplyAdapter adapter;

    int itemsResId;

    boolean ownReply;

    int position;

    ReplyActionClickListener(ReplyAdapter adapter, int itemsResId, int position, boolean ownReply) {
        this.adapter = adapter;
        this.itemsResId = itemsResId;
        this.position = position;
        this.ownReply = ownReply;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(adapter.activity).setItems(itemsResId, new ReplyMenuClickListener(this)).create();
        dialog.show();
    }

}
