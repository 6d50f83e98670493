/*
 * Exposes a bindable list of MySharesViewModel entries and a method that takes search text.
 */
package com.galmerex.di.shares.presentation;

import com.brimedor.firebaseLiveData.data.list.BindableList;
import com.galmerex.di.shares.data.MySharesViewModel;

public interface ShareListViewModel {
    BindableList<MySharesViewModel> getShareList();
    void applySearch(String searchText);
}
