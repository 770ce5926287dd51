/*
 * A Gson type token that captures ArrayList<PromptDataModel.GarneRo>, so JSON can be parsed into
 * that generic list type.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class AgentListTypeToken extends TypeToken<ArrayList<PromptDataModel.GarneRo>> {
    AgentListTypeToken() {}
}
