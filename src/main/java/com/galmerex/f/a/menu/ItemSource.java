/*
 * Source interface that takes an ItemListener through attach to deliver items.
 */
package com.galmerex.f.a.menu;

public interface ItemSource {
  void attach(ItemListener callback);
}
