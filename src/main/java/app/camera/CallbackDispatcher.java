/*
 * Routes many unrelated callback interfaces through one class: each instance stores a kind code
 * and a target object, and each interface method switches on kind, casts target to the type that
 * case expects and runs that case's work. The creator must pair a kind with a target of the
 * matching type, or the cast throws ClassCastException when the callback fires. Any kind not
 * listed in a method's switch falls to its default branch. Checked exceptions raised inside then
 * and apply are rethrown unchanged through sneakyThrow, so Task and retry callers see the original
 * exception type.
 */
package app.camera;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.quarirel.business.ui.detail.BusinessDetailActivityV2;
import com.quarirel.contacts.ui.contactCollection.ContactActivity;
import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity;
import com.quarirel.userprofile.ui.UserProfileActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import analytics.BundleHandler;
import app.business.select.BusinessSelectFragment;
import app.business.select.BusinessSelectViewModel;
import app.cardlogin.CardLoginViewModel;
import app.cardlogin.SignInErrorLambda;
import app.cardlogin.SwitchConsumer;
import app.category.filter2.VerticalAttributeCollectionFragment;
import app.connection.ConnectionStateFragment;
import app.crashreport.CrashReporter;
import app.filter2.FilterViewModel;
import app.model5.RangeFilter;
import app.ui2.ViewBindingFragment;
import async.ChainedFuture;
import base.BaseToolbarActivity;
import binding.LayoutBinding;
import camera.internal.ImageProcessingReader;
import cct.TransportBackend;
import collections.MapUtils;
import concurrency.BackgroundExecutors;
import concurrent.FutureAdapter;
import coroutines.CoroutineBuilders;
import bindings.SimpleLayoutBinding;
import encoding.PayloadEncoding;
import events.EventForwarder;
import futures.FutureUtils;
import interop.CaptureOptionsControl;
import json.ParsedResponse;
import json.ResponseParser;
import lang.KeyValue;
import lang.UnitValue;
import log.ErrorLogger;
import logging.Logger;
import messaging.RpcClient;
import metrics.DroppedEvent;
import multiprofile.MultiProfileCardCollectionViewModel;
import multiprofile.MultiProfileCardCollectionWidget;
import nullsafety.NullChecks;
import orderhistory.ui.OrderHistoryCollectionViewModel;
import persistence.DatabaseHelper;
import persistence.EventStore;
import relay.ValueRelay;
import retries.RetryFunction;
import runtime.DeliveryContext;
import scheduling.UploadRunner;
import scheduling.WorkStarter;
import synchronization.SyncGuard;
import ui.temporarybusiness.TemporaryBusinessFragment;
import userprofile.ui.UploadCameraImageCoroutine;
import userprofile.ui.UserProfileViewModel;
import util.Conditions;
import util.ExecutorUtils;

/**
 * Kind codes are only meaningful per interface method; for example, 19 selects the HTTP upload in
 * apply and 26 the task forwarding in then.
 */
