/*
 * Builds the Fragment to show for a given integer position.
 */
package com.galmerex.messages.fragments;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment createFragment(int position);
}
