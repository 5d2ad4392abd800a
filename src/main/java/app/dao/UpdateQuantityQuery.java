package app.dao;

import app.lazy.r_2;
import app.lazy.y_2;

public final class UpdateQuantityQuery extends y_2 {
    public UpdateQuantityQuery(final r_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // No WHERE, so every app_state row gets the same quantity.
        return "UPDATE app_state SET quantity=?";
    }
}
