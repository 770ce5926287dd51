/*
 * Drives CommonReaderActivity and TestActivity under Robolectric. setUp prepares the app-wide
 * context, and each test then builds a screen from an intent that carries a BookType. The main
 * looper is idled so that posted work has run before the test checks the hosted fragment, view
 * visibility, started intents or dialog state. open() is the shared path for EPUB screens. The PDF
 * test builds its controller by hand so it can stop between create and start. The PdfManager test
 * works on the shared instance and releases it when done.
 */
package com.altatro.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;


import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.book.BookType;
import app.bookmark.PdfReaderFragment;
import app.pdf.PdfManager;
import readers.EpubReader;

/**
 * The reader screen (an EPUB over the web reader, a PDF on the app's PDF page) and the test screen that starts it.
 * Its two extras share one hidden key (""), so an intent carries the type alone and the path stays "".
 */
@RunWith(RobolectricTestRunner.class)
public class CommonReaderActivityTest {
    /**
     * The application under test, set again by setUp before every test.
     */
    private Application app;

    /**
     * JniApi and EuUtil are initialised before any screen is built, because the activities read
     * from both while they are created.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    /**
     * setup() runs the activity through create, start and resume. The looper idle afterwards runs
     * anything the screen posted during those steps, so the caller sees the settled screen.
     */
    private CommonReaderActivity open(BookType type) {
        Intent intent = new Intent(app, CommonReaderActivity.class).putExtra(CommonReaderActivity.EXTRA_TYPE, type);
        CommonReaderActivity reader = Robolectric.buildActivity(CommonReaderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    @Test
    public void testScreenOpensTheReaderOnStorageOnceGranted() {
        shadowOf(app).grantPermissions(""); // the permission it asks for is a hidden string
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns from the shadow's queue. The later
        // call therefore sees only the start caused by the click.
        Intent started = shadowOf(test).getNextStartedActivity();
        assertEquals(CommonReaderActivity.class.getName(), started.getComponent().getClassName());
        // The started reader is expected to get the external storage directory as its path extra.
        assertEquals(Environment.getExternalStorageDirectory().toString(),
                started.getStringExtra(CommonReaderActivity.EXTRA_PATH));
        ((ViewGroup) ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick(); // PDF
        // Clicking that child is expected to start a second CommonReaderActivity.
        assertEquals(CommonReaderActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherOpensAnEpubButNotAnotherFormat() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File txt = new File(app.getFilesDir(), "book.txt");
        File epub = new File(app.getFilesDir(), "book.epub");
        // Both files are created together so that neither assertion below passes just because a
        // file is missing.
        assertTrue(txt.createNewFile() && epub.createNewFile());
        CommonReaderActivity.launcher.open(host, txt.getPath());
        assertNull(shadowOf(host).getNextStartedActivity());
        CommonReaderActivity.launcher.open(host, epub.getPath());
        assertEquals(CommonReaderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void epubOpensInTheWebReaderWithoutBookmarkButton() {
        CommonReaderActivity screen = open(BookType.TYPE_EPUB);
        // The cast throws ClassCastException, failing the test, if an EPUB opens any other reader
        // type.
        EpubReader reader = (EpubReader) screen.getReader();
        // The == comparison checks that the fragment placed in R.id.Ci is the same instance
        // getReader() returns, not just one of the same class.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.Ci) == reader);
        assertNotNull(reader.getWebView());
        assertEquals(View.GONE, screen.findViewById(R.id.Rd).getVisibility());
    }

    @Test
    public void pdfOpensOnThePdfPageWhoseThumbnailBarStopsOnItsHiddenColour() {
        Intent intent = new Intent(app, CommonReaderActivity.class).putExtra(CommonReaderActivity.EXTRA_TYPE, BookType.TYPE_PDF);
        // Only create() runs here, so the reader type can be checked before start() inflates the
        // page.
        ActivityController<CommonReaderActivity> controller = Robolectric.buildActivity(CommonReaderActivity.class, intent).create();
        assertTrue(controller.get().getReader() instanceof PdfReaderFragment);
        // The exception from start() wraps others. The loop walks getCause() down to the innermost
        // throwable and checks its type.
        Throwable stop = assertThrows(InflateException.class, controller::start); // the page's layout holds the bar
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(stop instanceof StringIndexOutOfBoundsException); // Color.parseColor of its (hidden, empty) border colour
    }

    @Test
    public void anotherPdfDoesNotGetThePagesOfTheOneBefore() {
        // PdfManager.instance is shared, so release() at the end closes what this test opened.
        PdfManager pdf = PdfManager.instance;
        pdf.open(app, "first.pdf");
        // The same page index and size are requested from both documents, so any difference comes
        // from the document. assertNotSame checks identity, so a bitmap kept from the first
        // document and returned again would fail.
        Bitmap firstPage = pdf.getScaledPageBitmap(0, 30, 40);
        pdf.open(app, "second.pdf");
        assertNotSame(firstPage, pdf.getScaledPageBitmap(0, 30, 40));
        pdf.release();
    }

    @Test
    public void progressDialogAfterTheLoadingSpinnerShowsItsProgress() {
        CommonReaderActivity screen = open(BookType.TYPE_EPUB);
        // The order matters: the spinner is shown and dismissed first, then the value dialog is
        // opened on the same screen. The baseProgressDialog field is read directly to check it
        // holds the value 40.
        screen.showBaseProgressDialog(); // the loading spinner
        screen.dismissBaseProgressDialog();
        screen.showBaseProgressValueDialog(true);
        screen.updateBaseProgressValueDialog(40);
        assertEquals(40, screen.baseProgressDialog.getProgress());
    }

    @Test
    public void tapsToggleToolbarAndReadingAloudAndBackFinishes() {
        CommonReaderActivity screen = open(BookType.TYPE_EPUB);
        // Each tap toggles state. Two taps on R.id.Ci hide the view held as toolbar and show it
        // again, two taps on R.id.qd start and stop playing, and one tap on R.id.od finishes the
        // screen.
        View toolbar = screen.findViewById(R.id.dc);
        screen.findViewById(R.id.Ci).performClick();
        assertEquals(View.GONE, toolbar.getVisibility());
        screen.findViewById(R.id.Ci).performClick();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        screen.findViewById(R.id.qd).performClick();
        assertTrue(screen.getReader().isPlaying());
        screen.findViewById(R.id.qd).performClick();
        assertFalse(screen.getReader().isPlaying());
        screen.findViewById(R.id.od).performClick();
        assertTrue(screen.isFinishing());
    }
}
