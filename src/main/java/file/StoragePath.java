/*
 * Turns a filesystem path or a storage reference into four views of one location: a storage id, a
 * relative path normalized by trimFileSeparator, a reference string, and an absolute path with
 * trailing slashes removed. Absolute inputs are matched by prefix, first against external storage,
 * then the app data directory, and otherwise treated as a /storage/<id> layout. Other inputs are
 * parsed as id:relative. All four values are fixed at construction, and getUri builds a document
 * URI from the id and relative path.
 */
package file;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import extension.PathExtensions;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import storage.Storage;

import kotlin.text.StringsKt;

public final class StoragePath {

    private final @NonNull String storageId;
    private final @NonNull String relativePath;
    private final @NonNull String storageRef;
    private final @NonNull String absolutePath;

    public StoragePath(@NonNull Context context, @NonNull String fullPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        // A leading slash means a filesystem path; anything else is parsed as a storage reference.
        if (fullPath.startsWith("/")) {
            String primaryPath = Storage.Companion.getExternalStoragePath();
            if (fullPath.startsWith(primaryPath)) {
                storageId = "primary";
                String rel = StringsKt.substringAfter(fullPath, primaryPath, "");
                rel = PathExtensions.trimFileSeparator(rel);
                relativePath = rel;
                storageRef = storageId + ":" + rel;

                // Rebuilt from the prefix instead of copied from the input; trimEnd removes
                // trailing slashes, so an empty relative path leaves just the storage root.
                absolutePath = StringsKt.trimEnd(
                        primaryPath + "/" + rel, '/');

            } else {

                // Checked only after the external storage prefix fails to match.
                File dataDirectory = ContextUtils.getDataDirectory(context);

                String dataPath = dataDirectory.getPath();
                Intrinsics.checkNotNullExpressionValue(dataPath, "context.dataDirectory.path");
                if (fullPath.startsWith(dataPath)) {
                    storageId = "data";
                    String rel = StringsKt.substringAfter(fullPath, dataPath, "");
                    rel = PathExtensions.trimFileSeparator(rel);
                    relativePath = rel;
                    storageRef = storageId + ":" + rel;

                    absolutePath = StringsKt.trimEnd(
                            dataPath + "/" + rel, '/');

                } else {
                    // Takes the segment after /storage/ as the id, e.g. ABCD-1234 from
                    // /storage/ABCD-1234/x. A path without /storage/ gives an empty id and
                    // relative path, and an absolute path of /storage.
                    String fromStorage = StringsKt.substringAfter(fullPath, "/storage/", "");
                    storageId = StringsKt.substringBefore$default(fromStorage, '/', null, 2, null);
                    String rel = StringsKt.substringAfter(fullPath, "/storage/" + storageId, "");
                    rel = PathExtensions.trimFileSeparator(rel);
                    relativePath = rel;
                    storageRef = storageId + ":" + rel;

                    absolutePath = StringsKt.trimEnd(
                            "/storage/" + storageId + "/" + rel,
                            '/');
                }
            }
        } else {
            // The id is the text before the first colon, cut after its last slash, so
            // tree/primary:Docs gives primary. Input with no colon yields an empty id and an empty
            // relative path.
            storageId = StringsKt.substringAfterLast$default(StringsKt.substringBefore(fullPath, ':', ""), '/', null, 2, null);
            String rel = StringsKt.substringAfter(fullPath, ':', "");
            rel = PathExtensions.trimFileSeparator(rel);
            relativePath = rel;
            // Kept verbatim here, unlike the other branches that rebuild id:relative, so any text
            // before the id stays in the reference.
            storageRef = fullPath;

            // The same three-way id switch appears in the id-based constructor; change both
            // together.
            if (storageId.equals("primary")) {
                absolutePath = StringsKt.trimEnd(
                        Storage.Companion.getExternalStoragePath() + "/" + rel,
                        '/');
            } else if (storageId.equals("data")) {
                absolutePath = StringsKt.trimEnd(
                        ContextUtils.getDataDirectory(context).getPath() + "/" + rel,
                        '/');
            } else {
                absolutePath = StringsKt.trimEnd(
                        "/storage/" + storageId + "/" + rel,
                        '/');
            }
        }
    }

    public StoragePath(
            @NonNull Context context,
            @NonNull String storageId,
            @NonNull String basePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(storageId, "storageId");
        Intrinsics.checkNotNullParameter(basePath, "basePath");
        // The id is stored as given without trimming, and absolutePath follows the same three-way
        // switch as reference inputs.
        this.storageId = storageId;
        String rel = PathExtensions.trimFileSeparator(basePath);
        this.relativePath = rel;
        this.storageRef = storageId + ":" + rel;

        if (storageId.equals("primary")) {
            absolutePath = StringsKt.trimEnd(
                    Storage.Companion.getExternalStoragePath() + "/" + rel,
                    '/');
        } else if (storageId.equals("data")) {
            absolutePath = StringsKt.trimEnd(
                    ContextUtils.getDataDirectory(context).getPath() + "/" + rel,
                    '/');
        } else {
            absolutePath = StringsKt.trimEnd(
                    "/storage/" + storageId + "/" + rel,
                    '/');
        }
    }

    public StoragePath(
            @NonNull Context context,
            @NonNull File file) {

        // Goes through the path constructor, so a relative File path without a leading slash is
        // parsed as an id:relative reference.
        this(context, file.getPath() != null ? file.getPath() : "");
    }

    public @NonNull String getAbsolutePath() {
        return absolutePath;
    }

    public @NonNull String getRelativePath() {
        return relativePath;
    }

    public @NonNull String getStorageRef() {
        return storageRef;
    }

    public @NonNull String getStorageId() {
        return storageId;
    }

    /**
     * Built from the id and relative path, not storageRef, so any prefix kept in a reference input
     * does not reach the URI.
     */
    public @NonNull Uri getUri() {
        return DocumentUris.createDocumentUri(storageId, relativePath);
    }
}
