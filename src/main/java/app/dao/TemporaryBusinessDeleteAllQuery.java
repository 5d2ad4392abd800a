package app.dao;

import app.lazy.r_2;
import app.lazy.y_2;

public final class TemporaryBusinessDeleteAllQuery extends y_2 {
    public TemporaryBusinessDeleteAllQuery(final r_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // No WHERE clause, so every row is removed on each run.
        return "DELETE FROM temporary_business";
    }
}
