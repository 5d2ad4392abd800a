package app.article.holder

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.dependency.DependencyContainer
import app.injection2.AppComponent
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
}
