/*
 * Inserts one AppState through the dao's __insertAdapterOfAppState inside a transaction on its
 * __db. Because setTransactionSuccessful comes before the finally's endTransaction, the insert is
 * committed only if it does not throw; otherwise it is rolled back.
 */
package app.dao;

import com.quarirel.core.domain.model.appState.AppState;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class AppStateSaveTask implements Callable<Unit> {
   public final AppStateDaoImpl dao;
   public final AppState appState;

   public AppStateSaveTask(AppStateDaoImpl daoImpl, AppState appState) {
      this.dao = daoImpl;
      this.appState = appState;
   }

   @Override
   public Unit call() {
      dao.__db.beginTransaction();
      try {
         dao.__insertAdapterOfAppState.insert(appState);
         dao.__db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.__db.endTransaction();
      }
   }
}
