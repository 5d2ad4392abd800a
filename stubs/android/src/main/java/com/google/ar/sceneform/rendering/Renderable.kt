/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform.rendering

import android.content.Context
import java.util.concurrent.CompletableFuture

open class Renderable {
    var material = Material()

    /** Names the renderable's source and builds it. */
    abstract class Builder<T : Renderable> {
        var context: Context? = null
        var sourceId = 0

        fun setSource(context: Context, sourceId: Int): Builder<T> {
            this.context = context
            this.sourceId = sourceId
            return this
        }

        abstract fun build(): CompletableFuture<T>
    }
}
