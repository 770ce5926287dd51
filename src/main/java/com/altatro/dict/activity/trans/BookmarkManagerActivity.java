package com.altatro.dict.activity.trans;

import com.altatro.dict.activity.BaseDictActivity;

/**
 * Holds the bookmark manager of the translation browser (BookmarkManagerFragment).
 */
public class BookmarkManagerActivity extends BaseDictActivity {
}
