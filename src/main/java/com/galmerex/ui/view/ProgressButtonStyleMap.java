/*
 * A holder with no members; its private constructor prevents any instance.
 */
package com.galmerex.ui.view;

public final class ProgressButtonStyleMap {
    private ProgressButtonStyleMap() {}
}
