// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the screen
// of one feedback ticket. No KF5 service runs here: it shows its header and the attachments picked for a reply, loads
// no replies and sends nothing. The SDK's own camera and picker screens are not here either: the screen's subclass
// picks images and files itself.
package com.kf5.sdk.ticket.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kf5.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sheet.SheetActions;

public class FeedBackDetailsActivity extends AppCompatActivity {
    private static final int MAX_IMAGES = 6;
    private static final int MAX_FILES = 3;

    /** The photo the camera was asked to write. */
    protected File ᐧˏ;
    /** The attachments of the reply being written. */
    protected Attachments ᴵˆ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf5_activity_feedback_details);
        ᴵˆ = new Attachments((TextView) findViewById(R.id.kf5_details_attachments));
        findViewById(R.id.kf5_details_attach).setOnClickListener(v -> ˆי(new SheetActions.SheetCallback() {
            @Override
            public void onFirstAction() {
            }

            @Override
            public void onSecondAction() {
                ˆᐧ(MAX_IMAGES - ᴵˆ.images.size());
            }

            @Override
            public void onThirdAction() {
                ˆᵔ(MAX_FILES - ᴵˆ.files.size());
            }
        }));
    }

    /** Asks how to attach; the SDK's own sheet is not here. */
    public void ˆי(SheetActions.SheetCallback callback) {
    }

    /** Picks up to maxCount images. */
    public void ˆᐧ(int maxCount) {
    }

    /** Picks up to maxCount files. */
    public void ˆᵔ(int maxCount) {
    }

    /** The attachments of a reply, listed by name. */
    public static class Attachments {
        private final TextView view;
        private final List<String> images = new ArrayList<>();
        private final List<String> files = new ArrayList<>();

        Attachments(TextView view) {
            this.view = view;
        }

        /** The images are these. */
        public void ʻ(List<String> paths) {
            images.clear();
            images.addAll(paths);
            show();
        }

        /** The files are these. */
        public void ʾ(List<String> paths) {
            files.clear();
            files.addAll(paths);
            show();
        }

        private void show() {
            List<String> names = new ArrayList<>();
            for (String path : images) {
                names.add(new File(path).getName());
            }
            for (String path : files) {
                names.add(new File(path).getName());
            }
            view.setText(TextUtils.join("\n", names));
        }
    }
}
