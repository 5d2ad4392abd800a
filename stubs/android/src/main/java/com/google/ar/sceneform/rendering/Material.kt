/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform.rendering

/** A renderable's named parameters. */
class Material {
    val parameters = mutableMapOf<String, Any>()

    fun setExternalTexture(name: String, texture: ExternalTexture) {
        parameters[name] = texture
    }

    fun setFloat4(name: String, color: Color) {
        parameters[name] = color
    }

    fun makeCopy() = Material().also { it.parameters += parameters }
}
