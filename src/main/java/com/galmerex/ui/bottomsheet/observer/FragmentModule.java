/*
 * An empty interface that is passed to a bottom sheet as its back-pressed observable.
 */
package com.galmerex.ui.bottomsheet.observer;

public interface FragmentModule {
}
