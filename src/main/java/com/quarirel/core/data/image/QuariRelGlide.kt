package com.quarirel.core.data.image

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import com.quarirel.mojemetrosk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import eo.f_2
import ho.j_2
import java.io.InputStream
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.media4.MediaInfo
import qo.i_2
import vz.n_2
import vz.x_2
import wz.b_2
import androidx.core.content.ContextCompat

class QuariRelGlide : oo.a_2() {

    override fun a(
        context: Context,
        glideBuilder: GlideBuilder
    ) {

        // Disk cache work runs on a single named thread.
        val threadFactory = do_.a_2.c_2.a
        val diskCacheDelegate = do_.a_2.a_3()
        // The literal name is non-empty, so this check never throws here.
        if (TextUtils.isEmpty("disk-cache")) {
            throw IllegalArgumentException("Name must be non-null and non-empty, but given: disk-cache")
        }
        // With core and max both 1 the pool never grows past one thread, and the unbounded
        // priority queue makes extra work wait rather than be rejected.
        val diskCacheExecutor = do_.a_2(
            ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                PriorityBlockingQueue<Runnable>(),
                do_.a_2.b_2(
                    diskCacheDelegate,
                    "disk-cache",
                    threadFactory,
                    true
                )
            )
        )
        glideBuilder.h = diskCacheExecutor

