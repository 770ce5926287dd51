/*
 * Shows either a remote page or an HTML string inside a hosted EuBaseWebSampleFragment, chosen by
 * intent extras. onCreate sets the layout, looks up the fragment, then reads the extras: a
 * non-empty title replaces the action bar title, and the type extra decides whether the URL extra
 * or the HTML extra is loaded. If the chosen payload is empty, the activity finishes.
 */
package com.altatro.topics;

import android.os.Bundle;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.altatro.dict.AppResources;
import com.altatro.dict.activity.dict.EuBaseWebSampleFragment;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.ViewUtils;

public class EuWebPageActivity extends BaseActivity {

    public static final String URL_EXTRA = "intent_url";
    public static final String TYPE_EXTRA = "intent_type";
    public static final String TITLE_EXTRA = "intent_title";
    public static final String HTML_EXTRA = "intent_html";

    private EuBaseWebSampleFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_euwebpage);
        setupViews();
        // setupViews must run first because loadIntentContent calls into the fragment it stores.
        loadIntentContent();
    }

    private void setupViews() {
        this.fragment = (EuBaseWebSampleFragment) getSupportFragmentManager().findFragmentById(AppResources.IdRes.fragment_euweb);
    }

    private void loadIntentContent() {
        try {

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                String string = getIntent().getStringExtra(TITLE_EXTRA);
                if (!TextUtils.isEmpty(string))
                    actionBar.setTitle(string);
            }

            // An absent or empty type, or exactly "url", selects the URL path. Any other type
            // value, such as "html", falls through to the HTML extra.
            if (TextUtils.isEmpty(getIntent().getStringExtra(TYPE_EXTRA))
                    || "url".equals(getIntent().getStringExtra(TYPE_EXTRA))) {

                String url = getIntent().getStringExtra(URL_EXTRA);
                if (TextUtils.isEmpty(url)) {
                    finish();
                } else {
                    this.fragment.loadUrl2(url);
                }

            } else {

                String string = getIntent().getStringExtra(HTML_EXTRA);
                if (TextUtils.isEmpty(string)) {
                    finish();
                } else {
                    this.fragment.loadHtml(string);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
