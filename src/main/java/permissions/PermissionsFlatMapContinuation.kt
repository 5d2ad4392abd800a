/*
 * Acts as a suspending function that streams the translation for general.turned_off. It passes
 * each translated string to PermissionsMapCollector, which turns it into a PermissionItemState for
 * the given id.
 */
package permissions

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class PermissionsFlatMapContinuation(
    private val viewModel: PermissionsViewModel,
    private val context: Context
) : suspend (FlowCollector<PermissionItemState>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PermissionItemState>, id: String) {
        // collect suspends until the translation flow finishes, so invoke runs as long as that
        // flow does.
        viewModel.translator.streamTranslation("general.turned_off")
            .collect(PermissionsMapCollector(collector, viewModel, context, id))
    }
}
