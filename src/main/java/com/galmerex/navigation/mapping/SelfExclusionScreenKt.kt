/*
 * Maps the fragments of the self-exclusion flow to their screens by exact runtime class, returning
 * null for any other fragment.
 */
package com.galmerex.navigation.mapping

import androidx.fragment.app.Fragment
import com.galmerex.navigation.Screen
import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodFragment
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment

fun Fragment.getSelfExclusionScreen(): Screen? = findSelfExclusionScreen(this)

private fun findSelfExclusionScreen(fragment: Fragment) =
        when (fragment::class) {
            // Two classes share the simple name SelfExclusionFragment, so both are fully
            // qualified. Swapping the packages would swap these two screens.
            com.galmerex.selfexclusion.layout.SelfExclusionFragment::class -> Screen.SelfExclusion
            CachedViewFragment::class -> Screen.RevokeExclusion
            com.galmerex.selfexclusion.definite.SelfExclusionFragment::class -> Screen.SelfExclusionDefinite
            IndefinitePeriodFragment::class -> Screen.SelfExclusionIndefinite
            else -> null
        }
