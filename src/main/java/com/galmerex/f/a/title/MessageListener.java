/*
 * Listener interface that receives a header either as a plain String or as a FormattedString.
 */
package com.galmerex.f.a.title;

import com.galmerex.data.model.FormattedString;

public interface MessageListener {
  void onText(String header);
  void onFormatted(FormattedString header);
}
