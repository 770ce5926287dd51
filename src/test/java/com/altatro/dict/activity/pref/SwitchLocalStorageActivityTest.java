/*
 * Checks the storage-switch screen. It lists storage roots, shows the one in PrefKeys.storagePath
 * ticked and locked, and asks for confirmation before trying to move the data when another root is
 * tapped. setUp initialises JniApi and EuUtil with the application and makes async tasks run
 * inline on the calling thread, so each move attempt has run by the time the main looper is idled.
 * open builds the screen and lays out its list by hand so that row views exist for the checks.
 */
package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.PrefKeys;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The screen that moves the dictionary data to another storage root. */
@RunWith(RobolectricTestRunner.class)
public class SwitchLocalStorageActivityTest {
    /**
     * Gives each test an empty directory of its own, removed afterwards, to point storagePath at.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        // With the executor replaced by a direct run, an AsyncTask's background work runs as soon
        // as it is executed; the tests still idle the main looper so that posted results such as
        // toasts and dialogs appear.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private ListView open() {
        SwitchLocalStorageActivity screen = Robolectric.buildActivity(SwitchLocalStorageActivity.class).setup().get();
        ListView list = screen.getListView();
        // Measuring with unspecified specs and then laying out at 1000 by 1000 pixels makes the
        // list create its row views; without this, getChildAt would find no children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void listsTheRootsWithTheCurrentOneFixed() {
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        // With storagePath set to the primary external root, row 0 shows that root and is the one
        // in use.
        PrefKeys.storagePath = primary;
        ListView list = open();
        assertEquals(primary, ((TextView) list.getChildAt(0).findViewById(R.id.path_name)).getText().toString());
        CheckBox box = list.getChildAt(0).findViewById(R.id.path_select);
        assertTrue(box.isChecked());
        assertFalse(box.isEnabled());
        shadowOf(list).performItemClick(0); // the root in use: nothing to move
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void moveStopsAtALockOrAtAMissingDataFolder() throws Exception {
        // Here the current root is the temporary folder, so row 0 is a different root and a tap on
        // it asks for confirmation.
        PrefKeys.storagePath = folder.getRoot().getAbsolutePath();
        ListView list = open();
        shadowOf(list).performItemClick(0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.dialog_move_msg), shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The temporary root has no data folder yet, so the confirmed move ends with the error
        // toast.
        assertEquals(app.getString(R.string.localstorage_move_error), ShadowToast.getTextOfLatestToast());

        // Creates a directory named after the lock file inside the data folder. That is enough for
        // the same attempt to stop with the "is moving" dialog instead of the toast.
        File data = new File(folder.getRoot(), app.getString(R.string.dict_native_root));
        assertTrue(new File(data, PrefKeys.lockFileName).mkdirs());
        shadowOf(list).performItemClick(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.dialog_localstorage_ismoving),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
