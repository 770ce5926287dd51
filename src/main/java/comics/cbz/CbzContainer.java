/*
 * Opens a ZIP-based comic archive from a file path, tagged with the CBZ media type, and lists the
 * names of its entries. The constructor passes the path and media type to the parent archive
 * container, which supplies the ZIP file that listEntries reads.
 */
package comics.cbz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;

import androidx.annotation.NonNull;

import container.ArchiveContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCBZArchiveContainer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CBZArchiveContainer.kt\norg/readium/r2/streamer/parser/cbz/CBZArchiveContainer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,30:1\n1869#2,2:31\n*S KotlinDebug\n*F\n+ 1 CBZArchiveContainer.kt\norg/readium/r2/streamer/parser/cbz/CBZArchiveContainer\n*L\n26#1:31,2\n*E\n")
public final class CbzContainer extends ArchiveContainer implements ComicArchive {
   public CbzContainer(@NonNull String path) throws IOException {
      super(path, "application/vnd.comicbook+zip");
      Intrinsics.checkNotNullParameter(path, "path");
   }

   @Override
   @NonNull
   public List<String> listEntries() {
      // A fresh list is built on each call, so callers get their own copy, and an archive with no
      // entries gives an empty list.
      ArrayList entries = new ArrayList();
      Enumeration enumeration = this.getZipFile().entries();
      Intrinsics.checkNotNull(enumeration);
      Iterable iterable = Collections.list((Enumeration)enumeration);
      Intrinsics.checkNotNullExpressionValue(iterable, "list(...)");

      for(ZipEntry entry : (Iterable<ZipEntry>)iterable) {
         // ZipEntry.toString returns the entry name, so each element is the entry's path inside
         // the archive, with directory entries included.
         String name = entry.toString();
         Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
         entries.add(name);
      }

      return entries;
   }
}
