package com.galmerex.ui.view

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * The tooltip icon drawn in place of one character of text, on the text baseline.
 */
class TooltipIconSpan(context: Context, @DrawableRes drawableRes: Int) : ImageSpan(context, drawableRes, ALIGN_BASELINE)
