/*
 * Republishes the current value of the first source, in constructor order, that is non-null, and
 * posts null when every source holds null.
 */
package app.livedata.combine.first

import androidx.lifecycle.LiveData
import app.livedata.mediator.combined.MultiSourceLiveData

class FirstNotNull<Type>(vararg dataSource: LiveData<Type>): MultiSourceLiveData<Type, Type>(*dataSource) {
    @Synchronized
    override fun onSourcesChanged() {
        this.sources.forEach {source ->
            source.value?.let {sourceValue ->
                postValue(sourceValue)
                // This returns from onSourcesChanged, so the null post below is skipped.
                return
            }
        }
        postValue(null)
    }
}
