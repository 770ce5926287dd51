/*
 * Talks to an account server over HttpURLConnection and copies the sign-in result into native app
 * settings and shared preferences. Every request goes through httpGet or httpPost, which send the
 * user agent built in the constructor, call checkResponse to turn a non-2xx status into an
 * AppIOException, and read the whole body as one string. authenticate and signInWithKey first get
 * values from a server exchange, then build a JSON object and pass it to submitRequest.
 * submitRequest posts that object and saves the reply with saveLoginInfo. saveLoginInfo and
 * saveProfile are static and write through JniApi.setAppSetting, so they need no instance.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.model.ErrorResponse;
import com.altatro.dict.model.LoginResponse;
import com.altatro.dict.model.ProfileModel;
import com.altatro.dict.AppSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import codec.StringDecoder;

import app.util6.AvatarManager;

import java.util.Map;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

public class AccountClient {

	private final Context context;
	/**
	 * Built once per instance from a decoded format, the user agent prefix resource, the app
	 * version and device info, then sent under two header names on every request.
	 */
	private final String userAgent;
	
	/**
	 * The context is kept because buildParams, authenticate and signInWithKey read string
	 * resources from it on each call.
	 */
	public AccountClient(Context context) {
		this.context = context;
		String deviceInfo = EuUtil.getDeviceInfo(context);
		this.userAgent = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
				context.getString(R.string.user_agent_prefix),
				EuUtil.getAppVersion(context), deviceInfo);
	}
	
	/**
	 * Headers and the method are set before connect(), because URLConnection rejects request
	 * properties once connected. checkResponse runs before getInputStream, so a non-2xx status
	 * raises AppIOException carrying the server's message instead of a bare stream error.
	 */
	private String httpGet(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
				userAgent);
		conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
				userAgent);
		// Stays null when the URL cannot be parsed as a URI; the trace is printed and the third
		// header is then set with a null value.
		String t = null;
		try {
			t = AccessTokenParser.parse(new URI(url));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
				t);
		conn.setRequestMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
		conn.connect();
		checkResponse(conn);
		return readStream(conn.getInputStream());
	}
	
	/**
	 * The access token header is added only when accessToken is non-null. withSign adds the header
	 * that httpGet derives from the URL through AccessTokenParser. signInWithKey passes false and
	 * submitRequest passes true.
	 */
	private String httpPost(String url, String postBody, String accessToken, 
			boolean withSign) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
				userAgent);
		conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
				userAgent);
		if (accessToken != null) {
			conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					accessToken);
		}
		if (withSign) {
			String t = null;
			try {
				t = AccessTokenParser.parse(new URI(url));
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			conn.setRequestProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					t);
		}
		conn.setRequestMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// Must be true before connect() for getOutputStream to be usable.
		conn.setDoOutput(true);
		conn.connect();
		// A null body writes nothing. getBytes() with no argument encodes with the platform
		// default charset.
		if (postBody != null) {
			OutputStream os = conn.getOutputStream();
			os.write(postBody.getBytes());
			os.flush();
			os.close();
		}
		checkResponse(conn);
		return readStream(conn.getInputStream());
	}
	
	/**
	 * Lines are joined with no separator, so a body "a\nb" comes back as "ab". JSON still parses,
	 * but any line breaks in the text are lost.
	 */
	private static String readStream(InputStream is) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String s;
		while ((s = in.readLine()) != null) {
			sb.append(s);
		}
		return sb.toString();
	}
	
	/**
	 * Each field is stored through String.valueOf, so a null field is stored as the text "null".
	 * Each boolean is mapped to one of two decoded values. push_config must be non-null or this
	 * throws a NullPointerException partway through, after the first settings are already written.
	 */
	public static void saveProfile(ProfileModel m) {
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(m.introduction));
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(m.nickname));
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(m.email));
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(m.gender));
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 
		m.show_moment ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
		
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}),
				m.push_config.Official ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
		JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}),
				m.push_config.AboutMe ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
	}
	
	/**
	 * Reads the reply first as a generic map, including a nested object. If any step throws, it
	 * parses the same text again as LoginResponse and stores that set of fields. If both attempts
	 * fail, only a stack trace is printed. Settings written before a failure in the first attempt
	 * are kept, and the fallback then overwrites the ones it covers.
	 */
	public static void saveLoginInfo(String rs) {
		Gson parser = new Gson();
		try {
			// Gson maps JSON numbers in an untyped map to Double, so a numeric id 42 is stored as
			// "42.0" by String.valueOf.
			HashMap<String, Object> m = parser.fromJson(rs, HashMap.class);
			String userid = String.valueOf(m.get(
					StringDecoder.decode(new byte[] {}, new byte[] {})));
			String token = String.valueOf(m.get(
					StringDecoder.decode(new byte[] {}, new byte[] {})));
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), userid);
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), token);
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					String.valueOf(m.get(StringDecoder.decode(new byte[] {}, new byte[] {}))));
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}),
					String.valueOf(m.get(StringDecoder.decode(new byte[] {}, new byte[] {}))));
			// If the nested object is missing, uModel is null and the next get throws, which sends
			// control to the LoginResponse fallback.
			Map<?, ?> uModel = (Map<?, ?>) m.get(StringDecoder.decode(
					new byte[] {}, new byte[] {}));
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					String.valueOf(uModel.get(StringDecoder.decode(new byte[] {}, new byte[] {})))); 
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					String.valueOf(uModel.get(StringDecoder.decode(new byte[] {}, new byte[] {}))));
			JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					String.valueOf(uModel.get(StringDecoder.decode(new byte[] {}, new byte[] {}))));
			
			// apply() writes in the background. The raw reply text is stored as well, which the
			// fallback path does not do.
			DictApplication.prefs.edit()
			.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), userid)
			.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), token)
			.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), rs)
			.apply();
		} catch (Exception e) {
			try {
				LoginResponse r = parser.fromJson(rs, LoginResponse.class);
				JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getUserid());
				JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getToken());
				JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getUsername());
				JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getNickname());
				JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getEmail());
				JniApi.setAppSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getGender());
				
				// The fallback stores only the user id and token in preferences.
				DictApplication.prefs.edit()
				.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getUserid())
				.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), r.getToken())
				.apply();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * If getResponseCode itself throws, code stays 0 and is handled like any non-2xx status. A
	 * null error stream makes readStream throw inside the try, leaving errMsg null. The message is
	 * then checked against a decoded marker after lower-casing, to choose between
	 * ResponseException and plain AppIOException.
	 */
	private void checkResponse(HttpURLConnection conn) throws IOException {
		int code = 0;
		try {
			code = conn.getResponseCode();
		} catch (IOException e) {
		}
		
		if (code < 200 || code >= 300) {
			// Falls back to the raw error body when it cannot be parsed
			String errMsg = null;
			try {
				errMsg = readStream(conn.getErrorStream());
				Gson parser = new Gson();
				ErrorResponse resp = parser.fromJson(errMsg, ErrorResponse.class);
				errMsg = resp.error.message;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (errMsg != null && errMsg.toLowerCase().contains(
					StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				throw new AppIOException.ResponseException(errMsg);
			} else {
				throw new AppIOException(errMsg);
			}
		}
	}
	
	/**
	 * The user id is URL-encoded into a decoded URL format. Any failure, including a non-2xx
	 * status turned into AppIOException, returns null instead of throwing.
	 */
	public String fetchAccount(String userId) {
		String url = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), 
				AppUtils.urlEncode(userId));
		String result = null;
		try {
			result = httpGet(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The device id is added only when it is non-empty. Exactly one API key entry is added, read
	 * under the same resource name but with a different decoded selector for variant E, variant D
	 * or any other build.
	 */
	public JSONObject buildParams(String userId, String key, String salt, String deviceId) 
			throws JSONException {
		JSONObject params = new JSONObject();
		params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), userId);
		params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), salt);
		params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
		if (!TextUtils.isEmpty(deviceId)) {
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), deviceId);
		}
		
		if (EnvironmentUtil.isVariantE(JniApi.getAppContext())) {
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
					JniApi.getApiKey(context.getString(R.string.api_key_name),
							StringDecoder.decode(new byte[] {}, new byte[] {})));
		} else if (EnvironmentUtil.isVariantD(JniApi.getAppContext())) {
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
					JniApi.getApiKey(context.getString(R.string.api_key_name),
							StringDecoder.decode(new byte[] {}, new byte[] {})));
		} else {
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
					JniApi.getApiKey(context.getString(R.string.api_key_name),
							StringDecoder.decode(new byte[] {}, new byte[] {})));
		}
		return params;
	}
	
	/**
	 * Runs three requests in order. The first GET sends the API key, the secret and the given key,
	 * and returns the first value. The second GET, built from that value, returns a user value.
	 * The third step posts both through submitRequest. Exceptions from the two GETs propagate to
	 * the caller.
	 */
	public boolean authenticate(String key) throws Exception {
		String url = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}),
				JniApi.getApiKey(context.getString(R.string.api_key_name),
						StringDecoder.decode(new byte[] {}, new byte[] {})),
				JniApi.getApiSecret(context.getString(R.string.api_key_name),
						StringDecoder.decode(new byte[] {}, new byte[] {})),
				key, StringDecoder.decode(new byte[] {}, new byte[] {}));
		String htmlText = httpGet(url);
		if (htmlText != null) {
			// 32-character value at a fixed offset from the marker
			String pattern = StringDecoder.decode(new byte[] {}, new byte[] {});
			int pos = htmlText.indexOf(pattern);
			String token = htmlText.substring(pos + 13, pos + 45);
			url = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), token);
			htmlText = httpGet(url);
			if (htmlText != null) {
				pattern = StringDecoder.decode(new byte[] {}, new byte[] {});
				pos = htmlText.indexOf(pattern);
				// Like the first value, this is 32 characters. For a marker found at index 50, it
				// reads substring(59, 91).
				String user = htmlText.substring(pos + 9, pos + 41);
				JSONObject params = new JSONObject();
				params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), token);
				params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 
						StringDecoder.decode(new byte[] {}, new byte[] {}));
				params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), user);
				
				// Under variant E this adds one more API key entry. The branch below then picks
				// the selector for variant E or for any other build.
				if (EnvironmentUtil.isVariantE(JniApi.getAppContext())) {
					params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 
							JniApi.getApiKey(context.getString(R.string.api_key_name),
									StringDecoder.decode(new byte[] {}, new byte[] {})));
				}
				
				if (EnvironmentUtil.isVariantE(JniApi.getAppContext())) {
					params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
							JniApi.getApiKey(context.getString(R.string.api_key_name),
									StringDecoder.decode(new byte[] {}, new byte[] {}))); 
				} else {
					params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
							JniApi.getApiKey(context.getString(R.string.api_key_name),
									StringDecoder.decode(new byte[] {}, new byte[] {})));
				}
				
				// Only the success flag is returned; the failure message in Result is dropped
				// here.
				Result r = submitRequest(params);
				return r.success;
			}
		}
		return false;
	}
	
	/**
	 * Builds a form-style body by joining decoded field prefixes with the URL-encoded key, API
	 * key, API secret and client name resource. It posts this without the URL-derived header. Two
	 * values from the JSON reply are then forwarded to submitRequest.
	 */
	public boolean signInWithKey(String key) throws JSONException, IOException {
		String postBody = StringDecoder.decode(new byte[] {}, new byte[] {}) + AppUtils.urlEncode(key) + 
				StringDecoder.decode(new byte[] {}, new byte[] {}) + 
				AppUtils.urlEncode(JniApi.getApiKey(context.getString(R.string.api_key_name),
						StringDecoder.decode(new byte[] {}, new byte[] {}))) +
				StringDecoder.decode(new byte[] {}, new byte[] {}) +
				AppUtils.urlEncode(JniApi.getApiSecret(context.getString(R.string.api_key_name),
						StringDecoder.decode(new byte[] {}, new byte[] {}))) +
				StringDecoder.decode(new byte[] {}, new byte[] {}) +
				AppUtils.urlEncode(context.getString(R.string.sign_in_client));
		
		String responseStr = httpPost(StringDecoder.decode(new byte[] {}, new byte[] {}), postBody,
				StringDecoder.decode(new byte[] {}, new byte[] {}), false);
		if (responseStr != null) {
			Gson parser = new Gson();
			// Parsed as an untyped map, so a missing key puts a null value into params rather than
			// throwing here.
			HashMap<String, Object> m = parser.fromJson(responseStr, HashMap.class);
			JSONObject params = new JSONObject();
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					m.get(StringDecoder.decode(new byte[] {}, new byte[] {})));
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					StringDecoder.decode(new byte[] {}, new byte[] {}));
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					m.get(StringDecoder.decode(new byte[] {}, new byte[] {})));
			params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 
					JniApi.getApiKey(context.getString(R.string.api_key_name),
							StringDecoder.decode(new byte[] {}, new byte[] {})));
			
			Result r = submitRequest(params);
			return r.success;
		}
		return false;
	}
	
	/**
	 * Any exception, from JSON building or from the POST and its status check, returns
	 * Result(false, message), so callers never see an exception.
	 */
	public Result submitRequest(JSONObject params) {
		try {
			// The stored value is added only when AppSettings.storedValueMatches is set.
			if (AppSettings.storedValueMatches) {
				params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppSettings.getStoredValue());
			}
			
			String response = httpPost(StringDecoder.decode(new byte[] {}, new byte[] {}), params.toString(), 
					StringDecoder.decode(new byte[] {}, new byte[] {}), true);
			// saveLoginInfo catches its own parse errors, so a reply it cannot read still reaches
			// the cache clear and avatar reload and returns success.
			saveLoginInfo(response);
			NativeDialogHelper.clearCache();
			AvatarManager.loadSettings();
			return new Result(true);
		} catch (Exception e) {
			e.printStackTrace();
			return new Result(false, e.getMessage());
		}
	}
	
	/**
	 * Filled by submitRequest; message stays null when built with the one-argument constructor.
	 */
	public static class Result {
		public boolean success;
		public String message;
		
		public Result(boolean success) {
			this.success = success;
		}
		
		public Result(boolean success, String message) {
			this.success = success;
			this.message = message;
		}
	}
	
	private static ProfileModel.PushConfig pushConfig;

}
