/*
 * A chat-style input bar with a text field, a send button and two toggles that switch between an
 * image-attachment strip and a hold-to-talk voice panel, with red dots marking pending
 * attachments. A touch on the record button drives a two-state machine (recordState 1 idle, 2
 * recording). It starts VoiceRecorder into a timestamp-named .mp3 under LocalStorage's temp path
 * and polls the amplitude every 300 ms to swap volume images. On release it either discards the
 * file or keeps it and shows it in VoicePlayerView. Selected image paths live in one list shared
 * with the caller, and getAttachments packs the kept recording and the images for
 * MessageInputCallback.onSend. The touch handler uses views and the recorder that only
 * setupRecordView assigns.
 */
package com.altatro.topics.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.altatro.dict.AppResources;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.ListUtils;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.io.VoiceRecorder;
import com.altatro.topics.io.entities.CornerAttachment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

/**
 * One onClick serves the send, voice, image and voice-reset buttons, telling them apart by view
 * id.
 */
public class MessageInputToolBox extends RelativeLayout implements View.OnClickListener {
    
    /**
     * Gap between amplitude polls, and also the wait before the first poll after recording starts.
     */
    private final static int POST_DELAY_MS = 300;
    
    private EditText messageEditText;
    private Button sendButton;
    private ImageView voiceButton;
    private ImageView imageButton;
    private ImageView imageRedDot;
    private ImageView voiceRedDot;
    private View bottomHideLayout;
    private View imageAttachView;
    private View voiceActionLayout;
    private LinearLayout selectedImageLayout;
    /**
     * Set around programmatic clearFocus calls so that the focus listener does not collapse the
     * panels; the listener itself puts it back to false after every focus change.
     */
    private boolean ignoreFocusChange;
    private MessageInputCallback callback;
    
    private View voiceRecordLayout;
    private View voiceResultLayout;
    private Button recordButton;
    private VoicePlayerView voicePlayerView;

    private ImageView volumeImage;
    private View recordView;
    private ImageView recordImage;
    private ImageView cancelImage;
    private LinearLayout deleteRecordLayout;
    private LinearLayout voiceRecordingHint;
    private LinearLayout voiceLoadingHint;
    private LinearLayout voiceTooShortHint;
    private boolean tooShortShowing = false;
    /**
     * Goes to 2 only after startRecording returns without an IllegalStateException;
     * finishRecording, the delete-area release and the idle release all put it back to 1.
     */
    private int recordState = 1; // 录音操作状态(1:初始状态 2:录音状态)
    private VoiceRecorder voiceRecorder;
    private Handler mHandler = new Handler();
    /**
     * 2 * 60 * 1000 = 120000 ms; the CountDownTimer calls onFinish after this long, which ends the
     * recording as if the button had been released.
     */
    private int maxRecordDuration = 2 * 60 * 1000;//最长录制时间
    private long recordStartTime;//开始录音时间
    private long recordEndTime;//录音结束时间
    private String audioFileName;//录音文件名
    /**
     * Whole seconds from integer division. It also acts as a flag: hasRecordedFile needs it above
     * 0, and deleteRecordFile and each new press set it to 0.
     */
    private long recordDuration;//录制时长（秒）

    private CountDownTimer recordTimer;//定时器

    /**
     * refreshSelectedImages replaces this reference with the list it is given, so the caller's
     * list and this field are the same object, and delete taps remove from it directly.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<String>();
    /**
     * The trailing "add" tile is left out only when the list size equals this value exactly; with
     * the default 4, three images show three thumbnails plus an add tile, and four images show
     * none.
     */
    private int maxImageCount = 4;

