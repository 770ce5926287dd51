/*
 * Listener object bound to one AITranscribeEditActivity through this$0 and implementing
 * o00.OooOO0O. All but two of its overrides only pass this and their arguments on to the static
 * o00O0000 method named in each body, so those callbacks hold no logic of their own here. Only ʻʾ
 * and ˑˑ are declared native, and this$0 is the only link back to the activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.List;

import uc5d.o00;
import uc5d.o0000O0O;
import uc5d.o000O00;
import uc5d.o000O0o;
import uc5d.o000OO00;
import uc5d.o000OOo0;
import uc5d.o00O0000;
import uc5d.o0OOO00;
import uc5d.o0OOOO0o;
import uc5d.o0OOooO0;
import uc5d.oO00000;

/**
 * Set once in the constructor and never changed, so the listener keeps that activity reachable for
 * as long as the listener itself is held.
 */
public final class PlayerListener implements o00.OooOO0O {
    final AITranscribeEditActivity this$0;

    static {
        // Runs once on class initialization, before any instance is built.
        NativeUtil.classes3Ini0(426);
    }

    PlayerListener(AITranscribeEditActivity activity) {
        this$0 = activity;
    }

    /**
     * The forwarding overrides start here; each passes its arguments in its own order, with this
     * prepended as the first argument.
     */
    @Override
    public void ʻʻ(ucdd.OooO0o value) {
        o00O0000.ʿ(this, value);
    }

    @Override
    public void ʻʽ(o00.OooO0OO value) {
        o00O0000.ʽ(this, value);
    }

    @Override
    public void ʻˆ(o00 player, o00.OooOO0 events) {
        o00O0000.ˉ(this, player, events);
    }

    @Override
    public void ʻˉ(boolean enabled) {
        o00O0000.ˊ(this, enabled);
    }

    @Override
    public void ʻˋ(uc5d.OooO value) {
        o00O0000.ʻ(this, value);
    }

    @Override
    public void ʻˎ(o0000O0O value, int reason) {
        o00O0000.ˑ(this, value, reason);
    }

    @Override
    public void ʻٴ(long value) {
        o00O0000.ʻʻ(this, value);
    }

    @Override
    public void ʻᴵ(o000O0o value) {
        o00O0000.ﹳ(this, value);
    }

    @Override
    public void ʻᵢ(o0OOooO0 value, int reason) {
        o00O0000.ʾʾ(this, value, reason);
    }

    @Override
    public void ʻﹶ(long value) {
        o00O0000.ˏ(this, value);
    }

    @Override
    public void ʻﾞ(boolean enabled, int reason) {
        o00O0000.ٴ(this, enabled, reason);
    }

    @Override
    public void ʼ(oO00000 value) {
        o00O0000.ˉˉ(this, value);
    }

    @Override
    public void ʼʻ(o000OO00 value) {
        o00O0000.ᵢ(this, value);
    }

    @Override
    public void ʼʽ(o00.OooOo00 oldPosition, o00.OooOo00 newPosition, int reason) {
        o00O0000.ﾞ(this, oldPosition, newPosition, reason);
    }

    @Override
    public void ʽʽ(float value) {
        o00O0000.ˈˈ(this, value);
    }

    @Override
    public void ʿ(boolean enabled) {
        o00O0000.ʼʼ(this, enabled);
    }

    @Override
    public void ʿʿ(boolean enabled, int reason) {
        o00O0000.ⁱ(this, enabled, reason);
    }

    @Override
    public void ˈ(List list) {
        o00O0000.ʾ(this, list);
    }

    @Override
    public void ˈˈ(boolean enabled) {
        o00O0000.ˋ(this, enabled);
    }

    @Override
    public void ˊ(int value) {
        o00O0000.ᐧᐧ(this, value);
    }

    @Override
    public void ˎˎ(int value) {
        o00O0000.ʼ(this, value);
    }

    @Override
    public void ˏ(int value) {
        o00O0000.ᵎ(this, value);
    }

    @Override
    public void ˏˏ(o0OOO00 value) {
        o00O0000.ــ(this, value);
    }

    @Override
    public void ˑ(boolean enabled) {
        o00O0000.ˎ(this, enabled);
    }

    @Override
    public void ٴٴ(o000O0o value) {
        o00O0000.י(this, value);
    }

    @Override
    public void ᐧᐧ(int width, int height) {
        o00O0000.ʿʿ(this, width, height);
    }

    @Override
    public void ᴵ(o000OOo0 value) {
        o00O0000.ᐧ(this, value);
    }

    @Override
    public void ᴵᴵ(int value) {
        o00O0000.ﹶ(this, value);
    }

    @Override
    public void ᵔ(boolean enabled) {
        o00O0000.ʽʽ(this, enabled);
    }

    @Override
    public void ᵢᵢ(uc5d.o00Oo0 value) {
        o00O0000.ˆ(this, value);
    }

    /**
     * The only callback with no arguments, so only this is passed on.
     */
    @Override
    public void ⁱ() {
        o00O0000.ﾞﾞ(this);
    }

    @Override
    public void ⁱⁱ(int value, boolean muted) {
        o00O0000.ˈ(this, value, muted);
    }

    @Override
    public void ﹳﹳ(long value) {
        o00O0000.ᴵᴵ(this, value);
    }

    @Override
    public void ﹶﹶ(o0OOOO0o value) {
        o00O0000.ˆˆ(this, value);
    }

    @Override
    public void ﾞ(o000O00 value) {
        o00O0000.ـ(this, value);
    }

    /**
     * Takes the same o000OO00 type as ʼʻ, which only forwards, but this one has a native body and
     * is not passed to o00O0000.
     */
    @Override
    public native void ʻʾ(o000OO00 value);

    /**
     * Takes a single int like ˊ, ˎˎ, ˏ and ᴵᴵ, which forward; among those single-int callbacks,
     * only this one has a native body.
     */
    @Override
    public native void ˑˑ(int value);
}
