/*
 * Lists the recorded pronunciations of one word, passed as the "show_word" extra, and lets the
 * user play each recording, vote it up or down, and share it. An empty word closes the screen at
 * once. Otherwise the title is set, the list is built and voices are requested from TopicsService
 * through a cache-aware handler, whose cached and network results both replace the list.
 * pronounces backs the adapter, and votedPronounces records items voted on in this screen so they
 * cannot be voted again. Playback uses the shared VoicePlayer, which is stopped when the screen is
 * destroyed.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.altatro.dict.AppResources.DrawableRes;
import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.model.Pronounce;
import com.altatro.dict.model.VoiceData;
import com.altatro.dict.model.VoiceVoteUpDown;
import com.altatro.dict.util.ListUtils;
import util.MapUtils;
import com.altatro.dict.util.SocialShare;
import com.altatro.topics.io.TopicsService;
import com.altatro.topics.io.VoicePlayer;
import com.altatro.topics.io.loopj.handler.GsonCacheResponseHandler;
import com.altatro.topics.io.loopj.handler.GsonResponseHandler;
import com.umeng.socialize.bean.h;
import com.umeng.socialize.bean.n;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GlobalVoiceActivity extends BaseActivity {

    /**
     * Reads pronounces directly, so every replacement of that list must be followed by
     * notifyDataSetChanged.
     */
    private GlobalVoiceActivity.VoiceAdapter adapter;
    private View loadingView;
    /**
     * Replaced with a new list on each successful load, not appended to; rows and vote callbacks
     * always read the current one.
     */
    private List<Pronounce> pronounces = ListUtils.newList();
    /**
     * Only membership matters, and every value stored is true; containsKey relies on Pronounce's
     * equals and hashCode.
     */
    private HashMap<Pronounce, Boolean> votedPronounces = MapUtils.newMap();
    private String showWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_glodbalvoice);
        // A null or empty word finishes the screen before any view or request is set up.
        showWord = getIntent().getStringExtra("show_word");
        if (TextUtils.isEmpty(showWord)) {
            finish();
        } else {
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setTitle(showWord);
            }
            initViews();
            loadVoices();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from screens opened by the share flow go to SocialShare before the normal
        // handling.
        SocialShare shareHelper = SocialShare.getInstance(this);
        shareHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
        // The spinner stays visible until the first result or failure arrives.
        loadingView = findViewById(IdRes.center_loading);
        loadingView.setVisibility(View.VISIBLE);
        ListView voiceList = (ListView) findViewById(IdRes.voice_list);
        // Inflated with the list as parent for layout params but not attached, then added before
        // setAdapter, which older Android versions require for footers.
        View footerView = getLayoutInflater().inflate(LayoutRes.globalvoice_footerview, voiceList, false);
        voiceList.addFooterView(footerView);
        adapter = new GlobalVoiceActivity.VoiceAdapter();
        voiceList.setAdapter(adapter);
    }

    private void loadVoices() {
        // Both callbacks below funnel into showVoices, so a cached copy can show first and be
        // replaced when the network copy arrives.
        TopicsService.getInstance().getGlobalVoices(this, showWord, false,
                new GsonCacheResponseHandler(VoiceData.class) {

            @Override
            public void onCacheSuccess(Object result) {
                handleCached((VoiceData) result);
            }

            @Override
            public void onGsonSuccess(Object response) {
                handleLoaded((VoiceData) response);
            }

            public void handleLoaded(VoiceData response) {
                showVoices(response);
            }

            @Override
            public void onGsonFail(int statusCode) {
                // Skips all UI work once the screen is closing, which also stops a late response
                // from acting after an earlier failure already called finish().
                if (!isFinishing()) {
                    loadingView.setVisibility(View.GONE);
                    // Only closes the screen when nothing is shown yet; if a cached list is
                    // already displayed, a network failure just hides the spinner and keeps it.
                    if (!ListUtils.isNotEmpty(pronounces)) {
                        Toast.makeText(getApplicationContext(), getString(StringRes.vote_notfound), Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    }
                }
            }

            public void handleCached(VoiceData response) {
                showVoices(response);
            }

            public void showVoices(VoiceData response) {
                if (!isFinishing()) {
                    loadingView.setVisibility(View.GONE);
                    // A non-empty array replaces the list with a new ArrayList copy, which vote
                    // results later update in place with set().
                    if (response != null && response.pronounces != null && response.pronounces.length > 0) {
                        pronounces = new ArrayList<Pronounce>(Arrays.asList(response.pronounces));
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty or null result with nothing already shown is treated as a
                        // failure with status 0, so it toasts "not found" and closes; an empty
                        // network result after a cached list keeps the cached list.
                        if (!ListUtils.isNotEmpty(pronounces)) {
                            onGsonFail(0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Items already voted on in this screen are ignored silently. Otherwise the dialog is shown
     * first and dismissed in both callbacks; type is "up" or "down", and only the server decides
     * the new counts.
     */
    private void votePronounce(final Pronounce pronounce, final int index, String type) {
        if (!votedPronounces.containsKey(pronounce)) {
            showBaseProgressDialog();
            TopicsService.getInstance().voteVoice(showWord, pronounce.id, type,
                    new GsonResponseHandler(VoiceVoteUpDown.class) {

                @Override
                public void onGsonSuccess(Object response) {
                    handleVote((VoiceVoteUpDown) response);
                }

                public void handleVote(VoiceVoteUpDown response) {
                    dismissBaseProgressDialog();
                    // A null response dismisses the dialog without a toast and leaves the item
                    // unrecorded, so it can be voted on again.
                    if (response != null) {
                        // The tapped item is looked up again, since the list may have been replaced
                        // after the tap. The server's counts overwrite that item's counts in place.
                        int current = pronounces.indexOf(pronounce);
                        // The loop only runs while indexOf found nothing; it matches by id and
                        // stops as soon as current is set, so a null id never matches.
                        for (int i = 0; current < 0 && i < pronounces.size(); i++) {
                            if (pronounce.id != null && pronounce.id.equals(pronounces.get(i).id)) {
                                current = i;
                            }
                        }
                        // When the item is gone from the current list, the counts are written to
                        // the tapped object itself, which still gets recorded as voted.
                        Pronounce p = current >= 0 ? pronounces.get(current) : pronounce;
                        p.votedown = response.votedown;
                        p.voteup = response.voteup;
                        p.votetotal = response.votetotal;
                        if (current >= 0) {
                            pronounces.set(current, p);
                        }
                        // Recorded after the counts are updated, so later rows showing this item
                        // disable their vote buttons.
                        votedPronounces.put(p, true);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(GlobalVoiceActivity.this, getString(StringRes.do_action_success),
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onGsonFail(int statusCode) {
                    // On failure nothing is recorded, so the same item can be voted on again.
                    dismissBaseProgressDialog();
                    Toast.makeText(GlobalVoiceActivity.this, getString(StringRes.do_action_fail), Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is a shared singleton, so it is stopped explicitly or playback would outlive
        // the screen.
        VoicePlayer.getInstance().stop();
    }

    private class VoiceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Count and items come from whatever list is current, so they change right after a
            // reload.
            return pronounces.size();
        }

        @Override
        public Object getItem(int position) {
            return pronounces.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when its tag is exactly a ViewHolder; anything else
            // gets a freshly inflated row.
            ViewHolder holder = null;
            if (convertView != null) {
                if (convertView.getTag() != null) {
                    if (convertView.getTag().getClass() == ViewHolder.class) {
                        holder = (ViewHolder) convertView.getTag();
                    }
                }
            }
            if (holder == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(GlobalVoiceActivity.this).inflate(LayoutRes.glodbalvoice_list_item,
                        parent, false);
                holder.infoLayout = convertView.findViewById(IdRes.list_voice_info_layout);
                holder.actionLayout = convertView.findViewById(IdRes.list_voice_action_layout);
                holder.rightLayout = convertView.findViewById(IdRes.list_voice_right_layout);
                holder.speechImage = (ImageView) convertView.findViewById(IdRes.list_voice_speech_image);
                holder.speechProgress = (ProgressBar) convertView.findViewById(IdRes.list_voice_speech_pr);
                holder.sexText = (TextView) convertView.findViewById(IdRes.list_voice_sex);
                holder.totalText = (TextView) convertView.findViewById(IdRes.list_voice_total_title);
                holder.downImage = (ImageView) convertView.findViewById(IdRes.list_voice_down);
                holder.shareButton = convertView.findViewById(IdRes.list_voice_action_share);
                holder.upLayout = convertView.findViewById(IdRes.list_voice_action_up_layout);
                holder.downLayout = convertView.findViewById(IdRes.list_voice_action_down_layout);
                holder.upText = (TextView) convertView.findViewById(IdRes.list_voice_action_up_text);
                holder.downText = (TextView) convertView.findViewById(IdRes.list_voice_action_down_text);
            }
            try {
                Pronounce voice = (Pronounce) getItem(position);
                if (voice != null) {
                    // A null sex throws here; the catch below leaves the row's old text but still
                    // attaches the listeners. For sex "f" the label is the first word, for
                    // anything else the second, followed by two spaces and cncountry.
                    String sex = voice.sex.equals("f") ? "女" : "男";
                    sex += "  " + voice.cncountry;
                    holder.sexText.setText(sex);
                    holder.totalText.setText(String.format("%s个评价", voice.votetotal));
                    holder.upText.setText(String.valueOf(voice.voteup));
                    holder.downText.setText(String.valueOf(voice.votedown));
                    // votePronounce also checks votedPronounces, so an already voted item cannot
                    // be voted again even if its layouts receive a tap.
                    if (votedPronounces.containsKey(voice)) {
                        holder.upLayout.setClickable(false);
                        holder.downLayout.setClickable(false);
                    } else {
                        holder.upLayout.setClickable(true);
                        holder.downLayout.setClickable(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A final copy so the anonymous listeners below can reach this row's views.
            final ViewHolder finalHolder = holder;
            // Plays the current item at this position; the player's state callbacks update this
            // row's views on the UI thread.
            holder.infoLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    VoicePlayer.getInstance().play(((Pronounce) getItem(position)).mp3url,
                            new VoicePlayer.StateListener() {

                                @Override
                                public void onStateChanged(final VoicePlayer.State state) {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Buffering swaps the speaker icon for a spinner;
                                            // Prepared shows the pressed icon; completion, error
                                            // or quit restore the normal icon.
                                            switch (state) {
                                                case BufferingUpdate:
                                                    finalHolder.speechProgress.setVisibility(View.VISIBLE);
                                                    finalHolder.speechImage.setVisibility(View.INVISIBLE);
                                                    break;
                                                case Prepared:
                                                    finalHolder.speechProgress.setVisibility(View.INVISIBLE);
                                                    finalHolder.speechImage.setVisibility(View.VISIBLE);
                                                    finalHolder.speechImage
                                                            .setImageResource(DrawableRes.voice_speak_press);
                                                    break;
                                                case Completion:
                                                case Error:
                                                case QUIT:
                                                    finalHolder.speechProgress.setVisibility(View.INVISIBLE);
                                                    finalHolder.speechImage.setVisibility(View.VISIBLE);
                                                    finalHolder.speechImage
                                                            .setImageResource(DrawableRes.list_voice_speak);
                                                    break;
                                            }
                                        }
                                    });
                                }
                            });
                }
            });
            holder.rightLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Both lines read the visibility before it changes: a hidden action layout
                    // gets the up icon and becomes visible, and a visible one gets the down icon
                    // and becomes gone.
                    finalHolder.downImage
                            .setImageResource(finalHolder.actionLayout.getVisibility() != View.VISIBLE ? DrawableRes.voice_up
                                    : DrawableRes.voice_down);
                    finalHolder.actionLayout.setVisibility(finalHolder.actionLayout.getVisibility() != View.VISIBLE ? View.VISIBLE
                            : View.GONE);
                }
            });
            holder.upLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound, but the item is looked up at
                    // tap time from the current list.
                    votePronounce((Pronounce) getItem(position), position, "up");
                }
            });
            holder.downLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    votePronounce((Pronounce) getItem(position), position, "down");
                }
            });
            // The share text fills share_voice_txt with the country and word and then appends the
            // mp3 URL; the post listener does nothing with the result.
            holder.shareButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    SocialShare shareHelper = SocialShare.getInstance(GlobalVoiceActivity.this);
                    String title = getString(StringRes.app_name);
                    Pronounce voice = (Pronounce) getItem(position);
                    String text = String.format(getString(StringRes.share_voice_txt), voice.cncountry, showWord)
                            + voice.mp3url;
                    shareHelper.setTextParams(title, text, text, getString(StringRes.url_weibo_redirect), null);
                    shareHelper.prepareShare();
                    shareHelper.setPostListener(new SnsPostListener() {

                        @Override
                        public void a() {
                        }

                        @Override
                        public void a(h platform, int stCode, n entity) {
                        }
                    });
                    shareHelper.openShare();
                }
            });
            // The tag is set on every bind, and every bind replaces all listeners, so a recycled
            // row never keeps callbacks tied to its old position.
            convertView.setTag(holder);
            return convertView;
        }

        /**
         * Holds a row's child views so they are looked up once per inflated row, not on every
         * bind.
         */
        private class ViewHolder {
            View infoLayout;
            View actionLayout;
            View rightLayout;
            ImageView speechImage;
            ProgressBar speechProgress;
            TextView sexText;
            TextView totalText;
            ImageView downImage;
            View shareButton;
            View upLayout;
            View downLayout;
            TextView upText;
            TextView downText;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        /**
         * Rows are never selectable as list items; all interaction goes through the click
         * listeners on their child views.
         */
        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    }
}
