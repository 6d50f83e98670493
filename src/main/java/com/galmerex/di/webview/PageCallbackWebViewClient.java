/*
 * Forwards WebView page-start and page-finish events to two optional callbacks, passing the page
 * URL. Each callback runs after the base WebViewClient handler.
 */
package com.galmerex.di.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageCallbackWebViewClient extends WebViewClient {

  private final Function1<String, Unit> onStarted;
  private final Function1<String, Unit> onFinished;

  public PageCallbackWebViewClient(Function1<? super String, Unit> onStarted,
      Function1<? super String, Unit> onFinished) {
    // The cast drops the wildcard so invoke can be called with a String. A function that accepts a
    // supertype of String also accepts a String.
    this.onStarted = (Function1<String, Unit>) onStarted;
    this.onFinished = (Function1<String, Unit>) onFinished;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    Function1<String, Unit> function = this.onFinished;
    // When the callback is null, the event is not forwarded.
    if (function != null) {
      Unit unit = function.invoke(url);
    }
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    Function1<String, Unit> function = this.onStarted;
    if (function != null) {
      Unit unit = function.invoke(url);
    }
  }
}
