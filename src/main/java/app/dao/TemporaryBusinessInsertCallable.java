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
        dao.__db.c();
        try {
            dao.__insertAdapterOfTemporaryBusiness.f(business);
            dao.__db.p();
            return q_2.a;
        } finally {
            dao.__db.l();
        }
    }
}