        // Source loads run on a pool sized by do_.a_2.a().
        val sourceDelegate = do_.a_2.a_3()
        // Used as both core and max size, so a value of zero or less makes ThreadPoolExecutor
        // throw IllegalArgumentException.
        val threadCount = do_.a_2.a()
        val name = "source"
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("Name must be non-null and non-empty, but given: $name")
        }
        val executor = do_.a_2(
            ThreadPoolExecutor(
                threadCount,
                threadCount,
                0L,
                TimeUnit.MILLISECONDS,
                PriorityBlockingQueue<Runnable>(),
                do_.a_2.b_2(
                    sourceDelegate,
                    name,
                    threadFactory,
                    false
                )
            )
        )
        glideBuilder.g = executor
    }

    override fun b(context: Context, glide: Glide, registry: Registry) {

        val cacheDirectory = vz.c_2(context.cacheDir)

        val connectionPool = n_2()

        // Each of the two values is written under the pool's own lock, and b() runs after each
        // write, not once after both.
        synchronized(connectionPool) {
            connectionPool.a = 10
        }
        connectionPool.b()

        synchronized(connectionPool) {
            connectionPool.b = 10
        }
        connectionPool.b()

        val clientBuilder = x_2.b_2()
        clientBuilder.j = cacheDirectory
        clientBuilder.k = null
        // 10 second timeouts
        clientBuilder.y = b_2.c(10L)
        clientBuilder.z = b_2.c(10L)
        clientBuilder.a = connectionPool
        val client = x_2(clientBuilder)

        // URL loads made through this factory use this client, so its cache directory, connection
        // pool and 10 second timeouts apply to them.
        val fetcher = OkHttpUrlLoader.Factory(client)

        glide.r.j(InputStream::class.java, fetcher)
    }

    companion object ImageLoader {

        /**
         * Tries attr as a theme attribute first. On NotFoundException, attr itself is used as a
         * drawable id. A null result from the first lookup throws IllegalArgumentException, which
         * the catch does not handle.
         */
        fun resolveDrawable(context: Context, attr: Int): Drawable? {
            return try {
                val outValue = TypedValue()
                context.theme.resolveAttribute(attr, outValue, true)
                val resourceId = outValue.resourceId
                ContextCompat.getDrawable(context, resourceId)
                    ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
            } catch (e: Resources.NotFoundException) {
                try {
                    ContextCompat.getDrawable(context, attr)
                } catch (e: Resources.NotFoundException) {
                    // A second NotFoundException here is not caught and reaches the caller.
                    ContextCompat.getDrawable(context, attr)
                }

            }
        }

        fun loadImage(
            context: Context,
            imageView: ImageView,
            placeHolderRes: Int,
            resourceId: String?,
            applyTransformation: i_2? = null
        ) {

            // animationDuration defaults to 0 when the theme does not define it. The array is
            // recycled once the value is read.
            val themeId = context.theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.animationDuration
                )
            )
            val duration = themeId.getInt(
                0,
                0
            )
            themeId.recycle()


            // Null, empty or whitespace-only ids all load the fixed "Placeholder" model.
            val modelLoader: f_2 =
                if (resourceId == null || resourceId.isBlank()) {
                    f_2("Placeholder")
                } else {
                    f_2(resourceId)
                }

            val placeholderDrawable = resolveDrawable(
                context,
                placeHolderRes
            )

            if (applyTransformation != null) {

                (Glide.with(context) as z7.c_2)
                    .t(modelLoader)
                    .i(
                        placeholderDrawable
                    )
                    .g(
                        ao.n_2.c
                    )
                    .S(
                        jo.d_2.b(
                            duration
                        )
                    )
                    .T(
                        applyTransformation
                    )
                    .w()
                    .M(imageView)
            } else {

                (Glide.with(context) as z7.c_2)
                    .t(modelLoader)
                    .j(
                        placeholderDrawable
                    ).i(
                        placeholderDrawable
                    ).g(
                        ao.n_2.c
                    )
                    .S(
                        jo.d_2.b(
                            duration
                        )
                    ).w()
                    .M(
                        imageView
                    )
            }
        }

        fun loadThumbnail(
            context: Context,
            imageView: ImageView,
            placeHolderRes: Int,
            media: MediaInfo?,
            applyTransformation: i_2? = null
        ) {

            val themeId = context.theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.animationDuration
                )
            )
            val duration = themeId.getInt(
                0,
                0
            )
            themeId.recycle()

            val placeholderDrawable = resolveDrawable(
                context,
                placeHolderRes
            )

            // The first media type is a YouTube video: load its thumbnail.
            if (media?.getType()?.ordinal == 0) {

                val url =
                    "http://i.ytimg.com/vi/" + (media.getUrl()) + "/mqdefault.jpg"

                val item = (Glide.with(context) as z7.c_2)
                    .t(
                        f_2(
                            url
                        )
                    )
                    .g(
                        ao.n_2.c
                    )
                    .v(
                        placeholderDrawable
                    )
                    .S(
                        jo.d_2.b(
                            duration
                        )
                    )
                    .w()

                if (applyTransformation != null) {

                    val drawableRequestBuilder = item.T(
                        applyTransformation
                    )

                    drawableRequestBuilder.M(
                        imageView
                    )
                } else {

                    item.M(
                        imageView
                    )
                }
            } else {

                // A null media or size gives 42, so a null media ends up with a square 42:42
                // ratio.
                val width: Long = media?.getWidth()?.toLong() ?: 42
                val height: Long = media?.getHeight()?.toLong() ?: 42
                val url: String = media?.getUrl() ?: ""

                // The 16:9 fallback only applies when media is present but a side is 0. A null
                // media keeps 42:42.
                if (TextUtils.isEmpty(url) || media == null) {

                    scheduleLoadWhenLaidOut(
                        this,
                        imageView.getContext(),
                        imageView,
                        placeHolderRes,
                        if (height != 0L) height else 9,
                        if (width != 0L) width else 16,
                        "placeholder",
                        i_2.G()
                    )
                } else {

                    scheduleLoadWhenLaidOut(
                        this,
                        context,
                        imageView,
                        placeHolderRes,
                        height,
                        width,
                        url,
                        applyTransformation
                    )
                }
            }
        }

        /**
         * height goes to the listener's ratioWidth and width to ratioHeight. The listener's ratio
         * is therefore height/width, which gives the media's aspect ratio.
         */
        private fun scheduleLoadWhenLaidOut(
            imageLoader: ImageLoader,
            context: Context,
            imageView: ImageView,
            placeHolderRes: Int,
            height: Long,
            width: Long,
            url: String,
            applyTransformation: i_2?
        ) {

            val values = context.theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.animationDuration
                )
            )
            val duration = values.getInt(
                0,
                0
            )
            values.recycle()

            // A zero side would make the listener's double ratio infinite or NaN. Instead no
            // listener is attached and the view is left untouched.
            if (width == 0L || height == 0L) {
                return
            }

            val modelLoader = if (url.isBlank()) f_2("Placeholder") else f_2(url)

            val listener = PlaceholderPreDrawListener(
                imageView,
                height,
                width,
                context,
                placeHolderRes,
                modelLoader,
                duration,
                applyTransformation,
                null
            )
            // The load is deferred to the next pre-draw, when the view's measured width is known.
            imageView.viewTreeObserver.addOnPreDrawListener(listener)
        }

        fun loadPlaceholder(
            context: Context,
            imageView: ImageView,
            media: MediaInfo?,
            placeHolderRes: Int
        ) {

            val themeId = context.theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.animationDuration
                )
            )
            val duration = themeId.getInt(
                0,
                0
            )
            themeId.recycle()

            val placeholderDrawable = resolveDrawable(
                context,
                placeHolderRes
            )

            ((Glide.with(context) as z7.c_2).t(
                f_2(media?.getUrl() ?: "Placeholder")
            ).g(
                ao.n_2.c
            ).B(
                ho.k_2.b,
                j_2()
            ) as z7.b_2)
                .w()
                .S(
                    jo.d_2.b(
                        duration
                    )
                )
                .v(
                    placeholderDrawable
                )
                .M(
                    imageView
                )
        }
    }
}
