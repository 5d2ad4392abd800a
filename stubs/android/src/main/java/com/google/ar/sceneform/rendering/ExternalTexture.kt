/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform.rendering

import android.graphics.SurfaceTexture
import android.view.Surface

/** A texture that a video player draws into. */
class ExternalTexture {
    val surfaceTexture: SurfaceTexture? = SurfaceTexture(false)
    val surface: Surface? = Surface(surfaceTexture)
}
