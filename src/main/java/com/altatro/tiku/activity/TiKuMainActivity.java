/*
 * Entry screen of the exam section. It builds its header from two string resources and opens the
 * COLLECTED, WRONG and simulations screens from click handlers. It also listens for a local
 * broadcast, registered in onCreate and unregistered in onDestroy. Each broadcast refreshes the
 * exam title and notifies examTypeListener, the same reaction the base class has to a changed
 * selection in its popup.
 */
package com.altatro.tiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import broadcast.LocalBroadcaster;
import app.strings.StringDecryptorHolder;
import app.util6.ExamPrefs;

import com.altatro.dict.R;
import com.altatro.dict.model.ViewExamType;

public class TiKuMainActivity extends BaseExamActivity {

    /**
     * The intent's contents are ignored; any broadcast that matches the filter triggers the
     * update.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTitle();

            if (examTypeListener != null) {
                examTypeListener.onExamTypeChanged();
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, TiKuMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.string.Ur is used as a format pattern filled with the text of R.string.ʼ.
        this.getHeaderView().setText(String.format(getString(R.string.Ur), getString(R.string.ʼ)));
        // The action is decrypted at registration time. This registration must stay paired with
        // the unregister in onDestroy.
        LocalBroadcaster.getInstance(this)
                .registerReceiver(receiver, new IntentFilter(
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})
        ));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops broadcasts from reaching this activity after it is destroyed.
        LocalBroadcaster.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * The public (View) signature is the one an XML onClick attribute requires. The currently
     * saved exam id travels as the extra.
     */
    public void showExamCollect(View view) {
        CollectedListActivity.start(this, ViewExamType.COLLECTED,
                ExamPrefs.getCurrentExamId());
    }

    public void showExamError(View view) {
        CollectedListActivity.start(this, ViewExamType.WRONG,
                ExamPrefs.getCurrentExamId());
    }

    public void showSimulations(View view) {
        SimulationsActivity.start(this);
    }

    /**
     * Stores the listener the same way the inherited setter does; the receiver above reads this
     * field.
     */
    @Override
    public void setExamTypeListener(ExamTypeListener examTypeListener) {
        this.examTypeListener = examTypeListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ʾٴ;
    }
}
