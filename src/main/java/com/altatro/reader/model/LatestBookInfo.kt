/*
 * Holds four mutable string fields, each defaulting to empty, with hand-written equality, hashing
 * and string form. equals and hashCode read the same four fields, so instances that are equal also
 * share a hash code. Because the fields are var, changing one while the instance sits in a
 * hash-based set or map changes its hash, and lookups can then miss it.
 */
package com.altatro.reader.model

import app.util6.Marker
import codec.StringDecoder

@Marker
data class LatestBookInfo(
        var bookId: String = "",
        var bookPath: String = "",
        var cover: String = "",
        var oldBookId: String = ""
){
        /**
         * Compares the fields in declaration order and returns false at the first mismatch; the
         * identity check lets an instance match itself without any field comparison.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other !is LatestBookInfo) return false;
                if (this.bookId != other.bookId) return false;
                if (this.bookPath != other.bookPath) return false;
                if (this.cover != other.cover) return false;
                if (this.oldBookId != other.oldBookId) return false;
                return true;
        }

        /**
         * Folds the field hashes with multiplier 31 in the same order as equals, e.g. field hashes
         * a, b, c, d give ((a*31+b)*31+c)*31+d, and Int overflow wraps silently.
         */
        override fun hashCode(): Int {
                var result = bookId.hashCode();
                result = 31 * result + bookPath.hashCode();
                result = 31 * result + cover.hashCode();
                result = 31 * result + oldBookId.hashCode();
                return result;
        }

        /**
         * Appends a decoded label before each field value and a closing parenthesis at the end.
         */
        override fun toString(): String {
                var result = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += bookId
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += bookPath
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += cover
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += oldBookId
                result += ")"
                return result;
        }
}
