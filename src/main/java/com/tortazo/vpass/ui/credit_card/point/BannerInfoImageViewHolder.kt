/*
 * Binds one banner entry into a RecyclerView row. setData decides from the banner's type prefix
 * and click URL scheme whether the row is hidden or shown. For a shown row it picks an image URI
 * by screen density and shows a skeleton placeholder while Glide loads that image. When the load
 * succeeds or fails, or when there is no image URI at all, the skeleton is hidden, the image or
 * the unloaded placeholder is shown, and only then is the row click listener attached. The
 * listener reads the bannerInfo and bannerLayout fields saved by setData, sends an event through
 * CreditCardPointViewModel, and passes the URL to one of the adapter listener callbacks based on
 * its scheme and transition method.
 */
package com.tortazo.vpass.ui.credit_card.point

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.ListBannerItemBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo

class BannerInfoImageViewHolder(
  itemView: View,
  private val context: Context,
  private val densityDpi: Int,
  private val layoutType: Int,
  private val clickListener: BannerInfoImageAdapter.OnBannerItemClickListener
) :
  RecyclerView.ViewHolder(itemView) {

  /**
   * If DataBindingUtil.bind returns null, setData does nothing, because all of its work runs
   * inside binding?.run.
   */
  private var binding: ListBannerItemBinding? = DataBindingUtil.bind(itemView)

  /**
   * bannerInfo and bannerLayout are assigned only when a banner passes every check in setData.
   * bindClickListener reads them later, so it must not run before those assignments.
   */
  private var bannerInfo: ConfigBannerInfo? = null
  private var bannerLayout: LinearLayout? = null

  /**
   * A new skeleton is created on each setData call with a non-null banner. Every hiding path calls
   * hide on the most recent one.
   */
  private var skeletonScreen: SkeletonScreen? = null

  /**
   * These codes are compared with the banner's transitionMethod in bindClickListener: "0" goes to
   * onBannerDismiss, "1" goes to onBannerClick, and any other non-empty value goes to
   * onBannerLinkClick.
   */
  enum class TransitionMethodType(val code: String) {
    NO_SSO("0"),
    SSO("1")
  }

  /**
   * To set data from bannerInfo object
   */
  @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
  fun setData(assetsBanner: ConfigBannerInfo?, position: Int) {
    binding?.run {
      // A null banner hides all three areas, which leaves an empty row with no click handler.
      if (assetsBanner == null) {
        bannerUnloadImage.visibility = View.GONE
        bannerInfoImage.visibility = View.GONE
        bannerSkeletonArea.visibility = View.GONE
      } else {
        bannerSkeletonArea.visibility = View.VISIBLE
        bannerUnloadImage.visibility = View.GONE
        /**
         * To show skeleton loader if banner image going to load
         */
        skeletonScreen = Skeleton.bind(bannerSkeletonArea)
          .load(R.layout.list_banner_item_skeleton)
          .color(R.color.skeletonShimmer)
          .show()
        val bannerInfoType = assetsBanner.bannerType
        val clickUrl = assetsBanner.clickUrl
        // The banner type and the click URL must both be non-empty. Otherwise the final else
        // branch hides the row and returns.
        if (!bannerInfoType.isNullOrEmpty() && !clickUrl.isNullOrEmpty()) {
          // The row is shown only for types that start with one of these eleven prefixes. The
          // check is a prefix match, so a type such as "sbiExtra" also passes.
          if (bannerInfoType.startsWith("cashbackApply") ||
            bannerInfoType.startsWith("vpointInvestment") ||
            bannerInfoType.startsWith("preferred") ||
            bannerInfoType.startsWith("convenienceMac") ||
            bannerInfoType.startsWith("familyPlan") ||
            bannerInfoType.startsWith("myShop") ||
            bannerInfoType.startsWith("sbi") ||
            bannerInfoType.startsWith("kokoiko") ||
            bannerInfoType.startsWith("pointUpMall") ||
            bannerInfoType.startsWith("teikiPaymentChance") ||
            bannerInfoType.startsWith("olivePreferred")
          ) {
              if (bannerInfoType.startsWith("cashbackApply")) {
                  if (clickUrl.startsWith("vpass://")) {
                      titleAndCashBackArea.visibility = View.GONE
                  } else {
                      titleAndCashBackArea.visibility = View.VISIBLE
                      groupPointCashBack?.setThrottledClickListener {
                          CreditCardPointViewModel().sendEvent("40003")
                          clickListener.onBannerClick(context.getString(R.string.tortazo_common_point_cashback_url))
                      }
                  }
              }else{
                  titleAndCashBackArea.visibility=View.GONE
              }

            // These are the same four schemes that bindClickListener routes, so every banner that
            // gets a click handler has a URL it can route.
            if (
              clickUrl.startsWith("https://") ||
              clickUrl.startsWith("http://") ||
              clickUrl.startsWith("vpoint://") ||
              clickUrl.startsWith("smbcdirectapp:///")
            ) {
              // These fields are saved before the image load starts, so the click listener bound
              // after the load can find them.
              bannerInfo = assetsBanner
              bannerLayout = bannerInfoRoot
              val imageUri1 = assetsBanner.imageUri1
              val imageUri2 = assetsBanner.imageUri2
              val imageUri3 = assetsBanner.imageUri3
              // The screen density picks the preferred image, with the others as fallbacks in the
              // order given. For example, at 480 dpi with imageUri3 empty, imageUri2 is used.
              val imageUri = when {
                densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> firstNonEmptyImage(imageUri1, imageUri2, imageUri3)
                densityDpi <= DisplayMetrics.DENSITY_XHIGH -> firstNonEmptyImage(imageUri2, imageUri3, imageUri1)
                else -> firstNonEmptyImage(imageUri3, imageUri2, imageUri1)
              }
              // The Glide load runs in a later main-thread message rather than inside setData. The
              // skeleton stays visible until a Glide callback hides it.
              if (imageUri.isNotEmpty()) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                  loadImage(imageUri, this)
                }
              } else {
                // None of the three URIs is usable at any density. The unloaded placeholder is
                // shown and the click listener is bound at once, so the banner can still be
                // tapped.
                bannerUnloadImage.visibility = View.VISIBLE
                bannerInfoImage.visibility = View.GONE
                bannerSkeletonArea.visibility = View.GONE
                skeletonScreen?.hide()
                bindClickListener()
              }
              // Use the Vpoint colours for every layout type other than 2
              if (layoutType != 2) {
                cashBackConfirm.setTextColor(
                  ContextCompat.getColor(
                    context,
                    R.color.colorVpointBlue
                  )
                )
                groupPointCashBack.setBackgroundColor(
                  ContextCompat.getColor(
                    context,
                    R.color.colorVpointBackGround
                  )
                )
                bannerInfoRoot.setBackgroundColor(
                  ContextCompat.getColor(
                    context,
                    R.color.colorVpointBackGround
                  )
                )
                rootLayout.setBackgroundColor(
                  ContextCompat.getColor(
                    context,
                    R.color.colorVpointBackGround
                  )
                )
              }
            } else {
              // A URL with any other scheme hides the row and returns without attaching a click
              // listener.
              bannerUnloadImage.visibility = View.GONE
              bannerInfoImage.visibility = View.GONE
              bannerSkeletonArea.visibility = View.GONE
              skeletonScreen?.hide()
              return
            }
          } else {
            bannerUnloadImage.visibility = View.GONE
            bannerInfoImage.visibility = View.GONE
            bannerSkeletonArea.visibility = View.GONE
            skeletonScreen?.hide()
            return
          }
        } else {
          bannerUnloadImage.visibility = View.GONE
          bannerInfoImage.visibility = View.GONE
          bannerSkeletonArea.visibility = View.GONE
          skeletonScreen?.hide()
          return
        }
      }
    }
  }

  /**
   * this is used for instantiate listener with bannerInfoLayout view click
   * to handle app deep links (vpoint, smbc direct) as well as
   * external links
   */
  private fun bindClickListener() {

    bannerLayout?.setThrottledClickListener {

      val clickUrl = bannerInfo?.clickUrl

      // The event is chosen by the first configured URL found as a substring of the click URL, so
      // each click sends at most one event. A URL that matches none of them sends no event, but it
      // is still routed below.
      if (clickUrl != null && clickUrl.contains(context.getString(R.string.mall_tortazo_teikibarai_url))) {
          CreditCardPointViewModel().sendEvent("40004")
      } else if(clickUrl != null && clickUrl.contains(context.getString(R.string.tortazo_family_point_url))){
          CreditCardPointViewModel().sendEvent("40005")
      }else if(clickUrl != null && clickUrl.contains(context.getString(R.string.useful_pum_bnr_url))){
          CreditCardPointViewModel().sendEvent("40006")
      }else if(clickUrl != null && clickUrl.contains(context.getString(R.string.useful_o2o_bnr_url))){
          CreditCardPointViewModel().sendEvent("40007")
      }else if(clickUrl != null && clickUrl.contains(context.getString(R.string.useful_sugu_chan_bnr_url))){
          CreditCardPointViewModel().sendEvent("40008")
      }
      else if(clickUrl != null && clickUrl.contains(context.getString(R.string.sbi_point_banner_url))){
        CreditCardPointViewModel().sendEvent("70005")
      }
      // The URL is routed by scheme. An http or https URL with no transition method, or with an
      // unknown one, goes to onBannerLinkClick.
      if (clickUrl!!.startsWith("https://") || clickUrl.startsWith("http://")) {
        val transitionMethodValue = bannerInfo!!.transitionMethod
        if (!transitionMethodValue.isNullOrEmpty()) {
          when {
            TransitionMethodType.NO_SSO.code == transitionMethodValue -> clickListener.onBannerDismiss(clickUrl)
            TransitionMethodType.SSO.code == transitionMethodValue -> clickListener.onBannerClick(clickUrl)
            else -> clickListener.onBannerLinkClick(clickUrl)
          }
        } else {
          clickListener.onBannerLinkClick(clickUrl)
        }
      } else if (clickUrl.startsWith("vpoint://")) {
        // vpoint and smbcdirectapp links are passed to onBannerItemClick together with the
        // matching package name string from resources.
        clickListener.onBannerItemClick(clickUrl, context.getString(R.string.menu_vpoint_app_package))
      } else if (clickUrl.startsWith("smbcdirectapp:///")) {
        clickListener.onBannerItemClick(clickUrl, context.getString(R.string.menu_smbc_app_package))

      }
    }

  }

  /**
   * This method will load image with glide to display and
   * manage skeleton loader visibility
   */
  private fun loadImage(imageUri: String, binding: ListBannerItemBinding) {
    // Utils.buildImageUrl turns the chosen URI into the address that Glide requests.
    val bannerUrl = Utils.buildImageUrl(imageUri)
    // The timeout is 60000 ms, which is 60 seconds. Disk and memory caching are both turned off,
    // so every bind downloads the image again.
    Glide.with(itemView)
      .load(bannerUrl)
      .timeout(60000)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ): Boolean {
          // A failed load shows the unloaded placeholder but still binds the click listener, which
          // keeps the banner tappable.
          binding.bannerUnloadImage.visibility = View.VISIBLE
          binding.bannerInfoImage.visibility = View.GONE
          binding.bannerSkeletonArea.visibility = View.GONE
          skeletonScreen?.hide()
          bindClickListener()
          // Returning false lets Glide carry on with its normal handling. On success, that
          // handling puts the drawable into bannerInfoImage.
          return false
        }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          // On success only the image is visible. The click listener is bound here, after the
          // image is in place.
          binding.bannerUnloadImage.visibility = View.GONE
          binding.bannerInfoImage.visibility = View.VISIBLE
          binding.bannerSkeletonArea.visibility = View.GONE
          skeletonScreen?.hide()
          bindClickListener()
          return false
        }

      })
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .skipMemoryCache(true)
      .into(binding.bannerInfoImage)
  }

  /**
   *  To get first non empty String
   */
  private fun firstNonEmptyImage(image1: String?, image2: String?, image3: String?): String =
    when {
      // Returns the first argument that is neither null nor empty, or "" if all three are. For
      // example, (null, "", "b.png") returns "b.png". setData treats "" as having no image.
      !image1.isNullOrEmpty() -> image1
      !image2.isNullOrEmpty() -> image2
      !image3.isNullOrEmpty() -> image3
      else -> ""
    }

}
