/*
 * Shows one home-screen ticker in a pager page. The ticker arrives as a serialized argument, and
 * setLayout fills the thumbnail and title and decides whether the ticker is tappable. The click
 * handler then routes by the ticker's view code to an in-app message detail or a web page. The
 * clickable flag computed in setLayout drives both the title color and the click handler, so
 * setLayout must run before taps arrive. Message details are opened for a result, and a return
 * code of 300 sends the user on to a PFM screen chosen by the view model.
 */
package com.tortazo.vpass.ui.home

import android.widget.ImageView
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ethanhua.skeleton.Skeleton
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.HomeTickerBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.Ticker
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.main.MainViewModel
import com.tortazo.vpass.ui.message.MessageDetailActivity

class HomeTickerFragment : BaseFragment() {

    lateinit var viewModel: MainViewModel
    private lateinit var ticker: Ticker
    private lateinit var binding: HomeTickerBinding
    var clickable = true

    companion object {
        /**
         * setLayout reads the ticker back under this same key; without this argument, ticker stays
         * uninitialized and its first access throws.
         */
        fun newInstance(ticker: Ticker): HomeTickerFragment {
            val fragment = HomeTickerFragment()
            val bundle = Bundle()
            bundle.putSerializable("keyTicker", ticker)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initialize() {
    }

    override fun updateUi() {
    }

    override fun refreshData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.home_ticker, container, false)
        // A new view model is created for each fragment, so the login type and account check below
        // come from this instance rather than one shared with the activity.
        viewModel = MainViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLayout()
        setOnClickListener()
    }

    private fun setLayout() {
        arguments?.let {
            it.getSerializable("keyTicker")?.let { serializable ->
                ticker = serializable as Ticker
            }
        }

        // With no image URL the thumbnail is hidden; otherwise a shimmer skeleton covers it until
        // Glide either succeeds or fails.
        if (ticker.imageUrl.isNullOrEmpty()) {
            binding.thumbnail.visibility = View.GONE
        } else {
            val skeleton = Skeleton.bind(binding.thumbnail)
                .load(R.layout.ticker_skeleton)
                .color(R.color.skeletonShimmer)
                .show()

            Glide.with(requireContext())
                .load(ticker.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        skeleton.hide()
                        // Returning false lets Glide still apply the error drawable to the
                        // thumbnail, so the listener's only effect is removing the skeleton.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        skeleton.hide()
                        return false
                    }
                })
                .error(R.drawable.ic_ticker_no_image)
                .into(binding.thumbnail as ImageView)
        }

        binding.title.text = ticker.message1

        val linkUrl = ticker.url

        clickable = !("0" == ticker.view)
                && !linkUrl.isNullOrEmpty()
                && isLinkValid(linkUrl)

        updateTextColor()
    }

    private fun isLinkValid(linkUrl: String?): Boolean {
        return !linkUrl.isNullOrEmpty()
                && if (linkUrl.startsWith("vpass://")) {
            linkUrl.startsWith("vpass://info/")
        } else {
            linkUrl.startsWith("http") || linkUrl.startsWith("https")
        }
    }

    private fun setOnClickListener() {
        binding.tickerLayout.setDebouncedClickListener {
            // Non-tappable tickers ignore clicks entirely, matching the gray title set in
            // updateTextColor.
            if (!clickable) return@setDebouncedClickListener

            val linkUrl = ticker.url

            // For web links, code "1" uses openUrl, "2" uses openExternalUrl and "3" uses
            // openInBrowser. Any other code does nothing, even when clickable is true.
            when (ticker.view) {
                "1" -> {
                    linkUrl?.let {
                        if (linkUrl.startsWith("vpass://")) {
                            val newsId = Uri.parse(linkUrl).lastPathSegment
                            newsId?.let { detailId ->
                                when (viewModel.loginType) {
                                    // Login type 0 opens the regular message detail and 1 the
                                    // alternate detail activity; any other value opens nothing.
                                    0 -> openMessageDetail(detailId)
                                    1 -> openCedynaDetail(detailId)
                                }
                            }
                        } else {
                            (requireActivity() as BaseActivity).openUrl(linkUrl)
                        }
                    }
                }

                "2", "3" -> {
                    linkUrl?.let {
                        if (linkUrl.startsWith("vpass://")) {
                            val newsId = Uri.parse(linkUrl).lastPathSegment
                            newsId?.let { detailId ->
                                when (viewModel.loginType) {
                                    0 -> openMessageDetail(detailId)
                                    1 -> openCedynaDetail(detailId)
                                }
                            }
                        } else {
                            // These are two separate ifs, but view is either "2" or "3" in this
                            // branch, so exactly one opener runs.
                            if ("2" == ticker.view)
                                (requireActivity() as BaseActivity).openExternalUrl(linkUrl)
                            if ("3" == ticker.view)
                                (requireActivity() as BaseActivity).openInBrowser(linkUrl)
                        }
                    }
                }
            }
        }
    }

    private fun updateTextColor() {
        if (clickable) {
            binding.title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryGreen
                )
            )
        } else {
            binding.title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGray2
                )
            )
        }
    }

    private fun openMessageDetail(detailId: String) {
        val intent = Intent(requireActivity(), MessageDetailActivity::class.java).apply {
            putExtra("item_index", 0)
            putExtra("FROM_TICKER", true)
            // The detail screen receives a single-id list, a starting index of 0 and a flag
            // marking the ticker as the source.
            putExtra("info_list", arrayListOf(detailId))
        }

        // Request code 3 ties the result back to onActivityResult below.
        startActivityForResult(intent, 3)
    }

    private fun openCedynaDetail(detailId: String) {
        val intent = Intent(requireActivity(), CedynaMessageDetailActivity::class.java).apply {
            putExtra("item_index", 0)
            putExtra("FROM_TICKER", true)
            putExtra("info_list", arrayListOf(detailId))
        }

        startActivityForResult(intent, 3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 300 from a detail opened here triggers navigation. If hasMoneytreeAccount is
        // true, the user goes to the PFM main page with target_page "1"; otherwise they go to the
        // PFM tutorial with no arguments.
        if (requestCode == 3 && resultCode == 300) {
            if (viewModel.hasMoneytreeAccount()) {
                val mainBundle = Bundle().apply {
                    putString("target_page", "1")
                }
                (requireActivity() as MainActivity).navigateTo(
                    R.id.action_homeFragment_to_PFMMainFragment, mainBundle
                )
            } else {
                Bundle().apply {
                    putString("FROM_TO_PFM", "information_detail")
                }
                (requireActivity() as MainActivity).navigateTo(
                    R.id.action_homeFragment_to_PFMTutorial,
                    null
                )
            }
        }
    }
}
