/*
 * Runs dictionary downloads in two ways. Bound clients call startDownload with a DicInfo, which
 * creates a DictDownloader tracked by dictID in the static tasks map. That downloader reports back
 * through onProgressChanged and onDownloadFinished, which show toasts and forward bundles to the
 * static resultReceiver. Started intents carrying parallel name and file lists instead queue one
 * download per pair on a single-thread executor. Those downloads record per-name statuses in
 * statusMap and report batch progress to the DownloadListener2 set by a bound client.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import download.DownloadHandler;
import app.strings.StringDecryptorHolder;

/**
 * Service that downloads files and provides progress updates through a
 * {@link ResultReceiver}.
 */

public class DictDownloadService extends Service implements DictDownloader.DownloadCallback {

	/**
	 * These keys are read by handleIntent and startDownloads; an intent whose EXTRA_SOURCE value
	 * is empty or absent is ignored entirely.
	 */
	public static final String EXTRA_NAMES = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	public static final String EXTRA_FILES = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
	public static final String EXTRA_SOURCE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

	public static final String EXTRA_AUTO_START = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

	/**
	 * Static so any component can set it; progress and completion bundles are sent only while it
	 * is non-null.
	 */
	public static DictDownloadResultReceiver resultReceiver = null;

	/**
	 * One worker thread, so intent-started downloads run strictly one after another in the order
	 * they were queued.
	 */
	private static ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Keyed by dictID; an entry lives from startDownload until onDownloadFinished removes it, so
	 * its presence marks a download in progress.
	 */
	public static HashMap<Integer, DictDownloader> tasks = new HashMap<Integer, DictDownloader>();

	// 回调
	public interface DownloadListener2 {
		/**
		 * completed counts names of the current batch whose status is 3; total is the batch size.
		 */
		void onProgress(int completed, int total);
		void onAllFinished();
		void onFailed();
	}

	private DownloadListener2 listener;

	public void setListener(DownloadListener2 listener) {
		this.listener = listener;
	}

	/**
	 * Acts as a toggle: calling again for a dictID still in tasks cancels that download instead of
	 * starting a second one.
	 */
	public void startDownload(DicInfo dicInfo) {
		if(dicInfo == null) return;
		if(!tasks.containsKey(dicInfo.dictID)){
			DownloadHandler downloadHandler = new DownloadHandler(dicInfo, getApplicationContext());
			DictDownloader task = new DictDownloader(dicInfo, downloadHandler, getApplicationContext(), this);
			tasks.put(dicInfo.dictID, task);
			task.startDownload();
			Toast.makeText(this, R.string.xv, Toast.LENGTH_SHORT).show();
		} else {
			cancelDownload(dicInfo);
		}
	}

	public void cancelDownload(DicInfo dicInfo) {
		// An unknown dictID is ignored; this method leaves the map entry in place for
		// onDownloadFinished to remove.
		DictDownloader task = tasks.get(dicInfo.dictID);
		if (task != null) {
			task.cancel();
		}
	}

	// 记录每个辞典的下载状态（1，2，3，4）
	private HashMap<String, Integer> statusMap = new HashMap<>();
	/**
	 * Names from the latest intent batch; completion counts are measured against it, so each new
	 * intent replaces the previous batch's targets.
	 */
	private List<String> pendingNames = new ArrayList<>();

	/**
	 * Synchronized so results arriving from the executor thread are recorded and counted one at a
	 * time. Status 4 reports failure at once, status 3 recounts the batch, and any other status is
	 * only stored. Example: with pending a, b, c and a, b already at 3, c finishing with 3 gives
	 * onProgress(3, 3) followed by onAllFinished.
	 */
	private synchronized void updateStatus(String name, int resultStatus) {
		statusMap.put(name, resultStatus);
		if (resultStatus == 4) { // 下载失败
			if (listener != null) listener.onFailed();
		} else if (resultStatus == 3 && listener != null) {
			// 统计完成数量
			int completed = 0;
			for (String n : pendingNames) {
				if (statusMap.containsKey(n) && statusMap.get(n) == 3) completed++;
			}
			listener.onProgress(completed, pendingNames.size());
			if (completed == pendingNames.size()) {
				listener.onAllFinished();
			}
		}
	}

