package app.dao;

import com.quarirel.core.domain.model.appState.AppState;
import kotlin.Unit;
import app.lazy.j_2;
import database.e_2;

import java.util.concurrent.Callable;

public final class AppStateUpdateCallable implements Callable<Unit> {
    public final AppStateDaoImpl dao;

    public final AppState state;

    public AppStateUpdateCallable(AppStateDaoImpl dao, AppState state) {
        this.dao = dao;
        this.state = state;
    }

    @Override
    public Unit call() throws Exception {
        dao.__db.c();
        try {
            // bind the state to the update statement and run it
            final j_2 _adapter = dao.__updateAdapterOfAppState;
            final e_2 _stmt = _adapter.a();
            try {
                _adapter.d(_stmt, state);
                _stmt.U();
            } finally {
                // This inner finally hands the statement back before p() or l(), so it is returned
                // even when binding or U() throws.
                _adapter.c(_stmt);
            }
            // Reached only when binding and execution both succeed; otherwise the exception skips
            // p() and goes straight to l().
            dao.__db.p();
            return Unit.INSTANCE;
        } finally {
            dao.__db.l();
        }
    }
}
