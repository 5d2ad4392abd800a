package app.cardlogin;

import java.util.List;

import app.scan2.BarcodeAnalyzer;

import ls.e_2;

import ry.l_2;

import sy.k_2;

import wu.g_2;

/**
 * kind picks the behaviour, and the cast on target must match it. Kind 0 expects a
 * CardLoginViewModel and any other kind a BarcodeAnalyzer; a mismatch throws ClassCastException.
 */
public final class SwitchConsumer implements e_2 {
    public final Object target;
    public final int kind;


    public SwitchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object o) {
        switch (kind) {
            case 0 :
                CardLoginViewModel viewModel = (CardLoginViewModel) this.target;
                g_2 getUserLogin = (g_2) o;
                k_2.h(viewModel, "this$0");
                String userId = getUserLogin.a;
                // A null user id launches SignInFailureJob instead of the login job.
                if (userId != null) {
                    gs.y_2.F(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            null,
                            0,
                            new LogInWithFirebaseJob(viewModel, userId, null),
                            3);
                } else {
                    gs.y_2.F(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            null,
                            0,
                            new SignInFailureJob(viewModel, null),
                            3);
                }
                return;
            case 1:
                BarcodeAnalyzer barcodeAnalyzer = (BarcodeAnalyzer) this.target;
                List barcodes = (List) o;
                k_2.h(barcodeAnalyzer, "this$0");
                l_2 callback = barcodeAnalyzer.callback;
                k_2.g(barcodes, "barcodes");
                callback.q(barcodes);
                return;
            // Identical to case 1: any kind other than 0 forwards the barcode list to the
            // analyzer's callback.
            default:
                BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.target;
                List barcodes2 = (List) o;
                k_2.h(analyzer, "this$0");
                l_2 callback2 = analyzer.callback;
                k_2.g(barcodes2, "barcodes");
                callback2.q(barcodes2);
        }

    }

}
