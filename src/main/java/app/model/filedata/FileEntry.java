/*
 * Holds a file's path, title and index; extension is written only by setPath, so it stays null
 * until a path is set.
 */
package app.model.filedata;

import app.strings.StringDecryptorHolder;

public class FileEntry {
    private String path;
    private String title;
    private String extension;
    private int index;

    public int getIndex() {
        return index;
    }
    public String getPath() {
        return path;
    }
    public String getTitle() {
        return title;
    }
    public String getExtension() {
        return extension;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    public void setPath(String path) {
        this.path = path;

        // The extension is the part of path from the last match of a decrypted marker onward, or
        // empty if there is no match; a null path throws here.
        int startIndex = path.lastIndexOf(StringDecryptorHolder.decrypt(new byte[]{-85}, new byte[]{-124, 76, 48, 123, -100, -1, -106, -99}));
        extension = startIndex < 0 ? "" : path.substring(startIndex);
    }
    public void setTitle(String title) {
        this.title = title;
    }

}
