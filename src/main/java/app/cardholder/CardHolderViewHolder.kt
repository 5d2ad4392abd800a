/*
 * Fills one contact row with the full name, a masked phone and a masked email, and hides the phone
 * or email line when that value is missing. It then sets a throttled click listener that hands the
 * bound contact to the click function. The nested factory inflates the row layout and looks up
 * each required child view by id in a fixed order. It builds the binding only when all five are
 * found. The first missing view stops the lookup, and the exception names that view's resource.
 */
package app.cardholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.contact.PersonContact
import app.display.Formats
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import viewholder.ViewHolderFactory
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import ui.binding.CardHolderVerticalViewHolderBinding

class CardHolderViewHolder(
    val binding: CardHolderVerticalViewHolderBinding,
    val coroutineScope: CoroutineScope,
    val click: (PersonContact) -> Unit
) : ItemViewHolder<PersonContact>(binding.constraintLayout) {
    /**
     * A null item changes nothing, so the row keeps whatever an earlier bind put there.
     */
    override fun bind(item: PersonContact?, position: Int, imageScaler: ImageBinder) {
        item?.run {
            // Name and surname are joined by one space, e.g. "A" and "B" give "A B".
            binding.detail.text = "%s %s".format(name, surname)

            // The phone test is isNotEmpty, so a whitespace-only phone is still shown and masked.
            // The email test below is isNotBlank, so a whitespace-only email is hidden.
            if (phoneNumber.isNotEmpty()) {
                binding.subtitle.text = Formats.maskPhone(phoneNumber)
                // Visibility is set back to VISIBLE on every bind because a reused row may have
                // been hidden by an earlier item.
                binding.subtitle.visibility = View.VISIBLE
            } else {
                binding.subtitle.visibility = View.GONE
            }

            if (email.isNotBlank()) {
                if (email.isNotBlank()) {
                    binding.title.text = Formats.maskEmail(email)
                    binding.title.visibility = View.VISIBLE
                }
            } else {
                // An empty or blank email hides the title.
                binding.title.visibility = View.GONE
            }

            // The listener is replaced on each bind, so a click always carries the contact bound
            // last rather than one from an earlier item.
            itemView.setOnClickWithThrottle(coroutineScope, CardHolderClickHandler(this@CardHolderViewHolder, this))
        }
    }

    class CardHolderViewHolderFactory : ViewHolderFactory {
        /**
         * Each lookup below sets missingId first, so on failure it holds the first absent view in
         * this order: email, name, phone, image, divider.
         */
        override fun create(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            click: (PersonContact) -> Unit
        ): ItemViewHolder<PersonContact> {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_holder_vertical_view_holder, parent, false)
            var missingId = R.id.card_holder_email
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.card_holder_email)
            if (title != null) {
                missingId = R.id.card_holder_name
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.card_holder_name)
                if (subtitle != null) {
                    missingId = R.id.card_holder_phone
                    val detail = ViewBindings.findChildViewById<TextView>(view, R.id.card_holder_phone)
                    if (detail != null) {
                        missingId = R.id.imageView
                        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
                        if (image != null) {
                            missingId = R.id.view
                            val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                            if (divider != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root throws ClassCastException here.
                                val binding =
                                    CardHolderVerticalViewHolderBinding(view as ConstraintLayout, title, subtitle, detail, image, divider)

                                return CardHolderViewHolder(binding, coroutineScope, click)
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full "package:type/entry" name, which makes the message
            // point to the exact view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

}
