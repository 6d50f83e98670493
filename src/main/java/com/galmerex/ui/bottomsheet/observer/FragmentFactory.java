/*
 * A stateless singleton factory whose get() returns a new BottomSheetBackPressedRegistry on every
 * call. The single INSTANCE carries no state, so sharing it has no effect on the objects it
 * returns.
 */
package com.galmerex.ui.bottomsheet.observer;

import dagger.internal.Factory;

public final class FragmentFactory implements Factory<BottomSheetBackPressedRegistry> {
    private static final FragmentFactory INSTANCE = new FragmentFactory();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public BottomSheetBackPressedRegistry get() {
        return new BottomSheetBackPressedRegistry();
    }
}
