/*
 * Keeps a user's liked sentences in memory page by page and coordinates loading them from the
 * network. loadNext asks DictNetworkApi for page currentPage + 1 with a LoadNextCallback. That
 * callback's work is posted to the main handler and runs through runIfCurrent, which drops it if
 * requestId has moved on; otherwise it clears the loading state, applies the page and notifies
 * listeners. cancelPending increments requestId, and pause and reset use it to invalidate requests
 * already in flight. Companion.obtain hands out one session per key through a static map of weak
 * references, and replaces a session whose stored user id no longer matches the current one.
 */
package com.altatro.dict.sytebex;

import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ue14.OooO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;

import app.util6.ThreadHelper;

public final class SytebexLikesSession {
    
    /**
     * Registry key under which Companion.obtain stores this session.
     */
    @NotNull()
    private final String key;
    
    /**
     * User id captured at construction, with null normalized the same way isSameUser normalizes it
     * so the two compare consistently.
     */
    @NotNull()
    private final String userId;
    
    @NotNull()
    public static final java.lang.String FIRST_CONSTANT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNull()
    public static final java.lang.String SECOND_CONSTANT = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    @NotNull()
    public static final java.lang.String THIRD_CONSTANT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNull()
    public static final com.altatro.dict.sytebex.SytebexLikesSession.Companion Companion = new Companion();
    /**
     * Shared key-to-session map; entries whose session has been collected stay until the next
     * obtain call that creates a session prunes them.
     */
    @NotNull()
    private static final java.util.HashMap<java.lang.String, java.lang.ref.WeakReference<com.altatro.dict.sytebex.SytebexLikesSession>> sessions = new HashMap<>();
    
    /**
     * Liked sentences in load order, appended by LoadNextCallback and kept free of duplicate keys
     * by likedKeys.
     */
    @NotNull()
    private final java.util.ArrayList<com.altatro.dict.sytebex.SytebexLikesSession.LikedSentence> likedItems;
    /**
     * Insertion-ordered set, so each listener is registered once and called in the order it was
     * added.
     */
    @NotNull()
    private final java.util.LinkedHashSet<kotlin.jvm.functions.Function0<kotlin.Unit>> listeners;
    /**
     * -1 means no page is loaded yet, so the next loadNext requests page 0.
     */
    private int currentPage;
    /**
     * Generation counter: callbacks carry the value captured in loadNext, and any cancelPending
     * makes all of them stale.
     */
    private int requestId;
    @Nullable()
    private OooO pendingRequest;
    private boolean loading;
    /**
     * Highest page ever loaded; cancelPending leaves it alone, and only reset puts it back to -1.
     */
    private int lastPage;
    private boolean hasMore;
    private boolean paused;
    /**
     * null means the last request did not fail; loadIfNeeded refuses to load while a code is set.
     */
    @Nullable()
    private java.lang.Integer errorCode;
    
    /**
     * 已加载句子的 key，用于去重
     */
    @NotNull()
    private final java.util.HashSet<java.lang.String> likedKeys;
    
    private SytebexLikesSession(java.lang.String key) {
        super();
        this.key = key;
        String currentUserId = AppSettings.getUserId();
        userId = currentUserId == null ? "" : currentUserId;
        likedItems = new ArrayList<>();
        listeners = new LinkedHashSet<>();
        currentPage = -1;
        lastPage = -1;
        hasMore = true;
        likedKeys = new HashSet<>();
    }
    
    /**
     * Static accessors for LoadNextCallback; likedKeysOf returns the live set, which the callback
     * mutates directly.
     */
    public static final HashSet likedKeysOf(SytebexLikesSession session) {
        return session.likedKeys;
    }
    
    public static final boolean postIfCurrent(SytebexLikesSession session, int requestId, Function0 action) {
        return postToMainThread(session, requestId, action);
    }
    
    public static final void setErrorCode(SytebexLikesSession session, Integer errorCode) {
        session.errorCode = errorCode;
    }
    
    public static final void setHasMore(SytebexLikesSession session, boolean hasMore) {
        session.hasMore = hasMore;
    }
    
