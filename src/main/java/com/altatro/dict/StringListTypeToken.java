/*
 * A Gson TypeToken subclass that keeps ArrayList<String> despite generic type erasure.
 */
package com.altatro.dict;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
