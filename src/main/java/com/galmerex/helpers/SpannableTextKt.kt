/*
 * Builds styled Android SpannableStrings by joining plain text pieces and placing spans at offsets
 * computed from the piece lengths. Also holds string helpers for masking and for keeping only the
 * last occurrence of a character, the latter used by NumberFormatter.normalizeDecimal. Every span
 * uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a span's edge does not take on its style or
 * click handler.
 */
package com.galmerex.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

private val alphanumericChars = (('a'..'z') + ('A'..'Z') + ('0'..'9'))

/**
 * Returns true when none of the given strings is empty.
 */
fun isNoneEmpty(vararg strings: String): Boolean {
	// With no arguments it is true.
	return strings.none { it.isEmpty() }
}

fun Context.createColorSpannable(@StringRes textRes: Int, @ColorRes colorRes: Int): SpannableString {
	return SpannableString(getString(textRes)).apply {
		// The span runs from 0 to the string's length, so the color covers all of the text.
		setSpan(ForegroundColorSpan(resources.getColor(colorRes)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}
}


fun createTwoClickableSpans(
	firstClickableSpan: ClickableSpan,
	secondClickableSpan: ClickableSpan,
	beggining: String,
	firstSpanned: String,
	middle: String,
	secondSpanned: String,
	ending: String
): SpannableString {

	val spannableString = SpannableString(beggining + firstSpanned + middle + secondSpanned + ending)

	// With "By ", "Terms", " and ", "Privacy" and ".", the spans cover 3..8 and 13..20, with the
	// end index exclusive.
	val firstSpanStartIndex = beggining.length
	val firstSpanEndIndex = firstSpanStartIndex + firstSpanned.length
	val secondSpanStartIndex = firstSpanEndIndex + middle.length
	val secondSpanEndIndex = secondSpanStartIndex + secondSpanned.length

	spannableString.setSpan(firstClickableSpan, firstSpanStartIndex, firstSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	spannableString.setSpan(secondClickableSpan, secondSpanStartIndex, secondSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

	return spannableString
}

fun createClickableSpan(clickableSpan: ClickableSpan, beggining: String, spanned: String, ending: String): SpannableString {
	val spannableString = SpannableString(beggining + spanned + ending)
	val spanStartIndex = beggining.length
	val spanEndIndex = spanStartIndex + spanned.length

	spannableString.setSpan(clickableSpan, spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

	return spannableString
}

/**
 * Creates a bold Spannable given a string containing
 * the string "@boldEnd", indicating that all characters before
 * the occurrence of "@boldEnd" should be bold
 */
fun createBoldSpannable(text: String): Spannable {
	// The tag's index equals the number of characters before it, which stays the same once the tag
	// is removed. So "Hello@boldEnd world" becomes "Hello world", bold over 0..5. Only the first
	// tag's index is used, although replace removes every occurrence.
	val boldEndIndex = text.indexOf("@boldEnd")

	//remove @boldEnd tag
	val newText = text.replace("@boldEnd", "")

	return SpannableString(newText).apply {
		setSpan(StyleSpan(Typeface.BOLD), 0, boldEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}
}

fun String.removeAllButLast(c: Char): String {
	val lastIndex = lastIndexOf(c)

	if (lastIndex < 0) {
		return this
	}

	// "1.2.3" with '.' splits at index 3 into "1.2" and ".3", and the first part loses its dots,
	// giving "12.3".
	return this.substring(0, lastIndex)
		.replace("$c", "") +
		this.substring(lastIndex)
}

fun String.maskAllButLastFour(): String {
	// Each character except the last four becomes a bullet, while spaces stay spaces, so "1234
	// 5678" becomes "•••• 5678".
	val masked =  (1..this.length-4).joinToString("") {
		if (this[it-1] == ' ') " " else "\u2022"
	}

	val lastFour = this.substring(this.length -4, this.length)

	return masked + lastFour
}
