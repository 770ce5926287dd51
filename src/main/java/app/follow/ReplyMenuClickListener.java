/*
 * Acts on the item chosen in a reply's action menu. Index 0 copies the reply text, and any other
 * index reports another user's reply or deletes one's own.
 */
package app.follow;

import android.content.DialogInterface;
import android.content.Intent;

import com.altatro.dict.service.PeldeniaService;

import app.util2.AppUtils;

import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import broadcast.LocalBroadcaster;

class ReplyMenuClickListener implements DialogInterface.OnClickListener {

    ReplyActionClickListener parent;

    ReplyMenuClickListener(ReplyActionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Called before the copy so that the clipboard change the copy makes is the one
            // flagged for the service.
            PeldeniaService.ignoreNextClipboardChange();
            AppUtils.copyToClipboard(parent.adapter.activity, parent.adapter.replies.get(parent.position).content.text);
        } else {
            if (!parent.ownReply) {
                parent.adapter.actionListener.onReplyAction(ReplyAdapter.ReplyActionListener.REPORT, parent.adapter.replies.get(parent.position), parent.position);
            } else {
                // The reply id is broadcast locally while the reply is still in the list, because
                // it is looked up by position.
                Intent intent = new Intent(StringConstants.ACTION_REPLY_DELETED);
                intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), parent.adapter.replies.get(parent.position).id);
                LocalBroadcaster.getInstance(parent.adapter.activity).sendBroadcast(intent);

                // The reply's own delete() runs first, then its list entry is removed and the
                // adapter redraws.
                parent.adapter.replies.get(parent.position).delete();
                parent.adapter.replies.remove(parent.position);
                parent.adapter.notifyDataSetChanged();
            }
        }
    }

}
