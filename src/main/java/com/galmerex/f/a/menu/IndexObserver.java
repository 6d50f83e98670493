/*
 * Observer interface notified with an int index through onIndexChanged.
 */
package com.galmerex.f.a.menu;

public interface IndexObserver {
  void onIndexChanged(int index);
}
