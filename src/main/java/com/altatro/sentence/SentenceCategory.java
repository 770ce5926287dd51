/*
 * Holds one top-level sentence category read from JSON, where the "secondCates" key fills its list
 * of groups. It picks an icon resource by comparing its name against a fixed sequence of decrypted
 * strings. SentenceHelper keeps arrays of these and finds one by passing an order string to
 * isEquals.
 */
package com.altatro.sentence;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.R;

import java.util.List;

public class SentenceCategory {
    /**
     * Gson maps the JSON key "secondCates" onto this list. A missing key leaves it null, which
     * every SentenceHelper method checks before iterating.
     */
    @SerializedName("secondCates")
    public List<SentenceGroup> sentenceGroups;
    public String name;
    public String description;
    public String order;

    /**
     * Tests the name against each decrypted candidate in turn and returns the drawable of the
     * first match, so the order of the checks decides the result if two candidates were ever
     * equal. The candidates are decrypted again on every call; nothing is cached. A null or empty
     * name, and any name matching none, falls back to R.drawable.oc.
     */
    public int iconResId() {
        if (TextUtils.isEmpty(name)) {
            return R.drawable.oc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.oc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.tc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.mc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.rc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.pc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.uc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.sc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.vc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.nc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.qc;
        }
        if (name.equals(StringDecryptorHolder.decrypt(
                new byte[]{},
                new byte[]{}))) {
            return R.drawable.lc;
        }
        return R.drawable.oc;
    }

    /**
     * A null argument just gives false, but a null this.order throws NullPointerException;
     * getAvailableCategoryByOrder catches that and returns null.
     */
    public boolean isEquals(String order) {
        return this.order.equals(order);
    }
}
