package qj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.mojemetrosk.R;

/**
 * Binding of scan_card_fragment, the card log-in's scanning step: the scan panel with its help,
 * torch and hand-entry link, the panel shown while the camera is refused, and the waiting panel
 * (written from its caller, ScanCardFragment: the class was missing).
 */
public final class ScanCardFragmentBinding implements ViewBinding {

    public final FrameLayout root;
    public final View cardScanLayout;
    public final TextView scanHelp;
    public final TextView cardScan;
    public final TextView scanOr;
    public final TextView cardEnterManually;
    public final CompoundButton flashlightIcon;
    public final TextView flashlightText;
    public final View permissionsDeniedLayout;
    public final TextView permissionsDeniedTitle;
    public final TextView permissionsDeniedDescription;
    public final Button requestPermissions;
    public final TextView permissionDeniedScanOr;
    public final TextView permissionsDeniedCardEnterManually;
    public final View waitingBeforeScan;
    public final TextView waitingText;

    public ScanCardFragmentBinding(FrameLayout root, View cardScanLayout, TextView scanHelp, TextView cardScan, TextView scanOr,
            TextView cardEnterManually, CompoundButton flashlightIcon, TextView flashlightText, View permissionsDeniedLayout,
            TextView permissionsDeniedTitle, TextView permissionsDeniedDescription, Button requestPermissions,
            TextView permissionDeniedScanOr, TextView permissionsDeniedCardEnterManually, View waitingBeforeScan, TextView waitingText) {
        this.root = root;
        this.cardScanLayout = cardScanLayout;
        this.scanHelp = scanHelp;
        this.cardScan = cardScan;
        this.scanOr = scanOr;
        this.cardEnterManually = cardEnterManually;
        this.flashlightIcon = flashlightIcon;
        this.flashlightText = flashlightText;
        this.permissionsDeniedLayout = permissionsDeniedLayout;
        this.permissionsDeniedTitle = permissionsDeniedTitle;
        this.permissionsDeniedDescription = permissionsDeniedDescription;
        this.requestPermissions = requestPermissions;
        this.permissionDeniedScanOr = permissionDeniedScanOr;
        this.permissionsDeniedCardEnterManually = permissionsDeniedCardEnterManually;
        this.waitingBeforeScan = waitingBeforeScan;
        this.waitingText = waitingText;
    }

    public static ScanCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.scan_card_fragment, parent, attachToParent);
        return new ScanCardFragmentBinding((FrameLayout) view, view.findViewById(R.id.card_scan_layout), view.findViewById(R.id.scan_help),
                view.findViewById(R.id.card_scan), view.findViewById(R.id.scan_or), view.findViewById(R.id.card_enter_manually),
                view.findViewById(R.id.flashlight_icon), view.findViewById(R.id.flashlight_text), view.findViewById(R.id.permissions_denied_layout),
                view.findViewById(R.id.permissions_denied_title), view.findViewById(R.id.permissions_denied_description),
                view.findViewById(R.id.request_permissions), view.findViewById(R.id.permission_denied_scan_or),
                view.findViewById(R.id.permissions_denied_card_enter_manually), view.findViewById(R.id.waiting_before_scan),
                view.findViewById(R.id.waiting_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
