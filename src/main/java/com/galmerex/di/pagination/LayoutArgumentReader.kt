package com.galmerex.di.pagination

class LayoutArgumentReader {
    /**
     * Throws when arguments are missing or "layoutResId" is not an Int, since the cast is
     * non-null.
     */
    fun getLayoutResId(fragment: LayoutFragment): Int = fragment.arguments?.get("layoutResId") as Int
}
