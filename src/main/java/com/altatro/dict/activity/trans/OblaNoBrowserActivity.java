package com.altatro.dict.activity.trans;

import com.altatro.dict.activity.BaseDictActivity;

/**
 * Holds the translation browser's bookmark folders (OblaNoBrowserFragment).
 */
public class OblaNoBrowserActivity extends BaseDictActivity {
}
