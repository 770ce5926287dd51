/*
 * Coroutine body that gathers the words to export for an activity and reports the outcome to an
 * ExportListener. Its fields are the locals it needs after its single suspension point: the
 * pending word, simple-explanation and recite-card-id data with their working lists; card, rating
 * and export collections; pending online explanations and liked-note ids; counters, option codes
 * and display flags; and two long values. The public static forward methods reach the private
 * helpers that tell a listener about a PDF path, a saved file, exported lists or an error.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.coroutines.CoroutineScope;

import app.recite.listeners.ExportListener;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity$initWordsData$1", f = "StudyListExportActivity.kt", i = {0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, l = 530, m = "invokeSuspend", n = {"pendingWordsData",
        "words", "pendingSimpleExplainsData", "simpleExplains", "pendingReciteCardIdsData", "reciteCardIds",
        "wordCards", "exportWords", "cards", "ratings", "pendingOnlineExplains", "pendingLikeNoteIds", "totalCount",
        "wordCard", "contentType", "withUSPhonic", "withUKPhonic", "withPhonic", "dictId", "withNote", "withStar",
        "showWordContext", "showHighlight", "showPublicNote", "withExp", "ptrDicLib", "ptrCg", "useBookExp"}, s = {"L$0",
        "L$1", "L$2", "L$3", "L$4", "L$5", "L$6", "L$7", "L$8", "L$9", "L$10", "L$11", "I$0", "I$1", "I$2", "Z$0",
        "Z$1", "I$3", "I$4", "Z$2", "Z$3", "Z$4", "Z$5", "Z$6", "I$5", "J$0", "J$1", "Z$7"})
@SourceDebugExtension("SMAP\nStudyListExportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$initWordsData$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 5 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,993:1\n1924#2,2:994\n777#2:997\n873#2,2:998\n1926#2:1007\n1915#2,2:1009\n1642#2,10:1013\n1915#2:1023\n1916#2:1025\n1652#2:1026\n1915#2,2:1027\n1915#2,2:1030\n1915#2,2:1032\n1#3:996\n1#3:1024\n383#4,7:1000\n221#5:1008\n222#5:1011\n221#5:1012\n222#5:1029\n*S KotlinDebug\n*F\n+ 1 StudyListExportActivity.kt\ncom/altatro/recite/ui/StudyListExportActivity$initWordsData$1\n*L\n395#1:994,2\n505#1:997\n505#1:998,2\n395#1:1007\n532#1:1009,2\n541#1:1013,10\n541#1:1023\n541#1:1025\n541#1:1026\n545#1:1027,2\n552#1:1030,2\n560#1:1032,2\n541#1:1024\n524#1:1000,7\n531#1:1008\n531#1:1011\n540#1:1012\n540#1:1029\n*E\n")
final class StudyListExportActivity$InitWordsDataAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Int, boolean and long values are kept as primitive fields, not boxed. The metadata ties
    // every saved local to the same resume point, so all of them are stored before the coroutine
    // parks and read back when invokeSuspend runs again.
    int totalCount;
    int wordCard;
    int contentType;
    int withPhonic;
    int dictId;
    int withExp;
    Object pendingWordsData;
    Object words;
    Object pendingSimpleExplainsData;
    Object simpleExplains;
    Object pendingReciteCardIdsData;
    Object reciteCardIds;
    Object wordCards;
    Object exportWords;
    Object cards;
    Object ratings;
    Object pendingOnlineExplains;
    Object pendingLikeNoteIds;
    boolean withUSPhonic;
    boolean withUKPhonic;
    boolean withNote;
    boolean withStar;
    boolean showWordContext;
    boolean showHighlight;
    boolean showPublicNote;
    boolean useBookExp;
    long ptrDicLib;
    long ptrCg;
    // A fresh instance starts at 0, Java's default for an int field, which selects the first entry
    // into invokeSuspend.
    int label;
    final StudyListExportActivity activity;
    // Set once at construction. The static helpers take their own listener argument instead, so
    // they report to whichever listener the caller passes in.
    final ExportListener listener;

    static {
        NativeUtil.classes3Ini0(1482);
    }

    StudyListExportActivity$InitWordsDataAction(StudyListExportActivity activity, ExportListener listener,
            Continuation<? super StudyListExportActivity$InitWordsDataAction> completion) {
        // Arity 2 matches Function2: a CoroutineScope plus the continuation.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.listener = listener;
    }

    public static void forwardNotifyPdf(ExportListener listener, String path, StudyListExportActivity activity) {
        notifyPdf(listener, path, activity);
    }

    // ExportListener.onExportLists ends with an int[] of counts, but this route ends with an
    // ArrayList of card ids. Its raw ArrayList parameters leave element types unchecked.
    public static void forwardExportLists(ExportListener listener, ArrayList words, ArrayList explains, ArrayList notes, ArrayList simpleExplains, ArrayList cardIds) {
        exportLists(listener, words, explains, notes, simpleExplains, cardIds);
    }

    public static void forwardSaveFile(ExportListener listener, String path, StudyListExportActivity activity) {
        saveFile(listener, path, activity);
    }

    // Takes only the listener and a message, so an error can be reported without an activity
    // reference.
    public static void forwardReportError(ExportListener listener, String message) {
        reportError(listener, message);
    }

    private static final native void notifyPdf(ExportListener listener, String path, StudyListExportActivity activity);

    private static final native void saveFile(ExportListener listener, String path, StudyListExportActivity activity);

    private static final native void reportError(ExportListener listener, String message);

    private static final native void exportLists(ExportListener listener, ArrayList words, ArrayList explains, ArrayList notes, ArrayList simpleExplains, ArrayList cardIds);

    // create makes an instance bound to a new completion; invoke starts work with the given scope.
    @Override
    public final native Continuation<Unit> create(Object value, Continuation<?> completion);

    @Override
    public final native Object invoke(CoroutineScope scope, Continuation<? super Unit> completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
