/*
 * Narrows Application.ActivityLifecycleCallbacks to two hooks: resume calls attach and pause calls
 * detach, and every other callback is a no-op default, so an implementer only tracks the activity
 * in front. Activities that are not AppCompatActivity never reach attach or detach, and
 * implementers still have to register themselves with the Application.
 */
package com.galmerex.notification.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Follows the resumed activity: attach when one resumes, detach when it pauses.
 */
interface NotificationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    fun attach(activity: AppCompatActivity)

    fun detach(activity: AppCompatActivity)

    override fun onActivityResumed(activity: Activity) {
        (activity as? AppCompatActivity)?.let { attach(it) }
    }

    override fun onActivityPaused(activity: Activity) {
        (activity as? AppCompatActivity)?.let { detach(it) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
