package com.altatro.topics.ui;

import com.altatro.dict.activity.BaseDictActivity;

/** Settings of the topics (forum) pages, opened from the explanation page's topic links. */
public class TopicSettingActivity extends BaseDictActivity {
}
