package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.DialogUtil;
import net.EvalTask;
import net.RequestCallback;

class ProbeRequestCallback implements RequestCallback {
    final EuNetAnalysisActivity activity;

    ProbeRequestCallback(EuNetAnalysisActivity euNetAnalysisActivity) {
        this.activity = euNetAnalysisActivity;
    }

    static{NativeUtil.classes2Ini0(249);}

    @Override
    public native void onFailure(EvalTask call, IOException error);

    @Override
    public native void onResponse(EvalTask call, DialogUtil response) throws IOException;
}
