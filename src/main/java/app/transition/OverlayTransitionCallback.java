/*
 * Keeps an overlay view in step with a visibility transition. It detaches the overlay from the
 * scene root while the transition is paused, and re-adds it or cancels the transition's animators
 * on resume. When the transition ends, it clears the saved-overlay tag on the saved view, drops
 * the overlay and unregisters itself.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import com.quarirel.mojemetrosk.R;

import java.util.ArrayList;

public final class OverlayTransitionCallback extends TransitionCallbackBase {
    public final VisibilityTransition transition;
    public final ViewGroup sceneRoot;
    public final View savedView;
    public final View overlayView;

    public OverlayTransitionCallback(VisibilityTransition transition, ViewGroup sceneRoot, View overlayView,
                                      View savedView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.savedView = savedView;
    }

    @Override
    public final void onTransitionPause() {
        sceneRoot.getOverlay().remove(overlayView);
    }

    @Override
    public final void onTransitionResume() {
        if (overlayView.getParent() == null) {
            sceneRoot.getOverlay().add(overlayView);
        } else {
            // The overlay view is still attached: cancel the running animators and notify the listeners.
            BaseTransition owner = transition;
            // Walks the animator list from the last index down to zero, cancelling each one once.
            int size = owner.runningAnimators.size();
            while (--size >= 0) {
                owner.runningAnimators.get(size).cancel();
            }
            ArrayList<BaseTransition.Listener> listeners = owner.listeners;
            if (listeners != null && listeners.size() > 0) {
                // Listeners are called on a copy, so a listener that adds or removes listeners
                // inside onCancel does not disturb this loop.
                ArrayList listenersCopy = (ArrayList) owner.listeners.clone();
                int count = listenersCopy.size();
                for (int i = 0; i < count; i++) {
                    ((BaseTransition.Listener) listenersCopy.get(i)).onCancel();
                }
            }
        }
    }

    @Override
    public final void onTransitionEnd(BaseTransition transition) {
        savedView.setTag(R.id.save_overlay_view, null);
        sceneRoot.getOverlay().remove(overlayView);
        // Uses the transition passed in, not the field, and removes this callback so it gets no
        // further events.
        transition.removeListener(this);
    }
}
