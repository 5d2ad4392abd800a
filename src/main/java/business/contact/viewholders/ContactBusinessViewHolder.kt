/*
 * Shows one business as a card in a contact-picking list and reacts to several flows passed in
 * from outside. The init block launches every stream on the given scope when the holder is built.
 * Most of them wait on selectedBusinessState, which stays null until bind stores a business, and
 * flatMapLatest moves them to whichever business was bound last. bind fills the static texts, then
 * gives each clickable view a throttled action object that holds this holder and the business.
 * Factory inflates the layout, finds each required view, builds the binding and passes its own
 * translator and repository to every holder.
 */
package business.contact.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.business.repository.TemporaryBusinessRepository
import app.helpers.AppUtils
import scaling.ImageScalerProvider
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import app.ui.holder.BusinessViewholderContactBinding
import app.ui.holder.DateTimeInputBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.ui.widgets.chip.TextChip
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.Business
import ui.filter.FilterFactory

class ContactBusinessViewHolder(
    val binding: BusinessViewholderContactBinding,
    val scope: CoroutineScope,
    val tryToContactBusiness: Flow<List<Pair<String, String>>>,
    buttonLoading: Flow<Boolean>,
    val onClicked: (Business) -> Unit,
    val contactBusinessClicked: (Business, Calendar?) -> Unit,
    selectedBusinessId: Flow<String>,
    val translator: TranslationSource,
    val temporaryBusinessRepository: TemporaryBusinessRepository
) : BindableViewHolder<Business>(binding.root) {

    /**
     * Starts as null, so the filterNotNull streams stay idle until the first bind. Being a
     * StateFlow, setting a value equal to the current one does not re-emit, so binding the same
     * business again does not restart the open-status or contact-layout streams.
     */
    val selectedBusinessState = MutableStateFlow<Business?>(null)

    /**
     * Built from the same root as the main binding, so the date and time views must sit inside the
     * inflated card; construction fails with the missing view's resource name otherwise.
     */
    val dateTimeBinding: DateTimeInputBinding = binding.root.let { root ->
        // Looks up a view of the included date/time inputs or fails with its resource name
        fun <T : View> required(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        DateTimeInputBinding(
            root,
            required<TextView>(R.id.date_input),
            required<CardView>(R.id.date_input_card),
            required<TextView>(R.id.time_input),
            required<CardView>(R.id.time_input_card)
        )
    }

    /**
     * Nothing in this class assigns it; the action objects receive the holder itself and so can
     * reach it.
     */
    var selectedDate: Calendar? = null

    /**
     * These collectors live as long as scope, not as long as one bind, so a recycled holder keeps
     * the same collectors and only switches its inner flows.
     */
    init {
        //openState
        selectedBusinessState
            .filterNotNull()
            .flatMapLatest { business ->
                AppUtils.buildBusinessStatus(business, translator)
            }
            .onEach { openInfo ->
                val context = binding.root.context
                // The status background comes from openInfo.isOpen, and the opening text is shown
                // as built by AppUtils.buildBusinessStatus.
                binding.businessViewholderOpenedIndicator.setImageDrawable(
                    ContextCompat.getDrawable(context, AppUtils.getStatusBackground(openInfo.isOpen))
                )

                binding.businessViewholderOpeningOpen.text = openInfo.openTime
            }.launchIn(scope)

        //translations
        translator.downloadTranslations("t_contact", scope) { text ->
            binding.contactButton.setText(text)
        }
        // Each key's text comes back through a callback on scope and is written straight into its
        // view.
        translator.downloadTranslations("t_call", scope) { text ->
            binding.callButton.setText(text)
        }
        // The date and time inputs start with these prompt texts.
        translator.downloadTranslations("t_choose_date", scope) { text ->
            dateTimeBinding.dateInput.text = text
        }
        translator.downloadTranslations("t_choose_time", scope) { text ->
            dateTimeBinding.timeInput.text = text
        }

        //selectedLabel
        selectedBusinessId.flatMapLatest { selectedId ->
            selectedBusinessState.filterNotNull().flatMapLatest { selectedBusiness ->
                temporaryBusinessRepository.observeBusinesses().flatMapLatest { businessList ->
                    if (businessList.isEmpty()) {
                        // With no temporary businesses, the label is primary only when the
                        // externally selected id equals this business's id, and it is never
                        // secondary.
                        AppUtils.buildStatusLabel(selectedId == selectedBusiness.id, false, translator)
                    } else {
                        // With temporary businesses, selectedId is ignored: primary means the
                        // first entry's leftItems.p matches this id, and secondary means any
                        // entry's rightItems.p matches it. The nested flatMapLatest calls restart
                        // this chain on each new selected id, bound business or repository list.
                        val isPrimaryContact = businessList.first().leftItems.p == selectedBusiness.id
                        val isSecondaryContact = businessList.any { secondaryContact ->
                            secondaryContact.rightItems.p == selectedBusiness.id
                        }
                        AppUtils.buildStatusLabel(isPrimaryContact, isSecondaryContact, translator)
                    }
                }
            }
        }.onEach { label ->
            val selectedChip = binding.businessViewholderSelected
            // An inactive label hides the chip entirely; its colour and text are still updated.
            selectedChip.visibility = if (label.active) View.VISIBLE else View.GONE
            selectedChip.setColor(label.color)
            selectedChip.setText(label.text)
        }.launchIn(scope)

        //buttonLoading
        buttonLoading.onEach { loading ->
            binding.contactButton.setLoading(loading)
        }.launchIn(scope)

        //contactLayout
        selectedBusinessState
            .filterNotNull()
            .flatMapLatest { selectedBusinessItem ->
                tryToContactBusiness.map { contactBusinesses ->
                    contactBusinesses.any { contactBusiness ->
                        contactBusiness.first == selectedBusinessItem.id
                    }
                }
            }
            .onEach { hasContactBusiness ->
                val layout = binding.contactBusinessLayout
                // The layout is measured at exactly its parent's width with unbounded height to
                // get its natural height before it is shown. The height is then set to 1 so the
                // expansion starts from almost nothing instead of flashing at full size.
                if (hasContactBusiness) {
                    layout.measure(
                        View.MeasureSpec.makeMeasureSpec((layout.parent as View).width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val targetHeight = layout.measuredHeight

                    layout.layoutParams.height = 1
                    layout.visibility = View.VISIBLE

                    val animation = ExpandAnimation(layout, targetHeight)
                    val density = layout.context.resources.displayMetrics.density
                    // The duration is half the height in dp, in milliseconds. For example, 300 px
                    // at density 2.0 gives 150 dp and a 75 ms animation.
                    animation.duration = (targetHeight / density).toInt().toLong() / 2
                    layout.startAnimation(animation)
                } else {
                    // Collapsing uses the height from the last measure. If the layout was never
                    // measured here, this is 0, which gives a zero-length animation.
                    val initialHeight = layout.measuredHeight
                    val animation = CollapseAnimation(layout, initialHeight)
                    val density = layout.context.resources.displayMetrics.density
                    animation.duration = (initialHeight / density).toInt().toLong() / 2
                    layout.startAnimation(animation)
                }
            }.launchIn(scope)
    }

    /**
     * A null item returns early and leaves the previous business, texts and listeners in place.
     */
    override fun bind(item: Business?, imageBinder: ImageBinder) {
        val businessItem = item ?: return

        // This compares with equals against the previous value before it is overwritten, so an
        // equal but distinct instance counts as the same business.
        val sameBusiness = selectedBusinessState.value == businessItem
        selectedBusinessState.value = businessItem
        binding.callButton.setActive(true)
        binding.businessViewholderStoreName.text = businessItem.name
        binding.businessViewholderAddress.text = businessItem.address
        binding.businessViewholderPhone.text = businessItem.phone

        // A distance of exactly 0.0 hides the field. Otherwise the raw double is printed, for
        // example 1.5 becomes "1.5 km".
        if (businessItem.distance != 0.0) {
            binding.businessViewholderDistance.visibility = View.VISIBLE
            binding.businessViewholderDistance.text = String.format("%s %s", businessItem.distance, "km")
        } else {
            binding.businessViewholderDistance.visibility = View.GONE
        }
        // The layout is hidden whenever another business is bound; the contact-layout stream expands
        // it again when this business id appears in tryToContactBusiness.
        if (!sameBusiness) binding.contactBusinessLayout.visibility = View.GONE

        val context = binding.root.context
        // A null topPicture or url is passed as an empty string. Loading is scheduled once the
        // image view has been laid out.
        QuariRelGlide.scheduleLoadWhenLaidOut(context, binding.businessViewholderImage, R.attr.placeHolderBusiness, 10L, 10L, businessItem.topPicture?.url.orEmpty(), ImageScalerProvider.defaultScaling())

        // The call button only appears when a phone number is present, although setActive(true) is
        // applied on every bind.
        if (businessItem.phone.isEmpty()) {
            binding.callButton.visibility = View.GONE
        } else {
            binding.callButton.visibility = View.VISIBLE
        }

        // Listeners are replaced on every bind so each action captures the business that is
        // currently bound. Taps are throttled through scope.
        binding.callButton.setOnClickWithThrottle(scope, DialPhoneAction(businessItem, this))
        binding.contactButton.setOnClickWithThrottle(scope, SubmitSelectionAction(this, businessItem))
        binding.root.setOnClickWithThrottle(scope, RemoveItemAction(this, businessItem))
        dateTimeBinding.dateInputCard.setOnClickWithThrottle(scope, OpenDatePickerAction(this))
        dateTimeBinding.timeInputCard.setOnClickWithThrottle(scope, OpenTimePickerAction(this))
    }

    /**
     * Holds the translator and repository that every holder it creates shares.
     */
    class Factory(val translator: TranslationSource, val temporaryBusinessRepository: TemporaryBusinessRepository) : FilterFactory {

        override fun createPicker(
            parent: ViewGroup,
            scope: CoroutineScope,
            processor: Flow<List<Pair<String, String>>>,
            markSelectedItem: Flow<String>,
            buttonState: Flow<Boolean>,
            onClicked: (Business) -> Unit,
            contactBusinessClicked: (Business, Calendar?) -> Unit
        ): BindableViewHolder<Business> {
            // attachToRoot is false because the list attaches the view itself, and parent is
            // passed only so the layout params resolve.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.business_view_holder_contact, parent, false)

            // Looks up a view of the inflated layout or fails with its resource name
            fun <T : View> required(id: Int): T =
                view.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val address = required<TextView>(R.id.business_viewholder_address)
            // The address and phone icons are looked up only to check they exist; the results are
            // not kept.
            required<ImageView>(R.id.business_viewholder_address_image)
            val distance = required<TextView>(R.id.business_viewholder_distance)
            val image = required<ShapeableImageView>(R.id.business_viewholder_image)
            val openedIndicator = required<ImageView>(R.id.business_viewholder_opened_indicator)
            val openingOpen = required<TextView>(R.id.business_viewholder_opening_open)
            val phone = required<TextView>(R.id.business_viewholder_phone)
            required<ImageView>(R.id.business_viewholder_phone_image)
            val selected = required<TextChip>(R.id.business_viewholder_selected)
            val storeName = required<TextView>(R.id.business_viewholder_store_name)
            val callButton = required<QuariRelButton>(R.id.callButton)
            val contactBusinessLayout = required<LinearLayout>(R.id.contact_business_layout)
            val contactButton = required<QuariRelButton>(R.id.contactButton)

            // The layout's root must be a MaterialCardView, or this cast throws.
            val binding = BusinessViewholderContactBinding(
                view as MaterialCardView,
                address,
                distance,
                image,
                openedIndicator,
                openingOpen,
                phone,
                selected,
                storeName,
                callButton,
                contactBusinessLayout,
                contactButton
            )
            // processor becomes tryToContactBusiness, buttonState becomes buttonLoading and
            // markSelectedItem becomes selectedBusinessId; the holder's constructor lists them in
            // a different order from this method.
            return ContactBusinessViewHolder(
                binding,
                scope,
                processor,
                buttonState,
                onClicked,
                contactBusinessClicked,
                markSelectedItem,
                translator,
                temporaryBusinessRepository
            )
        }
    }
}
