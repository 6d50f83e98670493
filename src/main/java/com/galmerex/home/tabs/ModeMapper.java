/*
 * Maps a tab page index to a Screen: 0 gives MyShares, 1 OpenOrders, 2 OrderHistory; any other
 * value, or null, gives null.
 */
package com.galmerex.home.tabs;

import com.galmerex.navigation.Screen;

public final class ModeMapper {

  public static final Screen map(Integer pageIndex) {
    return mapInternal(pageIndex);
  }

  private static final Screen mapInternal(Integer pageIndex) {
    Screen result;
    // Null is tested first because comparing a null Integer to an int would throw when unboxed.
    if (pageIndex != null && pageIndex == 0) {
      result = Screen.MyShares;
    } else if (pageIndex != null && pageIndex == 1) {
      result = Screen.OpenOrders;
    } else if (pageIndex != null && pageIndex == 2) {
      result = Screen.OrderHistory;
    } else {
      result = null;
    }

    return result;
  }
 }
