/*
 * Posts the list asynchronously only when items is a MutableLiveData; for any other LiveData the
 * call does nothing.
 */
package com.galmerex.list

import androidx.lifecycle.MutableLiveData
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.screen.viewmodel.ScreenViewModel

fun <T : ScreenViewModel> ListViewModel<T>.initialList(items: BindableList<out T>) {
    (this.items as? MutableLiveData<BindableList<out T>>)
        ?.postValue(items)
}
