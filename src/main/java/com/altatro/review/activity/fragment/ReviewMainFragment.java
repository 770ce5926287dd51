/*
 * Drives the review dashboard: a WebView showing a bundled HTML page of charts, an empty view
 * shown when no book is open, and a progress overlay. onActivityCreated registers two local
 * broadcast receivers, wires the views, loads the page and starts ImportTask. While the task runs,
 * the loading flag makes refreshBook do nothing. refreshBook reads the last opened book id from
 * the default SharedPreferences, loads that book and injects its name into the page. The injection
 * also starts a worker thread that queries chart data and sends JavaScript URLs through
 * MessageHandler back to the WebView. Links in the page ending in "android/<action>" open native
 * screens.
 */
package com.altatro.review.activity.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altatro.dict.AppResources;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ViewUtils;
import com.altatro.review.activity.ReviewActivity;
import com.altatro.review.activity.ReviewCardListActivity;
import com.altatro.review.activity.ReviewSelectBookActivity;
import com.altatro.review.activity.ReviewSettingActivity;
import com.altatro.review.common.util.ProgressListener;
import com.altatro.review.common.util.ReviewScheduler;
import com.altatro.review.common.db.dao.LegacyDataImporter;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewConstants;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class ReviewMainFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = ReviewMainFragment.class.getSimpleName();

    private WebView webView;
    private View emptyView, progressView;

    private ProgressBar progressBar;
    private TextView progressTitle;

    /**
     * Cached book together with its id. refreshBook compares the stored preference id against
     * bookId to decide whether to reload. bookIdText is the string form passed to ReviewCardStore
     * alongside the numeric id.
     */
    private ReviewBookEntity book;
    private long bookId;
    private String bookIdText;
    private SharedPreferences prefs;

    /**
     * Stops showFirstOpenDialog from opening a second dialog while one is up. The dialog's dismiss
     * listener clears it.
     */
    private boolean dialogShowing;
    /**
     * Message codes handled by dispatchMessage. Codes 1 to 3 carry a javascript: URL in msg.obj.
     */
    private static final int MSG_REFRESH = 0;
    private static final int MSG_PIE_CHART = 1;
    private static final int MSG_LINE_CHART = 2;
    private static final int MSG_BAR_CHART = 3;
    private static final int MSG_SHOW_PROGRESS = 4;
    private static final int MSG_HIDE_PROGRESS = 5;

    /**
     * True from ImportTask.onPreExecute until onPostExecute. While it is set, refreshBook returns
     * without doing anything.
     */
    private boolean loading;

    /**
     * Created in onActivityCreated before the receivers are registered, because gcReceiver and the
     * chart worker post through it.
     */
    private MessageHandler handler;

    /**
     * On a RECITE_CHARTVIEW_REVIEW broadcast, requests garbage collection and schedules a refresh
     * 310 ms later through MSG_REFRESH.
     */
    private BroadcastReceiver gcReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.gc();
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 310);
        }
    };

    /**
     * Only notifies ReviewScheduler of the change. The page itself is refreshed later, when
     * refreshBook sees a different stored book id.
     */
    private BroadcastReceiver bookChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            ReviewScheduler.onBookChanged();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. initViews finds its views through the activity, not through
        // this returned view.
        View view = View.inflate(getSherlockActivity(), AppResources.LayoutRes.recite_activity, null);
        return view;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new MessageHandler(this);
        LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(gcReceiver, new IntentFilter(ReviewConstants.RECITE_CHARTVIEW_REVIEW));
        LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(bookChangeReceiver, new IntentFilter(ReviewConstants.RECITE_BOOK_CHANGE));
        initViews();
        // Started after initViews so that progressBar and progressView already exist when
        // onPreExecute calls showProgress.
        new ImportTask().execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.gc();
        // Refresh is delayed by 210 ms and routed through MSG_REFRESH. If the import is still
        // running, refreshBook returns immediately.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 210);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receivers registered in onActivityCreated. The worker checks its
        // interrupt flag only once, before querying, so an interrupt after that point lets it
        // finish. Its messages are then dropped by dispatchMessage because the fragment is no
        // longer visible.
        LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(gcReceiver);
        LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(bookChangeReceiver);
        if (worker != null) {
            worker.interrupt();
        }
    }

    /**
     * Time of the last name injection for an unchanged book. It limits re-injection to one every
     * 500 ms.
     */
    private long lastRefreshTime;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreates the handler if the configuration changes before onActivityCreated has run,
        // because refreshBook can start the chart worker, which posts through it.
        if (handler == null) {
            handler = new MessageHandler(this);
        }
        refreshBook();
    }

    private void refreshBook() {
        try {
            if (!loading) {
                prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
                // Reloads when no book is cached or the stored id differs; the stored id defaults
                // to 0 if none was saved. For example, with bookId 7 cached and 9 now stored, book
                // 9 is loaded and injected.
                if (book == null || prefs.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0) != bookId) {
                    showProgress();
                    bookId = prefs.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
                    bookIdText = String.valueOf(bookId);
                    book = ReviewBookDao.getBook(bookId);
                    hideProgress();
                    // A missing book leaves the empty view visible and clickable, and offers the
                    // first-open dialog.
                    if (book == null) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setClickable(true);
                        showFirstOpenDialog();
                    } else {
                        emptyView.setVisibility(View.GONE);
                        emptyView.setClickable(false);

                        if (webView != null) {
                            injectBookName(webView);
                        }
                    }
                } else {
                    if (webView != null) {
                        // For an unchanged book, calls at 0 ms and 300 ms inject only once. A
                        // later call at 600 ms injects again.
                        if (System.currentTimeMillis() - lastRefreshTime > 500){
                            lastRefreshTime = System.currentTimeMillis();
                            injectBookName(webView);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {

        // Views are found through the activity, so the fragment's layout must already be attached
        // when this runs from onActivityCreated.
        progressView = getSherlockActivity().findViewById(AppResources.IdRes.recite_pr_view);
        progressTitle = (TextView) getSherlockActivity().findViewById(AppResources.IdRes.recite_progress_title);
        progressBar = (ProgressBar) getSherlockActivity().findViewById(AppResources.IdRes.recite_progress_bar);

        emptyView = getSherlockActivity().findViewById(AppResources.IdRes.recite_book_empty_view);
        emptyView.setOnClickListener(this);
        // The empty view starts out visible until refreshBook finds a book.
        emptyView.setVisibility(View.VISIBLE);
        webView = (WebView) getSherlockActivity().findViewById(AppResources.IdRes.main_chart_web);

        webView.setScrollbarFadingEnabled(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.clearHistory();
        // JavaScript is needed both for the page's charts and for the javascript: URLs that
        // injectBookName and the chart messages load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceId) {
                Log.v("ChromeClient", "invoked: onConsoleMessage() - " + sourceId +
                        ":" + lineNumber + " - " + message);
                super.onConsoleMessage(message, lineNumber, sourceId);
            }
        });
        AtomicReference<WebViewClient> webClient = new AtomicReference<WebViewClient>();
        webClient.set(new WebViewClient() {

            // the page asks for native screens through links ending in "android/<action>"
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                if (url != null) {
                    try {
                        url = url.trim();
                        if (url.indexOf("android/") > 0) {
                            String type = url.substring(url.indexOf("android/") + 8);
                            if (type.equals("book")) {
                                startActivity(new Intent(getSherlockActivity(), ReviewSelectBookActivity.class));
                            } else if (type.equals("study")) {
                                startActivity(new Intent(getSherlockActivity(), ReviewActivity.class));
                            } else if (type.equals("browse")) {
                                startActivity(new Intent(getSherlockActivity(), ReviewCardListActivity.class));
                            } else if (type.equals("set")) {
                                startActivity(new Intent(getSherlockActivity(), ReviewSettingActivity.class));
                            } else if (type.equals("pageloaded")) {
                                injectBookName(view);
                            }
                        }
                        result = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return result;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.setWebViewClient(webClient.get());
        loadPage();
    }

    private void loadPage() {
        webView.loadUrl("file:///android_asset/page/index.html");
    }


    /**
     * Does nothing until a book is loaded. Each call starts a new chart worker thread.
     */
    private void injectBookName(WebView webView) {
        if (webView != null && book != null) {
            // escape the name so it stays inside the single-quoted JavaScript string
            String bookName = String.valueOf(book.getBookName()).replace("\\", "\\\\").replace("'", "\\'");
            // For a book named O'Neil, the loaded URL is javascript:setBookName('O\'Neil').
            webView.loadUrl("javascript:setBookName('" + bookName + "')");
            startChartLoader();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdRes.recite_book_empty_view) {
            // The empty view opens book selection only while the progress overlay is hidden, so
            // taps during import or loading are ignored.
            if (getSherlockActivity().findViewById(AppResources.IdRes.recite_pr_view).getVisibility() == View.GONE) {
                startActivity(new Intent(getSherlockActivity(), ReviewSelectBookActivity.class));
            }
        }
    }

    /**
     * The most recently started chart thread. onDestroyView interrupts it.
     */
    private Thread worker;

    private void startChartLoader() {
        // The top spinner is shown here and hidden by MSG_HIDE_PROGRESS at the end of run.
        handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                if (!worker.isInterrupted()) {
                    try {
                        String pieScript;
                        String lineScript;
                        String barScript;
                        long newcount = ReviewCardStore.getLearningCount(bookId,bookIdText);
                        long masterCount = ReviewCardStore.getMasterCount(bookId,bookIdText);
                        long totalCount = ReviewCardStore.getTotalCount(bookId,bookIdText);
                        // With total 120, mastered 30 and learning 40, the script ends in
                        // {'total':120,'master':30, 'learning':40}).
                        pieScript = "javascript:pieChar(" + ReviewCardStore.getPieChartData(bookId,bookIdText) + ","
                                + "{'total':" + totalCount + ",'master':" + masterCount + ","
                                + " 'learning':" + newcount + "})";
                        // Messages are built on the worker thread but handled on the thread whose
                        // looper the handler was created with, the thread that ran
                        // onActivityCreated.
                        Message pieMsg = handler.obtainMessage();
                        pieMsg.what = MSG_PIE_CHART;
                        pieMsg.obj = pieScript;
                        handler.sendMessage(pieMsg);

                        // line chart values and bar chart values, separated by "@"
                        String lineChartData = ReviewCardStore.getChartData(bookId);
                        Message lineMsg = handler.obtainMessage();
                        lineMsg.what = MSG_LINE_CHART;
                        Message barMsg = handler.obtainMessage();
                        barMsg.what = MSG_BAR_CHART;
                        // With no data, the line chart gets a single zero and the bar chart gets
                        // 25 zeros.
                        if (TextUtils.isEmpty(lineChartData)) {
                            lineScript = "javascript:lineChart([0])";
                            lineMsg.obj = lineScript;
                            handler.sendMessage(lineMsg);
                            barScript = "javascript:barChart([0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0])";
                            barMsg.obj = barScript;
                            handler.sendMessage(barMsg);

                        } else {
                            // The first part holds the line values. The second part is used for
                            // bars only when there are exactly two parts. For example,
                            // "3,5,2@1,0,4" gives lineChart([3,5,2]) and barChart([1,0,4]), while
                            // "3,5,2" alone gives 25 zero bars.
                            String split[] = lineChartData.split("@");
                            lineScript = String.format("javascript:lineChart([%s])", split[0]);
                            lineMsg.obj = lineScript;
                            handler.sendMessage(lineMsg);
                            barScript = String.format("javascript:barChart([%s])",
                                    split.length == 2 ? split[1] : "0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
                            barMsg.obj = barScript;
                            handler.sendMessage(barMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sent after the catch block, so the spinner is hidden even when a query
                    // throws.
                    handler.sendEmptyMessage(MSG_HIDE_PROGRESS);
                }
            }
        });

        worker.start();
    }

    /**
     * Holds the fragment weakly, so pending delayed messages do not keep it alive. Messages
     * arriving after it has been collected are ignored.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<ReviewMainFragment> fragmentRef;

        public MessageHandler(ReviewMainFragment fragment) {
            this.fragmentRef = new WeakReference<ReviewMainFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ReviewMainFragment fragment = fragmentRef.get();
            if (fragment != null && msg != null) {
                fragment.dispatchMessage(msg);
            }
        }
    }

    private void dispatchMessage(Message msg) {
        try {
            switch (msg.what) {
                case MSG_REFRESH:
                    // The refresh is posted as a runnable rather than run inline, and runs only
                    // while the fragment is visible.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                handler.removeCallbacks(this);
                                if (isVisible()) {
                                    refreshBook();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                case MSG_PIE_CHART:
                case MSG_LINE_CHART:
                case MSG_BAR_CHART:
                    // All three chart codes load their script the same way. Scripts that arrive
                    // while the activity is gone or the fragment is hidden are dropped, not
                    // queued.
                    final String pieScript = String.valueOf(msg.obj);
                    if (getSherlockActivity() != null && isVisible()) {
                        if (webView != null && !TextUtils.isEmpty(pieScript)) {
                            getSherlockActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl(pieScript);
                                }
                            });
                        }
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    // Progress changes are likewise skipped when the fragment is hidden. Errors
                    // finding the spinner are printed.
                    if (getSherlockActivity() != null && isVisible()) {
                        getSherlockActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ViewUtils.showView(getSherlockActivity().findViewById(AppResources.IdRes.top_pr));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    break;
                case MSG_HIDE_PROGRESS:
                    if (getSherlockActivity() != null && isVisible()) {
                        getSherlockActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ViewUtils.hideView(getSherlockActivity().findViewById(AppResources.IdRes.top_pr));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a book-selection prompt once for the first review open, guarded by a preference flag
     * and by dialogShowing.
     */
    public synchronized void showFirstOpenDialog() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        boolean iffirst = prefs.getBoolean(ReviewConstants.RECITE_FIRST_OPEN_REVIEW, true);
        if (iffirst) {
            // The flag is committed before the dialog is built, so the prompt does not come back
            // even if the dialog is cancelled.
            prefs.edit().putBoolean(ReviewConstants.RECITE_FIRST_OPEN_REVIEW, false).commit();
            if (!dialogShowing) {
                dialogShowing = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(getSherlockActivity());
                final AlertDialog dialog = builder.create();

                dialog.setTitle(getString(AppResources.StringRes.recite_dialog_select_title));
                dialog.setMessage(getString(AppResources.StringRes.recite_dialog_select_msg));
                // OK opens book selection. Both the cancel button and a cancel through back leave
                // the empty view visible and clickable, so a book can still be chosen later.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(AppResources.StringRes.button_ok),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(getSherlockActivity(), ReviewSelectBookActivity.class));
                            }
                        });
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(AppResources.StringRes.button_cancel),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setClickable(true);
                            }
                        });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setClickable(true);
                    }
                });
                // Runs on every way the dialog closes, allowing a new dialog afterwards.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogShowing = false;
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Runs scheduler preparation and the two import steps in the background, showing progress as
     * pairs of percent text and title.
     */
    private class ImportTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = true;
            showProgress();
        }

        @Override
        protected void onProgressUpdate(final String... values) {
            if (getSherlockActivity() != null) {
                getSherlockActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // values[0] must parse as an integer. A non-numeric progress string
                            // from a listener throws here and is printed, leaving the bar
                            // unchanged.
                            progressBar.setProgress(Integer.parseInt(values[0]));
                            progressTitle.setText(values[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // Fixed milestones at 5, 35, 45 and 75 mark the order: prepare, legacy import,
                // then runImport(false, ...). Between them the importers report their own progress
                // values.
                publishProgress("5", JniApi.appcontext.getString(AppResources.StringRes.recite_import_pro_title));
                ReviewScheduler.prepare();
                publishProgress("35", JniApi.appcontext.getString(AppResources.StringRes.recite_import_pro_title));
                LegacyDataImporter.importOldData(new ProgressListener() {
                    @Override
                    public void onProgress(String progress) {
                        publishProgress(progress, JniApi.appcontext.getString(AppResources.StringRes.recite_improt_old_update));
                    }
                });
                publishProgress("45", JniApi.appcontext.getString(AppResources.StringRes.recite_import_pro_title));
                ReviewScheduler.runImport(false, new ProgressListener() {
                    @Override
                    public void onProgress(String progress) {
                        publishProgress(progress, JniApi.appcontext.getString(AppResources.StringRes.recite_import_pro_title));
                    }
                });
                publishProgress("75", JniApi.appcontext.getString(AppResources.StringRes.recite_import_pro_title));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // loading is cleared even when the fragment is hidden. The overlay is hidden and
                // the book refreshed only if it is visible; otherwise the refresh waits for a
                // later MSG_REFRESH.
                loading = false;
                if (isVisible()) {
                    hideProgress();
                    try {
                        refreshBook();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Resets the bar to 0 before showing the overlay, so each load starts from an empty bar.
     */
    private void showProgress() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(android.view.View.GONE);
        }
    }

    public int getReviewMode() {
        int flag = 1;
        String locale = getLocaleCode();
        if (locale != null) {
            if (!locale.trim().equals("zh-CN")) {
                if (locale.trim().equals("zh-TW")) {
                }
            }
        }
        return flag;
    }

    /**
     * Returns the language code, with the region appended only for Chinese (CN, TW) and Portuguese
     * (BR, PT). The country is lowercased before comparison. For example, zh_TW gives "zh-TW",
     * zh_HK gives "zh" and en_US gives "en".
     */
    private String getLocaleCode() {
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        String country = locale.getCountry().toLowerCase();
        if ("zh".equals(lang)) {
            if ("cn".equals(country)) {
                lang = "zh-CN";
            } else if ("tw".equals(country)) {
                lang = "zh-TW";
            }
        } else if ("pt".equals(lang)) {
            if ("br".equals(country)) {
                lang = "pt-BR";
            } else if ("pt".equals(country)) {
                lang = "pt-PT";
            }
        }
        return lang;
    }

}
