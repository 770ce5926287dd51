/*
 * Carries one level's settings as nine mutable fields: strings, a level number, a start and end
 * offset pair, a word set, an enabled flag, a color and a description. Equality, hashing and
 * string form are written out by hand over all nine fields in declaration order, so equal
 * instances hash alike. The default wordSet comes from linkedSetOf, a LinkedHashSet that keeps
 * insertion order when iterated or printed.
 */
package com.altatro.reader.model

import app.util6.Marker
import codec.StringDecoder

@Marker
data class LevelWordDBItem(
        var level: String = "",
        var levelNum: Int = 0,
        var info: String = "",
        var bufStart: Int = 0,
        var bufEnd: Int = 0,
        var wordSet: Set<String> = linkedSetOf(),
        var enabled: Boolean = false,
        var color: String = "",
        var desc: String = ""
){
        /**
         * Returns false at the first differing field, checked in declaration order; the identity
         * check lets an instance match itself without comparing fields.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other !is LevelWordDBItem) return false;
                if (this.level != other.level) return false;
                if (this.levelNum != other.levelNum) return false;
                if (this.info != other.info) return false;
                if (this.bufStart != other.bufStart) return false;
                if (this.bufEnd != other.bufEnd) return false;
                // Set equality ignores element order, so two items whose word sets hold the same
                // strings added in different order still compare equal.
                if (this.wordSet != other.wordSet) return false;
                if (this.enabled != other.enabled) return false;
                if (this.color != other.color) return false;
                if (this.desc != other.desc) return false;
                return true;
        }

        override fun hashCode(): Int {
                var result = level.hashCode();
                // Int fields go in as their own value, e.g. a level hash of 5 and levelNum 2 give
                // 31*5+2 = 157 before info is folded in.
                result = 31 * result + levelNum;
                result = 31 * result + info.hashCode();
                result = 31 * result + bufStart;
                result = 31 * result + bufEnd;
                // A set's hash is the sum of its element hashes, so it is independent of insertion
                // order, which keeps it consistent with the set comparison in equals.
                result = 31 * result + wordSet.hashCode();
                // On the JVM Boolean.hashCode yields 1231 for true and 1237 for false, so the flag
                // changes the result.
                result = 31 * result + enabled.hashCode();
                result = 31 * result + color.hashCode();
                result = 31 * result + desc.hashCode();
                return result;
        }

        /**
         * Appends a decoded label before each of the nine values; numbers and the flag become text
         * through string concatenation, and the result ends with a closing parenthesis.
         */
        override fun toString(): String {
                var result = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += level
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += levelNum
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += info
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += bufStart
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += bufEnd
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The set is rendered through its own toString, which lists words in insertion
                // order when it is a LinkedHashSet.
                result += wordSet
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += enabled
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += color
                result += StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result += desc
                result += ")"
                return result;
        }
}
