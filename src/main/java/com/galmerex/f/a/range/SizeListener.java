/*
 * Listener interface told of a new min and max int pair.
 */
package com.galmerex.f.a.range;

public interface SizeListener {
  void onSizeChanged(int min, int max);
}
