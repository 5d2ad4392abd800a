package augmentedimage;

import android.graphics.SurfaceTexture;

import com.google.ar.sceneform.rendering.d0_2;

import java.util.Objects;

/**
 * One-shot listener. The first available frame hands the renderable to the video node, then the
 * listener unregisters itself.
 */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final ArImageNode arImageNode;
    public final cu.d_2 videoNode;
    public final d0_2 renderable;

    public FrameAvailableListener(ArImageNode arImageNode, cu.d_2 videoNode, d0_2 renderable) {
        this.arImageNode = arImageNode;
        this.videoNode = videoNode;
        this.renderable = renderable;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        ArImageNode arImageNode = this.arImageNode;
        cu.d_2 videoNode = this.videoNode;
        d0_2 renderable = this.renderable;
        Objects.requireNonNull(arImageNode);
        videoNode.v(renderable);
        SurfaceTexture texture = arImageNode.texture.a;
        Objects.requireNonNull(texture);
        // Clearing the listener makes this run once per registration instead of on every frame.
        texture.setOnFrameAvailableListener(null);
    }
}
