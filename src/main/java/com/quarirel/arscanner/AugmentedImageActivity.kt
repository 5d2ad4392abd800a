package com.quarirel.arscanner

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import augmentedimage.ArImageNode
import augmentedimage.ImageUpdateHandler
import com.google.ar.core.AugmentedImage
import com.google.ar.sceneform.ux.ArFragment
import com.quarirel.mojemetrosk.R

/**
 * The AR image scanner (the drawer's augmented_reality item, the router's AR_ACTIVITY): the camera's
 * scene, where each tracked image gets its node (ImageUpdateHandler). Written from its callers, which
 * read arFragment and augmentedImageMap.
 */
class AugmentedImageActivity : AppCompatActivity() {
    lateinit var arFragment: ArFragment

    @JvmField
    val augmentedImageMap = HashMap<AugmentedImage, ArImageNode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.augmented_image_activity)
        arFragment = supportFragmentManager.findFragmentById(R.id.ar_fragment) as ArFragment
    }

    override fun onStart() {
        super.onStart()
        // The scene exists once the fragment's view does; each frame updates the tracked images.
        if (arFragment.arSceneView.scene.onUpdateListeners.isEmpty()) {
            arFragment.arSceneView.scene.addOnUpdateListener(ImageUpdateHandler(this))
        }
    }
}
