/*
 * Builds a ViewHolder under the given parent, given a coroutine scope and callbacks to open,
 * toggle favorite, resolve a user name and edit an article preview. The two suspend callbacks
 * report their outcome as Result values.
 */
package app.screen.factory

import android.view.ViewGroup
import app.mapper.ElasticArticlePreview
import app.result2.Result
import app.screen.ViewHolder
import com.quarirel.core.domain.model.IdHelper
import kotlinx.coroutines.CoroutineScope

interface ScreenFactory {

    fun createScreen(
        parent: ViewGroup,
        scope: CoroutineScope,
        onOpen: (ElasticArticlePreview) -> Unit,
        onToggleFavorite: suspend (String, Boolean) -> Result<Unit>,
        onResolveUserName: suspend (IdHelper) -> Result<String?>,
        onEdit: (ElasticArticlePreview) -> Unit
    ): ViewHolder
}
