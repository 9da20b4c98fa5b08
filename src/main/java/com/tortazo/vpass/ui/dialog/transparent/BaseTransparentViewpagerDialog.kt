/*
 * Base for a transparent, non-cancelable dialog that shows a ViewPager with a row of indicator
 * dots and automatic paging. onViewCreated sizes the views, builds one dot per Page value, wires
 * the clicks and the page listener, then calls the subclass's setupAdapter, initData and initViews
 * around starting the timer. A Timer fires on its own thread and posts each page change to the
 * main looper, stepping pageCounter through the pages and wrapping to 0. The pager's
 * observableTimer then turns auto-scroll on or off, and stopAutoScroll runs on view destruction
 * and dismissal so no tick touches a destroyed binding.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.tortazo.vpass.R
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.TransparentViewpagerDialogBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.UiUtils
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionAdapter.Page
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseTransparentViewpagerDialog : DialogFragment() {
    /**
     * Set by startAutoScroll and cancelled and nulled by stopAutoScroll; null whenever no
     * auto-scroll timer is held.
     */
    var timer: Timer? = null

    lateinit var binding: TransparentViewpagerDialogBinding

    /**
     * Index of the page the timer last moved to, shared between the timer ticks.
     */
    private val pageCounter = AtomicInteger()

    private var dismissListener: DialogInterface.OnDismissListener? = null

    abstract fun setupAdapter()
    abstract fun initData()

    private fun setListeners() {
        binding.mainButton.setDebouncedClickListener {
            onMainButtonClick()
        }

        binding.subText.setDebouncedClickListener {
            onSubTextClick()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled passes the leftmost visible page, so while swiping from page 1 to
                // page 2, dot 1 stays highlighted until page 2 settles.
                updateIndicator(binding.pagerIndex, position)
            }

            override fun onPageSelected(position: Int) {

            }

        })
    }

    /**
     * The first child is kept as a template: every other child is removed, then count - 1 copies
     * sharing its layout params are added, giving count dots. A count of 0 or 1 leaves only the
     * template.
     */
    private fun buildPageIndicator(layout: LinearLayout, count: Int) {
        for (i in layout.childCount - 1 downTo 1) {
            layout.removeViewAt(i)

        }
        for (i in 1 until count) {
            val indicator = ImageView(context)
            indicator.layoutParams = layout.getChildAt(0).layoutParams
            indicator.setImageResource(R.drawable.icon_oval_fill)
            layout.addView(indicator)
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the activity saved its state without
     * throwing, at the cost of the transaction possibly not being restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@BaseTransparentViewpagerDialog, tag)
            commitAllowingStateLoss()
        }
    }

    private fun disableWindowAnimation() {
        // Both dialog and window must exist here; the !! throws otherwise.
        dialog!!.window!!.setWindowAnimations(R.style.transparent_dialog_animation_no)
    }

    //region Override functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not close the dialog; closing goes through
        // dismissDialog or an explicit dismiss.
        isCancelable = false
        dialog?.window?.apply {
            setWindowAnimations(R.style.transparent_dialog_animation)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), R.layout.transparent_viewpager_dialog, null, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The external listener hears the dismissal before the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // The timer task touches binding, so it is stopped before the view goes away.
        stopAutoScroll()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        disableWindowAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog's window wraps its content, which has no width yet here (the parent's width
        // alone was 0 and hid the dialog): then the root takes the screen's width.
        binding.rootLayout.layoutParams.width = (binding.rootLayout.parent as View).width
            .takeIf { it > 0 } ?: resources.displayMetrics.widthPixels

        UiUtils.limitViewHeight(binding.viewPager, requireContext())

        // The dot count follows the Page enum, not the adapter's count.
        buildPageIndicator(binding.pagerIndex, Page.values().size)

        setListeners()

        setupAdapter()

        initData()

        // Starting at -1 makes the first tick increment to 0, so paging begins at the first page.
        pageCounter.set(-1)

        startAutoScroll()

        initViews()

        // Auto-scroll restarts on a true value only when there is more than one page; any other
        // value stops it.
        binding.viewPager.observableTimer.customObserve(viewLifecycleOwner) { started ->
            if (started && Page.values().size > 1) {
                startAutoScroll()
            } else {
                stopAutoScroll()
            }
        }

    }
    //endregion

    //region Abstract functions

    abstract fun onSubTextClick()
    abstract fun onMainButtonClick()
    abstract fun initViews()
    //endregion

    //region Normal functions
    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    fun dismissDialog() {
        stopAutoScroll()
        dismissAllowingStateLoss()
    }

    /**
     * The first tick fires after 1000 ms, then every 3400 ms. With 3 pages the counter goes 0, 1,
     * 2, then reaches 3, which is at least the page count, so it wraps to 0.
     */
    fun startAutoScroll() {
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's thread, and views may only be changed on the main
                // thread.
                Handler(Looper.getMainLooper()).post {
                    pageCounter.getAndIncrement()
                    if (pageCounter.get() >= Page.values().size) {
                        pageCounter.set(0)
                        binding.viewPager.setCurrentItem(pageCounter.get(), true)
                    } else {
                        binding.viewPager.setCurrentItem(pageCounter.get(), true)
                    }
                }
            }
        }
        timer?.schedule(task, 1000, 3400)
    }

    fun stopAutoScroll() {
        // Does nothing when no timer is held; cancel stops future ticks and purge drops the
        // cancelled task.
        timer?.let {
            it.cancel()
            it.purge()
            timer = null
        }
    }

    /**
     * The dot at index gets alpha 255 and every other dot gets 76; an index with no matching child
     * leaves all dots dimmed.
     */
    fun updateIndicator(indicator: LinearLayout, index: Int) {
        val count = indicator.childCount
        for (i in 0 until count) {
            val imgView = indicator.getChildAt(i) as ImageView
            if (i == index) {
                imgView.imageAlpha = 255
            } else {
                imgView.imageAlpha = 76
            }
        }
    }
    //endregion
}
