package com.galmerex.openorders.list;

import com.brimedor.firebaseLiveData.data.list.BindableList;
import com.galmerex.openorders.data.OpenOrderItem;

import java.util.List;

/**
 * orders() yields the bindable list. filterBy narrows it to the given match strings.
 */
public interface OrderListStore {

  BindableList<OpenOrderItem> orders();

  void filterBy(List<String> matches);
}
