/*
 * Holds one sentence record and checks, ignoring case, whether its tran field contains a keyword.
 */
package com.altatro.sentence;

public class SentenceItem {

    public String line;

    public String id;

    public String cateid;

    public String tran;

    public boolean searchKeyWord(String keyWord) {
        keyWord = keyWord.toLowerCase();

        // Substring match, so keyword "Cat" matches tran "concatenate"; a null tran or keyword
        // throws NullPointerException.
        if (tran.toLowerCase().contains(keyWord))
            return true;

        return false;
    }
}
