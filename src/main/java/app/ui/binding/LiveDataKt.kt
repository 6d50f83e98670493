/*
 * Binds LiveData values to Android views through lifecycle-aware observers. A Boolean enables a
 * view, an Int string resource shows or clears an error, an observer that does nothing keeps the
 * data active, and a first non-null value can be delivered once. The later functions are aliases,
 * and the variants with @JvmName take the LiveData as a plain parameter for Java callers. The
 * lifecycle library removes every observer when its owner is destroyed.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout

/**
 * Observes with an observer that does nothing, so the LiveData stays active
 * until the lifecycle owner has been disposed.
 */
@MainThread
fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner) {
    observe(lifecycleOwner, Observer<T> { })
}

@MainThread
fun LiveData<Boolean>.observeEnable(lifecycleOwner: LifecycleOwner, view: View?) {
    // A null value leaves the view's enabled state as it is instead of resetting it.
    observe(lifecycleOwner, Observer { enabled ->
        if (enabled != null) {
            view?.isEnabled = enabled
        }
    })
}

@MainThread
fun LiveData<Int>.observeError(lifecycleOwner: LifecycleOwner, textInputLayout: TextInputLayout?) {
    observe(lifecycleOwner, Observer { errorMessageId ->
        if (errorMessageId != null) {
            // The Int is a string resource ID resolved through the layout's context. A null value
            // clears the text but leaves isErrorEnabled unchanged.
            textInputLayout?.error = textInputLayout?.context?.getString(errorMessageId)
            textInputLayout?.isErrorEnabled = true
        } else {
            textInputLayout?.error = null
        }
    })
}

@MainThread
fun LiveData<Int>.observeError(lifecycleOwner: LifecycleOwner, textView: TextView, visibility: Int = View.INVISIBLE) {
    observe(lifecycleOwner, Observer { errorMessageId ->
        if (errorMessageId != null) {
            // The Int overload of setText reads the string resource, so an ID that doesn't exist
            // throws.
            textView.setText(errorMessageId)
            textView.visibility = View.VISIBLE
        } else {
            textView.text = null
            // When the error clears, the view takes the caller's visibility. The default INVISIBLE
            // keeps its layout space, and View.GONE would collapse it.
            textView.visibility = visibility
        }
    })
}

/**
 * Passes the first non-null value to the given observer; the wrapping observer
 * then disposes of itself.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Null values are ignored and the wrapper stays registered. Removing it before the
            // call means the inner observer runs at most once, even if it sets a new value at
            // once.
            if (value != null) {
                removeObserver(this)
                observer.onChanged(value)
            }
        }
    })
}

/**
 * Keeps the LiveData active for the owner's lifetime, see [observe].
 */
@MainThread
fun <T> LiveData<T>.keepActive(lifecycleOwner: LifecycleOwner) = observe(lifecycleOwner)

/**
 * The extension keepActive above compiles to the same JVM signature, keepActive(LiveData,
 * LifecycleOwner), so this overload needs a different JVM name to avoid a clash. observeEnabledOf
 * and observeErrorInputOf do the same for their pairs.
 */
@MainThread
@JvmName("keepActiveOf")
fun <T> keepActive(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner) = liveData.observe(lifecycleOwner)

@MainThread
fun LiveData<Boolean>.observeEnabled(lifecycleOwner: LifecycleOwner, view: View?) = observeEnable(lifecycleOwner, view)

@MainThread
@JvmName("observeEnabledOf")
fun observeEnabled(liveData: LiveData<Boolean>, lifecycleOwner: LifecycleOwner, view: View?) =
    liveData.observeEnable(lifecycleOwner, view)

@MainThread
fun LiveData<Int>.observeErrorInput(lifecycleOwner: LifecycleOwner, textInputLayout: TextInputLayout?) =
    observeError(lifecycleOwner, textInputLayout)

@MainThread
@JvmName("observeErrorInputOf")
fun observeErrorInput(liveData: LiveData<Int>, lifecycleOwner: LifecycleOwner, textInputLayout: TextInputLayout?) =
    liveData.observeError(lifecycleOwner, textInputLayout)

@MainThread
fun LiveData<Int>.observeErrorText(lifecycleOwner: LifecycleOwner, textView: TextView, visibility: Int = View.INVISIBLE) =
    observeError(lifecycleOwner, textView, visibility)
