package com.altatro.daily;

import android.text.TextUtils;

import com.altatro.daily.util.HttpUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import common.ByteStringReader;
import network.ResultCallback;

import u5ef.o000OO;

import ue9f.OooO;
import ue9f.OooO0o;
import ue9f.OooOO0;
import ue9f.o00000;
import ue9f.o00000O;
import ue9f.o0000Ooo;

public abstract class NewApiBase {

    private o00000O.OooO00o getRequest(String url) throws URISyntaxException {
        return getRequest(url, 0);
    }

    protected void _GET(String url, final ResultCallback<String> callback) {
        o00000O.OooO00o request = null;
        o00000 client = getClient();
        try {
            request = this.getRequest(url);
        } catch (Exception e) {
            callback.onFailure(0, e);
            return;
        }
        client.ʿ(request.ʼ()).ˊˋ(new OooOO0() {
            @Override
            public void onFailure(@o000OO OooO call, IOException e) {
                callback.onFailure(0, e);
            }

            @Override
            public void onResponse(@u1d7.OooO OooO call, @o000OO o0000Ooo response) throws IOException {
                if (response.ᵢ()) {
                    String jstr = response.ʿʿ().string();
                    if (TextUtils.isEmpty(jstr) || jstr.equals(ByteStringReader.decode(new byte[]{}, new byte[]{}))) {
                        callback.onFailure(1001, null);
                        return;
                    }
                    callback.onResult(jstr);
                } else {
                    callback.onFailure(response.ⁱⁱ(), null);
                }
            }
        });
    }

    protected o00000O.OooO00o getRequest(String url, int cacheType) throws URISyntaxException {
        o00000O.OooO00o requestBuilder = new o00000O.OooO00o().ᴵᴵ(url).ʻ(ByteStringReader.decode(new byte[]{}, new byte[]{}), HttpUtil.GetAuthorizationHead(new URI(url))).ʻ(ByteStringReader.decode(new byte[]{}, new byte[]{}), getAgent()).ʻ(ByteStringReader.decode(new byte[]{}, new byte[]{}), getAgent());
        // 31536000 seconds is one year
        if (cacheType == 1) {
            requestBuilder.ʽ(new OooO0o.OooO00o().ʿ(31536000, TimeUnit.SECONDS).ʻ());
        } else if (cacheType == 2) {
            requestBuilder.ʽ(new OooO0o.OooO00o().ʿ(31536000, TimeUnit.SECONDS).ˋ().ʻ());
        } else {
            if (cacheType != 3) {
                if (cacheType == 4) {
                    requestBuilder.ʽ(OooO0o.ـ);
                }
            }
        }
        return requestBuilder;
    }

    abstract String getAgent();

    abstract o00000 getClient();
}
