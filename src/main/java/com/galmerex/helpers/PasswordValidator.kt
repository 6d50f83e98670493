/*
 * Null-safe password checks that each return false for null. isValidPassword combines the length,
 * case and digit checks but not hasAllowedCharacters, which remains a separate check.
 */
package com.galmerex.helpers

object PasswordValidator {

	/**
	 * Each lookahead finds the character anywhere in the string, and ".+" lets matches() cover the
	 * whole input. A line break makes these checks fail, because "." does not match it.
	 */
	private val uppercasePattern = Regex("(?=.*[A-Z]).+")
	private val lowercasePattern = Regex("(?=.*[a-z]).+")
	private val digitPattern = Regex("(?=.*\\d).+")
	/**
	 * The "*" lets an empty string pass this check.
	 */
	private val allowedCharsPattern = Regex("^[\\p{Alnum}$@!#*%&._^?]*$")


	fun isValidPassword(password: String?): Boolean {
		// "Abcdefg1" passes: it has eight characters plus an uppercase letter, lowercase letters
		// and a digit.
		return password != null && hasMinimumLength(password) && hasUppercase(password) && hasLowercase(password) && hasDigit(password)
	}

	fun hasAllowedCharacters(password: String?): Boolean {
		return password != null && password.matches(allowedCharsPattern)
	}

	fun hasMinimumLength(password: String?): Boolean {
		return password != null && password.length >= 8
	}

	fun hasLowercase(password: String?): Boolean {
		return password != null && password.matches(lowercasePattern)
	}

	fun hasDigit(password: String?): Boolean {
		return password != null && password.matches(digitPattern)
	}

	fun hasUppercase(password: String?): Boolean {
		return password != null && password.matches(uppercasePattern)
	}

}
