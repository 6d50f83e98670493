/*
 * Loads the user's profile once, on a coroutine started at construction, and exposes it as
 * read-only LiveData fields. The raw response goes into FieldsImpl.userProfile. Each public field
 * is that LiveData mapped through a stateless extractor that picks one value, giving null when any
 * step of its path is null. loading starts true and is set false after the fetch however it ends.
 * CommandsImpl.refresh acts on the refreshEvent held by RefreshImpl and starts no new fetch.
 */
package com.galmerex.profile.details.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.di.response.ErrorHandler
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.userData.profile.UserProfileResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * io defaults to a fresh scope on Dispatchers.IO; passing a scope lets the caller choose where the
 * fetch runs.
 */
class DefaultProfileViewModel(
    repository: ProfileRepository,
    override val requestResultHandler: ErrorHandler,
    io: CoroutineScope = CoroutineScope(Dispatchers.IO)
): DetailsContentVM() {

    /**
     * Typed as FieldsImpl rather than ProfileFields so the fetch in init can write userProfile,
     * which the interface does not expose.
     */
    override val data = FieldsImpl()

    init {
        // The fetch starts at construction, after data above is assigned. It only posts
        // values, which run later on the main thread, so the fields already exist by then.
        io.launch {
            val result = repository.fetchUserProfile()
            // Only Success carries a profile. Any other result only ends loading, so userProfile
            // is never set and the mapped fields get nothing from this fetch.
            when (result) {
                is Success -> {
                    // postValue is used, not setValue, because this runs in the IO scope and
                    // LiveData's setValue must be called on the main thread.
                    data.userProfile.postValue(result.data)
                    data.loading.postValue(false)
                }
                else -> { data.loading.postValue(false) }
            }
        }
    }

    override val commands = CommandsImpl()

    override val refresh = RefreshImpl()

    /**
     * Holds the event on its own and needs nothing from the outer view model, so it is a plain
     * nested class.
     */
    class RefreshImpl: ProfileRefresh {

        override val refreshEvent = EventLiveData<Void>()
    }

    /**
     * Must be inner because refresh() reads the outer view model's refresh property.
     */
    inner class CommandsImpl: ProfileCommands {

        override fun refresh() {
            refresh.refreshEvent.clear()
        }
    }

    /**
     * Groups the profile source and everything derived from it. Consumers see only the
     * ProfileFields members.
     */
    class FieldsImpl: ProfileFields {

        /**
         * Single source for every mapped field below. It starts with no value and is written only
         * by the successful fetch in init.
         */
        val userProfile: MutableLiveData<UserProfileResponse?> = MutableLiveData()

        /**
         * Each field is derived from userProfile, so one post of the profile feeds all ten mapped
         * fields together.
         */
        override val firstName: LiveData<String?> = userProfile.map( FirstNameExtractor )

        override val lastName: LiveData<String?> = userProfile.map( LastNameExtractor )

        override val birthDate: LiveData<DateTime?> = userProfile.map( BirthDateExtractor )

        override val email: LiveData<String?> = userProfile.map( EmailExtractor )

        override val phoneNumber: LiveData<String?> = userProfile.map( PhoneExtractor )

        override val countryCode: LiveData<String?> = userProfile.map( CountryCodeExtractor )

        override val streetNumber: LiveData<String?> = userProfile.map( StreetNumberExtractor )

        override val addressLine1: LiveData<String?> = userProfile.map( AddressLine1Extractor )

        override val city: LiveData<String?> = userProfile.map( CityExtractor )

        override val postalCode: LiveData<String?> = userProfile.map( PostalCodeExtractor )

        /**
         * Starts at true so the screen shows loading from construction until the fetch posts
         * false.
         */
        override val loading = LiveValue(true)

        /**
         * Each extractor is a singleton implementing the function type, so every map call reuses
         * one stateless instance. A null profile or a null section yields null.
         */
        object FirstNameExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.personal?.firstName
            }
        }

        object LastNameExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.personal?.lastName
            }
        }

        object BirthDateExtractor: ((UserProfileResponse?) -> DateTime?) {

            override fun invoke(profile: UserProfileResponse?): DateTime? {
                // Builds the Joda DateTime only when a birth date exists. Joda reads a null
                // constructor argument as the current time, and let keeps a missing date null
                // instead.
                return profile?.personal?.birthDate?.let(::DateTime)
            }
        }

        object CountryCodeExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.address?.countryCode
            }
        }

        object StreetNumberExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.address?.streetNumber
            }

        }

        object AddressLine1Extractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.address?.addressLine1
            }

        }

        object CityExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.address?.city
            }

        }

        object PostalCodeExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.address?.postalCode
            }

        }

        object EmailExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                return profile?.email
            }

        }

        object PhoneExtractor: ((UserProfileResponse?) -> String?) {

            override fun invoke(profile: UserProfileResponse?): String? {
                // A missing part gives null, so a profile with no phone gives null.
                // With dialing code "44" and number "7700" the result is "+44 7700".
                val dialingCode = profile?.phone?.dialingCode ?: return null
                // profile is smart-cast to non-null here, since the line above has already
                // returned when the chain was null.
                val number = profile.phone?.phoneNumber ?: return null
                return StringBuilder()
                    .append('+')
                    .append(dialingCode)
                    .append(' ')
                    .append(number)
                    .toString()
            }

        }

    }
}
