/*
 * Turns raw exam records into ProcessedQuestion objects with lettered options, grades the user's
 * selections, formats a seconds count, and checks whether to load the next page. processQuestions
 * sets each option's correct flag from the comma-separated answer. reviewAnswer later compares
 * those flags with the selected flags.
 */
@file:JvmName("QuestionProcessorKt")

package exam.util

import com.cyretra.hzlc.driving.feature.jkst.bean.AnswerBean
import com.cyretra.hzlc.driving.feature.jkst.bean.DriverExamData
import com.cyretra.hzlc.driving.feature.jkst.bean.ProcessedQuestion

/**
 * Only null counts as missing here. Options that are empty strings send the record to the other
 * branch, where they are filtered out.
 */
private fun isTrueFalseQuestion(data: DriverExamData): Boolean {
    return listOf(data.option1, data.option2, data.option3, data.option4).all { it == null }
}

/**
 * "A、Stop" gives ("A", "Stop"). "、" is tried before ": ". With no delimiter, the whole text is the
 * second part.
 */
private fun splitOptionText(text: String): Pair<String, String> {
    val delimiters = listOf("、", ": ")
    val delimiter = delimiters.find { it in text }
    return if (delimiter != null) {
        val parts = text.split(delimiter, limit = 2)  // 只切割第一个分隔符
        Pair(parts[0], parts.getOrElse(1) { "" })
    } else {
        Pair("", text)
    }
}

/**
 * 125 gives "02:05". Minutes are not capped, so 6000 gives "100:00".
 */
fun convertSecondsToMinSec(seconds: Long): String {
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return "%02d:%02d".format(minutes, remainingSeconds)
}

/**
 * True/false answers become "A" or "B", which have no comma, so they never count as multiple
 * choice.
 */
fun isMultipleQuestion(raw: ProcessedQuestion): Boolean = raw.answer.contains(",")

/**
 * 转换成统一试题类
 */
fun processQuestions(rawQuestions: List<DriverExamData>): List<ProcessedQuestion> = rawQuestions.map { data ->
    val correctAnswers = data.answer.split(",").toSet()

    val options = buildList {
        if (isTrueFalseQuestion(data)) {
            // An answer other than "对" or "错" leaves neither option correct, and the answer field
            // becomes "B".
            add(AnswerBean("A", "正确", correct = data.answer == "对", selected = false))
            add(AnswerBean("B", "错误", correct = data.answer == "错", selected = false))
        } else {
            // Letters follow the option slot, not the filtered position. If option2 is empty, the
            // options are A, C, D.
            listOf(
                data.option1 to "A",
                data.option2 to "B",
                data.option3 to "C",
                data.option4 to "D"
            ).filter { (value, _) -> !value.isNullOrEmpty() }.forEach { (value, key) ->
                add(
                    AnswerBean(
                        key = key,
                        value = splitOptionText(value!!).second,
                        correct = containsIgnoreCase(key, correctAnswers),
                        selected = false
                    )
                )
            }
        }
    }

    ProcessedQuestion(
        question = data.question,
        options = options,
        answer = if (isTrueFalseQuestion(data)) if (data.answer == "对") "A" else "B" else data.answer,
        explain = data.explain,
        pic = data.pic.orEmpty(),
        type = data.type,
        chapter = data.chapter,
        reviewed = false,
        answered = true
    )
}

/**
 * Ignores case, so the answer "a,c" still marks options A and C.
 */
private fun containsIgnoreCase(key: String, answers: Set<String>): Boolean = answers.any { it.equals(key, true) }

fun reviewAnswer(raw: ProcessedQuestion) : Boolean {
    return if (isMultipleQuestion(raw)) { // 多选题
        // Correct only when the selected set equals the correct set exactly, with nothing missing
        // and nothing extra.
        val correctOptions = raw.options.filter { it.correct }.toSet()
        val selectedOptions = raw.options.filter { it.selected }.toSet()
        // 全选对才算正确
        selectedOptions == correctOptions
    } else {
        // 单选 / 判断题
        val correctOnes = raw.options.filter { it.correct }
        val selectedOnes = raw.options.filter { it.selected }
        // Choosing two options fails even if one of them is the correct one.
        correctOnes.size == 1 && selectedOnes.size == 1 && selectedOnes[0].correct
    }
}

/**
 * 检查是否需要加载下一页
 */
fun shouldLoadNextPage(index:Int, pageSize:Int,driverExamData: List<ProcessedQuestion>, totalPage: Int, page: Int, loading: Boolean) =
     (index % pageSize == 98)
    && (driverExamData.size < totalPage)
    && (page < ((totalPage + pageSize - 1) / pageSize) )
    && !loading
