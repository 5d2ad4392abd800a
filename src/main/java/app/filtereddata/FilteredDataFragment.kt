package app.filtereddata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.catalog2.ArticleEntity
import app.cip.categories.CipViewModel
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch

/**
 * The CIP screen's articles of the selected categories (CipViewModel.filteredDeals), one row each with
 * the article's name and its customer price (written from its caller, the CIP screen's FragmentSwitcher).
 */
class FilteredDataFragment : ViewBindingFragment<FilteredDataFragment.Binding>() {

    class Binding(val list: RecyclerView) : ViewBinding {
        override fun getRoot(): View = list
    }

    private val viewModel: CipViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        Binding(inflater.inflate(R.layout.filtered_data_fragment, container, false) as RecyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = Adapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filteredDeals.collect { adapter.submit(it) }
            }
        }
    }

    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var articles: List<ArticleEntity> = emptyList()

        fun submit(list: List<ArticleEntity>) {
            articles = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = articles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val article = articles[position]
            (holder.itemView as TextView).text = "${article.details?.name ?: article.articleId}  ${article.unitTax}"
        }
    }
}
