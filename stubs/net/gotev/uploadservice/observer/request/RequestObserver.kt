// Stand-in for Android Upload Service (gotev), which the registry doesn't serve: hears how every upload goes.
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.content.Context
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)
    fun onCompleted(context: Context, uploadInfo: UploadInfo)
    fun onCompletedWhileNotObserving()
}

/** Hands the events of every upload to the delegate, on the main thread. */
class GlobalRequestObserver(val application: Application, val delegate: RequestObserverDelegate) {
    init {
        observers.add(this)
    }

    companion object {
        internal val observers = mutableListOf<GlobalRequestObserver>()
    }
}
