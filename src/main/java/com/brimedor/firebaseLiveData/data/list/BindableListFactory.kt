/*
 * Makes a new empty mutable bindable list on every call.
 */
package com.brimedor.firebaseLiveData.data.list

object BindableListFactory {
    fun <T> empty(): BindableList<T> = MutableBindableList()
}
