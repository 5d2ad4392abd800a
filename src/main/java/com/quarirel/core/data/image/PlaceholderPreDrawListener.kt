/*
 * Sizes an ImageView to a fixed aspect ratio once it has been laid out, then starts a Glide load
 * into it. An instance is registered as a pre-draw listener. On its first pre-draw pass it
 * unregisters itself, sets the layout height from the view's measured width, and builds a request
 * with disk caching off. LoadCallback runs the optional onLoaded callback whether the load
 * succeeds or fails.
 */
package com.quarirel.core.data.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.helpers.AppUtils

class PlaceholderPreDrawListener(
    private val view: ImageView,
    private val ratioWidth: Long,
    private val ratioHeight: Long,
    private val context: Context,
    private val placeholderAttr: Int,
    private val model: GlideUrl,
    private val sizeMode: Int,
    private val transformation: RequestOptions?,
    private val onLoaded: Runnable?
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {

        // Removing the listener first means the resize and the request happen only once, even
        // though pre-draw fires before every frame.
        view.viewTreeObserver.removeOnPreDrawListener(this)

        // The ratio multiplies the width, so it acts as height over width. With ratioWidth 900,
        // ratioHeight 1600 and a 320 px wide view, the height becomes 0.5625 × 320 = 180.
        val ratio = ratioWidth.toDouble() / ratioHeight

        // The width is the laid-out width, so an unmeasured view gives 0 and so a height of 0.
        val width = view.width.toDouble()

        view.layoutParams.height = (ratio * width).toInt()
        view.layoutParams.width = width.toInt()

        val drawable = QuariRelGlide.resolveDrawable(context, placeholderAttr)

        // Returning true lets this drawing pass go on. Returning false, when building or starting
        // the request throws, cancels the pass.
        return try {

            // sizeMode holds the theme's animationDuration and is passed to withCrossFade like duration in
            // QuariRelGlide.
            val drawableRequestBuilder = AppUtils.getRequestManager(context)
                .load(model)
                .listener(LoadCallback(onLoaded))
                .fallback(drawable)
                .placeholder(drawable)
                .error(drawable)
                .dontAnimate()
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        sizeMode
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)


            if(transformation != null){

                val requestBuilder = drawableRequestBuilder.apply(
                    transformation
                )

                requestBuilder.into(
                    view
                )
            } else {

                drawableRequestBuilder.into(
                    view
                )
            }


            true
        } catch (e: Exception) {
            timber.log.Timber.i("Error while load image")
            false
        }

    }

    /**
     * Both callbacks return false so Glide still puts the image or the error drawable into the
     * view.
     */
    private class LoadCallback(private val onLoaded: Runnable?) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {

            if (onLoaded != null) {
                onLoaded.run()
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {

            if (onLoaded != null) {
                onLoaded.run()
            }
            return false
        }
    }
}
