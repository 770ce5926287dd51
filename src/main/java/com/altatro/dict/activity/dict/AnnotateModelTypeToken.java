package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import u3ba.o00000O0;

class AnnotateModelTypeToken extends o00000O0<AnnotateModel> {
        final AnnotateEditActivity activity;
        AnnotateModelTypeToken(AnnotateEditActivity activity){
            this.activity = activity;
        }
    }
