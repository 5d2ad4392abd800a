/*
 * Creates ViewModels from a map of providers keyed by class. It tries an exact class match first,
 * then falls back to the first map entry whose key is the requested class or a subtype of it. An
 * unknown class raises IllegalArgumentException, and any exception from a provider is wrapped in a
 * RuntimeException.
 */
package config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val viewModels: Map<Class<out ViewModel?>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider = viewModels[modelClass]
        if (provider == null) {
            for ((key, value) in viewModels) {
                // Asking for ViewModel itself matches any key, so map iteration order decides
                // which provider wins when several keys fit.
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }
        if (provider == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        } catch (e: Exception) {
            // Wrapping keeps the cause but changes the exception type that callers see.
            throw RuntimeException(e)
        }
    }
}
