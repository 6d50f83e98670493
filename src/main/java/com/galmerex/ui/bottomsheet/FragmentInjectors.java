/*
 * Static helpers that wire dependencies into a BaseBottomSheet. One assigns the dispatching
 * injector straight to its androidInjector field, and the others pass a FragmentModule as the
 * back-pressed observable and a FragmentLifecycle as the screen compositor through setters.
 */
package com.galmerex.ui.bottomsheet;

import com.galmerex.ui.bottomsheet.observer.FragmentModule;
import dagger.android.DispatchingAndroidInjector;

public final class FragmentInjectors {
    public static void setInjector(BaseBottomSheet bottomSheet, DispatchingAndroidInjector<Object> injector) {
        bottomSheet.androidInjector = injector;
    }

    public static void bindModule(BaseBottomSheet bottomSheet, FragmentModule module) {
        bottomSheet.setBottomSheetBackPressedObservable(module);
    }

    public static void bindListener(BaseBottomSheet bottomSheet, FragmentLifecycle listener) {
        bottomSheet.setScreenCompositor(listener);
    }
}
