package com.altatro.recite.model;

/** An entry of the recite home menu (tiku, grammar, card review...: the ids of ReciteMenuIDEnum). */
public class ReciteMenuItem {
}
