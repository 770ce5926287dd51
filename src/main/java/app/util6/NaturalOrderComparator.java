/*
 * Compares strings in natural order. Each string is split into runs of digits or non-digits, and
 * the runs are compared pair by pair. Digit runs compare by length first, so "file9" sorts before
 * "file10". A null on either side counts as equal, and if every compared run ties, the shorter
 * string comes first.
 */
package app.util6;

public class NaturalOrderComparator {
    private static final boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Returns the longest run starting at index whose characters are all digits or all non-digits,
     * matching the first one. index must be below len.
     */
    private static final String nextChunk(String str, int len, int index) {
        StringBuilder sb = new StringBuilder();
        char c = str.charAt(index);
        sb.append(c);
        index++;
        if (isDigit(c)) {
            while (index < len) {
                char nextChar = str.charAt(index);
                if (!isDigit(nextChar)) {
                    break;
                }
                sb.append(nextChar);
                index++;
            }
        } else {
            while (index < len) {
                char nextChar2 = str.charAt(index);
                if (isDigit(nextChar2)) {
                    break;
                }
                sb.append(nextChar2);
                index++;
            }
        }
        return sb.toString();
    }

    public static int compareNatural(String str1, String str2) {
        if (str1 == null || str2 == null) {
            return 0;
        }
        int len1 = str1.length();
        int len2 = str2.length();
        int pos1 = 0;
        int pos2 = 0;
        while (pos1 < len1 && pos2 < len2) {
            String chunk1 = nextChunk(str1, len1, pos1);
            pos1 += chunk1.length();
            String chunk2 = nextChunk(str2, len2, pos2);
            pos2 += chunk2.length();
            // 数字段先比长度，长度相同再逐位比较
            int cmp = (isDigit(chunk1.charAt(0)) && isDigit(chunk2.charAt(0)))
                    ? chunk1.length() - chunk2.length() != 0 ? chunk1.length() - chunk2.length() : compareZero(chunk1, chunk2)
                    : chunk1.compareTo(chunk2);
            if (cmp != 0) {
                return cmp;
            }
        }
        // For example, "a1" and "a1b" tie on both runs, so the result is 2 - 3 = -1.
        return len1 - len2;
    }

    /**
     * Called only with digit runs of equal length. The first differing digit decides, so "123"
     * against "129" gives 3 - 9 = -6.
     */
    private static final int compareZero(String v1, String v2) {
        int len = v1.length();
        for (int i = 0; i < len; i++) {
            int result = v1.charAt(i) - v2.charAt(i);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
