/*
 * Applies the answer to one page request for liked sentences to a SytebexLikesSession. Both
 * onResult and onFailure only queue their work through the session's postIfCurrent. That work runs
 * on the main thread, and only while the session's request id still equals the one captured when
 * the request started, so a later pause or reset discards the answer. A valid page turns each item
 * not yet seen into a LikedSentence, skipping keys already in the session's likedKeys set, then
 * updates the page counters and the hasMore flag.
 */
package com.altatro.dict.sytebex;

import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.model.WordLijuVideoLikesResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.ArrayIteratorKt;

import org.jetbrains.annotations.Nullable;

import app.strings.ResultCallback;

public final class LoadNextCallback implements ResultCallback<WordLijuVideoLikesResponse> {
    /**
     * Page number that was requested; a response reporting any other cur_page is treated as an
     * error.
     */
    final int capturedPage;
    final com.altatro.dict.sytebex.SytebexLikesSession session;
    /**
     * Session request id at the time loadNext ran; runIfCurrent compares it again before anything
     * is applied.
     */
    final int requestId;
    
    LoadNextCallback(int capturedPage, SytebexLikesSession session, int requestId) {
        this.capturedPage = capturedPage;
        this.session = session;
        this.requestId = requestId;
    }
    
    /**
     * Returns Unit so it can serve as the Function0 body passed to postIfCurrent; only the error
     * code changes, while items and page counters keep their values.
     */
    private static final Unit applyFailure(SytebexLikesSession session, int errorCode) {
        SytebexLikesSession.setErrorCode(session, errorCode);
        return Unit.INSTANCE;
    }
    
    private static final Unit applyResult(WordLijuVideoLikesResponse response, int page, SytebexLikesSession session) {
        WordLiJuItem[] items;
        // A null response, a cur_page other than the requested page, or null items all end in
        // error code 1002; for example, requesting page 3 and receiving cur_page 2 leaves
        // currentPage unchanged.
        if (response != null && response.cur_page == page && (items = response.items) != null) {
            Iterator<WordLiJuItem> iterator = ArrayIteratorKt.iterator(items);
            while (iterator.hasNext()) {
                WordLiJuItem item = iterator.next();
                if (item != null) {
                    SytebexDataModel.EUSytebexSentenceModel model = SytebexDataModel.EUSytebexSentenceModel.fromWordLiJuItem(item);
                    // Items the factory cannot convert are skipped before their key reaches
                    // likedKeys, so they do not block a later valid item with the same key.
                    if (model == null) {
                        continue;
                    }
                    // 优先使用服务端的 hash，缺失时用句子自身的 key
                    String hash = item.hash;
                    if (hash != null) {
                        // A zero-length server hash is turned into null here, so it falls back to
                        // model.key() exactly like a missing hash.
                        if (hash.length() <= 0) {
                            hash = null;
                        }
                        if (hash == null) {
                            hash = model.key();
                        }
                    } else {
                        hash = model.key();
                    }
                    // HashSet.add returns false for a key already loaded, so a sentence seen on an
                    // earlier page, or earlier in this page, is dropped instead of being listed
                    // twice.
                    if (SytebexLikesSession.likedKeysOf(session).add(hash)) {
                        model.liked = true;
                        ArrayList<SytebexLikesSession.LikedSentence> list = session.getLikedItems();
                        // Each liked entry gets its own SytebexDataModel holding exactly one
                        // sentence, which LikedSentence relies on when it reads the first
                        // sentence; missing word and word_exp are stored as empty text.
                        SytebexDataModel dataModel = new SytebexDataModel();
                        String word = item.word;
                        String exp = "";
                        if (word == null) {
                            word = "";
                        }
                        dataModel.word = word;
                        String wordExp = item.word_exp;
                        if (wordExp != null) {
                            exp = wordExp;
                        }
                        dataModel.exp = exp;
                        dataModel.sentences.add(model);
                        list.add(new SytebexLikesSession.LikedSentence(hash, dataModel));
                    }
                }
            }
            SytebexLikesSession.setCurrentPage(session, response.cur_page);
            // lastPage keeps the highest page ever reached: if a pause restarted loading at page 0
            // while lastPage was 4, loading page 0 again keeps lastPage at 4.
            SytebexLikesSession.setLastPage(session, Math.max(session.getLastPage(), session.getCurrentPage()));
            // The server's show_more flag decides whether loadNext will fetch another page.
            SytebexLikesSession.setHasMore(session, response.show_more);
        } else {
            SytebexLikesSession.setErrorCode(session, 1002);
        }
        return Unit.INSTANCE;
    }
    
    @Override()
    public void onResult(@Nullable()
    WordLijuVideoLikesResponse it) {
        // The response and capturedPage are captured by the lambda; nothing is applied on the
        // calling thread.
        SytebexLikesSession.postIfCurrent(session, requestId, () -> applyResult(it, capturedPage, session));
    }
    
    @Override()
    public void onFailure(int errorCode, @Nullable()
    java.lang.Exception e) {
        SytebexLikesSession.postIfCurrent(session, requestId, () -> applyFailure(session, errorCode));
    }
}
