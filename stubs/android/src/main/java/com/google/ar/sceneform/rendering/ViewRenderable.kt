/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform.rendering

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.concurrent.CompletableFuture

/** A layout shown in the scene: the view that the builder inflates. */
class ViewRenderable(val view: View) : Renderable() {
    class Builder {
        private var view: () -> View = { error("no view") }

        fun setView(context: Context, layout: Int): Builder {
            view = { LayoutInflater.from(context).inflate(layout, null) }
            return this
        }

        fun build(): CompletableFuture<ViewRenderable> = CompletableFuture.completedFuture(ViewRenderable(view()))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
