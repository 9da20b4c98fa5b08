/*
 * Shows one card's image on a pager page and marks whether that card is the chosen one.
 * onCreateView inflates the binding and fetches the activity-scoped FpayTopViewModel, so
 * onViewCreated depends on it having run first. onViewCreated sets the check and select icons from
 * homeCardId and the shared card list. It wires a tap that hands the card to selectCard, covers
 * the image with a skeleton until Glide succeeds or fails, and dims the image through
 * setCardAlpha. FourthCardAdapter also calls setCardAlpha on fragments it created, so the binding
 * must exist by then.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ethanhua.skeleton.Skeleton
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FourthCardImageBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard

@Suppress("DEPRECATION")
class CardImageFragment(val item: FpayCreditCard = FpayCreditCard()) : Fragment() {
    lateinit var binding: FourthCardImageBinding
    private lateinit var fPayTopViewModel: FpayTopViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fourth_card_image, container, false)
        // Scoping to requireActivity() gives every card page and its host the same
        // FpayTopViewModel instance. That lets them share homeCardId, fpayCardList and the refresh
        // flags. NewInstanceFactory builds it with its no-argument constructor.
        fPayTopViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                FpayTopViewModel::class.java
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // In the "credit" mode only the first card in fpayCardList is marked. A null list makes
        // the comparison false, so both icons are hidden.
        when (fPayTopViewModel.homeCardId) {
            "credit" -> {
                if (fPayTopViewModel.fpayCardList?.get(0)?.cardIdentifyKey == item.cardIdentifyKey) {
                    binding.checkIcon.visibility = View.VISIBLE
                    binding.selectIcon.visibility = View.VISIBLE
                } else {
                    binding.checkIcon.visibility = View.INVISIBLE
                    binding.selectIcon.visibility = View.INVISIBLE
                }
            }
            "4th" -> {
                // In the "4th" mode only a flagged card can be marked, and only the first flagged
                // card in the list wins. For example, with flags ["0","1","1"] and this item
                // third, the second card matches, so both icons are hidden here.
                if (item.payModeFlag == "1") {
                    // Icons are left untouched when no card in the list has the flag set
                    fPayTopViewModel.fpayCardList?.firstOrNull { card -> card.payModeFlag == "1" }?.let { flaggedCard ->
                        if (flaggedCard.cardIdentifyKey == item.cardIdentifyKey) {
                            binding.checkIcon.visibility = View.VISIBLE
                            binding.selectIcon.visibility = View.VISIBLE
                        } else {
                            binding.checkIcon.visibility = View.INVISIBLE
                            binding.selectIcon.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    binding.checkIcon.visibility = View.INVISIBLE
                    binding.selectIcon.visibility = View.INVISIBLE
                }
            }
            else -> {
                // In any other mode only the check icon is used. When any card is flagged, every
                // flagged item gets a check, unlike the "4th" branch. Otherwise the first card in
                // the list gets it.
                if (fPayTopViewModel.fpayCardList?.any { card -> card.payModeFlag == "1" } == true) {
                    if (item.payModeFlag == "1") {
                        binding.checkIcon.visibility = View.VISIBLE
                        binding.selectIcon.visibility = View.INVISIBLE
                    } else {
                        binding.checkIcon.visibility = View.INVISIBLE
                        binding.selectIcon.visibility = View.INVISIBLE
                    }
                } else {
                    if (fPayTopViewModel.fpayCardList?.get(0)?.cardIdentifyKey == item.cardIdentifyKey) {
                        binding.checkIcon.visibility = View.VISIBLE
                        binding.selectIcon.visibility = View.INVISIBLE
                    } else {
                        binding.checkIcon.visibility = View.INVISIBLE
                        binding.selectIcon.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // The tap is wired only while the select icon is hidden, so a page showing it cannot be
        // tapped. In the "4th" branch with no flagged card, the icon keeps its layout default,
        // which decides this.
        if (binding.selectIcon.visibility == View.INVISIBLE) {
            binding.cardImage.setThrottledClickListener {
                fPayTopViewModel.selectCard(
                    item
                )
            }
        }
        // The skeleton is shown before any load starts. Each of the three completion paths below
        // hides it and sets it to GONE.
        binding.skeletonView.visibility = View.VISIBLE
        val skeletonScreen =
            Skeleton.bind(binding.skeletonView)
                .load(R.layout.fourth_card_list_skeleton)
                .color(R.color.skeletonShimmer)
                .show()
        // Refreshing or trailingFlag always dims the card. Otherwise a prepaid card is shown at
        // full opacity only when forceRefresh is off, and any other card is always shown at full
        // opacity.
        when {
            fPayTopViewModel.refreshing -> setCardAlpha(false)
            fPayTopViewModel.trailingFlag -> setCardAlpha(false)
            else -> {
                if (fPayTopViewModel.hasPrepaidCard()) {
                    setCardAlpha(!fPayTopViewModel.forceRefresh)
                } else {
                    setCardAlpha(true)
                }
            }
        }
        val path = item.cardImageFilePath

        if (!path.isNullOrEmpty()) {
            var url =Utils.buildImageUrl(item.cardImageFilePath.orEmpty())

            // Both the disk and memory caches are skipped, so every bind fetches the image again.
            Glide.with(requireContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(object : RequestListener<Drawable> {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        skeletonScreen.hide()
                        binding.skeletonView.visibility = View.GONE
                        // Returning false lets Glide go on to apply the error drawable set below.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        skeletonScreen.hide()
                        binding.skeletonView.visibility = View.GONE
                        // Returning false lets Glide put the loaded drawable into cardImage
                        // itself.
                        return false
                    }
                })
                .dontAnimate()
                .error(R.drawable.ic_icon_icon_card_fail_on)
                .into(binding.cardImage);
        } else {
            // With a null or empty path nothing is requested, and the failure drawable is shown at
            // once.
            skeletonScreen.hide()
            binding.skeletonView.visibility = View.GONE
            binding.cardImage.setImageResource(R.drawable.ic_icon_icon_card_fail_on)
        }
    }

    /**
     * The card is either fully opaque or dimmed to 0.2. The binding must already be inflated, or
     * the lateinit access throws.
     */
    fun setCardAlpha(enabled: Boolean) {
        if (enabled) {
            binding.cardImage.alpha = 1.toFloat()
        } else {
            binding.cardImage.alpha = 0.2.toFloat()
        }
    }
}
