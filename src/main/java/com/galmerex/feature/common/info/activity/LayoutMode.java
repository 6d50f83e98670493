/*
 * Two layout orientations, vertical and horizontal, declared in that ordinal order.
 */
package com.galmerex.feature.common.info.activity;

public enum LayoutMode
{  VERTICAL
   , HORIZONTAL
}
