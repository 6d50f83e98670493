/*
 * Observer interface notified with updated min and max int values.
 */
package com.galmerex.f.a.range;

public interface SizeObserver {
  void onSizeUpdated(int min, int max);
}
