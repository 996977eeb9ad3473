package app.driver.vm

/**
 * 高亮行配置
 * Highlight line configuration.
 * 表示需要高亮的文本范围
 * Represents a text range to be highlighted.
 */
data class HighlightLine(val text: String, val start: Int, val end: Int)
