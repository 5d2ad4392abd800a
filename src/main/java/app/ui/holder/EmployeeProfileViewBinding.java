package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.tableView.QuarirelPageView;

/**
 * View binding of layout employee_profile_view (written from EmployeeProfileView, which builds it, and
 * ObserveNetworkStateCoroutine and the tab title listeners, which read it: the class was missing).
 */
public final class EmployeeProfileViewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final QuarirelPageView pageView;
    @NonNull
    public final ImageView employeeProfileBacImg;
    @NonNull
    public final LinearLayout employeeProfileEmployeeInfo;
    @NonNull
    public final TextView employeeProfilePosition;
    @NonNull
    public final TextView employeeProfileName;
    @NonNull
    public final TextView employeeProfileDepartment;
    @NonNull
    public final ImageView employeeProfileProfile;

    public EmployeeProfileViewBinding(@NonNull ScrollView rootView, @NonNull QuarirelPageView pageView,
            @NonNull ImageView employeeProfileBacImg, @NonNull LinearLayout employeeProfileEmployeeInfo,
            @NonNull TextView employeeProfilePosition, @NonNull TextView employeeProfileName,
            @NonNull TextView employeeProfileDepartment, @NonNull ImageView employeeProfileProfile) {
        this.rootView = rootView;
        this.pageView = pageView;
        this.employeeProfileBacImg = employeeProfileBacImg;
        this.employeeProfileEmployeeInfo = employeeProfileEmployeeInfo;
        this.employeeProfilePosition = employeeProfilePosition;
        this.employeeProfileName = employeeProfileName;
        this.employeeProfileDepartment = employeeProfileDepartment;
        this.employeeProfileProfile = employeeProfileProfile;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
