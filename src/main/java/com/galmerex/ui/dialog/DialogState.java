/*
 * Treats a dialog as active only when it is non-null and showing, so null returns false.
 */
package com.galmerex.ui.dialog;

public final class DialogState {
    public static final boolean isActive(BaseDialog dialog) {
        return (dialog != null ? dialog.isShowing() : false);
    }
}
