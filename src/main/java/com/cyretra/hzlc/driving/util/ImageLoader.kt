/*
 * Wraps one Glide request: a radius given in dp is turned into pixels and applied as a
 * rounded-corner transform before the image goes into the view.
 */
package com.cyretra.hzlc.driving.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture by its address into an ImageView with rounded corners (radius in dp).
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, url: String, radiusDp: Float, view: ImageView) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 gives 14.25, which
        // truncates to 14.
        val radius = (radiusDp * context.resources.displayMetrics.density + 0.5f).toInt()
        Glide.with(context).load(url).transform(RoundedCorners(radius)).into(view)
    }
}