    public static final void setLastPage(SytebexLikesSession session, int lastPage) {
        session.lastPage = lastPage;
    }
    
    public static final void setCurrentPage(SytebexLikesSession session, int currentPage) {
        session.currentPage = currentPage;
    }
    
    /**
     * 在主线程执行回调；请求已被取消或重置时丢弃结果
     */
    private static final boolean postToMainThread(SytebexLikesSession session, int requestId, Function0<Unit> action) {
        // The requestId check runs when the posted task executes, not when it is posted, so a
        // cancel between the two still drops the result.
        return ThreadHelper.mainHandler.post(() -> runIfCurrent(session, requestId, action));
    }
    
    private static final void runIfCurrent(SytebexLikesSession session, int requestId, Function0 action) {
        // A stale callback must not touch loading or pendingRequest, because those now belong to a
        // newer request.
        if (session.requestId != requestId) {
            return;
        }
        session.pendingRequest = null;
        // Loading is cleared before the action and the notification, so listeners already see the
        // finished state.
        session.loading = false;
        action.invoke();
        session.notifyListeners();
    }
    
    @NotNull()
    public final java.lang.String getUserId() {
        return userId;
    }
    
    public final boolean isSameUser() {
        String currentUserId = AppSettings.getUserId();
        return Intrinsics.areEqual(userId, currentUserId == null ? "" : currentUserId);
    }
    
    public final int getCurrentPage() {
        return currentPage;
    }
    
    public final void loadNext() {
        // Ignores calls while a request is running or after the server reported no more pages; for
        // example, with currentPage -1 the request is for page 0.
        if (!loading && hasMore) {
            loading = true;
            errorCode = null;
            int currentRequestId = requestId;
            int page = currentPage + 1;
            // Listeners are told before the request starts, so they observe loading as true.
            notifyListeners();
            pendingRequest = DictNetworkApi.getInstance().nativeFetchVideoLikes(page, new LoadNextCallback(page, this, currentRequestId));
        }
    }
    
    public final boolean isLoading() {
        return loading;
    }
    
    public final int getLastPage() {
        return lastPage;
    }
    
    @NotNull()
    public final java.lang.String getKey() {
        return key;
    }
    
    public final boolean getHasMore() {
        return hasMore;
    }
    
    public final boolean isPaused() {
        return paused;
    }
    
    @Nullable()
    public final java.lang.Integer getErrorCode() {
        return errorCode;
    }
    
    public final void notifyListeners() {
        // Iterates over a copy, so a listener may add or remove listeners while being called
        // without breaking the loop.
        for (Function0<Unit> listener : CollectionsKt.toList(listeners)) {
            listener.invoke();
        }
    }
    
    /**
     * 暂停后台任务，但保留内存中的数据。
     * 如需彻底清除数据请调用 [reset]。
     */
    public final void pause() {
        paused = true;
        // Cancelling also sets currentPage to -1, so a later loadNext restarts at page 0 and
        // likedKeys filters out sentences already held.
        if (hasMore) {
            cancelPending();
        }
        notifyListeners();
    }
    
    /**
     * 重置到初始状态并立即重新加载第一页
     */
    public final void reset() {
        paused = false;
        // requestId is bumped before the lists are cleared, so a response already in flight cannot
        // refill them.
        cancelPending();
        lastPage = -1;
        hasMore = true;
        likedItems.clear();
        likedKeys.clear();
        // cancelPending has just cleared loading, and hasMore is true again, so this always starts
        // a request for page 0.
        loadNext();
    }
    
    /**
     * 仅在上次加载没有出错时继续加载
     */
    public final void loadIfNeeded() {
        if (errorCode == null) {
            // After a failure, a caller has to use loadNext or reset, both of which clear
            // errorCode.
            loadNext();
        }
    }
    
    @NotNull()
    public final java.util.ArrayList<com.altatro.dict.sytebex.SytebexLikesSession.LikedSentence> getLikedItems() {
        return likedItems;
    }
    
