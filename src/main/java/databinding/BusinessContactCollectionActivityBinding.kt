package databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

/**
 * Binding of the stores to contact (business_contact_collection_activity): the search field and the
 * toolbar above the list's container (written from BusinessContactCollectionActivity, which builds
 * it: the class was missing).
 */
class BusinessContactCollectionActivityBinding(
    val root: LinearLayout,
    val businessContactCollectionSearch: EditText,
    val businessContactCollectionToolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = root
}
