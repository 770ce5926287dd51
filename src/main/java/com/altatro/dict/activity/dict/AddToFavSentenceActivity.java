/*
 * Lets the user add or edit a saved sentence: it reads the word, explanation, edit flag and
 * metadata JSON from the launching intent, fills two edit fields, and, when the metadata holds a
 * "ting" or "dict" entry, shows a tappable preview panel. A missing explanation is filled from
 * DictRepository or, failing that, from an asynchronous TranslationUtil call. For "dict" metadata
 * the fetched explanation is cached back into metaJson as compact_explain, and in edit mode it is
 * written to CustomizeManager at once. Saving from the action bar removes the old entry if the
 * text changed, then adds the new one and finishes.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.AppResources.DrawableRes;
import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DictInstaller;
import com.altatro.dict.DictRepository;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.MetaUtil;
import com.altatro.dict.util.ThumbnailLoadTask;
import com.altatro.dict.util.TranslationUtil;
import com.altatro.dict.util.ViewUtils;

import java.util.HashMap;
import java.util.UUID;

public class AddToFavSentenceActivity extends BaseActivity {

    public static final String EXTRA_EXPLAIN = "sent_explain";
    public static final String EXTRA_EDIT = "sent_edit";
    public static final String EXTRA_META = "sent_meta";
    public static final String EXTRA_WORD = "sent_word";
    /**
     * Item id for the save action; it is added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    public final int saveMenuId = 100;
    private EditText explainEdit;
    private EditText contentEdit;
    /**
     * Metadata from the intent; saveCompactExplain may replace it, and saveSentence stores
     * whichever value is current at that moment.
     */
    private String metaJson;
    private boolean editMode;
    private HashMap<String, Object> dictData;
    /**
     * Sentence text as received; saveSentence compares the edited text against it to decide
     * whether the old entry must be removed.
     */
    private String word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dict_addsentence_view);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle(getString(StringRes.add_to_sentence));
        getSupportActionBar().setHomeButtonEnabled(true);
        // Must run after setContentView, because it looks up the edit fields and the meta views.
        loadIntentData();
    }

    private void loadIntentData() {
        try {
            word = getIntent().getStringExtra(EXTRA_WORD);
            // Without a word there is nothing to add or edit, so the activity closes before
            // touching any views.
            if (TextUtils.isEmpty(word)) {
                finish();
                return;
            }
            editMode = getIntent().getBooleanExtra(EXTRA_EDIT, false);
            String explain = getIntent().getStringExtra(EXTRA_EXPLAIN);
            metaJson = getIntent().getStringExtra(EXTRA_META);
            contentEdit = (EditText) findViewById(IdRes.sent_content_edit);
            explainEdit = (EditText) findViewById(IdRes.sent_explain_edit);
            contentEdit.setText(word);
            explainEdit.setText(explain);
            // An explanation is looked up only in add mode with none supplied; edit mode keeps
            // what was saved, even if empty.
            if (!editMode && TextUtils.isEmpty(explain)) {
                fillExplanation(word, explainEdit);
            }
            HashMap<String, Object> metaMap = DictInstaller.parseMeta(metaJson);
            boolean shown = false;
            View metaLayout = findViewById(IdRes.add_to_sentence_meta_lay);
            if (metaMap != null) {
                if (metaMap.containsKey("ting")) {
                    shown = true;
                    HashMap<String, Object> tingMap = (HashMap<String, Object>) metaMap.get("ting");
                    TextView textView = (TextView) findViewById(IdRes.sent_meta_desc);
                    // Channel and article names go on two lines; a missing key shows as "null"
                    // through String.format.
                    textView.setText(String.format("%s \n %s", tingMap.get("channel_name"), tingMap.get("article_name")));
                    String image = String.valueOf(tingMap.get("thumbnail_url"));
                    ImageView imageView = (ImageView) findViewById(IdRes.sent_meta_image);
                    // From Honeycomb on, execute() runs tasks one after another, so the thread
                    // pool executor lets the thumbnail load alongside other tasks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new ThumbnailLoadTask(imageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image);
                    } else {
                        new ThumbnailLoadTask(imageView).execute(image);
                    }
                    // Only an already saved sentence lets the panel open its source; while adding,
                    // tapping it does nothing.
                    if (editMode) {
                        metaLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DictInstaller.openMetaSource(metaJson,
                                        StringRes.LANGUAGE,
                                        AddToFavSentenceActivity.this);
                            }
                        });
                    }
                } else if (metaMap.containsKey("dict")) {
                    shown = true;
                    dictData = (HashMap<String, Object>) metaMap.get("dict");
                    TextView textView = (TextView) findViewById(IdRes.sent_meta_desc);
                    // Shadows the word field: this is the headword from the metadata, which may
                    // differ from the sentence text.
                    final String word = String.valueOf(dictData.get("word"));
                    fillDictExplanation(word, textView);
                    ImageView imageView = (ImageView) findViewById(IdRes.sent_meta_image);
                    imageView.setBackgroundResource(DrawableRes.actionbar_logo);
                    int verticalPos = 0;
                    try {
                        // The number may arrive as a double such as "120.0", so it is parsed as a
                        // Double and truncated to 120; a missing key becomes "null", fails parsing
                        // and leaves 0.
                        verticalPos = Double.valueOf(String.valueOf(dictData.get("vertical_pos"))).intValue();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    final int scrollY = verticalPos;
                    metaLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the dictionary page for the headword, scrolled to the stored
                            // position.
                            startActivity(new Intent(AddToFavSentenceActivity.this, HtmlViewActivity.class).putExtra("word", word)
                                    .putExtra("htmlScrollY", scrollY));
                        }
                    });
                } else if (metaMap.containsKey("daily")) {
                    /* do nothing */
                }
            }
            // The panel is revealed only for ting or dict metadata; daily or unknown metadata
            // leaves the visibility set by the layout.
            if (shown) {
                metaLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure stops the rest of loading, which can leave the views only partly filled.
            e.printStackTrace();
        }
    }

    private void saveSentence() {
        try {/* has old name */
            String newWord = contentEdit.getText().toString();
            // An emptied content field closes the screen without saving and leaves the existing
            // entry untouched.
            if (TextUtils.isEmpty(newWord)) {
                finish();
                return;
            }
            // A renamed sentence would otherwise leave its old entry behind: e.g. "run fast"
            // edited to "run quickly" removes "run fast" and then adds "run quickly".
            if (word.length() > 0 && newWord.equals(word) == false) {
                CustomizeManager.removeSentence(word);
            }
            // metaJson includes any compact_explain cached while the screen was open.
            CustomizeManager.addSentence(newWord, explainEdit.getText().toString(), metaJson);
            Toast.makeText(this, getString(StringRes.add_to_sentence_save_success), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishes even when saving threw, so the screen closes either way.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, saveMenuId, 0, StringRes.add_to_sentence_save).setIcon(DrawableRes.ic_action_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After saving, the save item still falls through to the superclass, whereas home returns
        // true directly.
        if (item.getItemId() == saveMenuId) {
            saveSentence();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fillExplanation(final String word, final TextView textView) {
        if (!editMode) {
            String result = DictRepository.lookupExplanation(word);
            if (TextUtils.isEmpty(result)) {
                // With no local entry, an asynchronous translation to Simplified Chinese is
                // started, tagged with a random request id.
                new TranslationUtil() {
                    @Override
                    public void finishTranslate(TranslationData data) {
                        // The result is written only if it differs from this fixed string, still
                        // belongs to this word, the activity is not finishing, and the field is
                        // still empty, so user typing is never overwritten.
                        if (!"\u7ffb\u8bd1\u9047\u5230\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002".equals(data.result)
                                && word.equals(data.text)
                                && !AddToFavSentenceActivity.this.isFinishing()
                                && TextUtils.isEmpty(textView.getText())) {
                            textView.setText(data.result);
                        }
                    }
                }.StartTranslate("auto", "zh-CN", word, UUID.randomUUID().toString());
            } else {
                textView.setText(result);
            }
        }
    }

    private void fillDictExplanation(final String word, final TextView textView) {
        if (!TextUtils.isEmpty(word)) {
            String result = null;
            /* has already saved to json */
            if (dictData.containsKey("compact_explain")) {
                result = String.valueOf(dictData.get("compact_explain"));
            }
            if (!TextUtils.isEmpty(result)) {
                textView.setText(String.format("%s \n %s", word, result));
            } else {
                result = DictRepository.lookupExplanation(word);
                // Shows the headword at once; if the lookup found nothing, the second line reads
                // "null" until a translation arrives.
                textView.setText(String.format("%s \n %s", word, result));
                if (TextUtils.isEmpty(result)) {
                    new TranslationUtil() {
                        @Override
                        public void finishTranslate(TranslationData data) {
                            if (!"\u7ffb\u8bd1\u9047\u5230\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002".equals(data.result)
                                    && word.equals(data.text)
                                    && !AddToFavSentenceActivity.this.isFinishing()) {
                                textView.setText(String.format("%s \n %s", word, data.result));
                                // Caches the translation into the metadata so later opens find
                                // compact_explain and skip translating.
                                AddToFavSentenceActivity.this.saveCompactExplain(word, data.result);
                            }
                        }
                    }.StartTranslate("auto", "zh-CN", word, UUID.randomUUID().toString());
                } else {
                    // A local result is cached the same way as a translated one.
                    saveCompactExplain(word, result);
                }
            }
        }
    }

    /**
     * Mutates dictData in place, so later calls see the cached explanation, then rebuilds metaJson
     * from a fresh meta map holding it.
     */
    private void saveCompactExplain(String word, String explain) {
        try {
            HashMap<String, Object> newMap = MetaUtil.newMetaMap();
            dictData.put("compact_explain", explain);
            newMap.put("dict", dictData);
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            // Keeps characters such as <, > and & unescaped in the stored JSON.
            gsonBuilder.disableHtmlEscaping();
            metaJson = gsonBuilder.create().toJson(newMap);
            // In edit mode the change is stored at once under the original text without waiting
            // for save; in add mode it reaches storage only if the user saves.
            if (editMode) {
                CustomizeManager.removeSentence(this.word);// remove old value include empty meta;
                CustomizeManager.addSentence(this.word, explainEdit.getText().toString(), metaJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Hides the keyboard tied to the explanation field; any failure is only logged.
            ViewUtils.hideSoftInput(this, explainEdit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
