/*
 * Dagger modules for the PIN and fingerprint screens, in pairs. A Screen module binds the activity
 * as AppCompatActivity and LifecycleOwner, its root controller as ActivityLifecycle and its
 * content fragment. A Content module binds the same fragment and the fragment's controller as
 * ScreenLifecycle. Content modules that need intent data provide it from an AppCompatActivity
 * binding, so their component must also have one. TitleBindings and ToolbarCommandBindings carry
 * title sources and observers into sets.
 */
package com.galmerex.feature.authentication

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.authentication.pin.di.PinLoginFragment
import com.galmerex.authentication.pin.di.PinViewController
import com.galmerex.di.fingerprint.FingerprintLoginFragment
import com.galmerex.di.fingerprint.FingerprintViewController
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintViewLifecycle
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authentication.pin.activity.PinActivityConfig
import com.galmerex.feature.authentication.pin.activity.PinActivityPresenter
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.f.a.title.StringResObserver
import com.galmerex.f.a.title.MessageObserver
import com.galmerex.toolbar.vm.ToolbarViewModel
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinStatusResolver
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinViewController
import com.galmerex.h.c.c.configurePin.ConfigurePinPresenter
import com.galmerex.h.c.c.configurePin.ViewCacheFragment as ConfigurePinFragment
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintViewController
import com.galmerex.fingerprint.config.module.FingerprintConfigureFragment
import com.galmerex.fingerprint.config.module.FingerprintContentViewController
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinActivity
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinModule
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinRootController
import com.galmerex.di.confirmwithpin.PinFragment
import com.galmerex.di.confirmwithpin.PinFragmentViewController
import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordController
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordModule
import com.galmerex.h.c.e.confirmWithPassword.ConfirmWithPasswordPresenter
import com.galmerex.h.c.e.confirmWithPassword.ViewCacheFragment as ConfirmWithPasswordFragment
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.AuthDataReader
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintPresenter
import com.galmerex.h.c.d.confirmWithFingerprint.ConfirmWithFingerprintPresenter as ConfirmWithFingerprintContentPresenter
import com.galmerex.h.c.d.confirmWithFingerprint.ViewCacheFragment as ConfirmWithFingerprintFragment
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * What each PIN and fingerprint screen binds besides its own modules: the activity as
 * AppCompatActivity and lifecycle owner, its root lifecycle and content fragment; for the content
 * fragments, the fragment and its screen lifecycle.
 */
@Module
abstract class PinScreenBindings {
    @Binds abstract fun activity(a: PinActivity): AppCompatActivity
    @Binds abstract fun owner(a: PinActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: PinActivityPresenter): ActivityLifecycle
    /**
     * Fragment is bound here and again in PinContentBindings; installing both modules in one
     * component would be a duplicate binding, which Dagger rejects.
     */
    @Binds abstract fun fragment(f: PinLoginFragment): Fragment
}

/** The PIN form shows its "log in with" button when its host's intent asks for it. */
@Module
abstract class PinContentBindings {
    @Binds abstract fun fragment(f: PinLoginFragment): Fragment
    /**
     * PinViewController receives the fragment's lifecycle calls as its ScreenLifecycle.
     */
    @Binds abstract fun lifecycle(c: PinViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * A bare Boolean binding, so no other unqualified Boolean may be provided in the same
         * component.
         */
        @Provides fun showLoginWith(activity: AppCompatActivity): Boolean =
            PinActivityConfig().shouldShowLoginWithButton(activity)
    }
}

/**
 * Fingerprint login counterpart of PinScreenBindings: the activity, FingerprintViewLifecycle as
 * its root lifecycle and FingerprintLoginFragment as its content.
 */
@Module
abstract class FingerprintScreenBindings {
    @Binds abstract fun activity(a: FingerprintActivity): AppCompatActivity
    @Binds abstract fun owner(a: FingerprintActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: FingerprintViewLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: FingerprintLoginFragment): Fragment
}

/**
 * Fingerprint login content: unlike the PIN form, it needs nothing from the intent.
 */
@Module
abstract class FingerprintContentBindings {
    @Binds abstract fun fragment(f: FingerprintLoginFragment): Fragment
    @Binds abstract fun lifecycle(c: FingerprintViewController): ScreenLifecycle
}

/** Titles that the screen's parts send reach its toolbar. */
@Module
abstract class TitleBindings {
    @Binds @IntoSet abstract fun toolbar(s: ToolbarViewModel.TitleSink): StringResObserver
    @Multibinds abstract fun emitters(): Set<MessageBinder>
    @Multibinds abstract fun messages(): Set<ActionDetails>
}

/** The title that the screen's title sources send reaches the toolbar's commands (collapsing toolbars). */
@Module
abstract class ToolbarCommandBindings {
    /**
     * Fully qualified because the imported ToolbarViewModel is a different class in the vm
     * package.
     */
    @Binds @IntoSet abstract fun toolbar(c: com.galmerex.toolbar.ToolbarViewModel.ToolbarCommands): MessageObserver
}

/**
 * Screen bindings of the PIN set-up activity.
 */
@Module
abstract class ConfigurePinScreenBindings {
    @Binds abstract fun activity(a: ConfigurePinActivity): AppCompatActivity
    @Binds abstract fun owner(a: ConfigurePinActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ConfigurePinViewController): ActivityLifecycle
    /**
     * ConfigurePinFragment is an import alias; several packages each have a ViewCacheFragment, and
     * aliases keep them apart in this file.
     */
    @Binds abstract fun fragment(f: ConfigurePinFragment): Fragment
}

