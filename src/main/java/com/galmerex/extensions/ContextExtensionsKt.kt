/*
 * Kotlin extension helpers for Android screens: intent flag builders, launchers for the browser,
 * email and app-update flows, and readers for theme, resource and preference values. The launchers
 * check whether some activity can handle the intent before starting it, and otherwise show a toast
 * or an InfoDialog. startWebBrowserWithAnalytics hands URLs to SessionActivity.openUrl when the
 * caller is a SessionActivity and to startWebBrowser otherwise. showAppUpdate and
 * startAppUpdateActivity both send the ApkDownloads URL down that route.
 * startActivityAndClearStack and startActivityWithNewTask reuse the two Intent flag helpers.
 */
package com.galmerex.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.appbar.AppBarLayout
import com.galmerex.R
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.helpers.ApkDownloads
import com.galmerex.ui.SessionActivity
import com.galmerex.messages.fragments.FragmentFactory
import kotlin.reflect.KClass
import timber.log.Timber

fun String.toWebBrowserIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))

/**
 * NEW_TASK is always added with clearFlag because Android applies FLAG_ACTIVITY_CLEAR_TASK only
 * together with FLAG_ACTIVITY_NEW_TASK; addFlags changes this Intent and returns it.
 */
fun Intent.withClearStack(clearFlag: Int = Intent.FLAG_ACTIVITY_CLEAR_TASK): Intent = addFlags(clearFlag or Intent.FLAG_ACTIVITY_NEW_TASK)

fun Intent.withNewTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun AsyncLayoutInflater.addAsynchronously(parent: View, @LayoutRes layoutRes: Int, onInflated: (parent: View) -> Unit) {
    // When parent is not a ViewGroup, nothing is inflated and onInflated is never called.
    if (parent is ViewGroup) {
        inflate(layoutRes, parent, AsyncLayoutInflater.OnInflateFinishedListener { view, _, _ ->
            val start = System.currentTimeMillis()
            parent.addView(view)
            // The elapsed time covers only addView on the main thread, not the background
            // inflation that ran before the listener fired.
            val elapsed = System.currentTimeMillis() - start
            Timber.tag("addAsynchronously").d("Inflation time: ${elapsed}ms for ${parent.resources?.getResourceEntryName(layoutRes)}")
            onInflated(parent)
        })
    }
}

fun View.applyScrollingBehaviour(scrollingBehaviour: AppBarLayout.ScrollingViewBehavior) {
    // This hard cast throws ClassCastException unless the view's layout params come from a
    // CoordinatorLayout parent.
    val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
    layoutParams.behavior = scrollingBehaviour
    // The params are assigned again so the view requests a new layout with the new behaviour.
    setLayoutParams(layoutParams)
}

fun Context.copyToClipboard(value: String, @StringRes labelRes: Int) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(labelRes), value))
}

/**
 * onFinish runs once on every path: after safe browsing finishes starting, or at once when the
 * feature is unsupported or the call throws UnsupportedOperationException.
 */
fun Context.enableSafeBrowsing(onFinish: () -> Unit) {
    when {
        WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING) -> {
            try {
                WebViewCompat.startSafeBrowsing(this, ValueCallback { onFinish() })
            } catch (e: UnsupportedOperationException) {
                onFinish()
            }
        }
        else -> onFinish()
    }
}

/**
 * The search runs inside the item's action view, and T is fixed by the caller's expected type.
 */
fun <T : View> MenuItem.findViewById(@IdRes idRes: Int): T = actionView.findViewById(idRes)

fun <T : Any> SharedPreferences.get(key: String, kClass: KClass<T>): T? {
    @Suppress("UNCHECKED_CAST")
    val value = when (kClass) {
        String::class -> getString(key, "") as T
        Int::class -> getInt(key, 0) as T
        Long::class -> getLong(key, 0L) as T
        Float::class -> getFloat(key, 0f) as T
        Boolean::class -> getBoolean(key, false) as T
        Set::class -> getStringSet(key, emptySet()) as T
        else -> null
    }
    return value
}

fun Context.getCompatColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

fun Context.getCompatFont(@FontRes fontResId: Int): Typeface? = ResourcesCompat.getFont(this, fontResId)

@Suppress("unused")
fun ViewPager.getCurrentFragment(): Fragment? {
    val adapter = this.adapter
    return if (adapter is FragmentFactory) {
        // The result is whatever createFragment gives for the current position. It is null when
        // there is no adapter or the adapter is not a FragmentFactory.
        adapter.createFragment(currentItem)
    } else null
}

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

