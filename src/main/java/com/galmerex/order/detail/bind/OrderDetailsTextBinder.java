package com.galmerex.order.detail.bind;

import android.widget.TextView;

import com.galmerex.extensions.TextViewKt;
import com.galmerex.h.t.summary.items.model.UiText;

public final class OrderDetailsTextBinder {

    public static final void bind(TextView view, UiText textItem) {
        bindText(view, textItem);
    }

    private static final void bindText(TextView view, UiText textItem) {
        // Any other UiText subtype leaves the view untouched, keeping whatever text it showed
        // before.
        if (textItem instanceof UiText.Text) {
            view.setText(((UiText.Text) textItem).getValue());
        } else if (textItem instanceof UiText.StringRes) {
            bindStringRes(view, (UiText.StringRes) textItem);
        }
    }

    private static final void bindStringRes(TextView view, UiText.StringRes textItem) {
        // Without a format argument the bare resource is shown, so the placeholder would appear
        // unfilled.
        if (textItem.getTextResId() != null && textItem.getFormatArg() != null) {
            // Default-argument call: mask 4 leaves the last parameter at its default
            TextViewKt.setTextWithPlaceholder(view, textItem.getTextResId().intValue(), textItem.getFormatArg(), 0, 4, null);
        } else if (textItem.getTextResId() != null) {
            view.setText(textItem.getTextResId().intValue());
        }
    }
}
