/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform.rendering

import java.util.concurrent.CompletableFuture

class ModelRenderable : Renderable() {
    class Builder : Renderable.Builder<ModelRenderable>() {
        override fun build(): CompletableFuture<ModelRenderable> = CompletableFuture.completedFuture(ModelRenderable())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
