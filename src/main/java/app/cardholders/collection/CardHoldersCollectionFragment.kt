/*
 * Shows a list of card holders to choose from, and swaps between a loading panel and that list as
 * the shared login view model reports loading. The adapter is built once in onCreate. A tapped
 * holder goes to a CardHolderSelectedCoroutine launched in the view model's scope, not in this
 * fragment's. onViewCreated attaches the adapter, sets the translated title and loading text, and
 * collects the loading state and the holder list only while the view is started. The binding is
 * assembled by hand and fails at once if a required child view is absent.
 */
package app.cardholders.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cardholder.CardHolderViewType
import viewholder.ViewHolderFactory
import app.cardlogin.CardHolderSelectedCoroutine
import app.cardlogin.CardLoginViewModel
import app.contact.PersonContact
import app.crash.TitleHost
import app.databinding.CardHoldersCollectionBinding
import app.filter.FilterAdapter
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class CardHoldersCollectionFragment : ViewBindingFragment<CardHoldersCollectionBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * activityViewModels shares one view model instance with the host activity and its other
     * fragments.
     */
    private val viewModel: CardLoginViewModel by activityViewModels()

    @Inject
    lateinit var cardHoldersViewHolders: Map<CardHolderViewType, @JvmSuppressWildcards Provider<ViewHolderFactory>>

    private lateinit var adapter: FilterAdapter<PersonContact>

    private var listener: TitleHost? = null

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the host does not implement TitleHost. The
        // reference is cleared again in onDetach.
        listener = context as TitleHost
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate rather than per view, so the same adapter is reattached whenever the
        // view is recreated. cardHoldersViewHolders must already be injected at this point.
        adapter = FilterAdapter(cardHoldersViewHolders, lifecycleScope) { cardUser ->
            viewModel.viewModelScope.launch(block = CardHolderSelectedCoroutine(viewModel, cardUser))
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The title goes through the nullable listener, so it is skipped once onDetach has cleared
        // it.
        translate("t_user_selection") { s -> listener?.setTitle(s) }

        translate("registration.select_user.loading") { binding.loadingText.text = it }

        binding.cardholderCollection.adapter = adapter
        binding.cardholderCollection.layoutManager = LinearLayoutManager(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.isLoading.collect { isLoading ->
                        binding.cardholderCollection.visibility =
                            if (!isLoading) View.VISIBLE else View.GONE

                        // The two views always take opposite states: while loading only the
                        // loading layout shows, otherwise only the list.
                        binding.loadingLayout.visibility = if (!isLoading) View.GONE else View.VISIBLE
                    }
                }

                launch {
                    viewModel.cardUsersFlow.collect { cards ->
                        adapter.submitList(cards)
                    }
                }
            }
        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardHoldersCollectionBinding {
        // Inflated without a parent, so no layout params from the container are applied here.
        val view = inflater.inflate(R.layout.card_holders_fragment, null, false)
        // Look up each required child view; the id of the first missing one is reported
        var id = R.id.cardholder_collection
        val cardholderCollection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cardholder_collection)
        if (cardholderCollection != null) {
            id = R.id.loading_layout
            val loadingLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loading_layout)
            if (loadingLayout != null) {
                id = R.id.loading_text
                val loadingText = ViewBindings.findChildViewById<TextView>(view, R.id.loading_text)
                if (loadingText != null) {
                    return CardHoldersCollectionBinding(view as FrameLayout, cardholderCollection, loadingLayout, loadingText)
                }
            }
        }
        // id holds the last lookup attempted, so the message names the first missing view. For
        // example, it names loading_text when the list and the loading layout were both found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
