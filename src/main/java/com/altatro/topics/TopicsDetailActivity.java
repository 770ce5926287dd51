/*
 * Shows one topic with its replies. The topic arrives as a parcelable intent extra and is bound
 * into a list header. Replies are fetched page by page into a pull-to-refresh list. A bottom input
 * toolbox posts new replies with attachments. The topic field is shared state: each time a fresh
 * copy is fetched it replaces the field, and bindTopicInfo is called again. Like and favorite
 * actions update the UI first and undo it if the server call reports failure. Those actions and
 * edit results set dataChanged, and onPause then sends the current topic out as a local broadcast.
 */
package com.altatro.topics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.daily.IOUtils;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionManager;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.topics.album.imageloader.AlbumActivity;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CornerTopic$$Parcelable;
import com.altatro.topics.ui.widget.CustomURLTextView;
import com.altatro.topics.ui.widget.MessageInputToolBox;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.topics.ui.widget.VoicePlayerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import decoder.ByteStrings;
import app.strings.ResultCallback;

import com.altatro.utils.EuUtil;
import app.util6.DateUtil;
import app.util6.FileUtils;

import app.corner.DictApi;
import app.corner.CornerApi;

import adapter.TopicReplyAdapter;


import com.altatro.io.http.BooleanCallback;
import net.callback.ProgressListener;



import broadcast.LocalBroadcaster;

import audio.AudioPlayer;

import app.util6.AppUiUtils;
import app.util2.ListPrefs;
import app.util2.ShareHelper;

/**
 * Implements MessageInputCallback so the toolbox reports its send and add-image events back here,
 * through onSend and onAddImageClick.
 */
