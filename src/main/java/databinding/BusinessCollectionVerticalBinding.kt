package databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

/**
 * Binding of the stores' list (business_collection_vertical_activity): the search field and the
 * toolbar above the list's container (written from BusinessCollectionVerticalActivity, which builds
 * it: the class was missing).
 */
class BusinessCollectionVerticalBinding(
    val root: LinearLayout,
    val businessCollectionVerticalSearch: EditText,
    val businessCollectionVerticalToolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = root
}
