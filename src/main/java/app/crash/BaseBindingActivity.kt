package app.crash

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import config.ViewModelFactory
import javax.inject.Inject

abstract class BaseBindingActivity<VB : ViewBinding> : BaseTranslatedActivity() {
    /**
     * Never used, because inflateLayout is replaced by the binding.
     */
    override fun getLayoutRes(): Int = 0
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: VB

    /**
     * The binding as the type that the screen's createBinding made (written from its callers: the
     * member was missing).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> requireBinding(): T = binding as T
    
    protected abstract fun createBinding(inflater: LayoutInflater): VB

    final override fun inflateLayout(
    ) {
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
    }
    
    /**
     * Relies on injection having run before the first ViewModel is requested.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory
}
