/*
 * Plain holder for a library id and a language id and value pair, plus a visibility flag.
 */
package com.altatro.dict;

public class WikiInfo {

     public   Boolean IsVisible ;
    public String langid;
    public String langvalue;
    public int libid;

    public WikiInfo(int _libid, String _langid, String _langvalue){
        this.libid= _libid;
        this.langid= _langid;
        this.langvalue =  _langvalue;
        // Every new entry starts hidden; IsVisible is a boxed Boolean, so it can later be set to
        // null.
        this.IsVisible =false;
    }
}
