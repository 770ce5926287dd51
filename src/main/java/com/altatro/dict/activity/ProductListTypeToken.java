package com.altatro.dict.activity;

import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

public final class ProductListTypeToken extends u759.OooO00o<ArrayList<EuProductModel>> {
  ProductListTypeToken() {
  }
}
