/*
 * Static helpers that wire collaborators into a BaseDialog through its setters. A DialogReadyCheck
 * becomes the back-pressed observable, a DialogAction becomes the on-dismiss observable, and a
 * DialogLifecycle becomes the screen compositor.
 */
package com.galmerex.ui.dialog;

import com.galmerex.screen.observer.DialogAction;
import com.galmerex.screen.observer.DialogReadyCheck;

public final class DialogBinders {
    public static void bindTarget(BaseDialog dialog, DialogReadyCheck readyCheck) {
        dialog.setDialogBackPressedObservable(readyCheck);
    }

    public static void bindAction(BaseDialog dialog, DialogAction action) {
        dialog.setDialogOnDismissObservable(action);
    }

    public static void bindLifecycle(BaseDialog dialog, DialogLifecycle lifecycle) {
        dialog.setScreenCompositor(lifecycle);
    }
}
