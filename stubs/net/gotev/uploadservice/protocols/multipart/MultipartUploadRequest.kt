// Stand-in for Android Upload Service (gotev), which the registry doesn't serve: sends files to a server as one
// multipart/form-data request on a thread of its own and tells the observers of its progress and outcome.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Builds one multipart/form-data request from the added files and sends it with HttpURLConnection
 * on a new thread, which is listed in UploadService.tasks under a random id until it ends.
 * Progress, then success or error, then completion go to the delegate of every
 * GlobalRequestObserver on the main thread.
 */
class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {
    private val files = mutableListOf<Pair<String, String>>()
    private val headers = mutableListOf<Pair<String, String>>()
    private var method = "POST"
    private var notificationConfig: ((Context, String) -> UploadNotificationConfig)? = null

    fun addFileToUpload(filePath: String, parameterName: String) = apply { files.add(filePath to parameterName) }

    fun setMethod(method: String) = apply { this.method = method }

    fun addHeader(name: String, value: String) = apply { headers.add(name to value) }

    /**
     * The config is stored but never read, so no notification is shown, unlike the library, which
     * runs each upload in a foreground service with a notification.
     */
    fun setNotificationConfig(config: (Context, String) -> UploadNotificationConfig) = apply { notificationConfig = config }

    /** Starts the upload and gives back its id. */
    fun startUpload(): String {
        val uploadId = UUID.randomUUID().toString()
        val thread = Thread {
            val total = files.sumOf { File(it.first).length() }
            try {
                val response = upload(uploadId, total)
                val info = UploadInfo(uploadId, total, total)
                if (response.code in 200..399) notify { onSuccess(context, info, response) }
                else notify { onError(context, info, IOException("upload failed: HTTP ${response.code}")) }
            } catch (e: Exception) {
                notify { onError(context, UploadInfo(uploadId, 0, total), e) }
            } finally {
                UploadService.tasks.remove(uploadId)
                notify { onCompleted(context, UploadInfo(uploadId, total, total)) }
            }
        }
        UploadService.tasks[uploadId] = thread
        thread.start()
        return uploadId
    }

    private fun upload(uploadId: String, total: Long): ServerResponse {
        val boundary = "-------UploadService$uploadId"
        val connection = URL(serverUrl).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setChunkedStreamingMode(0)
        headers.forEach { connection.setRequestProperty(it.first, it.second) }
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        var sent = 0L
        connection.outputStream.use { out ->
            for ((path, name) in files) {
                val file = File(path)
                out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"${file.name}\"\r\n" +
                    "Content-Type: application/octet-stream\r\n\r\n").toByteArray())
                file.inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        sent += read
                        val info = UploadInfo(uploadId, sent, total)
                        notify { onProgress(context, info) }
                    }
                }
                out.write("\r\n".toByteArray())
            }
            out.write("--$boundary--\r\n".toByteArray())
        }
        val code = connection.responseCode
        val body = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
        return ServerResponse(code, body)
    }

    private fun notify(event: net.gotev.uploadservice.observer.request.RequestObserverDelegate.() -> Unit) {
        Handler(Looper.getMainLooper()).post { GlobalRequestObserver.observers.forEach { it.delegate.event() } }
    }
}
