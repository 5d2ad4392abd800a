package app.dao;

import app.lazy.r_2;
import app.lazy.y_2;

public final class UpdateCurrencyQuery extends y_2 {
    public UpdateCurrencyQuery(final r_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // No WHERE, so every app_state row gets the same currency.
        return "UPDATE app_state SET currency=?";
    }
}
