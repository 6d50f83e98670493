package com.galmerex.feature.common.info.fragment.content.viewController;

import com.galmerex.feature.common.info.activity.LayoutMode;

// Maps each LayoutMode ordinal to its branch index for switches over the mode.
public final class LayoutModeSwitchMap
{
   /**
    * Sized from values(), so adding a LayoutMode constant grows the array; unmapped entries stay
    * 0.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[LayoutMode.values().length];

   static
   {
      // Branch numbers start at 1 so that 0 marks an ordinal with no case.
      $EnumSwitchMapping$0[LayoutMode.VERTICAL.ordinal()] = 1;
      $EnumSwitchMapping$0[LayoutMode.HORIZONTAL.ordinal()] = 2;
   }
}
