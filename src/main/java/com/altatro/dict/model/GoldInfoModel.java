/*
 * Holds gold amounts for translation, check-in and sharing as plain ints.
 */
package com.altatro.dict.model;

public class GoldInfoModel {

  public int translation_gold;
  public int checkin_gold;
  public int share_gold;

}
