/*
 * Source interface that accepts a MessageListener to receive String or FormattedString headers.
 */
package com.galmerex.f.a.title;

public interface MessageSource {
  void addListener(MessageListener listener);
}
