package app.dao;

import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness;
import hy.q_2;

import java.util.concurrent.Callable;

public final class TemporaryBusinessInsertCallable implements Callable<q_2> {
    public final TemporaryBusinessDaoImpl dao;

    public final TemporaryBusiness business;

    public TemporaryBusinessInsertCallable(TemporaryBusinessDaoImpl dao,
            TemporaryBusiness business) {
        this.dao = dao;
        this.business = business;
    }

    @Override
    public q_2 call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertAdapterOfTemporaryBusiness.insert(business);
            dao.__db.setTransactionSuccessful();
            return q_2.a;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
