/*
 * Turns music-volume changes into skip-next or skip-previous commands on a WordCardPlayService and
 * then restores the volume saved at registration. register stores the context, snapshots the
 * volume and registers one shared receiver instance only once, and unregister reverses that. All
 * state is static, so one such listener exists per process. setPlayService must supply the service
 * before any change takes effect.
 */
package com.altatro.dict.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import app.strings.StringDecryptorHolder;

import app.util6.RomSettingsHelper;

/**
 * 音量变化广播接收器，用于远程控制单词卡播放服务
 */
public class DictRemoteVolumeChangeReceiver extends BroadcastReceiver {

	private static boolean registered = false;
	private static BroadcastReceiver volumeReceiver;
	private static WeakReference<Context> contextRef;
	private static WordCardPlayService playService;
	/**
	 * Stays -1 until saveCurrentVolume runs with a stored context.
	 */
	private static int savedVolume = -1;

	/**
	 * Time in milliseconds of the last handled change; used to drop changes arriving within 500 ms
	 * of it.
	 */
	private static long lastChangeTime = -1;

	public static void setPlayService(WordCardPlayService service) {
		playService = service;
	}

	/**
	 * Ignores changes while the service lacks audio focus, or while it is paused and other music
	 * is playing, or while the preference switch is off.
	 */
	private synchronized void handleVolumeChange(final Context context, Intent intent) {
		final AudioManager audioManager = (AudioManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

		if (playService != null) {
			if (!playService.hasAudioFocus()) {
				return;
			} else {
				if (!playService.isPlaying() && audioManager.isMusicActive()) {
					return;
				}
			}
		}

		try {
			// 仅在偏好开关开启时处理
			if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)) {
				return;
			}

			if(intent!=null){
				int NewStreamVolume = intent.getIntExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
				int PreStreamVolume = intent.getIntExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
				//未发生音量更改
				if (PreStreamVolume == NewStreamVolume) {
					return;
				}
				// Only changes leaving or returning to savedVolume count. Example: with saved 7, a
				// change from 7 to 8 skips forward; the restore 100 ms later produces 8 to 7,
				// which passes here but is dropped by the 500 ms debounce.
				if (savedVolume != NewStreamVolume && savedVolume != PreStreamVolume) {
					return;
				}

				if (System.currentTimeMillis() - lastChangeTime < 500) return; // 防抖处理
				lastChangeTime = System.currentTimeMillis();

				if (playService == null) return;

				// Raising the volume skips forward; lowering it skips back.
				if (NewStreamVolume > PreStreamVolume) {
					playService.skipNext();
				} else {
					playService.skipPrevious();
				}

				// 恢复之前保存的音量
				playService.getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Runs 100 ms later on the service's handler, putting the stream back to
						// savedVolume so the key press leaves no lasting change.
						int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						if (currentVolume != savedVolume) {
							audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
						}
					}
				}, 100);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The context and volume snapshot are refreshed on every call, even when the receiver is
	 * already registered.
	 */
	public static void register(Context context) {
		contextRef = new WeakReference<>(context);

		saveCurrentVolume();

		if(registered) return;
		if (volumeReceiver == null) {
			volumeReceiver = new DictRemoteVolumeChangeReceiver();
		}

		if (RomSettingsHelper.isTargetSdkAtLeast34()) {
			String action = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
			context.registerReceiver(volumeReceiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
		} else {
			String action = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
			context.registerReceiver(volumeReceiver, new IntentFilter(action));
		}
		registered = true;
	}

	/**
	 * Unregisters through the context last given to register, so the weak reference must still
	 * hold it.
	 */
	public static void unregister() {
		if(!registered) return;
		Context context = contextRef.get();
		context.unregisterReceiver(volumeReceiver);
		registered = false;
	}

	/**
	 * Does nothing until register has stored a context.
	 */
	public static void saveCurrentVolume() {
		// 保存当前音量
		if(contextRef!=null){
			Context context = contextRef.get();
			AudioManager audioManager = (AudioManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
			savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		handleVolumeChange(context, intent);
	}
}
