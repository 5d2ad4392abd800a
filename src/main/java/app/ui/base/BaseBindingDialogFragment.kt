/*
 * Base dialog fragment that injects its fields through Dagger on attach. It builds a plain Dialog
 * whose content is a binding created by the subclass, and drops the binding in onDestroyView. The
 * binding getter asserts non-null, so reads are valid only between onCreateDialog and
 * onDestroyView. The injected factory serves as the default ViewModel factory, and translations
 * receive the lifecycleScope.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection
import app.translation.TranslationSource
import androidx.lifecycle.lifecycleScope
import config.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseBindingDialogFragment<VB: ViewBinding>: DialogFragment(),
    HasAndroidInjector {

    private var viewBinding: VB? = null

    /**
     * The dialog's binding, valid from onCreateDialog until onDestroyView.
     */
    val binding: VB get() = viewBinding!!

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var translator: TranslationSource

    /**
     * Injection runs before super.onAttach, so the lateinit fields are ready before any
     * attach-time superclass code.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inflater comes from the activity rather than onCreateView, because the dialog's
        // content is built here. This requires the fragment to be attached, or requireActivity
        // throws.
        val inflater = requireActivity().layoutInflater
        viewBinding = createBinding(inflater)
        // A plain Dialog is used, with the binding root set as its only content view.
        val alertDialog = Dialog(requireActivity())
        alertDialog.setContentView(binding!!.root)
        return alertDialog
    }

    abstract fun createBinding(inflater: LayoutInflater): VB

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the dialog's view hierarchy; reading binding afterwards
        // throws.
        viewBinding = null
    }

    fun translate(term: String, callback: (String) -> Unit) {
        // lifecycleScope is handed to the translator, so the download can run in a scope tied to
        // this fragment.
        translator.downloadTranslations(term, lifecycleScope, callback)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Default ViewModel lookups use the injected factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory
}
