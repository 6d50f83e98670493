/*
 * Observer interface that is shown text either as a String or as an @StringRes resource id.
 */
package com.galmerex.f.a.title;

import androidx.annotation.StringRes;

public interface StringResObserver {
  void showText2(String text);
  void showResource(@StringRes int resource);
}
