// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public String mIcon;
    public String mGrayIcon;
}
