// Stand-in for Android Upload Service (gotev), which the registry doesn't serve: the uploads under way.
package net.gotev.uploadservice

object UploadService {
    internal val tasks = java.util.concurrent.ConcurrentHashMap<String, Thread>()

    /** The ids of the uploads under way. */
    val taskList: List<String> get() = tasks.keys.toList()

    fun stopAllUploads() {
        tasks.values.forEach { it.interrupt() }
        tasks.clear()
    }
}
