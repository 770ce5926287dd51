/*
 * Plain data holder that pairs an integer item action code with a source URL and a free-form
 * action data string.
 */
package com.altatro.dict.model;

public class DictBaseModel {

	public int item_action;

	public static final int ITEM_ACTION_OPEN_INTERNAL_URL = 5;

	public static final int ITEM_ACTION_OPEN_WEB_URL = 4;

	// 开启AI聊天
	public static final int ITEM_ACTION_OPEN_AI_CHAT_URL = 92;

	// 恢复AI聊天
	public static final int ITEM_ACTION_RESUME_CHAT_URL = 94;

	public String source_url;

	public String action_data;
}
