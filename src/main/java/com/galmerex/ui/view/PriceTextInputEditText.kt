/*
 * Text field for a price or quantity that shows formatted text while unfocused and plain numeric
 * input while focused. One platform focus listener fans out to a list whose first entry is the
 * internal handler, which reformats the text according to textInputType. Filters passed to
 * setFilters are stored and only applied while focused, and value parses the current text back to
 * a BigDecimal.
 */
package com.galmerex.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.helpers.NumberFormatter
import java.math.BigDecimal

class PriceTextInputEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : TextInputEditText(context, attrs, defStyleAttr)
{
    //region Variables

    var priceTextWatcher: TextWatcher? = null
        set(value)
        {
            field = value
            // Each assignment registers the new watcher; setValueWithoutWatcher relies on this
            // field to detach and reattach it.
            addTextChangedListener(value)
        }

    var textInputType: InputMode = InputMode.AMOUNT

    private val focusListeners: ArrayList<(Boolean) -> Unit> = arrayListOf()

    private val focusChangeHandler: (Boolean) -> Unit = FocusChangeHandler()
    private inner class FocusChangeHandler : (Boolean) -> Unit
    {
        override fun invoke(hasFocus: Boolean)
        {
            when (textInputType)
            {
                // In AMOUNT mode the current text is parsed first and then reformatted, so
                // focusing a decorated price leaves only the number, and blurring rebuilds the
                // decorated form from whatever was typed.
                InputMode.AMOUNT -> if (hasFocus)
                {
                    // When the view gains focus, remove decoration and retain only a (new) numeric input value
                    setClearedPriceValue(value)
                    selectAll()
                }
                else setDecoratedPriceValue(value)

                else -> if (hasFocus)
                {
                    setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    // Restores the filters stored by setFilters, which are held back while
                    // unfocused.
                    super@PriceTextInputEditText.setFilters(originalFilters)
                    selectAll()
                }
                else
                {
                    // Filters are dropped before formatting so they cannot act on the formatted
                    // shares text.
                    super@PriceTextInputEditText.setFilters(emptyArray<InputFilter>())
                    formatWhenUnfocused(value)
                }
            }
        }
    }

    /**
     * Whether the value is formatted as a plain decimal when it is set while this view is focused.
     * Defaults to `true`.
     */
    var formatAmountOnFocus: Boolean = true

    /**
     * Numeric value parsed from the current text, or `null` if the text cannot be parsed
     */
    var value: BigDecimal?
        get() = try
        {
            // Text that still fails to parse after normalizing yields null through the catch below
            // instead of throwing.
            BigDecimal(NumberFormatter.normalizeDecimal(text.toString()))
        } catch (ex: NumberFormatException)
        {
            null
        }
        set(value) = applyValueByInputType(value)

    //endregion

    //region Init

    init
    {
        // Starts in text mode, matching the unfocused, decorated state.
        setInputType(InputType.TYPE_CLASS_TEXT)
        setSelectAllOnFocus(true)
        // The internal handler is added first so it reformats the text before any listener
        // registered through addFocusListener runs.
        focusListeners.add(focusChangeHandler)
        setOnFocusChangeListener(
            object : OnFocusChangeListener
            {
                override fun onFocusChange(view: View?, hasFocus: Boolean)
                {
                    for (handler in focusListeners)
                        handler(hasFocus)
                }
            }
        )
    }

    //endregion

    //region Public API

    fun addFocusListener(onFocusChange: (Boolean) -> Unit)
    {
        focusListeners.add(onFocusChange)
    }

    fun setValueWithoutWatcher(newValue: BigDecimal?)
    {
        // Detaching the watcher keeps a programmatic value change from reaching it; it is
        // reattached only if one is set.
        removeTextChangedListener(priceTextWatcher)
        this.value = newValue
        priceTextWatcher?.let { addTextChangedListener(it) }
    }

    private var originalFilters: Array<out InputFilter>? = null
    override fun setFilters(filters: Array<out InputFilter>?)
    {
        originalFilters = filters
        // While unfocused the filters are only remembered; the focus handler applies them when
        // focus is gained.
        if (isFocused)
            super.setFilters(filters)
    }

    //endregion

    //region Value Decoration

    private fun applyFormattedValue(price: BigDecimal?)
    {
        // When focused with formatAmountOnFocus false, the text is left untouched; a null price
        // becomes 0 only in the focused branch, while formatPrice receives the null as is.
        if (isFocused && formatAmountOnFocus)
            setText(NumberFormatter.formatDecimal(price ?: BigDecimal.ZERO))
        else if (!isFocused)
            setText(NumberFormatter.formatPrice(price))
    }

    private fun formatWhenUnfocused(price: BigDecimal?)
    {
        if (!isFocused)
            setText(NumberFormatter.formatShares(price))
    }

    private fun applyValueByInputType(price: BigDecimal?)
    {
        when (textInputType)
        {
            InputMode.AMOUNT -> applyFormattedValue(price)
            else -> formatWhenUnfocused(price)
        }
    }

    private fun setClearedPriceValue(price: BigDecimal?)
    {
        val formattedPrice = NumberFormatter.formatDecimal(price ?: BigDecimal.ZERO)
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        super.setFilters(this.originalFilters)
        setText(formattedPrice)
    }

    private fun setDecoratedPriceValue(price: BigDecimal?)
    {
        val formattedPrice = NumberFormatter.formatPrice(price)
        super.setFilters(emptyArray<InputFilter>())
        setInputType(InputType.TYPE_CLASS_TEXT)
        setText(formattedPrice)
    }

    //endregion
}