@ColorInt
@Suppress("DEPRECATION")
fun Activity.getToolbarTextColor(): Int? {
    val theme = try {
        // This reads the theme resource id declared for this activity in its manifest entry, and
        // null results only if the lookup throws.
        packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).theme
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    if (theme != null) {
        // Two lookups: toolbarTitleStyle in that theme gives a style id, then textColor in that
        // style gives the colour. Either missing value ends at 0.
        var typedArray = this.theme.obtainStyledAttributes(theme, intArrayOf(R.attr.toolbarTitleStyle))

        val textAppearanceStyleId = typedArray.getResourceId(0, 0)

        // Each TypedArray is recycled before the variable is reused for the second lookup.
        typedArray.recycle()

        typedArray = this.theme.obtainStyledAttributes(textAppearanceStyleId, intArrayOf(android.R.attr.textColor))

        val textColor = typedArray.getColor(0, 0)
        typedArray.recycle()

        return textColor
    }
    return null
}

fun Fragment.getViewPager(): ViewPager? = view?.findViewById(R.id.viewPager)

/**
 * MATCH_DEFAULT_ONLY limits matches to activities accepting CATEGORY_DEFAULT, which is what
 * startActivity itself would resolve.
 */
fun Activity.isIntentResolvable(intent: Intent): Boolean = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0

fun Context.openEmailApp() {
    // ACTION_MAIN with CATEGORY_APP_EMAIL opens the mail app itself; NEW_TASK allows starting it
    // from a non-Activity Context.
    val intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_APP_EMAIL)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // The resolve check avoids ActivityNotFoundException and shows a toast instead.
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    else Toast.makeText(this, getString(R.string.desc_missing_email_client), Toast.LENGTH_SHORT).show()
}

/**
 * Null leaves the action bar as it is; only true or false change it.
 */
fun AppCompatActivity.shouldShowActionBar(isShowing: Boolean?) {
    supportActionBar?.let {
        if (isShowing == true) it.show()
        else if (isShowing == false) it.hide()
    }
}

fun DialogFragment.show(activity: AppCompatActivity, fragment: Fragment, tag: String) {
    // The isFinishing guard skips showing the dialog for an activity that is closing; this
    // overload hosts it in the fragment's child manager.
    if (activity.isFinishing.not()) show(fragment.childFragmentManager, tag)
}

fun DialogFragment.show(activity: AppCompatActivity, tag: String) {
    if (activity.isFinishing.not()) show(activity.supportFragmentManager, tag)
}

fun AppCompatActivity.showAppUpdate() = startWebBrowserWithAnalytics(ApkDownloads.getDownloadUrl())

fun Context.startActivityAndClearStack(intent: Intent, clearFlag: Int = Intent.FLAG_ACTIVITY_CLEAR_TASK) {
    startActivity(intent.withClearStack(clearFlag))
}

fun Context.startActivityWithNewTask(intent: Intent) {
    startActivity(intent.withNewTask())
}

fun AppCompatActivity.startAppUpdateActivity() = showAppUpdate()

fun Context.startEmail(@StringRes emailRes: Int = R.string.link_email_support, @StringRes subjectRes: Int? = null) {
    val email = getString(emailRes)
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // With ACTION_SENDTO, a mailto: URI matches email apps only.
        data = Uri.parse("mailto:$email")
        // The subject extra is added only when subjectRes is given.
        subjectRes?.let { putExtra(Intent.EXTRA_SUBJECT, getString(it)) }
    }

    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        // The fallback toast includes the address so the user can still reach it by hand.
        Toast.makeText(this, getString(R.string.desc_missing_email_client_format, email), Toast.LENGTH_SHORT).show()
    }
}

fun AppCompatActivity.startWebBrowser(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)

    // Resolution is tested with a plain ACTION_VIEW intent, and the Custom Tab is launched only
    // after that passes.
    if (isIntentResolvable(intent)) {
        val customTabsIntent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(getCompatColor(R.color.secondary_dark))
                .setShowTitle(true)
                .build()

        customTabsIntent.launchUrl(this, uri)
    } else {
        val dialog = InfoDialog.create {
            description = getString(R.string.desc_dialog_missing_browser, url)
            positiveButtonTextRes = R.string.button_close
        }
        // The callback is set after create because it refers to the dialog instance itself.
        dialog.config.positiveButtonCallback = { dialog.dialog?.dismiss() }
        dialog.show(supportFragmentManager, InfoDialog.TAG)
    }
}

fun AppCompatActivity.startWebBrowserWithAnalytics(url: String) = when (this) {
    is SessionActivity -> openUrl(url)
    else -> startWebBrowser(url)
}
