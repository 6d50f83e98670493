/*
 * Wraps an inner button and a progress bar in a frame, choosing one of three layouts from an XML
 * button-type attribute. While in progress, the inner button's label is blanked, clicks are
 * disabled and the progress bar is shown; leaving progress restores the label kept in buttonText.
 * Enabled state, click listener, text, colour and size calls are forwarded to the inner button,
 * which is found through a per-instance id cache.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.ViewIds
import com.galmerex.extensions.inflater
import com.galmerex.extensions.invisible
import com.galmerex.extensions.visible
import com.galmerex.ui.view.model.TextSize

/**
 * Represents a button which shows an inline progress while its action is being performed
 */
class ProgressButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
{
    //region Types

    enum class ButtonType
    {
        // The XML attribute selects a type by ordinal, so reordering these constants changes what
        // existing layouts get.
        NORMAL,
        BORDERED,
        TEXT
    }

    //endregion

    //region Constructor

    init
    {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?)
    {
        val attributesManager = context.theme.obtainStyledAttributes(
                attrs,
                Styleables.ProgressButton,
                0,
                0
        )
        // Index 3: text, index 1: enabled, index 0: button type
        buttonText = attributesManager.getString(3)
        // Without the attribute the button starts disabled.
        val enabled = attributesManager.getBoolean(1, false)
        val typeIndex = attributesManager.getInt(0, defaultButtonType.ordinal)
        // The integer indexes values() directly, so it must be 0, 1 or 2.
        val type = ButtonType.values()[typeIndex]
        attributesManager.recycle()

        inflateLayout(enabled, type)
    }

    private fun inflateLayout(enabled: Boolean, type: ButtonType)
    {
        val inflater = context.inflater
        inflater.inflate(type.getLayoutForType(), this, true)
        viewById<AppCompatButton>(ViewIds.button)?.text = buttonText
        // Goes through the setEnabled override, which also updates the freshly inflated inner
        // button.
        this.isEnabled = enabled
    }

    //endregion

    //region View Cache

    private var viewCache: HashMap<Int, View?>? = null
    fun findChildViewCached(id: Int): View?
    {
        // Lazily creates the map, then retries once; getOrPut does not keep a null result, so
        // missing ids are looked up again.
        val viewCache = viewCache ?: return run {
            viewCache = HashMap<Int, View?>()
            return findChildViewCached(id)
        }
        return viewCache.getOrPut(id) {
            findViewById(id)
        }
    }

    private inline fun <reified T> viewById(id: Int): T?
    {
        return findChildViewCached(id) as T?
    }

    //endregion

    //region Variables

    private var buttonText: String? = null

    //endregion

    //region Public API

    fun setButtonBackground(@ColorRes colorRes: Int)
    {
        viewById<AppCompatButton>(ViewIds.button)?.setBackgroundTintList(
                AppCompatResources.getColorStateList(
                        context,
                        colorRes
                )
        )
    }

    override fun setEnabled(enabled: Boolean)
    {
        // Keeps the frame and the inner button in the same enabled state.
        super.setEnabled(enabled)
        viewById<AppCompatButton>(ViewIds.button)?.isEnabled = enabled
    }

    fun setInProgress(inProgress: Boolean?)
    {
        // A null flag is handled like false and restores the normal label.
        if (inProgress == true)
        {
            // The text is cleared rather than hidden, so setInProgress(false) must restore it from
            // buttonText.
            viewById<AppCompatButton>(ViewIds.button)?.text = ""
            viewById<AppCompatButton>(ViewIds.button)?.isClickable = false
            viewById<ProgressBar>(ViewIds.progressBar)?.visible()
        }
        else
        {
            viewById<AppCompatButton>(ViewIds.button)?.text = buttonText
            viewById<AppCompatButton>(ViewIds.button)?.isClickable = true
            viewById<ProgressBar>(ViewIds.progressBar)?.invisible()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?)
    {
        // Listeners go to the inner button, which receives the touches, not to the frame.
        viewById<AppCompatButton>(ViewIds.button)?.setOnClickListener(listener)
    }

    fun setText(@StringRes textRes: Int)
    {
        // The resolved string is stored so the label survives a later in-progress cycle.
        buttonText = context.getString(textRes)
        viewById<AppCompatButton>(ViewIds.button)?.text = buttonText
    }

    fun setTextColor(@ColorRes textColorRes: Int)
    {
        viewById<AppCompatButton>(ViewIds.button)?.setTextColor(context.resources.getColor(textColorRes))
    }

    fun setTextSize(@DimenRes textSize: Int)
    {
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it
        // twice.
        viewById<AppCompatButton>(ViewIds.button)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    //endregion

    //region Helpers

    private fun ButtonType.getLayoutForType(): Int = when (this)
    {
        // NORMAL takes the else branch's default layout.
        ButtonType.BORDERED -> R.layout.progress_bordered_button_layout
        ButtonType.TEXT -> R.layout.progress_text_button_layout
        else -> R.layout.progress_button_layout
    }

    //endregion

    companion object
    {
        private val defaultButtonType = ButtonType.NORMAL
        private val defaultTextSize = TextSize.VERY_BIG
    }
}
