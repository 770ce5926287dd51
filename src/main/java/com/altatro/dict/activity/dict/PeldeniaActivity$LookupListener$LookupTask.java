/*
 * Runnable that carries one lookup result, made up of a dictionary index, its HtmlExplain and a
 * view, along with the owning lookup listener. All four values are fixed at construction, and the
 * native run() reads them when the task is executed.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;

class PeldeniaActivity$LookupListener$LookupTask implements Runnable {
    final PeldeniaActivity$LookupListener listener;
    final DBIndex dicName;
    final HtmlExplain explain;
    final View view;

    static {
        NativeUtil.classes2Ini0(461);
    }

    PeldeniaActivity$LookupListener$LookupTask(PeldeniaActivity$LookupListener listener, DBIndex dicName,
            HtmlExplain explain, View view) {
        this.listener = listener;
        this.dicName = dicName;
        this.explain = explain;
        this.view = view;
    }

    @Override
    public native void run();
}
