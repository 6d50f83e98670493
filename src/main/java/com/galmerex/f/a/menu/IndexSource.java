/*
 * Source interface that accepts an IndexListener to deliver index values to.
 */
package com.galmerex.f.a.menu;

public interface IndexSource {
  void subscribe(IndexListener callback);
}