/** The PIN form reads the status (first set-up or change) from its host's intent, as the activity does. */
@Module
abstract class ConfigurePinContentBindings {
    @Binds abstract fun fragment(f: ConfigurePinFragment): Fragment
    @Binds abstract fun lifecycle(c: ConfigurePinPresenter): ScreenLifecycle

    @Module
    companion object {
        /**
         * The cast throws ClassCastException unless the component's AppCompatActivity binding is a
         * ConfigurePinActivity, so this module only fits alongside ConfigurePinScreenBindings.
         */
        @Provides fun status(activity: AppCompatActivity): ConfigurePinStatus =
            ConfigurePinStatusResolver().getStatus(activity as ConfigurePinActivity)
    }
}

/**
 * Screen bindings of the fingerprint set-up activity and its content fragment.
 */
@Module
abstract class ConfigureFingerprintScreenBindings {
    @Binds abstract fun activity(a: ConfigureFingerprintActivity): AppCompatActivity
    @Binds abstract fun owner(a: ConfigureFingerprintActivity): LifecycleOwner
    @Binds internal abstract fun lifecycle(c: ConfigureFingerprintViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: FingerprintConfigureFragment): Fragment
}

/**
 * Content bindings of the fingerprint set-up fragment; like fingerprint login, it needs no intent
 * data.
 */
@Module
abstract class ConfigureFingerprintContentBindings {
    @Binds abstract fun fragment(f: FingerprintConfigureFragment): Fragment
    @Binds abstract fun lifecycle(c: FingerprintContentViewController): ScreenLifecycle
}

/**
 * Screen bindings of the PIN confirmation activity.
 */
@Module
abstract class ConfirmWithPinScreenBindings {
    @Binds abstract fun activity(a: ConfirmWithPinActivity): AppCompatActivity
    @Binds abstract fun owner(a: ConfirmWithPinActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ConfirmWithPinRootController): ActivityLifecycle
    @Binds abstract fun fragment(f: PinFragment): Fragment
    /**
     * Adds the resume handler to the MessageBinder set that TitleBindings declares, so this screen
     * has a title source.
     */
    @Binds @IntoSet abstract fun title(h: PinConfirmViewModel.ResumeHandler): MessageBinder
}

/** The content fragments of the confirmation screens read what to confirm from their host's intent. */
@Module
abstract class ConfirmWithPinContentBindings {
    /**
     * The fragment and its controller, as in the other content modules.
     */
    @Binds abstract fun fragment(f: PinFragment): Fragment
    @Binds abstract fun lifecycle(c: PinFragmentViewController): ScreenLifecycle

    @Module
    companion object {
        /**
         * The data may be null, so every injection site must take AuthConfirmationData as
         * nullable; otherwise Dagger refuses the nullable binding.
         */
        @Provides fun data(activity: AppCompatActivity): AuthConfirmationData? =
            ConfirmWithPinModule().provideAuthConfirmationData(activity)
    }
}

/**
 * Screen bindings of the password confirmation activity.
 */
@Module
abstract class ConfirmWithPasswordScreenBindings {
    @Binds abstract fun activity(a: ConfirmWithPasswordActivity): AppCompatActivity
    @Binds abstract fun owner(a: ConfirmWithPasswordActivity): LifecycleOwner
    @Binds internal abstract fun lifecycle(c: ConfirmWithPasswordController): ActivityLifecycle
    @Binds abstract fun fragment(f: ConfirmWithPasswordFragment): Fragment
    @Binds @IntoSet abstract fun title(h: ConfirmWithPasswordViewModel.ToolbarHost): MessageBinder
    /**
     * One ToolbarHost class joins both the MessageBinder and ActionDetails sets, supplying both
     * title and messages.
     */
    @Binds @IntoSet abstract fun messages(h: ConfirmWithPasswordViewModel.ToolbarHost): ActionDetails
}

@Module
abstract class ConfirmWithPasswordContentBindings {
    @Binds abstract fun fragment(f: ConfirmWithPasswordFragment): Fragment
    @Binds abstract fun lifecycle(c: ConfirmWithPasswordPresenter): ScreenLifecycle

    @Module
    companion object {
        /**
         * Reads the data through a freshly built ConfirmWithPasswordModule, not one from the
         * graph.
         */
        @Provides fun data(activity: AppCompatActivity): AuthConfirmationData? =
            ConfirmWithPasswordModule().getAuthConfirmationData(activity)
    }
}

/**
 * Screen bindings of the fingerprint confirmation activity; its ConfirmWithFingerprintPresenter is
 * the activity-level class.
 */
@Module
abstract class ConfirmWithFingerprintScreenBindings {
    @Binds abstract fun activity(a: ConfirmWithFingerprintActivity): AppCompatActivity
    @Binds abstract fun owner(a: ConfirmWithFingerprintActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ConfirmWithFingerprintPresenter): ActivityLifecycle
    @Binds abstract fun fragment(f: ConfirmWithFingerprintFragment): Fragment
}

@Module
abstract class ConfirmWithFingerprintContentBindings {
    @Binds abstract fun fragment(f: ConfirmWithFingerprintFragment): Fragment
    /**
     * ConfirmWithFingerprintContentPresenter aliases a second ConfirmWithFingerprintPresenter from
     * another package, the one driving the content fragment.
     */
    @Binds abstract fun lifecycle(c: ConfirmWithFingerprintContentPresenter): ScreenLifecycle

    @Module
    companion object {
        /**
         * A new AuthDataReader per provision reads the data from the activity; null is allowed, as
         * for the other confirmation screens.
         */
        @Provides fun data(activity: AppCompatActivity): AuthConfirmationData? =
            AuthDataReader().readAuthData(activity)
    }
}
