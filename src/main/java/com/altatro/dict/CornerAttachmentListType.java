/*
 * Gson TypeToken subclass that captures the generic type ArrayList<CornerAttachment>, which a
 * plain Class object cannot express because of type erasure.
 */
package com.altatro.dict;

import com.altatro.topics.io.entities.CornerAttachment;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class CornerAttachmentListType extends TypeToken<ArrayList<CornerAttachment>> {
    final CornerAttachmentListCallback owner;

    CornerAttachmentListType(final CornerAttachmentListCallback owner) {
        this.owner = owner;
    }
}
