/*
 * A Parcelable data record holding a word, the text around it, the app and source details, and an
 * add time. writeToParcel and CREATOR.createFromParcel carry all seven fields across a Parcel in
 * one fixed order.
 */
package com.altatro.dict

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassOnlyMarker
import codec.StringDecoder
import app.util6.Marker

@Marker
@ClassOnlyMarker
data class VocabSourceItem(var word: String? = null, var word_in_context: String? = null, var app: String? = null, var source_info: String? = null, var source_link: String? = null, var source_context: String? = null, var add_time: Long = 0L) : Parcelable {
    /**
     * Kotlin == compares by equals and is null-safe, so a null app gives a result rather than
     * throwing.
     */
    fun isTing(): Boolean {
        return app == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun toString(): String {
        // Each decoded piece comes before one field, in declaration order, and ")" closes the
        // text; null fields print as "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + word_in_context + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + app + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source_info + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source_link + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source_context + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + add_time + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, or every later field
     * is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(word_in_context)
        dest.writeString(app)
        dest.writeString(source_info)
        dest.writeString(source_link)
        dest.writeString(source_context)
        dest.writeLong(add_time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocabSourceItem> = object : Parcelable.Creator<VocabSourceItem> {
            override fun createFromParcel(`in`: Parcel): VocabSourceItem {
                // Kotlin evaluates named arguments in the order they are written here, so the
                // reads follow the write order even though the values are passed by name.
                return VocabSourceItem(word = `in`.readString(), word_in_context = `in`.readString(), app = `in`.readString(), source_info = `in`.readString(), source_link = `in`.readString(), source_context = `in`.readString(), add_time = `in`.readLong())
            }

            override fun newArray(size: Int): Array<VocabSourceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
