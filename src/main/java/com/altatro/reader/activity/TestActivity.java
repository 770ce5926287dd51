/*
 * Opens a book in CommonReaderActivity once a PermissionRequest resolves. Creating the activity
 * starts the EPUB flow, and openEpub and openPdf start the EPUB or PDF flow again. In each flow,
 * the grant listener launches the reader on a path under external storage with the matching
 * BookType, and the deny listener ends the process with System.exit(0). findViewByIdCached passes
 * its arguments straight to the viewCache field.
 */
package com.altatro.reader.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;

import java.util.List;

import app.book.BookType;
import app.util6.PermissionRequest;

import strings.ByteStringLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestActivity extends AppCompatActivity implements u10b7.OooO00o {
   public static final boolean DEBUG = true;
   @org.jetbrains.annotations.NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Cache that findViewByIdCached delegates to; one instance is created with each activity and
    * kept in it.
    */
   @org.jetbrains.annotations.NotNull
   private u10b7.OooOO0 viewCache = new u10b7.OooOO0();

   /**
    * Same chain as checkPermissionThenOpenEpub, except that a grant leads to the PDF reader. The
    * local copy of this is captured by the grant lambda so that the static openPdfReader receives
    * the activity.
    */
   private final void checkPermissionThenOpenPdf() {
      TestActivity activity = this;
      PermissionRequest.create()
            .setGrantListener(list -> openPdfReader(activity, list))
            .setDenyListener(list -> exitOnPdfPermissionDenied(list))
            .requestWithRationale(this, ByteStringLoader.decode(new byte[0], new byte[0]), ByteStringLoader.decode(new byte[0], new byte[0]));
   }

   private static final void openPdfReader(TestActivity activity, List permissions) {
      Intrinsics.checkNotNullParameter(activity, ByteStringLoader.decode(new byte[0], new byte[0]));
      // The path is the external storage root with a decoded suffix appended directly; nothing
      // here inserts a separator, so any separator has to come from the suffix.
      CommonReaderActivity.launcher.launch(activity, Environment.getExternalStorageDirectory().toString() + ByteStringLoader.decode(new byte[0], new byte[0]), BookType.TYPE_PDF);
   }

   private static final void exitOnPdfPermissionDenied(List permissions) {
      // A denial ends the whole process with status 0 rather than just finishing this activity.
      System.exit(0);
      throw new RuntimeException(ByteStringLoader.decode(new byte[0], new byte[0]));
   }

   private static final void openEpubReader(TestActivity activity, List permissions) {
      Intrinsics.checkNotNullParameter(activity, ByteStringLoader.decode(new byte[0], new byte[0]));
      // Builds the path the same way as openPdfReader but passes BookType.TYPE_EPUB; its suffix is
      // decoded from its own arguments.
      CommonReaderActivity.launcher.launch(activity, Environment.getExternalStorageDirectory().toString() + ByteStringLoader.decode(new byte[0], new byte[0]), BookType.TYPE_EPUB);
   }

   private static final void exitOnEpubPermissionDenied(List permissions) {
      System.exit(0);
      throw new RuntimeException(ByteStringLoader.decode(new byte[0], new byte[0]));
   }

   @Override
   @org.jetbrains.annotations.Nullable
   public final <T extends View> T findViewByIdCached(@org.jetbrains.annotations.NotNull u10b7.OooO0O0 container, int id, @org.jetbrains.annotations.NotNull Class<T> viewClass) {
      // Both arguments are null-checked first, so a null container or class fails before the cache
      // is touched.
      Intrinsics.checkNotNullParameter(container, ByteStringLoader.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(viewClass, ByteStringLoader.decode(new byte[0], new byte[0]));
      return this.viewCache.findViewByIdCached(container, id, viewClass);
   }

   @Override
   protected void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_test);
      // The EPUB flow starts as soon as the layout is set, without any click, and it starts again
      // each time the activity is re-created.
      this.checkPermissionThenOpenEpub();
   }

   public final void openEpub(@org.jetbrains.annotations.NotNull View view) {
      // The View argument is only null-checked; the flow is the same whichever view triggered it.
      Intrinsics.checkNotNullParameter(view, ByteStringLoader.decode(new byte[0], new byte[0]));
      this.checkPermissionThenOpenEpub();
   }

   public final void openPdf(@org.jetbrains.annotations.NotNull View view) {
      Intrinsics.checkNotNullParameter(view, ByteStringLoader.decode(new byte[0], new byte[0]));
      this.checkPermissionThenOpenPdf();
   }

   public final void checkPermissionThenOpenEpub() {
      TestActivity activity = this;
      PermissionRequest.create()
            .setGrantListener(list -> openEpubReader(activity, list))
            .setDenyListener(list -> exitOnEpubPermissionDenied(list))
            .requestWithRationale(this, ByteStringLoader.decode(new byte[0], new byte[0]), ByteStringLoader.decode(new byte[0], new byte[0]));
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The static Companion field is built through this constructor, which ignores the marker and
       * calls the private one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
