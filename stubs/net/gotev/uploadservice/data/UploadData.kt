// Stand-in for Android Upload Service (gotev), which the registry doesn't serve: the state of an upload and the
// notification settings it is given.
package net.gotev.uploadservice.data

import android.app.PendingIntent

class UploadInfo(val uploadId: String, val uploadedBytes: Long, val totalBytes: Long)

class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val iconResourceID: Int,
    val clickIntent: PendingIntent?,
    val clearOnAction: Boolean,
    val autoClear: Boolean
)

class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
