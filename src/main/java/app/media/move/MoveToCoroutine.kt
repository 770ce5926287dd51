/*
 * Wraps MediaMover.moveFile as a suspend call: the move runs in a coroutine on the main dispatcher
 * of the given scope, and the caller resumes with the Long it returns.
 */
package app.media.move

import app.callback2.MediaMover
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun moveToCoroutine(coroutineScope: CoroutineScope, mediaFile: MediaFile, mediaMover: MediaMover, thread: Thread) =
        suspendCancellableCoroutine<Long> {

            coroutineScope.launch(Dispatchers.Main) {
                val result = mediaMover.moveFile(mediaFile, thread)
                it.resume(result)
            }

        }
