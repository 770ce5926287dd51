/*
 * Plain holder of ten public view fields. With no constructor logic, every field stays null until
 * a caller assigns it.
 */
package app.view.holder;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Subclasses extend this field set rather than replacing it.
 */
public class BaseViewHolder2 {
    public TextView titleView;
    public TextView subtitleView;
    public ListView listView;
    public LinearLayout headerLayout;
    public LinearLayout contentLayout;
    public LinearLayout footerLayout;
    public WebView webView;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public TextView summaryView;
}
