package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.quarirel.contacts.ui.employeeProfile.EmployeeProfileView;
import com.quarirel.core.ui.errorState.ErrorStateView;

/**
 * View binding of layout employee_profile_fragment (written from EmployeeProfileFragment, which builds
 * it, and ObserveNetworkStateCoroutine, which reads it: the class was missing).
 */
public final class EmployeeProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView loadingView;
    @NonNull
    public final EmployeeProfileView profileView;
    @NonNull
    public final ErrorStateView errorView;

    public EmployeeProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingView,
            @NonNull EmployeeProfileView profileView, @NonNull ErrorStateView errorView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.profileView = profileView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
