/*
 * Connects the writer page's JavaScript to native code and keeps the grammar suggestion state that
 * native UI reads through AiGrammarDataSource. The page sends the paragraph order and one
 * suggestion model per paragraph. Each send rebuilds grammarSuggestions from the listed
 * paragraphs, in list order, and hides the toolbar. Other bridge methods pass scroll, cursor,
 * loading and word-count events to the web view's grammarCallback, save and load an article in
 * preferences, return client config, and start AI requests whose results come back through
 * ResponseCallback.
 */
package com.altatro.dict.dsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.dict.model.AiGrammarParagraphModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import codec.StringDecoder;
import app.core.DictApplication;
import android.util.Log;
import app.ui.callback.ItemListener;
import app.ui.callback.ToolbarCallbacks;
import app.util6.Marker;
import app.util6.ThreadHelper;

@Marker
public class WriterJsBridgeApi extends JsBridgeApi implements AiGrammarDataSource {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    AiWriterWebView parentWebView;

    /**
     * Paragraph texts in page order; they are also the keys used to look up paragraphSuggestions.
     */
    public List<String> paragraphList = new ArrayList<>();
    /**
     * Suggestion models keyed by paragraph text. An entry whose paragraph is no longer listed
     * stays in the map but is skipped when the list is rebuilt.
     */
    public HashMap<String, AiGrammarParagraphModel> paragraphSuggestions = new HashMap<>();
    /**
     * Flat list derived from the two fields above; the data source methods return it and edit it
     * directly.
     */
    public List<AiGrammarItemModel> grammarSuggestions = new ArrayList<>();

    public WriterJsBridgeApi(AiWriterWebView webView) {
        parentWebView = webView;
    }

    /**
     * Rebuilds the list from scratch. With paragraphs [A, B] and a model only for B, the list
     * becomes B's suggestions. A paragraph text listed twice adds the same model's suggestions
     * twice.
     */
    private void UpdateGrammarSuggestions() {
        grammarSuggestions.clear();
        for (int i = 0; i < paragraphList.size(); i++) {
            AiGrammarParagraphModel paragraphModel = paragraphSuggestions.get(paragraphList.get(i));
            if (paragraphModel != null) {
                grammarSuggestions.addAll(paragraphModel.suggestions());
            }
        }
    }

    @JavascriptInterface
    public void getTextAreaReadOnly(Object msg, ItemListener<Boolean> handler) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void forceShowKeyboard() {
        EuUtil.showKeyboard(parentWebView.getContext(), parentWebView);
    }