    private final void cancelPending() {
        // Incrementing first invalidates every callback that has already been posted or is still
        // in flight.
        requestId++;
        OooO request = pendingRequest;
        if (request != null) {
            request.cancel();
        }
        pendingRequest = null;
        loading = false;
        errorCode = null;
        currentPage = -1;
    }
    
    @NotNull()
    public final java.util.LinkedHashSet<kotlin.jvm.functions.Function0<kotlin.Unit>> getListeners() {
        return listeners;
    }
    
    /**
     * 按 key 复用弱引用保存的会话；用户变化或会话已被回收时新建
     */
    public static final class Companion {
        
        private Companion() {
        }
        
        /**
         * True once the weak reference no longer reaches its session.
         */
        private static final boolean isStaleEntry(Map.Entry<String, WeakReference<SytebexLikesSession>> entry) {
            return entry.getValue().get() == null;
        }
        
        @NotNull()
        public final com.altatro.dict.sytebex.SytebexLikesSession obtain(@Nullable()
        java.lang.String key) {
            // A cached session is returned only if it is still reachable and belongs to the
            // current user; otherwise a new one is created under the same key.
            if (key != null) {
                WeakReference<SytebexLikesSession> reference = sessions.get(key);
                SytebexLikesSession session;
                if (reference != null) {
                    session = reference.get();
                } else {
                    session = null;
                }
                if (session != null) {
                    if (!session.isSameUser()) {
                        session = null;
                    }
                    if (session != null) {
                        return session;
                    }
                }
            }
            Set<Map.Entry<String, WeakReference<SytebexLikesSession>>> entries = sessions.entrySet();
            // Removes the map entries whose session has been collected before a new entry is
            // added.
            CollectionsKt.removeAll(entries, entry -> isStaleEntry(entry));
            if (key == null) {
                // With no key given, a fresh random key is used, so each null-key call yields a
                // new session.
                key = UUID.randomUUID().toString();
            }
            SytebexLikesSession session = new SytebexLikesSession(key);
            // Overwrites any earlier entry for the same key, for example one left by a different
            // user.
            sessions.put(session.getKey(), new WeakReference<>(session));
            return session;
        }
    }
    
    /**
     * Pairs the dedup key with a data model holding one liked sentence; the display text is built
     * on first use.
     */
    public static final class LikedSentence {
        
        @NotNull()
        private final java.lang.String key;
        @NotNull()
        private final com.altatro.dict.sytebex.SytebexDataModel model;
        @NotNull()
        private final Lazy lazyText;
        
        public LikedSentence(@NotNull()
        java.lang.String key, @NotNull()
        com.altatro.dict.sytebex.SytebexDataModel model) {
            super();
            this.key = key;
            this.model = model;
            // The formatter runs at most once per instance, on the first getText call.
            lazyText = LazyKt.lazy(() -> buildText(this));
        }
        
        private static final String buildText(LikedSentence likedSentence) {
            SytebexSentenceFormatter.Companion formatter = SytebexSentenceFormatter.Companion;
            List<SytebexDataModel.EUSytebexSentenceModel> sentences = likedSentence.model.sentences;
            // first throws on an empty list; models built by LoadNextCallback always hold one
            // sentence, and a null sentence is parsed as empty text.
            String sentence = CollectionsKt.first(sentences).sentence;
            return (String) formatter.parse(sentence == null ? "" : sentence).getDisplayText();
        }
        
        @NotNull()
        public final java.lang.String getKey() {
            return key;
        }
        
        public final boolean isLiked() {
            List<SytebexDataModel.EUSytebexSentenceModel> sentences = model.sentences;
            SytebexDataModel.EUSytebexSentenceModel sentenceModel = CollectionsKt.firstOrNull(sentences);
            // Reports false when the model has no sentences.
            return sentenceModel != null && sentenceModel.liked;
        }
        
        @NotNull()
        public final com.altatro.dict.sytebex.SytebexDataModel getModel() {
            return model;
        }
        
        @NotNull()
        public final java.lang.CharSequence getText() {
            return (CharSequence) lazyText.getValue();
        }
    }
}
