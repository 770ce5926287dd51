package recorder;

/** Told how a recording goes: started, failed, its result, its status and its progress. */
public interface RecordListener {
    void onRecordStarted();

    void onRecordError(Integer code, String message);

    void onRecordResult(String first, String second, boolean flag);

    void onRecordStatus(Integer status);

    void onRecordProgress(Integer... values);
}
