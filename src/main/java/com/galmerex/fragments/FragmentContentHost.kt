/*
 * Forwards a fragment's view lifecycle to two injected collaborators: ScreenViewCreator builds the
 * root view, and TutorialsPresenters is attached to that view once it is ready and cleared when
 * the view is destroyed. The expected call order is onCreateView, then onViewReady, then
 * onDestroyView.
 */
package com.galmerex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.di.activity.presenter.TutorialsPresenters
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class FragmentContentHost @Inject constructor(
  private val rootViewController: ScreenViewCreator,
  private val contentVC: TutorialsPresenters
) : ScreenLifecycle {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
    rootViewController.createView(inflater, container)

  override fun onViewReady(rootView: View) {
    contentVC.attachView(rootView)
  }

  override fun onDestroyView() {
    contentVC.clear()
  }

}
