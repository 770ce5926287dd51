package app.annotations5;

import app.annotations4.PlatformSupport;

import escape.CharEscaper;
import escape.EscaperBuilder;

@NonNullDefault
@PlatformSupport
public final class HtmlEscaper {
    /**
     * Escapes the five characters with markup meaning in HTML text and quoted attributes; built
     * once and shared by every caller.
     */
    private static final CharEscaper escaper = EscaperBuilder.newBuilder()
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
    public static CharEscaper getEscaper() {
        return escaper;
    }
}
