/*
 * Accepts SizeListener registrations and returns a SizeListener from getListener.
 */
package com.galmerex.f.a.range;

public interface SizeListenerRegistrar {
  void addListener(SizeListener listener);
  SizeListener getListener();
}
