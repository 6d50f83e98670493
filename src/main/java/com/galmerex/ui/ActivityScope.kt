package com.galmerex.ui

import javax.inject.Scope

/**
 * One instance per activity injector, so the event compositors that an activity dispatches to are
 * the ones its parts register with.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
