/*
 * Plain data holder for the fields of an incoming push message.
 */
package com.altatro.utils.push;

import keep.KeepAnnotation;

@KeepAnnotation
public class PushModel {
    public String item_type, item_action, action_data,source_url,uuid,parent_uuid;
    public boolean  kf;
}
