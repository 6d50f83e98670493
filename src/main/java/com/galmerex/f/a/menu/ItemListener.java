/*
 * Listener interface that receives a MenuItemData list and, separately, an int index.
 */
package com.galmerex.f.a.menu;

import java.util.List;

public interface ItemListener {
  void onItems(List<MenuItemData> list);
  void onIndex(int index);
}
