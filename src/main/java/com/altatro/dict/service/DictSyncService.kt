package com.altatro.dict.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.SpannableStringBuilder
import app.core.DictApplication
import com.altatro.R
import com.altatro.dict.DictNetworkApi
import com.altatro.dict.DictSyncServiceData
import com.altatro.dict.LocalStorage
import com.altatro.dict.activity.pref.OnlineSyncActivity
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil
import com.vivo.push.NoPorGuard
import app.util2.AccessTokenParser
import app.util2.AppUtils
import app.util2.FileDownloader
import app.util2.NotificationHelper
import java.io.File
import java.net.URI
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import app.strings.EncodedStrings
import app.strings.StringDecryptorHolder
import app.util6.DateUtil
import app.util6.ThreadHelper

/**
 * Foreground service that works through a queue of DictSyncServiceData items one at a time. Each
 * download copies remoteUrl to tempUrl through FileDownloader, and each upload sends localUrl as a
 * multipart request. Progress and outcomes go to the single bound SyncCallback.
 */
class DictSyncService : Service() {

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_UPLOADING = 1
        const val STATUS_DOWNLOADING = 2
        const val STATUS_DONE = 3

        /**
         * Values for syncMode, taken from startSync. Once the download queue empties,
         * handleItemResult picks the follow-up: run step 2 of parsing configPath, import
         * configXmlPath and reinitialise on success, or only reinitialise the dictionary library.
         */
        const val MODE_PARSE = 0
        const val MODE_IMPORT = 1
        const val MODE_REINIT = 2

        /**
         * A process-wide flag. onCreate sets it true, and a failed foreground start or stopSync
         * sets it false; setServiceRunning can also change it from outside.
         */
        private var serviceRunning = false

        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, OnlineSyncActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

