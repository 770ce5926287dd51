/*
 * Keeps AI prompt definitions as JSON text in the app's SharedPreferences, under keys chosen by
 * scope. Each scope has three entries: a prompt array, a per-user prompt array whose key ends with
 * the user id, and an array of ids that fixes display order. Reads parse the JSON through
 * parsePrompts, combine stored and user prompts with mergeById, and order them with
 * sortByStoredOrder. Writes go through replacePrompts, saveUserPrompts, upsertPrompt, removePrompt
 * and savePromptIds. Every user-prompt write first checks the given user id against the logged-in
 * user from AppSettings.
 */
package app.util2;

import android.content.SharedPreferences;

import com.altatro.dict.model.AiPromptInfo;
import com.altatro.dict.AppSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.core.DictApplication;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stateless singleton reached through INSTANCE; all persistent state lives in
 * DictApplication.prefs, so every method sees the latest committed or applied preference values.
 */
@SourceDebugExtension("SMAP\nAIPromptStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIPromptStore.kt\ncom/altatro/dict/util/AIPromptStore\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,206:1\n1#2:207\n1#2:219\n1#2:235\n1#2:266\n1642#3,10:208\n1915#3:218\n1916#3:220\n1652#3:221\n296#3,2:222\n1642#3,10:224\n1915#3:234\n1916#3:236\n1652#3:237\n296#3,2:238\n1915#3,2:240\n777#3:242\n873#3,2:243\n1220#3,2:245\n1249#3,4:247\n1586#3:251\n1661#3,3:252\n1642#3,10:255\n1915#3:265\n1916#3:267\n1652#3:268\n777#3:269\n873#3,2:270\n1586#3:272\n1661#3,3:273\n1807#3,3:276\n*S KotlinDebug\n*F\n+ 1 AIPromptStore.kt\ncom/altatro/dict/util/AIPromptStore\n*L\n72#1:219\n85#1:235\n187#1:266\n72#1:208,10\n72#1:218\n72#1:220\n72#1:221\n72#1:222,2\n85#1:224,10\n85#1:234\n85#1:236\n85#1:237\n85#1:238,2\n176#1:240,2\n183#1:242\n183#1:243,2\n184#1:245,2\n184#1:247,4\n187#1:251\n187#1:252,3\n187#1:255,10\n187#1:265\n187#1:267\n187#1:268\n190#1:269\n190#1:270,2\n195#1:272\n195#1:273,3\n200#1:276,3\n*E\n")
public final class AiPromptStore {
    /**
     * Scope used whenever a caller omits one; the key helpers compare a scope only against
     * SHARED_SCOPE, so this and any other non-shared value select the same keys.
     */
    @NotNull
    public static final String DEFAULT_SCOPE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String SHARED_SCOPE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key of the scope's full prompt array; replacePrompts writes it, readStoredPrompts and
     * findPromptJson read it.
     */
    @NotNull
    private static final String PROMPT_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Prefix only: the user id is appended, so each account keeps a separate user prompt array.
     */
    @NotNull
    private static final String USER_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key of a JSON array of prompt ids that decides which prompts are shown and in what order.
     */
    @NotNull
    private static final String ID_LIST_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Shared-scope counterparts of the three keys above, picked when scope equals SHARED_SCOPE.
     */
    @NotNull
    private static final String SHARED_PROMPT_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNull
    private static final String SHARED_USER_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNull
    private static final String SHARED_ID_LIST_KEY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final AiPromptStore INSTANCE = new AiPromptStore();

    private AiPromptStore() {
        super();
    }

