/*
 * Compact voice-clip control that inflates its own layout, starts hidden, and appears once
 * setVoice gives it a URL and a duration. Tapping it either starts the URL on the shared audio
 * player, with this view as listener, or stops playback. onPlayStateChanged then swaps between
 * spinner and animated icon as the player reports states. playState holds the last reported state,
 * and the tap handler reads it to decide between play and stop.
 */
package com.altatro.topics.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import audio.AudioPlayer;
import app.strings.StringDecryptorHolder;

public class VoicePlayerView extends RelativeLayout implements View.OnClickListener, AudioPlayer.PlayerListener {

	/**
	 * Animation frame 2 is used as the resting image whenever playback is not running.
	 */
	private AnimationDrawable playAnimation;
	private ImageView playIcon;
	private ProgressBar progressBar;
	private TextView durationText;
	/**
	 * Null means nothing started from this view, or a tap just stopped it. A tap only starts
	 * playback when this is null or IDLE.
	 */
	private AudioPlayer.PlayState playState;
	private String voiceSourceUrl;
	private View container;

	public VoicePlayerView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.K3, this);
	}

	public VoicePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.K3, this);
	}

	public VoicePlayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.K3, this);
	}

	public String getVoiceSourceUrl() {
		return voiceSourceUrl;
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	/**
	 * Runs from onFinishInflate. Child fields stay null until then, so setVoice, setHeight and
	 * setWidth need the view to be inflated first.
	 */
	private void initViews() {
		container = findViewById(R.id.hP);
		playIcon = (ImageView) findViewById(R.id.vy);
		progressBar = (ProgressBar) findViewById(R.id.wy);
		playAnimation = (AnimationDrawable) playIcon.getBackground();
		playAnimation.selectDrawable(2);
		durationText = (TextView) findViewById(R.id.eP);
		container.setOnClickListener(this);
		hide();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.hP:
				if (!TextUtils.isEmpty(getVoiceSourceUrl())) {
					// Any state other than null or IDLE (LOADING, PLAYING, PAUSED, COMPLETED)
					// makes the tap a stop. The UI is reset locally here rather than waiting for a
					// callback.
					if (playState == null || playState == AudioPlayer.PlayState.IDLE) {
						AudioPlayer.getInstance().play(getVoiceSourceUrl(), true, this);
					} else {
						AudioPlayer.getInstance().stop();
						progressBar.setVisibility(View.GONE);
						playIcon.setVisibility(View.VISIBLE);
						playAnimation.stop();
						playAnimation.selectDrawable(2);
						playState = null;
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	@Override
	public void onPlayStateChanged(AudioPlayer.PlayState playState) {
		try {
			VoicePlayerView.this.playState = playState;
			// LOADING shows the spinner in place of the icon. PLAYING animates the icon. The
			// idle-like states stop the animation and return to frame 2.
			switch (playState) {
				case LOADING:
					progressBar.setVisibility(View.VISIBLE);
					playIcon.setVisibility(View.GONE);
					break;
				case PLAYING:
					progressBar.setVisibility(View.GONE);
					playIcon.setVisibility(View.VISIBLE);
					playAnimation.start();
					break;
				case PAUSED:
				case COMPLETED:
				case IDLE:
					progressBar.setVisibility(View.GONE);
					playIcon.setVisibility(View.VISIBLE);
					playAnimation.stop();
					playAnimation.selectDrawable(2);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setHeight(int subviewHeight) {
		ViewGroup.LayoutParams params = container.getLayoutParams();
		// Does nothing when the container has no layout params yet, for example before it is
		// attached to a parent.
		if (params != null) {
			params.height = subviewHeight;
			container.setLayoutParams(params);
			container.requestLayout();
		}
	}

	public void setWidth(int subviewWidth) {
		ViewGroup.LayoutParams params = container.getLayoutParams();
		if (params != null) {
			params.width = subviewWidth;
			container.setLayoutParams(params);
			container.requestLayout();
		}
	}

	public void setVoice(String url, long duration) {
		this.voiceSourceUrl = url;
		TextView duView = durationText;
		// The duration is shown as its raw number followed by a decrypted suffix. The view becomes
		// visible here, undoing the hide from initViews.
		duView.setText(String.valueOf(duration) + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
		setVisibility(View.VISIBLE);
	}

	public void stopPlayback() {
		// Stops the shared singleton player, whichever view started the playback.
		AudioPlayer.getInstance().stop();
	}

}
