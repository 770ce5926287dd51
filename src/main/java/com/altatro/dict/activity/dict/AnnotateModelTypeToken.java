/*
 * Gson TypeToken for AnnotateModel that also stores the AnnotateEditActivity it was built with,
 * although the token itself reads only its type argument.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import com.google.gson.reflect.TypeToken;

class AnnotateModelTypeToken extends TypeToken<AnnotateModel> {
        final AnnotateEditActivity activity;
        AnnotateModelTypeToken(AnnotateEditActivity activity){
            this.activity = activity;
        }
    }