    @JavascriptInterface
    public void getClientConfig(Object msg, ItemListener<JSONObject> handler) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // A level above 0 picks the first decoded value. Otherwise hasFlag picks the second,
            // and failing both the third is used.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getLevel() > 0
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : EuUtil.hasFlag()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getClientInfo(parentWebView.getContext()));
            // An exception thrown while building the object or inside the listener is swallowed,
            // so the page then gets no reply.
            handler.onItemAdded(jsonObject);
        } catch (Exception err) {
            
        }
    }

    @JavascriptInterface
    public void getOpenaiResponse(Object msg, ItemListener<JSONObject> handler) {
        if (msg instanceof JSONObject) {
            try {
                JSONObject jsonObject = (JSONObject) msg;
                String prompt = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String model = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both the prompt and the model keys must be present; a missing key throws before
                // any request starts and is reported with code 0. A message that is not a
                // JSONObject gets no reply.
                DictNetworkApi.nativeGetInstance().nativeWriteAiFlagged(
                    prompt,
                    model,
                    "",
                    false,
                    new ResponseCallback(this, handler),
                    true
                );
            } catch (Exception e) {
                sendErrorMsg(handler, 0, e);
            }
        }
    }

    @JavascriptInterface
    public void getArticleItem(Object msg, ItemListener<String> handler) {
        // Reads the article from preferences and falls back to an empty string when nothing is
        // stored.
        String article = DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        handler.onItemAdded(article);
    }

    @JavascriptInterface
    public void sendArticleItem(Object msg, ItemListener<String> handler) {
        // Stores the string form of msg with apply(); the handler is never called.
        DictApplication.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg.toString()).apply();
    }

    @JavascriptInterface
    public void sendParagraphList(Object msg) {
        if (msg instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) msg;
            // A new list replaces the old one rather than being filled in place, so anyone holding
            // the list from getParagraphs keeps the old contents.
            paragraphList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                paragraphList.add(jsonArray.optString(i));
            }
            UpdateGrammarSuggestions();
            ToolbarCallbacks grammarCallback = parentWebView.grammarCallback;
            if (grammarCallback != null) {
                grammarCallback.hideToolbar();
            }
        }
    }

    @JavascriptInterface
    public void sendScrollToSuggestion(Object msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.toString());
        if (parentWebView.grammarCallback != null) {
            // JavascriptInterface calls arrive on a background thread, so the UI update is posted
            // to the main thread. A message that does not parse as JSON is only logged.
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                try {
                    AiGrammarItemModel itemModel = new AiGrammarItemModel(new JSONObject(msg.toString()));
                    parentWebView.grammarCallback.setTitle(itemModel.getUuid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @JavascriptInterface
    public void sendSuggestionAtCursor(Object msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.toString());
        if(parentWebView!=null) {
            // Asks the web view for the current selection. A non-empty result enables the custom
            // menu and shows the toolbar; an empty or null result disables the menu and hides it.
            parentWebView.sendFlagWithResult(false,(aBoolean,msg1)->{
                parentWebView.customMenuEnabled = !TextUtils.isEmpty(msg1);
                parentWebView.selectedText = msg1;
                if(parentWebView.grammarCallback!=null){
                    parentWebView.grammarCallback.setShown(parentWebView.customMenuEnabled);
                }
            }
            );
        }
    }

    @JavascriptInterface
    public void sendLoadingSuggestionState(Object msg) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        msg.toString();
        if (parentWebView.grammarCallback != null) {
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                // The toolbar is shown only when the message text equals a decoded value; any
                // other text hides it.
                parentWebView.grammarCallback.setToolbarVisible(msg.toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
            });
        }
    }

    @JavascriptInterface
    public void sendParagraphSuggestions(Object msg) {
        if (msg instanceof JSONObject) {
            JSONObject suggestions = (JSONObject) msg;
            try {
                // Expects a paragraph text and a model object. A later message for the same
                // paragraph replaces the earlier model.
                String paragraph = suggestions.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject model = suggestions.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AiGrammarParagraphModel paragraphModel = new AiGrammarParagraphModel(model);
                paragraphSuggestions.put(paragraph, paragraphModel);
                UpdateGrammarSuggestions();
                ToolbarCallbacks grammarCallback = parentWebView.grammarCallback;
                if (grammarCallback != null) {
                    grammarCallback.hideToolbar();
                }
            } catch (JSONException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void sendSelectedSuggestionPopover(Object msg) {

    }

    @JavascriptInterface
    public void sendTotalWordCount(Object msg) {
        ToolbarCallbacks grammarCallback = parentWebView.grammarCallback;
        if (grammarCallback != null && msg != null) {
            // The message must be an integer string. Anything else throws NumberFormatException,
            // which is not caught here.
            grammarCallback.setTitleRes(Integer.parseInt(msg.toString()));
        }
    }

    @Override
    public AiGrammarItemModel getAiGrammarItem(@NonNull String uuid) {
        // Linear search by uuid that returns the first match, or null when no suggestion matches.
        for (int i = 0; i < grammarSuggestions.size(); i++) {
            if (uuid.equals(grammarSuggestions.get(i).getUuid())) {
                return grammarSuggestions.get(i);
            }
        }
        return null;
    }

    @JavascriptInterface
    public void forceShowKeyboard(Object msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getTotalSuggestionsCount() {
        return grammarSuggestions.size();
    }

    @Override
    @NonNull
    public List<AiGrammarItemModel> getAiGrammarList() {
        // Returns the live list rather than a copy, so a later rebuild or removeItem changes what
        // holders see.
        return grammarSuggestions;
    }

    @Override
    public void removeItem(@NonNull AiGrammarItemModel itemModel) {
        // Removes the item by equals. paragraphSuggestions is left unchanged, so the item comes
        // back on the next rebuild.
        grammarSuggestions.remove(itemModel);
    }

    @Override
    @NonNull
    public List<String> getParagraphs() {
        return paragraphList;
    }

    /**
     * Builds a JSON object from decoded text placed around the code and the exception's toString;
     * a null exception adds nothing. If the text does not parse as JSON, only a stack trace is
     * printed and the listener is not called.
     */
    final void sendErrorMsg(ItemListener<JSONObject> handler, int code, Exception e) {
        try {
            handler.onItemAdded(new JSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + (e == null ? "" : e.toString())
                    + StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
