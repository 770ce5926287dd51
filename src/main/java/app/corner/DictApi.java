/*
 * Gives the app one entry point for dictionary requests and for loading remote images. Each fetch
 * method formats a URL from a StringConstants pattern, URL-encoding a word or grammar argument
 * where one is passed, and hands it with the expected result class to the native DictNetworkApi
 * instance. The anonymous callback only relays onResult and onFailure to the caller's callback
 * through AppUtils.postSuccess and AppUtils.postFailure. The image helpers are static and attach
 * the headers from buildRequestHeaders whenever they build the options themselves, while the
 * request methods need the object from getInstance.
 */
package app.corner;

import android.widget.ImageView;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.model.VoiceData;
import com.altatro.dict.model.VoiceVoteUpDown;
import com.altatro.dict.util.JniApi;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;


import app.util2.AccessTokenParser;
import app.util2.AppUtils;

import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import ue14.OooO;

public class DictApi {
  private static DictApi instance;

  /**
   * Private so that getInstance, which creates the object lazily, is the only way to obtain one.
   */
  private DictApi() {
  }

  /**
   * Shows placeholderResId while imageUri loads, caching in memory and on disk, with the request
   * headers for that URI passed to the downloader as extra data, then delegates to displayImage
   * with these options.
   */
  public static void displayPlaceholderImage(
      String imageUri,
      int placeholderResId,
      ImageView imageView
  ) {
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .extraForDownloader(buildRequestHeaders(imageUri))
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageOnLoading(placeholderResId)
        .build();
    displayImage(imageUri, imageView, options);
  }

  public static void displayImage(
      String imageUri,
      ImageView imageView,
      DisplayImageOptions options
  ) {
    // A null options argument gets the same caching and header setup but no loading placeholder;
    // caller-supplied options are used as they are, so they carry headers only if the caller added
    // them.
    if (options == null) {
      options = new DisplayImageOptions.Builder()
          .extraForDownloader(buildRequestHeaders(imageUri))
          .cacheInMemory(true)
          .cacheOnDisk(true)
          .build();
    }
    ImageLoader.getInstance().displayImage(imageUri, imageView, options);
  }

  /**
   * Builds the header map for image downloads: the first two puts store the native network
   * instance's token, and the third stores what AccessTokenParser derives from the parsed URL.
   * Header names come from StringDecryptorHolder. If the URL cannot be parsed as a URI, the
   * exception is printed and the map is returned without the third put.
   */
  public static HashMap<String, String> buildRequestHeaders(String url) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put(
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
        DictNetworkApi.nativeGetInstance().nativeGetToken()
    );
    headers.put(
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
        DictNetworkApi.nativeGetInstance().nativeGetToken()
    );
    try {
      URI uri = new URI(url);
      headers.put(
          StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
          AccessTokenParser.parse(uri)
      );
      return headers;
    } catch (URISyntaxException e) {
      e.printStackTrace();
      return headers;
    }
  }

  /**
   * Synchronized so that concurrent first calls cannot create two instances.
   */
  public static synchronized DictApi getInstance() {
    if (instance == null) {
      instance = new DictApi();
    }
    return instance;
  }

  /**
   * 语音点赞/点踩
   * word：单词
   */
  public void submitVoiceVote(final String word, final String type,
                              final String id,
                              final ResultCallback<VoiceVoteUpDown> callback) {

    // Fills the vote URL pattern with the app's voice query parameter, the URL-encoded word, type
    // and id, in that order; the parsed VoiceVoteUpDown, or the failure with its status code, is
    // forwarded to callback.
    DictNetworkApi.nativeGetInstance()
        .nativeGetTyped(
            String.format(
                StringConstants.voiceVoteUrlFormat,
                JniApi.getAppContext().getString(R.string.voice_query_param),
                AppUtils.urlEncode(word),
                type,
                id),
            VoiceVoteUpDown.class,
            new ResultCallback<VoiceVoteUpDown>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(VoiceVoteUpDown obj) {
                AppUtils.postSuccess(callback, obj);
              }
            });
  }

  public void fetchVoiceData(final String word,
                             boolean localOnly,
                             final ResultCallback<VoiceData> callback) {

    // localOnly true passes mode 0 to nativeGetTypedWithRetry, otherwise 4, the same value
    // fetchGrammarItems always passes.
    int localMode = localOnly ? 0 : 4;

    DictNetworkApi.nativeGetInstance()
        .nativeGetTypedWithRetry(
            String.format(
                StringConstants.voiceDataUrlFormat,
                JniApi.getAppContext().getString(R.string.voice_query_param),
                AppUtils.urlEncode(word)),
            VoiceData.class,
            new ResultCallback<VoiceData>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(VoiceData obj) {
                AppUtils.postSuccess(callback, obj);
              }
            }, localMode
        );
  }

  /**
   * Unlike the other fetch methods, this one returns the object produced by
   * nativeGetTypedWithRetry, so the caller can keep a handle on the request.
   */
  public OooO fetchGrammarItems(final String grammar,
                                          final ResultCallback<GrammarItem[]> callback) {

    return DictNetworkApi.nativeGetInstance()
        .nativeGetTypedWithRetry(
            String.format(StringConstants.grammarItemsUrlFormat, AppUtils.urlEncode(grammar)),
            GrammarItem[].class,
            new ResultCallback<GrammarItem[]>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(GrammarItem[] obj) {
                AppUtils.postSuccess(callback, obj);
              }
            }, 4
        );
  }

  public void fetchGrammarCategories(final ResultCallback<GrammarCategory[]> callback) {
    DictNetworkApi.nativeGetInstance().nativeGetTyped(
        StringConstants.grammarCategoriesUrl,
        GrammarCategory[].class,
        new ResultCallback<GrammarCategory[]>() {
          @Override
          public void onFailure(int statusCode, Exception e) {
            AppUtils.postFailure(callback, statusCode, e);
          }

          @Override
          public void onResult(GrammarCategory[] obj) {
            AppUtils.postSuccess(callback, obj);
          }
        }
    );
  }

  /**
   * category and page are inserted into the URL as they are, without the URL encoding applied to
   * word and grammar elsewhere.
   */
  public void fetchGrammarItemsByCategory(
      final String category,
      final int page,
      final ResultCallback<GrammarItem[]> callback) {
    DictNetworkApi.nativeGetInstance()
        .nativeGetTyped(
            String.format(StringConstants.grammarItemsByCategoryUrlFormat, category, page),
            GrammarItem[].class,
            new ResultCallback<GrammarItem[]>() {
              @Override
              public void onFailure(int code, Exception e) {
                AppUtils.postFailure(callback, code, e);
              }

              @Override
              public void onResult(GrammarItem[] obj) {
                AppUtils.postSuccess(callback, obj);
              }
            });
  }

  /**
   * Results arrive as a SentenceCategory array through callback, which is declared without a type
   * argument.
   */
  public void fetchSentenceCategories(final ResultCallback callback) {
    DictNetworkApi.nativeGetInstance()
        .nativeGetTyped(
            StringConstants.sentenceCategoriesUrl,
            SentenceCategory[].class,
            new ResultCallback<SentenceCategory[]>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.postFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(SentenceCategory[] obj) {
                AppUtils.postSuccess(callback, obj);
              }
            }
        );
  }
}
