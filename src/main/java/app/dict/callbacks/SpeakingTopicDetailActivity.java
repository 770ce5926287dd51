/*
 * Subclass of SpeakingTopicListActivity that overrides the topic tag, the topic key and the
 * speaking flag natively, and adds two final String accessors. Field initialisers run after the
 * superclass constructor, so title and subtitle are null until then and are computed once per
 * instance.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public class SpeakingTopicDetailActivity extends SpeakingTopicListActivity {

    @NonNull
    private final String title = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NonNull
    private final String subtitle = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    static {
        NativeUtil.classes3Ini0(2516);
    }

    @Override
    @NonNull
    public native String getTopicTag();

    @Override
    @NonNull
    public native String getTopicKey();

    @Override
    public native boolean isSpeakingEnabled();

    @NonNull
    public final native String ˆٴ();

    @NonNull
    public final native String ˆᐧ();
}
