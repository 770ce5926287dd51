package audio;

import app.util6.HttpClient;

/**
 * Told when a translation of recognized speech starts over, and when one comes back for the text sent at a time.
 */
public interface AudioFrameSink {
    void onStart();

    void onFrame(HttpClient.HttpResponse response, long time);
}
