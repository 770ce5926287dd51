package markup.tokenizer;

import java.util.Set;

import node.WordMessage;

/** HTML/XML 风格标记记号生成器。 */
public class MarkupTokenizer implements parser.Tokenizer {

	/** 英文字母。 */
	private static final charclass.CharClass LETTERS = charclass.CharClass.builder().range('A', 'Z').range('a', 'z').build();

	/** 标签名称的开头字符与 {@link #LETTERS} 相同。 */
	private static final charclass.CharClass NAME_START = LETTERS;

	/** 标签名称包括英文字母、数字和连字符（-）。 */
	private static final charclass.CharClass NAME_CHARS = NAME_START.toBuilder().range('0', '9').add('-').build();

	/** 属性名称的开头字符包括英文字母、下划线（_）和冒号（:）。 */
	private static final charclass.CharClass TAG_NAME_CHARS = NAME_START.toBuilder().add('_').add(':').build();

	/** 属性名称包括英文字母、数字、连字符（-）、下划线（_）、冒号（:）和英文句号（.）。 */
	private static final charclass.CharClass ATTR_NAME_CHARS = TAG_NAME_CHARS.toBuilder().range('0', '9').add('.').add('-').build();

	/** 无引号属性值的结束字符：空白、引号、等号、尖括号和反引号。 */
	private static final charclass.CharClass DELIMITERS = charclass.CharClass.builder()
		.add(' ').add('\t').add('\n').add('\u000B').add('\f').add('\r')
		.add('"').add('\'').add('=').add('<').add('>').add('`')
		.build();

	/**
	 * 构建标记记号。
	 * @param start 开始位置。
	 * @param reader 匹配的字符串读取器。
	 * @return 构建的标记记号。
	 */
	private static parser.ParseResult buildToken(parser.ReaderPosition start, parser.TextReader reader) {
		String string = reader.getSource(start, reader.position()).getContent();
		WordMessage word = new WordMessage();
		word.setText(string);
		return parser.ParseResults.of(word, reader.position());
	}

	/**
	 * 扫描 CDATA。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描 CDATA 为真，否则为假。
	 */
	private static boolean scanCdata(parser.TextReader reader) {

		reader.advance();
		if (!reader.consumeString("CDATA[")) {
			return false;
		}
		while (reader.findChar(']') >= 0) {
			if (reader.consumeString("]]>")) {
				return true;
			}
			reader.advance();
		}
		return false;
	}

	/**
	 * 扫描 '/' 之后的结束标签。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描结束标签为真，否则为假。
	 */
	private static boolean scanDoctype(parser.TextReader reader) {
		reader.advance();
		if (reader.skipMatching(NAME_START) >= 1) {
			reader.skipMatching(NAME_CHARS);
			reader.skipWhitespace();
			return reader.consumeChar('>');
		}
		return false;
	}

	/**
	 * 扫描注释。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描注释为真，否则为假。
	 */
	private static boolean scanComment(parser.TextReader reader) {
		reader.advance();
		if (!reader.consumeChar('-')) {
			return false;
		}
		if (reader.consumeChar('>') || reader.consumeString("->")) {
			return true;
		}
		while (reader.findChar('-') >= 0) {
			if (reader.consumeString("-->")) {
				return true;
			}
			reader.advance();
		}
		return false;
	}

	/**
	 * 扫描 '!' 之后以字母开头的声明。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描声明为真，否则为假。
	 */
	private static boolean scanEndTag(parser.TextReader reader) {
		reader.skipMatching(LETTERS);
		if (reader.skipWhitespace() <= 0) {
			return false;
		}
		if (reader.findChar('>') >= 0) {
			reader.advance();
			return true;
		}
		return false;
	}

	/**
	 * 扫描开始标签。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描开始标签为真，否则为假。
	 */
	private static boolean scanStartTag(parser.TextReader reader) {

		reader.advance();
		reader.skipMatching(NAME_CHARS);
		if (reader.skipWhitespace() < 1) {
			// 标签名称后没有空白时不扫描属性。
			reader.consumeChar('/');
			return reader.consumeChar('>');

		} else {
			boolean attrResult = true;
			while (attrResult && reader.skipMatching(TAG_NAME_CHARS) >= 1) {

				reader.skipMatching(ATTR_NAME_CHARS);
				attrResult = reader.skipWhitespace() >= 1;

				if (reader.consumeChar('=')) {

					reader.skipWhitespace();
					char nextChar = reader.peek();
					if (nextChar == '\'') {

						reader.advance();
						if (reader.findChar('\'') < 0) {
							return false;
						}
						reader.advance();

					} else if (nextChar == '"') {

						reader.advance();
						if (reader.findChar('"') < 0) {
							return false;
						}
						reader.advance();

					} else if (reader.findMatch(DELIMITERS) <= 0) {
						return false;
					}

					// 属性之间必须以空白分隔。
					attrResult = reader.skipWhitespace() >= 1;
				}
			}

			reader.consumeChar('/');
			return reader.consumeChar('>');
		}
	}

	/**
	 * 扫描处理指示。
	 * @param reader 待分析的字符串读取器。
	 * @return 成功扫描处理指示为真，否则为假。
	 */
	private static boolean scanProcessingInstruction(parser.TextReader reader) {

		reader.advance();
		while (reader.findChar('?') > 0) {
			reader.advance();
			if (reader.consumeChar('>')) {
				return true;
			}
		}
		return false;
	}

	@Override
	public parser.ParseResult parse(parser.TokenizerInput input) {

		parser.TextReader reader = input.getReader();
		parser.ReaderPosition start = reader.position();

		// 跳过 '<' 后按首字符判断：
		// 1. 首字符为英文字母，视为开始标签。
		// 2. 首字符为 '/'，视为结束标签。
		// 3. 首字符为 '?'，视为处理指示。
		// 4. 首字符为 '!'，下一个字符为 '-' 时视为注释，为 '[' 时视为 CDATA，为英文字母时视为声明。
		// 5. 其余情况无法构成标记记号。

		char firstChar;
		reader.advance();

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

			reader.advance();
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

		return parser.ParseResults.none();
	}

	/** HTML/XML 风格标记记号生成器工厂。 */
	public static class MarkupTokenizerFactory implements parser.TokenizerFactory {

		@Override
		public parser.Tokenizer create() {
			return new MarkupTokenizer();
		}

		@Override
		public Set<Character> getStartChars() {
			return CharSets.of('<');
		}
	}
}
