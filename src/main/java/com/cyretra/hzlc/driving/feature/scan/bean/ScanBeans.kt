package com.cyretra.hzlc.driving.feature.scan.bean

/** A language of the translation wheel: its name and its code. */
data class TranslateBean(
    var content: String,
    var lable: String,
)

/** One stored translation message. */
data class TranslateMsgBean(
    var date: Long = 0,
    var tip: String? = null,
    var msg: String? = null,
    var result: String? = null,
    var error: String? = null,
    var type: Int = 0,
)

/** A card kind of the capture screen. */
data class CardTypeBean(
    var type: String,
    var isChoose: Boolean,
)

/** The text recognised on one page. */
data class WordsResultBean(
    var words: String?,
)
