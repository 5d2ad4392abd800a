/*
 * Streams the translated not-logged description into the caller's collector, each value wrapped by
 * NotLoggedStateMapper as a notice for categoryId.
 */
package app.coupons

import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class NotLoggedStateCoroutine(
    private val viewModel: MyCouponsDialogViewModel,
) {
    suspend fun run(
        upstream: FlowCollector<Resource<ContentState>>,
        categoryId: String,
    ) {
        viewModel.translator.streamTranslation("my_offers.categories_dialog.not_logged.description")
            .collect(NotLoggedStateMapper(upstream, categoryId))
    }

}
