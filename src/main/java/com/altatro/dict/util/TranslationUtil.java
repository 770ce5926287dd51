/*
 * Translates text by trying Google, Bing and Baidu web endpoints in turn and remembers which
 * engine last answered. Requests come from WebView JavaScript (StartTranslate, answered later
 * through the subclass's finishTranslate via TranslateTask) or from a blocking call
 * (StartSyncTranslate). Both funnel into getTranslation, which tries the remembered engine first,
 * then the other two, and falls back to the not-found string. The static state lastEngineId,
 * accessToken and BingTokenClient.token is shared by every instance and thread. The methods at the
 * end hand engine lists, bridge lookups and single-engine requests to other app classes.
 */
package com.altatro.dict.util;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.altatro.dict.AppSettings;
import com.altatro.dict.DictRepository;
import com.altatro.dict.R;

/**
 * Subclasses must implement finishTranslate to receive asynchronous results; everything else here
 * is static or works through the shared static state.
 */
public abstract class TranslationUtil extends TranslationBase {
	/**
	 * Engine to try first. It is UNKNOWN until the first getTranslation loads the persisted
	 * ordinal, and afterwards it is set by whichever do* helper produces a non-empty result.
	 */
	private static TranslationEngine lastEngineId = TranslationEngine.UNKNOWN;

	/**
	 * Returns "" at once; the translation arrives later through finishTranslate. A target of
	 * "auto" becomes the app's LANGUAGE resource when isLanguageSupported accepts the text, and
	 * otherwise becomes Traditional or Simplified Chinese depending on JniApi.isCht.
	 */
	@JavascriptInterface
	public String StartTranslate(String fromLang, String toLang, String text,
			String tag) {
		if (toLang.equals("auto")) {
			if (ActivityHelper.isLanguageSupported(text)) {
				toLang = JniApi.appcontext.getString(R.string.LANGUAGE);
			} else {
				toLang = JniApi.isCht ? "zh-TW" : "zh-CN";
			}
		}
		TranslationData data = new TranslationData(fromLang, toLang, text, tag);
		// From API 11, execute() runs tasks one at a time, so the thread pool executor is named to
		// let several translations run at once.
		if (Build.VERSION.SDK_INT >= 11) {
			new TranslateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
		} else {
			new TranslateTask().execute(data);
		}
		return "";
	}

	/**
	 * Runs every network request on the calling thread and returns the result text or the
	 * not-found string. Unlike StartTranslate, when the target falls back to Chinese and
	 * keepSourceLanguage is false, the source is also forced to the app's LANGUAGE.
	 */
	public String StartSyncTranslate(String fromLang, String toLang, String text,
			String tag) {
		if (toLang.equals("auto")) {
			if (ActivityHelper.isLanguageSupported(text)) {
				toLang = JniApi.appcontext.getString(R.string.LANGUAGE);
			} else {
				toLang = JniApi.isCht ? "zh-TW" : "zh-CN";
				if (!DictRepository.keepSourceLanguage) {
					fromLang = JniApi.appcontext.getString(R.string.LANGUAGE);
				}
			}
		}
		TranslationData data = new TranslationData(fromLang, toLang, text, tag);
		data = getTranslation(data);
		return data.result;
	}

	/**
	 * Called on the main thread from TranslateTask once getTranslation has filled in result.
	 */
	public abstract void finishTranslate(TranslationData data);

	@JavascriptInterface
	public void SaveTranslateLanguagePair(String from, String to) {
		SharedPreferences dpref = PreferenceManager
				.getDefaultSharedPreferences(JniApi.appcontext);
		SharedPreferences.Editor editor = dpref.edit();
		editor.putString("tool_trans_SrcLang", from);
		editor.putString("tool_trans_DestLang", to);
		// commit() writes synchronously before returning.
		editor.commit();
	}

