/*
 * Serializable holder for one subtitle: original text, translation, timestamps and a type code.
 */
package com.altatro.utils.playcontrol;

import java.io.Serializable;
import java.util.List;

import app.util6.Marker;

@Marker
public class MediaSubtitle implements Serializable {
    public String origintext;
    public String translation;
    public List<String> timestamps;

    /**
     * 字幕类型
     */
    public int type;


}
