package com.altatro.topics.io;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.altatro.topics.io.loopj.handler.GsonCacheResponseHandler;
import com.altatro.topics.io.loopj.handler.GsonResponseHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringConstants;
import codec.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the app's topics web service. Requests run on OkHttp; each answer is handed to its
 * handler on the main thread.
 */
public class TopicsService {

    private static final String DAILY_LIST_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String GLOBAL_VOICES_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String VOTE_VOICE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static TopicsService instance;

    private final OkHttpClient client = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The last answers of requests whose handlers keep them, by address. */
    private final Map<String, String> answers = new HashMap<>();

    public static synchronized TopicsService getInstance() {
        if (instance == null) {
            instance = new TopicsService();
        }
        return instance;
    }

    /** Loads the list of daily pages. */
    public void fetch(GsonResponseHandler<?> handler) {
        get(DAILY_LIST_URL, handler);
    }

    /** Loads the recorded pronunciations of a word; unless refreshing, the answer kept from before comes first. */
    public void getGlobalVoices(Context context, String word, boolean refresh, GsonCacheResponseHandler<?> handler) {
        String url = GLOBAL_VOICES_URL + Uri.encode(word);
        if (refresh) {
            get(url, handler);
        } else {
            getKept(url, handler);
        }
    }

    /** Votes a recorded pronunciation of a word up or down ("up", "down"); the answer holds the new counts. */
    public void voteVoice(String word, String voiceId, String type, GsonResponseHandler<?> handler) {
        FormBody body = new FormBody.Builder()
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), word)
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), voiceId)
                .add(StringDecoder.decode(new byte[]{}, new byte[]{}), type)
                .build();
        Request request;
        try {
            request = new Request.Builder().url(VOTE_VOICE_URL).post(body).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> handler.onGsonFail(0));
            return;
        }
        enqueue(VOTE_VOICE_URL, request, handler);
    }

    /** Searches the topics for a query, a page at a time; the call can be cancelled. */
    public Call searchTopics(String query, int page, GsonCacheResponseHandler<?> handler) {
        return getKept(String.format(StringConstants.searchTopicsFormat, Uri.encode(query), page), handler);
    }

    /** Loads the topic nodes shown above the topic list. */
    public void fetchNodes(GsonCacheResponseHandler<?> handler) {
        getKept(StringConstants.cornerNodesUrl, handler);
    }

    /** Loads a page of the latest topics of all nodes. */
    public void fetchTopics(int page, GsonCacheResponseHandler<?> handler) {
        getKept(String.format(StringConstants.topicListFormat, "", StringDecoder.decode(new byte[]{}, new byte[]{}), page), handler);
    }

    /** Cancels every request still running. */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }

    /** Hands the answer kept from before to the handler first, then asks the network. */
    private Call getKept(String url, final GsonCacheResponseHandler<?> handler) {
        final String kept;
        synchronized (answers) {
            kept = answers.get(url);
        }
        if (kept != null) {
            mainHandler.post(() -> handler.deliverCached(kept));
        }
        return get(url, handler);
    }

    private Call get(String url, final GsonResponseHandler<?> handler) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> handler.onGsonFail(0));
            return null;
        }
        return enqueue(url, request, handler);
    }

    private Call enqueue(final String url, Request request, final GsonResponseHandler<?> handler) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> handler.onGsonFail(0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                try {
                    body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    mainHandler.post(() -> handler.onGsonFail(0));
                    return;
                }
                response.close();
                if (body != null && handler instanceof GsonCacheResponseHandler) {
                    synchronized (answers) {
                        answers.put(url, body);
                    }
                }
                mainHandler.post(() -> {
                    if (body != null) {
                        handler.handleResponse(code, body);
                    } else {
                        handler.onGsonFail(code);
                    }
                });
            }
        });
        return call;
    }
    private static final String CREATED_TOPICS_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String REPLIED_TOPICS_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Loads a page of the topics the signed-in user created. */
    public void getCreatedTopics(int page, GsonResponseHandler<?> handler) {
        get(String.format(CREATED_TOPICS_FORMAT, page), handler);
    }

    /** Loads a page of the topics the signed-in user replied to. */
    public void getRepliedTopics(int page, GsonResponseHandler<?> handler) {
        get(String.format(REPLIED_TOPICS_FORMAT, page), handler);
    }
}
