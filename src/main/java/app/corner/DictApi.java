package app.corner;

import android.widget.ImageView;

import com.altatro.dict.ApiClient;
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

import imagedisplay.PlaceholderDrawable;

import app.util2.AccessTokenParser;
import app.util2.AppUtils;
import app.util2.MapFactory;

import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import request.CallbackTarget;

public class DictApi {
  private static DictApi instance;

  private DictApi() {
  }

  public static void displayPlaceholderImage(
      String imageUri,
      int placeholderResId,
      ImageView imageView
  ) {
    ImageOptions options = new ImageOptions.ImageOptionsBuilder()
        .extraHeaders(buildRequestHeaders(imageUri))
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .placeholder(new PlaceholderDrawable(placeholderResId))
        .build();
    displayImage(imageUri, imageView, options);
  }

  public static void displayImage(
      String imageUri,
      ImageView imageView,
      ImageOptions options
  ) {
    if (options == null) {
      options = new ImageOptions.ImageOptionsBuilder()
          .extraHeaders(buildRequestHeaders(imageUri))
          .cacheInMemory(true)
          .cacheOnDisk(true)
          .build();
    }
    ImageLoader.getInstance().display(imageUri, imageView, options);
  }

  public static HashMap<String, String> buildRequestHeaders(String url) {
    HashMap<String, String> headers = MapFactory.create();
    headers.put(
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
        ApiClient.getInstance().getAuthToken()
    );
    headers.put(
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
        ApiClient.getInstance().getAuthToken()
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

    ApiClient.getInstance()
        .request(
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
                AppUtils.notifyFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(VoiceVoteUpDown obj) {
                AppUtils.notifySuccess(callback, obj);
              }
            });
  }

  public void fetchVoiceData(final String word,
                             boolean localOnly,
                             final ResultCallback<VoiceData> callback) {

    int localMode = localOnly ? 0 : 4;

    ApiClient.getInstance()
        .requestWithMode(
            String.format(
                StringConstants.voiceDataUrlFormat,
                JniApi.getAppContext().getString(R.string.voice_query_param),
                AppUtils.urlEncode(word)),
            VoiceData.class,
            new ResultCallback<VoiceData>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.notifyFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(VoiceData obj) {
                AppUtils.notifySuccess(callback, obj);
              }
            }, localMode
        );
  }

  public CallbackTarget fetchGrammarItems(final String grammar,
                                          final ResultCallback<GrammarItem[]> callback) {

    return ApiClient.getInstance()
        .requestWithMode(
            String.format(StringConstants.grammarItemsUrlFormat, AppUtils.urlEncode(grammar)),
            GrammarItem[].class,
            new ResultCallback<GrammarItem[]>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.notifyFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(GrammarItem[] obj) {
                AppUtils.notifySuccess(callback, obj);
              }
            }, 4
        );
  }

  public void fetchGrammarCategories(final ResultCallback<GrammarCategory[]> callback) {
    ApiClient.getInstance().request(
        StringConstants.grammarCategoriesUrl,
        GrammarCategory[].class,
        new ResultCallback<GrammarCategory[]>() {
          @Override
          public void onFailure(int statusCode, Exception e) {
            AppUtils.notifyFailure(callback, statusCode, e);
          }

          @Override
          public void onResult(GrammarCategory[] obj) {
            AppUtils.notifySuccess(callback, obj);
          }
        }
    );
  }

  public void fetchGrammarItemsByCategory(
      final String category,
      final int page,
      final ResultCallback<GrammarItem[]> callback) {
    ApiClient.getInstance()
        .request(
            String.format(StringConstants.grammarItemsByCategoryUrlFormat, category, page),
            GrammarItem[].class,
            new ResultCallback<GrammarItem[]>() {
              @Override
              public void onFailure(int code, Exception e) {
                AppUtils.notifyFailure(callback, code, e);
              }

              @Override
              public void onResult(GrammarItem[] obj) {
                AppUtils.notifySuccess(callback, obj);
              }
            });
  }

  public void fetchSentenceCategories(final ResultCallback callback) {
    ApiClient.getInstance()
        .request(
            StringConstants.sentenceCategoriesUrl,
            SentenceCategory[].class,
            new ResultCallback<SentenceCategory[]>() {
              @Override
              public void onFailure(int statusCode, Exception e) {
                AppUtils.notifyFailure(callback, statusCode, e);
              }

              @Override
              public void onResult(SentenceCategory[] obj) {
                AppUtils.notifySuccess(callback, obj);
              }
            }
        );
  }
}
