/*
 * Builds a list screen in code, starts a background load of the promotions and fills the list when
 * they arrive. The promotions list is shared: the adapter shows it, the item click reads it, and
 * onPostExecute appends to it on the main thread before telling the adapter to redraw. Tapping a
 * row opens its openurl with an ACTION_VIEW intent.
 */
package com.altatro.dict.activity.misc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.model.PromotionInfo;
import com.altatro.dict.ui.widget.PromotionArrayAdapter;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import codec.StringDecoder;

/**
 * The promotions that the old main screen opens: loaded from the app's web service, each opens its page when tapped.
 */
public class PromotionActivity extends Activity {
    /**
     * The address the load task reads, decoded once when the class is initialised.
     */
    private static final String PROMOTION_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The adapter wraps this same list, so appending to it and then calling notifyDataSetChanged
     * is how rows appear; it starts empty.
     */
    private final ArrayList<PromotionInfo> promotions = new ArrayList<>();
    private PromotionArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new PromotionArrayAdapter(this, promotions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = promotions.get(position).openurl;
                // TextUtils.isEmpty covers both null and an empty address, so such a row ignores
                // the tap instead of starting an intent with no target.
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        setContentView(listView);
        // The load runs off the main thread; the list stays empty until onPostExecute adds the
        // results.
        new LoadTask().execute(PROMOTION_URL);
    }

    /**
     * Reads the JSON array of promotions; null when the service can't be reached.
     */
    private class LoadTask extends AsyncTask<String, Void, PromotionInfo[]> {
        @Override
        protected PromotionInfo[] doInBackground(String... urls) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                // The reader is closed by try-with-resources and the connection by the finally
                // block, on success and on every failure path.
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    return new Gson().fromJson(reader, PromotionInfo[].class);
                }
            } catch (Exception e) {
                // Any exception, from the network, reading or JSON parsing, becomes null, which
                // onPostExecute reports as a network error and leaves the list empty.
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(PromotionInfo[] loaded) {
            if (loaded == null) {
                Toast.makeText(PromotionActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                return;
            }
            promotions.addAll(Arrays.asList(loaded));
            adapter.notifyDataSetChanged();
        }
    }
}
