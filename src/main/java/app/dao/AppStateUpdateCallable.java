package app.dao;

import com.quarirel.core.domain.model.appState.AppState;
import kotlin.Unit;
import androidx.room.EntityDeletionOrUpdateAdapter;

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
        dao.__db.beginTransaction();
        try {
            // bind the state to the update statement and run it
            final EntityDeletionOrUpdateAdapter _adapter = dao.__updateAdapterOfAppState;
            // handle() acquires the statement, binds and runs it, and hands it back in its own
            // finally, so it is returned even when binding or the update throws.
            _adapter.handle(state);
            // Reached only when binding and execution both succeed; otherwise the exception skips
            // p() and goes straight to l().
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
