/*
 * Runs on each scene update and keeps the activity's map from augmented images to ArImageNode in
 * step with the images ARCore reports as changed in this frame. Nothing happens when there is no
 * frame or when the camera is not tracking.
 */
package augmentedimage;

import com.quarirel.arscanner.AugmentedImageActivity;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.Frame;
import com.google.ar.core.TrackingState;

import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;

public final class ImageUpdateHandler implements Scene.OnUpdateListener {
    public final AugmentedImageActivity activity;

    public ImageUpdateHandler(AugmentedImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdate(FrameTime frameTime) {
        AugmentedImageActivity activity = this.activity;
        Frame arFrame = activity.arFragment.getArSceneView().getArFrame();
        if (arFrame != null && arFrame.getCamera().getTrackingState() == TrackingState.TRACKING) {
            for (AugmentedImage image : arFrame.getUpdatedTrackables(AugmentedImage.class)) {
                switch (image.getTrackingState()) {
                    case TRACKING:
                        // The map holds one node per image, so repeated TRACKING updates for an
                        // image that is already placed do nothing.
                        if (!activity.augmentedImageMap.containsKey(image)) {
                            ArImageNode node = new ArImageNode(activity);
                            node.showImage(image);
                            activity.augmentedImageMap.put(image, node);
                            activity.arFragment.getArSceneView().getScene().addChild(node);
                        }
                        continue;
                    case STOPPED:
                        {
                            // The lookup is null for an image that stopped without ever being
                            // placed; otherwise the player is released before the entry is
                            // dropped.
                            if (activity.augmentedImageMap.get(image) != null) {
                                activity.augmentedImageMap.get(image).player.release();
                            }
                            activity.augmentedImageMap.remove(image);
                            continue;
                        }
                    // Paused images keep their node and their map entry.
                    default:
                        continue;
                }
            }
        }
    }
}
