package app.reader.highlight;

/**
 * Each label matches the constant name without its ACTION_ prefix, or without ACTION_HIGH_LIGHT_
 * for colors. For example, ACTION_CREATE_NOTE is "CREATE_NOTE".
 */
public enum ReaderMenuAction {

    // === 高亮颜色 ===
    ACTION_HIGH_LIGHT_YELLOW("YELLOW"),        // 黄色高亮
    ACTION_HIGH_LIGHT_GREEN("GREEN"),          // 绿色高亮
    ACTION_HIGH_LIGHT_PINK("PINK"),            // 粉色高亮
    ACTION_HIGH_LIGHT_BLUE("BLUE"),            // 蓝色高亮

    // === 相关动作 ===
    ACTION_DEFINE("DEFINE"),                   // 释义
    ACTION_COPY("COPY"),                       // 复制文本

    // === 笔记 ===
    ACTION_CREATE_NOTE("CREATE_NOTE"),         // 创建笔记
    ACTION_EDIT_NOTE("EDIT_NOTE"),             // 编辑笔记

    // === 删除 / 分享 ===
    ACTION_DELETE("DELETE"),                   // 删除
    ACTION_SHARE("SHARE");                     // 分享内容
    
    private String label;

    /**
     * 构造函数：为每个枚举绑定一个字符串标签
     * @param label 对应枚举值的标识符
     */
    ReaderMenuAction(String label) {
        this.label = label;
    }
}
