/*
 * Holds media-type strings for CBR and CBZ comic archives and for JPEG and PNG page images.
 */
package comics.cbz;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CbzMimeTypes {
   @NonNull
   public static final String CBR_MIME_TYPE = "application/x-cbr";
   @NonNull
   public static final String CBZ_MIME_TYPE = "application/vnd.comicbook+zip";
   @NonNull
   public static final Companion Companion;
   @NonNull
   public static final String JPEG_MIME_TYPE = "image/jpeg";
   @NonNull
   public static final String PNG_MIME_TYPE = "image/png";

   static {
      CbzMimeTypes.Companion companion = new CbzMimeTypes.Companion(null);
      Companion = companion;
   }

   /**
    * The companion has no members; one instance is made in the static initializer, and its public
    * constructor only calls the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
