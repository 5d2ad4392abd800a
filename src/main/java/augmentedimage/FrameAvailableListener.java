/*
 * Acts as a one-shot callback for the video texture. On the first decoded frame it puts the model
 * renderable on the video node, so the node is not drawn before the video has a picture, and then
 * unregisters itself.
 */
package augmentedimage;

import android.graphics.SurfaceTexture;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ModelRenderable;

import java.util.Objects;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final ArImageNode arImageNode;
    public final Node videoNode;
    public final ModelRenderable renderable;

    public FrameAvailableListener(ArImageNode arImageNode, Node videoNode, ModelRenderable renderable) {
        this.arImageNode = arImageNode;
        this.videoNode = videoNode;
        this.renderable = renderable;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        ArImageNode arImageNode = this.arImageNode;
        Node videoNode = this.videoNode;
        ModelRenderable renderable = this.renderable;
        Objects.requireNonNull(arImageNode);
        videoNode.setRenderable(renderable);
        SurfaceTexture texture = arImageNode.texture.getSurfaceTexture();
        Objects.requireNonNull(texture);
        // Unregistering stops each later frame from setting the renderable again.
        texture.setOnFrameAvailableListener(null);
    }
}
