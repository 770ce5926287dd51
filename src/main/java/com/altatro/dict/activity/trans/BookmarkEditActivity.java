package com.altatro.dict.activity.trans;

import com.altatro.dict.activity.BaseDictActivity;

/**
 * Edits a bookmark of the translation browser: its title, address, folder, note and tag. Its callbacks are the EditActivity* classes of app.activity.helpers.
 */
public class BookmarkEditActivity extends BaseDictActivity {
}
