package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

/**
 * b() returns the FrameLayout root. The constructor takes ten views positionally, and several of
 * them are LinearLayouts or TextViews. Swapping two arguments of the same type still compiles but
 * binds the wrong views.
 */
public final class BusinessContactDialogBinding implements ViewBinding {
    public final LinearLayout dataState;
    public final TextView emailTitle;
    public final ErrorStateView errorState;
    public final TextView phoneTitle;
    public final LinearLayout phoneContact;
    public final TextView phoneNumber;
    /**
     * Same type as the other LinearLayout fields, just written with its full name.
     */
    public final android.widget.LinearLayout emailContact;
    public final TextView title;
    public final TextView email;
    public final FrameLayout rootFrame;

    @Override
    public final View getRoot() { return rootFrame; }

    public BusinessContactDialogBinding(FrameLayout root_, LinearLayout content_layout,
                              TextView title_view, LinearLayout empty_layout,
                               TextView empty_text_view, ErrorStateView error_view,
                               LinearLayout loading_layout, TextView loading_text_view,
                               TextView footer_view, TextView retry_text_view) {
        this.rootFrame = root_;
        this.dataState = content_layout;
        this.email = title_view;
        this.emailContact = empty_layout;
        this.emailTitle = empty_text_view;
        this.errorState = error_view;
        this.phoneContact = loading_layout;
        this.phoneNumber = loading_text_view;
        this.phoneTitle = footer_view;
        this.title = retry_text_view;
    }

    /** Inflates business_contact_dialog and finds its views (written from BusinessContactDialog, which calls it). */
    public static BusinessContactDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.business_contact_dialog, parent, attach);
        return new BusinessContactDialogBinding((FrameLayout) view, view.findViewById(R.id.data_state), view.findViewById(R.id.email),
                view.findViewById(R.id.email_contact), view.findViewById(R.id.email_title), view.findViewById(R.id.error_state),
                view.findViewById(R.id.phone_contact), view.findViewById(R.id.phone_number), view.findViewById(R.id.phone_title),
                view.findViewById(R.id.title));
    }
}
