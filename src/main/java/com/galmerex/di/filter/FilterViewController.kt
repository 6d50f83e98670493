/*
 * Screen lifecycle for the filter screen. View creation is handed to the injected
 * ScreenViewCreator. The injected FilterChain is attached to the view in onViewReady and cleared
 * in onDestroyView, so each attach is paired with a clear for the same view.
 */
package com.galmerex.di.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.di.info.cache.FilterChain
import javax.inject.Inject

internal class FilterViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val filterContent: FilterChain
) : ScreenLifecycle {
    /**
     * savedViewModelState is ignored; the view comes only from the creator.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedViewModelState: Bundle?
    ) = rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        filterContent.attachView(view)
    }

    override fun onDestroyView() {
        filterContent.clear()
    }
}
