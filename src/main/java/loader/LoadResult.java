package loader;

/**
 * What loading the word card list gave; the card screen's native code fills and reads it.
 */
public class LoadResult {
}
