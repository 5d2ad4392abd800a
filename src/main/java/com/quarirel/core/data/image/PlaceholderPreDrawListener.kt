package com.quarirel.core.data.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import ao.n_2
import com.bumptech.glide.load.engine.GlideException
import eo.f_2
import app.helpers.AppUtils
import jo.d_2
import qo.h_2
import qo.i_2
import ro.g_2

class PlaceholderPreDrawListener(
    private val view: ImageView,
    private val ratioWidth: Long,
    private val ratioHeight: Long,
    private val context: Context,
    private val placeholderAttr: Int,
    private val model: f_2,
    private val sizeMode: Int,
    private val transformation: i_2?,
    private val onLoaded: Runnable?
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Sizes the view from its current width and the ratio, then starts the load. It runs at most
     * once per attach.
     */
    override fun onPreDraw(): Boolean {

        // Removed first so the layout change below cannot trigger this listener again.
        view.viewTreeObserver.removeOnPreDrawListener(this)

        // Example: 720 and 1280 give 0.5625. A 1080 px wide view then gets height (0.5625 *
        // 1080).toInt() = 607.
        val ratio = ratioWidth.toDouble() / ratioHeight

        // A view not yet laid out reports 0 here, which yields a 0 height.
        val width = view.width.toDouble()

        view.layoutParams.height = (ratio * width).toInt()
        view.layoutParams.width = width.toInt()

        val drawable = QuariRelGlide.resolveDrawable(context, placeholderAttr)

        return try {

            // sizeMode holds the theme's animationDuration and is passed to d_2.b like duration in
            // QuariRelGlide.
            val drawableRequestBuilder = AppUtils.getRequestManager(context)
                .t(model)
                .N(LoadCallback(onLoaded))
                .j(drawable)
                .v(drawable)
                .i(drawable)
                .w()
                .S(
                    d_2.b(
                        sizeMode
                    )
                )
                .g(n_2.c)


            if(transformation != null){

                val requestBuilder = drawableRequestBuilder.T(
                    transformation
                )

                requestBuilder.M(
                    view
                )
            } else {

                drawableRequestBuilder.M(
                    view
                )
            }


            true
        } catch (e: Exception) {
            timber.log.Timber.i("Error while load image")
            // false cancels the current draw pass. Errors are logged and not rethrown.
            false
        }

    }

    /**
     * onLoaded runs after both success and failure, so callers get one signal either way.
     */
    private class LoadCallback(private val onLoaded: Runnable?) : h_2<Drawable> {

        override fun l(resource: Drawable?) {

            if (onLoaded != null) {
                onLoaded.run()
            }
        }

        override fun d(e: GlideException?, model: Any, target: g_2) {

            if (onLoaded != null) {
                onLoaded.run()
            }
        }
    }
}
