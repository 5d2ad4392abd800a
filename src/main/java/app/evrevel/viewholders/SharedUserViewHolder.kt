/*
 * Shows one shared contact in a list row with phone number, avatar, name and a remove button. Each
 * bound item is pushed into a state flow. Two collectors started at construction in the given
 * scope react to it: one toggles the remove button from a per-contact favorite flow, and the other
 * writes the name or an anonymous translation. The nested factory inflates the row layout, checks
 * each required child view in turn, and throws naming the first one that is missing.
 */
package app.evrevel.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.contact.ContactMedia
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SharedUserViewHolder (private val binding: SharedUserViewHolderBinding,
                            private val coroutineScope: CoroutineScope,
                            translator: TranslationSource,
                            favoriteFlowProvider: ((String) -> Flow<Boolean>)?,
                            private val buttonClicked: ((String)-> Unit)): ItemViewHolder<ContactMedia>(binding.root) {

    /**
     * Holds the last bound contact. It starts as null, and filterNotNull keeps both collectors
     * idle until bind sets a value.
     */
    private val userState = MutableStateFlow<ContactMedia?>(null)

    init {
        // flatMapLatest drops the previous contact's favorite flow when a new contact is bound.
        // Without a provider, flowOf(false) keeps the button hidden.
        val itemFavoriteFlow = userState.filterNotNull().flatMapLatest { contactMedia ->
            favoriteFlowProvider?.invoke(contactMedia.contactId) ?: flowOf(false)
        }

        // This collection lasts as long as coroutineScope, not as long as a single binding.
        itemFavoriteFlow.onEach { isFavorite ->
            binding.removeButton.isVisible = isFavorite
        }.launchIn(coroutineScope)

        // Shows the user's name, or the anonymous-owner translation when the name is empty
        userState.filterNotNull().flatMapLatest { contactMedia ->
            translator.streamTranslation("t_shopping_list_owner_anonym").map { textWho -> contactMedia.name.ifEmpty { textWho } }
        }.onEach {
            binding.userName.text = it
        }.launchIn(coroutineScope)
    }

    /**
     * A null item returns early and leaves the row showing the previous contact.
     */
    override fun bind(item: ContactMedia?, position: Int, imageScaler: ImageBinder) {
        item ?: return
        // Setting the state flow drives both init collectors. StateFlow ignores an equal value, so
        // rebinding the same contact does not restart them.
        userState.value = item
        binding.phoneNumber.text = item.phoneNumber

        QuariRelGlide.loadPlaceholder(
            context = binding.root.context,
            imageView = binding.userImage,
            media = item.mediaItem,
            placeHolderRes = R.drawable.ic_anonymous,
        )
        // The throttled listener is set again on each bind, so a click reports the current
        // contact's id.
        binding.removeButton.setOnClickWithThrottle(coroutineScope) {
            buttonClicked.invoke(item.contactId)
        }
    }

    class SharedUserViewHolderFactory(private val translator: TranslationSource): ViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            favorites: Flow<List<String>>?,
            favoriteFlowProvider: ((String) -> Flow<Boolean>)?,
            buttonClicked: ((String)-> Unit)
        ): ItemViewHolder<ContactMedia> {
            // The view is inflated without being attached to the parent.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.shared_user_view_holder, parent, false)
            // Looks up every view of the layout and fails on the first one that is missing
            var missingViewId = R.id.phone_number
            // missingViewId is set before each lookup so the thrown message names the view that
            // was not found.
            val phoneNumber = ViewBindings.findChildViewById(view, R.id.phone_number) as TextView?
            if (phoneNumber != null) {
                missingViewId = R.id.remove_button
                val removeButton = ViewBindings.findChildViewById(view, R.id.remove_button) as ImageView?
                if (removeButton != null) {
                    missingViewId = R.id.user_image
                    val userImage = ViewBindings.findChildViewById(view, R.id.user_image) as ImageView?
                    if (userImage != null) {
                        missingViewId = R.id.user_name
                        val userName = ViewBindings.findChildViewById(view, R.id.user_name) as TextView?
                        if (userName != null) {
                            val binding = SharedUserViewHolderBinding(
                                view as ConstraintLayout,
                                phoneNumber,
                                removeButton,
                                userImage,
                                userName,
                            )

                            return SharedUserViewHolder(binding, coroutineScope, translator, favoriteFlowProvider, buttonClicked)
                        }
                    }
                }
            }
            // Reached when any lookup returns null. The id is turned into its resource name for
            // the message.
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
