/*
 * Shows a swipeable pager of CedynaInformation messages: onCreate picks the data source from the
 * intent, the view model loads it, and LiveData observers swap a loading skeleton for either the
 * pager or a text message. setupPager builds the adapter from the view model's list and registers
 * one page-change callback; when scrolling settles, that callback logs analytics, marks the page
 * read and stores the index back in the view model. refreshData does the same logging and marking
 * for the current item. fadeIn and fadeOut animate the title bar and keep their own in-progress
 * flags.
 */
package com.tortazo.vpass.ui.cedyna.message

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import butterknife.OnClick
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaMessageDetailActivityBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.ui.cedyna.CedynaBaseActivity
import io.realm.internal.Util
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class CedynaMessageDetailActivity : CedynaBaseActivity() {
    lateinit var binding: CedynaMessageDetailActivityBinding
    lateinit var viewModel: CedynaMessageDetailViewModel
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Kept so that setupPager can unregister the previous callback before adding a new one;
     * without it, each rebuild would add another listener and log every page change again.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * hasDetail is true when url is exactly "top" or cardType is an HTTP URL. For example, url
     * "top" with card info required gives page=detail_button and visibility=off, and with
     * hasDetail false visibility is always none. A null enabled counts as unread, and a null
     * nickname becomes an empty label.
     */
    private fun sendDetailAnalytics(userInfo: CedynaInformation?) {
        if (userInfo == null) return
        val params = HashMap<String, String>()
        val hasDetail = userInfo.url == "top" || (userInfo.cardType?.let { Utils.isHttpUrl(it) } ?: false)
        params["page"] = if (hasDetail) "detail_button" else "no_detail_button"
        // A new content view model is made only to call isCardInfoRequired; this local shadows the
        // activity's viewModel field.
        val viewModel = CedynaMessageDetailContentViewModel()
        val visibility: String = when {
            !hasDetail -> "none"
            viewModel.isCardInfoRequired(userInfo) -> "off"
            else -> "on"
        }
        params["visibility"] = visibility
        params["from"] = VpassApplication.getInstance().getAdobeParamFrom()
        params["status"] = if (userInfo.enabled == true) "read" else "unread"
        params["label"] = userInfo.nickname ?: ""
        VpassApplication.getInstance().logEvent("cedyna_information_detail", params);
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.cedyna_message_detail_activity)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            CedynaMessageDetailViewModel::class.java)
        val extras = intent.extras
        when {
            // A non-negative item_index means the screen was opened from a list item and shows a
            // back icon; a missing or negative index falls through to loading the push notice with
            // a close icon.
            extras != null && extras.getInt("item_index", -1) >= 0 -> {
                binding.closeButton.setImageResource(R.drawable.ic_back)
                viewModel.loadFromBundle(extras)
            }

            else -> {
                binding.closeButton.setImageResource(R.drawable.ic_close)
                viewModel.loadPushNotice()
            }
        }
        if (viewModel.hasSelection()) {
            binding.closeButton.visibility = View.GONE
            binding.backButton.visibility = View.VISIBLE
        }
        // Show information if we already have it.
        when {
            // Builds the pager at once if data is already loaded. The skeleton bound below still
            // covers it until one of the observers hides it.
            viewModel.getCurrentInformation() != null -> {
                setupPager()
            }
        }
        // Show detail view skeleton initially
        skeletonScreen = Skeleton.bind(binding.contentsPager)
            .load(R.layout.cedyna_message_detail_skeleton)
            .color(R.color.skeletonShimmer)
            .show()
        // Show information when it's available or an error if not. Also, hide the skeleton.
        val informationLiveData = viewModel.informationData
        // Null emissions are ignored, so the skeleton stays visible until real information or an
        // error arrives.
        informationLiveData.observe(this, Observer { information: CedynaInformation? ->
            if (information == null) return@Observer
            skeletonScreen?.hide()
            showContent()
        })
        val messageLiveData = viewModel.errorMessageData
        // Empty messages are skipped, so clearing the message does not blank the screen.
        messageLiveData.observe(this, Observer { message: String? ->
            if (Util.isEmptyString(message)) return@Observer
            skeletonScreen?.hide()
            showMessage(message)
        })
        binding.closeButton.setDebouncedClickListener { goBack() }
        binding.backButton.setDebouncedClickListener { goBack() }
        setObservableErrorMessage()
    }

    private fun setObservableErrorMessage() {
        val currentObservableError = viewModel.observableErrorMessage
        // The skeleton is hidden before the null check, so even a null emission removes it. Error
        // code 0 shows the footer text inline in barTitle, and any other code goes to showError.
        currentObservableError.observe(this,
            {
                skeletonScreen?.hide()
                if (it == null) return@observe
                // Clears the view model's error before it is displayed.
                viewModel.clearErrorMessage()
                when (it.errorCode) {
                    0 -> {
                        showMessage(it.footer)
                    }
                    else -> {
                        showError(CedynaMessageDetailActivity::class.java.simpleName, it)
                    }
                }
            })
    }

    /**
     * sendDetailAnalytics returns early on null, so a missing current item logs nothing and marks
     * nothing read.
     */
    override fun refreshData() {
        sendDetailAnalytics(viewModel.getCurrentInformation())
        val userInfo = viewModel.getCurrentInformation()
        when {
            userInfo != null -> {
                viewModel.markInformationRead(userInfo)
            }
        }
    }

    @OnClick
    fun onClicked(view: View?) {
    }

    private fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun showContent() {
        binding.barTitle.visibility = View.GONE;
        binding.contentsPager.visibility = View.VISIBLE
        setupPager()
    }

    /**
     * The pager and barTitle are shown one at a time: showContent shows the pager and hides the
     * title, while this method does the reverse.
     */
    private fun showMessage(message: String?) {
        binding.contentsPager.visibility = View.GONE;
        binding.barTitle.visibility = View.VISIBLE;
        binding.barTitle.text = message
    }

    private fun setupPager() {
        // A new adapter is created on every call from the view model's current list, and the
        // selected index is applied before the callback is registered.
        adapter = CedynaMessageDetailContentPagerAdapter(supportFragmentManager, lifecycle, viewModel.getInformationList())
        binding.contentsPager.adapter = adapter
        binding.contentsPager.setCurrentItem(viewModel.getSelectedIndex())
        pageChangeCallback?.let { binding.contentsPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            // Starts at 0, not at the selected index. If the pager opens on item 3, the first idle
            // state compares 0 with 3, logs a "next" action and sends detail analytics for item 3.
            val lastPage = AtomicInteger()
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // Any result that is not a move backward, including staying on the
                            // same page, is tracked as "next".
                            val hasChangedPage = lastPage.get() != binding.contentsPager.currentItem
                            when {
                                lastPage.get() > binding.contentsPager.currentItem -> {
                                    VpassApplication.getInstance().trackAction("cedyna_previous_information_detail")
                                }
                                else -> {
                                    VpassApplication.getInstance().trackAction("cedyna_next_information_detail")
                                }
                            }
                            // Updated before indexing the list, so the analytics and read-marking
                            // below use the page now shown.
                            lastPage.set(binding.contentsPager.currentItem)
                            val loadedList = viewModel.getInformationList()
                            when {
                                loadedList != null -> {
                                    when {
                                        hasChangedPage -> {
                                            // Detail analytics fire only when the page actually
                                            // changed.
                                            sendDetailAnalytics(loadedList[lastPage.get()])
                                        }
                                    }
                                }
                            }
                            val salt = viewModel.getInformationList()
                            when {
                                salt != null -> {
                                    // Unlike the analytics above, this runs on every idle state,
                                    // even when the page did not change.
                                    viewModel.markInformationRead(salt[lastPage.get()])
                                }
                            }
                            when {
                                // Writes the settled page back so that refreshData and other
                                // view-model calls use the visible item.
                                lastPage.get() != viewModel.getCurrentIndex() -> {
                                    viewModel.setCurrentIndex(lastPage.get())
                                }
                            }
                        }
                }
            }
        }
        pageChangeCallback = callback
        binding.contentsPager.registerOnPageChangeCallback(callback)
    }

    /**
     * Stops overlapping fade-in animations; fadeIn also returns early when the bar is already
     * fully visible, and in that case the counter text is not updated.
     */
    var isShowing = false
    fun fadeIn(counter: String?) {
        when {
            isShowing -> return
        }
        when {
            binding.appbarTitleLayout.alpha == 1f -> return
        }
        isShowing = true
        binding.appbarTitleLayout.animate().alpha(1f).y(0f).setDuration(200).setListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.appbarTitleLayout.alpha = 1f
                isShowing = false
                // The counter text is set only after the fade-in finishes.
                setCounterText(counter)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
    }

    fun setCounterText(counter: String?) {
        binding.errorMessage.text = counter
    }

    var isHiding = false
    /**
     * Assigned only in setupPager; reading it before the first setupPager call throws.
     */
    lateinit var adapter: CedynaMessageDetailContentPagerAdapter
    fun fadeOut() {
        when {
            isHiding -> return
        }
        when {
            binding.appbarTitleLayout.alpha == 0f -> return
        }
        isHiding = true
        // Fades the bar out while moving it down by its own height; fadeIn moves it back to y = 0.
        binding.appbarTitleLayout.animate().alpha(0f).y(binding.appbarTitleLayout.height.toFloat()).setDuration(200).setListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                isHiding = false
                binding.appbarTitleLayout.alpha = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
    }
}
