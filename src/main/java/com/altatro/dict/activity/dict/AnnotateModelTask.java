package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import u1f7.o0O00o0;

class AnnotateModelTask extends o0O00o0<AnnotateModel> {

    final AnnotateEditActivity activity;

    AnnotateModelTask(AnnotateEditActivity activity) {
        super();
        this.activity = activity;
    }

}
