/*
 * Holds the settings of one online dictionary section in public fields, which the static factory
 * fills for a word, taking the lookup URL from JniApi. The ids derived from libId name the section
 * and its child.
 */
package com.altatro.dict;

import com.altatro.dict.util.JniApi;

import codec.StringDecoder;
import app.util6.Marker;

@Marker
public class OnlineDicData
{
    public String uuid;

    public String word;

    public int libId;

    public int sectionStyle;

    public String sectionName;

    public String url;

    public String javascript;

    public String baseHtml;

    public boolean appendHtml;

    public boolean fullPage;

    public String exp;

    public String referer;

    public String pluginName;

    public String pluginPath;

    public boolean loadOnExpand;

    public String sectionId()
    {
        // A negative libId takes its id string from JniApi.getMainDictIdToString; any other id is
        // a fixed prefix followed by the number.
        if (libId < 0)
        {
            return JniApi.getMainDictIdToString(libId);
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + libId;
    }

    public String sectionChildId()
    {
        return sectionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static OnlineDicData getEudicOnlineDicData(String word, String uuid, int libId, int sectionStyle, int page, int read_count, String source)
    {
        OnlineDicData data = new OnlineDicData();
        data.uuid = uuid;
        data.word = word;
        data.libId = libId;
        data.url = JniApi.getEudicOnlineSearchUrl(JniApi.ptr_DicLib(), word, "", libId, StringDecoder.decode(new byte[]{}, new byte[]{}), page, read_count, source);
        data.javascript = StringDecoder.decode(new byte[]{}, new byte[]{});
        data.sectionStyle = sectionStyle;
        data.sectionName = " ";
        // Page 1 from the fixed source leaves appendHtml false, while page 2 or any other source
        // sets it. A null source throws here unless page is above 1.
        if (page > 1 || !source.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            data.appendHtml = true;
        }
        return data;
    }
}