	/**
	 * Clears result first, because the retry check and the Google helper, which appends, both
	 * depend on starting from "". Example: with BING persisted, Bing fails, Baidu fails, and
	 * Google answers, so GOOGLE is saved for next time.
	 */
	public static TranslationData getTranslation(TranslationData data) {
		data.result = "";
		SharedPreferences dpref = PreferenceManager
				.getDefaultSharedPreferences(JniApi.appcontext);
		// The persisted ordinal is read only once per process and defaults to BING. Because
		// ordinals are stored, reordering TranslationEngine would change what saved values mean.
		if (lastEngineId == TranslationEngine.UNKNOWN) {
			int ordinal = dpref.getInt("tool_last_translation_engine",
					TranslationEngine.BING.ordinal());
			lastEngineId = TranslationEngine.values()[ordinal];
		}
		// Exceptions are only logged so the retry below still runs.
		try {
			if (lastEngineId == TranslationEngine.GOOGLE) {
				data = doGoogle(data);
			} else if (lastEngineId == TranslationEngine.BING) {
				data = doBing(data);
			} else {
				data = doBaiDu(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The retry tries only the other two engines; the first engine is not repeated.
			if (TextUtils.isEmpty(data.result)) {
				data = getTranslationRetry(data);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On success the engine that answered is persisted. On failure the not-found string
		// becomes the result and nothing is saved.
		if (TextUtils.isEmpty(data.result)) {
			data.result = JniApi.appcontext.getString(R.string.dict_no_found);
		} else {
			dpref.edit()
					.putInt("tool_last_translation_engine",
							lastEngineId.ordinal()).commit();
		}
		return data;
	}
	
	/**
	 * Fixed fallback orders: after Google it tries Bing then Baidu, after Bing it tries Baidu then
	 * Google, and after Baidu or UNKNOWN it tries Google then Bing. The do* helpers already set
	 * lastEngineId, so the assignments here repeat that.
	 */
	private static TranslationData getTranslationRetry(TranslationData data) {
		if (lastEngineId == TranslationEngine.GOOGLE) {
			data = doBing(data);
			if (!TextUtils.isEmpty(data.result)) {
				lastEngineId = TranslationEngine.BING;
			} else {
				data = doBaiDu(data);
				if (!TextUtils.isEmpty(data.result)) {
					lastEngineId = TranslationEngine.BD;
				}
			}
		} else if (lastEngineId == TranslationEngine.BING) {
			data = doBaiDu(data);
			if (!TextUtils.isEmpty(data.result)) {
				lastEngineId = TranslationEngine.BD;
			} else {
				data = doGoogle(data);
				if (!TextUtils.isEmpty(data.result)) {
					lastEngineId = TranslationEngine.GOOGLE;
				}
			}
		} else {
			data = doGoogle(data);
			if (!TextUtils.isEmpty(data.result)) {
				lastEngineId = TranslationEngine.GOOGLE;
			} else {
				data = doBing(data);
				if (!TextUtils.isEmpty(data.result)) {
					lastEngineId = TranslationEngine.BING;
				}
			}
		}
		return data;
	}

	/**
	 * An empty source becomes "auto" for the hl parameter. This also restores the "" that doBing
	 * leaves on data when Google is tried after Bing.
	 */
	private static TranslationData doGoogle(TranslationData data) {
		if (TextUtils.isEmpty(data.fromLang)) {
			data.fromLang = "auto";
		}
		data = translateWithGoogle(data);
		if (!TextUtils.isEmpty(data.result)) {
			lastEngineId = TranslationEngine.GOOGLE;
		}
		return data;
	}

	/**
	 * Bing auto-detects when from is empty, so both "auto" and "" map to "". The change stays on
	 * data for any later engine.
	 */
	private static TranslationData doBing(TranslationData data) {
		if (TextUtils.isEmpty(data.fromLang) || "auto".equals(data.fromLang)) {
			data.fromLang = "";
		}
		data = translateWithBing(data);
		if (!TextUtils.isEmpty(data.result)) {
			lastEngineId = TranslationEngine.BING;
		}
		return data;
	}

	/**
	 * Baidu's own language codes are produced inside translateWithBaiDu by parserBaiduLanguage.
	 */
	private static TranslationData doBaiDu(TranslationData data) {
		data = translateWithBaiDu(data);
		if (!TextUtils.isEmpty(data.result)) {
			lastEngineId = TranslationEngine.BD;
		}
		return data;
	}

	/**
	 * A non-static inner class, so onPostExecute can call the outer instance's finishTranslate.
	 */
	private class TranslateTask extends
			AsyncTask<TranslationData, Integer, TranslationData> {

		@Override
		protected TranslationData doInBackground(TranslationData... params) {
			return translateInBackground(params);
		}

		@Override
		protected void onPostExecute(TranslationData result) {
			deliverResult(result);
		}

		/**
		 * The finally block makes the base onPostExecute run even if finishTranslate throws; the
		 * exception still propagates.
		 */
		protected void deliverResult(TranslationData result) {
			try {
				finishTranslate(result);
			} finally {
				super.onPostExecute(result);
			}
		}

		protected TranslationData translateInBackground(
				TranslationData... params) {
			// Only the first parameter is translated.
			return getTranslation(params[0]);
		}

	}

	/**
	 * Carries one request and its result and is mutated in place by each engine. Being an inner
	 * class, it needs an enclosing TranslationUtil instance to construct. createdTime holds the
	 * construction time in milliseconds.
	 */
	public class TranslationData {
		public String fromLang;
		public String toLang;
		public String text;
		public String result;
		public String tag;
		public long createdTime;

		public TranslationData(String fromLang, String toLang, String text,
				String tag) {
			this.fromLang = fromLang;
			this.toLang = toLang;
			this.text = text;
			this.tag = tag;
			this.createdTime = System.currentTimeMillis();
		}

		/**
		 * Escapes quotes and newlines for a single-quoted JavaScript literal, so it's becomes
		 * it\'s. result must be non-null.
		 */
		public String escapeResult() {
			return this.result.replace("'", "\\'").replace("\n", "\\n");
		}
	}

	/**
	 * Bing bearer token cached for the process. translateWithBing clears it on any failure so the
	 * next call fetches a fresh one.
	 */
	private static String accessToken;

	private enum TranslationEngine {
		GOOGLE, BING, BD, UNKNOWN
	}

	/**
	 * No exception escapes. On failure, result keeps whatever it held, which is "" when called
	 * through getTranslation.
	 */
	private static TranslationData translateWithGoogle(TranslationData data) {
		try {
			String googleTranslationUrl = "http://translate.google.cn/translate_a/single?client=t&q=@text&hl=@srcLang&sl=&tl=@destLang&dt=bd&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=t&dt=at&ie=UTF-8&oe=UTF-8&tk=893549%7c754193";
			String usergent = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/13.0.782.218 Safari/535.1";
			String free_google_ua = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/13.0.782.218 Safari/535.1";
			String url = "";
			HttpRequestBase httpRequest;
			// The 250 limit is checked on the encoded form. With UTF-8 each CJK character becomes
			// nine characters such as %E4%B8%AD, so 28 of them (252) go by POST.
			String text = URLEncoder.encode(data.text);
			if (text.length() < 250) {
				url = googleTranslationUrl.replace("@text", text)
						.replace("@destLang", data.toLang)
						.replace("@srcLang", data.fromLang);
				httpRequest = new HttpGet(url);
			} else {
				// Long texts are sent as a form-encoded POST body instead of the query string
				url = "http://translate.google.cn/translate_a/single";
				httpRequest = new HttpPost(url);
				// Builds the full query string, then parses it back into pairs against a
				// placeholder localhost URI so the POST body carries the same parameters.
				String temp = googleTranslationUrl.replace("@text", text)
						.replace("@destLang", data.toLang)
						.replace("@srcLang", data.fromLang);
				List<NameValuePair> qparams = URLEncodedUtils.parse(
						URI.create("http://localhost/?" + temp), "UTF-8");
				HttpEntity he = new UrlEncodedFormEntity(qparams, "UTF-8");
				((HttpPost) httpRequest).setEntity(he);
			}
			httpRequest.addHeader("Referer", "http://translate.google.cn/?hl=en");
			httpRequest.addHeader("User-Agent", usergent);
			httpRequest.addHeader("EudicUserAgent", free_google_ua);
			httpRequest.addHeader("Accept", "*/*");
			httpRequest.addHeader("Accept-Language", "zh-CN,zh;q=0.8");
			httpRequest.addHeader("Accept-Charset", "utf-8;q=0.7,*;q=0.3");

			// Short timeouts (3 s connect, 5 s read) keep a stalled request from delaying the
			// fallback engines for long.
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
			HttpConnectionParams.setSoTimeout(httpParams, 5000);
			HttpClient httpclient = new DefaultHttpClient(httpParams);
			HttpResponse response = httpclient.execute(httpRequest);
			HttpEntity entity = response.getEntity();
			String resp = EntityUtils.toString(entity);
			if (resp.length() > 0) {
				// Fill empty array slots so the response parses as JSON
				resp = resp.replace(",,", ",0,");
				// The first top-level element lists sentence segments, and the first string of
				// each is its translated piece. For example [[["Hello","你好"],["World","世界"]]]
				// yields HelloWorld.
				JSONArray jsonArray = new JSONArray(resp);
				jsonArray = jsonArray.getJSONArray(0);
				for (int i = 0; i < jsonArray.length(); i++) {
					data.result = data.result + jsonArray.getJSONArray(i).getString(0);
				}
			}
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * Fetches a token only when none is cached. Any exception, including the one thrown for an
	 * empty reply, clears both cached tokens and returns data unchanged.
	 */
	private static TranslationData translateWithBing(TranslationData data) {
		try {
			if (TextUtils.isEmpty(accessToken)) {
				getBingToken();
			}
			// Only the bearer-token branch is used from here.
			data = translateWithBingByAppId(data, null, accessToken, true);
		} catch (Exception e) {
			accessToken = null;
			BingTokenClient.token = null;
		}
		return data;
	}

	/**
	 * With isUseAssess, a non-200 status leaves translation null; otherwise executeHttpGet returns
	 * null on non-200. Either way the empty check below throws.
	 */
	private static TranslationData translateWithBingByAppId(TranslationData data, String appId, String assessToken, boolean isUseAssess) throws Exception{
		String translation = null;
		String text = URLEncoder.encode(data.text);
		if (isUseAssess) {
			String translateUrl = "http://api.microsofttranslator.com/v2/Http.svc/Translate?text="
					+ text
					+ "&from="
					+ data.fromLang + "&to=" + data.toLang + "&contentType=text/plain";
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
			HttpConnectionParams.setSoTimeout(httpParams, 60000);
			HttpClient httpclient = new DefaultHttpClient(httpParams);
			HttpRequestBase httpRequest = new HttpGet(translateUrl);
			httpRequest.addHeader("Authorization", "Bearer " + assessToken);
			HttpResponse response = httpclient.execute(httpRequest);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				translation = EntityUtils.toString(entity);
			}
		} else {
			String translateUrl = "http://api.microsofttranslator.com/v2/Http.svc/Translate?appId="
					+ appId
					+ "&text="
					+ text
					+ "&from=" + data.fromLang + "&to=" + data.toLang;
			translation = executeHttpGet(translateUrl);
		}
		if (TextUtils.isEmpty(translation)) {
			throw new Exception("Bing Connection Error");
		}
		// Strip the surrounding <string> XML element
		final String XML_CONST = "<string xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">";
		// The prefix is cut by length and the closing </string>, nine characters, by the second
		// substring. For example <string xmlns="...">Hola</string> gives Hola.
		translation = translation.substring(XML_CONST.length());
		translation = translation.substring(0, translation.length() - 9);
		data.result = translation;
		return data;
	}
	
	/**
	 * Posts a form, joins the reply lines without newlines, and closes both streams. It then reads
	 * trans_result.data[0].dst. Any network or JSON error leaves result unchanged.
	 */
	private static TranslationData translateWithBaiDu(TranslationData data) {
		PrintWriter out  = null;  
        BufferedReader in = null;
        String json = "";
		try {  
        	String value = URLEncoder.encode(data.text);
            String param = "from="+ parserBaiduLanguage(data.fromLang,false)+"&to="+parserBaiduLanguage(data.toLang,true)+"&query="+value+"&transtype=trans";  
            URL url = new URL("http://fanyi.baidu.com/v2transapi");
            URLConnection conn = url.openConnection();
            conn.setRequestProperty("accept", "*/*");  
            conn.setRequestProperty("connection", "Keep-Alive");  
            conn.setRequestProperty("user-agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/35.0.1916.114 Safari/537.36");
            conn.setRequestProperty("Origin", "http://fanyi.baidu.com");  
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");  
            conn.setDoOutput(true);  
            conn.setDoInput(true);  
            out = new PrintWriter(conn.getOutputStream());  
            out.print(param);  
            out.flush();  
            in = new BufferedReader(new InputStreamReader(conn.getInputStream())); 
            String line;
            while ((line = in.readLine()) != null) {  
                json += line;  
            } 
        } catch (Exception e) {
        } finally {  
            try {
            	if(out != null){out.close();}
				if(in != null){in.close();}
			} catch (IOException e) {
				e.printStackTrace();
			}  
        }
		// A reply without trans_result makes getJSONObject throw, which is caught below and leaves
		// result as it was.
		try {
			String utf8Json = json;
			if(!TextUtils.isEmpty(utf8Json)){
				JSONObject res = new JSONObject(utf8Json);
				JSONObject response = res.getJSONObject("trans_result");
				if(response == null){
					data.result = "";
				}else{
					data.result = response.getJSONArray("data").getJSONObject(0).getString("dst");
				}
			}
		} catch (Exception e) {
		}
		return data;
	}
	
	/**
	 * Converts to Baiduʼs codes: fr becomes fra, es becomes spa, and zh-CN or zh-TW becomes zh. An
	 * empty code becomes zh as a target or auto as a source, and other codes pass through
	 * unchanged.
	 */
	private static String parserBaiduLanguage(String lang,boolean isTo){
		try {
			if(TextUtils.isEmpty(lang)){
				if(isTo){
					lang = "zh";
				}else{
					lang = "auto";
				}
			}else{
				if(lang.equals("fr")) lang = "fra";
				else if(lang.equals("es")) lang = "spa";
				else if(lang.equals("zh-CN") || lang.equals("zh-TW")) lang = "zh";
			}
		} catch (Exception e) {
		}
		return lang;
	}

	/**
	 * Returns the body for status 200 and null otherwise, which the caller treats as failure.
	 */
	private static String executeHttpGet(String url) throws Exception {
		String jsonResult = null;
		HttpRequestBase httpRequest = new HttpGet(url);

		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 60000);
		HttpClient httpclient = new DefaultHttpClient(httpParams);

		HttpResponse response = httpclient.execute(httpRequest);

		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			HttpEntity entity = response.getEntity();
			jsonResult = EntityUtils.toString(entity);
		}

		return jsonResult;
	}

	/**
	 * Prefers credentials from AppSettings; a missing client or secret key is only logged. The
	 * random split gives the first three fallbacks 25% each, the fourth 20% and the last 5%.
	 */
	private static void getBingToken() {
		JSONObject bingObject = AppSettings.getInstance().getBingCredentials();
		if (bingObject != null) {
			try {
				String clientId = bingObject.getString("client");
				String clientSecret = bingObject.getString("secret");
				BingTokenClient tokenClient = new BingTokenClient(clientId, clientSecret);
				accessToken = tokenClient.getToken();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Fall back to a randomly chosen built-in credential
		if (TextUtils.isEmpty(accessToken)) {
			BingTokenClient tokenClient;
			double dValue = new Random().nextDouble();
			if (dValue > 0.75) {
				tokenClient = new BingTokenClient(
						"YOUR_BING_CLIENT_ID_1",
						"YOUR_BING_CLIENT_SECRET_1");
			} else if (dValue > 0.5) {
				tokenClient = new BingTokenClient(
						"YOUR_BING_CLIENT_ID_2", "YOUR_BING_CLIENT_SECRET_2");
			} else if (dValue > 0.25) {
				tokenClient = new BingTokenClient(
						"YOUR_BING_CLIENT_ID_3",
						"YOUR_BING_CLIENT_SECRET_3");
			} else if (dValue > 0.05) {
				tokenClient = new BingTokenClient(
						"YOUR_BING_CLIENT_ID_4",
						"YOUR_BING_CLIENT_SECRET_4");
			} else {
				tokenClient = new BingTokenClient(
						"YOUR_BING_CLIENT_ID_5", "YOUR_BING_CLIENT_SECRET_5");
			}
			accessToken = tokenClient.getToken();
		}
	}

	/**
	 * Requests an OAuth client_credentials token. Credentials and token are static, so each
	 * constructor call replaces the credentials used by every later request.
	 */
	public static class BingTokenClient {
		private static final String SCOPE_URL = "http://api.microsofttranslator.com";
		private static final String GRANT_TYPE = "client_credentials";
		private static final String TOKEN_HOST = "datamarket.accesscontrol.windows.net";
		private static final String TOKEN_PATH = "/v2/OAuth2-13/";
		private static final int TIMEOUT_MS = 10000;
		private static String clientId = "-->YOUR_CLIENT_ID_HERE<--";
		private static String clientSecret = "-->YOUR_CLIENT_SECRET_HERE<--";
		private static String token = null;

		public BingTokenClient(String clientId, String clientSecret) {
			BingTokenClient.clientId = clientId;
			BingTokenClient.clientSecret = clientSecret;
		}

		/**
		 * A cached token is returned without using the credentials just passed in. Only an empty
		 * token triggers a request.
		 */
		public String getToken() {
			if (TextUtils.isEmpty(token)) {
				synchronized (BingTokenClient.class) {
					token = requestToken();
				}
			}
			return token;
		}

		/**
		 * Returns "" on any failure. getToken stores that "", so the next call requests again.
		 */
		private static String requestToken() {
			String token = "";
			try {
				HttpParams httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParams,
						TIMEOUT_MS);
				HttpClient httpclient = new DefaultHttpClient(httpParams);
				HttpRequestBase httpRequest = new HttpPost(buildTokenUri());
				HttpEntity he = buildTokenBody();
				((HttpPost) httpRequest).setEntity(he);

				HttpResponse response = httpclient.execute(httpRequest);
				HttpEntity entity = response.getEntity();

				JSONObject tokenObject = new JSONObject(
						EntityUtils.toString(entity));
				token = tokenObject.getString("access_token");
			} catch (Exception e) {
				System.out.println(String.format(
						"Error processing oauth token:\n%s", e.toString()));
			}
			return token;
		}

		private static URI buildTokenUri() throws Exception {
			return new URI("https", TOKEN_HOST, TOKEN_PATH, null);
		}

		private static UrlEncodedFormEntity buildTokenBody() throws Exception {
			List<NameValuePair> qparams = ListUtils.newList();
			qparams.add(new BasicNameValuePair("client_id", clientId));
			qparams.add(new BasicNameValuePair("client_secret", clientSecret));
			qparams.add(new BasicNameValuePair("scope", SCOPE_URL));
			qparams.add(new BasicNameValuePair("grant_type", GRANT_TYPE));
			return new UrlEncodedFormEntity(qparams);
		}
	}


	/** The engines the user translates with, in their order. */
	public static List<com.altatro.dict.model.TransEngineModel> getTranslationEngines() {
		// Returns a new list, so callers can change it without touching the store.
		return new java.util.ArrayList<>(app.util2.CardDataStore.getEngineMap().values());
	}

	/**
	 * Translates the text with each engine. The engines answer through the app's own service behind hidden
	 * addresses, which is not replaced: the request ends on the callback's failure path.
	 */
	public static void startMultiEngineTranslate(List<com.altatro.dict.model.TransEngineModel> engines,
			TranslationResult text, app.callback.LoadCallback<TranslationResult> callback) {
		callback.onFailure(app.strings.ResultCallback.CODE_NETWORK, new IOException());
	}

	/** A bridge engine is a translation plug-in: the plug-in is asked as the online dictionaries' plug-ins are. */
	public static void translateBridge(com.altatro.dict.OnlineDicData data, app.strings.WordLookup.OnlineExplainCallback callback) {
		app.strings.WordLookup.fetchOnlineExplain(data, callback);
	}

	/** Translates the text with the given engine through the app's translation service and hands the result on. */
	public static void startTranslate(String fromLang, String toLang, String text, app.util6.HttpClient.TranslateScene scene,
			int engineId, final app.strings.ResultCallback<TranslationResult> callback) {
		// Created before the request so the callback below can fill it. Both text and
		// translatedText receive the translated string.
		final TranslationResult result = new TranslationResult(fromLang, toLang, text);
		app.util6.HttpClient.translateWithEngine(fromLang, toLang, text, scene, engineId,
				new app.strings.ResultCallback<app.util6.HttpClient.HttpResponse>() {
					@Override
					public void onResult(app.util6.HttpClient.HttpResponse response) {
						result.text = response.translatedText;
						result.translatedText = response.translatedText;
						callback.onResult(result);
					}

					@Override
					public void onFailure(int code, Exception ex) {
						// Failures pass through with their code and exception unchanged.
						callback.onFailure(code, ex);
					}
				});
	}
}
