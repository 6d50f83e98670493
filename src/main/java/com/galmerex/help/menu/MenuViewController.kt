/*
 * Builds the screen view with the injected ScreenViewCreator, then hands that view to the
 * MenuComposite once it is ready and clears the composite when the view is destroyed.
 */
package com.galmerex.help.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.di.viewmodel.inject.MenuComposite
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class MenuViewController @Inject constructor(
  private val rootViewController: ScreenViewCreator,
  private val content: MenuComposite
) : ScreenLifecycle {

  override fun onViewReady(view: View) {
    content.attachView(view)
  }

  override fun onDestroyView() {
    // Pairs with attachView above; each new view lifetime attaches again after this clear.
    content.clear()
  }

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
    return rootViewController.createView(inflater, parent)
  }
}
