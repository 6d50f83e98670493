/*
 * Extension helpers that swap the fragment shown in a container. replace records nothing on the
 * back stack, replaceFragment adds the swap to the back stack, and
 * replaceFragmentAndClearBackStack pops entries before swapping. The last two default to
 * R.id.fragmentContent and to the fragment's qualified class name as its tag.
 */
package com.galmerex.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galmerex.R

fun FragmentManager.replace(@IdRes containerId: Int, tag: String?, fragment: Fragment) {
    beginTransaction().replace(containerId, fragment, tag).commit()
}

fun FragmentManager.replaceFragment(fragment: Fragment, containerId: Int = R.id.fragmentContent, tag: String? = fragment::class.qualifiedName, backStackName: String? = null) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(backStackName)
        .commit()
}

fun FragmentManager.replaceFragmentAndClearBackStack(fragment: Fragment, containerId: Int = R.id.fragmentContent, tag: String? = fragment::class.qualifiedName, backStackName: String? = null) {
    // With a null backStackName and the inclusive flag, every back stack entry is popped; the pop
    // is queued before the replace transaction.
    popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}
