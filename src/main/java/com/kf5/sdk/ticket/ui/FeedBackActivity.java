/*
 * Runs a feedback form where the user types text, attaches files from the camera or an image
 * picker, and submits a ticket through a TicketSubmitPresenter. The selectedFiles list and the
 * rows in attachmentContainer change together: each accepted result in onActivityResult adds a
 * file and its row, and each remove button takes both away. Submit stays disabled until the
 * trimmed text is non-empty. With attachments, submitting starts presenter.uploadAttachments.
 * Without them it calls createTicket(null) directly, and onSubmit forwards any parameters it
 * receives to createTicket. On success a refresh broadcast is sent and the screen closes.
 */
package com.kf5.sdk.ticket.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf5.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import maps.ParamMap;
import com.altatro.dict.ui.widget.ActionSheetDialog;
import loading.DataLoader;
import loader.PresenterSupplier;
import loader.PresenterCacheLoader;
import mvp.PresenterActivity;
import model.ModelFactory;
import app.util2.AppUtils;
import com.altatro.utils.EuUtil;
import app.util.TicketTitleProvider;
import tickets.TicketSubmitPresenter;
import tickets.view.TicketView;

public class FeedBackActivity extends PresenterActivity<TicketSubmitPresenter, TicketView> implements
        TicketView, View.OnTouchListener, View.OnClickListener {

    private EditText contentInput;
    private ImageView attachButton;
    private LinearLayout attachmentContainer;
    private TextView submitButton;
    private ImageView closeButton;
    /**
     * Files chosen for upload, in the same order as their rows. The picker is offered only while
     * fewer than six are held. getSelectedFiles hands out this same list, not a copy.
     */
    private List<File> selectedFiles = new ArrayList<>();
    /**
     * Stays null until initViews runs. Every attachment row shares this one object, so the rows
     * must not be added before initViews.
     */
    private LinearLayout.LayoutParams attachmentLayoutParams = null;
    /**
     * Tracks whether the trimmed text is non-empty, so the watcher enables submit only when the
     * text goes from empty to filled.
     */
    private boolean hasContent = false;
    /**
     * Both must be granted before openCamera is called, both from the sheet and after the
     * permission round trip.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Builds an action sheet with a camera item, shown only on devices with any camera, and a
     * gallery item. Each item checks its permissions and, if they are missing, requests them with
     * code 17 or 19, which onActivityResult handles. When six files are already held, a toast is
     * shown instead of the sheet.
     */
    private void showAttachmentPicker() {
        if (selectedFiles.size() < 6) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity)
                    .init()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                actionSheetDialog.addSheetItem(getString(R.string.ʻﹶ),
                        ActionSheetDialog.SheetStyle.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                if (hasPermissions(cameraPermissions)) {
                                    openCamera();
                                } else {
                                    requestPermissions(17, 0, cameraPermissions);
                                }
                            }
                        });
            }
            actionSheetDialog.addSheetItem(getString(R.string.ʻﾞ),
                    ActionSheetDialog.SheetStyle.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            if (hasPermissions(storagePermissions)) {
                                // Asks only for the slots left: with 2 files held, at most 4
                                // images are requested.
                                pickImages(6 - selectedFiles.size());
                            } else {
                                requestPermissions(19, 0, storagePermissions);
                            }
                        }
                    }).show();
        } else {
            showToast(getString(R.string.ʻᵢ));
        }
    }

    /**
     * Inflates one row showing the file name. Its remove button gets a listener that holds both
     * this file and this row, so a tap removes exactly this pair.
     */
    private View createAttachmentView(File file) {
        LayoutInflater inflater =
                (LayoutInflater)
                        this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.ʼᵢ, null);
        TextView attachmentName = (TextView) convertView.findViewById(R.id.ˊʼ);
        ImageView thumbImg = (ImageView) convertView.findViewById(R.id.ˉﹶ);
        TextView deleteBtn = (TextView) convertView.findViewById(R.id.ˉˈ);
        attachmentName.setText(file.getName());
        deleteBtn.setOnClickListener(new AttachmentRemoveListener(file, convertView));
        return convertView;
    }

    /**
     * Codes 17 and 19 retry the camera or the picker once the permissions are held. Any other code
     * is handled only on RESULT_OK: 1 is a camera capture and 2 is a picker result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19 and 17 come back from the storage and camera permission requests
        if (requestCode == 19) {
            if (hasPermissions(storagePermissions)) {
                pickImages(6 - selectedFiles.size());
            }
        } else if (requestCode == 17) {
            if (hasPermissions(cameraPermissions)) {
                openCamera();
            }
        } else {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    try {
                        // A capture that left no file on disk adds no entry and no row.
                        if (photoFile != null && photoFile.exists()) {
                            selectedFiles.add(photoFile);
                            // The container is shown for the first attachment, and the remove
                            // listener hides it again when the list empties.
                            if (attachmentContainer.getVisibility() == View.GONE) {
                                attachmentContainer.setVisibility(View.VISIBLE);
                            }
                            attachmentContainer.addView(createAttachmentView(photoFile), attachmentLayoutParams);
                            // Asks the media scanner to index the new photo file.
                            Intent f = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(photoFile);
                            f.setData(contentUri);
                            sendBroadcast(f);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 2) {
                    try {
                        if (data != null) {
                            // The picker returns file paths. Empty paths and paths with no file
                            // behind them are skipped. Because the catch sits outside the loop, an
                            // exception stops the remaining paths, while files added before it
                            // stay.
                            ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
                            if (selectList != null) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    String file = selectList.get(i);
                                    if (!TextUtils.isEmpty(file)) {
                                        File attachmentFile = new File(file);
                                        if (attachmentFile != null && attachmentFile.exists()) {
                                            selectedFiles.add(attachmentFile);
                                            if (attachmentContainer.getVisibility() == View.GONE) {
                                                attachmentContainer.setVisibility(View.VISIBLE);
                                            }
                                            attachmentContainer.addView(createAttachmentView(attachmentFile), attachmentLayoutParams);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The network check comes first, so offline taps neither upload nor create anything.
        if (id == R.id.ˈﹶ) {//submit
            if (!AppUtils.isNetworkAvailable(activity)) {
                showToast(getString(R.string.ʼᵢ));
                return;
            }
            if (selectedFiles.size() > 0) {
                submitting = true;
                presenter.uploadAttachments();
            } else {
                submitting = true;
                presenter.createTicket(null);
            }
        } else if (id == R.id.ˈﹳ) {//close
            finish();
        } else if (id == R.id.ʾˆ) {//attach
            // Hides the keyboard before the sheet opens over the form.
            EuUtil.hideKeyboard(activity, contentInput);
            showAttachmentPicker();
        }
    }

    /**
     * Makes the input focusable by touch on its first touch. Returning false lets the normal touch
     * handling still place the cursor and open editing.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.ʾˈ) {
            if (!contentInput.hasFocus()) {
                contentInput.setFocusableInTouchMode(true);
            }
        }
        return false;
    }

    /**
     * After the superclass handling, posts the error text as a toast on the UI thread; the
     * TimerTask is used only as a Runnable.
     */
    @Override
    public void onLoadError(int code, final String message) {
        super.onLoadError(code, message);
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    /**
     * Wires the input, the attach, close and submit buttons, and the shared row layout: wrap
     * content with a 1-pixel bottom margin. Submit starts disabled and is enabled by
     * ContentTextWatcher.
     */
    @Override
    protected void initViews() {
        super.initViews();
        attachmentContainer = (LinearLayout) findViewById(R.id.ʾˑ);
        contentInput = (EditText) findViewById(R.id.ʾˈ);
        contentInput.setOnTouchListener(this);
        contentInput.addTextChangedListener(new ContentTextWatcher());
        attachButton = (ImageView) findViewById(R.id.ʾˆ);
        attachButton.setOnClickListener(this);
        attachmentLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        attachmentLayoutParams.bottomMargin = 1;
        closeButton = (ImageView) findViewById(R.id.ˈﹳ);
        closeButton.setOnClickListener(this);
        submitButton = (TextView) findViewById(R.id.ˈﹶ);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
    }

    /**
     * Sends the title from TicketTitleProvider along with the raw, untrimmed content text.
     */
    @Override
    public Map<String, String> getTicketParams() {
        Map<String, String> params = new ParamMap<>();
        params.put("title", TicketTitleProvider.getTitle());
        params.put("content", contentInput.getText().toString());
        return params;
    }

    /**
     * Returns a loader built with a supplier that creates a TicketSubmitPresenter over
     * ModelFactory's ticket model.
     */
    @Override
    public DataLoader<TicketSubmitPresenter> createLoader(int id, Bundle args) {
        return new PresenterCacheLoader<>(this, new PresenterSupplier<TicketSubmitPresenter>() {
            @Override
            public TicketSubmitPresenter create() {
                return new TicketSubmitPresenter(ModelFactory.ticketModel());
            }
        });
    }

    /**
     * Posts createTicket to the UI thread, so the presenter call never runs on the caller's
     * thread.
     */
    @Override
    public void onSubmit(final Map<String, String> params) {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                presenter.createTicket(params);
            }
        });
    }

    /**
     * On the UI thread, broadcasts the refresh action so any receiver registered for it can
     * reload. It then shows a success toast and finishes the activity.
     */
    @Override
    public void onSubmitSuccess() {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction("com.kf5sdk.ticket.REFRESH");
                sendBroadcast(intent);
                showToast(getString(R.string.ʻˉ));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ʽʽ;
    }

    @Override
    public List<File> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * Ties one remove button to its file and row, and removes them together.
     */
    private class AttachmentRemoveListener implements View.OnClickListener {
        private File attachedFile;
        private View attachedView;

        public AttachmentRemoveListener(File file, View view) {
            attachedFile = file;
            attachedView = view;
        }

        @Override
        public void onClick(View v) {
            attachmentContainer.removeView(attachedView);
            // List.remove drops the first entry equal to this file. If the same path was attached
            // twice, each tap removes one entry, so the count still matches the rows.
            selectedFiles.remove(attachedFile);
            if (selectedFiles.size() == 0) {
                attachmentContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the submit button in step with whether the text holds anything besides whitespace.
     */
    private class ContentTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means whitespace-only text counts as empty: "   " disables submit, while "
            // a " enables it.
            String content = s.toString().trim();
            if (content.length() > 0) {
                // The guard skips re-enabling on every keystroke once the button is already on.
                if (!hasContent) {
                    hasContent = true;
                    submitButton.setEnabled(true);
                }
            } else {
                hasContent = false;
                submitButton.setEnabled(false);
            }

        }
    }

}
