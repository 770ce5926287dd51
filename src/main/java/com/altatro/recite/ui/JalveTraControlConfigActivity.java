package com.altatro.recite.ui;

import com.altatro.dict.activity.BaseDictActivity;

/**
 * Game-controller key configuration of the recite screens ("JalveTra"): a list of recite actions and the
 * controller keys bound to them. Its handlers are the app.recite.listeners.GameControl* and JalveTra*
 * classes, which take this screen; their bodies are native.
 */
public class JalveTraControlConfigActivity extends BaseDictActivity {
}
