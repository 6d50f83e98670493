/*
 * Drives the app's real screens under Robolectric. A kit starts BackendServer with one user and
 * opens activities fully set up; it then types, taps and polls the main looper until a condition
 * holds. stop() removes the windows. Network replies arrive on other threads, so every waiting
 * step uses until(), which idles between short sleeps. logIn() combines these steps on
 * LoginActivity, and session() reads the preferences the app writes.
 */
package com.galmerex.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserPreferencesStorage
import com.galmerex.data.encryption.EncryptionModule
import com.galmerex.di.storage2.PreferencesModule
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.stub.keystore.AndroidKeyStoreStandIn
import com.galmerex.stub.server.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app's screens as the app injects them, against the backend stand-in, with one registered user
 * (fan@example.com / Secret12). Call stop() after each test.
 */
class ScreenKit {
    val context: android.content.Context = RuntimeEnvironment.getApplication()

    init {
        AndroidKeyStoreStandIn.install()
        // Each kit starts a server and points the API property at it before any screen is opened.
        System.setProperty("galmerex.api.url", BackendServer.start())
        BackendServer.addUser(EMAIL, "fan1", PASSWORD)
    }

    /**
     * Takes the test's windows (its screens and dialogs) off the window manager, so none is left
     * laying itself out in the next test while the stand-ins' threads still feed it, then stops the
     * backend. (The screens' lifecycles are left alone: every screen a test opens stays resumed, and
     * the session screens share one network receiver, which the first pause unregisters for all.)
     */
    fun stop() {
        val windows = WindowManagerGlobal.getInstance()
        // Every root view, screen or dialog, is removed at once (immediate = true) rather than
        // through a posted removal.
        windows.viewRootNames.forEach { name -> windows.getRootView(name)?.let { windows.removeView(it, true) } }
        BackendServer.stop()
    }

    /**
     * setup() takes the activity to resumed and visible; a null intent gets Robolectric's default.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** A bare activity showing the fragment, as a screen shows its tab. */
    fun host(fragment: Fragment): AppCompatActivity = open(AppCompatActivity::class.java)
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /** Runs the main looper until the condition holds (requests complete on OkHttp's threads). */
    fun until(condition: () -> Boolean): Boolean {
        // Runs 1500 rounds of idle, check and a 10 ms sleep, at least 15 seconds, before it gives
        // up and returns false for the caller to judge.
        repeat(1500) { idle(); if (condition()) return true; Thread.sleep(10) }
        return false
    }

    /** The next screen the activity starts, once it starts one. */
    fun next(activity: Activity): Intent? {
        var next: Intent? = null
        // Reading the next started intent removes it from the shadow's queue, so it is kept in
        // next as soon as it appears.
        until { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    fun type(activity: Activity, @IdRes id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        // Idled so anything the change posts to the main looper runs before the next step.
        idle()
    }

    /** Moves the focus off the field, as the user does when leaving it. */
    fun leave(activity: Activity, @IdRes id: Int) {
        // Calls the field's focus listener directly with hasFocus false; a field with no listener
        // throws.
        activity.findViewById<View>(id).let { it.onFocusChangeListener.onFocusChange(it, false) }
        idle()
    }

    /** Taps the view (a ProgressButton's inner button, which holds its listener), as a finger does: only a shown, enabled one. */
    fun click(activity: Activity, @IdRes id: Int) {
        // Prefers a child with id button inside the view and falls back to the view itself; the
        // id's resource name labels failure messages.
        tap(activity.findViewById<View>(id).let { it.findViewById(R.id.button) ?: it }, activity.resources.getResourceEntryName(id))
        idle()
    }

    fun texts(view: View): List<String> = textsOf(view, empty = true)

    /**
     * On a timeout, the texts actually shown are printed to help find what differs.
     */
    fun shows(activity: Activity, text: String) = until { text in texts(activity.window.decorView) }
        .also { if (!it) println("'$text' not among ${texts(activity.window.decorView)}") }

    /** Whether the screen's latest dialog shows the text. */
    fun dialogShows(text: String) = until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in texts(it) } == true }

    /** Logs in (the kit's user, or the one of [email]) on the login screen, which keeps the session as the app does. */
    fun logIn(email: String = EMAIL): Intent? {
        val login = open(LoginActivity::class.java)
        type(login, R.id.emailTIET, email)
        // The password is always the kit's own; only the email varies.
        type(login, R.id.passwordTIET, PASSWORD)
        click(login, R.id.loginBtn)
        // Null if the login screen starts nothing before until() gives up.
        return next(login)
    }

    /** The session storage the app keeps its tokens in. */
    fun session(): SessionStorage {
        // Builds fresh storage objects over the same preferences the app uses, so it reads and
        // writes the app's session.
        val prefs = PreferencesModule()
        val gson = Gson()
        return SessionStorage(UserPreferencesStorage(prefs.provideDefaultStoragePreferences(context), gson), EncryptionModule().provideEncryptor(gson,
            context, prefs.provideAuthenticationStorage(prefs.provideAuthenticationPreferences(context))))
    }

    /** Dates the user's last interaction long ago, as when the app was left idle past the session time. */
    fun expireSession() = session().saveLastInteractionTime(5L)

    companion object {
        const val EMAIL = "fan@example.com"
        const val PASSWORD = "Secret12"
    }
}

/** The texts under the view in layout order, the empty ones only when asked. */
fun textsOf(view: View, empty: Boolean = false): List<String> = when (view) {
    is TextView -> listOf(view.text.toString()).filter { empty || it.isNotEmpty() }
    is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it), empty) }
    else -> emptyList()
}

/** Clicks the view as a finger does: the test fails if the view (or a view around it) is hidden, or if it is not enabled. */
fun tap(view: View, name: String = nameOf(view)) {
    // Walks up from the view through its parents to name the first one that is not VISIBLE; if
    // none is hidden, the view is reported as not on screen.
    val hidden = generateSequence(view) { it.parent as? View }.firstOrNull { it.visibility != View.VISIBLE }
    assertTrue("tapped $name, which is not shown" + (hidden?.let { " (${nameOf(it)} is hidden)" } ?: " (not on screen)"), view.isShown)
    assertTrue("tapped $name, which is not enabled", view.isEnabled)
    // Clicks only after both checks pass, so a hidden or disabled view fails the test instead of
    // firing its listener.
    view.performClick()
}

/**
 * A view without a resource id makes the lookup throw, so its class's simple name is used instead.
 */
private fun nameOf(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

/** Runs the main looper for a second, for screens with no one thing to wait for. */
fun settle() = repeat(20) { idle(); Thread.sleep(50) }
