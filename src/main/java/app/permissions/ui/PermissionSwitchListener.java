package app.permissions.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.quarirel.evrevel.ui.permissions.EditPermissionsActivity;

import app.solvibex.AccessFlags;
import views.EditPermissionsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 serves the first permission switch. Every other mode value is treated as the third
 * switch. The second switch has no branch here.
 */
public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final EditPermissionsActivity activity;

    public PermissionSwitchListener(EditPermissionsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each branch sends the view model a complete flag set: the changed switch's new state
        // plus the other two as currently shown.
        switch (this.mode) {
            case 0:
                EditPermissionsActivity this$0 = this.activity;
                EditPermissionsActivity.Companion companion = EditPermissionsActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Order is (first, second, third). The new state z takes the first slot, and the
                // other two are read from their switches.
                AccessFlags accessFlags = new AccessFlags(z, this$0.getBinding().getDeletePermission().getPermissionSwitch().isChecked(), this$0.getBinding().getSharePermission().getPermissionSwitch().isChecked());
                this$0.getViewModel().updatePermissions(accessFlags);
                return;
            default:
                EditPermissionsActivity this$02 = this.activity;
                EditPermissionsActivity.Companion companion2 = EditPermissionsActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Here z fills the third slot, while the first and second flags come from the
                // switches on screen.
                AccessFlags accessFlags2 = new AccessFlags(this$02.getBinding().getAddPermission().getPermissionSwitch().isChecked(), this$02.getBinding().getDeletePermission().getPermissionSwitch().isChecked(), z);
                this$02.getViewModel().updatePermissions(accessFlags2);
                return;
        }
    }
}
