/*
 * Fans session state events out to several OverviewViewModel callbacks, in list order, and
 * provides a nested adapter that drives a single framework CameraCaptureSession.StateCallback from
 * those events. Listeners are fixed when the object is built, since the constructor copies the
 * given list. Each fan-out method walks the list in order, so a callback that throws stops the
 * ones after it from being called for that event.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CombinedSessionStateCallback extends OverviewViewModel.Callback {
    /**
     * Copied from the constructor argument, so later changes to the caller's list do not affect
     * which callbacks are notified.
     */
    public final ArrayList callbacks = new ArrayList();

    /**
     * Converts each session event into the matching framework callback by unwrapping the framework
     * session from the compat wrapper.
     */
    public static final class SessionStateCallbackAdapter extends OverviewViewModel.Callback {
        public final CameraCaptureSession.StateCallback callback;

        public SessionStateCallbackAdapter(List<CameraCaptureSession.StateCallback> list) {
            CameraCaptureSession.StateCallback stateCallback;
            // An empty list gets a no-op callback, a single entry is used directly with no
            // wrapper, and two or more are combined in a ComposedStateCallback.
            if (list.isEmpty()) {
                stateCallback = new NoOpStateCallback();
            } else if (list.size() == 1) {
                stateCallback = (CameraCaptureSession.StateCallback) list.get(0);
            } else {
                stateCallback = new ComposedStateCallback(list);
            }
            this.callback = stateCallback;
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onActive(OverviewViewModel session) {
            // unwrap yields the underlying framework session that the framework callback expects.
            this.callback.onActive(session.getCompatSession().unwrap());
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onCaptureQueueEmpty(OverviewViewModel session) {
            this.callback.onCaptureQueueEmpty(session.getCompatSession().unwrap());
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onClosed(OverviewViewModel session) {
            this.callback.onClosed(session.getCompatSession().unwrap());
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onConfigureFailed(OverviewViewModel session) {
            this.callback.onConfigureFailed(session.getCompatSession().unwrap());
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onConfigured(OverviewViewModel session) {
            // Unlike the other events, this one casts to BaseSession and reads impl.captureSession
            // directly, so the session passed in must be a BaseSession or the cast fails.
            this.callback.onConfigured(((BaseSession) session).getCompatSession().impl.captureSession);
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onReady(OverviewViewModel session) {
            this.callback.onReady(session.getCompatSession().unwrap());
        }

        /**
         * The framework StateCallback has no matching method, so this event is not forwarded.
         */
        @Override // camera2.OverviewViewModel.Callback
        public final void onSessionFinished(OverviewViewModel session) {
        }

        @Override // camera2.OverviewViewModel.Callback
        public final void onSurfacePrepared(OverviewViewModel session, Surface surface) {
            this.callback.onSurfacePrepared(session.getCompatSession().unwrap(), surface);
        }
    }

    /**
     * Callbacks are notified in the order of this list.
     */
    public CombinedSessionStateCallback(List<OverviewViewModel.Callback> list) {
        this.callbacks.addAll(list);
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onActive(OverviewViewModel session) {
        // Same order-preserving loop in each method below; with an empty list, events are dropped.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onActive(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onCaptureQueueEmpty(OverviewViewModel session) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onCaptureQueueEmpty(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onClosed(OverviewViewModel session) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onClosed(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onConfigureFailed(OverviewViewModel session) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onConfigureFailed(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onConfigured(OverviewViewModel session) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onConfigured(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onReady(OverviewViewModel session) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onReady(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onSessionFinished(OverviewViewModel session) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onSessionFinished(session);
        }
    }

    @Override // camera2.OverviewViewModel.Callback
    public final void onSurfacePrepared(OverviewViewModel session, Surface surface) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((OverviewViewModel.Callback) it.next()).onSurfacePrepared(session, surface);
        }
    }
}
