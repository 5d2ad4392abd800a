package augmentedimage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.quarirel.mojemetrosk.R;
import com.google.ar.core.Anchor;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.rendering.d0_2;
import com.google.ar.sceneform.rendering.g_2;
import com.google.ar.sceneform.rendering.i_2;
import com.google.ar.sceneform.rendering.y0_2;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

/**
 * Shows three preview renderables and a chroma-key video at an augmented image. The video is
 * played by a looping MediaPlayer into texture.
 */
public final class ArImageNode extends cu.a_2 {
    public AugmentedImage image;

    public CompletableFuture<y0_2> previewRenderable;
    public CompletableFuture<y0_2> previewRenderable2;
    public CompletableFuture<y0_2> previewRenderable3;
    public CompletableFuture<d0_2> chromaKeyVideoFuture;
    public i_2 texture = new i_2();
    public MediaPlayer player;

    public static final g_2 GREEN = new g_2(0.1843f, 1.0f, 0.098f);

    public ArImageNode(Context context) {
        // Upon construction, start loading the renderables and the video.
        if (previewRenderable == null) {
            y0_2.a_2 builder = y0_2.h();
            builder.i(context, R.layout.renderable_nahled);
            previewRenderable = builder.a();
            y0_2.a_2 builder2 = y0_2.h();
            builder2.i(context, R.layout.renderable_nahled2);
            previewRenderable2 = builder2.a();
            y0_2.a_2 builder3 = y0_2.h();
            builder3.i(context, R.layout.renderable_nahled3);
            previewRenderable3 = builder3.a();

            chromaKeyVideoFuture = ((d0_2.a_2) d0_2.h().g(context, R.raw.chroma_key_video)).a();

            // MediaPlayer.create returns null if the resource cannot be opened, and the calls that
            // follow would then throw.
            MediaPlayer player = this.player = MediaPlayer.create(context, R.raw.video);
            Surface surface = texture.b;
            Objects.requireNonNull(surface);
            player.setSurface(surface);
            this.player.setLooping(true);
        }
    }

    public final void showImage(AugmentedImage image) {
        this.image = image;
        boolean done = previewRenderable.isDone();
        boolean z = false;
        // While any load is pending, showImage is queued to run again once all four complete. This
        // pass goes on with what is ready, and getNow(null) gives null for the rest. A failure is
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
        }
        // Every call, including the re-run queued above, creates a new anchor at the image centre.
        Anchor centerImageAnchor = image.createAnchor(image.getCenterPose());
        C = centerImageAnchor;
        if(centerImageAnchor != null) {
            D(0, true);
        }

        E = C != null && C.getTrackingState() == TrackingState.TRACKING;
        // z never changes, so the argument is true when E holds or no anchor was created.
        C(E || centerImageAnchor == null ? true : z);

        gu.c_2 offset;

        offset = new gu.c_2();
        // The Z term is multiplied by 0, giving (-extentX/2, 0, 0). For a 0.2 m wide image that is
        // (-0.1, 0, 0).
        offset.i(image.getExtentX() * -.5f, 0, image.getExtentZ() * 0f);

        cu.d_2 nodeAndroid = new cu.d_2();
        nodeAndroid.t(new gu.c_2(0.1f, 0.1f,0.1f));
        nodeAndroid.s(new gu.b_2(new gu.c_2(1.0f, 0.0f, 0.0f)));
        nodeAndroid.u(this);
        nodeAndroid.r(offset);
        y0_2 renderable = previewRenderable.getNow(null);
        nodeAndroid.v(renderable);
        fadeIn(renderable);

        // For a 0.2 x 0.3 m image this gives (-0.1, 0, 0.3).
        offset.i(image.getExtentX() * -.5f, 0, image.getExtentZ());

        cu.d_2 nodeObsluha = new cu.d_2();
        nodeObsluha.t(new gu.c_2(0.1f, 0.1f,0.1f));
        nodeObsluha.s(new gu.b_2(new gu.c_2(1.0f, 0.0f, 0.0f)));
        nodeObsluha.u(this);
        nodeObsluha.r(offset);
        y0_2 renderable2 = previewRenderable2.getNow(null);
        nodeObsluha.v(renderable2);
        fadeIn(renderable2);

        // For a 0.2 x 0.3 m image this gives (0.1, 0, 0.15).
        offset.i(image.getExtentX() * .5f, 0, image.getExtentZ() * .5f);

        cu.d_2 nodeKarel = new cu.d_2();
        // The X scale follows the video's aspect ratio. For example, 1920/1080 x 0.1 is about
        // 0.178.
        nodeKarel.t(new gu.c_2(player.getVideoWidth() / (float)player.getVideoHeight() * .1f, .1f,.1f));
        nodeKarel.s(new gu.b_2(new gu.c_2(1.0f, 0.0f, 0.0f)));
        nodeKarel.u(this);
        nodeKarel.r(offset);
        // The video renderable is attached later by ActionConsumer kind 1, once it has loaded.
        chromaKeyVideoFuture.thenAccept(new ActionConsumer(this, nodeKarel, 1));

    }

    public final void fadeIn(y0_2 renderable) {
        if(renderable != null) {
            // Fades "alpha" from 0 to 1 over 1000 ms. A null renderable, meaning one not yet
            // loaded, is skipped.
            ObjectAnimator anim = ObjectAnimator.ofFloat(renderable.l, "alpha", 0f, 1f);
            anim.setDuration(1000);
            anim.start();
        }
    }

}
