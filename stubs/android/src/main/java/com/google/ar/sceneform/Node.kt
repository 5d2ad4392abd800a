/*
 * Stand-in (stubs/android): Sceneform, the AR renderer, which no registry serves and which needs a
 * device. Written from the app's callers (augmentedimage, com.quarirel.arscanner): it keeps what they
 * set and draws nothing.
 */
package com.google.ar.sceneform

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Renderable

open class Node {
    val children = mutableListOf<Node>()
    private var parentNode: Node? = null
    var localScale = Vector3(1f, 1f, 1f)
    var localRotation = Quaternion(Vector3())
    var localPosition = Vector3()
    var renderable: Renderable? = null

    fun setParent(node: Node?) {
        parentNode?.children?.remove(this)
        parentNode = node
        node?.children?.add(this)
    }

    fun addChild(node: Node) = node.setParent(this)
}
