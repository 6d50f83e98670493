/*
 * Screen view model base type that adds no members.
 */
package com.galmerex.webview.base

import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class BaseUrlViewModel: ScreenViewModel()
