/*
 * Builds ViewModels from class-to-Provider entries. The exact class key is tried first, then the
 * first registered class that is a subtype of the requested one. An unmatched class throws
 * IllegalArgumentException.
 */
package com.galmerex.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galmerex.architecture.di.ViewModelKey
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (findProvider(modelClass)
            ?: throw IllegalArgumentException("Unknown model class $modelClass. Check if you add @Provide for $modelClass and annotate it with @${ViewModelKey::class} and @${MethodAnnotation::class}")).get() as T

    /**
     * When several registered subclasses match, the map's iteration order decides which provider
     * wins.
     */
    private fun <T : ViewModel> findProvider(modelClass: Class<T>): Provider<ViewModel>? = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
}
