/*
 * Drives the item's section title, bottom description and content area from the LiveData fields of
 * an ItemState. setViewModel stores the state and passes it to a lazily made HeaderBinder. refresh
 * subscribes six observers under the lifecycle owner, and clear removes them. clear works only on
 * the state held at that moment, so it should run before setViewModel replaces that state.
 * Otherwise the old state keeps feeding these views. attachView also attaches the header binder to
 * the same view. Views are looked up through a per-instance id cache.
 */
package com.galmerex.creditcard.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.setAllEnabled
import com.galmerex.extensions.setVisibility
import com.galmerex.payment.item.PaymentMethodItem.ItemState
import com.galmerex.wallet.ui.header.binding.HeaderBinder

internal class CreditCardSectionView(
  private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView {

  private val viewHelper = ViewHolder()
  /**
   * Built on first use, either from setViewModel or from attachView, with the lifecycle owner
   * given at construction.
   */
  private val decorator by lazy { HeaderBinder(lifecycleOwner) }
  private var viewCache: HashMap<Int, View?>? = null

  override fun setView(view: View) {
    viewHelper.setView(view)
  }

  override fun getView(): View? = viewHelper.view

  private val sectionTextObserver = Observer<String?> {
    (findCachedViewById(R.id.sectionTV) as TextView?)?.text = it
  }

  private val sectionVisibilityObserver = Observer<Boolean?> {
    (findCachedViewById(R.id.sectionTV) as TextView?)?.setVisibility(it, View.GONE, View.GONE)
  }

  private val descriptionTextObserver = Observer<String?> {
    (findCachedViewById(R.id.bottomDescriptionTV) as TextView?)?.text = it
  }

  private val descriptionVisibilityObserver = Observer<Boolean?> {
    (findCachedViewById(R.id.bottomDescriptionTV) as TextView?)?.setVisibility(it, View.GONE, View.GONE)
  }

  private var viewModel: ItemState? = null

  /**
   * A null value is ignored, so the content keeps whatever enabled state it had.
   */
  private val contentVisibilityObserver = Observer<Boolean?> { value: Boolean? ->
    value?.let { (findCachedViewById(R.id.contentCL) as ConstraintLayout?)?.setAllEnabled(it) }
  }

  /**
   * Sets the whole content layout's alpha straight from the state.
   */
  private val contentAlphaObserver = Observer<Float> {
    (findCachedViewById(R.id.contentCL) as ConstraintLayout?)?.alpha = it
  }

  fun setViewModel(viewModel: ItemState?) {
    this.viewModel = viewModel
    // The header binder receives the state at once, even when it is null.
    decorator.setState(viewModel)
  }

  override fun clear() {
    super.clear()

    viewModel?.title3?.removeObserver(sectionTextObserver)
    viewModel?.isSectionVisible?.removeObserver(sectionVisibilityObserver)
    viewModel?.description?.removeObserver(descriptionTextObserver)
    viewModel?.isDescriptionVisible?.removeObserver(descriptionVisibilityObserver)
    viewModel?.isEnabledFlag?.removeObserver(contentVisibilityObserver)
    // viewModel is not reset here, so a later refresh subscribes again to the same state.
    viewModel?.alpha?.removeObserver(contentAlphaObserver)
  }

  override fun refresh() {
    super.refresh()
    // Each observer is registered only if the state and that field are non-null.
    viewModel?.title3?.observe(lifecycleOwner, sectionTextObserver)
    viewModel?.isSectionVisible?.observe(lifecycleOwner, sectionVisibilityObserver)
    viewModel?.description?.observe(lifecycleOwner, descriptionTextObserver)
    viewModel?.isDescriptionVisible?.observe(lifecycleOwner, descriptionVisibilityObserver)
    viewModel?.isEnabledFlag?.observe(lifecycleOwner, contentVisibilityObserver)
    viewModel?.alpha?.observe(lifecycleOwner, contentAlphaObserver)
  }

  override fun attachView(view: View) {
    super.attachView(view)
    // The header binder is attached to the same container as this section.
    decorator.attachView(view)
  }

  override fun onStart() {
    super.onStart()
    initViews()
  }

  // No extra view setup is needed for this section.
  private fun initViews() {}

  // Looks a view up in the bound container and remembers it by id.
  fun findCachedViewById(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var foundView = viewCache?.get(id)
    // A stored null counts as a miss, so an id that is not found is searched again on every call.
    if (foundView == null) {
      val containerView = getView() ?: return null
      foundView = containerView.findViewById<View>(id)
      viewCache?.put(id, foundView)
    }
    return foundView
  }
}
