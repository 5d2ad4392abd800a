package com.quarirel.arscanner

import android.os.Bundle
import app.navigation.Destination
import augmentedimage.ImageUpdateHandler
import com.google.ar.sceneform.FrameTime
import com.quarirel.mojemetrosk.MojeMetroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The router's AR_ACTIVITY opens the AR scanner, whose scene updates its tracked images each frame;
 * with no AR session (Sceneform's stand-in) no frame tracks an image.
 */
@RunWith(RobolectricTestRunner::class)
class AugmentedImageScreenTest {

    @Test
    fun theRouterOpensTheScannerWhoseSceneTracksNoImageWithoutASession() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        app.navigationManager.getHandler(Destination.AR_ACTIVITY)(app, Bundle())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AugmentedImageActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(AugmentedImageActivity::class.java, intent).setup().get()
        val listeners = screen.arFragment.arSceneView.scene.onUpdateListeners
        assertTrue(listeners.single() is ImageUpdateHandler)
        listeners.single().onUpdate(FrameTime(0.016f))
        assertTrue(screen.augmentedImageMap.isEmpty())
    }
}
