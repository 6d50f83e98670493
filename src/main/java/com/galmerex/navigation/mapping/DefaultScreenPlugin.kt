/*
 * Acts as the fallback title provider by looking the activity class up in ActivityScreenMap, using
 * the context's runtime class for the current screen and the class resolved from the target intent
 * for the next.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.navigation.ActivityScreenMap
import com.galmerex.navigation.ScreenResolverKt

/** Looks up the activity class in the internal activity to Screen map **/
class DefaultScreenPlugin : ScreenTitleProvider {

    override fun getTitle(context: Context) =

        ActivityScreenMap.instance.screenMap[context::class.java]?.title ?: "Undefined location"

    override fun getTitleForIntent(context: Context, intent: Intent?): String =

        ActivityScreenMap.instance.screenMap[ScreenResolverKt.getActivityClass(intent)]?.title ?: "Undefined location"
}
