/*
 * Two empty-list states, each holding the string resource ID returned by getMessageResId().
 * @StringRes lets lint flag a non-string resource passed to the constructor.
 */
package com.galmerex.h.f0.b.b.transactions;

import androidx.annotation.StringRes;

import com.galmerex.R;

public enum EmptyStateMessage {
    INITIAL(R.string.empty_list_transactions),
    FILTER(R.string.empty_filter_list_transactions);
    
    private final int messageResId;

    private EmptyStateMessage(@StringRes int messageResId) {
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }
}
