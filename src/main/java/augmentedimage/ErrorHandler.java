package augmentedimage;

import android.util.Log;

import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.PlaneRenderer;

import java.util.concurrent.CompletionException;

import java.util.function.Function;

/**
 * kind picks the behaviour. 0, 1 and 4 log a Throwable and return null so an exceptionally() chain
 * completes. 3 maps a Material. 2 never returns normally.
 */
public final class ErrorHandler implements Function {
    public static final ErrorHandler LOG_FAILURE = new ErrorHandler(0);
    public static final ErrorHandler LOG_LIGHT_PROBE_FAILURE = new ErrorHandler(1);
    public static final ErrorHandler THROW = new ErrorHandler(2);
    public static final ErrorHandler EXTRACT_MATERIAL = new ErrorHandler(3);
    public static final ErrorHandler LOG_SHADOW_FAILURE = new ErrorHandler(4);
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                {
                    Throwable throwable = (Throwable) object;
                    // reading the static field makes sure the owning class is initialized
                    Color green = ArImageNode.GREEN;
                    timber.log.Timber.e(throwable);
                    // Returning null lets the future chain finish with a null result instead of
                    // failing.
                    return null;
                }
            case 1:
                {
                    Throwable throwable = (Throwable) object;
                    // The value is unused: it is the tag that Scene logs under.
                    String sceneField = Scene.class.getSimpleName();
                    Log.e("g", "Failed to create the default Light Probe: ", throwable);
                    return null;
                }
            case 2:
                {
                    // The failure is rethrown wrapped, so this case never yields a value.
                    throw new CompletionException((Throwable) object);
                }
            case 3:
                return ((Material) object).makeCopy();
            default:
                {
                    Throwable throwable = (Throwable) object;
                    // The value is unused: it is the tag that PlaneRenderer logs under.
                    String shadowField = PlaneRenderer.class.getSimpleName();
                    Log.e("h0", "Unable to load plane shadow material.", throwable);
                    return null;
                }
        }
    }
}
