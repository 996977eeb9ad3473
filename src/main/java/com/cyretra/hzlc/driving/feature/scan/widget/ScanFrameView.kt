/*
 * Draws a scanning viewfinder: everything outside a centred square is dimmed, four L-shaped corner
 * marks sit on the square's edges, and a bitmap line sweeps down through it again and again.
 * onSizeChanged computes frameRect and starts the endless animator once, the animator moves scanY
 * and invalidates, and onDraw reads both frameRect and scanY. frameRect is inset by half the
 * stroke width so the corner strokes fall fully inside the square, and getFrameRect widens it back
 * for callers. Detaching cancels the animation and recycles the bitmap, and attaching decodes the
 * bitmap again if it was recycled.
 */
package com.cyretra.hzlc.driving.feature.scan.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.cyretra.hzlc.driving.R

import kotlin.math.min

class ScanFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var frameRect = RectF()
    private var scanY = 0f
    private var isAnimating = false

    /**
     * Decoded once at construction; onDetachedFromWindow recycles it and onAttachedToWindow
     * replaces it, so it is a var.
     */
    private var scanLine: Bitmap = BitmapFactory.decodeResource(
        resources, com.cyretra.hzlc.driving.R.mipmap.icon_scan_line
    )
    private val scanLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val cornerLength = 60f    // 四角线长度
    private val cornerWidth = 8f      // 线宽
    private val cornerColor = context.getColor(R.color.colorAccent)

    // 四角线向内偏移量，使线全部落在框内
    private val cornerOffset = cornerWidth / 2

    // 扫描线动画
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 3000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { va ->
            val progress = va.animatedValue as Float
            // Linear progress maps onto the frame's height, e.g. top 469.6 and height 748 at
            // progress 0.5 give scanY 843.6; RESTART jumps back to the top after each 3s pass.
            scanY = frameRect.top + (frameRect.height() * progress)
            invalidate()
        }
    }

    init {
        maskPaint.apply {
            color = Color.parseColor("#80000000")
            style = Paint.Style.FILL
        }
        framePaint.apply {
            color = cornerColor
            style = Paint.Style.STROKE
            strokeWidth = cornerWidth
            // BUTT caps end the stroke exactly at the path endpoints, so each corner arm stays
            // cornerLength long.
            strokeCap = Paint.Cap.BUTT
        }
        scanLinePaint.alpha = 255
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The square side is 70% of the shorter side; e.g. 1080x1920 gives 756, left (1080-756)/2
        // = 162, top (1920-756)/2.5 = 465.6, so the frame sits above centre; the inset rect is
        // then 166, 469.6, 914, 1217.6.
        val frameSize = (min(w, h) * 0.7f).toInt()
        val left = (w - frameSize) / 2f
        val top = (h - frameSize) / 2.5f
        // 白色框区域和四角线都在框内
        frameRect.set(
            left + cornerOffset, top + cornerOffset,
            left + frameSize - cornerOffset, top + frameSize - cornerOffset
        )

        // The flag keeps later size changes from restarting the running animator;
        // onDetachedFromWindow clears it so the next onSizeChanged starts it again.
        if (!isAnimating) {
            isAnimating = true
            animator.start()
        }
    }

    private fun drawCorners(canvas: Canvas) {
        // 画四个角的线
        // 左上角
        val path = Path()
        // Each path runs from one arm's end through the corner to the other arm's end, so the two
        // arms join in one stroke.
        path.moveTo(frameRect.left, frameRect.top + cornerLength)
        path.lineTo(frameRect.left, frameRect.top)
        path.lineTo(frameRect.left + cornerLength, frameRect.top)
        canvas.drawPath(path, framePaint)

        // 右上角
        path.reset()
        path.moveTo(frameRect.right - cornerLength, frameRect.top)
        path.lineTo(frameRect.right, frameRect.top)
        path.lineTo(frameRect.right, frameRect.top + cornerLength)
        canvas.drawPath(path, framePaint)

        // 左下角
        path.reset()
        path.moveTo(frameRect.left, frameRect.bottom - cornerLength)
        path.lineTo(frameRect.left, frameRect.bottom)
        path.lineTo(frameRect.left + cornerLength, frameRect.bottom)
        canvas.drawPath(path, framePaint)

        // 右下角
        path.reset()
        path.moveTo(frameRect.right - cornerLength, frameRect.bottom)
        path.lineTo(frameRect.right, frameRect.bottom)
        path.lineTo(frameRect.right, frameRect.bottom - cornerLength)
        canvas.drawPath(path, framePaint)
    }

    // 返回完整框区域（包含四角线）
    fun getFrameRect(): RectF {
        // Returns a new RectF widened by cornerOffset, e.g. 166 back to 162, so callers get the
        // outer stroke edge and cannot change the internal frameRect.
        return RectF(
            frameRect.left - cornerOffset, frameRect.top - cornerOffset,
            frameRect.right + cornerOffset, frameRect.bottom + cornerOffset
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scanLine.isRecycled) {
            scanLine = BitmapFactory.decodeResource(resources, R.mipmap.icon_scan_line)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
        isAnimating = false
        scanLine.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 上
        canvas.drawRect(0f, 0f, width.toFloat(), frameRect.top - cornerOffset, maskPaint)
        // 左
        canvas.drawRect(
            0f,
            frameRect.top - cornerOffset,
            frameRect.left - cornerOffset,
            frameRect.bottom + cornerOffset,
            maskPaint
        )
        // 右
        canvas.drawRect(
            frameRect.right + cornerOffset,
            frameRect.top - cornerOffset,
            width.toFloat(),
            frameRect.bottom + cornerOffset,
            maskPaint
        )
        // 下
        canvas.drawRect(
            0f,
            frameRect.bottom + cornerOffset,
            width.toFloat(),
            height.toFloat(),
            maskPaint
        )

        // 四角线：沿 frameRect 的边绘制
        drawCorners(canvas)

        val actualWidth = frameRect.width()
        // The line keeps its bitmap height but is stretched to the frame width; with a null source
        // rect the whole bitmap is drawn, and because it is centred on scanY, half of it reaches
        // past the frame at the top and bottom.
        val actualHeight = scanLine.height.toFloat()
        // 扫描线：横贯 frameRect 区域，以 scanY 为中心
        val dstRect = RectF(
            frameRect.left, scanY - actualHeight / 2,
            frameRect.left + actualWidth, scanY + actualHeight / 2
        )
        canvas.drawBitmap(scanLine, null, dstRect, scanLinePaint)
    }
}
