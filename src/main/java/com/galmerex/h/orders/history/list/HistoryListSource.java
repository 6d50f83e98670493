/*
 * Contract for anything exposing the order history rows as a BindableList of
 * OrderDetailsViewModel.
 */
package com.galmerex.h.orders.history.list;

import com.brimedor.firebaseLiveData.data.list.BindableList;
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel;

public interface HistoryListSource {
    BindableList<OrderDetailsViewModel> getItems();
}
