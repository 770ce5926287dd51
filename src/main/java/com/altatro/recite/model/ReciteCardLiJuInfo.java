/*
 * Holds one example sentence for a recite card, filled either from a JSON string or from a
 * WordCardItem. isTingLiju checks whether the example has the media id, sentence and timespan it
 * needs. The transText and transHtml methods turn the stored translation into formatted text or a
 * Spanned built by EuUtil.buildHtml and Html.fromHtml.
 */
package com.altatro.recite.model;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.altatro.dict.WordCardItem;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;
import app.util6.Marker;

import app.pdf.AppUtils;

@Marker()
public class ReciteCardLiJuInfo {

    public ReciteCardLiJuInfo(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // isNull is true both for an absent key and for a JSON null, so a missing order
            // becomes 1 and each missing string field becomes an empty string.
            this.order = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? 1 : obj.getInt(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.hash = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));

            this.mediaid = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.itemtype = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));


            this.mp3url = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.sentence = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.timespan = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.trans = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.channelid = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            this.channelname = obj.isNull(ByteStrings.toText(new byte[]{}, new byte[]{})) ? "" : obj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // If a lookup throws, fields assigned before it keep their values and the rest keep
            // Java defaults: order 0 and null strings.
            e.printStackTrace();
        }
    }

    /**
     * order, hash, mp3url and itemtype are not set here, so they stay at 0 or null.
     */
    public ReciteCardLiJuInfo(WordCardItem latestExample) {
        this.mediaid = latestExample.articleId;
        this.sentence = latestExample.exampleSentence;
        this.timespan = latestExample.timestamp;
        this.trans = latestExample.translation();
        this.channelid = latestExample.channelId;
        // When channelName is null or empty, the article name is shown as the channel name.
        this.channelname = TextUtils.isEmpty(latestExample.channelName)?latestExample.articleName:latestExample.channelName;
        this.tingAnnotationCard = latestExample;
    }

    public int order;
    public String hash;
    public String mp3url;
    public String mediaid;
    public String itemtype;
    public String sentence;
    public String timespan;
    public String trans;
    public String channelid;
    public String channelname;
    public boolean showTransStateByUserClick;
    public boolean showSourceStateByUserClick;
    /**
     * Set only by the WordCardItem constructor and null otherwise.
     */
    public WordCardItem tingAnnotationCard;

    public boolean isTingLiju(){
        // TextUtils.isEmpty counts null as empty, so an example built from JSON that lacks any of
        // the three keys gives false.
        return !TextUtils.isEmpty(this.mediaid) && !TextUtils.isEmpty(this.sentence) && !TextUtils.isEmpty(this.timespan);
    }

    public Spanned transHtml(Context context){
        return transHtml(context,false);
    }

    public String transText(boolean trans){
        if(trans){
            // Only when trans is true is the text passed through AppUtils.normalizeText before
            // formatting.
            return EuUtil.formatText(AppUtils.normalizeText(this.trans));
        }else{
            return EuUtil.formatText(this.trans);
        }
    }

    public Spanned transHtml(Context context,boolean trans){
        // The text always comes from transText(false), so it is never normalized; the flag goes
        // only to buildHtml as its last argument.
        Spanned html = Html.fromHtml(EuUtil.buildHtml(context, transText(false), "",trans));
        return  html;
    }

    /** Set on an example that stands for a word card rather than a sentence. */
    public boolean isWordCard;

    /** An empty example, whose fields the caller fills. */
    public ReciteCardLiJuInfo() {
    }
}
