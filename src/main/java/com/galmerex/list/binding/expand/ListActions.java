/*
 * Groups three no-argument callbacks, onRetry, onRefresh and onDismiss, that implementers handle
 * for a list.
 */
package com.galmerex.list.binding.expand;

public interface ListActions {

    void onRetry();

    void  onRefresh();

    void onDismiss();
}
