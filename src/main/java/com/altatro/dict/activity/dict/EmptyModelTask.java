package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import u1f7.o0O00o0;

class EmptyModelTask extends o0O00o0<AnnotateModel> {
}
