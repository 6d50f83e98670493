/*
 * Abstract screen view model whose nested listener extends ResumeListener with one
 * onPostingComplete callback.
 */
package com.galmerex.di.api

import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class PostingBaseViewModel : ScreenViewModel() {

    interface PostingListener : ResumeListener {
        fun onPostingComplete()
    }
}
