/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform

import android.content.Context
import android.view.SurfaceView
import com.google.ar.core.Frame

/** The camera's view: with no AR session on this machine it has no frame. */
class ArSceneView(context: Context) : SurfaceView(context) {
    val scene = Scene()
    val arFrame: Frame? = null
}
