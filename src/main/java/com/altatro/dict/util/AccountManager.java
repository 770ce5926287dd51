/*
 * Sends each account action as a form-encoded POST to the url StringDecryptorHolder.decrypt
 * returns, and reads the first line of the reply as an integer code. login, register and
 * changeNickname return that code as it is. loginWithOpenId takes the array that
 * buildOpenIdRequest packs and counts only a reply of 1 as success.
 */
package com.altatro.dict.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.strings.StringDecryptorHolder;

/**
 * The old screens' account calls (login, register, open-id login, nickname) to the app's own web service, whose
 * address the code hides. Each answers the code the service sends; 0 when the request fails.
 */
public class AccountManager {
    private final Context context;

    public AccountManager(Context context) {
        this.context = context;
    }

    public int login(String username, String password) {
        return post(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), username, password);
    }

    public int register(String username, String password) {
        return post(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), username, password);
    }

    public int changeNickname(String nickname) {
        return post(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), nickname);
    }

    public String[] buildOpenIdRequest(String token, String openId, String accountType) {
        return new String[]{token, openId, accountType};
    }

    public boolean loginWithOpenId(String[] request) {
        return post(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), request) == 1;
    }

    private int post(String url, String... values) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                // Values go out as p0, p1, … in argument order, each URL-encoded as UTF-8, with
                // null sent as empty: login("a b", "x") sends p0=a+b&p1=x.
                body.append(i == 0 ? "" : "&").append('p').append(i).append('=')
                        .append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.toString().getBytes("UTF-8"));
            }
            try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                // Any failure falls to the catch and yields 0. This includes a missing, empty or
                // non-numeric first line, and an HTTP error status that makes getInputStream
                // throw.
                return Integer.parseInt(in.readLine().trim());
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
