package app.evrevel.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.contact.ContactMedia
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import business.viewholder.ItemClickListener
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * The phone number and image are set on bind. The name and check icon follow flows launched once
 * in init, in the given scope.
 */
class SharedUserSelectableViewHolder(
    private val binding: SharedUserSelectableViewHolderBinding,
    coroutineScope: CoroutineScope,
    translator: TranslationSource,
    private val buttonClicked: (String) -> Unit,
    users: Flow<List<String>>?
) : ItemViewHolder<ContactMedia>(binding.root) {

    class SharedUserViewHolderFactory(
        private val translator: TranslationSource
    ) : ViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            searchBoxListener: Flow<List<String>>?,
            itemListener: ((String) -> Flow<Boolean>)?,
            buttonClicked: (String) -> Unit
        ): ItemViewHolder<ContactMedia> {
            // The view is not attached here. The parent attaches it.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.shared_user_selectable_view_holder, parent, false)
            // missingId always holds the view looked up last, so the error names the first view
            // not found.
            var missingId = R.id.check_button
            val checkButton = view.findViewById<ImageView>(R.id.check_button)
            if (checkButton != null) {
                missingId = R.id.phone_number
                val phoneNumber = view.findViewById<TextView>(R.id.phone_number)
                if (phoneNumber != null) {
                    missingId = R.id.user_image
                    val userImage = view.findViewById<ImageView>(R.id.user_image)
                    if (userImage != null) {
                        missingId = R.id.user_name
                        val userName = view.findViewById<TextView>(R.id.user_name)
                        if (userName != null) {
                            val binding = SharedUserSelectableViewHolderBinding(
                                view as ConstraintLayout,
                                checkButton,
                                phoneNumber,
                                userImage,
                                userName,
                            )
                            return SharedUserSelectableViewHolder(
                                binding, coroutineScope, translator, buttonClicked, searchBoxListener
                            )
                        }
                    }
                }
            }
            // Fails with the absent view's resource name rather than building a partial binding.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    /**
     * Null until the first bind. Both flows in init react to every change.
     */
    private val imageState = MutableStateFlow<ContactMedia?>(null)

    init {
        // Each new keyword list cancels the previous filter and filters again against the current
        // contact.
        val selectableFlow: Flow<List<String>>? = users?.transformLatest { keywords ->
            imageState.collect(SharedUserFilter(this, keywords))
        }
        // A non-empty result shows the filled check icon and an empty one shows the ellipse.
        // Nothing is launched when users is null.
        selectableFlow?.onEach { keywords ->
            if (keywords.isNotEmpty()) {
                binding.checkButton.setBackgroundResource(
                    R.drawable.ic_check_circle_filled
                )
            } else {
                binding.checkButton.setBackgroundResource(
                    R.drawable.ic_ellipse
                )
            }
        }?.launchIn(coroutineScope)

        // A new contact restarts the anonymous-owner translation. SearchTextFallback turns each
        // translation and the contact into the name text.
        imageState.filterNotNull().transformLatest<ContactMedia, CharSequence> { owner ->
            translator.streamTranslation("t_shopping_list_owner_anonym").collect(
                SearchTextFallback(this, owner)
            )
        }.onEach { keywords ->
            binding.userName.text = keywords
        }.launchIn(coroutineScope)
    }

    override fun bind(
        item: ContactMedia?,
        position: Int,
        imageScaler: ImageBinder
    ) {
        // A null item leaves the row unchanged. A non-null item of another type throws.
        val contact = item ?: return
        // This triggers the name and selection flows from init again.
        imageState.value = contact

        binding.phoneNumber.text = contact.phoneNumber

        val context = binding.root.context
        QuariRelGlide.loadPlaceholder(
            context,
            binding.userImage,
            contact.mediaItem,
            R.drawable.ic_anonymous
        )
        // The listener is replaced on every bind, so a click reports the contact currently shown.
        binding.root.setOnClickListener(
            ItemClickListener(
                holder = this,
                userClick = buttonClicked,
                contact = contact
            )
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
