/*
 * Base bottom sheet that injects its fields through Dagger on attach. It inflates a view binding
 * supplied by the subclass through createBinding and drops it when the view is destroyed. The
 * binding getter asserts non-null, so it may only be read while the view exists. The injected
 * factory becomes the default ViewModel factory, and translation lookups are handed the fragment's
 * lifecycleScope.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection
import app.translation.TranslationSource
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseBindingBottomSheet<VB: ViewBinding>: BottomSheetDialogFragment(),
    HasAndroidInjector {

    private var viewBinding: VB? = null

    /**
     * The view's binding, valid between onCreateView and onDestroyView.
     */
    val binding: VB get() = viewBinding!!

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var translator: TranslationSource

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the lateinit fields are set before any attach-time
        // code in the superclass runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before root is read, because the binding getter throws while the
        // field is still null.
        viewBinding = createBinding(inflater, container)
        return binding!!.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy. Any
        // later read of binding throws until the next onCreateView.
        viewBinding = null
    }

    fun translate(term: String, callback: (String) -> Unit) {
        // The fragment's lifecycleScope is passed along, so the translator can run the download in
        // a scope owned by this fragment.
        translator.downloadTranslations(term, lifecycleScope, callback)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * ViewModels requested with the default factory are built by the injected ViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory
}
