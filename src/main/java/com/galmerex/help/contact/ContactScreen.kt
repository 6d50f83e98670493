/*
 * Screen lifecycle that builds its root view through ScreenViewCreator, attaches
 * ContactReactorGroup to that view once ready, and clears the group when the view is destroyed.
 */
package com.galmerex.help.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.dagger.sessionfactories.ContactReactorGroup
import javax.inject.Inject

class ContactScreen @Inject constructor(
  private val rootViewController: ScreenViewCreator,
  private val content: ContactReactorGroup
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
