package document;

/** Where the epub reader is to go next, as picked on the outline screen: a page range, or a path in the book. */
public final class ReaderState {
    public static final ReaderState INSTANCE = new ReaderState();
    private int rangeStart = -1;
    private int rangeEnd = -1;
    private String path;

    private ReaderState() {
    }

    public void setRange(int start, int end) {
        rangeStart = start;
        rangeEnd = end;
        path = null;
    }

    public void setPath(String path) {
        this.path = path;
        rangeStart = -1;
        rangeEnd = -1;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public String getPath() {
        return path;
    }
}
