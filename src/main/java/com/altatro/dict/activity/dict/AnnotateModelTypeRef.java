package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import u3ba.o00000O0;

class AnnotateModelTypeRef extends o00000O0<AnnotateModel>{}
