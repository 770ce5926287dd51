/*
 * Lists the documents beneath a Storage Access Framework tree URI by querying each level's
 * children through the ContentResolver. collectDocuments appends each child URI to the shared
 * output list before recursing into it, so results come out in depth-first pre-order. Only
 * children whose MIME type equals a decoded constant are descended into.
 */
package app.strings;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

public class DocumentTreeWalker {

    /**
     * Builds the URI that lists the children of the document start points at, using start's own
     * document id within the same tree.
     */
    private static Uri getChildDocumentsUri(Uri start) {
        String id = DocumentsContract.getDocumentId(start);
        return DocumentsContract.buildChildDocumentsUriUsingTree(start, id);
    }

    public static Cursor queryChildren(Context ctx, Uri target, String[] columns) {
        ContentResolver resolver = ctx.getContentResolver();
        return resolver.query(target, columns, null, null, null);
    }

    public static List<Uri> listDocumentTree(Context ctx, Uri rootUri) {
        List<Uri> results = new ArrayList<>();
        collectDocuments(ctx, rootUri, results, 0);
        return results;
    }

    private static void collectDocuments(Context ctx, Uri current, List<Uri> output, int depth) {
        // The root is depth 0, so depths 0 to 3 are queried and items up to four levels below the
        // root are listed.
        if (depth > 3) return; // Depth limit

        Uri childQuery = getChildDocumentsUri(current);
        String[] columns = new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE};

        Cursor cursor = queryChildren(ctx, childQuery, columns);
        // ContentResolver.query can return null, and in that case this level contributes nothing.
        if (cursor == null) return;

        try {
            while (cursor.moveToNext()) {
                String childId = cursor.getString(0);
                Uri childUri = DocumentsContract.buildDocumentUriUsingTree(current, childId);
                String mimeType = cursor.getString(1);

                output.add(childUri);

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mimeType)) {
                    collectDocuments(ctx, childUri, output, depth + 1);
                }
            }
        } finally {
            // Closing the cursor in finally releases it even when a recursive call throws.
            cursor.close();
        }
    }
}
