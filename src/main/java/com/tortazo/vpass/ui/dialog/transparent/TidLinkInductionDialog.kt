/*
 * Shows the link prompt as a one-page pager with data binding and reacts to its view model's two
 * LiveData. onCreateView creates the view model, copies TRANSITION_SOURCE into it (empty if
 * absent), binds the layout and attaches a pager holding a single PagerItem, with the page
 * indicator hidden. A true dismiss value closes the dialog. A non-null URL is cleared, opened when
 * the host is a BaseActivity, and followed by closing.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.DialogTidLinkInductionBinding
import com.tortazo.vpass.ui.BaseActivity

/**
 * Asks the member to link the T-point ID before the point barcode can be used. Argument
 * "TRANSITION_SOURCE" tells where it was opened from. "Link" opens the linkage page in the app's
 * web view; the title's help link opens the help page; close just dismisses.
 */
class TidLinkInductionDialog : DialogFragment() {
    lateinit var binding: DialogTidLinkInductionBinding
    lateinit var viewModel: TidLinkInductionDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title area; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TidLinkInductionDialogViewModel::class.java)
        viewModel.transitionSource = arguments?.getString("TRANSITION_SOURCE") ?: ""
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tid_link_induction, container, false)
        // Lets the layout's LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.pager.adapter = PagerAdapter(childFragmentManager, lifecycle, listOf(PagerItem()))
        binding.indicatorLayout.visibility = View.GONE

        viewModel.dismissObservable.observe(this) {
            if (it == true) dismissAllowingStateLoss()
        }
        viewModel.urlObservable.observe(this) { url ->
            if (url != null) {
                // Cleared first, so the same URL is not opened a second time when the LiveData
                // re-delivers its latest value to a new observer.
                viewModel.urlObservable.value = null
                (activity as? BaseActivity)?.openUrl(url)
                // Closes even when the host is not a BaseActivity and nothing was opened.
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }
}