public final class CallbackDispatcher implements FutureAdapter.CompleterAttacher, Observer, RetryFunction, ActivityResultCallback, Continuation, SyncGuard.GuardedSection, EventStore.Producer, BundleHandler, OnCompleteListener {
    /**
     * Selects the branch in every switch below; fixed at construction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Returns a text label for the future being built, and links the given completer to the target
     * so the target can finish that future later.
     */
    @Override // concurrent.FutureAdapter.CompleterAttacher
    public final Object attachCompleter(FutureAdapter.CompleterHandle completer) {
        switch (this.kind) {
            case 0:
                // The completer is handed to a DispatchRunnable on the controller's own executor,
                // so the work runs there rather than on the caller's thread.
                AutoFocusController focusController = (AutoFocusController) this.target;
                focusController.executor.execute(new DispatchRunnable(focusController, completer, 0));
                return "triggerAePrecapture";
            case 2:
                CameraSession cameraSession = (CameraSession) this.target;
                // The lock guards releaseCompleter; checkState makes a second release request fail
                // while the first completer is still stored.
                synchronized (cameraSession.lock) {
                    Conditions.checkState(cameraSession.releaseCompleter == null, "Release completer expected to be null");
                    cameraSession.releaseCompleter = completer;
                }
                return "Release[session=" + cameraSession + "]";
            case 3:
                ProcessingSession processingSession = (ProcessingSession) this.target;
                // Stored without a lock, unlike cases 2 and 5; this case assumes the caller
                // already serializes access to the session.
                processingSession.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + processingSession + "]";
            case 4:
                CaptureOptionsControl control = (CaptureOptionsControl) this.target;
                // Same pattern as case 0, but the runnable is built with code 7 and the label
                // names the add-options operation.
                control.executor.execute(new DispatchRunnable(control, completer, 7));
                return "addCaptureRequestOptions";
            case 5:
                ImageProcessingReader reader = (ImageProcessingReader) this.target;
                // Stored under the reader's lock so the close path reads the same completer that
                // is set here.
                synchronized (reader.lock) {
                    reader.closeCompleter = completer;
                }
                return "ProcessingImageReader-close";
            default:
                ChainedFuture future = (ChainedFuture) this.target;
                // The target future's outcome is copied into the completer on the direct executor,
                // meaning on whichever thread completes the future; the false flag matches the
                // label, which names this as not propagating cancellation.
                FutureUtils.propagate(false, future, completer, ExecutorUtils.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
        }
    }

    /**
     * Continuation that turns a finished Task into a value: case 26 mirrors it into a
     * TaskCompletionSource, and the default reads a messaging registration reply.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 26:
                    TaskCompletionSource taskSource = (TaskCompletionSource) this.target;
                    ExecutorService executorService = BackgroundExecutors.POOL;
                    // A successful task passes on its result, and a failed one passes on its
                    // exception. A failed task with a null exception throws here, so the
                    // TaskCompletionSource is never left unset without an error.
                    if (task.isSuccessful()) {
                        taskSource.setResult(task.getResult());
                    } else {
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception);
                        taskSource.setException(exception);
                    }
                    return null;
                default:
                    RpcClient rpcClient = (RpcClient) this.target;
                    Objects.requireNonNull(rpcClient);
                    // getResult with IOException.class rethrows an IOException stored in a failed
                    // task as-is instead of wrapping it.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // Keys are checked in order: a registration_id wins over unregistered,
                        // which wins over error; a bundle holding both registration_id and error
                        // returns the id.
                        String string = bundle.getString("registration_id");
                        if (string != null) {
                            return string;
                        }
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String error = bundle.getString("error");
                        // An error value of RST becomes IOException("INSTANCE_ID_RESET"); any
                        // other non-null error value becomes the IOException message unchanged.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            // No known key was present, so the bundle is logged with a stack trace
                            // and reported as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    } else {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable without wrapping; sneakyThrow only lets checked
            // exceptions pass a method that does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * RetryFunction step: kind 19 posts one transport request and maps the outcome to a Response;
     * the default records dropped-event counts read from a cursor.
     */
    @Override // retries.RetryFunction
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 19:
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    Objects.requireNonNull(backend);
                    Logger.debug("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30000 ms (30 s), while the read timeout comes
                    // from the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so a 301, 302 or 307 is returned below as a
                    // Response carrying the Location URL for the caller to act on.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // getOutputStream opens the connection, so connection failures surface inside
                    // this try; the body is gzip-compressed JSON, matching the Content-Encoding
                    // header set above.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0);
                    } catch (EncodingException | IOException e2) {
                        Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.Response(400, null, 0);
                    }
                    // Reading the status code sends the request; failures here are not caught
                    // locally and leave through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logger.info("Status Code: " + responseCode);
                    Logger.info("Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Logger.info("Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Any status other than 200, 301, 302 or 307 is returned with no redirect URL
                    // and a wait of 0.
                    if (responseCode != 302) {
                        if (!(responseCode == 301 || responseCode == 307)) {
                            if (responseCode != 200) {
                                return new TransportBackend.Response(responseCode, null, 0);
                            }
                            TransportBackend.Response response;
                            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                                // The response body is unzipped only when the server says it is
                                // gzip; otherwise it is parsed as sent.
                                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                                try {
                                    // Only nextRequestMillis is kept from the parsed body; for
                                    // example, a 200 reply whose body gives a nextRequestMillis of
                                    // 5000 yields Response(200, null, 5000).
                                    response = new TransportBackend.Response(responseCode, null, ((ParsedResponse) ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestMillis);
                                } catch (Throwable failure) {
                                    // On a parse failure the stream is closed by hand and any
                                    // close error is attached as suppressed, so the parse error is
                                    // what propagates.
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable closeFailure) {
                                            failure.addSuppressed(closeFailure);
                                        }
                                    }
                                    throw failure;
                                }
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            }
                            return response;
                        }
                    }
                    // Redirect case: the Location header is turned into a URL and returned with
                    // the status code.
                    return new TransportBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
                default:
                    EventStore eventStore = (EventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding encoding = EventStore.ENCODING;
                    Objects.requireNonNull(eventStore);
                    // Each row gives a count in column 0 and a log source in column 1, recorded as
                    // dropped for being too old; an empty cursor records nothing.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String logSource = cursor.getString(1);
                        eventStore.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, logSource);
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // synchronization.SyncGuard.GuardedSection, persistence.EventStore.Producer
    public final Object execute() {
        int i = this.kind;
        if (i == 20) {
            return ((DatabaseHelper) this.target).openDatabase();
        }
        if (i != 21) {
            WorkStarter workStarter = (WorkStarter) this.target;
            // Schedules one job for each delivery context the event store reports as active; with
            // none loaded nothing is scheduled.
            for (DeliveryContext deliveryContext : workStarter.eventStore.loadActiveContexts()) {
                workStarter.scheduler.schedule(deliveryContext, 1);
            }
            return null;
        }
        ((UploadRunner) this.target).metricsStore.resetMetrics();
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        boolean visible = true;
        int visibility = View.VISIBLE;
        if (i == 1) {
            ((ValueRelay) this.target).accept(obj);
        } else if (i == 13) {
            // The value must be a String here; the cast fails for any other type.
            BaseToolbarActivity contactActivity = (ContactActivity) this.target;
            ContactActivity.Companion companion = ContactActivity.companion;
            NullChecks.checkParameter(contactActivity, "this$0");
            NullChecks.checkExpression(obj, "it");
            contactActivity.setToolbarTitle((String) obj);
        } else {
            ViewBindingFragment connectionStateFragment = (ConnectionStateFragment) this.target;
            ConnectionStateFragment.Companion companion2 = ConnectionStateFragment.Companion;
            NullChecks.checkParameter(connectionStateFragment, "this$0");
            LayoutBinding binding = connectionStateFragment.binding;
            // The binding is cleared outside this class, so a change delivered while it is null
            // fails this check.
            NullChecks.checkNotNull(binding);
            View view = ((SimpleLayoutBinding) binding).connectionStateLayout;
            NullChecks.checkExpression(view, "binding.connectionStateLayout");
            NullChecks.checkExpression(obj, "it");
            if (!((Boolean) obj).booleanValue()) {
                visible = false;
            }
            if (!visible) {
                // False removes the banner from layout rather than only hiding it.
                visibility = View.GONE;
            }
            view.setVisibility(visibility);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        CardLoginViewModel cardLoginViewModel = (CardLoginViewModel) this.target;
        NullChecks.checkParameter(cardLoginViewModel, "this$0");
        NullChecks.checkParameter(task, "task");
        FirebaseUser firebaseUser = null;
        if (task.isSuccessful()) {
            ErrorLogger.TREE.log("signInWithCredential:success");
            KeyValue[] pairArr = new KeyValue[3];
            pairArr[0] = new KeyValue<>("action", "Firebase sign in successful");
            String str = cardLoginViewModel.cardId;
            pairArr[1] = new KeyValue<>("cardId", str);
            StringBuilder sb = new StringBuilder();
            // userId is turned into text through StringBuilder, so the event carries its string
            // form, "null" included when it is unset.
            sb.append(cardLoginViewModel.userId);
            String sb2 = sb.toString();
            pairArr[2] = new KeyValue<>("userId", sb2);
            cardLoginViewModel.trackEvent(MapUtils.mapOf(pairArr));
            AuthResult result = (AuthResult) task.getResult();
            // If the task carries no result or the result has no user, the method ends here
            // without further calls.
            if (result != null) {
                firebaseUser = result.getUser();
            }
            if (firebaseUser != null) {
                // The user is set as current on the FirebaseAuth instance of the user's own app;
                // success is handled on the main thread by SwitchConsumer and failure by
                // FailureCallback with code 1.
                Task updateTask = FirebaseAuth.getInstance(firebaseUser.getApp()).updateCurrentUser(firebaseUser);
                if (updateTask != null) {
                    SwitchConsumer switchConsumer = new SwitchConsumer(cardLoginViewModel, 0);
                    Task taskImpl = (Task) updateTask;
                    taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, switchConsumer);
                    taskImpl.addOnFailureListener(new FailureCallback(cardLoginViewModel, 1));
                    return;
                }
                // On the success path isCodeSubmitting is not changed here; only the failure path
                // below sets it to false.
                return;
            }
            return;
        }
        KeyValue[] pairArr2 = new KeyValue[3];
        StringBuilder message = new StringBuilder("Firebase sign in failed ");
        Throwable e = task.getException();
        // With no exception the action text ends in "null", for example "Firebase sign in failed
        // null".
        message.append(e != null ? e.getLocalizedMessage() : null);
        pairArr2[0] = new KeyValue<>("action", message.toString());
        String str2 = cardLoginViewModel.cardId;
        pairArr2[1] = new KeyValue<>("cardId", str2);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(cardLoginViewModel.userId);
        String sb4 = sb3.toString();
        pairArr2[2] = new KeyValue<>("userId", sb4);
        cardLoginViewModel.trackEvent(MapUtils.mapOf(pairArr2));
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(cardLoginViewModel), null, 0, new SignInErrorLambda(cardLoginViewModel, null), 3);
        Exception exception = task.getException();
        if (exception != null) {
            Exception credentialsException = task.getException();
            // An invalid-credentials exception whose code is ERROR_INVALID_VERIFICATION_CODE is
            // not sent to the crash reporter; every other non-null exception, of any type, is
            // reported.
            if ((credentialsException instanceof FirebaseAuthInvalidCredentialsException ? (FirebaseAuthInvalidCredentialsException) credentialsException : null) != null) {
                Exception invalidCredentials = task.getException();
                FirebaseAuthException firebaseAuthException = invalidCredentials instanceof FirebaseAuthInvalidCredentialsException ? (FirebaseAuthInvalidCredentialsException) invalidCredentials : null;
                if (!NullChecks.areEqual(firebaseAuthException != null ? firebaseAuthException.getErrorCode() : null, "ERROR_INVALID_VERIFICATION_CODE")) {
                    CrashReporter.INSTANCE.recordException(exception, null);
                }
            } else {
                CrashReporter.INSTANCE.recordException(exception, null);
            }
        }
        // Runs on every failure, whether or not an exception was present or reported.
        cardLoginViewModel.isCodeSubmitting.setValue(Boolean.FALSE);
    }

    /**
     * Binds the branch code and its target; no check ties them together, so a mismatch only
     * appears when a callback fires.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        boolean z = true;
        int i = 0;
        switch (this.kind) {
            case 9:
                BusinessDetailActivityV2 businessDetailActivityV2 = (BusinessDetailActivityV2) this.target;
                int i2 = BusinessDetailActivityV2.DEFAULT_ID;
                NullChecks.checkParameter(businessDetailActivityV2, "this$0");
                NullChecks.checkExpression((Boolean) obj, "isGranted");
                if (!((Boolean) obj).booleanValue()) {
                    z = false;
                }
                if (z) {
                    // A denied permission does nothing here, while kind 10 below passes the denial
                    // on.
                    businessDetailActivityV2.getViewModel().onPermissionGranted();
                    return;
                }
                return;
            case 10:
                BusinessSelectFragment businessSelectFragment = (BusinessSelectFragment) this.target;
                BusinessSelectFragment.Companion companion = BusinessSelectFragment.FACTORY;
                NullChecks.checkParameter(businessSelectFragment, "this$0");
                BusinessSelectViewModel businessSelectViewModel = businessSelectFragment.getViewModel();
                NullChecks.checkExpression((Boolean) obj, "isGranted");
                if (!((Boolean) obj).booleanValue()) {
                    z = false;
                }
                // Called for both outcomes, with true only when permission was granted.
                businessSelectViewModel.refreshLocationState(z);
                return;
            case 11:
                TemporaryBusinessFragment temporaryBusinessFragment = (TemporaryBusinessFragment) this.target;
                int i3 = TemporaryBusinessFragment.DEFAULT_INDEX;
                NullChecks.checkParameter(temporaryBusinessFragment, "this$0");
                NullChecks.checkExpression((Boolean) obj, "isGranted");
                if (!((Boolean) obj).booleanValue()) {
                    z = false;
                }
                if (z) {
                    // Only a grant sets the flag; a denial leaves permissionGranted as it was.
                    temporaryBusinessFragment.getViewModel().permissionGranted.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 12:
                VerticalAttributeCollectionFragment verticalAttributeCollectionFragment = (VerticalAttributeCollectionFragment) this.target;
                VerticalAttributeCollectionFragment.Factory factory = VerticalAttributeCollectionFragment.factory;
                NullChecks.checkParameter(verticalAttributeCollectionFragment, "this$0");
                // A null result, as when the launched screen returns no value, triggers nothing.
                if (((UnitValue) obj) != null) {
                    ((FilterViewModel) verticalAttributeCollectionFragment.filterViewModel.getValue()).filterButtonClicked();
                    return;
                }
                return;
            case 15:
                OrderHistoryCollectionActivity orderHistoryCollectionActivity = (OrderHistoryCollectionActivity) this.target;
                OrderHistoryCollectionActivity.Companion companion2 = OrderHistoryCollectionActivity.Companion;
                NullChecks.checkParameter(orderHistoryCollectionActivity, "this$0");
                if (((RangeFilter) obj) != null) {
                    ((OrderHistoryCollectionViewModel) orderHistoryCollectionActivity.viewModel.getValue()).filterState.setValue(obj);
                    return;
                }
                return;
            case 16:
                MultiProfileCardCollectionWidget multiProfileCardCollectionWidget = (MultiProfileCardCollectionWidget) this.target;
                int i4 = MultiProfileCardCollectionWidget.INITIAL_POSITION;
                NullChecks.checkParameter(multiProfileCardCollectionWidget, "this$0");
                MultiProfileCardCollectionViewModel multiProfileViewModel = multiProfileCardCollectionWidget.getViewModel();
                NullChecks.checkExpression((Boolean) obj, "isGranted");
                if (!((Boolean) obj).booleanValue()) {
                    z = false;
                }
                multiProfileViewModel.permissionResult(z);
                return;
            default:
                // The result value is ignored; the image location and name come from the view
                // model, set before the camera was launched.
                UserProfileActivity userProfileActivity = (UserProfileActivity) this.target;
                UserProfileActivity.Companion companion3 = UserProfileActivity.Companion;
                NullChecks.checkParameter(userProfileActivity, "this$0");
                UserProfileViewModel userProfileViewModel = userProfileActivity.getViewModel();
                ContentResolver contentResolver = userProfileActivity.getContentResolver();
                NullChecks.checkExpression(contentResolver, "contentResolver");
                Uri uri = userProfileViewModel.imageUri;
                // Upload runs on the IO dispatcher only when both imageUri and displayName are
                // set; otherwise loading is switched off so the screen does not stay in a loading
                // state.
                if (uri != null) {
                    String str = userProfileViewModel.displayName;
                    if (str != null) {
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(userProfileViewModel), userProfileViewModel.ioDispatcher, i, new UploadCameraImageCoroutine(userProfileViewModel, contentResolver, uri, str, null), 2);
                        return;
                    }
                }
                userProfileViewModel.loadingState.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override // analytics.BundleHandler
    public final void handle(Bundle bundle) {
        ((EventForwarder) this.target).delegate.handle(bundle);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
