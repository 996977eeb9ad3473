/*
 * Stand-in for the addTag extension of the TagTextView library (not served): puts an image tag in front of
 * the text as an ImageSpan, with marginRight pixels of space after it.
 */
package com.view.text

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.view.text.config.TagConfig
import com.view.text.config.Type

fun TextView.addTag(config: TagConfig) {
    if (config.type != Type.IMAGE) return
    val res = config.imageResource ?: return
    val drawable = ContextCompat.getDrawable(context, res) ?: return
    val size = textSize.toInt()
    val width = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * size / drawable.intrinsicHeight else size
    drawable.setBounds(0, 0, width, size)
    val text = SpannableStringBuilder("\uFFFC").append(text)
    text.setSpan(MarginImageSpan(drawable, config.marginRight), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(text)
}

private class MarginImageSpan(drawable: Drawable, private val marginRight: Int) : ImageSpan(drawable) {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + marginRight
}
