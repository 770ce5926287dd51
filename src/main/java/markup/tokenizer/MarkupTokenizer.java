package markup.tokenizer;

import java.util.Set;

import org.commonmark.node.HtmlInline;

/** HTML/XML 风格标记记号生成器。 */
public class MarkupTokenizer implements org.commonmark.parser.beta.InlineContentParser {

	/** 英文字母。 */
	private static final org.commonmark.text.AsciiMatcher LETTERS = org.commonmark.text.AsciiMatcher.builder().range('A', 'Z').range('a', 'z').build();

	/** 标签名称的开头字符与 {@link #LETTERS} 相同。 */
	private static final org.commonmark.text.AsciiMatcher NAME_START = LETTERS;

	/** 标签名称包括英文字母、数字和连字符（-）。 */
	private static final org.commonmark.text.AsciiMatcher NAME_CHARS = NAME_START.newBuilder().range('0', '9').c('-').build();

	/** 属性名称的开头字符包括英文字母、下划线（_）和冒号（:）。 */
	private static final org.commonmark.text.AsciiMatcher TAG_NAME_CHARS = NAME_START.newBuilder().c('_').c(':').build();

	/** 属性名称包括英文字母、数字、连字符（-）、下划线（_）、冒号（:）和英文句号（.）。 */
	private static final org.commonmark.text.AsciiMatcher ATTR_NAME_CHARS = TAG_NAME_CHARS.newBuilder().range('0', '9').c('.').c('-').build();

	/** 无引号属性值的结束字符：空白、引号、等号、尖括号和反引号。 */
	private static final org.commonmark.text.AsciiMatcher DELIMITERS = org.commonmark.text.AsciiMatcher.builder()
		.c(' ').c('\t').c('\n').c('\u000B').c('\f').c('\r')
		.c('"').c('\'').c('=').c('<').c('>').c('`')
		.build();

	/**
	 * 构建标记记号。
	 * @param start 开始位置。
	 * @param reader 匹配的字符串读取器。
	 * @return 构建的标记记号。
	 */
	private static org.commonmark.parser.beta.ParsedInline buildToken(org.commonmark.parser.beta.Position start, org.commonmark.parser.beta.Scanner reader) {
		String string = reader.getSource(start, reader.position()).getContent();
		HtmlInline word = new HtmlInline();
		word.setLiteral(string);
		return org.commonmark.parser.beta.ParsedInline.of(word, reader.position());
	}

	/**
	 * 扫描 CDATA。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描 CDATA 为真，否则为假。
	 */
	private static boolean scanCdata(org.commonmark.parser.beta.Scanner reader) {

		reader.next();
		if (!reader.next("CDATA[")) {
			return false;
		}
		while (reader.find(']') >= 0) {
			if (reader.next("]]>")) {
				return true;
			}
			reader.next();
		}
		return false;
	}

	/**
	 * 扫描 '/' 之后的结束标签。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描结束标签为真，否则为假。
	 */
	private static boolean scanDoctype(org.commonmark.parser.beta.Scanner reader) {
		reader.next();
		if (reader.match(NAME_START) >= 1) {
			reader.match(NAME_CHARS);
			reader.whitespace();
			return reader.next('>');
		}
		return false;
	}

	/**
	 * 扫描注释。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描注释为真，否则为假。
	 */
	private static boolean scanComment(org.commonmark.parser.beta.Scanner reader) {
		reader.next();
		if (!reader.next('-')) {
			return false;
		}
		if (reader.next('>') || reader.next("->")) {
			return true;
		}
		while (reader.find('-') >= 0) {
			if (reader.next("-->")) {
				return true;
			}
			reader.next();
		}
		return false;
	}

	/**
	 * 扫描 '!' 之后以字母开头的声明。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描声明为真，否则为假。
	 */
	private static boolean scanEndTag(org.commonmark.parser.beta.Scanner reader) {
		reader.match(LETTERS);
		if (reader.whitespace() <= 0) {
			return false;
		}
		if (reader.find('>') >= 0) {
			reader.next();
			return true;
		}
		return false;
	}

