/*
 * Integer ids for recite menu entries, numbered 1 to 7 without gaps; as interface fields they are
 * implicitly public, static and final.
 */
package com.altatro.recite.model;

public interface ReciteMenuIDEnum {
    int ID_TIKU	= 1;	//题库（CET4,IELTS,GRE...）
    int ID_GRAMMAR	= 2;
    int ID_EXPRESS	= 3;	//口语速成
    int ID_YINYANG	= 4;
    int ID_CARD_REVIEW	= 5;
    int ID_WORD_LIST	= 6;
    int ID_PHONOLOGIC	= 7;	//字母音标拼读
}
