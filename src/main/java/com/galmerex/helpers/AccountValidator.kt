/*
 * Null-safe checks for account fields that each match the whole input against one rule and return
 * false for null. A complete username check needs several of these calls, since each tests only
 * one condition.
 */
package com.galmerex.helpers

import androidx.core.util.PatternsCompat
import java.util.Locale

object AccountValidator {

	/**
	 * Matches 3 to 20 characters over the whole string, not counting line terminators.
	 */
	private val lengthPattern = Regex(String.format(Locale.getDefault(), "^.{3,20}$"))
	private val allowedCharsPattern = Regex("^[\\p{Alnum}._-]+$")
	private val startsAlphanumPattern = Regex("^\\p{Alnum}.*$")
	private val endsAlphanumPattern = Regex("^.*\\p{Alnum}$")

	fun isValidEmail(email: String?): Boolean {
		return email != null && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
	}

	fun isValidUsername(username: String?): Boolean {
		// Checks only the character set: ASCII letters, digits, dot, underscore and hyphen. Length
		// and the first and last characters are tested by the other methods.
		return username != null && username.matches(allowedCharsPattern)
	}

	fun endsWithAlphanumeric(text: String?): Boolean {
		return text != null && text.matches(endsAlphanumPattern)
	}

	fun isValidLength(text: String?): Boolean {
		return text != null && text.matches(lengthPattern)
	}

	fun startsWithAlphanumeric(text: String?): Boolean {
		return text != null && text.matches(startsAlphanumPattern)
	}

}
