/*
 * Declares one method, inject, which takes no arguments, for implementers to supply.
 */
package com.galmerex.di.activity;

public interface Injector {
  void inject();
}
