/*
 * Shows one home-screen banner image as a pager page. newInstance stores the banner's URL as a
 * fragment argument, onCreateView inflates the data-binding layout, and onViewCreated reads the
 * URL back and hands it to Glide. The placeholder view stays visible until Glide reports a ready
 * image, and then it swaps places with the image view. A failed load or an empty URL keeps the
 * placeholder and hides the image. If the argument is missing, no visibility is changed at all.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.annotation.SuppressLint
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CedynaHomeBannerFragmentBinding

internal class BannerFragment: com.tortazo.vpass.ui.BaseFragment() {
    companion object {
        /**
         * The key is named bannerList but holds a single URL string, and onViewCreated must read
         * it back under the same key.
         */
        fun newInstance(banner: com.tortazo.vpass.shared_library.service.model.CedynaTopBanner): BannerFragment {
            return BannerFragment().also {
                val bundle = android.os.Bundle()
                bundle.putString("bannerList", banner.bannerUrl)
                it.arguments = bundle
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CedynaHomeBannerFragmentBinding

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        this.binding = androidx.databinding.DataBindingUtil.inflate<CedynaHomeBannerFragmentBinding>(
            inflater,
            R.layout.cedyna_home_banner_fragment,
            container,
            false
        )
        return this.binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.let {
            // Lets the binding observe LiveData using this fragment's lifecycle.
            it.lifecycleOwner = this
            (this.arguments?.getString("bannerList"))?.let { bannerUrl ->
                it.bannerNoImage.visibility = android.view.View.VISIBLE

                // The placeholder was shown just above, so it fills the space while Glide loads;
                // an empty URL skips Glide entirely.
                if (bannerUrl.isNotEmpty()) {
                    com.bumptech.glide.Glide.with(this).load(bannerUrl)
                        .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                            override fun onLoadFailed(
                                e: com.bumptech.glide.load.engine.GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                this@BannerFragment.binding.let {
                                    it.bannerNoImage.visibility = android.view.View.VISIBLE
                                    it.bannerImage.visibility = android.view.View.GONE
                                }
                                // Returning false lets Glide go on with its own failure handling
                                // for the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: android.graphics.drawable.Drawable,
                                model: Any,
                                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                                dataSource: com.bumptech.glide.load.DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                this@BannerFragment.binding.let {
                                    it.bannerNoImage.visibility = android.view.View.GONE
                                    it.bannerImage.visibility = android.view.View.VISIBLE
                                }
                                // Returning false lets Glide still put the drawable into
                                // bannerImage.
                                return false
                            }
                        })
                        .into(it.bannerImage)
                } else {
                    it.bannerNoImage.visibility = android.view.View.VISIBLE
                    it.bannerImage.visibility = android.view.View.GONE
                }
            }
        }
    }

    /**
     * These BaseFragment hooks do nothing here; all of the work happens in onViewCreated.
     */
    override fun refreshData() { /* NOP */ }
    override fun initialize() { /* NOP */ }
    override fun updateUi() { /* NOP */ }
}
