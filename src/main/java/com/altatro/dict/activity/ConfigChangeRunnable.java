package com.altatro.dict.activity;

/**
 * Runs after a configuration change, once the action bar is laid out again: the home icon gets its menu state.
 */
final class ConfigChangeRunnable implements Runnable {
    private final MainActivity activity;

    ConfigChangeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setHomeState(activity, true);
    }
}
