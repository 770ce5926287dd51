/*
 * Customises the KF5 ticket feedback-details screen. onCreate recolours the header and registers
 * the file pickers, and onDestroy clears the pickers and the temp directory. Image picks are
 * copied into the temp directory on the callback's thread and passed to the inherited ᴵˆ. Video
 * picks go through handleSelectedImages, which checks size and duration and copies on a background
 * thread under a progress dialog, then hands the paths to ᴵˆ on the UI thread. For request code 1,
 * the file in ᐧˏ may be swapped for a compressed one before the superclass handles the result.
 */
package com.altatro.custom.kf5;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.altatro.R;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.ByteStringLoader;

import app.util6.FileUtils;
import app.util6.MediaFileUtils;
import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;

import listeners.ChooserCallback;
import app.strings.ResultCallback;

import compat.ResourceUtils;

import sheet.SheetActions;

import app.util2.FilePickerHelper;
import app.util2.ToastUtil;

public class CustomKFFeedBackDetailsActivity extends FeedBackDetailsActivity {
    /**
     * Created lazily on the first handleSelectedImages call and reused afterwards. It is dismissed
     * on the count-limit path, on size and copy failures, and after the loop.
     */
    ProgressDialog progressDialog;

    private void clearCache() {
        File cacheDir = new File(MediaFileUtils.getTempDir());
        if (!cacheDir.exists()) {
            return;
        }

        // The file list is taken on the calling thread, and only the deletions run in the
        // background.
        final File[] files = cacheDir.listFiles();
        ThreadHelper.INSTANCE.runInBackground(() -> {
            for (File file : files) {
                FileUtils.deleteFile(file);
            }
        });
    }

