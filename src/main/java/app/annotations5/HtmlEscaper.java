/*
 * Holds one shared Guava escaper, built once when the class loads, that turns double quote, single
 * quote, ampersand, less-than and greater-than into HTML entities; callers fetch it through the
 * getter.
 */
package app.annotations5;

import app.annotations4.PlatformSupport;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

@NonNullDefault
@PlatformSupport
public final class HtmlEscaper {
    /**
     * Example: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. Each input character is replaced once, so
     * the & inside an emitted entity is not escaped again.
     */
    private static final Escaper escaper = Escapers.builder()
            //双引号
            .addEscape('\"', "&quot;")
            //单引号
            .addEscape('\'', "&#39;")
            //and 符号
            .addEscape('&', "&amp;")
            //小于号
            .addEscape('<', "&lt;")
            //大于号
            .addEscape('>', "&gt;")
            .build();


    private HtmlEscaper() {}

    /**
     * 获取html转义器
     */
    public static Escaper getEscaper() {
        return escaper;
    }
}
