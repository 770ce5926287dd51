/*
 * Shows one exam item: its HTML content in a WebView, an optional audio panel, and a ViewPager
 * holding one QuestionFragment per question of the item. setTikuItem and setCallback supply the
 * item and the ExamPresenter2 that receives page selection, audio button clicks and seek bar
 * events. The item must be set before the view is created, since onCreateView sizes the pages from
 * it. The view is inflated once and reused, and refreshPages, updateItem and setCallback push
 * later changes into the existing views and child fragments.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.tiku.view.QuestionAreaViewPager;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.util2.AppUtils;
import app.util2.DialogHelper;

import annotation.Nullable2;

import app.strings.StringDecryptorHolder;

import androidx.fragment.app.FragmentPagerAdapter;

import exam.ui.QuestionFragment;

import app.util6.FileUtils;

public class QuestionPageFragment extends Fragment {
    public static final String TAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    View rootView;
    ViewPager viewPager;
    FragmentPagerAdapter pagerAdapter;
    TikuItemModel tikuItem;

    SeekBar audioSeekBar;
    public ImageView audioPlayButton;
    public TextView audioTimeText;
    QuestionFragment[] questionFragments;
    /**
     * Receives page selections, audio clicks and seek events, and also supplies the current page
     * index through getCount and the simulation flag that turns off item audio.
     */
    ExamPresenter2 callback;

    public AnimationDrawable audioAnimation;
    /**
     * Routes the play and replay buttons to the callback; clicks from any other id do nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.audio_play_button:
                    callback.playTikuAudio();
                    break;
                case R.id.audio_replay:
                    callback.replayAudio();
                    break;
            }

        }
    };

    /**
     * Checked against the last three characters of each request URL in loadLocalImage.
     */
    private final String imageExtensions = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    // Serves cached images from local files; null lets the WebView load the request itself.
    private WebResourceResponse loadLocalImage(String imageUrl) {
        // The URL needs at least three characters or substring throws; a suffix found in
        // imageExtensions skips the local lookup entirely.
        String suffix = imageUrl.substring(imageUrl.length() - 3, imageUrl.length());
        if (imageExtensions.contains(suffix)) {
            return null;
        }
        // Any other URL is served from the local file FileUtils maps it to, when that file exists;
        // an exception while opening it falls through to null.
        File file = FileUtils.getImageFileName(imageUrl);
        if (file != null && file.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(file);
                String mimetype = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                String encoding = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                return new WebResourceResponse(mimetype, encoding, inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebView webView = (WebView) rootView.findViewById(R.id.tiku_web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Nullable2
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse response = loadLocalImage(request.getUrl().toString());
                // With no local response the default handling applies, so the WebView loads the
                // resource normally.
                return response != null ? response : super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with this prefix open the image preview with the prefix stripped; returning
                // true keeps the WebView from navigating to them.
                if (url.startsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                    openImagePreview(url.substring(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).length()), getActivity());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Nothing is loaded when there is no item or its HTML is empty, so the WebView stays
        // blank.
        if (tikuItem != null && !TextUtils.isEmpty(tikuItem.html_content)) {
            webView.loadDataWithBaseURL(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), tikuItem.html_content, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null);
        }
    }

    private void refreshQuestions() {
        if (questionFragments != null && viewPager != null) {
            // Posted so it runs after pending layout; it jumps without animation to the index from
            // callback.getCount(), then stops playback in each question page created so far.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(callback.getCount(), false);
                    }
                    for (QuestionFragment fragment : questionFragments) {
                        if (fragment != null) {
                            fragment.stopPlayback();
                        }
                    }
                }
            });
        }
    }

    public static void openImagePreview(String path, Activity activity) {
        // Nothing opens while the activity is no longer alive or a dialog is already showing.
        if (!AppUtils.isActivityAlive(activity) || DialogHelper.isDialogShowing(activity)) {
            return;
        }
        // The single path is wrapped as a one-element CornerAttachment list for
        // ImagePreviewActivity.
        CornerAttachment attachment = new CornerAttachment();
        attachment.url = path;
        ArrayList<CornerAttachment> list = new ArrayList<>();
        list.add(attachment);
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), list);
        activity.startActivity(intent);
    }

    @Override
    @Nullable2
    public View getView() {
        return super.getView();
    }

    @Override
    @Nullable2
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once; later calls return the same root, so the pager, WebView and audio
        // panel keep their state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tiku_item, container, false);
            viewPager = (ViewPager) rootView.findViewById(R.id.question_view_pager);
            audioAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.audio_playing_anim);
            // The panel starts hidden, and setupAudio shows it only when the item has audio and
            // the exam is not a simulation.
            rootView.findViewById(R.id.audio_panel).setVisibility(View.GONE);
            if (callback != null && !callback.isSimulation()) {
                setupAudio();
            }
            setupWebView();
            // Filled in by getItem as pages are created; entries stay null for pages the adapter
            // has not built through getItem, which is why callers check for null.
            questionFragments = new QuestionFragment[tikuItem.questions.length];
            pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return tikuItem == null ? 0 : tikuItem.questions.length;
                }

                @Override
                public Fragment getItem(int position) {
                    QuestionFragment fragment = new QuestionFragment();
                    // Outside simulation, creating a page for a question with its own audio stops
                    // the item-level playing animation.
                    if (!TextUtils.isEmpty(tikuItem.questions[position].audio_url)&&!callback.isSimulation()) {
                        audioAnimation.stop();
                    }
                    fragment.createDelegate(tikuItem.questions[position]);
                    fragment.setListener(callback);
                    questionFragments[position] = fragment;
                    return fragment;
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Keeps two pages on each side of the current one alive, so their fragments already
            // exist when swiped to.
            viewPager.setOffscreenPageLimit(tikuItem == null ? 0 : 2);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each selection informs the callback first, then starts the selected page's audio if that
        // page exists. After this listener is added, the pager is cast to QuestionAreaViewPager,
        // so the layout must use that class or the cast throws.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                callback.selectItem(position);
                if (questionFragments != null && questionFragments.length > position) {
                    QuestionFragment fragment = questionFragments[position];
                    if (fragment != null) {
                        fragment.playIfAudio();
                    }
                }
            }
        });
        ((QuestionAreaViewPager) viewPager).setObserver(callback);
        // Reattaches the click listener when setupAudio has already bound the button.
        if (audioPlayButton != null) {
            audioPlayButton.setOnClickListener(clickListener);
        }
    }

    public void setupAudio() {
        // Needs tikuItem and rootView to be set; refreshPages and updateItem call it again to
        // rebind the panel for the current item.
        if (!TextUtils.isEmpty(tikuItem.audio_url)) {
            View audioView = rootView.findViewById(R.id.audio_panel);
            audioSeekBar = (SeekBar) audioView.findViewById(R.id.audio_seek_bar);
            audioPlayButton = (ImageView) audioView.findViewById(R.id.audio_play_button);
            if (audioPlayButton != null) {
                audioPlayButton.setOnClickListener(clickListener);
            }
            if (getContext() != null) {
                // Tints the button background with the theme colour; SRC_IN keeps the drawable's
                // shape and replaces only its colour.
                audioPlayButton.getBackground().setColorFilter(EuUtil.getThemeColor(getContext()), PorterDuff.Mode.SRC_IN);
            }
            audioTimeText = (TextView) audioView.findViewById(R.id.audio_time_text);
            audioView.setVisibility(View.VISIBLE);
            callback.onSeekChanged(audioSeekBar);
            // A new MediaPlayer is created on each call, used only to read the duration.
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(tikuItem.audio_url);
                // Prepared only to read the duration, then released.
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The duration comes in milliseconds and is shown in seconds, so 95000 ms
                        // becomes a max of 95 with progress 0.
                        updateAudioProgress(mediaPlayer.getDuration() / 1000, 0);
                        mediaPlayer.pause();
                        mediaPlayer.release();
                    }
                });
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            rootView.findViewById(R.id.audio_panel).setVisibility(View.GONE);
        }
    }

    public void showCurrentQuestion() {
            // The page at callback.getCount() must already be in questionFragments, or this call
            // fails.
            questionFragments[callback.getCount()].reloadContent();
    }

    public void updateAudioProgress(int duration, int progress) {
        // Ignored until setupAudio has bound the seek bar; both values share one unit, seconds
        // when called from setupAudio.
        if (audioSeekBar == null) {
            return;
        }
        if (duration == 0) {
            audioSeekBar.setProgress(0);
        }
        audioSeekBar.setMax(duration);
        audioSeekBar.setProgress(progress);
        // Shows progress and duration, each formatted by DialogHelper.formatTime, joined by a
        // separator.
        String durationText = DialogHelper.formatTime(progress) + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + DialogHelper.formatTime(duration);
        audioTimeText.setText(durationText);
    }

    public void refreshPages() {
        // Runs only after onCreateView has built the adapter; outside simulation it rebinds the
        // audio panel, then resets the pager.
        if (pagerAdapter != null) {
            if(!callback.isSimulation()) {
                setupAudio();
            }
            refreshQuestions();
        }
    }

    public void setTikuItem(TikuItemModel item)
    {
        tikuItem = item;
    }
    /**
     * Only the item and the audio panel are updated; the pager adapter is not notified, so pages
     * already created keep the questions they were given.
     */
    public void updateItem(TikuItemModel model) {
        setTikuItem(model);
        if(!callback.isSimulation()) {
            setupAudio();
        }
    }

    public void setCallback(ExamPresenter2 php) {
        callback = php;
        // Fragments and the pager created before this call are switched to the new callback, so
        // the callback can be replaced after the view exists.
        if (questionFragments != null) {
            for (QuestionFragment frag : questionFragments) {
                if (frag != null) {
                    frag.setListener(callback);
                }
            }
        }
        if (viewPager != null) {
            ((QuestionAreaViewPager) viewPager).setObserver(callback);
        }
    }

    public void setPlayLevel(int level) {
        // Does nothing until setupAudio has bound the button; otherwise it sets the level of the
        // button's background drawable.
        if (audioPlayButton == null) {
            return;
        }
        audioPlayButton.getBackground().setLevel(level);
    }
}
