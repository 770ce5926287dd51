package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class GarneRoListToken extends u15d.OooO0O0<ArrayList<PromptDataModel.GarneRo>> {
  GarneRoListToken() {}
}
