/*
 * Holds three nullable page numbers as read-only values, with hand-written equals, hashCode and
 * toString over the same three fields. Any field may be null, and each of these methods handles
 * null without throwing.
 */
package com.altatro.reader.model

import app.util6.Marker
import codec.StringDecoder

@Marker
data class PageInfo(
        val current: Int?,
        val total: Int?,
        val next: Int?
){
        override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other !is PageInfo) return false;
                // With nullable Ints, != treats two nulls as equal and a null against a number as
                // unequal.
                if (this.current != other.current) return false;
                if (this.total != other.total) return false;
                if (this.next != other.next) return false;
                return true;
        }

        override fun hashCode(): Int {
                // A null Int? hashes to 0, e.g. all three null gives 0, while current 2 with the
                // rest null gives 31*(31*2+0)+0 = 1922.
                var result = current.hashCode();
                result = 31 * result + total.hashCode();
                result = 31 * result + next.hashCode();
                return result;
        }

        override fun toString(): String {
                var result = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Appending a null field adds the text null instead of failing.
                result += current
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += total
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += next
                result += ")"
                return result;
        }
}
