/*
 * Renders a PlaceEntity as a claim row in a recycler list. The nested Factory inflates the row
 * layout, checks that five required TextViews exist and wraps them in a holder, whose init starts
 * three collectors in the supplied scope. bind only pushes the entity into a state flow, which a
 * collector formats with the current language. The icon and detail texts come from translations
 * that do not depend on the bound entity.
 */
package ui.claim.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.availability.getKey as getPriceTaxTypeKey
import app.display.Formats
import app.image.ImageBinder
import app.model3.PlaceEntity
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.binding.RowBinding

class ClaimVerticalViewHolder(binding: RowBinding,
                              scope:CoroutineScope,
                              translatorManager: TranslationSource,
                              appStateRepository: AppRepository):BindableViewHolder<PlaceEntity>(binding.root){

    /**
     * Latest bound entity. It starts null so the render collector waits, and as a StateFlow it
     * does not re-emit a value equal to the current one.
     */
    private val claimState = MutableStateFlow<PlaceEntity?>(null)
    class Factory(
        private val translatorManager:TranslationSource,
        private val appStateRepository:AppRepository
    ): ViewHolderFactory<PlaceEntity> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (PlaceEntity) -> Unit
        ): BindableViewHolder<PlaceEntity> {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed only for layout params and the view is not attached. The
            // required views are then resolved in order, stopping at the first one that is
            // missing.
            val v= inflater.inflate(R.layout.claim_vertical_view_holder, parent, false)
            // Tracks the view id that was not found, for the error message
            var missingId = R.id.claim_viewholder_amount
            val amount = ViewBindings.findChildViewById(v, R.id.claim_viewholder_amount) as TextView?
            if (amount != null) {
                missingId = R.id.claim_viewholder_amount_type
                val amountType = ViewBindings.findChildViewById(v, R.id.claim_viewholder_amount_type) as TextView?
                if (amountType != null) {
                    missingId = R.id.claim_viewholder_claim_id
                    val claimId = ViewBindings.findChildViewById(v, R.id.claim_viewholder_claim_id) as TextView?
                    if (claimId != null) {
                        missingId = R.id.claim_viewholder_claim_title
                        val claimTitle = ViewBindings.findChildViewById(v, R.id.claim_viewholder_claim_title) as TextView?
                        if (claimTitle != null) {
                            missingId = R.id.claim_viewholder_date
                            val date = ViewBindings.findChildViewById(v, R.id.claim_viewholder_date) as TextView?
                            if (date != null) {
                                val binding = RowBinding(v as FrameLayout, amount, amountType, claimId, claimTitle, date, 2)
                                return ClaimVerticalViewHolder(binding, scope,translatorManager,appStateRepository)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed, and missingId names that view; e.g. amount found
            // but amountType null leaves claim_viewholder_amount_type, which goes into the
            // exception message.
            val resourceName = v.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    init {
        // flatMapLatest cancels the language collection for the previous entity when a new one is
        // bound, so a language change re-renders only the current entity; e.g. bind(A) then
        // bind(B) leaves only B's texts updating.
        claimState.filterNotNull()
            .flatMapLatest { model ->
                appStateRepository.observeLanguage()
                    .onEach { lang ->
                        with(binding) {
                            title.text = Formats.formatCurrency(model.latitude, lang)
                            (subtitle as TextView).text = model.rating.toString()
                            (divider as TextView).text = Formats.formatDate(model.secondaryId)
                        }
                    }
            }
            .launchIn(scope)



        // Sets the icon text from the translation fetched for the t_claim key, through a callback
        // run in the same scope.
        translatorManager.downloadTranslations(
            "t_claim",
            scope
        ) { icon: String ->

            (binding.icon as TextView).text = icon
        }
        // Independent of the bound entity: null tax modes are skipped, and each new mode switches
        // to streaming the translation for its key, replacing the previous stream.
        appStateRepository.observeTaxMode().filterNotNull()
            .flatMapLatest {taxMode->
                translatorManager.streamTranslation(getPriceTaxTypeKey(taxMode))
            }
            .onEach { (binding.detail as TextView).text = it }
            .launchIn(scope)
    }
    override fun bind(identifiable: PlaceEntity?, imageScaler: ImageBinder) {
        // A null item is ignored, so the row keeps showing the previously bound entity.
        if (identifiable != null) {
            claimState.value = identifiable
        }
    }
}
