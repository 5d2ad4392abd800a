/*
 * Places three view panels and a chroma-keyed video on a detected augmented image. The constructor
 * starts four asynchronous loads and prepares a looping MediaPlayer that draws into the
 * ExternalTexture's surface. showImage waits until all loads finish by queuing itself again
 * through ActionConsumer. It then anchors the node at the image centre and adds child nodes. The
 * video node gets its model through a second ActionConsumer, possibly deferred to the first frame
 * by FrameAvailableListener, and ImageUpdateHandler releases the shared player when tracking
 * stops.
 */
package augmentedimage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.quarirel.mojemetrosk.R;
import com.google.ar.core.Anchor;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.ExternalTexture;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

public final class ArImageNode extends AnchorNode {
    public AugmentedImage image;

    public CompletableFuture<ViewRenderable> previewRenderable;
    public CompletableFuture<ViewRenderable> previewRenderable2;
    public CompletableFuture<ViewRenderable> previewRenderable3;
    public CompletableFuture<ModelRenderable> chromaKeyVideoFuture;
    /**
     * This is created with the field, before the constructor body runs, so its surface exists when
     * the player is bound to it.
     */
    public ExternalTexture texture = new ExternalTexture();
    public MediaPlayer player;

    /**
     * ActionConsumer sets this as the material's "keyColor" when the video starts; the red, green
     * and blue parts are in the range 0 to 1.
     */
    public static final Color GREEN = new Color(0.1843f, 1.0f, 0.098f);

    public ArImageNode(Context context) {
        // Upon construction, start loading the renderables and the video.
        if (previewRenderable == null) {
            ViewRenderable.Builder builder = ViewRenderable.builder();
            builder.setView(context, R.layout.renderable_nahled);
            previewRenderable = builder.build();
            ViewRenderable.Builder builder2 = ViewRenderable.builder();
            builder2.setView(context, R.layout.renderable_nahled2);
            previewRenderable2 = builder2.build();
            ViewRenderable.Builder builder3 = ViewRenderable.builder();
            builder3.setView(context, R.layout.renderable_nahled3);
            previewRenderable3 = builder3.build();

            chromaKeyVideoFuture = ((ModelRenderable.Builder) ModelRenderable.builder().setSource(context, R.raw.chroma_key_video)).build();

            MediaPlayer player = this.player = MediaPlayer.create(context, R.raw.video);
            Surface surface = texture.getSurface();
            Objects.requireNonNull(surface);
            player.setSurface(surface);
            this.player.setLooping(true);
        }
    }

    public final void showImage(AugmentedImage image) {
        this.image = image;
        boolean done = previewRenderable.isDone();
        boolean z = false;
        // While any load is pending, showImage is queued to run again once all four complete, and
        // this pass returns without building anything. A failure is
        // only logged.
        if(!done ||
                !previewRenderable2.isDone() ||
                !previewRenderable3.isDone() ||
                !chromaKeyVideoFuture.isDone()){
            CompletableFuture.allOf(
                    previewRenderable,
                    previewRenderable2,
                    previewRenderable3,
                    chromaKeyVideoFuture)
                    .thenAccept(new ActionConsumer(this, image, 0)).exceptionally(ErrorHandler.LOG_FAILURE);
            return;
        }
        // Every pass that gets here, including the re-run queued above, creates a new anchor at the image centre.
        // setAnchor enables the children only while the anchor tracks, or when no anchor was
        // created.
        Anchor centerImageAnchor = image.createAnchor(image.getCenterPose());
        setAnchor(centerImageAnchor);

        Vector3 offset;

        offset = new Vector3();
        // Offsets are in the anchor's local space: for an image 0.2 wide on X and 0.3 deep on Z,
        // the first panel sits at (-0.1, 0, 0), the second at (-0.1, 0, 0.3) and the video at
        // (0.1, 0, 0.15).
        offset.set(image.getExtentX() * -.5f, 0, image.getExtentZ() * 0f);

        Node nodeAndroid = new Node();
        nodeAndroid.setLocalScale(new Vector3(0.1f, 0.1f,0.1f));
        nodeAndroid.setLocalRotation(new Quaternion(new Vector3(1.0f, 0.0f, 0.0f)));
        nodeAndroid.setParent(this);
        nodeAndroid.setLocalPosition(offset);
        // All loads are complete on this path, so getNow returns the loaded view without waiting.
        ViewRenderable renderable = previewRenderable.getNow(null);
        nodeAndroid.setRenderable(renderable);
        fadeIn(renderable);

        offset.set(image.getExtentX() * -.5f, 0, image.getExtentZ());

        Node nodeObsluha = new Node();
        nodeObsluha.setLocalScale(new Vector3(0.1f, 0.1f,0.1f));
        nodeObsluha.setLocalRotation(new Quaternion(new Vector3(1.0f, 0.0f, 0.0f)));
        nodeObsluha.setParent(this);
        nodeObsluha.setLocalPosition(offset);
        ViewRenderable renderable2 = previewRenderable2.getNow(null);
        nodeObsluha.setRenderable(renderable2);
        fadeIn(renderable2);

        offset.set(image.getExtentX() * .5f, 0, image.getExtentZ() * .5f);

        Node nodeKarel = new Node();
        // The X scale keeps the video's aspect ratio: a 1920 by 1080 video gives 1920 / 1080 *
        // 0.1, about 0.178, against 0.1 on Y and Z.
        nodeKarel.setLocalScale(new Vector3(player.getVideoWidth() / (float)player.getVideoHeight() * .1f, .1f,.1f));
        nodeKarel.setLocalRotation(new Quaternion(new Vector3(1.0f, 0.0f, 0.0f)));
        nodeKarel.setParent(this);
        nodeKarel.setLocalPosition(offset);
        // The future is already complete here, so the callback runs right away and starts the
        // player on its first call.
        chromaKeyVideoFuture.thenAccept(new ActionConsumer(this, nodeKarel, 1));

    }

    /**
     * Animates the view's alpha from 0 to 1 over 1000 ms and skips a null renderable.
     */
    public final void fadeIn(ViewRenderable renderable) {
        if(renderable != null) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(renderable.getView(), "alpha", 0f, 1f);
            anim.setDuration(1000);
            anim.start();
        }
    }

}
