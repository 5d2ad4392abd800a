/*
 * Adapts camera2 capture callbacks to a CaptureListener: a completed capture is handed on together
 * with the RequestTag taken from its request, and a failed capture is reported as a new
 * CaptureError.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import core.CaptureListener;
import core.RequestTag;
import errors.CaptureError;
import util.Conditions;

public final class CameraCaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CaptureListener cameraCaptureCallback;

    public CameraCaptureCallbackAdapter(CaptureListener captureListener) {
        // Failing fast here keeps a null listener from surfacing later on a camera callback
        // thread.
        Objects.requireNonNull(captureListener, "cameraCaptureCallback is null");
        this.cameraCaptureCallback = captureListener;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Object tag = captureRequest.getTag();
        // Requests without a tag are reported with RequestTag.EMPTY rather than null, so listeners
        // always receive a tag object.
        RequestTag requestTag = RequestTag.EMPTY;
        if (tag != null) {
            // A tag of any other type fails checkArgument, so every tagged request sent through
            // this adapter must carry a RequestTag.
            Conditions.checkArgument(tag instanceof RequestTag, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            requestTag = (RequestTag) tag;
        }
        this.cameraCaptureCallback.onCompleted(new CaptureResultWrapper(requestTag, totalCaptureResult));
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // The listener gets a new CaptureError; the request and captureFailure arguments are not
        // passed on.
        CaptureError captureError = new CaptureError();
        this.cameraCaptureCallback.onFailed(captureError);
    }
}
