/*
 * Posts true when every source currently holds a non-null value and false at the first null found;
 * with no sources it posts true.
 */
package app.livedata.combine.nulls

import androidx.lifecycle.LiveData
import app.livedata.mediator.combined.MultiSourceLiveData

class AllNotNull(vararg dataSource: LiveData<*>): MultiSourceLiveData<Any?, Boolean>(*dataSource) {
    @Synchronized
    override fun onSourcesChanged() {
        this.sources.forEach {source ->
            if(source.value == null) {
                postValue(false)
                return
            }
        }
        postValue(true)
    }
}