public class TopicsDetailActivity extends BaseDictActivity implements
        MessageInputToolBox.MessageInputCallback {
    private ImageView avatarView;
    private ImageView hotView;
    private TextView userNameView;
    private TextView timeView;
    private TextView titleView;
    private CustomURLTextView contentView;
    private VoicePlayerView voicePlayer;
    private View likeContainer;
    private ImageView likeIcon;
    private TextView likesCountView;
    private View replyContainer;
    private TextView repliesCountView;
    private ImageView sortIcon;
    private ImageView favoriteIcon;

    private PullToRefreshListView listView;
    private View headerView;
    private MessageInputToolBox inputToolBox;
    private CornerTopic topic;
    private TopicReplyAdapter replyAdapter;
    private ShareHelper shareHelper;
    private final int PAGE_SIZE = 100;
    /**
     * Number of the reply page last requested. Pull-down sets it to 1 and pull-up adds one.
     * toggleSortOrder sets it to 0, which loadReplies handles like page 1 because of its page <= 1
     * check.
     */
    private int page = 1;
    /**
     * Stops a second pull from scheduling another load during the 500 ms delay. The runnable
     * clears it right after it issues the request, not when the reply data arrives.
     */
    private boolean refreshing;
    /**
     * True while a reply post is in flight. onSend refuses another send until onResult or
     * onFailure of that post clears it.
     */
    private boolean submitting;
    /**
     * Created lazily in onSend with the calling thread's looper. It carries upload percentages
     * from onProgress to the progress dialog.
     */
    private Handler progressHandler;

    /**
     * Passed to every getTopicReplies call to choose the reply order. toggleSortOrder flips it and
     * reloads from the start.
     */
    private boolean reverseOrder = false;
    // 数据是否出现刷新
    private boolean dataChanged = false;
    /**
     * Request code for the edit screen; onActivityResult matches it.
     */
    private static final int CREATE_TOPIC_REQUEST = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ʽﾞ);
        // The launching intent must carry the topic under this key. Without it there is nothing to
        // show, so the activity finishes and returns before any view is touched.
        topic = getIntent().getParcelableExtra(ByteStrings.toText(new byte[]{}, new byte[]{}));
        if (topic == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(topic.title)) {
            ActionBar bar = getSupportActionBar();
            if (bar != null) {
                bar.setWindowTitle(topic.title);
            }
        }
        // View setup and the first page load share one guard. An exception here is only logged,
        // and the screen stays open with whatever was built.
        try {
            initViews();
            loadReplies(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The parcelled topic is shown first. When the server copy arrives it replaces the field
        // and the header is rebound. On failure the parcelled copy stays.
        CornerApi.getTopicById(topic.id,
                new ResultCallback<CornerTopic>() {
                    @Override
                    public void onResult(CornerTopic result) {
                        if (result != null) {
                            topic = result;
                            bindTopicInfo();
                        }

                    }

                    @Override
                    public void onFailure(int errCode, Exception e) {

                    }
                });
    }

    private void bindListeners() {

        // Any change in scroll state hides the soft keyboard and collapses the input toolbox. A
        // failure there is only logged.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (view == null) return;
                try {
                    EuUtil.hideKeyboard(TopicsDetailActivity.this, view);
                    inputToolBox.updateInputLayout(true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        // Mode BOTH, set in initViews, enables both callbacks. Pull-down restarts at page 1;
        // pull-up asks for the next page.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                if (refreshing) {
                    return;
                }
                refreshing = true;
                // The page counter is changed only inside the delayed runnable, so the gesture
                // itself changes no state for 500 ms. The refreshing flag blocks repeats during
                // that time.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        page = 1;
                        loadReplies(page);
                        refreshing = false;
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                if (refreshing) {
                    return;
                }
                refreshing = true;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // After pages 1 and 2 are shown, this requests page 3, and loadReplies
                        // appends it to the adapter's existing list.
                        page += 1;
                        loadReplies(page);
                        refreshing = false;
                    }
                }, 500);
            }
        });

        // One listener serves the five header views registered below and tells them apart by view
        // id. favoriteIcon is the only registered view whose id matches none of the first four
        // checks, so it takes the last branch.
        View.OnClickListener actionListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.ᐧʿ) {
                    handleAction(TopicReplyAdapter.OnTopicClickListener.LIKE);
                } else if (id == R.id.ᐧˆ) {
                    handleAction(TopicReplyAdapter.OnTopicClickListener.REPLY);
                } else if (id == R.id.ᐧˉ) {
                    toggleSortOrder();
                } else if (id == R.id.G) {
                    UserTopicInfoActivity.launch(TopicsDetailActivity.this, topic.userInfo);
                } else {
                    // On the current user's own topic, the favorite icon opens the editor instead
                    // of toggling the favorite. bindTopicInfo gives it a separate image for that
                    // case.
                    if (topic.userInfo.isSelf(UserSessionManager.getCurrentUserInfo())) {
                        openEditTopic();
                    } else {
                        toggleCollect();
                    }

                }
            }
        };
        likeContainer.setOnClickListener(actionListener);
        replyContainer.setOnClickListener(actionListener);
        sortIcon.setOnClickListener(actionListener);
        favoriteIcon.setOnClickListener(actionListener);
        avatarView.setOnClickListener(actionListener);
    }

    /**
     * Sets the icon first from the current isFavorite value, then calls the server. If the call
     * reports failure, the callback puts back the previous image and shows an error toast.
     * dataChanged is set either way, so onPause will broadcast the topic.
     */
    private void toggleCollect() {
        dataChanged = true;
        if (!topic.isFavorite) {
            favoriteIcon.setImageResource(R.drawable.ﾞˎ);
            topic.collect(new BooleanCallback() {
                @Override
                public void onResult(boolean success, String msg) {
                    if (!success) {
                        favoriteIcon.setImageResource(R.drawable.ﾞˏ);
                        EuUtil.showToast(TopicsDetailActivity.this, R.string.M1);
                    }
                }
            });
        } else {
            favoriteIcon.setImageResource(R.drawable.ﾞˏ);
            topic.disCollect(new BooleanCallback() {
                @Override
                public void onResult(boolean success, String msg) {
                    if (!success) {
                        favoriteIcon.setImageResource(R.drawable.ﾞˎ);
                        EuUtil.showToast(TopicsDetailActivity.this, R.string.M1);
                    }
                }
            });
        }
    }

    /**
     * Sends a parcelable copy of the current topic to the create screen in edit mode. The result
     * comes back under CREATE_TOPIC_REQUEST in onActivityResult.
     */
    private void openEditTopic() {
        Intent intent = new Intent(TopicsDetailActivity.this, TopicsCreateActivity.class);
        final String topicFieldKey = ByteStrings.toText(new byte[]{}, new byte[]{});
        intent.putExtra(topicFieldKey, new CornerTopic$$Parcelable(topic));
        startActivityForResult(intent, CREATE_TOPIC_REQUEST);
    }

    /**
     * Picks the like icon from isLiked as it was before the call. After issuing the request it
     * rewrites the count from topic.likes. If the call fails, the callback rewrites the count
     * again, sets the icon using the opposite mapping, and shows a toast.
     */
    private void toggleLike() {
        dataChanged = true;
        if (topic.isLiked) {
            likeIcon.setImageResource(R.drawable.Fk);
        } else {
            likeIcon.setImageResource(R.drawable.Gk);
        }
        topic.like(new BooleanCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (!success) {
                    setCountText(likesCountView, topic.likes);
                    if (!topic.isLiked) {
                        likeIcon.setImageResource(R.drawable.Fk);
                    } else {
                        likeIcon.setImageResource(R.drawable.Gk);
                    }

                    EuUtil.showToast(TopicsDetailActivity.this, R.string.M1);
                }
            }
        });
        setCountText(likesCountView, topic.likes);
    }

    /**
     * Refreshes the list right after issuing the like, so the row shows whatever the reply object
     * holds at that moment. A failed call refreshes again and shows a toast.
     */
    private void likeReply(CornerReply reply) {
        reply.like(new BooleanCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (!success) {
                    replyAdapter.notifyDataSetChanged();
                    EuUtil.showToast(TopicsDetailActivity.this, R.string.M1);
                }
            }
        });
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * A result for page 0 or 1 replaces the adapter data with a new list. Any later page is
     * appended to the adapter's current list, so that list must accept additions. A null or empty
     * result leaves the list as it is. Every path ends the pull-to-refresh animation, including
     * failure.
     */
    private void loadReplies(final int page) {
        CornerApi.getTopicReplies(topic.id, page, reverseOrder,
                new ResultCallback<CornerReply[]>() {
                    @Override
                    public void onResult(CornerReply[] result) {
                        if (result != null && result.length > 0) {
                            final ArrayList<CornerReply> datas = ListPrefs.newList();
                            if (page <= 1) {
                                datas.addAll(Arrays.asList(result));
                                replyAdapter.setData(datas);
                            } else {
                                replyAdapter.getData().addAll(
                                        Arrays.asList(result));
                            }
                            replyAdapter.notifyDataSetChanged();
                        }
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(int errCode, Exception e) {
                        listView.onRefreshComplete();
                    }
                });
    }

    /**
     * Fills every header view from the topic field. It runs from initViews, after the server fetch
     * in onCreate, and after an edit, so each step overwrites what was there before.
     */
    private void bindTopicInfo() {
        // Passes half of 36dp in pixels as the avatar corner value. At density 2 that is 72 px, so
        // 36.
        DictApi.displayPlaceholderImage(
                topic.userInfo.avatarUrl,
                EuUtil.dp2px(this, 36.0) / 2, avatarView);

        userNameView.setText(topic.userInfo.userName);
        timeView.setText(DateUtil.formatRelativeTime(
                topic.createdTime.getTime(), false));
        titleView.setText(topic.title);
        contentView.setText(topic.content.text);
        // The hot marker is removed from layout (GONE), not just hidden, when the topic is not
        // hot.
        hotView.setVisibility(topic.isHot() ? View.VISIBLE : View.GONE);
        setCountText(likesCountView, topic.likes);
        setCountText(repliesCountView, topic.replies);
        // On the user's own topic the icon shows a distinct image because a click opens the
        // editor. Otherwise it shows the favorite state.
        if (topic.userInfo.isSelf(UserSessionManager.getCurrentUserInfo())) {
            favoriteIcon.setImageResource(R.drawable.ﾞי);
        } else {
            if (topic.isFavorite) {
                favoriteIcon.setImageResource(R.drawable.ﾞˎ);
            } else {
                favoriteIcon.setImageResource(R.drawable.ﾞˏ);
            }
        }

        // Voice and image views are touched only when the topic has attachments. With no
        // attachments the voice player keeps its layout state and old images stay.
        if (ListPrefs.isNotEmpty(topic.attachment)) {
            // The predicate matches AUDIO attachments. If the resulting list is non-empty its
            // first element feeds the player; otherwise the player is hidden.
            List<CornerAttachment> audios = b.a.b.t.a(topic.attachment)
                    .c(new b.a.b.b.t<CornerAttachment, Integer>() {
                        @Override
                        public boolean apply(CornerAttachment attachment, Integer value) {
                            return CornerAttachment.AttachmentType.AUDIO.equals(attachment.getEnumType());
                        }
                    }).A();
            if (ListPrefs.isNotEmpty(audios)) {
                voicePlayer.setVoice(audios.get(0).url, audios.get(0).duration);
            } else {
                voicePlayer.hide();
            }

            // The predicate matches IMAGE attachments, and the mapper takes each one's url. The
            // result is the list of image urls.
            final List<String> images = b.a.b.t.a(topic.attachment)
                    .c(new b.a.b.b.t<CornerAttachment, Integer>() {
                        @Override
                        public boolean apply(CornerAttachment attachment, Integer value) {
                            return CornerAttachment.AttachmentType.IMAGE.equals(attachment.getEnumType());
                        }
                    }).g(new b.a.b.b.h<CornerAttachment, String>() {
                        @Override
                        public String apply(CornerAttachment arg) {
                            return arg.url;
                        }
                    }).A();
            if (ListPrefs.isNotEmpty(images)) {
                LinearLayout imgsContainer = (LinearLayout) headerView.findViewById(R.id.z5);
                // Cleared first so that rebinding, which happens at least twice in onCreate when
                // the fetch succeeds, does not stack duplicate thumbnails.
                imgsContainer.removeAllViews();

                for (String imgUrl : images) {
                    ImageView imgView = (ImageView) LayoutInflater.from(this).inflate(R.layout.ˆˊ, imgsContainer, false);
                    imgsContainer.addView(imgView);
                    // Each thumbnail is cached in memory and stretched to fill its inflated image
                    // view.
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imgUrl, imgView, new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED).build());
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every thumbnail opens the picture browser with the full url list,
                            // starting at index 0 whichever image was tapped.
                            BrowsePictureActivity.startPictures(TopicsDetailActivity.this, images, null, 0, null);
                        }
                    });
                }
            }
        }
    }

    /**
     * Both actions need a logged-in user; otherwise the login flow starts and nothing else
     * happens. Action values other than REPLY and LIKE are ignored.
     */
    private void handleAction(final TopicReplyAdapter.OnTopicClickListener act) {
        if (!isLogin()) {
            loginAction();
            return;
        }
        switch (act) {
            case REPLY:
                inputToolBox.getMessageEditText().requestFocus();
                inputToolBox.getMessageEditText().postDelayed(
                        new Runnable() {

                            @Override
                            public void run() {
                                // The 500 ms delay gives the focus request time to apply before
                                // the keyboard is shown. Tagging the topic author and clearing the
                                // hint makes onSend post a plain reply with no name prefix.
                                inputToolBox.setTag(topic.userInfo.userId);
                                inputToolBox.getMessageEditText().setHint("");
                                inputToolBox.getMessageEditText().requestFocus();
                                inputToolBox.showKeyboard(getApplicationContext(),
                                        inputToolBox.getMessageEditText());
                            }
                        }, 500);
                break;
            case LIKE:
                toggleLike();
                break;
        }
    }

    /**
     * Sends a local broadcast carrying the topic id and a parcelable copy of the topic. onPause
     * calls it only after dataChanged was set.
     */
    private void broadcastTopicUpdate(CornerTopic topic) {
        Intent intent = new Intent(ByteStrings.toText(new byte[]{}, new byte[]{}));
        final String topicIdFieldKey = ByteStrings.toText(new byte[]{}, new byte[]{});
        intent.putExtra(topicIdFieldKey, topic.id);
        final String dataFieldKey = ByteStrings.toText(new byte[]{}, new byte[]{});
        intent.putExtra(dataFieldKey, new CornerTopic$$Parcelable(topic));
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Counts below 1 show as blank instead of 0. For example 0 shows nothing and 12 shows "12".
     */
    private void setCountText(TextView v, int value) {
        if (value < 1) {
            v.setText("");
        } else {
            v.setText(value + "");
        }
    }

    /**
     * Flips the order and reloads from page 0, which loadReplies treats as a first page, so the
     * current list is replaced. The sort icon follows the new order.
     */
    private void toggleSortOrder() {
        reverseOrder ^= true;
        page = 0;
        loadReplies(0);
        if (reverseOrder) {
            sortIcon.setImageResource(R.drawable.dl);
        } else {
            sortIcon.setImageResource(R.drawable.cl);
        }
    }

    /**
     * The adapter gets the header view and the topic so it can draw the header as part of the
     * list. Header actions are routed back to handleAction.
     */
    private void setupReplyAdapter() {

        replyAdapter = new TopicReplyAdapter(this, headerView, topic);
        listView.setAdapter(replyAdapter);
        replyAdapter.setOnActionListener(new TopicReplyAdapter.OnActionListener() {

            @Override
            public void onTopicAction(TopicReplyAdapter.OnTopicClickListener act) {
                handleAction(act);
            }

            @Override
            public void onReplyAction(TopicReplyAdapter.OnTopicClickListener act, final CornerReply reply, int position) {
                switch (act) {
                    case IMAGE:
                        try {
                            // Collects the url of each image attachment on the tapped reply, using
                            // the same predicate and mapper as bindTopicInfo. Any exception, such
                            // as from a reply without attachments, is only logged.
                            List<String> imgs = b.a.b.t.a(reply.attachment)
                                    .c(new b.a.b.b.t<CornerAttachment, Integer>() {
                                        @Override
                                        public boolean apply(CornerAttachment attachment, Integer value) {
                                            return CornerAttachment.AttachmentType.IMAGE.equals(attachment.getEnumType());
                                        }
                                    }).g(new b.a.b.b.h<CornerAttachment, String>() {
                                        @Override
                                        public String apply(CornerAttachment arg) {
                                            return arg.url;
                                        }
                                    }).A();
                            BrowsePictureActivity.startPictures(TopicsDetailActivity.this, imgs, null, 0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case LIKE:
                        if (!isLogin()) {
                            loginAction();
                            return;
                        }
                        likeReply(reply);
                        break;
                    case REPLY:
                        // Scrolls the tapped reply near the top, 30 px down, at position + 1.
                        // Position 0 is not scrolled.
                        if (position > 0) {
                            try {
                                ListView lv = listView.getRefreshableView();
                                lv.setSelectionFromTop(position + 1, 30);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        inputToolBox.setTag(reply.userInfo.userId);
                        // Replying to someone other than the topic author puts a prefix plus that
                        // user's name in the hint, and onSend later formats it into the content.
                        // Replying to the author clears the hint so no prefix is added.
                        if (!reply.userInfo.userId.equals(topic.userInfo.userId)) {
                            inputToolBox.getMessageEditText().setHint(ByteStrings.toText(new byte[]{}, new byte[]{}) + reply.userInfo.userName);
                        } else {
                            inputToolBox.getMessageEditText().setHint("");
                        }

                        inputToolBox.getMessageEditText().requestFocus();
                        // A shorter 50 ms delay than the header reply path before the keyboard is
                        // shown.
                        inputToolBox.getMessageEditText().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        inputToolBox.getMessageEditText().requestFocus();
                                        inputToolBox.showKeyboard(getApplicationContext(), inputToolBox.getMessageEditText());
                                    }
                                }, 50);
                        break;
                }
            }
        });
    }

    /**
     * Views live inside the inflated header, not in the activity layout, so they are looked up on
     * headerView. The exceptions are the input toolbox and the record view.
     */
    private void initViews() {
        listView = (PullToRefreshListView) findViewById(R.id.Me);
        // BOTH enables pull-down and pull-up, which bindListeners maps to first page and next
        // page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        headerView = getLayoutInflater().inflate(R.layout.L2,
                listView.getRefreshableView(), false);

        avatarView = (ImageView) headerView.findViewById(R.id.G);
        hotView = (ImageView) headerView.findViewById(R.id.A);
        userNameView = (TextView) headerView.findViewById(R.id.H);
        timeView = (TextView) headerView.findViewById(R.id.E);
        titleView = (TextView) headerView.findViewById(R.id.F);
        contentView = (CustomURLTextView) headerView.findViewById(R.id.C);
        voicePlayer = (VoicePlayerView) headerView.findViewById(R.id.I);
        likeContainer = headerView.findViewById(R.id.ᐧʿ);
        likeIcon = (ImageView) likeContainer.findViewById(R.id.De);
        // Only the liked state is set here. An unliked topic keeps the image the layout declares.
        if (topic.isLiked) {
            likeIcon.setImageResource(R.drawable.Gk);
        }
        replyContainer = headerView.findViewById(R.id.ᐧˆ);
        sortIcon = (ImageView) headerView.findViewById(R.id.ᐧˉ);
        favoriteIcon = (ImageView) headerView.findViewById(R.id.LB);
        likesCountView = (TextView) headerView.findViewById(R.id.MB);
        repliesCountView = (TextView) headerView.findViewById(R.id.NB);
        inputToolBox = (MessageInputToolBox) findViewById(R.id.nB);
        inputToolBox.setupRecordView(findViewById(R.id.Po));
        inputToolBox.setMessageInputCallback(this);
        // The reply composer accepts at most one image. This matches the count of 1 passed to the
        // album in onAddImageClick.
        inputToolBox.setMaxImageSelectCount(1);
        // Order matters: the header views must exist before bindTopicInfo fills them and before
        // the adapter takes headerView. Listeners are bound last so every view they touch has been
        // found.
        bindTopicInfo();
        setupReplyAdapter();
        bindListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single share action with id 100, always shown in the action bar.
        // onOptionsItemSelected matches that id.
        menu.add(1, 100, 0, R.string.s5).setIcon(R.drawable.bl)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared audio player so a topic's voice clip does not keep playing after the
        // screen is destroyed.
        AudioPlayer.getInstance().stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 100) {
            shareTopic();
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareTopic() {

        // Hides the keyboard before handing the topic to the share helper.
        EuUtil.hideKeyboard(TopicsDetailActivity.this, inputToolBox.getMessageEditText());
        AppUiUtils.shareTopic(this, topic, null);
    }

    /**
     * Sending needs a login, no post already in flight, a loaded topic, and either text or at
     * least one attachment in the toolbox. The first failing check shows its message or starts
     * login and returns.
     */
    @Override
    public void onSend(String content, CornerAttachment... attachments) {
        if (!isLogin()) {
            loginAction();
            return;
        }
        if (submitting) {
            EuUtil.showToast(this, R.string.Wz);
            return;
        }
        if (topic == null) return;
        if (TextUtils.isEmpty(content)) {
            if (inputToolBox.getAttachments() == null || inputToolBox.getAttachments().length == 0) {
                EuUtil.showToast(this, R.string.Vz);
                return;
            }
        }
        showBaseProgressValueDialog(true);
        submitting = true;
        // A non-empty hint means a specific user is being answered. The format string then merges
        // the hint and the typed text into the content that is posted.
        if (!TextUtils.isEmpty(inputToolBox.getMessageEditText().getHint())) {
            content = String.format(ByteStrings.toText(new byte[]{}, new byte[]{}), inputToolBox.getMessageEditText().getHint(), content);
        }
        // Created only once and reused by later sends. Because it is built here, progress messages
        // are handled on the thread that called onSend.
        if (progressHandler == null) {
            progressHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    updateBaseProgressValueDialog(msg.arg1);
                }
            };
        }
        // The toolbox tag holds the user id set by the last reply action. If no reply action ever
        // set it, getTag returns null and that is what gets passed.
        CornerApi.postReply(topic.id, content, (String) inputToolBox.getTag(), new ProgressListener<CornerReply>() {
            @Override
            public void onResult(final CornerReply reply) {
                submitting = false;
                if (reply != null) {
                    try {
                        // When the activity is closing, the callback returns before any UI work,
                        // including the dialog dismissal at the end.
                        if (isFinishing()) {
                            return;
                        }

                        if (inputToolBox != null) {
                            inputToolBox.resetInput();
                            inputToolBox.getMessageEditText().setHint("");
                        }
                        if (replyAdapter == null) {
                            setupReplyAdapter();
                        }
                        // The adapter is created first if it is missing, and the new reply is
                        // added locally instead of reloading pages.
                        replyAdapter.addReply(reply);
                        replyAdapter.notifyDataSetChanged();
                        EuUtil.showToast(TopicsDetailActivity.this, R.string.hA);
                        // After a successful post, the upload and camera temp folders are deleted.
                        FileUtils.deleteDirectory(new File(IOUtils.getUploadFolderPath()));
                        FileUtils.deleteDirectory(new File(IOUtils.getCameraTempFolderPath()));
                        ListView lv = listView.getRefreshableView();
                        // Scrolls to the last row so the reply just added comes into view.
                        lv.setSelection(replyAdapter.getCount() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismissBaseProgressDialog();
            }

            @Override
            public void onProgress(long done, long total) {
                // A non-positive total would divide by zero, so such updates are dropped.
                if (total <= 0) {
                    return;
                }
                Message msg = Message.obtain();
                // Percent is computed in long before the cast, so large byte counts do not
                // overflow. For example 512 of 2048 gives 25.
                msg.arg1 = (int) (done * 100 / total);
                progressHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                submitting = false;
                dismissBaseProgressDialog();
                EuUtil.showToast(TopicsDetailActivity.this, R.string.fA);
            }
        }, attachments);
    }

    /**
     * Holds the target file of a pending camera capture between starting the camera and its result
     * under request code 104.
     */
    private String cameraImagePath;

    @Override
    public void onAddImageClick() {
        // Opens the album with the images already chosen and a limit of 1, under request code 100.
        startActivityForResult(new Intent(this, AlbumActivity.class)
                .putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), inputToolBox.getSelectedDataList())
                .putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), 1), 100);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                // The album result refreshes the toolbox images. A result code of 102 also means
                // the user asked for the camera, which is then launched.
                case 100:
                    if (data != null) {
                        try {
                            inputToolBox.refreshSelectedImages(data.getExtras().getStringArrayList(ByteStrings.toText(new byte[]{}, new byte[]{})));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //打开摄像头
                    if (resultCode != 102) break;
                    try {
                        if (data != null) {
                            try {
                                inputToolBox.refreshSelectedImages(data.getExtras().getStringArrayList(ByteStrings.toText(new byte[]{}, new byte[]{})));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        final String captureAction = ByteStrings.toText(new byte[]{}, new byte[]{});
                        Intent intent = new Intent(captureAction);
                        // The photo path is the camera temp folder plus the current time in
                        // milliseconds plus a suffix, so each capture gets a new file.
                        cameraImagePath = IOUtils.getCameraTempFolderPath() + System.currentTimeMillis() + ByteStrings.toText(new byte[]{}, new byte[]{});//使用时间戳命名
                        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), Uri.fromFile(new File(cameraImagePath)));
                        startActivityForResult(intent, 104);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 104: //摄像头操作
                    // If cameraImagePath is null, new File throws NullPointerException and the
                    // catch only logs it. The photo is added only when the camera actually wrote
                    // the file.
                    try {
                        File f = new File(cameraImagePath);
                        if (f.exists()) {
                            inputToolBox.getSelectedDataList().add(cameraImagePath);
                            inputToolBox.refreshSelectedImages(inputToolBox.getSelectedDataList());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Only an OK result counts. Canceling the editor returns at once without setting
                // dataChanged.
                case CREATE_TOPIC_REQUEST:
                    if (resultCode != RESULT_OK) return;
                    dataChanged = true;
                    // With no action on the result, the edited topic is fetched again and rebound
                    // on the UI thread. An action with the matching prefix instead broadcasts the
                    // topic id and closes this screen.
                    final String actName = data == null ? null : data.getAction();
                    if (actName == null) {
                        CornerApi.getTopicById(topic.id,
                                new ResultCallback<CornerTopic>() {
                                    @Override
                                    public void onResult(final CornerTopic result) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                topic = result;
                                                bindTopicInfo();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(int errCode, Exception e) {

                                    }
                                });
                    } else if (actName.startsWith(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(ByteStrings.toText(new byte[]{}, new byte[]{}));
                        intent.putExtra(ByteStrings.toText(new byte[]{}, new byte[]{}), topic.id);
                        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
                        finish();
                    }
                    break;
                default:
                    // Any other request code goes to the share SDK so its own result handling can
                    // finish.
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        try {
            if (inputToolBox != null)
                inputToolBox.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Broadcasts the topic each time the screen pauses after any like, favorite or edit
        // change, because dataChanged stays true once set.
        if (dataChanged) {
            broadcastTopicUpdate(topic);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
