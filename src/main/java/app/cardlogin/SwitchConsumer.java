/*
 * Play services Tasks success listener that sends a result to one of two handlers, chosen by an
 * integer kind fixed at construction. Kind 0 treats the target as a CardLoginViewModel and the
 * result as a GetTokenResult, then launches a login or failure job in the view model's scope. Any
 * other kind treats the target as a BarcodeAnalyzer and forwards the result list to its callback.
 */
package app.cardlogin;

import java.util.List;

import app.scan2.BarcodeAnalyzer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

public final class SwitchConsumer implements OnSuccessListener {
    public final Object target;
    /**
     * Selects the branch in onSuccess; target must be of the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;


    public SwitchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 0 :
                CardLoginViewModel viewModel = (CardLoginViewModel) this.target;
                GetTokenResult getUserLogin = (GetTokenResult) o;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                String userId = getUserLogin.getToken();
                // A null token skips the login job and launches SignInFailureJob on the same scope
                // instead, so a missing token ends in the failure job rather than a login attempt.
                if (userId != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new LogInWithFirebaseJob(viewModel, userId).invokeSuspend(continuation));
                } else {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new SignInFailureJob(viewModel).invoke(continuation));
                }
                return;
            // Kind 1 and every unlisted kind (default) run the same barcode path: the list is
            // passed unchanged to the analyzer's callback.
            case 1:
                BarcodeAnalyzer barcodeAnalyzer = (BarcodeAnalyzer) this.target;
                List barcodes = (List) o;
                Intrinsics.checkNotNullParameter(barcodeAnalyzer, "this$0");
                Function1 callback = barcodeAnalyzer.getCallback();
                Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
                callback.invoke(barcodes);
                return;
            default:
                BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.target;
                List barcodes2 = (List) o;
                Intrinsics.checkNotNullParameter(analyzer, "this$0");
                Function1 callback2 = analyzer.getCallback();
                Intrinsics.checkNotNullExpressionValue(barcodes2, "barcodes");
                callback2.invoke(barcodes2);
        }

    }

}
