package model;

import java.io.File;

/**
 * A folder of pictures as the album picker lists it: where it is, its first picture (the cover) and how
 * many pictures it holds.
 */
public class AlbumFolder {
    private String dir;
    private String firstImagePath;
    private String name;
    private int count;

    public String getDir() {
        return dir;
    }

    /** Also names the folder after the last part of its path. */
    public void setDir(String dir) {
        this.dir = dir;
        this.name = new File(dir).getName();
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
