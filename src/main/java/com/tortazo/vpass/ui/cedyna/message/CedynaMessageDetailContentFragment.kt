/*
 * Fills one pager page from an information item. The item is pushed into a view model created per
 * view, whose LiveData observer writes the title, message, date and detail button visibility. A
 * scroll listener toggles the host activity's toolbar title. The detail button asks the view model
 * where to go and acts on the host activity.
 */
package com.tortazo.vpass.ui.cedyna.message

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CedynaMessageDetailContentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.cedyna.CedynaBaseActivity

/**
 * Shows one Cedyna information in a page of the message-detail pager. The item can arrive through
 * setInformation before the view exists, so it is kept in the information field and pushed to the
 * view model once the view is created.
 */
class CedynaMessageDetailContentFragment : BaseFragment() {
    private var information: CedynaInformation? = null
    private var itemIndex = 0
    private lateinit var binding: CedynaMessageDetailContentBinding
    private var viewModel: CedynaMessageDetailContentViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cedyna_message_detail_content, container, false)
        // Lets data-binding expressions in the layout follow LiveData for the view's lifetime
        // only.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created directly, so it lives only with this page and is refilled from the field.
        val model = CedynaMessageDetailContentViewModel()
        viewModel = model
        binding.setViewModel(model)
        // A null value, as before any setInformation, shows nothing and leaves the layout as
        // inflated.
        model.informationData.observe(viewLifecycleOwner, Observer { info: CedynaInformation? ->
            if (info != null) showInformation(info)
        })
        // Set after observe; the observer receives it once the view lifecycle is at least started.
        model.informationData.value = information
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateTitleVisibility()
        })
        binding.detailButton.setDebouncedClickListener { openDetail() }
    }

    private fun showInformation(info: CedynaInformation) {
        binding.title.text = info.getDisplayName()
        binding.message.text = info.fallbackName
        binding.date.text = if (info.timestamp != null) info.getFormattedDate() else ""
        binding.cedynaMessageDetail.visibility = View.VISIBLE
        // Showing an item always hides the error text, so a page that showed an error recovers
        // when a valid item arrives.
        binding.cedynaMessgeDetailErrorMessage.visibility = View.GONE
        // A detail exists for the home link ("top") or a web link in cardType.
        val hasDetail = info.url == "top" || (info.cardType?.let { Utils.isHttpUrl(it) } ?: false)
        binding.detailButtonLayout.visibility = if (hasDetail) View.VISIBLE else View.GONE
        viewModel?.updateShowState()
    }

    /** Routes the detail button by the transition the view model decides. */
    private fun openDetail() {
        // Before onViewCreated, or on a host of the wrong activity type, the button does nothing.
        val model = viewModel ?: return
        val activity = activity as? CedynaBaseActivity ?: return
        when (model.getTransition()) {
            CedynaMessageDetailContentViewModel.TransitionView.Home -> {
                // The main screen selects its home tab on RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                // The host finishes after setting the result, closing the whole detail screen, not
                // just this page.
                activity.finish()
            }
            CedynaMessageDetailContentViewModel.TransitionView.View ->
                activity.goToCedynaWebView(model.getTransitionUrl())
            CedynaMessageDetailContentViewModel.TransitionView.HomeSwitchAggregationCard,
            CedynaMessageDetailContentViewModel.TransitionView.HomeSwitchAggregationCardView ->
                // The notice is for another card group: the dialog text names the groups.
                model.updateCardInfoDialog()
            CedynaMessageDetailContentViewModel.TransitionView.None -> {
            }
        }
    }

    /**
     * Shows the title in the host toolbar once the page has scrolled past the title view, and
     * hides it again above it.
     */
    fun updateTitleVisibility() {
        val scrollBounds = Rect()
        // Returns false when no part of the scroll view is visible, so a hidden page leaves the
        // toolbar alone.
        if (!binding.scrollview.getLocalVisibleRect(scrollBounds)) return
        val activity = activity as? CedynaMessageDetailActivity ?: return
        // Worked case: a title 120 px tall shows in the toolbar from scrollY 120 on and hides
        // again at 119.
        if (binding.scrollview.scrollY >= binding.title.height) {
            // The name comes from the view model's currentInformation, not from the stored field.
            activity.fadeIn(viewModel?.currentInformation?.getDisplayName())
        } else {
            activity.fadeOut()
        }
    }

    override fun initialize() {
    }

    override fun refreshData() {
    }

    override fun updateUi() {
    }

    /**
     * Stores the item for onViewCreated. If the view model already exists, the item is shown at
     * once.
     */
    fun setInformation(information: CedynaInformation, index: Int) {
        this.information = information
        itemIndex = index
        // With no view model yet, this stops at the field; with one, the observer shows the item
        // at once if the page is started.
        viewModel?.informationData?.value = information
    }
}
