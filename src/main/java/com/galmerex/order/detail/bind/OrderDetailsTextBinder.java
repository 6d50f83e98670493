/*
 * Writes a UiText onto a TextView. Plain text goes straight to setText, while a string resource is
 * resolved on the view and its argument is filled in through the placeholder-aware extension. Any
 * other UiText subtype leaves the view unchanged.
 */
package com.galmerex.order.detail.bind;

import android.widget.TextView;

import com.galmerex.R;
import com.galmerex.extensions.TextViewKtKt;
import com.galmerex.h.t.summary.items.model.UiText;

public final class OrderDetailsTextBinder {

    public static final void bind(TextView view, UiText textItem) {
        bindText(view, textItem);
    }

    private static final void bindText(TextView view, UiText textItem) {
        if (textItem instanceof UiText.Text) {
            view.setText(((UiText.Text) textItem).getValue());
        } else if (textItem instanceof UiText.StringRes) {
            bindStringRes(view, (UiText.StringRes) textItem);
        }
    }

    private static final void bindStringRes(TextView view, UiText.StringRes textItem) {
        // When both the id and the argument are present, the argument is inserted into the
        // resource, and placeholder_no_value is passed as the fallback.
        if (textItem.getTextResId() != null && textItem.getFormatArg() != null) {
            TextViewKtKt.setTextWithPlaceholder(view, textItem.getTextResId().intValue(), textItem.getFormatArg(), R.string.placeholder_no_value);
        } else if (textItem.getTextResId() != null) {
            view.setText(textItem.getTextResId().intValue());
        }
    }
}