	/**
	 * names and files are parallel: the i-th name is saved to the i-th path, so both lists must be
	 * present and files must be at least as long as names.
	 */
	private void startDownloads(Intent intent) {
		ArrayList<String> names = intent.getStringArrayListExtra(EXTRA_NAMES);
		ArrayList<String> files = intent.getStringArrayListExtra(EXTRA_FILES);
		boolean autoStart = intent.getBooleanExtra(EXTRA_AUTO_START, false);

		pendingNames.clear();
		pendingNames.addAll(names);

		for (int i = 0; i < names.size(); i++) {
			final String name = names.get(i);
			final String path = files.get(i);

			executor.execute(new Runnable() {
				@Override
				public void run() {
					// This path only uses downloadFile by name, so no DicInfo, handler or callback
					// is supplied.
					DictDownloader dl = new DictDownloader(null, null, DictDownloadService.this, null);
					// Status 1 marks the name as downloading until updateStatus replaces it with
					// the value returned by downloadFile.
					statusMap.put(name, 1); // 设为下载中
					int resultStatus = dl.downloadFile(name, new File(path), autoStart,null);
					updateStatus(name, resultStatus);
				}
			});
		}
	}

	private final IBinder binder = new LocalBinder();

	/**
	 * Lets clients bound in the same process reach the instance to call startDownload,
	 * cancelDownload and setListener.
	 */
	public class LocalBinder extends Binder {
		public DictDownloadService getService() {
			return DictDownloadService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder; // 返回绑定器
	}

	@Override
	public void onStart(Intent intent, int startId) {
		handleIntent(intent);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		handleIntent(intent);
		// START_STICKY lets the system recreate the service after it is killed; such a restart may
		// pass a null intent, which handleIntent drops.
		return START_STICKY;
	}

	private void handleIntent(Intent intent) {
		if (intent == null || TextUtils.isEmpty(intent.getStringExtra(EXTRA_SOURCE))) {
			return;
		}
		startDownloads(intent);
	}

	/**
	 * Only downloads tracked in tasks are reported; each update carries the task's DicInfo and the
	 * percent.
	 */
	@Override
	public void onProgressChanged(int dictId, int percent) {
		DictDownloader task = tasks.get(dictId);
		if(task!=null && resultReceiver != null ){
			Bundle resultData = new Bundle();
			resultData.putParcelable(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), task.dictInfo);
			resultData.putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), percent);
			resultReceiver.onReceiveResult(DictDownloadResultReceiver.RESULT_PROGRESS, resultData);
		}
	}

	@Override
	public void onDownloadFinished(int dictId) {
		// Result 2, 3 or 4 picks the toast, with errorMessage appended only for 4 and dictID -123
		// choosing a different message for 3.
		DictDownloader task = tasks.get(dictId);
		if(task!=null){
			if (task.result == 2) {
				Toast.makeText(this, String.format(this.getString(R.string.m1), task.dictInfo.DicName), Toast.LENGTH_LONG).show();
			}else if (task.result == 4) {
				Toast.makeText(this, String.format(this.getString(R.string.v1), task.dictInfo.DicName)+task.errorMessage ,Toast.LENGTH_LONG).show();
			} else if (task.result == 3) {
				if(task.dictInfo.dictID==-123){
					Toast.makeText(this, String.format(this.getString(R.string.u1), task.dictInfo.DicName), Toast.LENGTH_LONG).show();
				}else{
					Toast.makeText(this, String.format(this.getString(R.string.r1), task.dictInfo.DicName), Toast.LENGTH_LONG).show();
				}
			}
			if(resultReceiver != null ){
				Bundle resultData = new Bundle();
				resultData.putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), task.result);
				resultData.putParcelable(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), task.dictInfo);
				resultReceiver.onReceiveResult(DictDownloadResultReceiver.RESULT_COMPLETE, resultData);
			}
			// Removing the entry means a later startDownload for this dictID starts afresh rather
			// than cancelling.
			tasks.remove(dictId);
		}
	}
}
