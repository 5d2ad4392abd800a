/*
 * Runs the insert adapter inside a transaction on the DAO's database. setTransactionSuccessful is
 * reached only when insert returns normally, so endTransaction in finally commits on success and
 * rolls back if the insert throws.
 */
package app.dao;

import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TemporaryBusinessInsertCallable implements Callable<Unit> {
    public final TemporaryBusinessDaoImpl dao;

    public final TemporaryBusiness business;

    public TemporaryBusinessInsertCallable(TemporaryBusinessDaoImpl dao,
            TemporaryBusiness business) {
        this.dao = dao;
        this.business = business;
    }

    @Override
    public Unit call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertAdapterOfTemporaryBusiness.insert(business);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
