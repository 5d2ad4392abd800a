package app.dao;

import app.lazy.r_2;
import app.lazy.y_2;

public final class UpdateActualBusinessQuery extends y_2 {
    public UpdateActualBusinessQuery(final r_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // No WHERE; both business columns change together on every row.
        return "UPDATE app_state SET actual_selected_business_id=?, actual_selected_business_name=?";
    }
}
