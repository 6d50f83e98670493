/*
 * Dagger module providing the layout id stored in the LayoutFragment arguments. Missing arguments
 * or a missing key make the Int cast throw.
 */
package com.galmerex.di.pagination

import dagger.Module
import dagger.Provides

@Module
class LayoutArgumentReader {
    @Provides
    fun getLayoutResId(fragment: LayoutFragment): Int = fragment.arguments?.get("layoutResId") as Int
}
