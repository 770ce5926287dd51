/*
 * Extends CustomizeListItem with vocabulary fields and Parcelable support, reading the word and
 * compact explanation from the inherited idx object. writeToParcel appends vocab_type, tags,
 * source_count and sources after the superclass data, and the Parcel constructor reads them back
 * in that same order, so the two must change together.
 */
package com.altatro.dict;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.util6.Marker;

@Marker
public class VocabItem extends CustomizeListItem{
	/**
	 * frequency and order are not written to the parcel, so a copy rebuilt from a Parcel has
	 * frequency -1 and order 0.
	 */
	public int frequency = -1;
	public int order;
    public int vocab_type;
	public int sourceCount() {
		// A positive stored count takes precedence over the list: source_count 3 with two sources
		// returns 3. A count of 0 falls back to sources.size(), and a null list gives 0.
		if (source_count > 0) {
			return source_count;
		}
		if (sources != null) {
            return sources.size();
        }
		return 0;
	}
	public int source_count;
	public String tags;
    public List<VocabSourceItem> sources;
    public String exp(){
        return idx.compactExp;
    }

    public String word(){
        return idx.word;
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(vocab_type);
		dest.writeString(tags);
		dest.writeInt(source_count);
		dest.writeList(sources);
	}

	public VocabItem(Parcel in){
		super(in);
		vocab_type = in.readInt();
		tags = in.readString();
		source_count = in.readInt();
		// The list is created before readList fills it, so an item read from a parcel always has a
		// non-null sources list.
		sources = new ArrayList<>();
		in.readList(sources, VocabSourceItem.class.getClassLoader());
	}

	public VocabItem(){
		super();
		sources = new ArrayList<>();
	}

	public static final Creator<VocabItem> CREATOR = new Creator<VocabItem>() {
		@Override
		public VocabItem createFromParcel(Parcel source) {
			return new VocabItem(source);
		}

		@Override
		public VocabItem[] newArray(int size) {
			return new VocabItem[size];
		}
	};
}
