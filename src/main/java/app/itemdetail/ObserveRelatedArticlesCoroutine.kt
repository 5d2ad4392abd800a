/*
 * Collects selectedTextFlow. For each share id emitted, it replaces the content of the
 * relative_article_collection container with a new RelatedArticlesFragment whose arguments hold
 * that id under "SHARE_ID".
 */
package app.itemdetail

import android.os.Bundle
import app.relatedarticles.RelatedArticlesFragment
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class ObserveRelatedArticlesCoroutine(private val fragment: ItemDetailFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.selectedTextFlow.collect(RelatedArticlesCollector(fragment))
    }

    class RelatedArticlesCollector(private val fragment: ItemDetailFragment) : FlowCollector<String> {
        override suspend fun emit(shareId: String) {
            var localRelatedArticlesFragment =
                fragment.childFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putString("SHARE_ID", shareId)
            val relatedArticlesFragment = RelatedArticlesFragment()
            relatedArticlesFragment.arguments = bundle
            // replace removes the fragment already in the container, so only the fragment for the
            // latest id stays; commit schedules the transaction instead of running it at once.
            localRelatedArticlesFragment.replace(
                R.id.relative_article_collection,
                relatedArticlesFragment,
            )
            localRelatedArticlesFragment.commit()
        }
    }
}
