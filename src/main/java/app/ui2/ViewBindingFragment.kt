/*
 * Fragment base that holds a view binding only while the view exists. onCreateView stores the
 * binding that a subclass inflates, and onDestroyView clears it. It also supplies the injected
 * ViewModel factory as the default and passes translation downloads to the injected source.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.translation.TranslationSource
import config.ViewModelFactory
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope

abstract class ViewBindingFragment<VB : ViewBinding> : InjectingFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var translator: TranslationSource
    var viewBinding: VB? = null

    /**
     * The view's binding; reading it outside the view's lifetime throws.
     */
    val binding: VB get() = viewBinding!!

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = inflateBinding(inflater, container)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view alive, and
        // binding throws until the next onCreateView.
        viewBinding = null
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * viewModelFactory is lateinit, so reading this before injection in onAttach throws.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    fun translate(translationString: String, callback: (String) -> Unit) {
        // lifecycleScope ties the download to this fragment's lifecycle.
        translator.downloadTranslations(translationString, lifecycleScope, callback)
    }
}