    private void handleSelectedImages(List<Uri> images,int maxCount) {
        if (progressDialog == null) {
            progressDialog = EuUtil.showProgressDialog(this, "", getString(R.string.loading_message));
        }

        if (images.size() > maxCount) {
            // The message is formatted with the fixed number 3, while the check uses maxCount.
            EuUtil.showMessage(this, String.format(getString(R.string.attachment_count_limit), 3));
            progressDialog.dismiss();
            return;
        }

        ThreadHelper.INSTANCE.runInBackground(() -> {
            // Text for a failed copy, loaded once before the loop and reused for every copy
            // failure.
            String toast = ByteStringLoader.load(new byte[]{}, new byte[]{});
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : images) {
                MediaFileUtils.MediaDetails fileInfo = MediaFileUtils.buildMediaDetails(this, uri);
                // The size is converted with unit code 3 and compared with 50, the same number the
                // message shows. Such items are skipped and the dialog is dismissed, but the loop
                // goes on.
                if (app.util2.FileUtils.convertToUnit(fileInfo.size, 3) >= 50.0) {
                    ThreadHelper.mainHandler.post(() -> {
                        ToastUtil.showText(this, ByteStringLoader.load(new byte[]{}, new byte[]{}) + fileInfo.getLocalPath() + String.format(getString(R.string.attachment_size_limit), 50), 0);
                        progressDialog.dismiss();
                    });
                    continue;
                }

                // Items with a duration above 300000 are skipped with a toast, and unlike the
                // other failures, this path leaves the dialog open.
                if (fileInfo.duration > 300000L) {
                    ThreadHelper.mainHandler.post(() -> ToastUtil.showText(this, ByteStringLoader.load(new byte[]{}, new byte[]{}) + fileInfo.getLocalPath() + getString(R.string.attachment_rejected), 0));
                    continue;
                }

                // The local path is both the copy destination and the value collected, and an
                // empty path skips the item with no message.
                String zipPath = fileInfo.getLocalPath();
                if (TextUtils.isEmpty(zipPath)) {
                    continue;
                }

                boolean copy = MediaFileUtils.copyUriToPath(this, uri, zipPath);
                if (!copy) {
                    ThreadHelper.mainHandler.post(() -> {
                        ToastUtil.showText(this, toast, 0);
                        progressDialog.dismiss();
                    });
                    continue;
                }

                paths.add(zipPath);
            }

            // Runs after every item has been handled, even if all were skipped, so ᴵˆ.ʾ may
            // receive an empty list. The dialog is dismissed here again.
            runOnUiThread(() -> {
                if (ᴵˆ != null) {
                    ᴵˆ.ʾ(paths);
                }
                progressDialog.dismiss();
            });
        });
    }


    @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A different file returned by compressFileIfLarge replaces ᐧˏ before
        // super.onActivityResult runs, so the superclass sees the replacement.
        if (requestCode == 1 && resultCode == RESULT_OK && ᐧˏ != null && ᐧˏ.exists()) {
            File realFile = app.util2.FileUtils.compressFileIfLarge(ᐧˏ);
            if (realFile != null && !realFile.getAbsolutePath().equals(ᐧˏ.getAbsolutePath())) {
                ᐧˏ = realFile;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.header_bar).setBackgroundColor(ResourceUtils.getColor(this, R.color.header_background));
        ((ImageView)findViewById(R.id.header_icon)).setColorFilter(ResourceUtils.getColor(this, R.color.icon_tint));
        TextView titleHelp = findViewById(R.id.title_help);
        TextView titleFeedBack = findViewById(R.id.title_feedback);
        titleHelp.setTextColor(ResourceUtils.getColor(this, R.color.title_text));
        titleFeedBack.setTextColor(ResourceUtils.getColor(this, R.color.title_text));
        // Pickers are registered here and their launchers are cleared in onDestroy, so pickMedia
        // and pickVideos are called between the two.
        FilePickerHelper.getInstance().registerAllPickers(this, 6, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FilePickerHelper.getInstance().clearLaunchers();
        clearCache();
    }

    @Override
    public void ˆי(SheetActions.SheetCallback callback) {
        // Options are mapped in rotation: the first option runs the second action, the second runs
        // the third, and the third runs the first. A null callback makes every option do nothing.
        EuUtil.showChooser(this, new ChooserCallback() {
            @Override
            public void onFirstOption() {
                if (callback != null) {
                    callback.onSecondAction();
                }
            }

            @Override
            public void onSecondOption() {
                if (callback != null) {
                    callback.onThirdAction();
                }
            }

            @Override
            public void onThirdOption() {
                if (callback != null) {
                    callback.onFirstAction();
                }
            }
        }, 1);
    }

    /**
     * More than maxCount URIs rejects the whole pick with a message. Otherwise each URI is copied
     * into the temp dir on the callback's thread, empty results are skipped, and picker failures
     * are ignored.
     */
    @Override public void ˆᐧ(final int maxCount) {
        FilePickerHelper.getInstance().pickMedia(new ResultCallback<List<Uri>>() {
            @Override
            public void onResult(List<Uri> images) {
                if (images.size() > maxCount) {
                    EuUtil.showMessage(CustomKFFeedBackDetailsActivity.this, String.format(getString(R.string.image_count_limit), String.valueOf(maxCount)));
                    return;
                }

                ArrayList<String> paths = new ArrayList<>();
                for (Uri uri : images) {
                    String path = MediaFileUtils.copyUriToFile(CustomKFFeedBackDetailsActivity.this, uri, MediaFileUtils.getTempDir());
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }

                    paths.add(path);
                    // ᴵˆ.ʻ is called after every successful copy with the same growing list, so
                    // three good images give calls with sizes 1, 2 and 3.
                    if (CustomKFFeedBackDetailsActivity.this.ᴵˆ != null) {
                        CustomKFFeedBackDetailsActivity.this.ᴵˆ.ʻ(paths);
                    }
                }

            }
            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * Video picks go through handleSelectedImages with the same maxCount, so the count, size and
     * duration checks and the background copying apply. Picker failures are ignored.
     */
    @Override public void ˆᵔ(int maxCount) {
        FilePickerHelper.getInstance().pickVideos(new ResultCallback<List<Uri>>() {
            @Override
            public void onResult(List<Uri> images) {
                handleSelectedImages(images, maxCount);
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

}
