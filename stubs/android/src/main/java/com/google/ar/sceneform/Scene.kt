/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform

/** The nodes shown; its listeners are told of each frame the view draws. */
class Scene : Node() {
    val onUpdateListeners = mutableListOf<OnUpdateListener>()

    fun addOnUpdateListener(listener: OnUpdateListener) {
        onUpdateListeners += listener
    }

    fun interface OnUpdateListener {
        fun onUpdate(frameTime: FrameTime)
    }
}
