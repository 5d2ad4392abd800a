/*
 * Runs one of two callbacks for ArImageNode once a future completes, chosen by kind. Kind 0 reruns
 * showImage with the captured image after all loads finish. Any other kind receives the loaded
 * video model and puts it on the captured node, using the node's shared player and texture.
 */
package augmentedimage;

import android.graphics.SurfaceTexture;

import com.google.ar.core.AugmentedImage;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ModelRenderable;

import java.util.Objects;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final ArImageNode arImageNode;
    public final Object argument;

    public ActionConsumer(ArImageNode arImageNode, Object object, int kind) {
        this.kind = kind;
        this.arImageNode = arImageNode;
        this.argument = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                {
                    ArImageNode arImageNode = this.arImageNode;
                    AugmentedImage image = (AugmentedImage) argument;
                    // allOf completes with a Void value, so the accepted object is ignored.
                    Void ignored = (Void) object;
                    arImageNode.showImage(image);
                    return;
                }
            default:
                {
                    ArImageNode arImageNode = this.arImageNode;
                    Node videoNode = (Node) argument;
                    ModelRenderable renderable = (ModelRenderable) object;
                    // On the first call the player starts, the material gets the video texture and
                    // the key colour, and the node receives its renderable later through
                    // FrameAvailableListener; once the player is running, the renderable is
                    // attached at once.
                    if (!arImageNode.player.isPlaying()) {
                        arImageNode.player.start();
                        renderable.getMaterial().setExternalTexture("videoTexture", arImageNode.texture);
                        renderable.getMaterial().setFloat4("keyColor", ArImageNode.GREEN);
                        SurfaceTexture texture = arImageNode.texture.getSurfaceTexture();
                        Objects.requireNonNull(texture);
                        // attach the renderable once the first video frame is available
                        texture.setOnFrameAvailableListener(new FrameAvailableListener(arImageNode, videoNode, renderable));
                    } else {
                        videoNode.setRenderable(renderable);
                    }
                    return;
                }
        }
    }
}
