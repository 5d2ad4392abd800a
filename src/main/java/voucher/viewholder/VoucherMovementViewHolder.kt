/*
 * Shows one voucher movement record as a list row, with a factory that builds the row's view and
 * binding. The factory inflates the layout, checks that each child view exists and hands the
 * binding to a new view holder. Each bind call pushes the record into a state flow. Two flows,
 * started once in init on the given scope, turn that record into the formatted amount and the
 * translated type label. The bind call itself sets the name, date, colours and icon directly.
 */
package voucher.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.display.Formats
import app.display.ThemeUtils
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.repository2.AppRepository
import app.evrevel.model2.TransSystemRecord
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import databinding.VoucherMovementBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The scope passed in decides how long the two flows in init stay active; they are launched once
 * per holder, not once per bind.
 */
class VoucherMovementViewHolder(
    private val binding: VoucherMovementBinding,
    scope: CoroutineScope,
    translatorManager: TranslationSource,
    appStateRepository: AppRepository
) :
    BindableViewHolder<TransSystemRecord>(binding.root) {
    /**
     * Starts as null, so filterNotNull holds back both flows until the first bind. As a StateFlow,
     * it does not emit again when bind passes a record equal to the current one.
     */
    private val amountState = MutableStateFlow<TransSystemRecord?>(null)

    /**
     * flatMapLatest cancels the inner flow for the old record when a new one arrives, so a
     * recycled row never gets late text from the record it showed before.
     */
    init {
        amountState
            .filterNotNull()
            .flatMapLatest { record ->
                val language = appStateRepository.observeLanguage()
                // Re-formats the ratio each time the observed language emits, so the amount
                // follows language changes without a new bind.
                language
                    .map { Formats.formatCurrency(record.ratio, it) }
            }
            .onEach { binding.movementAmount.text = it }
            .launchIn(scope)

        // Uses the same transSystem codes as the colour switch in bind ("A" spent, "K" correction,
        // anything else credited); the two switches must be changed together.
        amountState
            .filterNotNull()
            .flatMapLatest { record ->
                when (record.transSystem) {
                    "K" -> translatorManager.streamTranslation("t_correction")
                    "A" -> translatorManager.streamTranslation("t_spent")
                    else -> translatorManager.streamTranslation("t_credited")
                }
            }
            .onEach { binding.movementTypeText.text = it }
            .launchIn(scope)
    }

    /**
     * A null item returns without touching any view, so the row keeps whatever it showed before.
     */
    override fun bind(item: TransSystemRecord?, imageScaler: ImageBinder) {
        item?.let { record ->
            amountState.value = record
            binding.movementName.text = record.note
            // The date text is formatted from record.parentId.
            binding.movementDate.text =
                if (record.note.isNullOrBlank() || record.note == "undefined")
                    Formats.formatDate(record.parentId)
                else
                    Formats.formatDate(record.parentId).toString()

            // Each branch sets the same five view properties, so a recycled row never keeps the
            // colour or icon of its previous record.
            when (record.transSystem) {
                "A" -> {
                    // For "A", the badge theme colour tints the label, the amount and a down
                    // arrow. SRC_IN keeps only the icon's shape and paints it in that colour.
                    val color = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.badge)
                    binding.movementTypeText.setTextColor(color)
                    binding.movementAmount.setTextColor(color)
                    binding.movementTypeImage.setImageResource(R.drawable.ic_baseline_arrow_down)
                    binding.movementTypeImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    binding.movementTypeImage.setBackgroundColor(Color.TRANSPARENT)
                }

                "K" -> {
                    val color = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.secondary)
                    binding.movementTypeText.setTextColor(color)
                    binding.movementAmount.setTextColor(color)
                    binding.movementTypeImage.setImageResource(R.drawable.ic_baseline_plus_minus)
                    binding.movementTypeImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    binding.movementTypeImage.setBackgroundColor(Color.TRANSPARENT)
                }

                else -> {
                    val color = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.onSurfaceH)
                    binding.movementTypeText.setTextColor(color)
                    binding.movementAmount.setTextColor(color)
                    binding.movementTypeImage.setImageResource(R.drawable.ic_baseline_arrow_up)
                    binding.movementTypeImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    binding.movementTypeImage.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // Set on every bind, so the icon shows even when the layout or an earlier use hid it.
            binding.movementTypeImage.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the translation source and repository that every holder it creates receives.
     */
    class Factory(
        private val translatorManager: TranslationSource,
        private val appStateRepository: AppRepository
    ) : ViewHolderFactory<TransSystemRecord> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (TransSystemRecord) -> Unit
        ): BindableViewHolder<TransSystemRecord> {
            // Passing false for attachToRoot leaves attaching the row to the list's parent.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.voucher_movement_viewholder,
                parent, false
            )
            // Looks up each child view in turn; the ID of the first missing one is reported
            var missingId = R.id.divider
            val divider: View? = ViewBindings.findChildViewById(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.movement_amount
                val movementAmount: TextView? = ViewBindings.findChildViewById(view, R.id.movement_amount)
                if (movementAmount != null) {
                    missingId = R.id.movement_date
                    val movementDate: TextView? = ViewBindings.findChildViewById(view, R.id.movement_date)
                    if (movementDate != null) {
                        missingId = R.id.movement_name
                        val movementName: TextView? = ViewBindings.findChildViewById(view, R.id.movement_name)
                        if (movementName != null) {
                            missingId = R.id.movement_type_image
                            val movementTypeImage: ImageView? = ViewBindings.findChildViewById(view, R.id.movement_type_image)
                            if (movementTypeImage != null) {
                                missingId = R.id.movement_type_text
                                val movementTypeText: TextView? = ViewBindings.findChildViewById(view, R.id.movement_type_text)
                                if (movementTypeText != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // fails this cast with a ClassCastException.
                                    val binding = VoucherMovementBinding(
                                        view as ConstraintLayout,
                                        divider,
                                        movementAmount,
                                        movementDate,
                                        movementName,
                                        movementTypeImage,
                                        movementTypeText
                                    )
                                    return VoucherMovementViewHolder(binding, scope, translatorManager, appStateRepository)
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup returned null. missingId holds the ID set just before
            // that lookup: if movement_date is absent, the message names movement_date.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
