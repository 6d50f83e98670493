/*
 * Shows an editable number between a decrease button and an increase button, and keeps the value
 * clamped between a minimum and a maximum. Assigning value clamps it and redraws the text. Either
 * button steps by stepSize, and a long press posts a self-reposting runnable that keeps stepping
 * until a touch release clears the matching flag. When the field gains focus the text becomes a
 * bare number for editing; when it loses focus the text is parsed back into value and the listener
 * is told. A keyboard-visibility listener drops that focus when the keyboard closes and is
 * unregistered on detach.
 */
package com.galmerex.ui.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.galmerex.R
import com.galmerex.Styleables
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.extensions.inflater
import com.galmerex.extensions.invisible
import com.galmerex.extensions.visible
import com.galmerex.extensions.showKeyboard
import com.galmerex.helpers.NumberFormatter
import kotlinx.android.synthetic.main.increase_decrease_value_picker_layout.view.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.concurrent.atomic.AtomicBoolean

class IncreaseDecreaseValuePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The no-argument Handler binds to the Looper of the thread building the view, so repeatTask
     * runs on that same thread.
     */
    private val uiHandler = Handler()

    var value: BigDecimal = DefaultValues.getOne()
            set(newValue) {
                // BigDecimal comparison here uses compareTo, so scale is ignored. For example,
                // with bounds 0 and 1000, 1500 is stored as 1000 and -1 as 0.
                field = when {
                    newValue > maxValue -> maxValue
                    newValue < minValue -> minValue
                    else -> newValue
                }
                refreshDisplay()
            }

    var minValue: BigDecimal = DefaultValues.getZero()
            set(value) {
                field = value
                // Button visibility depends on value against both bounds, so it is recomputed
                // whenever a bound changes.
                updateButtons()
            }

    var maxValue: BigDecimal = DefaultValues.getMaxValue()
            set(value) {
                field = value
                updateButtons()
            }

    /**
     * Milliseconds between repeated steps while a button is held; readAttributes sets it.
     */
    private var repeatDelay = 0L
    private var stepSize: BigDecimal = BigDecimal.ZERO
    private var valueChangeListener: ValueChangeListener? = null
    private var valueType = DefaultValues.getDefaultType()
            set(newType) {
                field = newType
                // INTEGER and PERCENTAGE leave out the decimal flag, so the keyboard offers no
                // separator for them.
                valueET.inputType = when (newType) {
                    ValueType.INTEGER -> InputType.TYPE_CLASS_NUMBER
                    ValueType.FLOATING -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ValueType.PRICE -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    ValueType.PERCENTAGE -> InputType.TYPE_CLASS_NUMBER
                }
            }

    /**
     * Each flag is set by its button's long click and cleared by a release touch; repeatTask keeps
     * running only while one of them is true.
     */
    private val increasing = AtomicBoolean(false)
    private val decreasing = AtomicBoolean(false)
    private var keyboardWatcher: Unregistrar? = null

    private val backgroundDrawable by lazy {
        context.getDrawable(R.drawable.underlined_background_selector)
    }

    private val horizontalPadding by lazy {
        context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
    }

    /**
     * initLayout must run first because the steps after it use the inflated valueET and buttons.
     */
    init {
        initLayout()
        readAttributes(context, attrs)
        initKeyboardWatcher()
        initFocusListener()
        initIncreaseButton()
        initDecreaseButton()
    }

    private fun initIncreaseButton() {
        increaseBtn.setOnClickListener {
            // Clearing focus first runs the focus listener, which commits any typed text into
            // value, so the step starts from what the user typed.
            clearEditFocus()
            increment()
        }
        increaseBtn.setOnLongClickListener {
            increasing.set(true)
            // Returning true consumes the long click so the release does not also click; the touch
            // listener still sees the later ACTION_UP that ends the repeat.
            uiHandler.post(repeatTask)
            true
        }
        increaseBtn.setOnTouchListener { _, event ->
            if (isReleaseEvent(event)) {
                increasing.set(false)
            }
            // Returning false leaves the event unconsumed, so click and long-click detection still
            // run on this button.
            false
        }
    }

    private fun initKeyboardWatcher() {
        if (context is Activity) {
            keyboardWatcher = KeyboardVisibilityEvent.registerEventListener(context as Activity, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Closing the keyboard while editing clears focus, and the focus listener then
                    // commits the typed number.
                    if (!isOpen && valueET.isFocused) {
                        clearEditFocus()
                    }
                }
            })
        }
    }

    private fun refreshDisplay() {
        var newText = formatValue(value)
        // While editing, the user sees the bare number, with grouping removed and the separator
        // normalized, instead of the display format.
        if (valueET.isFocused) {
            newText = normalizeNumber(stripGrouping(newText))
        }
        // Text is replaced only when it differs, so a matching edit keeps its cursor position.
        if (newText != valueET.text.toString()) {
            valueET.setText(newText)
            moveCursorToEnd()
        }
        updateButtons()
    }

    private fun initFocusListener() {
        valueET.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                with(valueET) {
                    // Grouping is removed before normalizing, because normalizeNumber would
                    // otherwise turn a grouping comma into the decimal separator.
                    setText(normalizeNumber(stripGrouping(text.toString())))
                    setSelection(text?.length ?: 0)
                    showKeyboard()
                }
            } else {
                // Assigning through the value setter clamps the parsed input to the bounds before
                // the listener is notified.
                value = currentInputValue
                notifyValueChanged()
            }
        }
    }

    private fun initLayout() {
        context.inflater.inflate(R.layout.increase_decrease_value_picker_layout, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        background = backgroundDrawable
        setPadding(0, 0, 0, horizontalPadding)
        valueET.isLongClickable = false
    }

    private fun isReleaseEvent(event: MotionEvent): Boolean {
        return (event.action == MotionEvent.ACTION_UP
                || event.action == MotionEvent.ACTION_CANCEL
                || event.action == MotionEvent.ACTION_OUTSIDE)
    }

    private fun clearEditFocus() {
        // Blocking descendant focus on the root while clearing stops the framework from handing
        // focus to another descendant, including this field. The previous setting is then
        // restored.
        val parentView = rootView as ViewGroup
        parentView.apply {
            val previousDescendantFocus = descendantFocusability
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            valueET.clearFocus()
            descendantFocusability = previousDescendantFocus
        }
    }

    /**
     * Increasing is checked before decreasing. With repeatDelay 50, the value steps about twenty
     * times a second. When neither flag is set the runnable is not reposted, and that ends the
     * loop.
     */
    private val repeatTask: Runnable = object : Runnable {
        override fun run() {
            if (increasing.get()) {
                increment()
                uiHandler.postDelayed(this, repeatDelay)
            } else if (decreasing.get()) {
                decrement()
                uiHandler.postDelayed(this, repeatDelay)
            }
        }
    }

    private fun decrement() {
        value = value.subtract(stepSize)
        notifyValueChanged()
    }

    private val decimalSeparator: String
        get() = when (valueType) {
            // An empty separator makes normalizeNumber keep only digits for INTEGER and
            // PERCENTAGE.
            ValueType.INTEGER -> ""
            ValueType.FLOATING -> NumberFormatter.getDecimalSeparator().toString()
            ValueType.PRICE -> NumberFormatter.getMonetarySeparator().toString()
            ValueType.PERCENTAGE -> ""
        }

    /**
     * Both ',' and '.' become the locale separator, and every other non-digit is then dropped. For
     * INTEGER and PERCENTAGE the separator is empty, so "1.5" becomes "15" rather than being rounded.
     */
    private fun normalizeNumber(stringValue: String): String {
        // For PERCENTAGE, "50%" becomes "50". For FLOATING with ',' as the separator, "1.5"
        // becomes "1,5".
        return stringValue
                .replace("[,.]".toRegex(), decimalSeparator)
                .trim { it <= ' ' }
                .replace(
                        String.format(CountryNameResolver.getDefaultLocale(), "[^\\d%s]", decimalSeparator).toRegex(), ""
                )
    }

    private fun formatValue(value: BigDecimal): String {
        return when (valueType) {
            // BigDecimal.toInt drops any fraction, so 2.7 is shown as 2.
            ValueType.INTEGER -> NumberFormatter.formatInt(value.toInt())
            ValueType.FLOATING -> NumberFormatter.formatDecimal(value)
            ValueType.PRICE -> NumberFormatter.formatPrice(value)
            ValueType.PERCENTAGE -> NumberFormatter.formatInt(value.toInt()) + "%"
        }
    }

    private fun normalizeEditable(editable: Editable?): String {
        // An empty field falls back to minValue, so clearing the text and leaving the field sets
        // the value to the minimum.
        val text = editable?.toString()
                .takeUnless { it.isNullOrEmpty() }
                ?: stripGrouping(formatValue(minValue))
        return normalizeNumber(text)
    }

    private fun stripGrouping(formatted: String): String {
        // For example, with ',' as the grouping separator, "12,345" becomes "12345".
        val grouping = DecimalFormatSymbols.getInstance(CountryNameResolver.getDefaultLocale()).groupingSeparator
        return formatted.replace(grouping.toString(), "")
    }

    private fun increment() {
        // The value setter clamps the sum, so stepping past maxValue stops at maxValue.
        value = value.add(stepSize)
        notifyValueChanged()
    }

    private fun moveCursorToEnd() {
        valueET.apply {
            if (isFocused) {
                setSelection(text?.length ?: 0)
            }
        }
    }

    private fun notifyValueChanged() {
        valueChangeListener?.onValueChanged(value)
    }

    private fun parseValue(stringValue: String): BigDecimal {
        // If parsing throws anything, the current value is returned, so unreadable input leaves
        // the value unchanged.
        return try {
            when (valueType) {
                ValueType.INTEGER -> NumberFormatter.parseInt(stringValue).toBigDecimal()
                ValueType.FLOATING -> NumberFormatter.parseBigDecimal(stringValue)
                ValueType.PRICE -> NumberFormatter.parseBigDecimal(stringValue)
                ValueType.PERCENTAGE -> NumberFormatter.parseInt(stringValue).toBigDecimal()
            }
        } catch (e: Throwable) {
            value
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Indices into the IncreaseDecreaseValuePickerView styleable
        context.obtainStyledAttributes(attrs, Styleables.IncreaseDecreaseValuePickerView).apply {
            // The bounds are read before value, so the initial value is clamped against them. The
            // defaults are 0 to 1000, a 50 ms delay, step 1 and value 1.
            minValue = getFloat(1, 0.0f).toBigDecimal()
            maxValue = getFloat(0, 1000.0f).toBigDecimal()
            repeatDelay = getInt(3, 50).toLong()
            stepSize = getFloat(4, 1f).toBigDecimal()
            value = getFloat(6, 1f).toBigDecimal()
            // The attribute holds an ordinal into ValueType.values().
            valueType = ValueType.values()[getInt(7, DefaultValues.getDefaultType().ordinal)]
            // value was formatted before valueType was read, so the text is redrawn here with the
            // final type.
            refreshDisplay()
            recycle()
        }
    }

    private fun updateButtons() {
        updateDecreaseButton()
        updateIncreaseButton()
    }

    private fun updateDecreaseButton() {
        // Hidden once value reaches minValue, so no step can go below it.
        if (value > minValue) {
            decreaseBtn.visible()
        } else {
            decreaseBtn.invisible()
        }
    }

    private fun initDecreaseButton() {
        decreaseBtn.setOnClickListener {
            clearEditFocus()
            decrement()
        }
        decreaseBtn.setOnLongClickListener {
            decreasing.set(true)
            uiHandler.post(repeatTask)
            true
        }
        decreaseBtn.setOnTouchListener { _, event ->
            if (isReleaseEvent(event)) {
                decreasing.set(false)
            }
            false
        }
    }

    private fun updateIncreaseButton() {
        if (value < maxValue) {
            increaseBtn.visible()
        } else {
            increaseBtn.invisible()
        }
    }

    /**
     * Parses the field's current text without clamping; clamping happens only when the result is
     * assigned to value.
     */
    val currentInputValue: BigDecimal
        get() = parseValue(normalizeEditable(valueET.text))

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // keyboardWatcher stays null when the context is not an Activity, so there is then nothing
        // to unregister.
        keyboardWatcher?.unregister()
    }

    public override fun setEnabled(enabled: Boolean) {
        // LinearLayout does not pass the enabled state to its children, so the field and both
        // buttons are set one by one.
        super.setEnabled(enabled)
        valueET.isEnabled = enabled
        increaseBtn.isEnabled = enabled
        decreaseBtn.isEnabled = enabled
    }

    /**
     * The listener is called after button steps and after focus loss. Assigning value from code
     * does not call it.
     */
    fun setOnValueChangeListener(valueChangeListener: ValueChangeListener?) {
        this.valueChangeListener = valueChangeListener
    }

    interface ValueChangeListener {
        fun onValueChanged(value: BigDecimal)
    }
}