	/**
	 * 扫描开始标签。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描开始标签为真，否则为假。
	 */
	private static boolean scanStartTag(org.commonmark.parser.beta.Scanner reader) {

		reader.next();
		reader.match(NAME_CHARS);
		if (reader.whitespace() < 1) {
			// 标签名称后没有空白时不扫描属性。
			reader.next('/');
			return reader.next('>');

		} else {
			boolean attrResult = true;
			while (attrResult && reader.match(TAG_NAME_CHARS) >= 1) {

				reader.match(ATTR_NAME_CHARS);
				attrResult = reader.whitespace() >= 1;

				if (reader.next('=')) {

					reader.whitespace();
					char nextChar = reader.peek();
					if (nextChar == '\'') {

						reader.next();
						if (reader.find('\'') < 0) {
							return false;
						}
						reader.next();

					} else if (nextChar == '"') {

						reader.next();
						if (reader.find('"') < 0) {
							return false;
						}
						reader.next();

					} else if (reader.find(DELIMITERS) <= 0) {
						return false;
					}

					// 属性之间必须以空白分隔。
					attrResult = reader.whitespace() >= 1;
				}
			}

			reader.next('/');
			return reader.next('>');
		}
	}

	/**
	 * 扫描处理指示。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描处理指示为真，否则为假。
	 */
	private static boolean scanProcessingInstruction(org.commonmark.parser.beta.Scanner reader) {

		reader.next();
		while (reader.find('?') > 0) {
			reader.next();
			if (reader.next('>')) {
				return true;
			}
		}
		return false;
	}

	@Override
	public org.commonmark.parser.beta.ParsedInline tryParse(org.commonmark.parser.beta.InlineParserState input) {

		org.commonmark.parser.beta.Scanner reader = input.scanner();
		org.commonmark.parser.beta.Position start = reader.position();

		// 跳过 '<' 后按首字符判断：
		// 1. 首字符为英文字母，视为开始标签。
		// 2. 首字符为 '/'，视为结束标签。
		// 3. 首字符为 '?'，视为处理指示。
		// 4. 首字符为 '!'，下一个字符为 '-' 时视为注释，为 '[' 时视为 CDATA，为英文字母时视为声明。
		// 5. 其余情况无法构成标记记号。

		char firstChar;
		reader.next();

		if (NAME_START.matches(firstChar = reader.peek())) {
			if (MarkupTokenizer.scanStartTag(reader)) {
				return MarkupTokenizer.buildToken(start, reader);
			}
		} else if (firstChar == '/') {
			if (MarkupTokenizer.scanDoctype(reader)) {
				return MarkupTokenizer.buildToken(start, reader);
			}
		} else if (firstChar == '?') {
			if (MarkupTokenizer.scanProcessingInstruction(reader)) {
				return MarkupTokenizer.buildToken(start, reader);
			}
		} else if (firstChar == '!') {

			reader.next();
			firstChar = reader.peek();

			if (firstChar == '-') {
				if (MarkupTokenizer.scanComment(reader)) {
					return MarkupTokenizer.buildToken(start, reader);
				}

			} else if (firstChar == '[') {
				if (MarkupTokenizer.scanCdata(reader)) {
					return MarkupTokenizer.buildToken(start, reader);
				}

			} else if (MarkupTokenizer.LETTERS.matches(firstChar)) {
				if (MarkupTokenizer.scanEndTag(reader)) {
					return MarkupTokenizer.buildToken(start, reader);
				}
			}
		}

		return org.commonmark.parser.beta.ParsedInline.none();
	}

	/** HTML/XML 风格标记记号生成器工厂。 */
	public static class MarkupTokenizerFactory implements org.commonmark.parser.beta.InlineContentParserFactory {

		@Override
		public org.commonmark.parser.beta.InlineContentParser create() {
			return new MarkupTokenizer();
		}

		@Override
		public Set<Character> getTriggerCharacters() {
			return java.util.Collections.singleton('<');
		}
	}
}
