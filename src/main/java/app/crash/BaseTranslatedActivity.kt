/*
 * Adds dependency injection, a fixed back action and asynchronous title translation to
 * BaseActivity. onCreate injects before the base setup runs, so navigationManager and translator
 * are ready by the time the home icon or translateTitle uses them.
 */
package app.crash

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.translation.TranslationSource
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseTranslatedActivity() : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigationManager: NavigationRouter

    @Inject
    lateinit var translator: TranslationSource

    /**
     * Opens the main screen through its navigation handler, passing an empty Bundle.
     */
    private val backAction:  () -> Unit = {
        navigationManager.getHandler(Destination.MAIN_SCREEN).invoke(this, Bundle())
    }

    protected fun getTranslatedTitle(translationString: String, callback: (String) -> Unit) {

        translator.downloadTranslations(
            sourceText = translationString,
            lifecycleScope = lifecycleScope,
        ) { translation ->
            callback(translation)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, which inflates the layout and wires the
        // toolbar.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector


    /**
     * This is final, so the home icon set up by BaseActivity always leads to the main screen.
     */
    final override fun getBackAction(): (() -> Unit) = backAction

    /**
     * Writes to the same views as setTitle, but only when the translator's callback delivers the
     * translated text.
     */
    override fun translateTitle(translateString: String) {
        getTranslatedTitle(translateString) { title ->
            getToolbarId()?.let { toolbarId ->
                val toolbar = findViewById<Toolbar?>(toolbarId)
                toolbar?.title = title
            }
            getTitleTextId()?.let { titleTextViewId ->
                val textView = findViewById<TextView>(titleTextViewId)!!
                textView.text = title
            }
        }
    }
}
