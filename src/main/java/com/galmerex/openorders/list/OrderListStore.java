package com.galmerex.openorders.list;

import com.brimedor.firebaseLiveData.data.list.BindableList;
import com.galmerex.openorders.data.OpenOrdersViewModel;

import java.util.List;

/**
 * getData() yields the bindable list. filterBy narrows it to the given match strings.
 */
public interface OrderListStore {

  BindableList<OpenOrdersViewModel> getData();

  void filterBy(List<String> matches);
}
