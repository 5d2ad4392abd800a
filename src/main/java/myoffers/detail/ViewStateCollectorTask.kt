/*
 * Renders myOffersViewModel's initialState flow into the detail binding. Success, Error and
 * Pending resources each choose which of the data, error and loading views is shown. A Success
 * emission also binds the media pager and title and adds a translated description page. Error
 * shows the error together with a TimerElapsedAction.
 */
package myoffers.detail

import android.view.View
import util.ContextUtils
import app.media.model.ScheduleEntry
import app.result3.Resource
import app.ui.binding.DetailBinding
import app.ui.description.DescriptionView
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollectorTask(val fragment: MyOffersDetailFragment) {
    private class ViewStateRenderer(val fragment: MyOffersDetailFragment) : FlowCollector<Resource<ScheduleEntry>> {
        override suspend fun emit(value: Resource<ScheduleEntry>) {
            with(fragment.binding) {
                when (value) {
                    is Resource.Success -> {
                        // Every branch sets all three state views, so after any Success, Error or
                        // Pending emission exactly one of them is visible.
                        dataState.visibility = View.VISIBLE
                        errorState.visibility = View.GONE
                        loadingState.visibility = View.GONE;
                        // The shimmer is stopped whenever the loading view is hidden, which keeps
                        // start and stop paired with Pending.
                        loadingState.stopShimmer()

                        val entry = value.data
                        mediaPager.bindData(fragment.requireContext(), entry.mediaItems)
                        titleView.text = entry.name ;
                        // A type of 3 hides the media pager layout; any other type shows it.
                        mediaPagerLayout.visibility = if(entry.type == 3) View.GONE else View.VISIBLE

                        val description = entry.description
                        val descView = DescriptionView(fragment.requireContext())
                        // The tab title is delivered to the new DescriptionView through
                        // TabTitleObserver once the key has been translated.
                        fragment.translate("product_detail.tab_general_info.title", TabTitleObserver(descView, fragment))
                        descView.setHtmlView(description)
                        descView.setPositionInPageView(2)
                        // A new DescriptionView is built and added on each Success, so several
                        // Success emissions add several pages.
                        pageView.addPage(descView)
                    }
                    is Resource.Error -> {

                        dataState.visibility = View.GONE
                        errorState.visibility = View.VISIBLE
                        loadingState.visibility = View.GONE;
                        loadingState.stopShimmer()
                        errorState.showError(value.error, ContextUtils.from(fragment), TimerElapsedAction(fragment))
                    }
                    is Resource.Pending -> {
                        dataState.visibility = View.GONE
                        errorState.visibility = View.GONE
                        loadingState.visibility = View.VISIBLE;
                        loadingState.startShimmer()
                    }
                    else -> {}
                }
            }

        }
    }

    suspend fun run() {
        // run stays suspended until initialState completes or the calling coroutine is cancelled.
        with(fragment.myOffersViewModel){initialState.collect(ViewStateRenderer(fragment))}
    }
}
