package com.altatro.daily;

/**
 * The daily-sentence screen that the daily widget and the daily search open: the daily-sentence pages of
 * {@link DailyActivity}.
 */
public class NewDailyActivity extends DailyActivity {
}
