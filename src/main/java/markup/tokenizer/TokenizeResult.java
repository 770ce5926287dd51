package markup.tokenizer;

import node.DocumentNode;

/**
 * 标记记号分析结果。
 */
public class TokenizeResult implements parser.ParseResult {

	/** 当前记号生成的文档。 */
	private final DocumentNode document;

	/** 记号生成完成后的位置。 */
	private final parser.ReaderPosition position;

	/**
	 * 使用指定的文档和位置创建分析结果。
	 *
	 * @param document 当前记号生成的文档。
	 * @param position 记号生成完成后的位置。
	 */
	public TokenizeResult(DocumentNode document, parser.ReaderPosition position) {
		// Neither argument is checked here, so a null document or position is stored as given.
		this.document = document;
		this.position = position;
	}

	/**
	 * 返回当前记号分析生成的文档。
	 *
	 * @return 当前记号分析生成的文档。
	 */
	public DocumentNode getDocument() {
		// Returns the stored document itself, not a copy.
		return document;
	}

	/**
	 * 返回记号生成完成后的位置。
	 *
	 * @return 记号生成完成后的位置。
	 */
	public parser.ReaderPosition getPosition() {
		return position;
	}
}
