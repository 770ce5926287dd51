// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the chat
// screen. No KF5 service runs here: it shows its layout and the message list, runs the app's hooks, connects to
// nothing and sends nothing, so the list holds no history.
package com.kf5.sdk.im.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import callback.SuccessCallback;

import chat.ChatAdapterBase;

import adapter.MessageAdapter;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class KF5ChatActivity extends Activity {
    /** This screen. */
    protected Activity ᐧˊ;
    /** The messages the list shows. */
    protected List<IMMessage> ᴵʽ = new ArrayList<>();
    /** The title bar's back view. */
    protected View ᴵʿ;
    /** The title bar's icon. */
    protected ImageView ᴵʼ;
    private ChatAdapterBase adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ᐧˊ = this;
        setContentView(ˆᴵ());
        ᴵʿ = findViewById(R.id.kf5_chat_back);
        ᴵʼ = (ImageView) findViewById(R.id.kf5_chat_icon);
        adapter = ˈᴵ();
        ((ListView) findViewById(R.id.kf5_chat_list)).setAdapter(adapter);
        ˉˑ();
        ˉٴ();
        ˈﹶ(new SuccessCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> onHistory(new ArrayList<IMMessage>()));
            }
        });
    }

    /** The history the service sent (none here), filtered by the screen. */
    private void onHistory(List<IMMessage> history) {
        ᴵʽ.addAll(ˈٴ(history));
        adapter.notifyDataSetChanged();
    }

    /** The screen's layout. */
    protected int ˆᴵ() {
        return R.layout.kf5_activity_chat;
    }

    /** The history messages to show. */
    protected List<IMMessage> ˈٴ(List<IMMessage> messages) {
        return messages;
    }

    /** The message list's adapter. */
    protected ChatAdapterBase ˈᴵ() {
        return new MessageAdapter(ᐧˊ, ᴵʽ);
    }

    /** Runs before the chat starts; the chat starts when the callback is told, on any thread. */
    protected void ˈﹶ(SuccessCallback callback) {
        if (callback != null) {
            callback.onSuccess("");
        }
    }

    /** Sets up the screen's own views. */
    protected void ˉˑ() {
    }

    /** Shows the service's welcome panel: there is no service here. */
    protected void ˉٴ() {
    }
}