    /**
     * Each constructor inflates message_input_layout into this view; the child views are looked up
     * later, in bindViews.
     */
    public MessageInputToolBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.message_input_layout, this);
    }

    public MessageInputToolBox(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.message_input_layout, this);
    }

    public MessageInputToolBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.message_input_layout, this);
    }

    public void setMessageInputCallback(MessageInputCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are only in place once inflation has finished, so the field lookups and
        // listeners are set up here rather than in the constructors.
        bindViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    /**
     * Looks up the bar's children, draws the empty image strip and wires the click, focus and
     * record-touch listeners. The record overlay views used by the touch handler come from
     * setupRecordView instead.
     */
    private void bindViews() {
        messageEditText = (EditText) findViewById(AppResources.IdRes.action_edtMsg);
        sendButton = (Button) findViewById(AppResources.IdRes.action_send);
        voiceButton = (ImageView) findViewById(AppResources.IdRes.action_voice);
        imageButton = (ImageView) findViewById(AppResources.IdRes.action_image);
        imageRedDot = (ImageView) findViewById(AppResources.IdRes.action_image_red);
        voiceRedDot = (ImageView) findViewById(AppResources.IdRes.action_voice_red);
        bottomHideLayout = findViewById(AppResources.IdRes.bottomHideLayout);
        imageAttachView = findViewById(AppResources.IdRes.image_attach_view);
        selectedImageLayout = (LinearLayout) findViewById(AppResources.IdRes.selected_image_layout);

        // With the initial empty list this builds the single "add" tile and clears the image red
        // dot.
        refreshSelectedImages(selectedImagePaths);

        findViewById(AppResources.IdRes.voice_result_button_rest).setOnClickListener(this);
        sendButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);

        // EditText获取焦点之后隐藏录音相关的所有布局
        messageEditText.clearFocus();
        // Any unflagged focus change, gained or lost, calls updateInputLayout(false, true), which
        // hides the image strip, the voice panel and the bottom container together.
        messageEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!ignoreFocusChange) {
                    updateInputLayout(false, true);
                }
                ignoreFocusChange = false;
            }
        });

        voiceActionLayout = findViewById(AppResources.IdRes.voice_action_layout);
        recordButton = (Button) findViewById(AppResources.IdRes.btn_rcd);
        voicePlayerView = (VoicePlayerView) findViewById(AppResources.IdRes.voice_result_view);
        voiceRecordLayout = findViewById(AppResources.IdRes.voice_record_layout);
        voiceResultLayout = findViewById(AppResources.IdRes.voice_result_layout);

        recordButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // touch_x and touch_y are window coordinates: the button's window origin plus the
                // event's view-local offset. This lets them be compared with deleteRecordLayout's
                // window position.
                int[] location = new int[2];
                recordButton.getLocationInWindow(location);

                int btn_rc_Y = location[1];
                int[] del_location = new int[2];
                deleteRecordLayout.getLocationInWindow(del_location);
                int del_Y = del_location[1];
                int del_x = del_location[0];
                float touch_x = location[0] + event.getX();
                float touch_y = location[1] + event.getY();
                // A press starts a recording only when idle; a DOWN while already recording falls
                // through to the drag handling below.
                if (event.getAction() == MotionEvent.ACTION_DOWN && recordState == 1) {
                    // Without the external storage directory the press is refused and nothing is
                    // shown or recorded.
                    if (!Environment.getExternalStorageDirectory().exists()) {
                        Toast.makeText(getContext(), getContext().getString(AppResources.StringRes.msg_unmount_usb), Toast.LENGTH_LONG).show();
                        return false;
                    }
                    recordButton.setBackgroundResource(AppResources.DrawableRes.voice_rcd_btn_pressed);
                    recordView.setVisibility(View.VISIBLE);
                    voiceLoadingHint.setVisibility(View.VISIBLE);
                    voiceRecordingHint.setVisibility(View.GONE);
                    voiceTooShortHint.setVisibility(View.GONE);
                    // After 300 ms the loading hint gives way to the recording hint, unless
                    // finishRecording has meanwhile put up the too-short hint.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!tooShortShowing) {
                                voiceLoadingHint.setVisibility(View.GONE);
                                voiceRecordingHint.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 300);
                    // Any timer left from an earlier press is stopped so that two timers never
                    // race to call finishRecording.
                    if (recordTimer != null) {
                        recordTimer.cancel();
                    }
                    long start = System.currentTimeMillis();
                    // Ticks every 100 ms up to maxRecordDuration. If that runs out, onFinish ends
                    // the recording; the later release then finds recordState 1 and a kept file,
                    // so it falls through and only returns true.
                    recordTimer = new CountDownTimer(maxRecordDuration, 100) {

                        @Override
                        public void onFinish() {
                            Toast.makeText(getContext(), getContext().getString(AppResources.StringRes.topic_record_finish), Toast.LENGTH_SHORT).show();
                            finishRecording();
                        }

                        @Override
                        public void onTick(long milliseconds) {
                            long duration = System.currentTimeMillis() - start;
                            // Prints elapsed whole seconds as two digits, for example 65000 ms
                            // gives "65".
                            System.out.print(String.format("%02d", duration / 1000));
                        }
                    };
                    recordTimer.start();

                    recordImage.setVisibility(View.VISIBLE);
                    deleteRecordLayout.setVisibility(View.GONE);
                    recordStartTime = System.currentTimeMillis();//获取开始录音时间戳
                    // The file name is the press timestamp in milliseconds plus ".mp3", for
                    // example 12345 becomes "12345.mp3". deleteRecordFile, hasRecordedFile and
                    // getAttachments all find the file through this field.
                    audioFileName = recordStartTime + ".mp3";
                    // Zeroed so that hasRecordedFile reports no kept recording until
                    // finishRecording measures a new length.
                    recordDuration = 0;
                    try {
                        startRecording(getRecordFilePath(audioFileName));
                    } catch (IllegalStateException e) {
                        // The recorder could not start: the gesture ends as if it had not begun.
                        recordTimer.cancel();
                        recordButton.setBackgroundResource(AppResources.DrawableRes.voice_rcd_btn_nor);
                        recordView.setVisibility(View.GONE);
                        deleteRecordFile();
                        return false;
                    }
                    // Recording state is entered only after the recorder actually started, so the
                    // release branches below never stop a recorder that never ran.
                    recordState = 2;

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (recordTimer != null) {
                        recordTimer.cancel();
                    }
                    recordButton.setBackgroundResource(AppResources.DrawableRes.voice_rcd_btn_nor);
                    if (recordState == 2) {
                        // Inclusive bounds check of the lift point against the delete area.
                        // Lifting inside it throws the recording away without measuring its
                        // length.
                        if (touch_y >= del_Y && touch_y <= del_Y + deleteRecordLayout.getHeight() && touch_x >= del_x && touch_x <= del_x + deleteRecordLayout.getWidth()) {
                            recordView.setVisibility(View.GONE);
                            recordImage.setVisibility(View.VISIBLE);
                            deleteRecordLayout.setVisibility(View.GONE);
                            stopRecording();
                            recordState = 1;
                            deleteRecordFile();
                            return false;
                        } else {
                            // The gesture's result is finishRecording's: false when the recording
                            // was under one second and got deleted, true otherwise.
                            return finishRecording();
                        }
                    } else if (!hasRecordedFile()) {
                        // With no recording in progress and none kept, a release still stops the
                        // recorder, deletes the file named by audioFileName and goes back to idle.
                        recordView.setVisibility(View.GONE);
                        recordImage.setVisibility(View.VISIBLE);
                        deleteRecordLayout.setVisibility(View.GONE);
                        stopRecording();
                        recordState = 1;
                        deleteRecordFile();
                        return false;
                    }
                }
                // Runs for DOWN and MOVE while recording. Sliding above the button's top edge
                // reveals the delete area, and moving over it switches that area to its focused
                // background and plays the cancel animations.
                if (recordState == 2) {
                    // Window y grows downward, so a smaller y than the button's top means the
                    // finger is above the button.
                    if (touch_y < btn_rc_Y) {
                        Animation cancel_rc = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.cancel_rc);
                        Animation cancel_rc2 = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.cancel_rc2);
                        recordImage.setVisibility(View.GONE);
                        deleteRecordLayout.setVisibility(View.VISIBLE);
                        deleteRecordLayout.setBackgroundResource(AppResources.DrawableRes.voice_rcd_cancel_bg);
                        if (touch_y >= del_Y && touch_y <= del_Y + deleteRecordLayout.getHeight() && touch_x >= del_x && touch_x <= del_x + deleteRecordLayout.getWidth()) {
                            deleteRecordLayout.setBackgroundResource(AppResources.DrawableRes.voice_rcd_cancel_bg_focused);
                            cancelImage.startAnimation(cancel_rc);
                            cancelImage.startAnimation(cancel_rc2);
                        }
                    } else {
                        // Back over or below the button, the microphone image returns and the
                        // delete area is hidden with its background cleared.
                        recordImage.setVisibility(View.VISIBLE);
                        deleteRecordLayout.setVisibility(View.GONE);
                        deleteRecordLayout.setBackgroundResource(0);
                    }

                }

                // Returning true consumes the event, so the button's own touch handling does not
                // run for it.
                return true;
            }
        });
    }


    /**
     * Must be called with the overlay view before the record button is touched. It binds the
     * volume, microphone, cancel, delete-area and hint views that the touch handler,
     * finishRecording and stopRecording use, and creates the recorder.
     */
    public void setupRecordView(View view) {
        recordView = view;
        volumeImage = (ImageView) recordView.findViewById(AppResources.IdRes.volume);
        recordImage = (ImageView) recordView.findViewById(AppResources.IdRes.img1);
        cancelImage = (ImageView) recordView.findViewById(AppResources.IdRes.sc_img1);
        deleteRecordLayout = (LinearLayout) recordView.findViewById(AppResources.IdRes.del_re);
        voiceRecordingHint = (LinearLayout) recordView.findViewById(AppResources.IdRes.voice_rcd_hint_rcding);
        voiceLoadingHint = (LinearLayout) recordView.findViewById(AppResources.IdRes.voice_rcd_hint_loading);
        voiceTooShortHint = (LinearLayout) recordView.findViewById(AppResources.IdRes.voice_rcd_hint_tooshort);

        voiceRecorder = new VoiceRecorder();

    }

    /**
     * Adopts imagePaths by reference and rebuilds the strip. An empty list gives one "add" tile
     * and clears the red dot. Otherwise there is one thumbnail per path with a delete button and
     * tap-to-browse; the keyboard is hidden and the strip is opened. After the thumbnails comes an
     * add tile when the count differs from maxImageCount.
     */
    public void refreshSelectedImages(ArrayList<String> imagePaths) {
        try{
            selectedImagePaths = imagePaths;
            selectedImageLayout.removeAllViews();

            // 若无选中图片直接添加“添加图片”按钮
            if(!ListUtils.isNotEmpty(selectedImagePaths)) {
                View addImageBtn = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.choose_imageview, selectedImageLayout, false);
                final ImageView imageView = (ImageView) addImageBtn.findViewById(AppResources.IdRes.image);
                addImageBtn.setTag("add");
                // Each tile is decoded to a 120 x 120 target, and the bitmap is set asynchronously
                // when loading completes.
                ImageSize targetSize = new ImageSize(120, 120);
                ImageLoader.getInstance().loadImage("drawable://" + AppResources.DrawableRes.album_add, targetSize, DisplayImageOptions.createSimple(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        imageView.setImageBitmap(loadedImage);
                    }

                });
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onAddImageClick();
                        }
                    }
                    
                });
                selectedImageLayout.addView(addImageBtn);
                setAttachmentVisible(AttachmentType.IMAGE, false);

            // 若有选中图片，添加选中图片

            } else {
                for (final String path : selectedImagePaths) {
                    final View imageview = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.choose_imageview, selectedImageLayout, false);
                    final ImageView imageView = (ImageView) imageview.findViewById(AppResources.IdRes.image);
                    View delBtn = imageview.findViewById(AppResources.IdRes.image_remove);
                    delBtn.setVisibility(View.VISIBLE);
                    selectedImageLayout.addView(imageview);
                    ImageSize targetSize = new ImageSize(120, 120);
                    // This URI string is also what the tap handler searches for in its rebuilt
                    // list to find the browse start position.
                    final String imageUri = "file:///" + path;
                    ImageLoader.getInstance().loadImage(imageUri, targetSize, DisplayImageOptions.createSimple(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            imageView.setImageBitmap(loadedImage);
                        }

                    });
                    delBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Removes the first entry equal to this path from the shared list,
                                // then only this tile's view. The red dot stays on while any path
                                // remains.
                                selectedImagePaths.remove(path);
                                selectedImageLayout.removeView(imageview);
                                setAttachmentVisible(AttachmentType.IMAGE, ListUtils.isNotEmpty(selectedImagePaths));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Once the last image is gone the strip is rebuilt, so only the single
                            // add tile is left.
                            if (!ListUtils.isNotEmpty(selectedImagePaths)) {
                                refreshSelectedImages(selectedImagePaths);
                            }
                        }
                        
                    });
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The URI list is built at tap time from the current paths, so
                                // earlier deletions are reflected. indexOf returns the first
                                // match, so the start position is that of the first tile with this
                                // path.
                                ArrayList<String> imagesOnlineList = new ArrayList<String>();
                                for (String p : selectedImagePaths) {
                                    imagesOnlineList.add("file:///" + p);
                                }
                                Intent intent = new Intent(v.getContext(), AlbumBrowseActivity.class);
                                intent.putStringArrayListExtra("IMAGES", imagesOnlineList);
                                intent.putExtra("IMAGES_POSITION", imagesOnlineList.indexOf(imageUri));
                                intent.putExtra("IMAGES_ONLINE", true);
                                v.getContext().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            
                        }
                        
                    });
                }
                // Any leftover "add" tile is removed before a fresh one is appended, so at most
                // one sits at the end.
                View addImageBtn = selectedImageLayout.findViewWithTag("add");
                if (addImageBtn != null) {
                    selectedImageLayout.removeView(addImageBtn);
                }
                if (ListUtils.isNotEmpty(selectedImagePaths)) {
                    // The flag keeps the focus listener from collapsing everything during
                    // clearFocus. setLayoutState(false, true, false) then hides the voice panel
                    // but keeps the bottom container, and setImageLayoutState(false, false) shows
                    // the image strip.
                    ignoreFocusChange = true;
                    messageEditText.clearFocus();
                    hideKeyboard(getContext(), messageEditText);
                    setLayoutState(false, true, false);
                    setImageLayoutState(false, false);
                    ignoreFocusChange = false;
                    setAttachmentVisible(AttachmentType.IMAGE, true);
                }
                // The add tile goes after all thumbnails, so it is always the last child.
                if (selectedImagePaths.size() != maxImageCount) {
                    View imageview = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.choose_imageview, selectedImageLayout, false);
                    final ImageView imageView = (ImageView) imageview.findViewById(AppResources.IdRes.image);
                    imageview.setTag("add");
                    ImageSize targetSize = new ImageSize(120, 120);
                    ImageLoader.getInstance().loadImage("drawable://" + AppResources.DrawableRes.album_add, targetSize, DisplayImageOptions.createSimple(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            imageView.setImageBitmap(loadedImage);
                        }

                    });
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.onAddImageClick();
                            }
                        }
                        
                        
                        });
                    selectedImageLayout.addView(imageview);
                }
                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Chooses which toolbar red dot setAttachmentVisible switches.
     */
    private enum AttachmentType {
        IMAGE, VOICE
    }
    
    /**
     * VISIBLE for true and GONE for false, so a hidden dot takes up no room in the toolbar.
     */
    private void setAttachmentVisible(AttachmentType type, boolean isVisible) {
        try {
            switch (type) {
            case IMAGE:
                imageRedDot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case VOICE:
                voiceRedDot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes effect at the next refreshSelectedImages call; tiles already built are not changed.
     */
    public void setMaxImageSelectCount(int max) {
        maxImageCount = max;
    }
    
    @Override
    public void onClick(View v) {
        // onSend gets the raw text and getAttachments' result, which is null when nothing is
        // attached. The field is then unfocused without the ignore flag, so if it had focus the
        // listener collapses the panels.
        if (v.getId() == AppResources.IdRes.action_send) {
            try {
                if (callback != null) {
                    callback.onSend(messageEditText.getText().toString(), getAttachments());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            messageEditText.clearFocus();
            hideKeyboard(getContext(), messageEditText);

        } else if (v.getId() == AppResources.IdRes.action_voice) {
            // The flag is set before clearFocus because the focus listener runs inside that call.
            // Clearing it right after is enough, since the panel toggle itself runs 25 ms later.
            ignoreFocusChange = true;
            messageEditText.clearFocus();
            hideKeyboard(getContext(), messageEditText);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // If the voice panel is showing, both setters hide every panel and the bottom
                    // container. If it is hidden, it opens with the result view when a recording
                    // is kept and the record view otherwise.
                    boolean isVoiceLayoutVisible = voiceActionLayout.getVisibility() != View.GONE;
                    setLayoutState(hasRecordedFile(), isVoiceLayoutVisible, isVoiceLayoutVisible);
                    if (isVoiceLayoutVisible) {
                        setImageLayoutState(true, true);
                    }
                }
            }, 25);
            ignoreFocusChange = false;

        } else if (v.getId() == AppResources.IdRes.action_image) {
            // With no images selected the image button goes straight to the picker callback. With
            // images it toggles the strip: open hides everything including the bottom container,
            // and closed shows the strip and the container.
            if (!ListUtils.isNotEmpty(getSelectedDataList())) {
                messageEditText.clearFocus();
                hideKeyboard(getContext(), messageEditText);
                if (callback != null) {
                    callback.onAddImageClick();
                }
                
            } else {
                ignoreFocusChange = true;
                messageEditText.clearFocus();
                hideKeyboard(getContext(), messageEditText);
                new Handler().postDelayed(new Runnable() {
                    
                    @Override
                    public void run() {
                        boolean isImageLayoutVisible = imageAttachView.getVisibility() != View.GONE;
                        setImageLayoutState(isImageLayoutVisible, false);
                        if (isImageLayoutVisible) {
                            setLayoutState(false, true, true);
                        }
                    }
                }, 25);
                ignoreFocusChange = false;
            }
        } else if (v.getId() == AppResources.IdRes.voice_result_button_rest) {
            // Reset returns the voice panel to its record view, deletes the kept file (which also
            // zeroes recordDuration) and clears the voice dot.
            setLayoutState(false, false,false);
            deleteRecordFile();
            setAttachmentVisible(AttachmentType.VOICE, false);
        }
    }

    /**
     * Only the text field and send button are hidden; the image and voice toggles stay usable.
     */
    public void hideSendViews() {
        messageEditText.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
    }

    /**
     * The first block always hides the image strip, the voice panel and the bottom container. The
     * keyboard is hidden only on request, and with isHide true the hide is repeated when either
     * panel is still showing.
     */
    public void updateInputLayout(boolean hideKeyboard, boolean isHide) {
        try {
            setImageLayoutState(true, true);
            setLayoutState(false, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (hideKeyboard) {
                hideKeyboard(getContext(), messageEditText);
            }
            if (isHide && (imageAttachView.getVisibility() != View.GONE || voiceActionLayout.getVisibility() != View.GONE)) {
                setImageLayoutState(true, false);
                setLayoutState(false, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Controls the voice panel and always hides the image strip first. isHide hides the panel, and
     * also hides the bottom container when hideVoiceLayout is true. Otherwise showResult chooses
     * the result view over the record view, and the panel and container are shown.
     */
    private void setLayoutState(boolean showResult, boolean isHide, boolean hideVoiceLayout) {
        try {
            imageAttachView.setVisibility(View.GONE);
            if (isHide) {
                if (hideVoiceLayout) {
                    bottomHideLayout.setVisibility(View.GONE);
                }
                voiceActionLayout.setVisibility(View.GONE);
            } else {
                if (showResult) {
                    voiceRecordLayout.setVisibility(View.GONE);
                    voiceResultLayout.setVisibility(View.VISIBLE);
                } else {
                    voiceRecordLayout.setVisibility(View.VISIBLE);
                    voiceResultLayout.setVisibility(View.GONE);
                }
                voiceActionLayout.setVisibility(View.VISIBLE);
                bottomHideLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of setLayoutState for the image strip; it always hides the voice panel first,
     * and hides the bottom container only when both flags are true.
     */
    private void setImageLayoutState(boolean isHide, boolean hideVoiceLayout) {
        try {
            voiceActionLayout.setVisibility(View.GONE);
            if (isHide) {
                if (hideVoiceLayout) {
                    bottomHideLayout.setVisibility(View.GONE);
                }
                imageAttachView.setVisibility(View.GONE);
            } else {
                imageAttachView.setVisibility(View.VISIBLE);
                bottomHideLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public EditText getMessageEditText() {
        return messageEditText;
    }
    
    /**
     * Audio comes first, if a file was kept, followed by the images in list order; null when there
     * is neither. For example, a kept 5 s recording and two images give three entries, with audio
     * at index 0 carrying duration 5.
     */
    public CornerAttachment[] getAttachments() {
        CornerAttachment[] attachments = null;
        try {
            ArrayList<CornerAttachment> datas = ListUtils.newArrayList();
            if (hasRecordedFile()) {
                // recordDuration is a long in seconds and is narrowed to int for the attachment.
                datas.add(new CornerAttachment(getRecordFilePath(audioFileName), (int)recordDuration, CornerAttachment.AttachmentType.AUDIO));
            }
            if (ListUtils.isNotEmpty(selectedImagePaths)) {
                for (String p : selectedImagePaths) {
                    datas.add(new CornerAttachment(p, CornerAttachment.AttachmentType.IMAGE));
                }
            }
            attachments = !ListUtils.isNotEmpty(datas) ? null : datas.toArray(new CornerAttachment[datas.size()]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachments;
    }
    
    /** Shows a voice message the topic already has, as a recording is shown once made. */
    public void addAudioAttachment(String url, int duration) {
        // Shows the result view and the voice dot, but leaves audioFileName and recordDuration
        // unchanged. hasRecordedFile and getAttachments therefore still report on the local
        // recording only.
        setLayoutState(true, false, false);
        voicePlayerView.setVoice(url, duration);
        setAttachmentVisible(AttachmentType.VOICE, true);
    }

    /**
     * Returns the live list that the strip and delete buttons change, not a copy.
     */
    public ArrayList<String> getSelectedDataList() {
        return selectedImagePaths;
    }

    /**
     * Returns false when no InputMethodManager is available; otherwise it returns whatever
     * hideSoftInputFromWindow reports for the view's window.
     */
    public static Boolean hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager != null ? inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0) : false;
    }

    public Boolean showKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false when no InputMethodManager is available.
        return inputMethodManager != null ? inputMethodManager.showSoftInput(view, 0) : false;
    }

    /**
     * Clears the text and keyboard, then updateInputLayout(true, false) hides all panels. The
     * image list is cleared in place, so a caller holding it sees it empty. The strip is rebuilt
     * with its add tile, the recording is deleted and both red dots are cleared.
     */
    public void reset() {
        try {
            messageEditText.setText("");
            messageEditText.clearFocus();
            hideKeyboard(getContext(), messageEditText);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        updateInputLayout(true, false);
        if(ListUtils.isNotEmpty(selectedImagePaths)){
            selectedImagePaths.clear();
        }
        refreshSelectedImages(selectedImagePaths);
        deleteRecordFile();
        setAttachmentVisible(AttachmentType.IMAGE, false);
        setAttachmentVisible(AttachmentType.VOICE, false);
    }
    
    /**
     * Same as reset, with the keyboard hidden once more afterwards.
     */
    public void resetInput() {
        reset();
        hideKeyboard(getContext(), getMessageEditText());
    }
    
    /**
     * Stops the recorder and measures the length in whole seconds. For example, 900 ms gives 0,
     * which shows the too-short hint for 500 ms, deletes the file and returns false. 2500 ms gives
     * 2, which hides the overlay and, if the file exists, shows it in the result view with the
     * voice dot. An exception is only printed, and true is returned.
     */
    private boolean finishRecording() {
        try {
            voiceRecordingHint.setVisibility(View.GONE);
            stopRecording();
            recordEndTime = System.currentTimeMillis();
            recordState = 1;
            recordDuration = (recordEndTime - recordStartTime) / 1000;
            if (recordDuration < 1) {
                // While set, this blocks the 300 ms runnable from the press from showing the
                // recording hint over the too-short hint.
                tooShortShowing = true;
                voiceLoadingHint.setVisibility(View.GONE);
                voiceRecordingHint.setVisibility(View.GONE);
                voiceTooShortHint.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        voiceTooShortHint.setVisibility(View.GONE);
                        recordView.setVisibility(View.GONE);
                        tooShortShowing = false;
                    }
                }, 500);
                deleteRecordFile();
                return false;
            }
            recordView.setVisibility(View.GONE);
            System.err.print("time:" + recordDuration);
            // The result view and the voice dot are only shown when the recorder actually left a
            // file on disk.
            if (new File(getRecordFilePath(audioFileName)).exists()) {
                setLayoutState(true, false, false);
                voicePlayerView.setVoice(getRecordFilePath(audioFileName), recordDuration);
                setAttachmentVisible(AttachmentType.VOICE, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    
    // 删除生成的音频文件
    private void deleteRecordFile() {
        try {
            File recordFile = new File(getRecordFilePath(audioFileName));
            if (recordFile.exists()) {
                recordFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordDuration = 0;
    }
    
    /**
     * A recording counts only when its file exists and its measured length is at least one second.
     * Any exception while checking is printed and counts as no recording.
     */
    private boolean hasRecordedFile() {
        boolean hasRecord = false;
        try {
            hasRecord = new File(getRecordFilePath(audioFileName)).exists() && recordDuration > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasRecord;
    }
    
    private String getRecordFilePath(String fileName) {
        // All recordings go into the temp directory reported by LocalStorage, named by file name
        // alone.
        return LocalStorage.getTempPath() + "/" + fileName;
    }
    
    /**
     * If voiceRecorder.start throws, the exception reaches the touch handler before the first
     * amplitude poll is queued.
     */
    private void startRecording(String path) {
        voiceRecorder.start(path);
        mHandler.postDelayed(amplitudeRunnable, POST_DELAY_MS);
    }

    private void stopRecording() {
        // Pending callbacks are removed before the recorder stops, so no queued amplitude poll
        // runs after the stop; the volume image is then reset to its lowest level.
        mHandler.removeCallbacks(stopRecordRunnable);
        mHandler.removeCallbacks(amplitudeRunnable);
        voiceRecorder.stop();
        volumeImage.setImageResource(AppResources.DrawableRes.amp1);
    }

    private Runnable stopRecordRunnable = new Runnable() {
        @Override
        public void run() {
            stopRecording();
        }
    };

    /**
     * Reads the level, updates the image and queues itself again every POST_DELAY_MS, until
     * stopRecording removes it from the handler.
     */
    private Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            double amplitude = voiceRecorder.getAmplitude();
            updateVolumeImage(amplitude);
            mHandler.postDelayed(amplitudeRunnable, POST_DELAY_MS);
        }
    };

    private void updateVolumeImage(double amplitude) {
        // The amplitude is truncated and paired into levels: 0-1 amp1, 2-3 amp2 and so on up to
        // 10-11 amp6. Anything else, such as 12 or more, goes to amp7; for example 5.8 becomes 5
        // and shows amp3.
        int x = (int)amplitude;
        switch (x) {
            case 0:
            case 1:
                volumeImage.setImageResource(AppResources.DrawableRes.amp1);
                break;
            case 2:
            case 3:
                volumeImage.setImageResource(AppResources.DrawableRes.amp2);
                break;
            case 4:
            case 5:
                volumeImage.setImageResource(AppResources.DrawableRes.amp3);
                break;
            case 6:
            case 7:
                volumeImage.setImageResource(AppResources.DrawableRes.amp4);
                break;
            case 8:
            case 9:
                volumeImage.setImageResource(AppResources.DrawableRes.amp5);
                break;
            case 10:
            case 11:
                volumeImage.setImageResource(AppResources.DrawableRes.amp6);
                break;
            default:
                volumeImage.setImageResource(AppResources.DrawableRes.amp7);
                break;
        }
    }

    /**
     * onSend gets the text and getAttachments' array, or null for the varargs when there are no
     * attachments. onAddImageClick is called from the add tiles, and from the image button when no
     * images are selected.
     */
    public interface MessageInputCallback {
        public void onSend(String text, CornerAttachment... attachments);
        public void onAddImageClick();
    }
}
