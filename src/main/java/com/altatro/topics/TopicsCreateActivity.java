/*
 * Lets the user write a new topic under a CornerNode or edit an existing CornerTopic, depending on
 * the runtime type of the Parcelable in the launching Intent; any other extra closes the screen at
 * once. onCreate sets exactly one of the two fields, and the rest of the activity tests
 * cornerTopic for null to tell editing from creating. Images arrive from AlbumActivity (request
 * 100) or a camera capture (request 104) and are kept in the MessageInputToolBox's selected list.
 * The submit menu item builds or updates the topic, merges attachments and uploads through
 * CornerApi while progressHandler feeds a percentage to the progress dialog; on success it clears
 * temp folders, broadcasts and finishes.
 */
package com.altatro.topics;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.altatro.daily.IOUtils;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.topics.album.imageloader.AlbumActivity;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.ui.widget.MessageInputToolBox;

import net.callback.ProgressListener;
import com.altatro.io.http.BooleanCallback;
import decoder.ByteStrings;
import app.corner.CornerApi;
import broadcast.LocalBroadcaster;
import app.util6.FileUtils;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TopicsCreateActivity extends BaseDictActivity {

    /**
     * Item id of the submit action, added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected; the album result code 102 in onActivityResult is compared separately
     * and does not interact with it.
     */
    private static final int MENU_SUBMIT_ID = 102;
    /**
     * Set only when creating: the node whose id the new topic receives; null while editing.
     */
    private CornerNode cornerNode;
    /**
     * Set from the start when editing; when creating it stays null until submit builds a new
     * topic, after which later code sees a non-null topic.
     */
    private CornerTopic cornerTopic;
    private MessageInputToolBox toolBox;
    private EditText titleInput;
    private EditText contentInput;
    private View deleteButton;
    /**
     * Output path handed to the camera; read back when request 104 returns to check whether a
     * photo was written.
     */
    private String cameraImagePath;
    /**
     * Created on the main thread, so progress reported from the upload callback reaches the dialog
     * as messages whose arg1 is a 0–100 percentage.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateBaseProgressValueDialog(msg.arg1);
        }
    };

    // Keeps the existing attachments still present in the edited list, drops removed ones and appends new ones.
    private List<CornerAttachment> mergeAttachments(List<CornerAttachment> origin, List<CornerAttachment> edited) {
        // With no earlier attachments the edited list is returned unchanged.
        if (origin == null) {
            return edited;
        }
        // An explicit Iterator lets deleted entries be removed from origin during the loop.
        for (Iterator<CornerAttachment> iterator = origin.iterator(); iterator.hasNext(); ) {
            CornerAttachment oldData = iterator.next();
            // An old attachment counts as deleted unless some edited entry has the same url.
            boolean isOldDeleted = true;
            for (int i = 0; i < edited.size(); i++) {
                if (edited.get(i) != null) {
                    if (oldData.url.equals(edited.get(i).url)) {
                        // Nulling the matched slot stops it from being appended again below and
                        // from matching a second old entry; for example origin [a,b] and edited
                        // [b,c] drop a, keep b, null b's slot and append c, giving [b,c].
                        edited.set(i, null);
                        isOldDeleted = false;
                        break;
                    }
                }
            }
            if (isOldDeleted) {
                iterator.remove();
            }
        }
        // Only the non-null slots are left as new attachments; they go after the kept ones, in
        // edited order.
        if (edited.size() > 0) {
            for (CornerAttachment att : edited) {
                if (att != null) {
                    origin.add(att);
                }
            }
        }
        return origin;
    }

    private void initViews() {
        toolBox = (MessageInputToolBox) findViewById(R.id.nB);
        deleteButton = toolBox.findViewById(R.id.ﾞᵢ);
        // Deletion is offered only when an existing topic is being edited.
        if (cornerTopic != null) {
            deleteButton.setVisibility(View.VISIBLE);
        }
        toolBox.setupRecordView(findViewById(R.id.Po));
        // The tool box's own send path is not used (onSend is empty); submission goes through the
        // menu item.
        toolBox.hideSendViews();
        toolBox.setMessageInputCallback(new MessageInputToolBox.MessageInputCallback() {
            @Override
            public void onSend(String text, CornerAttachment... attachments) {
            }

            @Override
            public void onAddImageClick() {
                // Opens the album with the current selection and the number 4 as extras; the reply
                // is handled as request 100 in onActivityResult.
                startActivityForResult(new Intent(TopicsCreateActivity.this, AlbumActivity.class)
                        .putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), toolBox.getSelectedDataList())
                        .putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), 4), 100);
            }
        });
        titleInput = (EditText) findViewById(R.id.m1);
        contentInput = (EditText) findViewById(R.id.l1);
        // A node hint takes precedence; the topic's title and content are prefilled only in the
        // else branch, with one substring replaced by line breaks before display.
        if (cornerNode != null && cornerNode.cornerNodeSettings != null && !TextUtils.isEmpty(cornerNode.cornerNodeSettings.hint)) {
            contentInput.setHint(cornerNode.cornerNodeSettings.hint);
        } else if (cornerTopic != null) {
            titleInput.setText(cornerTopic.title.replace(ByteStrings.toText(new byte[]{}, new byte[]{}), "\n"));
            contentInput.setText(cornerTopic.content.text.replace(ByteStrings.toText(new byte[]{}, new byte[]{}), "\n"));
        }
        // Shared by both inputs: a touch calls updateInputLayout(false, true) on the tool box, and
        // returning false lets the EditText still handle the touch itself.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toolBox.updateInputLayout(false, true);
                return false;
            }
        };
        titleInput.setOnTouchListener(touchListener);
        titleInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter with action id 0 moves focus from title to content and is consumed;
                // other editor actions fall through to default handling.
                if (actionId == 0 && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    titleInput.clearFocus();
                    contentInput.requestFocus();
                    return true;
                }
                return false;
            }
        });
        contentInput.setOnTouchListener(touchListener);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks before deleting; the negative button has no listener and only closes the
                // dialog.
                new AlertDialog.Builder(TopicsCreateActivity.this).setMessage(R.string.ⁱﹳ)
                        .setPositiveButton(R.string.ᵎﹶ, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CornerApi.deleteTopic(cornerTopic, new BooleanCallback() {
                                    @Override
                                    public void onResult(boolean success, String error) {
                                        // On failure nothing is shown and the screen stays open.
                                        if (!success) {
                                            return;
                                        }
                                        Intent broadcast = new Intent();
                                        // The result Intent's action is a string from
                                        // ByteStrings.toText followed by the topic id, so the
                                        // caller can tell which topic was deleted.
                                        broadcast.setAction(ByteStrings.toText(new byte[]{}, new byte[]{}) + cornerTopic.id);
                                        setResult(Activity.RESULT_OK, broadcast);
                                        finish();
                                    }
                                });
                            }
                        })
                        .setNegativeButton(R.string.ᐧᵔ, null)
                        .show();
            }
        });
        // When editing, existing attachments are split: image urls are collected for one refresh,
        // and every other type is added one by one as audio with its duration.
        if (cornerTopic != null) {
            ArrayList<String> imgPaths = new ArrayList<>();
            for (CornerAttachment attachment : cornerTopic.attachment) {
                if (attachment.getEnumType() == CornerAttachment.AttachmentType.IMAGE) {
                    imgPaths.add(attachment.url);
                } else {
                    toolBox.addAudioAttachment(attachment.url, attachment.duration);
                }
            }
            // The image refresh is skipped when the topic has no image attachments.
            if (imgPaths.size() > 0) {
                toolBox.refreshSelectedImages(imgPaths);
            }
        }
    }

    private void showDiscardDialog() {
        // Positive answer finishes without saving anything; negative only closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.ⁱﹶ)
                .setPositiveButton(R.string.ᵎﹶ, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.ᐧᵔ, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer catch only prints the stack trace, so a failure while handling a result leaves
        // the screen as it was.
        try {
            if (requestCode == 100) {
                // The album's returned selection is applied whenever data is present, whatever the
                // result code.
                if (data != null) {
                    try {
                        toolBox.refreshSelectedImages(data.getExtras().getStringArrayList(ByteStrings.toText(new byte[]{}, new byte[]{})));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Result code 102 from the album leads to a camera launch: the selection is
                // applied first, then a timestamped file in the camera temp folder is set as
                // output and the camera starts under request 104.
                if (resultCode == 102) {
                    if (data != null) {
                        try {
                            toolBox.refreshSelectedImages(data.getExtras().getStringArrayList(ByteStrings.toText(new byte[]{}, new byte[]{})));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Intent cameraIntent = new Intent(ByteStrings.toText(new byte[]{}, new byte[]{}));
                    // The current time in milliseconds keeps each capture's file name distinct.
                    cameraImagePath = IOUtils.getCameraTempFolderPath() + System.currentTimeMillis() + ByteStrings.toText(new byte[]{}, new byte[]{});
                    cameraIntent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), Uri.fromFile(new File(cameraImagePath)));
                    startActivityForResult(cameraIntent, 104);
                }
            } else if (requestCode == 104) {
                // The camera's result code is not checked; the file's existence decides whether a
                // photo was taken, and its path is appended to the tool box's selected list before
                // refreshing.
                if (new File(cameraImagePath).exists()) {
                    toolBox.getSelectedDataList().add(cameraImagePath);
                    toolBox.refreshSelectedImages(toolBox.getSelectedDataList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only when title or content has text; attachments alone do not
        // trigger it.
        if ((titleInput != null && contentInput != null) && (!TextUtils.isEmpty(titleInput.getText().toString()) || !TextUtils.isEmpty(contentInput.getText().toString()))) {
            showDiscardDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.J2);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getString(R.string.Tz));
        }
        Parcelable data = getIntent().getParcelableExtra(ByteStrings.toText(new byte[]{}, new byte[]{}));
        if (data instanceof CornerNode) {
            cornerNode = (CornerNode) data;
        } else if (data instanceof CornerTopic) {
            cornerTopic = (CornerTopic) data;
        } else {
            // Returning right after finish keeps initViews from running with both fields null.
            finish();
            return;
        }
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The label differs for editing and creating, decided by cornerTopic when the menu is
        // built.
        menu.add(0, MENU_SUBMIT_ID, 0, getString(cornerTopic != null ? R.string.ᵔˊ : R.string.Uz)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // toolBox is null when onCreate finished early for an unsupported extra.
        if (toolBox != null) {
            toolBox.reset();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == MENU_SUBMIT_ID) {
            // Both title and content are required; otherwise a message is shown and nothing is
            // uploaded.
            if (TextUtils.isEmpty(titleInput.getText().toString()) || TextUtils.isEmpty(contentInput.getText().toString())) {
                EuUtil.showMessage(this, getString(R.string.Pz));
                return super.onOptionsItemSelected(item);
            }
            showBaseProgressValueDialog(true);
            CornerAttachment[] newAtts = toolBox.getAttachments();
            // Creating: a new topic is linked to the node id and gets the tool box's attachments
            // or an empty list.
            if (cornerTopic == null) {
                cornerTopic = new CornerTopic();
                cornerTopic.nodeId = cornerNode.id;
                cornerTopic.content = new CornerContent();
                if (newAtts != null) {
                    cornerTopic.attachment = Arrays.asList(newAtts);
                } else {
                    cornerTopic.attachment = new ArrayList<>();
                }
            } else if (newAtts != null) {
                // Editing with attachments merges them so kept old entries retain their original
                // objects; editing with none clears the list.
                cornerTopic.attachment = mergeAttachments(cornerTopic.attachment, Arrays.asList(newAtts));
            } else {
                cornerTopic.attachment = new ArrayList<>();
            }
            // Title and content are read after the attachment step and overwrite the topic's
            // values in both modes.
            cornerTopic.title = titleInput.getText().toString();
            cornerTopic.content.text = contentInput.getText().toString();
            ProgressListener<CornerTopic> callback = new ProgressListener<CornerTopic>() {
                @Override
                public void onFailure(int reason, Exception e) {
                    dismissBaseProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.Qz), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onProgress(long size, long totalSize) {
                    ByteStrings.toText(new byte[]{}, new byte[]{});
                    ByteStrings.toText(new byte[]{}, new byte[]{});
                    ByteStrings.toText(new byte[]{}, new byte[]{});
                    // A zero or unknown total would divide by zero, so such reports are skipped.
                    if (totalSize <= 0) {
                        return;
                    }
                    Message msg = Message.obtain();
                    // Multiplying before dividing keeps the percentage exact in long arithmetic,
                    // e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
                    msg.arg1 = (int) (size * 100 / totalSize);
                    progressHandler.sendMessage(msg);
                }

                @Override
                public void onResult(final CornerTopic result) {
                    // A result arriving after the activity began finishing is ignored, leaving the
                    // dialog and temp files alone.
                    if (isFinishing()) {
                        return;
                    }
                    dismissBaseProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.Rz), Toast.LENGTH_SHORT).show();
                    // After a successful upload the staged upload files and camera captures are
                    // deleted.
                    FileUtils.deleteDirectory(new File(IOUtils.getUploadFolderPath()));
                    FileUtils.deleteDirectory(new File(IOUtils.getCameraTempFolderPath()));
                    // The local broadcast tells other parts of the app that a topic was posted.
                    LocalBroadcaster.getInstance(TopicsCreateActivity.this).sendBroadcast(new Intent(ByteStrings.toText(new byte[]{}, new byte[]{})));
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            };
            // With no node, i.e. editing, postTopicAndNotify is used; when creating under a node,
            // postTopic.
            if (cornerNode == null) {
                CornerApi.postTopicAndNotify(cornerTopic, callback);
            } else {
                CornerApi.postTopic(cornerTopic, callback);
            }
        }
        // Home/up gets the same discard check as back; with both inputs empty it falls through to
        // the superclass.
        if (id == android.R.id.home) {
            if ((titleInput != null && contentInput != null) && (!TextUtils.isEmpty(titleInput.getText().toString()) || !TextUtils.isEmpty(contentInput.getText().toString()))) {
                showDiscardDialog();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
