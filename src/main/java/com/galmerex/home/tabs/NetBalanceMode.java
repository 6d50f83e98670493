/*
 * Standard or Competition; ContentPresenterFactory passes one of them to TabsModule when building
 * the tabs view.
 */
package com.galmerex.home.tabs;

public enum NetBalanceMode {

  Standard,
  Competition;
 }
