/*
 * A frame layout that serves as a ContentItem and holds three titled string collections inflated
 * from tableview_contact_individual. Each title is stored in a property with a private setter, and
 * the matching set method updates both that property and the view in the binding, so the two stay
 * in step. The binding is built while the view is constructed and throws at once if any of the
 * three child views is missing. The ContentItem methods report a fixed type, always report
 * content, return this view itself, and read position and tab title from two mutable fields.
 */
package app.employeeprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.content.ContentItem
import app.ui.holder.MultiRowBinding
import com.quarirel.customviews.simpleStringCollectionWithTitle.SimpleStringCollectionWithTitleView
import com.quarirel.mojemetrosk.R

class ContactIndividualView(context: Context
): FrameLayout(context, null, 0), ContentItem {

    var businessTitle: String = "Prodejny"
        private set

    var emailTitle: String = "Emailov\u00e9 adresy"
        private set

    var phoneNumberTitle: String = "Telefonn\u00ed \u010d\u00edsla"
        private set

    /**
     * Stores the text, then casts the binding's `day` field to
     * SimpleStringCollectionWithTitleView, which throws ClassCastException if that field holds
     * another type.
     */
    fun setBusinessTitle(text: String) {
        businessTitle = text
        (binding.day as SimpleStringCollectionWithTitleView).setTitle(text)
    }

    fun setEmailTitle(text: String) {
        emailTitle = text
        (binding.openingTime as SimpleStringCollectionWithTitleView).setTitle(text)
    }

    fun setPhoneNumberTitle(text: String) {
        phoneNumberTitle = text
        (binding.selectedIndicator as SimpleStringCollectionWithTitleView).setTitle(text)
    }

    /**
     * getPosition returns this value, 3 unless a caller changes it.
     */
    var positionInPageView: Int = 3

    /**
     * getTitle returns this value, empty unless a caller sets it.
     */
    var tabTitle: String = ""

    // Inflates the layout into this view and binds the business, e-mail and phone collections
    val binding: MultiRowBinding = run {
        // The view is inflated without being attached to the parent, and the next line adds it as
        // this view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.tableview_contact_individual, this, false)
        addView(view)
        // Before each lookup, `id` is set to the view being searched for, so the error names the
        // first missing view; if the e-mail view is absent, the message names
        // contactIndividualEmail.
        var id = R.id.contactIndividualBusiness
        val business = ViewBindings.findChildViewById<SimpleStringCollectionWithTitleView>(view, R.id.contactIndividualBusiness)
        if (business != null) {
            id = R.id.contactIndividualEmail
            val email = ViewBindings.findChildViewById<SimpleStringCollectionWithTitleView>(view, R.id.contactIndividualEmail)
            if (email != null) {
                id = R.id.contactIndividualPhones
                val phones = ViewBindings.findChildViewById<SimpleStringCollectionWithTitleView>(view, R.id.contactIndividualPhones)
                if (phones != null) {
                    // The layout root is cast to LinearLayout and throws if the root is of another
                    // type.
                    return@run MultiRowBinding(view as LinearLayout, business, email, phones, 6)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Fixed type 0 for every instance.
     */
    override fun getType(): Int = 0


    override fun hasContent(): Boolean {
        return true
    }

    override fun getContent(): View {
        return this
    }

    override fun getPosition(): Int {
        return positionInPageView
    }

    override fun getTitle(): String {
        return tabTitle
    }
}
