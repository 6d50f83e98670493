/*
 * Listener interface that takes text either as a String or as an Android @StringRes resource id.
 */
package com.galmerex.f.a.title;

import androidx.annotation.StringRes;

public interface StringResListener {
  void showText(String text);
  void showResource(@StringRes int resource);
}
