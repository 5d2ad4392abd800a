/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform.math

class Vector3(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f) {
    fun set(x: Float, y: Float, z: Float) {
        this.x = x; this.y = y; this.z = z
    }
}
