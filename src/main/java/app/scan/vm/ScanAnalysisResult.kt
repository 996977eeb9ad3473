package app.scan.vm

/**
 * What the result screen shows for one identification: the title, whether something was found,
 * the text, whether the picture is shown and which picture.
 */
data class ScanAnalysisResult(
    val title: String? = null,
    val hasResult: Boolean = false,
    val text: String? = null,
    val showText: Boolean = false,
    val hasImage: Boolean = false,
    val imagePath: String? = null,
)
