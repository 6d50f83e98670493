/*
 * Abstract contract for the profile details screen, split into an error handler, a refresh event,
 * commands and read-only fields. Each part is a separate property so it can be handed to consumers
 * on its own, and an implementation only has to fill these four.
 */
package com.galmerex.profile.details.module

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ErrorHandler
import org.joda.time.DateTime

abstract class DetailsContentVM: ScreenViewModel() {

    interface ProfileRefresh {
        /**
         * The event type is Void, so it signals that something happened and carries no value.
         */
        val refreshEvent: SingleLiveEvent<Void>
    }

    interface ProfileCommands {
        fun refresh()
    }

    interface ProfileFields {
        val firstName: LiveData<String?>
        val lastName: LiveData<String?>
        val birthDate: LiveData<DateTime?>
        val email: LiveData<String?>
        val phoneNumber: LiveData<String?>
        val countryCode: LiveData<String?>
        val streetNumber: LiveData<String?>
        val addressLine1: LiveData<String?>
        val city: LiveData<String?>
        val postalCode: LiveData<String?>
        /**
         * Typed as non-null Boolean, unlike the profile fields, so observers can rely on a
         * definite state.
         */
        val loading: LiveData<Boolean>
    }

    abstract val requestResultHandler: ErrorHandler

    abstract val refresh: ProfileRefresh

    abstract val commands: ProfileCommands

    abstract val data: ProfileFields
}
