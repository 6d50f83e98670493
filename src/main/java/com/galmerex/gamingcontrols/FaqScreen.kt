/*
 * Screen lifecycle that builds its root view through ScreenViewCreator, attaches the
 * SettingsDelegates content once that view is ready and clears the content when the view is
 * destroyed.
 */
package com.galmerex.gamingcontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.gamingcontrols.di.presentation.SettingsDelegates
import javax.inject.Inject

class FaqScreen @Inject constructor(
  private val rootViewController: ScreenViewCreator,
  private val content: SettingsDelegates
) : ScreenLifecycle {
  
  override fun onViewReady(view: View) {
    content.attachView(view)
  }
  
  override fun onDestroyView() {
    // Mirrors onViewReady; a later view needs a fresh attachView call.
    content.clear()
  }
  
  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
    return rootViewController.createView(inflater, parent)
  }
}
