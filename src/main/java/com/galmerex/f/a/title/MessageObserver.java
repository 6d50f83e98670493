/*
 * Observer interface that shows text given either as a String or as a FormattedString.
 */
package com.galmerex.f.a.title;

import com.galmerex.data.model.FormattedString;

public interface MessageObserver {
  void showText(String text);
  void showFormatted(FormattedString text);
}
