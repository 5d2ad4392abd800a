/*
 * Shows one MediaSelection as a contact row with a name, a position text and optional email and
 * phone actions. The nested factory inflates the row layout and builds the holder, passing in the
 * scope and three click callbacks. bind later attaches these callbacks as throttled listeners to
 * the whole row, the email view and the phone view.
 */
package app.contacts.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media5.MediaSelection
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import ui.binding.ContactVerticalViewHolderBinding
import ui.itemfactory.ItemViewFactory

class ContactVerticalViewHolder(
    private val binding: ContactVerticalViewHolderBinding,
    private val scope: CoroutineScope,
    private val onClicked: (MediaSelection) -> Unit,
    private val onEmailClicked: (MediaSelection) -> Unit,
    private val onPhoneClicked: (MediaSelection) -> Unit
) : BindableViewHolder<MediaSelection>(binding.root) {

    override fun bind(
        value: MediaSelection?,
        imageScaler: ImageBinder
    ) {
        value?.let {
            // Name and surname are joined with a single space.
            binding.personName.text = String.format("%s %s", it.name, it.surname)

            binding.personPosition.text = it.shortDescription

            // The email view is shown only when keywords is non-empty. Both branches set
            // visibility, so a reused holder does not keep the previous row's state.
            if (it.keywords.isEmpty()) {
                binding.personEmail.visibility = View.GONE
            } else {
                binding.personEmail.visibility = View.VISIBLE
            }

            // The phone view follows the same rule, driven by categories.
            if (it.categories.isEmpty()) {
                binding.personPhone.visibility = View.GONE
            } else {
                binding.personPhone.visibility = View.VISIBLE
            }

            // Each callback receives the selection captured in this bind call.
            setOnClickWithThrottle(binding.root, scope) {
                onClicked(it)
            }
            setOnClickWithThrottle(binding.personEmail, scope) {
                onEmailClicked(it)
            }
            setOnClickWithThrottle(binding.personPhone, scope) {
                onPhoneClicked(it)
            }
        }
    }

    class ContactViewHolderFactory : ItemViewFactory {
        override fun create(
            viewGroup: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaSelection) -> Unit,
            onEmailClicked: (MediaSelection) -> Unit,
            onPhoneClicked: (MediaSelection) -> Unit
        ): BindableViewHolder<MediaSelection> {
            // The view is inflated with the parent for its layout params but is not attached,
            // leaving attachment to whoever uses the holder.
            val itemView =
                LayoutInflater.from(viewGroup.context)
                    .inflate(
                        R.layout.contact_vertical_view_holder,
                        viewGroup,
                        false
                    )

            return ContactVerticalViewHolderBinding.bind(itemView).let {
                ContactVerticalViewHolder(
                    binding = it,
                    scope = scope,
                    onClicked = onClicked,
                    onEmailClicked = onEmailClicked,
                    onPhoneClicked = onPhoneClicked
                )
            }
        }
    }

}
