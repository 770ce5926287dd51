package com.altatro.dict.activity.trans;

import com.altatro.dict.activity.BaseDictActivity;

/**
 * Creates a bookmark folder (group) of the translation browser. Its callbacks are the GroupCreate* classes of app.activity.helpers.
 */
public class OblaNoCreateActivity extends BaseDictActivity {
}
