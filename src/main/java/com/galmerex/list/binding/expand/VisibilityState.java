/*
 * Exposes visibility and enabled state as two LiveData<Boolean> streams that observers watch for
 * changes.
 */
package com.galmerex.list.binding.expand;

import androidx.lifecycle.LiveData;

public interface VisibilityState {

    LiveData<Boolean> isVisible();

    LiveData<Boolean> isEnabled();
}
