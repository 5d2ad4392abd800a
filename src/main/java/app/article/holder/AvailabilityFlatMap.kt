/*
 * Turns an article preview into a flow of availability text triples by handing its availability
 * and weight flag to formatAvailability, along with the holder's translator and app state
 * repository. AvailabilityBinder consumes the triples.
 */
package app.article.holder

import app.availability.formatAvailability
import app.mapper.ElasticArticlePreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the formatted availability texts of an article.
 */
internal class AvailabilityFlatMap(
	private val holder: ArticleViewHolder,
) {

	suspend operator fun invoke(
		collector: FlowCollector<Triple<String?, String?, String?>>,
		value: ElasticArticlePreview,
	) {
		val availabilityFlow: Flow<Triple<String?, String?, String?>> =
			formatAvailability(
				availabilities = value.availability,
				byWeight = value.weightIndicator,
				translator = holder.translator,
				appStateRepository = holder.appStateRepository
			)
		// The call suspends until the availability flow completes, so every triple it yields
		// reaches the collector in order.
		collector.emitAll(availabilityFlow)
	}
}
