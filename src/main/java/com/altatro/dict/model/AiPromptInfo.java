/*
 * Plain public-field record of a prompt: ids, name, description and two flags.
 */
package com.altatro.dict.model;

import app.util6.Marker;

@Marker
public class AiPromptInfo {
    public String id;
    public String userId;
    public String name;
    public String desc;
    public boolean visible;
    public boolean userPrompt;
}
