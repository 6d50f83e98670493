/*
 * Binds a StringResListener, which accepts text either as a String or as a string resource id.
 */
package com.galmerex.f.a.title;

public interface MessageBinder {
  void bind(StringResListener listener);
}
