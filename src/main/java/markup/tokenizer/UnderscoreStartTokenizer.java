/*
 * Emphasis delimiter processor built for the underscore character, reusing the library's emphasis
 * handling.
 */
package markup.tokenizer;

/**
 * 以下划线（_）构造的 {@link DelimiterTokenizer}。
 */
public class UnderscoreStartTokenizer extends org.commonmark.internal.inline.EmphasisDelimiterProcessor {

	public UnderscoreStartTokenizer() {
		super('_');
	}
}
