/*
 * Binds profile fields to the screen: each call to refresh registers one LiveData observer per
 * field, and each observer writes its value into a view found by id in the bound view. Observers
 * run only while the lifecycle owner is active and are removed when it is destroyed.
 */
package com.galmerex.contactsupport.presentation

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.format.toLocalizedDateString
import com.galmerex.profile.details.module.DetailsContentVM
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class ContactSupportDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: DetailsContentVM.ProfileFields,
    private val context: Context) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Each observer dereferences view with !!, so a view must be bound before any field emits, or
     * the callback throws.
     */
    override fun refresh() {
        accessor.loading.observe(lifecycleOwner, Observer {
            view!!.findViewById<FrameLayout>(ViewIds.loaderContainerFL).setVisibility(it)
        })

        // Null values are skipped, so the field keeps whatever text it last showed; the same holds
        // for every field below except the birth date.
        accessor.firstName.observe(lifecycleOwner, Observer { firstName ->
            firstName?.let {
                view!!.findViewById<TextView>(ViewIds.firstNameTV).text = firstName
            }
        })

        accessor.lastName.observe(lifecycleOwner, Observer { lastName ->
            lastName?.let {
                view!!.findViewById<TextView>(ViewIds.lastNameTV).text = lastName
            }
        })

        // Unlike the other fields, a null birth date is shown as "-" rather than left unchanged;
        // otherwise it is formatted through toLocalizedDateString with the context.
        accessor.birthDate.observe(lifecycleOwner, Observer { dateOfBirth ->
            view!!.findViewById<TextView>(ViewIds.dateOfBirthTV).text = dateOfBirth?.toLocalizedDateString(context) ?: "-"
        })

        accessor.email.observe(lifecycleOwner, Observer { email ->
            email?.let {
                view!!.findViewById<TextView>(ViewIds.emailTV).text = email
            }
        })

        // The code is looked up as a name code in the picker library's master country list with
        // English names; if no country matches, the text is set to null and the view shows
        // nothing.
        accessor.countryCode.observe(lifecycleOwner, Observer { countryCode ->
            countryCode?.let {
                view!!.findViewById<TextView>(ViewIds.countryTV).text =
                    CCPCountry.getCountryForNameCodeFromLibraryMasterList(context, CountryCodePicker.Language.ENGLISH, countryCode)?.name
            }
        })

        accessor.streetNumber.observe(lifecycleOwner, Observer { streetNumberOrName ->
            streetNumberOrName?.let {
                view!!.findViewById<TextView>(ViewIds.streetNumberTV).text = streetNumberOrName
            }
        })

        accessor.addressLine1.observe(lifecycleOwner, Observer { addressLine1 ->
            addressLine1?.let {
                view!!.findViewById<TextView>(ViewIds.streetAddressTV).text = addressLine1
            }
        })

        accessor.city.observe(lifecycleOwner, Observer { city ->
            city?.let {
                view!!.findViewById<TextView>(ViewIds.cityTV).text = city
            }
        })

        accessor.postalCode.observe(lifecycleOwner, Observer { postalCode ->
            postalCode?.let {
                view!!.findViewById<TextView>(ViewIds.postCodeTV).text = postalCode
            }
        })

        accessor.phoneNumber.observe(lifecycleOwner, Observer { phoneNumber ->
            phoneNumber?.let {
                view!!.findViewById<TextView>(ViewIds.phoneNumberTV).text = phoneNumber
            }
        })
    }

}
