package app.article.holder

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import app.dependency.DependencyContainer
import app.imageloader.DefaultImageLoader
import app.injection2.AppComponent
import app.mapper.ElasticArticlePreview
import app.result2.Result
import com.google.android.material.card.MaterialCardView
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The article lists' cards: AppComponent gives each kind that a list's config can name a card,
 * through the holders' providers, and each card's layout holds the views that its binding reads.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleCardsTest {

    @Test
    fun everyKindOfArticleCardIsMadeFromItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val cards = AppComponent(DependencyContainer(2), app).articleViewHolders()
        assertEquals(ArticleViewHolderType.values().toSet(), cards.keys)
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.MakroTheme))
        val scope = CoroutineScope(Job())
        for (card in cards.values) {
            val holder = card.get().createScreen(parent, scope, {}, { _, _ -> Result.Success(Unit) }, { Result.Success(null) }, {})
            assertTrue(holder.itemView is MaterialCardView)
        }
        scope.cancel()
    }

    @Test
    fun theV2CardShowsTheArticlesNameAsItsTitleAboveItsDescription() {
        val app = RuntimeEnvironment.getApplication()
        val card = AppComponent(DependencyContainer(2), app).articleViewHolders().getValue(ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2)
        val scope = CoroutineScope(Job())
        val holder = card.get().createScreen(FrameLayout(ContextThemeWrapper(app, R.style.MakroTheme)), scope, {}, { _, _ -> Result.Success(Unit) }, { Result.Success(null) }, {})
        holder.bind(ElasticArticlePreview("1", "Minerálna voda", "Perlivá, 1,5 l", listOf(), false, listOf(), listOf(), null), DefaultImageLoader())
        assertEquals("Minerálna voda", holder.itemView.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Perlivá, 1,5 l", holder.itemView.requireViewById<TextView>(R.id.description).text.toString())
        scope.cancel()
    }
}
