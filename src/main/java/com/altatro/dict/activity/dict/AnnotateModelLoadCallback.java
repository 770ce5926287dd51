/*
 * Subclasses Gson's TypeToken with AnnotateModel as the type argument, so the captured type can be
 * read back from a TypeToken; it also stores one activity.
 */
package com.altatro.dict.activity.dict;

import com.google.gson.reflect.TypeToken;

import com.altatro.dict.model.AnnotateModel;

class AnnotateModelLoadCallback extends TypeToken<AnnotateModel> {
    final AnnotateEditActivity activity;

    AnnotateModelLoadCallback(final AnnotateEditActivity activity) {
        super();
        this.activity = activity;
    }
}
