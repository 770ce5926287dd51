/*
 * Turns a relative href into an absolute, slash-led path based on the directory of base. Both
 * strings are split on '/' and empty segments are dropped. base then loses its final segment, plus
 * one more for each ".." found in relativePath. The remaining non-".." fragments are appended in
 * order, and the result is joined with a leading "/" before each segment.
 */
package app.streamer.publication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

/* compiled from: PublicationParser.kt */
@SourceDebugExtension("SMAP\nPublicationParser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicationParser.kt\norg/readium/r2/streamer/parser/PublicationParserKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,47:1\n774#2:48\n865#2,2:49\n774#2:51\n865#2,2:52\n774#2:54\n865#2,2:55\n774#2:57\n865#2,2:58\n*S KotlinDebug\n*F\n+ 1 PublicationParser.kt\norg/readium/r2/streamer/parser/PublicationParserKt\n*L\n26#1:48\n26#1:49,2\n27#1:51\n27#1:52,2\n32#1:54\n32#1:55,2\n34#1:57\n34#1:58,2\n*E\n")
public final class PublicationParserKt {
    /**
     * Resolves relativePath against base; every ".." segment drops one more segment of base.
     */
    @NonNull
    public static final String resolveHref(@NonNull String base, @Nullable2 String relativePath) {
        Intrinsics.checkNotNullParameter(base, "base");
        // A null or empty relativePath returns "" before base is used, although base itself must
        // still be non-null.
        if (relativePath == null || relativePath.length() == 0) {
            return "";
        }
        // Dropping empty pieces makes leading, trailing and doubled slashes vanish, so "a//b/"
        // yields [a, b].
        Iterable iterable = StringsKt.split(relativePath, new char[]{'/'}, false, 0);
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : iterable) {
            if (((String) element$iv$iv).length() > 0) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List fragments = (List) destination$iv$iv;
        Iterable $this$filter$iv$iv = (Iterable) StringsKt.split(base, new char[]{'/'}, false, 0);
        Collection destination$iv$iv2 = new ArrayList();
        for (Object element$iv$iv2 : $this$filter$iv$iv) {
            if (((String) element$iv$iv2).length() > 0) {
                destination$iv$iv2.add(element$iv$iv2);
            }
        }
        // base loses its last segment through CollectionsKt.dropLast before any ".." is applied, then
        // one more per "..".
        List $this$dropIgnoringErrors$iv = CollectionsKt.dropLast((List) destination$iv$iv2, 1);
        Iterable $this$filter$iv$iv2 = fragments;
        Collection destination$iv$iv3 = new ArrayList();
        for (Object element$iv$iv3 : $this$filter$iv$iv2) {
            if (Intrinsics.areEqual((String) element$iv$iv3, "..")) {
                destination$iv$iv3.add(element$iv$iv3);
            }
        }
        // Only the number of ".." fragments matters, not their position. "x/../y" drops one base
        // segment and still appends both x and y.
        int backCount = ((List) destination$iv$iv3).size();
        Iterable $this$filterNot$iv$iv = fragments;
        Collection destination$iv$iv4 = new ArrayList();
        for (Object element$iv$iv4 : $this$filterNot$iv$iv) {
            if (!Intrinsics.areEqual((String) element$iv$iv4, "..")) {
                destination$iv$iv4.add(element$iv$iv4);
            }
        }
        // dropLast on a list that is already empty returns an empty list, so extra ".." segments
        // stop at the root without failing.
        for (int i = 0; i < backCount; i++) {
            $this$dropIgnoringErrors$iv = CollectionsKt.dropLast($this$dropIgnoringErrors$iv, 1);
        }
        // Worked example: base "/OEBPS/Text/ch1.xhtml" with "../Images/a.png" gives [OEBPS, Text]
        // and then [OEBPS], which joined with [Images, a.png] becomes "/OEBPS/Images/a.png". A "."
        // fragment is not treated specially and is kept.
        List result = CollectionsKt.plus((Collection) $this$dropIgnoringErrors$iv, destination$iv$iv4);
        String absoluteHref = "";
        Iterable iterable2 = result;
        // If result is empty, the loop never runs and "" is returned instead of "/".
        for (Object element$iv : iterable2) {
            absoluteHref = absoluteHref + "/" + ((String) element$iv);
        }
        return absoluteHref;
    }
}
