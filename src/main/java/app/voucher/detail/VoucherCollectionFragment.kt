/*
 * Shows a paged list of voucher movement records and shares its view model with the host activity.
 * The paging base class gets the adapter, layout manager and view model through the three
 * overrides. The adapter is built in onAttach from the injected view holder factory, so that
 * factory must be set before attach. While the view is started, a title pair from the view model
 * is shown with its second part bold and themed.
 */
package app.voucher.detail

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.evrevel.model2.TransSystemRecord
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import voucher.viewholder.VoucherMovementViewHolder

class VoucherCollectionFragment : PagingFragment<TransSystemRecord>() {

    init {
        setLinearSpacing(0f, 0f, 0f, 16f)
        hasPendingLoad = true
        loadingPageCount(R.layout.voucher_movement_viewholder_loading)
    }

    private val viewModel: VoucherMovementsViewModel by activityViewModels()

    /**
     * Must be assigned before onAttach, because reading an unset lateinit property throws.
     */
    lateinit var voucherViewHolder: VoucherMovementViewHolder.Factory

    private lateinit var adapter: VoucherMovementAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        adapter = VoucherMovementAdapter(voucherViewHolder)
    }

    override fun onStart() {
        super.onStart()

        updateSpacing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null titles are skipped, and repeatOnLifecycle stops collecting below STARTED
                // and starts again on return.
                viewModel.movementsTitle.filterNotNull().collect { (xValue, yValue) ->
                    val textContent = "$xValue $yValue"

                    // Skips the first part and the joining space: "Movements 12" gives a span from
                    // 10 to 12, covering only "12".
                    val startRange = xValue.length + 1

                    val styleSpan = StyleSpan(Typeface.BOLD)
                    val typedArray = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.onBackgroundH))
                    // Falls back to 0 when the theme does not resolve the attribute, and the typed
                    // array is recycled right after the read.
                    val color = typedArray.getColor(0, 0)
                    typedArray.recycle()
                    val colorSpan = ForegroundColorSpan(color)
                    val spannableString = SpannableStringBuilder(textContent).apply {
                        setSpan(styleSpan, startRange, textContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(colorSpan, startRange, textContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // The text is blank only when both parts are empty or whitespace, and then the
                    // title keeps its previous state.
                    if (spannableString.isNotBlank()) {
                        showsCollectionTitle = true
                        binding.titleText.run {
                            visibility = View.VISIBLE
                            text = spannableString
                        }
                    }
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<TransSystemRecord> {
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getViewModel(): PagingViewModel<TransSystemRecord, *> {
        return viewModel
    }

    companion object
}
