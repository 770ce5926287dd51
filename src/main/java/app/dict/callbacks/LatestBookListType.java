package app.dict.callbacks;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import u759.OooO00o;

class LatestBookListType extends OooO00o<ArrayList<LatestBookInfo>>
{
}
