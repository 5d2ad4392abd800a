/*
 * Configures Glide for the app and provides helpers that load remote images into ImageViews.
 * applyOptions sets up a single-thread disk-cache executor and a source pool. registerComponents
 * sends GlideUrl stream loads through one OkHttp client that keeps an on-disk HTTP cache. The
 * companion's loaders read the theme's animationDuration for a cross-fade, resolve a placeholder
 * drawable and turn off Glide's disk cache per request. loadThumbnail either loads directly or
 * defers to PlaceholderPreDrawListener, which sizes the view to the media's aspect ratio before
 * loading.
 */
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.InputStream
import app.image.GlideRequestBuilder
import app.image.GlideRequests
import app.media4.MediaInfo
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat

class QuariRelGlide : AppGlideModule() {

    /**
     * Both executors use the DEFAULT strategy for throwables that escape a worker. A thread count
     * of 1 runs disk-cache work one task at a time.
     */
    override fun applyOptions(
        context: Context,
        glideBuilder: GlideBuilder
    ) {

        // Disk cache work runs on a single named thread.
        val threadFactory = GlideExecutor.UncaughtThrowableStrategy.DEFAULT
        if (TextUtils.isEmpty("disk-cache")) {
            throw IllegalArgumentException("Name must be non-null and non-empty, but given: disk-cache")
        }
        val diskCacheExecutor = GlideExecutor.newDiskCacheBuilder()
            .setThreadCount(1)
            .setName("disk-cache")
            .setUncaughtThrowableStrategy(threadFactory)
            .build()
        glideBuilder.setDiskCacheExecutor(diskCacheExecutor)

        // Source loads run on a pool sized by GlideExecutor.calculateBestThreadCount().
        // Used as both core and max size, so a value of zero or less makes ThreadPoolExecutor
        // throw IllegalArgumentException.
        val threadCount = GlideExecutor.calculateBestThreadCount()
        val name = "source"
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("Name must be non-null and non-empty, but given: $name")
        }
        val executor = GlideExecutor.newSourceBuilder()
            .setThreadCount(threadCount)
            .setName(name)
            .setUncaughtThrowableStrategy(threadFactory)
            .build()
        glideBuilder.setSourceExecutor(executor)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // The cache size is not recoverable from the decompiled code; 10 MiB is assumed.
        val cacheDirectory = Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)

        val connectionPool = Dispatcher()

        // Each of the two values is set under the dispatcher's own lock, and waiting calls are
        // promoted after each write, not once after both.
        connectionPool.maxRequests = 10
        connectionPool.maxRequestsPerHost = 10

        // Responses can still be stored in http_cache when their HTTP headers allow it, even
        // though each request below turns off Glide's own disk cache.
        val client = OkHttpClient.Builder()
            .cache(cacheDirectory)
            // 10 second timeouts
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .dispatcher(connectionPool)
            .build()

        val fetcher = OkHttpUrlLoader.Factory(client)

        // Using replace rather than append makes every GlideUrl-to-InputStream load go through
        // this client, with its 10 s timeouts and its cap of 10 concurrent calls.
        registry.replace(GlideUrl::class.java, InputStream::class.java, fetcher)
    }

    companion object ImageLoader {

        /** The loader itself, as its callers name it. */
        val loader: ImageLoader get() = this

        /**
         * The attr argument may be a theme attribute or a plain drawable resource id. The method
         * first resolves attr against the theme and loads the resource it points to. If that
         * throws NotFoundException, for example when nothing resolved and the id is still 0, it
         * loads attr itself as a drawable id. A second NotFoundException from the inner catch
         * propagates. A null drawable from the first lookup raises IllegalArgumentException, which
         * is not caught here.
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
                    ContextCompat.getDrawable(context, attr)
                }

            }
        }

        fun loadImage(
            context: Context,
            imageView: ImageView,
            placeHolderRes: Int,
            resourceId: String?,
            applyTransformation: RequestOptions? = null
        ) {

            val themeId = context.theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.animationDuration
                )
            )
            // The default of 0 applies when the theme lacks animationDuration, which gives a
            // zero-length cross-fade.
            val duration = themeId.getInt(
                0,
                0
            )
            // The TypedArray goes back to its pool here and must not be read after this point.
            themeId.recycle()


            // A null or blank id becomes the fixed string "Placeholder", so GlideUrl never
            // receives an empty string.
            val modelLoader: GlideUrl =
                if (resourceId == null || resourceId.isBlank()) {
                    GlideUrl("Placeholder")
                } else {
                    GlideUrl(resourceId)
                }

            val placeholderDrawable = resolveDrawable(
                context,
                placeHolderRes
            )

            // The transformed branch sets only an error drawable, and the other sets both fallback
            // and error. Neither sets a placeholder. In this chain dontAnimate disables animated
            // decoding, such as GIF playback, and does not cancel the cross-fade.
            if (applyTransformation != null) {

                (Glide.with(context) as GlideRequests)
                    .load(modelLoader)
                    .error(
                        placeholderDrawable
                    )
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            duration
                        )
                    )
                    .apply(
                        applyTransformation
                    )
                    .dontAnimate()
                    .into(imageView)
            } else {

                (Glide.with(context) as GlideRequests)
                    .load(modelLoader)
                    .fallback(
                        placeholderDrawable
                    ).error(
                        placeholderDrawable
                    ).diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            duration
                        )
                    ).dontAnimate()
                    .into(
                        imageView
                    )
            }
        }

        /**
         * Chooses the load path by media type. Ordinal 0 loads a preview image, built from
         * media.url, straight into the view. Anything else, including null media, goes through
         * scheduleLoadWhenLaidOut, so the view is resized to the media's aspect ratio first.
         */
        fun loadThumbnail(
            context: Context,
            imageView: ImageView,
            placeHolderRes: Int,
            media: MediaInfo?,
            applyTransformation: RequestOptions? = null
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
            if (media?.type?.ordinal == 0) {

                // Here media is non-null, because a null media cannot have ordinal 0. Its url is
                // inserted as a path segment, not loaded as a URL itself.
                val url =
                    "http://i.ytimg.com/vi/" + (media.url) + "/mqdefault.jpg"

                val item = (Glide.with(context) as GlideRequests)
                    .load(
                        GlideUrl(
                            url
                        )
                    )
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                    .placeholder(
                        placeholderDrawable
                    )
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            duration
                        )
                    )
                    .dontAnimate()

                // Options in applyTransformation are merged over the ones set above and can
                // override them.
                if (applyTransformation != null) {

                    val drawableRequestBuilder = item.apply(
                        applyTransformation
                    )

                    drawableRequestBuilder.into(
                        imageView
                    )
                } else {

                    item.into(
                        imageView
                    )
                }
            } else {

                // Missing dimensions default to 42 × 42, a 1:1 ratio. A reported 0 is replaced
                // below by 9 for height and 16 for width, so a 0 × 0 media shown in a 320 px wide
                // view gets 180 px of height.
                val width: Long = media?.width?.toLong() ?: 42
                val height: Long = media?.height?.toLong() ?: 42
                val url: String = media?.url ?: ""

                // Without a URL the model is the non-blank string "placeholder" with a center
                // crop, and the caller's applyTransformation is ignored.
                if (TextUtils.isEmpty(url) || media == null) {

                    scheduleLoadWhenLaidOut(
                        imageView.getContext(),
                        imageView,
                        placeHolderRes,
                        if (height != 0L) height else 9,
                        if (width != 0L) width else 16,
                        "placeholder",
                        RequestOptions.centerCropTransform()
                    )
                } else {

                    scheduleLoadWhenLaidOut(
                        context,
                        imageView,
                        placeHolderRes,
                        if (height != 0L) height else 9,
                        if (width != 0L) width else 16,
                        url,
                        applyTransformation
                    )
                }
            }
        }

        /**
         * The load is deferred to the view's first pre-draw, when its width is known. The height
         * and width go into the listener's ratioWidth and ratioHeight in that order, so the
         * listener computes height over width. For example, 900 and 1600 in a 320 px wide view
         * give 320 × 900 / 1600 = 180 px. The onLoaded callback is null, so nothing is notified
         * when the load completes.
         */
        fun scheduleLoadWhenLaidOut(
            context: Context,
            imageView: ImageView,
            placeHolderRes: Int,
            height: Long,
            width: Long,
            url: String,
            applyTransformation: RequestOptions?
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

            // Returning here, before anything is registered, keeps a zero out of the listener's
            // division and leaves the view as it is.
            if (width == 0L || height == 0L) {
                return
            }

            val modelLoader = if (url.isBlank()) GlideUrl("Placeholder") else GlideUrl(url)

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
            // Each listener runs once, so every call before a draw starts its own load.
            imageView.viewTreeObserver.addOnPreDrawListener(listener)
        }

        /**
         * Loads media.url, or "Placeholder" when media or its url is null, with CENTER_OUTSIDE
         * downsampling and a center crop. It sets only a placeholder drawable, with no error or
         * fallback drawable, and never resizes the view.
         */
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

            ((Glide.with(context) as GlideRequests).load(
                GlideUrl(media?.url ?: "Placeholder")
            ).diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).downsample(
                DownsampleStrategy.CENTER_OUTSIDE
            ).transform(
                CenterCrop()
            ) as GlideRequestBuilder<*>)
                .dontAnimate()
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        duration
                    )
                )
                .placeholder(
                    placeholderDrawable
                )
                .into(
                    imageView
                )
        }
    }
}
