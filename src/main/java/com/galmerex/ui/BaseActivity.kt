/*
 * Base activity that hands Android callbacks to injected dispatchers. Back press, activity results
 * and menu events go to a listener first and reach the framework default only when that listener
 * returns false. Creation, destruction and new intents are forwarded around the superclass calls.
 * All dependencies arrive through the @Inject setter methods during AndroidInjection.inject in
 * onCreate, and androidInjector() exposes the injector for objects this activity hosts.
 */
package com.galmerex.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.ui.dispatch.ActivityResultListener
import com.galmerex.ui.dispatch.BackPressListener
import com.galmerex.ui.dispatch.CreateOptionsMenuListener
import com.galmerex.ui.dispatch.NewIntentListener
import com.galmerex.ui.dispatch.OptionsItemSelectedListener
import com.galmerex.ui.dispatch.StartListener
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Every lateinit field here stays unset until AndroidInjection.inject runs in onCreate, so
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var androidInjector: DispatchingAndroidInjector<Any>
    private lateinit var screenCompositor: ActivityLifecycle
    private lateinit var preCreateObservable: StartListener
    private lateinit var createOptionsMenuObservable: CreateOptionsMenuListener
    private lateinit var optionsItemSelectedObservable: OptionsItemSelectedListener
    private lateinit var activityResultObservable: ActivityResultListener
    private lateinit var backPressedObservable: BackPressListener
    private lateinit var newIntentObservable: NewIntentListener

    /**
     * Dagger calls these setter methods while injecting, in no order this class relies on; all of
     * them have run once inject returns.
     */
    @Inject
    fun injectActivityResultObservable(activityResultObservable: ActivityResultListener) {
        this.activityResultObservable = activityResultObservable
    }

    @Inject
    fun injectAndroidInjector(androidInjector: DispatchingAndroidInjector<Any>) {
        this.androidInjector = androidInjector
    }

    @Inject
    fun injectBackPressedObservable(backPressedObservable: BackPressListener) {
        this.backPressedObservable = backPressedObservable
    }

    @Inject
    fun injectCreateOptionsMenuObservable(createOptionsMenuObservable: CreateOptionsMenuListener) {
        this.createOptionsMenuObservable = createOptionsMenuObservable
    }

    @Inject
    fun injectNewIntentObservable(newIntentObservable: NewIntentListener) {
        this.newIntentObservable = newIntentObservable
    }

    @Inject
    fun injectOptionsItemSelectedObservable(optionsItemSelectedObservable: OptionsItemSelectedListener) {
        this.optionsItemSelectedObservable = optionsItemSelectedObservable
    }

    @Inject
    fun injectPreCreateObservable(preCreateObservable: StartListener) {
        this.preCreateObservable = preCreateObservable
    }

    @Inject
    fun injectScreenCompositor(screenCompositor: ActivityLifecycle) {
        this.screenCompositor = screenCompositor
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A true result means the listener consumed the result, so the superclass handling is
        // skipped.
        if (!activityResultObservable.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Same consume rule as activity results: only an unhandled back press reaches the default
        // behaviour, such as finishing the activity.
        if (!backPressedObservable.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the next lines read fields that only injection fills.
        AndroidInjection.inject(this)
        // Runs before super.onCreate, so whatever the StartListener does happens ahead of the
        // framework's creation steps, while screenCompositor.onCreate runs after them.
        preCreateObservable.onStart()
        super.onCreate(savedInstanceState)
        screenCompositor.onCreate()
    }

    /**
     * The || short-circuits: when the listener returns true, super.onCreateOptionsMenu is never
     * called.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = createOptionsMenuObservable.onCreateOptionsMenu(menu)
        || super.onCreateOptionsMenu(menu)

    override fun onDestroy() {
        // The compositor is torn down only after the superclass has finished its own destruction.
        super.onDestroy()
        screenCompositor.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // The superclass sees the intent first, and the listener then receives the same intent,
        // which may be null.
        super.onNewIntent(intent)
        newIntentObservable.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = optionsItemSelectedObservable.onOptionsItemSelected(item)
        || super.onOptionsItemSelected(item)
}
