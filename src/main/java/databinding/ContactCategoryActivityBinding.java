package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout contact_category_activity (written from ContactCategoryActivity and the
 * observers of app.contacts.category, which read it: the class was missing).
 */
public final class ContactCategoryActivityBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarWithHomeBinding toolbarWithHomeLayout;
    @NonNull
    public final EditText filterSearch;
    @NonNull
    public final FragmentContainerView contactCategoryBusinessSelector;
    @NonNull
    public final FragmentContainerView contactCategoryContainer;
    @NonNull
    public final LinearLayout showContactsButton;
    @NonNull
    public final TextView contactsTextView;

    private ContactCategoryActivityBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.toolbarWithHomeLayout = new ToolbarWithHomeBinding(rootView.<Toolbar>requireViewById(R.id.toolbar_with_home),
                rootView.requireViewById(R.id.toolbar_back_button), rootView.requireViewById(R.id.toolbar_title),
                rootView.requireViewById(R.id.toolbar_home_button));
        this.filterSearch = rootView.requireViewById(R.id.filter_search);
        this.contactCategoryBusinessSelector = rootView.requireViewById(R.id.contact_category_business_selector);
        this.contactCategoryContainer = rootView.requireViewById(R.id.contact_category_container);
        this.showContactsButton = rootView.requireViewById(R.id.show_contacts_button);
        this.contactsTextView = rootView.requireViewById(R.id.contacts_text_view);
    }

    @NonNull
    public static ContactCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new ContactCategoryActivityBinding(inflater.inflate(R.layout.contact_category_activity, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
