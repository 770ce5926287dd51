package com.altatro.dict;

import java.util.ArrayList;

import u759.OooO00o;

class StringListTypeToken extends OooO00o<ArrayList<String>> {
}
