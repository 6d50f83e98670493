/*
 * A single-method callback for objects that can be told to close.
 */
package com.galmerex.feature.home.activity.modules;

public interface Dismissable {
  void dismiss();
}
