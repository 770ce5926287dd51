/*
 * Subclasses Gson's TypeToken so that the generic type ArrayList<EuProductModel> survives erasure
 * and can be used for JSON deserialization.
 */
package com.altatro.dict.activity;

import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

public final class ProductListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<EuProductModel>> {
  ProductListTypeToken() {
  }
}
