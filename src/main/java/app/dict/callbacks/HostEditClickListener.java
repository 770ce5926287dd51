/*
 * Click listener that captures a BookCenterFragment, an EditText, an Activity, a book and an
 * OooO0O0 instance, so its native onClick can use all five together.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.OooO0O0;
import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EuBookMeta;

public final class HostEditClickListener implements View.OnClickListener {
    public final Activity activity;
    public final EuBookMeta book;
    public final OooO0O0 dialog;
    public final BookCenterFragment host;
    /**
     * The EditText itself is kept, not a snapshot of its text, so its content can change between
     * construction and the click.
     */
    public final EditText text;

    static {
        NativeUtil.classes3Ini0(1752);
    }

    public HostEditClickListener(BookCenterFragment host, EditText text, Activity activity, EuBookMeta book, OooO0O0 dialog) {
        this.host = host;
        this.text = text;
        this.activity = activity;
        this.book = book;
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View view);
}
