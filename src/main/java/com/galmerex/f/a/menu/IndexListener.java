/*
 * Callback interface that receives a single int index through onIndex.
 */
package com.galmerex.f.a.menu;

public interface IndexListener {
  void onIndex(int index);
}