    /**
     * Fills in DEFAULT_SCOPE when the bit with value 2 is set in mask, otherwise passes scope
     * through; marker is not used. The other helpers below work the same way, with the bit
     * matching the parameter's position.
     */
    public static JSONObject findUserPromptJson$default(AiPromptStore store, String promptId, String scope, int mask, Object marker) {
        return store.findUserPromptJson(promptId, (mask & 2) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static void addPrompt$default(AiPromptStore store, AiPromptInfo prompt, String scope, int mask, Object marker) {
        store.addPrompt(prompt, (mask & 2) != 0 ? DEFAULT_SCOPE : scope);
    }

    /**
     * Scope is the first optional parameter here, so bit value 1 selects the default.
     */
    public static List<AiPromptInfo> readStoredPrompts$default(AiPromptStore store, String scope, int mask, Object marker) {
        return store.readStoredPrompts((mask & 1) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static List<AiPromptInfo> getPrompts$default(AiPromptStore store, String scope, int mask, Object marker) {
        return store.getPrompts((mask & 1) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static List<AiPromptInfo> getUserPrompts$default(AiPromptStore store, String scope, int mask, Object marker) {
        return store.getUserPrompts((mask & 1) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static List<AiPromptInfo> sortByStoredOrder$default(AiPromptStore store, List<? extends AiPromptInfo> prompts, String scope, int mask, Object marker) {
        return store.sortByStoredOrder(prompts, (mask & 2) != 0 ? DEFAULT_SCOPE : scope);
    }

    /**
     * Any scope other than SHARED_SCOPE, including unknown ones, falls through to the ordinary id
     * list key.
     */
    private final String idListKey(String scope) {
        if (Intrinsics.areEqual(scope, SHARED_SCOPE)) {
            return SHARED_ID_LIST_KEY;
        }
        return ID_LIST_KEY;
    }

    // Keeps the first prompt for each id, remote prompts before local ones.
    private final List<AiPromptInfo> mergeById(List<? extends AiPromptInfo> remotePrompts, List<? extends AiPromptInfo> localPrompts) {
        // Insertion order is kept, so the result lists remote prompts first and then new local
        // ones. For example, remote [a, b] and local [b, c] give [a, b from remote, c].
        LinkedHashMap<String, AiPromptInfo> byId = new LinkedHashMap<>();
        for (AiPromptInfo prompt : CollectionsKt.plus(remotePrompts, localPrompts)) {
            if (!byId.containsKey(prompt.id)) {
                byId.put(prompt.id, prompt);
            }
        }
        Collection<AiPromptInfo> values = byId.values();
        return CollectionsKt.toList(values);
    }

    private final String promptKey(String scope) {
        if (Intrinsics.areEqual(scope, SHARED_SCOPE)) {
            return SHARED_PROMPT_KEY;
        }
        return PROMPT_KEY;
    }

    public static List<AiPromptInfo> parsePrompts$default(AiPromptStore store, JSONArray arr, boolean allowUserPrompt, int mask, Object marker) throws JSONException {
        return store.parsePrompts(arr, (mask & 2) != 0 ? false : allowUserPrompt);
    }

    private final String userKey(String scope) {
        if (Intrinsics.areEqual(scope, SHARED_SCOPE)) {
            return SHARED_USER_KEY;
        }
        return USER_KEY;
    }

    public static void removePrompt$default(AiPromptStore store, String promptId, String userId, String scope, int mask, Object marker) throws JSONException {
        store.removePrompt(promptId, userId, (mask & 4) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static List<AiPromptInfo> replacePrompts$default(AiPromptStore store, JSONArray arr, String scope, int mask, Object marker) throws JSONException {
        return store.replacePrompts(arr, (mask & 2) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static void savePromptIds$default(AiPromptStore store, List<? extends AiPromptInfo> prompts, String scope, int mask, Object marker) {
        store.savePromptIds(prompts, (mask & 2) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static void saveUserPrompts$default(AiPromptStore store, JSONArray arr, String userId, String scope, int mask, Object marker) throws JSONException {
        store.saveUserPrompts(arr, userId, (mask & 4) != 0 ? DEFAULT_SCOPE : scope);
    }

    public static AiPromptInfo upsertPrompt$default(AiPromptStore store, JSONObject promptObj, String userId, String scope, int mask, Object marker)
            throws JSONException {
        return store.upsertPrompt(promptObj, userId, (mask & 4) != 0 ? DEFAULT_SCOPE : scope);
    }

    public final void addPrompt(@NotNull AiPromptInfo prompt, @NotNull String scope) {
        // A missing or unreadable prompt array is treated as empty, so only user prompts take
        // part.
        List<AiPromptInfo> stored = readStoredPrompts(scope);
        // With no stored id list, sortByStoredOrder keeps only visible non-user prompts, so the
        // list saved below can leave out user or hidden prompts that were present.
        List<AiPromptInfo> ordered = CollectionsKt.toMutableList(sortByStoredOrder(
                mergeById(stored == null ? CollectionsKt.<AiPromptInfo>emptyList() : stored, getUserPrompts(scope)), scope));
        // An id that is already in the ordered view leaves the stored order untouched.
        for (AiPromptInfo existing : ordered) {
            if (Intrinsics.areEqual(existing.id, prompt.id)) {
                return;
            }
        }
        // The signed-in user's own prompts go to the top of the list.
        if (prompt.userPrompt && AppSettings.isLoggedIn() && Intrinsics.areEqual(prompt.userId, AppSettings.getUserId())) {
            ordered.add(0, prompt);
        } else {
            ordered.add(prompt);
        }
        // Only ids are persisted; the prompt object itself is not written, and sortByStoredOrder
        // later skips ids that match no stored or user prompt.
        savePromptIds(ordered, scope);
    }

    @Nullable
    public final List<AiPromptInfo> readStoredPrompts(@NotNull String scope) {
        // Null covers both a missing key and, through the catch below, an array that fails to
        // parse, so callers cannot tell the two apart.
        String stored = DictApplication.prefs.getString(promptKey(scope), null);
        if (stored == null) {
            return null;
        }
        try {
            // allowUserPrompt is false, so every entry is kept and its user flag comes from the
            // JSON field.
            return parsePrompts$default(this, new JSONArray(stored), false, 2, null);
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            return null;
        }
    }

    @Nullable
    public final List<AiPromptInfo> getPrompts(@NotNull String scope) {
        // Returns null only when the scope's prompt array is missing or unreadable. User prompts
        // are appended after stored ones, and duplicate ids keep the stored entry. No ordering is
        // applied here.
        List<AiPromptInfo> stored = readStoredPrompts(scope);
        if (stored != null) {
            AiPromptStore store = INSTANCE;
            return store.mergeById(stored, store.getUserPrompts(scope));
        }
        return null;
    }

    @NotNull
    public final List<AiPromptInfo> getUserPrompts(@NotNull String scope) {
        // Logged-out users never see user prompts, even if an array is still stored for an earlier
        // account.
        if (!AppSettings.isLoggedIn()) {
            return CollectionsKt.emptyList();
        }
        String stored = DictApplication.prefs.getString(userKey(scope) + AppSettings.getUserId(), null);
        if (stored == null) {
            return CollectionsKt.emptyList();
        }
        try {
            // allowUserPrompt true marks every result as a user prompt and skips entries whose
            // integer flag field is -1.
            return parsePrompts(new JSONArray(stored), true);
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            return CollectionsKt.emptyList();
        }
    }

    // Without a stored id order only visible, non-user prompts are returned.
    @NotNull
    public final List<AiPromptInfo> sortByStoredOrder(@NotNull List<? extends AiPromptInfo> prompts, @NotNull String scope) {
        // Without an id list, a prompt is shown only if it is not a user prompt and its visible
        // flag is set.
        String storedIds = DictApplication.prefs.getString(idListKey(scope), null);
        if (storedIds == null) {
            ArrayList<AiPromptInfo> visiblePrompts = new ArrayList<>();
            for (AiPromptInfo prompt : prompts) {
                if (!prompt.userPrompt && prompt.visible) {
                    visiblePrompts.add(prompt);
                }
            }
            return visiblePrompts;
        }
        // Sizes the map for the prompt count, with a floor of 16. For example, 3 prompts give
        // mapCapacity(3) = 5, which is raised to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(prompts, 10)), 16);
        Map<String, AiPromptInfo> byId = new LinkedHashMap<>(capacity);
        for (AiPromptInfo prompt : prompts) {
            // put keeps the last prompt for a repeated id, unlike mergeById, which keeps the
            // first.
            byId.put(prompt.id, prompt);
        }
        try {
            JSONArray idArray = new JSONArray(storedIds);
            IntRange indices = RangesKt.until(0, idArray.length());
            Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator<Integer> iterator = indices.iterator();
            while (iterator.hasNext()) {
                // optString turns each entry into a string instead of failing on non-string
                // entries.
                ids.add(idArray.optString(((IntIterator) iterator).nextInt()));
            }
            Iterable<String> orderedIds = (Iterable<String>) ue95.o00000O0.ʿٴ(ids);
            ArrayList<AiPromptInfo> sorted = new ArrayList<>();
            // The id list alone decides the result: prompts whose id is not listed are dropped,
            // and visible and userPrompt are ignored. For example, ids [b, a] with prompts a, b, c
            // give [b, a].
            for (String id : orderedIds) {
                AiPromptInfo prompt = byId.get(id);
                if (prompt != null) {
                    sorted.add(prompt);
                }
            }
            return sorted;
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            ArrayList<AiPromptInfo> visiblePrompts = new ArrayList<>();
            for (AiPromptInfo prompt : prompts) {
                if (!prompt.userPrompt && prompt.visible) {
                    visiblePrompts.add(prompt);
                }
            }
            return visiblePrompts;
        }
    }

    // Entries with a blank id or name make the whole array invalid.
    @NotNull
    public final List<AiPromptInfo> parsePrompts(@NotNull JSONArray arr, boolean allowUserPrompt) throws JSONException {
        // The first entry for each id wins, while later duplicates still go through validation.
        LinkedHashMap<String, AiPromptInfo> byId = new LinkedHashMap<>();
        int length = arr.length();
        for (int i = 0; i < length; i++) {
            // getJSONObject throws for any element that is not an object, failing the whole parse.
            JSONObject item = arr.getJSONObject(i);
            // Skipping happens only in user mode and before the id and name checks, so a skipped
            // entry may even lack them; optInt defaults to 0 when the field is missing.
            if (!allowUserPrompt || item.optInt(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), 0) != -1) {
                // getString throws JSONException when the id or name field is missing.
                String id = item.getString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                String name = item.getString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                if (!StringsKt.isBlank(id)) {
                    if (!StringsKt.isBlank(name)) {
                        if (!byId.containsKey(id)) {
                            AiPromptInfo info = new AiPromptInfo();
                            info.id = id;
                            info.name = name;
                            info.desc = item.optString(StringDecryptorHolder.decrypt(new byte[]{},
                                    new byte[]{}), "");
                            info.visible = item.optBoolean(StringDecryptorHolder.decrypt(new byte[]{},
                                    new byte[]{}), false);
                            // In user mode every entry counts as a user prompt; otherwise the
                            // field decides, defaulting to false.
                            info.userPrompt = allowUserPrompt || item.optBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false);
                            info.userId = item.optString(StringDecryptorHolder.decrypt(new byte[]{},
                                    new byte[]{}), "");
                            byId.put(id, info);
                        }
                        continue;
                    }
                }
                // Reached only when id or name is blank after both were present.
                throw new JSONException(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }
        Collection<AiPromptInfo> values = byId.values();
        return CollectionsKt.toList(values);
    }

    // Falls back to the signed-in user's prompts when the id is not among the stored prompts.
    @Nullable
    public final JSONObject findPromptJson(@NotNull String promptId, @NotNull String scope) {
        JSONObject found = null;
        try {
            String stored;
            // A missing key falls back to a built-in default text, so a parse failure here is
            // caught below instead of reaching the caller.
            JSONArray array = new JSONArray((stored = DictApplication.prefs.getString(promptKey(scope),
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) == null
                    ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : stored);
            IntRange indices = RangesKt.until(0, array.length());
            ArrayList<JSONObject> objects = new ArrayList<>();
            Iterator<Integer> iterator = indices.iterator();
            while (iterator.hasNext()) {
                // Entries that are not objects are skipped rather than failing the search.
                JSONObject object = array.optJSONObject(((IntIterator) iterator).nextInt());
                if (object != null) {
                    objects.add(object);
                }
            }
            // The first object whose id field matches is returned; later duplicates are never
            // seen.
            for (JSONObject object : objects) {
                if (Intrinsics.areEqual(object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})), promptId)) {
                    found = object;
                    break;
                }
            }
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        }
        // A parse failure leaves found null, so the user prompt lookup also runs in that case.
        return found == null ? findUserPromptJson(promptId, scope) : found;
    }

    public final void removePrompt(@NotNull String promptId, @NotNull String userId, @NotNull String scope) throws JSONException {
        // Only the logged-in user may remove from their own array; an empty or mismatched id
        // throws.
        if (userId.length() == 0 || !AppSettings.isLoggedIn() || !Intrinsics.areEqual(userId, AppSettings.getUserId())) {
            throw new IllegalStateException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        String stored;
        // Unlike the read methods, an unparseable stored array is not caught and propagates to the
        // caller.
        JSONArray userPrompts = new JSONArray((stored = DictApplication.prefs.getString(userKey(scope) + userId,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) == null
                ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : stored);
        JSONArray remaining = new JSONArray();
        int length = userPrompts.length();
        for (int i = 0; i < length; i++) {
            JSONObject object = userPrompts.optJSONObject(i);
            // All objects with the matching id are removed, along with any entries that are not
            // objects.
            if (object != null && !Intrinsics.areEqual(object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{})), promptId)) {
                remaining.put(object);
            }
        }
        // Both writes share one editor and are applied together at the end, so the id list never
        // updates without the user array.
        SharedPreferences.Editor editor = DictApplication.prefs.edit().putString(userKey(scope) + userId, remaining.toString());
        // Also drop the id from the stored display order.
        String storedIds = DictApplication.prefs.getString(idListKey(scope), null);
        if (storedIds != null) {
            try {
                JSONArray ids = new JSONArray(storedIds);
                JSONArray remainingIds = new JSONArray();
                int idCount = ids.length();
                for (int i = 0; i < idCount; i++) {
                    // Every occurrence of the id is dropped from the order list.
                    if (!Intrinsics.areEqual(ids.optString(i), promptId)) {
                        remainingIds.put(ids.optString(i));
                    }
                }
                editor.putString(INSTANCE.idListKey(scope), remainingIds.toString());
            } catch (Exception e) {
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{});
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{});
            }
        }
        editor.apply();
    }

    @Nullable
    public final JSONObject findUserPromptJson(@NotNull String promptId, @NotNull String scope) {
        // Logged out means no lookup at all, so findPromptJson then returns null as well.
        if (!AppSettings.isLoggedIn()) {
            return null;
        }
        try {
            String stored;
            JSONArray array = new JSONArray((stored = DictApplication.prefs.getString(userKey(scope) + AppSettings.getUserId(),
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) == null
                    ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : stored);
            IntRange indices = RangesKt.until(0, array.length());
            ArrayList<JSONObject> objects = new ArrayList<>();
            Iterator<Integer> iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject object = array.optJSONObject(((IntIterator) iterator).nextInt());
                if (object != null) {
                    objects.add(object);
                }
            }
            for (JSONObject object : objects) {
                // Both the id and the stored user id field must match the current account, so
                // entries tagged with another user are ignored.
                if (Intrinsics.areEqual(object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})), promptId)
                        && Intrinsics.areEqual(object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})), AppSettings.getUserId())) {
                    return object;
                }
            }
            return null;
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            return null;
        }
    }

    @NotNull
    public final List<AiPromptInfo> replacePrompts(@NotNull JSONArray arr, @NotNull String scope) throws JSONException {
        // Parsing comes first, so an invalid array throws and nothing is stored. The raw array is
        // stored, including duplicate ids, while the returned list has them removed.
        List<AiPromptInfo> prompts = parsePrompts$default(this, arr, false, 2, null);
        DictApplication.prefs.edit().putString(promptKey(scope), arr.toString()).apply();
        return prompts;
    }

    public final void savePromptIds(@NotNull List<? extends AiPromptInfo> prompts, @NotNull String scope) {
        SharedPreferences.Editor editor = DictApplication.prefs.edit();
        String key = idListKey(scope);
        // Each prompt's id is stored in list order; duplicates are kept as they are.
        Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prompts, 10));
        for (AiPromptInfo prompt : prompts) {
            ids.add(prompt.id);
        }
        // An empty list stores an empty array, not null, so sortByStoredOrder then returns nothing
        // instead of falling back to the visible filter.
        editor.putString(key, new JSONArray(ids).toString()).apply();
    }

    public final void saveUserPrompts(@NotNull JSONArray arr, @NotNull String userId, @NotNull String scope) throws JSONException {
        // Parsing validates the array and throws before anything is stored.
        parsePrompts(arr, true);
        // A missing login or mismatched user id skips the write without an error, unlike
        // removePrompt and upsertPrompt, which throw.
        if (userId.length() > 0 && AppSettings.isLoggedIn() && Intrinsics.areEqual(userId, AppSettings.getUserId())) {
            DictApplication.prefs.edit().putString(userKey(scope) + userId, arr.toString()).apply();
        }
    }

    // Replaces the stored user prompt with the same id, or puts a new one first.
    @NotNull
    public final AiPromptInfo upsertPrompt(@NotNull JSONObject promptObj, @NotNull String userId, @NotNull String scope)
            throws JSONException {
        // Same ownership rule as removePrompt: an empty or foreign user id throws before anything
        // is read.
        if (userId.length() == 0 || !AppSettings.isLoggedIn() || !Intrinsics.areEqual(userId, AppSettings.getUserId())) {
            throw new IllegalStateException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Round-tripping through text builds a new object, so tagging it with userId leaves the
        // caller's promptObj unchanged.
        JSONObject prompt = new JSONObject(promptObj.toString())
                .put(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), userId);
        JSONArray single = new JSONArray().put(prompt);
        // parsePrompts rejects a blank id or name with JSONException before any stored data is
        // touched.
        AiPromptInfo info = ue95.o00000O0.ˆᵔ(parsePrompts(single, true));
        JSONArray stored;
        try {
            String storedJson;
            stored = new JSONArray((storedJson = DictApplication.prefs.getString(userKey(scope) + userId,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) == null
                    ? StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) : storedJson);
        } catch (Exception e) {
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            // An unreadable stored array is replaced by an empty one, so its old entries are lost
            // when the merge is saved.
            stored = new JSONArray();
        }
        JSONArray merged = new JSONArray();
        int length = stored.length();
        boolean replaced = false;
        // Entries that are not objects or that have a blank id or name are dropped. The first
        // match is replaced in place and later matches are removed. For example, stored [x, a, y,
        // a] with id a gives [x, new, y].
        for (int i = 0; i < length; i++) {
            JSONObject object = stored.optJSONObject(i);
            if (object != null) {
                String id = object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                if (!StringsKt.isBlank(id)) {
                    String name = object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
                    if (!StringsKt.isBlank(name)) {
                        if (Intrinsics.areEqual(object.optString(StringDecryptorHolder.decrypt(new byte[]{},
                                new byte[]{})), info.id)) {
                            if (!replaced) {
                                merged.put(prompt);
                            }
                            replaced = true;
                        } else {
                            merged.put(object);
                        }
                    }
                }
            }
        }
        // With no match, the new prompt goes first: stored [x, y] becomes [new, x, y].
        if (!replaced) {
            JSONArray withNew = new JSONArray().put(prompt);
            int mergedLength = merged.length();
            for (int i = 0; i < mergedLength; i++) {
                withNew.put(merged.get(i));
            }
            merged = withNew;
        }
        // The ownership check has already passed, so this validates the merged array and writes
        // it.
        saveUserPrompts(merged, userId, scope);
        return info;
    }
}
