/*
 * Handles the outcome of saving a custom prompt. onResult takes a String and onFailure takes a
 * code and exception, and both are native. The callback captures eight values at creation: the
 * activity, a name, a view, the content, an edit field, a JSON array, a JSON object and a key, so
 * the handlers can update both the screen and the JSON data the save was built from.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import runtime.Metadata2;
import app.strings.ResultCallback;

@Metadata2("SMAP\nAIPromptCustomActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIPromptCustomActivity.kt\ncom/altatro/dict/activity/dict/AIPromptCustomActivity$onCreate$3$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,196:1\n777#2:197\n873#2,2:198\n*S KotlinDebug\n*F\n+ 1 AIPromptCustomActivity.kt\ncom/altatro/dict/activity/dict/AIPromptCustomActivity$onCreate$3$1\n*L\n172#1:197\n172#1:198,2\n*E\n")
public final class AIPromptCustomActivity$PromptSaveCallback implements ResultCallback<String> {
   /**
    * All eight fields are final and set once in the constructor.
    */
   final EditText editText;
   final String content;
   final AIPromptCustomActivity activity;
   final JSONObject object;
   final JSONArray array;
   final String name;
   final View view;
   final String key;

   /**
    * The parameter order (activity, name, view, content, editText, array, object, key) differs
    * from the field declaration order. Callers must follow this signature, not the field list.
    */
   AIPromptCustomActivity$PromptSaveCallback(AIPromptCustomActivity activity, String name, View view, String content, EditText editText, JSONArray array, JSONObject object, String key) {
      this.activity = activity;
      this.name = name;
      this.view = view;
      this.content = content;
      this.editText = editText;
      this.array = array;
      this.object = object;
      this.key = key;
   }

   @Override
   public native void onResult(String result);

   @Override
   public native void onFailure(int code, Exception e);

   static {
      NativeUtil.classes3Ini0(2123);
   }
}
