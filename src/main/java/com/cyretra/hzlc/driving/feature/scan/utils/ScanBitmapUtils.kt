package com.cyretra.hzlc.driving.feature.scan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream

/**
 * Page picture helpers of the scan screens: the watermark, rotation and saving.
 */
object ScanBitmapUtils {

    /**
     * A copy of the page with the text drawn across it, diagonally and repeated, half transparent;
     * null when the copy can't be made.
     */
    @JvmStatic
    fun drawTextToBitmap(context: Context, bitmap: Bitmap, text: String): Bitmap? {
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val canvas = Canvas(copy)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(96, 128, 128, 128)
            textSize = maxOf(copy.width, copy.height) / 24f
        }
        val step = paint.textSize * 4
        canvas.save()
        canvas.rotate(-30f, copy.width / 2f, copy.height / 2f)
        var y = -copy.height.toFloat()
        while (y < copy.height * 2) {
            var x = -copy.width.toFloat()
            while (x < copy.width * 2) {
                canvas.drawText(text, x, y, paint)
                x += paint.measureText(text) + step
            }
            y += step
        }
        canvas.restore()
        return copy
    }

    /** Writes the bitmap as PNG; true when it was written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File): Boolean = try {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** The bitmap turned by the given degrees. */
    @JvmStatic
    fun rotaingImageView(angle: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
