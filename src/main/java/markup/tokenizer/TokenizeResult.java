package markup.tokenizer;

import org.commonmark.node.Node;

/**
 * 标记记号分析结果。
 */
public class TokenizeResult implements org.commonmark.parser.beta.ParsedInline {

	/** 当前记号生成的文档。 */
	private final Node document;

	/** 记号生成完成后的位置。 */
	private final org.commonmark.parser.beta.Position position;

	/**
	 * 使用指定的文档和位置创建分析结果。
	 *
	 * @param document 当前记号生成的文档。
	 * @param position 记号生成完成后的位置。
	 */
	public TokenizeResult(Node document, org.commonmark.parser.beta.Position position) {
		// Neither argument is checked here, so a null document or position is stored as given.
		this.document = document;
		this.position = position;
	}

	/**
	 * 返回当前记号分析生成的文档。
	 *
	 * @return 当前记号分析生成的文档。
	 */
	public Node getDocument() {
		// Returns the stored document itself, not a copy.
		return document;
	}

	/**
	 * 返回记号生成完成后的位置。
	 *
	 * @return 记号生成完成后的位置。
	 */
	public org.commonmark.parser.beta.Position getPosition() {
		return position;
	}
}
