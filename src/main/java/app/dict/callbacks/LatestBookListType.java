/*
 * Captures ArrayList<LatestBookInfo> as a Gson TypeToken, so the element type survives erasure.
 */
package app.dict.callbacks;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class LatestBookListType extends TypeToken<ArrayList<LatestBookInfo>>
{
}
