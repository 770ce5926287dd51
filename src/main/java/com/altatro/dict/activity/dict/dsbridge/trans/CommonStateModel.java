/*
 * Mutable holder for page-state flags and the current URL string; TransWebView keeps one instance
 * in its commonState field, and callers write the public fields directly.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import app.strings.StringDecryptorHolder;

import app.util6.Marker;

@Marker
public class CommonStateModel {
    public static final String NOTIFICATION_STATE_CHANGED = StringDecryptorHolder.decrypt(new byte[]{},new byte[]{});

    public boolean isKeywordPage;
    public String urlString;

    public boolean isAllTranslatePage;
    public boolean isSingleTranslatePage;
}
