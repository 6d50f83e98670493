/*
 * Runs a string validator and reports the outcome to a LiveData a view can observe, either as the
 * boolean itself or as a string resource id, with null posted to clear the error. Every update
 * goes through postValue, so observers can see it after the method has already returned. The
 * optional variant touches its LiveData only when ifNullValue is non-null.
 */
package com.galmerex.helpers

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

object FormValidator {

	private fun postErrorOrClear(isValid: Boolean, errorLiveData: MutableLiveData<Int>, @StringRes errorStringRes: Int): Boolean {
		return if (!isValid) {
			errorLiveData.postValue(errorStringRes)
			false
		} else {
			errorLiveData.postValue(null)
			true
		}
	}

	private fun trueOrNull(isValid: Boolean): Boolean? {
		return if (isValid) {
			true
		} else {
			null
		}
	}

	/**
	 * When ifNullValue is non-null, the error is posted or cleared and the result is true or
	 * false. When it is null, nothing is posted and the result is true or null, so a failed
	 * optional field yields null rather than false.
	 */
	private fun postOptionalError(isValid: Boolean, errorLiveData: MutableLiveData<Int>, @StringRes errorStringRes: Int,  ifNullValue: Boolean?): Boolean? {
		return ifNullValue?.let {
			postErrorOrClear(isValid, errorLiveData, errorStringRes)
		} ?: trueOrNull(isValid)
	}


	fun isNotEmpty(string: String?): Boolean {
		return !string.isNullOrEmpty()
	}


    fun isFieldValid(field: String, validator: (String?) -> Boolean): Boolean {
        return validator(field)
    }


	fun validateAndPostBoolean(
			field: String,
			validator: (String?) -> Boolean,
			errorLiveData: MutableLiveData<Boolean>
	): Boolean {
		val isValid = validator(field)
		// Posts true for a valid field, so observers receive validity rather than an error flag.
		errorLiveData.postValue(isValid)
		return isValid
	}

	fun validateAndPostResource(
			field: String,
			validator: (String?) -> Boolean,
			errorLiveData: MutableLiveData<Int>,
			@StringRes errorStringRes: Int
	): Boolean {
		val isValid = validator(field)

		return if (isValid) {
			errorLiveData.postValue(null)
			true
		} else {
			errorLiveData.postValue(errorStringRes)
			false
		}
	}

	fun validateOptional(
			value: String,
			validator: (String?) -> Boolean,
			errorLiveData: MutableLiveData<Int>,
			@StringRes errorStringRes: Int,
			ifNullValue: Boolean?
	): Boolean? {
		val isValid = validator(value)
		return postOptionalError(isValid, errorLiveData, errorStringRes, ifNullValue)
	}

	fun validateIfChanged(
			field: String,
			validator: (String?) -> Boolean,
			errorLiveData: MutableLiveData<Boolean>
	): Boolean {
		val isValid = validator(field)

		// A failure is posted only once the LiveData already holds a value, so a field checked for
		// the first time shows no error. A valid result is always posted.
		if (isValid || errorLiveData.value != null) {
			errorLiveData.postValue(isValid)
		}

		return isValid
	}

}