        fun getTempPath(): String = LocalStorage.getTempPath() + StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())

        val isSyncActive: Boolean get() = syncActive

        fun isServiceRunning(): Boolean = serviceRunning

        /**
         * Reads the upload library's global task list, so it reports uploads from anywhere in the
         * process, not just those this service queued.
         */
        fun hasActiveUploads(): Boolean = UploadService.taskList.isNotEmpty()

        fun setServiceRunning(running: Boolean) {
            serviceRunning = running
        }

        /**
         * True from startSync until stopDownload runs or the last download finishes; upload runs
         * never change it.
         */
        private var syncActive = false
    }

    private val configKey = StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * The head of this list is always the item in flight. handleItemResult removes it only on
     * success, so a retry after an error restarts the same item.
     */
    private val pendingList = ArrayList<DictSyncServiceData>()
    /**
     * Collects completed items since the last hash boundary; moveTempFilesToLocal drains it for
     * downloads, and startSync and startUpload2 clear it.
     */
    private val finishedList = ArrayList<DictSyncServiceData>()
    /**
     * This object is replaced rather than reset, so a listener holding an earlier instance stops
     * seeing changes.
     */
    private var progress = UploadProgress()
    private var configPath: String = ""
    private var configXmlPath: String = ""
    /**
     * Deferred because field initialisers run before the service's base context is attached, when
     * getSystemService cannot work yet.
     */
    private val notificationManagerLazy = lazy {
        getSystemService(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())) as NotificationManager
    }
    private val apiLazy = lazy { FileDownloader(this@DictSyncService) }

    /**
     * Routes FileDownloader events into the shared handlers with isUpload false; a null error or
     * result becomes an empty string.
     */
    private val callback = object : FileDownloader.ProgressListener {
        override fun onProgress(progress: Float) {
            updateProgress(false, progress)
        }

        override fun onFailure(error: String?) {
            handleError(false, error ?: "")
        }

        override fun onSuccess(result: String?) {
            handleItemResult(false, result ?: "")
        }
    }

    private var syncMode: Int = 0
    /**
     * Ensures registerUploadObserver attaches the global observer at most once per service
     * instance.
     */
    private var observerRegistered = false
    private val api: FileDownloader get() = apiLazy.value
    /**
     * Counts failures since the last startSync or startUpload2 and is not reset after a success.
     * The sixth failure in a batch therefore ends it, even if the failures are spread over
     * different items.
     */
    private var retryCount: Int = 0
    private val binder: IBinder = ServiceBinder()
    private val notificationManager: NotificationManager get() = notificationManagerLazy.value
    private var listener: SyncCallback? = null

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Promotes the service to the foreground at once with notification id 24, declaring the
     * data-sync type on Android Q and later. If that throws, it drops the foreground state, stops
     * itself and clears serviceRunning.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            serviceRunning = true
            val notification = NotificationHelper.buildNotification(this, 24)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(24, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(24, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            stopSelf()
            serviceRunning = false
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    fun getProgress(): UploadProgress = progress

    fun setListener(listener: SyncCallback?) {
        this.listener = listener
    }

    /**
     * Entry point for downloads. An empty list returns early and leaves all previous state
     * untouched; otherwise it records the mode and config paths before the queue starts.
     */
    fun startSync(list: ArrayList<DictSyncServiceData>, confirmPath: String, mode: Int, confirmXmlPath: String) {
        if (list.isEmpty()) return
        configPath = confirmPath
        syncMode = mode
        configXmlPath = confirmXmlPath
        syncActive = true
        replaceQueue(list)
        retryCount = 0
        startNextUpload(false)
    }

    /**
     * Removes notification 24 and ends the service, but leaves the queue and any running transfer
     * alone.
     */
    fun stopSync() {
        notificationManager.cancel(24)
        stopForeground(true)
        stopSelf()
        serviceRunning = false
    }

    /**
     * Entry point for uploads. The observer is registered before the first request starts so that
     * its progress and result events are received.
     */
    fun startUpload2(list: ArrayList<DictSyncServiceData>) {
        if (list.isEmpty()) return
        registerUploadObserver()
        replaceQueue(list)
        retryCount = 0
        startNextUpload(true)
    }

    /**
     * Cancels the current download, empties the queue and starts a fresh progress object. It also
     * swaps the notification for the text-only variant before telling the listener.
     */
    fun stopDownload() {
        syncActive = false
        api.cancel()
        pendingList.clear()
        progress = UploadProgress()
        updateNotification(true, 0)
        listener?.onStopped()
    }

    /**
     * Asks UploadService to stop all of its uploads, not only the one at the head of pendingList.
     */
    fun cancelAllUploads() {
        pendingList.clear()
        progress = UploadProgress()
        UploadService.stopAllUploads()
        listener?.onStopped()
    }

    /**
     * For example, a list of three items gives total 3 and index 0, and the listener sees 0 of 3
     * before the first item starts.
     */
    private fun replaceQueue(list: ArrayList<DictSyncServiceData>) {
        progress = UploadProgress()
        pendingList.clear()
        finishedList.clear()
        pendingList.addAll(list)
        progress.total = pendingList.size
        listener?.onProgressUpdate(progress)
    }

    private fun registerUploadObserver() {
        if (observerRegistered) return
        observerRegistered = true

        // Register global observer
        val application = DictApplication.appInstance
        // The observer is global, so onSuccess assumes the finished upload is pendingList[0]. It
        // passes that item's remoteUrl on, where it is only used for logging; onCompleted and
        // onCompletedWhileNotObserving do nothing.
        GlobalRequestObserver(application, object : RequestObserverDelegate {
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                // Turns bytes into a percentage; for example, 512 of 2048 bytes gives 25.0.
                updateProgress(true, (uploadInfo.uploadedBytes * 100f / uploadInfo.totalBytes))
            }

            override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                handleError(true, exception.message ?: "")
            }

            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {

            }

            override fun onCompletedWhileNotObserving() {

            }

            override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                val queue = pendingList
                if (queue.isNotEmpty()) {
                    val data = queue[0]
                    handleItemResult(true, data.remoteUrl)
                }
            }
        })
    }

    /**
     * Reads the head item without removing it and increments index, so index is the 1-based number
     * of the current item: the first call after replaceQueue shows 1 of total. Log level 3 marks
     * the start of a transfer.
     */
    private fun startNextUpload(isUpload: Boolean) {
        if (pendingList.isEmpty()) return
        val data = pendingList[0]
        progress.currentData = data
        progress.index++
        listener?.onProgressUpdate(progress)
        if (isUpload) {
            createUploadRequest(data).startUpload()
        } else {
            api.download(data.remoteUrl, data.tempUrl, callback)
        }
        appendLog(isUpload, data.remoteUrl, 3)
    }

    private fun createUploadRequest(data: DictSyncServiceData): MultipartUploadRequest {
        // The upload URL is built by substituting the item's hash into a format string, and the
        // same URL is parsed again below for the token header.
        val url = String.format(EncodedStrings.syncUploadUrlFormat, data.hash)
        return MultipartUploadRequest(
            this,
            url
        )
            .addFileToUpload(data.localUrl, AppUtils.urlEncode(File(data.localUrl).name))
            .setMethod(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()))
            .addHeader(
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
            )
            .addHeader(
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                AccessTokenParser.parse(
                    URI(url)
                )
            )
            .addHeader(
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                DictNetworkApi.nativeGetInstance().nativeGetToken()
            )
            .addHeader(
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                DictNetworkApi.nativeGetInstance().nativeGetToken()
            )
            .addHeader(
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()),
                DateUtil.getTimeZoneOffsetHours()
            )
            .setNotificationConfig {
                // Runs when the library builds notifications, so the titles capture progress.index
                // and total at that moment. The same status config is reused for every upload
                // state.
                context: Context, _: String ->
                val groupId = NotificationHelper.getDefaultChannelId()
                val progressConfig = createStatusConfig()
                UploadNotificationConfig(groupId, false,
                    progressConfig,
                    createStatusConfig(),
                    createStatusConfig(),
                    createStatusConfig()
                )
            }
    }

    /**
     * Log level 0 records a progress value. Only downloads refresh this service's notification
     * here; upload notifications come from the request's own config.
     */
    private fun updateProgress(isUpload: Boolean, value: Float) {
        appendLog(isUpload, value.toString(), 0)
        progress.currentData?.progress = value
        if (!isUpload) {
            updateNotification(false, progress.percent)
        }
        listener?.onProgressUpdate(progress)
    }

    /**
     * The isUpload branch builds a notification with empty title and text, which also serves as
     * the idle notification after downloads stop or finish. The download branch fills index and
     * total into sync_download_progress.
     */
    private fun updateNotification(isUpload: Boolean, percent: Int) {
        val notification = if (isUpload) {
            NotificationHelper.buildNotificationWithText(this, 24, "", "")
        } else {
            val title = (getString(R.string.sync_notification_title)
                + StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())) +
                String.format(getString(R.string.sync_download_progress), progress.index, progress.total)

            NotificationHelper.buildNotificationFull(this, 24, title, getString(R.string.sync_notification_message), true, percent)
        }
        notificationManager.notify(24, notification)
    }

    /**
     * Downloads are cancelled first. Unless the retry limit is hit, the error is logged at level 2
     * and the same head item is retried after 5 seconds on the main handler; with an empty queue
     * nothing happens.
     */
    private fun handleError(isUpload: Boolean, error: String) {
        if (!isUpload) api.cancel()
        if (checkRetryLimit(isUpload)) return
        if (pendingList.isNotEmpty()) {
            appendLog(isUpload, error, 2)
            ThreadHelper.mainHandler.postDelayed(
                { resumeAfterDelay(error, this@DictSyncService, isUpload) },
                5000L
            )
            return
        }
    }

    /**
     * Items are expected in consecutive runs sharing a hash. For example, with a queue of A(h1),
     * B(h1), C(h2): after A, B starts at once. After B, an upload submits h1 and waits for its
     * callback, while a download moves the temp files of A and B into place and starts C.
     */
    private fun handleItemResult(isUpload: Boolean, remoteUrl: String) {
        appendLog(isUpload, remoteUrl, 1)
        if (pendingList.isEmpty()) return
        val data = pendingList[0]
        pendingList.removeAt(0)
        finishedList.add(data)
        if (pendingList.isNotEmpty() && data.hash == pendingList[0].hash) {
            // next item belongs to the same hash, continue with it
            startNextUpload(isUpload)
        } else {
            if (isUpload) startSingleTask(data.hash)
            else moveTempFilesToLocal()
        }

        // download queue finished
        if (!isUpload && pendingList.isEmpty()) {
            syncActive = false
            ThreadHelper.mainHandler.postDelayed(
                { updateNotification(true, 0) },
                1000L
            )
            when (syncMode) {
                MODE_PARSE -> {
                    val result = JniApi.parseDownloadUserDictConfigStep2(JniApi.ptr_DicLib(), configPath)
                    listener?.onSyncResult(result.first, result.second)
                }
                MODE_IMPORT -> {
                    val result = JniApi.importConfigXML(JniApi.ptr_DicLib(), configXmlPath)
                    if (result) JniApi.reInitDicLib()
                    listener?.onSyncResult(result, StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()))
                }
                MODE_REINIT -> {
                    JniApi.reInitDicLib()
                    listener?.onSyncResult(true, "")
                }
            }
        }
    }

    /**
     * The next upload starts only inside the native callback, so each hash group is submitted
     * before the following group begins.
     */
    private fun startSingleTask(hash: String) {
        DictNetworkApi.nativeGetInstance().nativeSubmit(hash) { success, result ->
            onTaskCompleted(success, result)
        }
    }

    /**
     * A failed submit only shows a toast and the queue still continues. When the queue is empty,
     * the listener is told and progress is reset.
     */
    private fun onTaskCompleted(success: Boolean, result: String?) {
        if (!success) {
            EuUtil.showToast(this, StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()))
        }
        if (pendingList.isEmpty()) {
            listener?.onQueueEmpty()
            progress = UploadProgress()
        } else {
            startNextUpload(true)
        }
    }

    /**
     * The finished batch is copied and cleared before the next download starts, so completions
     * from that download cannot join this batch. Each existing temp file replaces its local file
     * after the old one is deleted and missing parent directories are created; temp files that are
     * absent are skipped.
     */
    private fun moveTempFilesToLocal() {
        val tempFiles = finishedList.toList()
        finishedList.clear()
        startNextUpload(false)
        for (data in tempFiles) {
            val tempFile = File(data.tempUrl)
            if (tempFile.exists()) {
                val localFile = File(data.localUrl)
                if (localFile.exists()) localFile.delete()
                val localDir = localFile.parentFile
                if (localDir != null && !localDir.exists()) localDir.mkdirs()
                tempFile.renameTo(localFile)
            }
        }
    }

    /**
     * For example, with retryCount starting at 0, failures 1 to 5 return false and the sixth
     * returns true after stopping the current mode.
     */
    private fun checkRetryLimit(isUpload: Boolean): Boolean {
        retryCount++
        if (retryCount > 5) {
            if (isUpload) cancelAllUploads()
            else stopDownload()
            return true
        }
        return false
    }

    /**
     * Decrementing index cancels out the increment in startNextUpload, so a retried item keeps its
     * number: item 2 goes down to 1, then back to 2.
     */
    private fun resumeAfterDelay(error: String?, service: DictSyncService, isUpload: Boolean) {
        EuUtil.showToast(JniApi.getAppContext(), error ?: "")
        progress.index--
        service.startNextUpload(isUpload)
    }

    // Builds a log line; the result is not used
    private fun appendLog(isUpload: Boolean, message: String, level: Int) {
        // Level codes used by the callers: 0 is progress, 1 is an item finished, 2 is an error and
        // 3 is an item started.
        val sb = SpannableStringBuilder()
        sb.append(
            if (isUpload) StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
            else StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf())
        )
        when (level) {
            0 -> sb.append(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()) + message)
            1 -> sb.append(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()) + message)
            2 -> sb.append(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()) + message)
            3 -> sb.append(StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()) + message)
        }
        sb.toString()
    }

    /**
     * Because request code 0 is used with FLAG_UPDATE_CURRENT, every call reuses and updates one
     * PendingIntent. Android 12 and later also require a mutability flag on it.
     */
    private fun createContentIntent(): PendingIntent {
        val intent = Intent(this, OnlineSyncActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        return PendingIntent.getActivity(
            DictApplication.appInstance, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    private fun createStatusConfig(): UploadNotificationStatusConfig {
        return UploadNotificationStatusConfig(
            title = getString(R.string.sync_notification_title) +
                StringDecryptorHolder.decrypt(byteArrayOf(), byteArrayOf()) +
                String.format(getString(R.string.sync_upload_progress), progress.index, progress.total),
            message = getString(R.string.sync_notification_message),
            iconResourceID = R.drawable.ic_sync_notification,
            clickIntent = createContentIntent(),
            clearOnAction = false,
            autoClear = true
        )
    }

    @NoPorGuard
    class UploadProgress(
        var total: Int = 0,
        var index: Int = 0,
        var currentData: DictSyncServiceData? = null
    ) {
        val progress: Float
            get() = if (currentData != null) currentData!!.progress.coerceIn(0.0f, 100.0f) else 0.0f

        /**
         * Truncates rather than rounds, so 42.9 becomes 42.
         */
        val percent: Int
            get() {
                val progress = this.progress
                val value1 = progress
                return (value1.toInt())
            }
    }

    /**
     * Clients that bind get the service instance itself and call its methods directly on their own
     * thread.
     */
    inner class ServiceBinder : Binder() {
        fun getService(): DictSyncService = this@DictSyncService
    }

    /**
     * onSyncResult fires only at the end of a download queue, and onQueueEmpty fires only at the
     * end of an upload queue.
     */
    interface SyncCallback {
        fun onSyncResult(success: Boolean, message: String)
        fun onProgressUpdate(progress: UploadProgress)
        fun onStopped()
        fun onQueueEmpty()
    }
}
