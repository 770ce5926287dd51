package page;

/** The loader of the reader's current page, held by CommonReaderActivity; every use of it is native. */
public class PageLoader {
}
