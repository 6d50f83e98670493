/*
 * Concrete picker view model. Its list accessor passes every ListViewModel call, through Kotlin
 * delegation, to a bindable list view model. By default that view model wraps a new, empty mutable
 * bindable list.
 */
package com.galmerex.competition.picker

import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.galmerex.list.BindableListViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.league.picker.viewmodel.TableRowModel

class DefaultCompetitionPickerViewModel(repository: CompetitionRepository) : CompetitionPickerViewModel() {

    /**
     * One accessor is created per view model instance, so the module's initial list seeds the list
     * of this instance.
     */
    override val listAccessor: DelegatingListAccessor = DelegatingListAccessor()

    // Forwards the whole list accessor contract to the wrapped delegate
    class DelegatingListAccessor(
            private val listAccessorDelegate: BindableListViewModel<TableRowModel> = BindableListViewModel(MutableBindableList())
    ) : CompetitionPickerViewModel.ListAccessor, ListViewModel<TableRowModel> by listAccessorDelegate
}
