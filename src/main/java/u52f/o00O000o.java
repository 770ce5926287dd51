package u52f;

/** Renamed copy of androidx.annotation.WorkerThread: the method runs on a worker thread. */
public @interface o00O000o {}
