/*
 * Renders the Cedyna home screen: a strip of up to four card images with a selector, the billing
 * and after-revo payment widgets, a points area, a looping banner carousel, a notification badge
 * and shortcut widgets. It reads data from a fragment-scoped CedynaHomeViewModel and from
 * activity-scoped CedynaMainViewModel and CedynaMessageViewModel. onViewCreated registers LiveData
 * observers, then setupContent rebuilds the card, point and banner sections and starts the
 * calendar load, whose result returns through the calendar event to initPaymentArea. The carousel
 * is a ViewPager2 whose first and last pages are loop copies, advanced by a Timer that posts a
 * fake-drag swipe to the main thread every 5 seconds. A gesture overlay pauses that timer on touch
 * and opens the banner link on a short tap; setupBannerPager must run before setupBannerGestures,
 * because the latter reads the banner list and adapter that the former creates.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.gesture.GestureOverlayView
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaHomeFragmentBinding
import com.tortazo.vpass.isAllowedInAppUrl
import com.tortazo.vpass.isTestEnvironment
import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.view.setOnSingleClickListener
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.CedynaCalendar
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment
import com.tortazo.vpass.ui.cedyna.CedynaBaseActivity
import com.tortazo.vpass.ui.cedyna.CedynaMainViewModel
import com.tortazo.vpass.ui.cedyna.card_group.CedynaCardGroupListDialogFragment
import com.tortazo.vpass.ui.cedyna.login.CedynaLoginFragment
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageActivity
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailActivity
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.start.StartActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * Besides drawing the screen, the fragment receives shortcut taps from the widget list,
 * card-change confirmations, list-dialog selections and card-group picks. It is also added as an
 * observer of the process lifecycle by the first instance created in the process.
 */
class CedynaHomeFragment :
    BaseFragment(),
    CedynaHomeShortcutViewHolder.ShortcutItemClickListener,
    CardChangeDialogFragment.CardChangeTapListener,
    ListDialogFragment.Listener,
    CedynaCardGroupListDialogFragment.Listener,
    LifecycleObserver {
    /**
     * True while a user drag past the touch slop or an auto-scroll fake drag is in progress. A
     * touch-up while it is set is not treated as a tap. It is cleared when the swipe animation
     * ends or when the pager reports SCROLL_STATE_IDLE.
     */
    private var bannerDragging = false
    private lateinit var binding: CedynaHomeFragmentBinding
    private lateinit var bannerViewPagerAdapter: BannerViewPagerAdapter
    /**
     * Latch that lets updateNotificationState route an unread push notice only once per fragment
     * instance. After it is set, later calls only update the badge.
     */
    private var cardChangeHandled: Boolean = false
    private lateinit var messageViewModel: CedynaMessageViewModel
    /**
     * The dialog shown for the session-timeout event. Any existing one is cancelled before a new
     * one is created, so this field tracks at most one.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Shimmer placeholder over the card widget area while the calendar loads. It is hidden when
     * the calendar or retry event arrives.
     */
    private var cardSkeleton: SkeletonScreen? = null
    private lateinit var mainViewModel: CedynaMainViewModel
    /**
     * Kept so that the load-start observer can dismiss the card group list when a new load begins.
     */
    private var cardGroupDialog: CedynaCardGroupListDialogFragment? = null
    /**
     * Null whenever auto-scroll is stopped. startAutoScroll cancels the previous timer before
     * creating a new one, so only one timer runs at a time.
     */
    private var autoScrollTimer: Timer? = null
    private var cardImageSkeleton: SkeletonScreen? = null
    private var touchActive = false
    /**
     * Assigned in setupBannerPager. onResume reads it through setupBannerGestures, which works
     * because onViewCreated, and with it setupContent, runs before onResume.
     */
    private lateinit var bannerItemList: List<CedynaTopBanner>
    /**
     * X coordinate in pixels recorded at ACTION_DOWN. ACTION_MOVE compares the current x against
     * it to detect a drag.
     */
    private var touchStartX: Int = 0
    /**
     * Recreated on every setupBannerPager and null before the first one, so timer ticks do nothing
     * until then. Timer ticks increment it and wrap it at bannerSize, and onPageSelected sets it
     * to the selected page position.
     */
    private var scrollCounter: AtomicInteger? = null
    private lateinit var viewModel: CedynaHomeViewModel
    /**
     * Latest positionOffsetPixels reported by the page callback.
     */
    private var scrollOffset: Int = 0
    /**
     * Banner count from the last setupBannerGestures call. The auto-scroll counter wraps to 0 when
     * it reaches this value.
     */
    private var bannerSize: Int = 0
    /**
     * The page callback currently attached to the pager. It lets each rebuild unregister the
     * previous callback instead of stacking another one on top of it.
     */
    private var registeredPageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * System long-press timeout in milliseconds. A banner press released sooner than this, with no
     * drag, counts as a tap.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()

    companion object {}

    /**
     * Inflates the layout through data binding and makes the view lifecycle its owner, so bound
     * LiveData stops updating once the view is destroyed. The main and message view models are
     * taken from the activity's store, so other fragments of the same activity see the same
     * instances.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cedyna_home_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        mainViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(CedynaMainViewModel::class.java)
        messageViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(CedynaMessageViewModel::class.java)
        // The flag is keyed by the class's simple name and stored on the application object. Only
        // the first instance created in the process registers with ProcessLifecycleOwner; every
        // later instance finds the flag set and skips registering again.
        if (!VpassApplication.getInstance().hasFlag(CedynaHomeFragment::class.java.simpleName)) {
            VpassApplication.getInstance()
                .setFlag(CedynaHomeFragment::class.java.simpleName, true)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        return binding.root
    }

    /**
     * Order matters here. The view model is bound before listeners and observers are attached, and
     * the observers exist before setupContent starts the calendar load that feeds them.
     * setRefreshAllowed and the push status refresh run only after that setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CedynaHomeViewModel::class.java)
        binding.setViewModel(viewModel)
        setListener()
        setObservers()
        setupContent()
        viewModel.setRefreshAllowed(true)
        viewModel.refreshPushNoticeStatus()
        // Whenever the push-notice flag changes, the notice routing and the badge are
        // re-evaluated.
        viewModel.getPushNoticeFlagLive().observe(viewLifecycleOwner) {
            updateNotificationState()
        }
        viewModel.getTransitionView().observe(viewLifecycleOwner) {
            handleTransition(it)
        }
        // Only a true value replays the badge animation. A false value leaves the badge in the
        // state set just below.
        viewModel.getPushNoticeExists().observe(viewLifecycleOwner) {
            if (it) {
                updateBadgeVisibility(true)
            }
        }
        // Snaps the badge animation to its final frame without playing it. The observer above
        // plays it when a push notice exists.
        updateBadgeVisibility(false)
    }

    /**
     * Stops the banner timer so no fake drags are issued while the fragment is off screen.
     * onResume restarts the carousel through setupBannerGestures.
     */
    override fun onPause() {
        binding.bannerPager.stopNestedScroll()
        startOrStopAutoScroll(false)
        super.onPause()
    }

    /**
     * Re-running setupBannerGestures reattaches the adapter, replaces the page callback, restarts
     * the 5-second auto-scroll and restores the saved page. When the shared message view model has
     * sync enabled, the flag is turned off and the push status is fetched once.
     */
    override fun onResume() {
        super.onResume()
        setupBannerGestures()
        updateNotificationState()
        if (messageViewModel.isSyncEnabled()) {
            messageViewModel.setSyncEnabled(false)
            viewModel.refreshPushNoticeStatus()
        }
    }

    private fun setObservers() {
        viewModel.getCalendarEvent().observe(viewLifecycleOwner) { calendar ->
            cardSkeleton?.hide()
            cardImageSkeleton?.hide()
            initPaymentArea(calendar)
        }

        // A true value marks a login change, and no redraw happens then. Otherwise the payment
        // area is drawn without calendar data, which hides the after-revo widget.
        viewModel.getRetryRequestedEvent().observe(viewLifecycleOwner) { isLoginChange ->
            if (isLoginChange) {
                return@observe
            }
            cardSkeleton?.hide()
            cardImageSkeleton?.hide()
            initPaymentArea(null)
        }

        // The new-push LiveData is static on the messaging service. Each event is consumed by
        // resetting its value to null, and the resulting null delivery returns at the guard above
        // it.
        VpassFireMessagingService.getNewPushEvent().observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // The static newPushReceived flag is cleared before the UI is updated, so one push
            // updates the badge and notice flags once even if the event is delivered again.
            if (VpassFireMessagingService.newPushReceived) {
                VpassFireMessagingService.newPushReceived = false
                updateBadgeVisibility(viewModel.hasPushNotice())
                viewModel.setPushNoticeActive(true)
                messageViewModel.setPushNoticeEnabled(true)
                updateNotificationState()
            }
            VpassFireMessagingService.getNewPushEvent().value = null
        }

        // A fresh load starting dismisses any open card group list, since its contents may be
        // stale.
        viewModel.getLoadStartEvent().observe(viewLifecycleOwner) {
            if (cardGroupDialog != null) {
                cardGroupDialog?.dismiss()
                cardGroupDialog = null
            }
        }

        // Page 1 is the first real banner, because page 0 is the loop copy of the last one. After
        // resetting the page, the whole content is rebuilt.
        viewModel.getRefreshEvent().observe(viewLifecycleOwner) {
            mainViewModel.setCurrentPage(1)
            setupContent()
        }

        viewModel.getErrorDetailEvent().observe(viewLifecycleOwner) { errorMessage ->
            viewModel.clearErrorMessage()
            // Error code 8 takes the logout path. When the error is dismissed, StartActivity is
            // started in a new, cleared task with the logout extra and the splash animations.
            // Every other code just shows the error.
            if (errorMessage.errorCode == 8) {
                (requireActivity() as BaseActivity).showErrorWithListener(
                    CedynaLoginFragment::class.java.simpleName,
                    errorMessage,
                ) { _ ->
                    val intent = Intent(requireActivity(), StartActivity::class.java)
                    intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(
                            requireActivity(),
                            R.anim.fade_in_splash,
                            R.anim.splash_exit
                        ).toBundle()
                    )
                }
            } else {
                (requireActivity() as BaseActivity).showError(
                    CedynaHomeFragment::class.java.simpleName,
                    errorMessage
                )
            }
        }

        viewModel.getErrorEvent().observe(viewLifecycleOwner) { errorMessage ->
            viewModel.clearErrorMessage()
            (requireActivity() as BaseActivity).showError(
                CedynaHomeFragment::class.java.simpleName,
                errorMessage
            )
        }

        // True shows a fresh loading dialog, cancelling any previous one first. False only cancels
        // the current one.
        viewModel.getSessionTimeOutLiveEvent().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingDialog?.cancelLoading()
                loadingDialog = LoadingDialog.newInstance("Loading")
                loadingDialog?.show(requireActivity().supportFragmentManager, "login_progress_dialog")
            } else {
                loadingDialog?.cancelLoading()
            }
        }

        // The event's errorMessage becomes the dialog footer under two fixed texts. One button
        // opens the cedyna_t_line_url resource in the browser. The other sets the logout flag and
        // passes the event object to handleCardSwitchData.
        viewModel.getCardSwitchEvent().observe(viewLifecycleOwner) {
            val cardErrorMessage = ErrorMessage()
            cardErrorMessage.footer = it.errorMessage
            cardErrorMessage.summary = getString(R.string.cedyna_id_hikitugi_need_setting_browser)
            cardErrorMessage.message = getString(R.string.cedyna_id_hikitugi_need_setting_after)

            (requireActivity() as BaseActivity).showErrorDialog(
                CedynaLoginFragment::class.java.simpleName,
                cardErrorMessage,
                null,
                { _, _ ->
                    (requireActivity() as BaseActivity).openInBrowser(getString(R.string.cedyna_t_line_url))
                },
                { _, _ ->
                    viewModel.setLogoutFlag(true)
                    viewModel.handleCardSwitchData(it)
                }
            )
        }
    }

    /**
     * The after-revo widget is shown only when the view model's unix time, in seconds and
     * multiplied by 1000 for Date, falls between 21:00 on day 11 of calendarInfo[1].baseDt's month
     * and 21:00 on the dateDt of the first calendarDateInfo entry whose dateCd is "2". Both
     * strings must also pass Utils.isValidYyyymmdd. A negative time or a null calendar hides the
     * widget.
     */
    private fun initPaymentArea(calendarInfo: CedynaCalendar?) {
        if (calendarInfo != null && viewModel.getUnixTime() >= 0L) {
            val calendar = Date(viewModel.getUnixTime() * 1000)
            val format: DateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.JAPAN)
            try {
                // baseDt is read as yyyyMM. Appending "11" gives the yyyyMMdd that is validated,
                // and appending "112100" gives the parsed yyyyMMddHHmm start of the window.
                val prevDeadLineCheck =
                    Utils.isValidYyyymmdd(calendarInfo.calendarInfo?.get(1)?.baseDt + "11")
                val prevDeadLine =
                    format.parse(calendarInfo.calendarInfo?.get(1)?.baseDt + "112100")
                val deadlineDate: String? =
                    calendarInfo.calendarInfo?.get(1)?.calendarDateInfo
                        ?.firstOrNull { it.dateCd == "2" }
                        ?.dateDt
                // If no entry matches, deadlineDate is null and the parsed text becomes
                // "null2100". Parsing that throws ParseException, and the catch below hides the
                // widget.
                val nextDeadLine = format.parse(deadlineDate + "2100")
                val nextDeadLineCheck = Utils.isValidYyyymmdd(deadlineDate)

                if (nextDeadLine != null && prevDeadLineCheck && nextDeadLineCheck) {
                    // Both bounds are inclusive. The title receives the deadline day as a number
                    // from the last two characters of dateDt, so a dateDt ending in "07" inserts
                    // 7.
                    if (calendar >= prevDeadLine && nextDeadLine >= calendar) {
                        binding.afterRevoWidget.visibility = View.VISIBLE
                        binding.afterRevoTitle.text = requireActivity().getString(
                            R.string.cedyna_after_revo_deadline,
                            deadlineDate?.substring(deadlineDate.length - 2)?.toInt()
                        )
                    } else {
                        binding.afterRevoWidget.visibility = View.GONE
                    }
                } else {
                    binding.afterRevoWidget.visibility = View.GONE
                }
            } catch (e: ParseException) {
                binding.afterRevoWidget.visibility = View.GONE
            }
        } else {
            binding.afterRevoWidget.visibility = View.GONE
        }

        // Any value other than 0, including a null top object, shows the calculating-error block
        // instead of the card widget.
        if (viewModel.getCedynaTop()?.monthStopFlg == 0) {
            binding.widgetCard.visibility = View.VISIBLE
            binding.errorCalculatingIcon.visibility = View.GONE
            binding.errorCalculatingText.visibility = View.GONE
            binding.errorCalculatingButton.visibility = View.GONE

            val claim = viewModel.getClaim()
            val billingYmd = viewModel.getClaimMd()
            // getClaimMd is yyyyMM or yyyyMMdd. The month and day go through toInt to drop leading
            // zeros, so a value ending in "0507" shows month 5 and day 7. billingDate is left
            // empty for any length other than 6 or 8.
            val billingYmdTxt =
                billingYmd.substring(0, 4) + "年" + billingYmd.substring(4, 6).toInt() + "月"
            binding.billingPeriod.text = billingYmdTxt
            binding.billingDate.text = when (billingYmd.length) {
                6 -> billingYmdTxt
                8 -> billingYmdTxt + billingYmd.substring(6, 8).toInt() + "日"
                else -> ""
            }

            // A null claim shows the no-claim text with characters 6 to 9 in bold, since the span
            // end is exclusive. A negative or non-numeric claim lands in the catch, which posts
            // "-" and hides the after-revo widget. Otherwise the amount is posted with grouping
            // separators, for example 123456 becomes "123,456".
            try {
                if (claim == null) {
                    val cardError = SpannableStringBuilder()
                    cardError.append(requireActivity().getString(R.string.cedyna_no_claim))
                    cardError.setSpan(StyleSpan(Typeface.BOLD), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.widgetCardError.text = cardError

                    binding.widgetCardErrorLayout.visibility = View.VISIBLE
                    binding.widgetCardClaim.visibility = View.GONE
                } else {
                    if (claim.toLong() < 0L) {
                        throw NumberFormatException()
                    }
                    binding.widgetCardErrorLayout.visibility = View.GONE
                    binding.widgetCardClaim.visibility = View.VISIBLE
                    viewModel.getPointText().postValue(String.format("%,d", claim.toLong()))
                }
            } catch (e: NumberFormatException) {
                viewModel.getPointText().postValue("-")
                binding.afterRevoWidget.visibility = View.GONE
            }
        } else {
            binding.widgetCard.visibility = View.GONE
            binding.errorCalculatingIcon.visibility = View.VISIBLE
            binding.errorCalculatingText.visibility = View.VISIBLE
            binding.errorCalculatingButton.visibility = View.VISIBLE

            val monthStopMessage = SpannableStringBuilder()
            monthStopMessage.append(
                requireActivity().getString(
                    R.string.cedyna_month_stop_flag_on
                )
            )
            // Characters 6 to 13 of the month-stop message are drawn in bold.
            monthStopMessage.setSpan(StyleSpan(Typeface.BOLD), 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.errorCalculatingText.text = monthStopMessage

            // The URL is built by formatting the session id and ninsho moji into the
            // cedyna_error_calculating_url string resource.
            binding.errorCalculatingButton.setDebouncedClickListener {
                (requireActivity() as BaseActivity).openUrl(
                    requireActivity().getString(
                        R.string.cedyna_error_calculating_url,
                        viewModel.getOmcSessionId(),
                        viewModel.getNinshoMoji(),
                    )
                )
            }
        }

        // The loading LiveData is reset to the session validity after every redraw. The amount
        // toggle later flips this same value.
        viewModel.getLoading().postValue(viewModel.isSessionValid())
    }

    /**
     * Clears the cached push-notice state before opening the message list. FLAG_ACTIVITY_CLEAR_TOP
     * reuses an existing message activity in the task, and the list slides up over this screen.
     */
    private fun openMessageList() {
        viewModel.setPushNoticeCached(false)
        val intent = Intent(context, CedynaMessageActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
    }

    /**
     * The first time an unread notice is present, the method latches cardChangeHandled, clears the
     * shown and cached flags, and routes through the resolved transition, returning without
     * touching the badge. After that, the badge is VISIBLE and animated while a push notice
     * exists, and INVISIBLE otherwise, so its layout space is kept.
     */
    private fun updateNotificationState() {
        if (!cardChangeHandled && viewModel.hasUnreadPushNotice()) {
            cardChangeHandled = true
            viewModel.setPushNoticeShown(false)
            viewModel.setPushNoticeCached(false)
            handleTransition(viewModel.resolveTransitionView())
            return
        }

        if (viewModel.hasPushNotice()) {
            binding.notificationBadge.visibility = View.VISIBLE
            updateBadgeVisibility(true)
        } else {
            binding.notificationBadge.visibility = View.INVISIBLE
        }
    }

    /**
     * Acts only when the push details carry a card id or an image, or name a screen other than
     * "top". MessageDetail opens the detail screen, Card1 and Card2 show the card dialog, and any
     * other transition does nothing.
     */
    private fun handleTransition(transitionView: CedynaHomeViewModel.TransitionView) {
        val cardInfo = viewModel.getPushNoticeDetails()
        val cardId = cardInfo.first
        val cardImage = cardInfo.second
        val screenName = cardInfo.third

        if (cardId != null || cardImage != null || screenName != "top") {
            when (transitionView) {
                CedynaHomeViewModel.TransitionView.MessageDetail -> openMessageDetail()
                CedynaHomeViewModel.TransitionView.Card1, CedynaHomeViewModel.TransitionView.Card2 -> showPushNoticeCardDialog()
                else -> return
            }
        }
    }

    /**
     * The extra marks the detail screen as opened for a new notification. The screen view is
     * tracked before launching it with request code 3.
     */
    private fun openMessageDetail() {
        val intent = Intent(activity, CedynaMessageDetailActivity::class.java)
        intent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", true)

        VpassApplication.getInstance().trackScreen("notification_center")
        this.startActivityForResult(intent, 3)
    }

    /**
     * The dialog only appears while an unread notice exists. The confirm button switches to the
     * first entry of viewModel.cardGroups, and only if its sid differs from the current Cedynavi
     * id. A null sid is passed as an empty string.
     */
    private fun showPushNoticeCardDialog() {
        if (!viewModel.hasUnreadPushNotice()) return

        viewModel.openPushNotice()

        val dialog = BaseDialog()
        dialog.setMessage(getString(R.string.message_push_notice_card))
        dialog.setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
            dialog.dismiss()
        }
        dialog.setPositiveButton(getString(R.string.label_button_push_notice_card)) { _, _ ->
            dialog.dismiss()
            val group = viewModel.cardGroups[0]
            if (group.sid != viewModel.getCedynaviId()) {
                viewModel.switchCard(group.sid ?: "")
            }
        }

        dialog.show(parentFragmentManager, "cedyna_push_aggregation")
    }

    /**
     * The badge is sized to a quarter of the app bar icon width in both directions, so a 96 px
     * icon width gives a 24 px badge. After 500 ms, the animation either plays with repeatCount 2,
     * meaning one run plus two repeats, or jumps to its final frame and stops.
     */
    private fun updateBadgeVisibility(animate: Boolean) {
        val layoutParams = binding.notificationBadge.layoutParams
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.app_bar_icon_width) / 4
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.app_bar_icon_width) / 4
        binding.notificationBadge.layoutParams = layoutParams
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (animate) {
                    binding.notificationAnimation.repeatCount = 2
                    binding.notificationAnimation.playAnimation()
                } else {
                    binding.notificationAnimation.progress = 1f
                    binding.notificationAnimation.cancelAnimation()
                }
            },
            500
        )
    }

    /**
     * The logout flag is set at once. After one second, the login is switched to Vpass,
     * StartActivity is opened with the logout and change-login extras using the splash fade
     * animations, and the current activity is finished.
     */
    private fun scheduleLogout() {
        viewModel.setLogoutFlag(true)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                viewModel.changeLoginVpass()
                val intent = Intent(activity, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in_splash, R.anim.splash_exit)
                        .toBundle(),
                )
                requireActivity().finish()
            },
            1000
        )
    }

    /**
     * index is the slot number 0 to 3 into the displayed card groups. Nothing happens when there
     * are no card groups or when the tapped group is already the current one.
     */
    private fun onCardImageClicked(index: Int) {
        if (mainViewModel.getCardGroups().isEmpty()) {
            return
        }
        val group = mainViewModel.getDisplayedCardGroups()[index]
        if (group.sid != viewModel.getCedynaviId()) {
            viewModel.switchCard(group.sid ?: "")
        }
    }

    private fun setupWidgetAdapter() {
        binding.widgetList.adapter = CedynaHomeWidgetAdapter(this)
    }

    /**
     * Order matters here. Cards and points are drawn first, then the banner container is hidden
     * and auto-scroll cancelled before a new list, adapter and counter are built.
     * setupBannerGestures shows the container again only if banners exist. The skeleton path runs
     * only while the shared expanded flag is set, the month is not stopped and the calendar API
     * has not been called yet. That flag is cleared at the end, so the path is taken once per
     * expansion.
     */
    private fun setupContent() {
        bindCardGroup()
        initPointArea()
        binding.bannerContainer.visibility = View.GONE
        cancelAutoScroll()
        setupBannerPager()
        setupBannerGestures()
        setupWidgetAdapter()
        if (mainViewModel.isExpanded() &&
            viewModel.getCedynaTop()?.monthStopFlg == 0 &&
            !viewModel.isCalendarApiCalled()
        ) {
            cardSkeleton = Skeleton.bind(binding.widgetCardArea)
                .load(R.layout.home_fragment_skeleton_credit_card)
                .color(R.color.skeletonShimmer)
                .show()
            cardImageSkeleton = Skeleton.bind(binding.widgetCreditCardArea)
                .load(R.layout.home_fragment_skeleton_credit_card_image)
                .color(R.color.skeletonShimmer)
                .show()
            viewModel.requestCalendarRefresh()
            viewModel.loadCalendar()
        } else {
            viewModel.loadCalendar()
        }
        mainViewModel.setExpanded(false)
    }

    private fun updateBannerIndicator(position: Int) {
        binding.bannerPagerIndex.updatePagerIndicator(position)
    }

    /**
     * Every child must be an ImageView for the cast. The selected dot gets full alpha, 255, and
     * the others get 76 of 255, about 30 percent.
     */
    private fun LinearLayout.updatePagerIndicator(selectedPosition: Int) {
        for (i in 0 until childCount) {
            val viewPagerIndicator = getChildAt(i) as ImageView
            if (selectedPosition == i) {
                viewPagerIndicator.imageAlpha = 255
            } else {
                viewPagerIndicator.imageAlpha = 76
            }
        }
    }

    /**
     * Only indexes 0 to 3 have image slots. The fourth slot receives an image only without the
     * login option, matching changeCardPositionWithVpass, which counts extra cards beyond three.
     */
    private fun updateCardImages() {
        mainViewModel.getDisplayedCardGroups().forEachIndexed { index, item ->
            when (index) {
                0 -> loadCardImage(item.getSafeCardJpegUrl(), binding.creditCardImage1)
                1 -> loadCardImage(item.getSafeCardJpegUrl(), binding.creditCardImage2)
                2 -> loadCardImage(item.getSafeCardJpegUrl(), binding.creditCardImage3)
                3 -> if (!mainViewModel.hasLoginOption()) {
                    loadCardImage(item.getSafeCardJpegUrl(), binding.creditCardImage4)
                }
            }
        }
    }

    /**
     * The view is made visible before loading. A URL accepted by Utils.isHttpUrl is loaded by
     * Glide, with the unavailable icon as both placeholder and error image. A null or rejected URL
     * shows that icon directly.
     */
    private fun loadCardImage(url: String?, imageView: ImageView) {
        imageView.visibility = View.VISIBLE

        if (url != null && Utils.isHttpUrl(url)) {
            Glide.with(requireContext())
                .load(url)
                .error(R.drawable.icon_cedynavi_unavailable_selected)
                .placeholder(R.drawable.icon_cedynavi_unavailable_selected)
                .into(imageView)
        } else {
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.icon_cedynavi_unavailable_selected,
                )
            )
        }
    }

    private fun setupBannerPager() {
        bannerItemList = viewModel.getValidBanners()
        scrollCounter = AtomicInteger()

        bannerViewPagerAdapter = BannerViewPagerAdapter(
            childFragmentManager,
            this.lifecycle,
            bannerItemList
        )

        // Pages beyond the neighbours are hidden; the incoming page stays beneath the current one
        binding.bannerPager.setPageTransformer { page, position ->
            if (abs(position) >= 1f) {
                page.alpha = 0.0f
                return@setPageTransformer
            }
            page.alpha = 1f
            // The incoming page on the right is shifted back by its whole offset and placed below
            // the current one. For example, at position 0.3 and width 1000 it moves by -300 and
            // stays in place, so the current page slides off and reveals it.
            if (position > 0) {
                page.translationX = -page.width * position
                page.translationZ = -1f
            } else {
                page.translationX = 0f
                page.translationZ = 0f
            }
        }

        // setupBannerPager runs on every setupContent. Clearing the listeners first stops each
        // refresh from adding another one and handling a touch several times. All four callbacks
        // forward to onBannerTouchEvent, which dispatches on the event action.
        binding.touchOverlay.removeAllOnGestureListeners()
        binding.touchOverlay.addOnGestureListener(object : GestureOverlayView.OnGestureListener {
            override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
                onBannerTouchEvent(event)
            }

            override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
                onBannerTouchEvent(event)
            }

            override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
                onBannerTouchEvent(event)
            }

            override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
                onBannerTouchEvent(event)
            }
        })
    }

    /**
     * With no banners, the container stays hidden and no timer or callback is set up. A new
     * callback object is created on each call; only the one stored in registeredPageCallback is
     * ever unregistered.
     */
    private fun setupBannerGestures() {
        val itemCount = bannerItemList.size
        if (itemCount <= 0) {
            binding.bannerContainer.visibility = View.GONE
            return
        }
        val pageChangeCallBacks = object : ViewPager2.OnPageChangeCallback() {
            // Target page to jump to once scrolling settles after a loop copy is reached. -1 means
            // no jump is pending.
            var pendingSelection = -1

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // The jump happens without animation only once the pager is idle, so the swipe
                // onto the copy finishes first and the swap is not visible.
                if (state == ViewPager2.SCROLL_STATE_IDLE && pendingSelection >= 0) {
                    binding.bannerPager.setCurrentItem(pendingSelection, false)
                    pendingSelection = -1
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE && bannerDragging) {
                    bannerDragging = false
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollOffset = positionOffsetPixels
                // This writes raw pager positions, loop copies included, into the shared page
                // value.
                mainViewModel.setCurrentPage(position)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateBannerIndicator(bannerViewPagerAdapter.getRealPosition(position))

                val counter = scrollCounter
                if (counter != null) {
                    // The first and last pages are loop copies; jump to the real page once idle
                    if (position == 0) {
                        // With 3 banners, landing on page 0 queues a jump to 3 and landing on page
                        // 4 queues a jump to 1.
                        pendingSelection = bannerViewPagerAdapter.getBannerCount()
                    } else if (position == bannerViewPagerAdapter.getBannerCount() + 1) {
                        pendingSelection = 1
                    }

                    // Adding the difference back leaves the counter equal to position, so the next
                    // timer tick counts on from the page now shown.
                    val delta = position - counter.get()
                    counter.set(counter.get() + delta)

                    if (position != 0 && position != bannerViewPagerAdapter.getBannerCount() + 1) {
                        mainViewModel.setCurrentPage(position)
                    }
                }
            }
        }

        // The adapter gets its list before it is attached to the pager.
        binding.bannerContainer.visibility = View.VISIBLE
        bannerViewPagerAdapter.setBanners(bannerItemList)
        binding.bannerPager.adapter = bannerViewPagerAdapter
        // With several banners, the offscreen limit keeps itemCount - 1 neighbouring pages alive,
        // and the old callback is swapped for the new one. The timer starts with a 5-second delay,
        // and the saved page is restored unless a fake drag is running. The indicator dot is the
        // page minus one, so page 2 selects dot 1.
        if (itemCount > 1) {
            binding.bannerPager.offscreenPageLimit = itemCount - 1
            registeredPageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
            binding.bannerPager.registerOnPageChangeCallback(pageChangeCallBacks)
            registeredPageCallback = pageChangeCallBacks
            startAutoScroll(5000)

            binding.bannerPagerIndex.visibility = View.VISIBLE
            scrollCounter?.set(-1)

            if (!binding.bannerPager.isFakeDragging) {
                binding.bannerPager.setCurrentItem(mainViewModel.getCurrentPage(), false)
            }

            binding.bannerPagerIndex.buildPagerIndicator(bannerItemList.size)

            updateBannerIndicator(mainViewModel.getCurrentPage() - 1)
        } else {
            registeredPageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
            registeredPageCallback = null
            binding.bannerPagerIndex.clearPagerIndicator()
        }
        bannerSize = itemCount
    }

    /**
     * Cancels and purges the timer, then drops it. When no timer exists, the call does nothing.
     */
    private fun cancelAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer?.cancel()
            autoScrollTimer?.purge()
            autoScrollTimer = null
        }
    }

    /**
     * Auto-scroll starts only when more than one banner exists. Any other request, including start
     * with a single banner, cancels the timer.
     */
    private fun startOrStopAutoScroll(
        start: Boolean,
        delay: Int = 5000
    ) {
        if (start && bannerItemList.size > 1) {
            startAutoScroll(delay)
        } else {
            cancelAutoScroll()
        }
    }

    /**
     * Timer(false) runs its task on a non-daemon thread: first after the given delay, then every
     * 5000 ms. Each run posts to the main looper because the pager may only be touched there. The
     * counter is incremented and wrapped, so with 3 banners it goes 2 → 3 → 0. The swipe itself
     * always moves one page forward from the current item.
     */
    private fun startAutoScroll(delay: Int) {
        cancelAutoScroll()
        autoScrollTimer = Timer(false)
        val timerTask = object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    scrollCounter?.let {
                        it.getAndIncrement()
                        if (it.get() >= bannerSize) {
                            it.set(0)
                        }
                        animateCardSwipe()
                    }
                }
            }
        }
        autoScrollTimer?.schedule(timerTask, delay.toLong(), 5000)
    }

    /**
     * The value animator runs from 0 to the pager width over 400 ms with an accelerate-decelerate
     * curve. Each frame fake-drags by the negative of the step since the last frame, so the steps
     * add up to one full page to the left. For example, values 0, 120, 400 give drags of -120 and
     * -280. beginFakeDrag is called before start, and endFakeDrag runs on end or cancel so the
     * pager can settle.
     */
    private fun animateCardSwipe() {
        val animator = ValueAnimator.ofInt(0, binding.bannerPager.width)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                binding.bannerPager.endFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.bannerPager.endFakeDrag()
                bannerDragging = false
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Keeps touch-ups during the animated swipe from being taken as banner taps.
                bannerDragging = true
            }
        })
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            var last = 0

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val currentValue = animation.animatedValue as Int
                val deltaX = currentValue - last
                last = currentValue
                binding.bannerPager.fakeDragBy((deltaX * -1.0).toFloat())
            }
        })

        animator.duration = 400
        binding.bannerPager.beginFakeDrag()
        animator.start()
    }

    /**
     * ACTION_DOWN pauses auto-scroll and records x, and ACTION_MOVE beyond the touch slop marks a
     * drag. On ACTION_UP without a drag, a press shorter than the long-press timeout opens the
     * banner link, and a longer one restarts auto-scroll with no delay. ACTION_UP after a drag,
     * and any other action, restarts auto-scroll after 5 seconds. The gesture callbacks ignore the
     * Boolean result.
     */
    private fun onBannerTouchEvent(event: MotionEvent): Boolean {
        touchActive = true

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (!bannerDragging) {
                    if (event.eventTime - event.downTime < longPressTimeout) {
                        binding.bannerPager.stopNestedScroll()
                        binding.bannerPager.isNestedScrollingEnabled

                        touchStartX = 0
                        // The banner is picked by mapping the pager's current item through
                        // getRealPosition, so a tap on a loop copy opens the matching real banner.
                        // A null result from resolveHost becomes an empty string.
                        var linkUrl = BaseClient.resolveHost(
                            bannerItemList[bannerViewPagerAdapter.getRealPosition(
                                binding.bannerPager.currentItem
                            )].bannerLinkUrl
                        ) ?: ""
                        val dynamicUrl = if (isTestEnvironment()) {
                            getString(R.string.cedyna_home_banner_serach_test_dinamic_url)
                        } else {
                            getString(R.string.cedyna_home_banner_serach_dinamic_url)
                        }
                        // Dynamic search links get the session parameters appended
                        if (linkUrl.startsWith(dynamicUrl)) {
                            // A "?" is added when the link has none, and an "&" when it already
                            // has a query. So "…?a=1" becomes "…?a=1&TmpID=…&TmpStr=…", and "…/x"
                            // becomes "…/x?TmpID=…&TmpStr=…". A link ending in a bare "?" gets no
                            // "&".
                            val query: CharSequence = Uri.parse(linkUrl).query ?: ""
                            if (linkUrl.indexOf("?") < 0) {
                                linkUrl += "?"
                            }
                            if (query.isNotEmpty()) {
                                linkUrl += "&"
                            }
                            linkUrl += "TmpID=" + viewModel.getOmcSessionId() + "&TmpStr=" + viewModel.getNinshoMoji()
                        }
                        (requireActivity() as BaseActivity).openUrl(linkUrl)
                    } else {
                        startOrStopAutoScroll(true, 0)
                    }
                    return false
                }
                startOrStopAutoScroll(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x.toInt() - touchStartX) > ViewConfiguration.get(
                        requireContext()
                    ).scaledTouchSlop
                ) {
                    bannerDragging = true
                }
            }

            MotionEvent.ACTION_DOWN -> {
                startOrStopAutoScroll(false)
                touchStartX = event.x.toInt()
            }

            else -> {
                startOrStopAutoScroll(true)
            }
        }

        return true
    }

    /**
     * Card groups are loaded first. When none exist, the name, images, selector and slot layout
     * are left unchanged. The selector update is posted to a later main-thread message rather than
     * run inline. The slot layout depends on whether the login option is present.
     */
    private fun bindCardGroup() {
        mainViewModel.loadCardGroups()
        if (mainViewModel.getCardGroups().isEmpty()) {
            return
        }

        binding.creditCardName.text = viewModel.getCardName()
        mainViewModel.refreshDisplayedGroups()
        updateCardImages()
        postUpdateUi()

        val cardSize = mainViewModel.getCardGroups().size

        if (mainViewModel.hasLoginOption()) {
            changeCardPositionWithVpass(cardSize)
        } else {
            changeCardPosition(cardSize)
        }
    }

    /**
     * Layout with the login option, where three card slots are used. With more than three cards,
     * the extra button reads "+N" with N = count - 3, so five cards show "+2". Otherwise it is the
     * add button. Fewer cards hide the trailing slots and move the button to the first hidden
     * slot's x. Each layout listener removes itself after its first callback, so the x copy
     * happens once.
     */
    private fun changeCardPositionWithVpass(cardCount: Int) {
        binding.vpassChangeImage.visibility = View.VISIBLE

        // Three or more cards hide slot 4, and the extra button takes slot 4's x once layout is
        // done.
        if (cardCount >= 3) {
            binding.creditCardImage4.visibility = View.INVISIBLE
            binding.creditCardImage4.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.creditCardImageOther.x = binding.creditCardImage4.x
                        binding.creditCardImage4.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            )
        }

        when {
            3 < cardCount -> showMoreButtonCount(cardCount - 3)
            cardCount == 3 -> showAddCardButton()
            cardCount == 2 -> {
                showAddCardButton()
                binding.creditCardImage3.visibility = View.INVISIBLE
                binding.creditCardImage3.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.creditCardImageOther.x = binding.creditCardImage3.x
                            binding.creditCardImage3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
                // Slot 4 is hidden here too. Its listener only removes itself, since the button
                // already takes slot 3's position.
                binding.creditCardImage4.visibility = View.INVISIBLE
                binding.creditCardImage4.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.creditCardImage4.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }
            cardCount == 1 -> {
                showAddCardButton()
                binding.creditCardImage2.visibility = View.INVISIBLE
                binding.creditCardImage2.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.creditCardImageOther.x = binding.creditCardImage2.x
                            binding.creditCardImage2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
                binding.creditCardImage3.visibility = View.INVISIBLE
                binding.creditCardImage3.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.creditCardImage3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }
        }
    }

    /**
     * Layout without the login option, where four card slots are used. More than four cards show
     * "+N" with N = count - 4, so six cards show "+2", and the button is not moved. With 1 to 3
     * cards, the next slot is hidden and the add button takes its x. With exactly 4 cards, the add
     * button keeps its laid-out position.
     */
    private fun changeCardPosition(cardCount: Int) {
        binding.vpassChangeImage.visibility = View.GONE

        if (4 < cardCount) {
            showMoreButtonCount(cardCount - 4)
        } else {
            showAddCardButton()
            when (cardCount) {
                3 -> {
                    binding.creditCardImage4.visibility = View.INVISIBLE
                    binding.creditCardImage4.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.creditCardImageOther.x = binding.creditCardImage4.x
                                binding.creditCardImage4.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    )
                }
                2 -> {
                    binding.creditCardImage3.visibility = View.INVISIBLE
                    binding.creditCardImage3.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.creditCardImageOther.x = binding.creditCardImage3.x
                                binding.creditCardImage3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    )
                }
                1 -> {
                    binding.creditCardImage2.visibility = View.INVISIBLE
                    binding.creditCardImage2.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.creditCardImageOther.x = binding.creditCardImage2.x
                                binding.creditCardImage2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Child 0 in the layout is the template. All other dots are removed, then itemCount - 1 copies
     * are added using the template's layout params, so 4 banners give 4 dots. The layout must
     * already contain that first child.
     */
    private fun LinearLayout.buildPagerIndicator(itemCount: Int) {
        for (i in childCount - 1 downTo 1) {
            removeViewAt(i)
        }

        for (i in 1 until itemCount) {
            val imageView = ImageView(this@CedynaHomeFragment.context)
            imageView.layoutParams = getChildAt(0).layoutParams
            imageView.setImageResource(R.drawable.icon_oval_fill)
            addView(imageView)
        }
    }

    /**
     * Leaves only the template dot and hides the whole indicator row.
     */
    private fun LinearLayout.clearPagerIndicator() {
        for (i in childCount - 1 downTo 1) {
            removeViewAt(i)
        }
        binding.bannerPagerIndex.visibility = View.GONE
    }

    /**
     * The tag is what the click listener in setListener reads to open the card group list rather
     * than the add-card page.
     */
    private fun showMoreButtonCount(additionalCards: Int) {
        binding.creditCardImageOther.visibility = View.VISIBLE
        binding.creditCardImageOther.text =
            getString(R.string.cedyna_card_plus_number_title, additionalCards)

        binding.creditCardImageOther.tag = "TAG_BUTTON_MORE"
    }

    /**
     * Shows a plus icon with no text. The TAG_BUTTON_ADD tag makes a click open the add-card web
     * page.
     */
    private fun showAddCardButton() {
        binding.creditCardImageOther.visibility = View.VISIBLE
        binding.creditCardImageOther.setBackgroundResource(R.drawable.icon_plus)
        binding.creditCardImageOther.text = ""

        binding.creditCardImageOther.tag = "TAG_BUTTON_ADD"
    }

    /**
     * Selected index 0 to 3 moves the selector to that slot's x when requested, and makes that
     * slot opaque while the others are drawn at half opacity. Any other index leaves the slot
     * alphas unchanged. A bare updateUi() call resolves to the empty override below, which is why
     * postUpdateUi passes true explicitly.
     */
    private fun updateUi(moveSelector: Boolean = true) {
        binding.creditCardImageOther.alpha = 1.0f
        binding.cardImage.alpha = 0.5f

        when (mainViewModel.getSelectedIndex()) {
            0 -> {
                if (moveSelector) {
                    binding.creditCardSelect.x = binding.creditCardImage1.x
                }
                binding.creditCardImage1.alpha = 1.0f
                binding.creditCardImage2.alpha = 0.5f
                binding.creditCardImage3.alpha = 0.5f
                binding.creditCardImage4.alpha = 0.5f
            }
            1 -> {
                if (moveSelector) {
                    binding.creditCardSelect.x = binding.creditCardImage2.x
                }
                binding.creditCardImage2.alpha = 1.0f
                binding.creditCardImage1.alpha = 0.5f
                binding.creditCardImage3.alpha = 0.5f
                binding.creditCardImage4.alpha = 0.5f
            }
            2 -> {
                if (moveSelector) {
                    binding.creditCardSelect.x = binding.creditCardImage3.x
                }
                binding.creditCardImage3.alpha = 1.0f
                binding.creditCardImage1.alpha = 0.5f
                binding.creditCardImage2.alpha = 0.5f
                binding.creditCardImage4.alpha = 0.5f
            }
            3 -> {
                if (moveSelector) {
                    binding.creditCardSelect.x = binding.creditCardImage4.x
                }
                binding.creditCardImage4.alpha = 1.0f
                binding.creditCardImage1.alpha = 0.5f
                binding.creditCardImage2.alpha = 0.5f
                binding.creditCardImage3.alpha = 0.5f
            }
        }
    }

    private fun postUpdateUi() {
        Handler(Looper.getMainLooper()).post { updateUi(true) }
    }

    /**
     * The primary URL is tried first. When no activity resolves it, a plain ACTION_VIEW on the
     * fallback URL is tried. If that also resolves to nothing, an error with a close label is
     * shown instead of starting an activity.
     */
    private fun openExternalApp(url: String?, fallbackUrl: String?) {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity((requireActivity() as BaseActivity).packageManager) == null) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(fallbackUrl)
        }
        if (intent.resolveActivity((requireActivity() as BaseActivity).packageManager) != null) {
            startActivity(intent)
        } else {
            val errorMessage = ErrorMessage()
            errorMessage.message = getString(R.string.error_not_find_package_manager)
            errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance().getString(R.string.action_close), 0)
            (requireActivity() as BaseActivity).showError(
                CedynaHomeFragment::class.java.simpleName,
                errorMessage
            )
        }
    }

    private fun setListener() {
        // Each web-view link formats the session id and ninsho moji into its string resource at
        // click time, so the current session values are used.
        binding.creditCardDetailPrev.setOnSingleClickListener {
            (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
                getString(R.string.cedyna_inquiry_prev_url, viewModel.getOmcSessionId(), viewModel.getNinshoMoji())
            )
        }

        binding.creditCardDetailNext.setOnSingleClickListener {
            (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
                getString(R.string.cedyna_inquiry_next_url, viewModel.getOmcSessionId(), viewModel.getNinshoMoji())
            )
        }

        // Month and then year are taken from getClaimMd as integers, so a value starting "yyyy05"
        // passes 5 and the year.
        binding.widgetCardClaim.setOnSingleClickListener {
            (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
                getString(
                    R.string.cedyna_inquiry_details_url,
                    viewModel.getClaimMd().substring(4, 6).toInt(),
                    viewModel.getClaimMd().substring(0, 4).toInt(),
                    viewModel.getOmcSessionId(),
                    viewModel.getNinshoMoji()
                )
            )
        }

        binding.amountToggleText.setOnSingleClickListener {
            // Both lines read the same current value, with null counting as false, before the
            // post. The stored session state and the posted loading value therefore get the same
            // flipped result.
            viewModel.setSessionActive(viewModel.getLoading().value != true)
            viewModel.getLoading().postValue(viewModel.getLoading().value != true)
        }

        binding.vpassChangeImage.setOnSingleClickListener {
            VpassApplication.getInstance().trackScreen("cedyna_home")
            (requireActivity() as CedynaBaseActivity).vpassChange(childFragmentManager)
        }

        binding.creditCardImageOther.setOnSingleClickListener {
            if (it.tag == "TAG_BUTTON_ADD") {
                (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
                    getString(R.string.cedyna_add_card_url, viewModel.getOmcSessionId(), viewModel.getNinshoMoji()),
                    true
                )
            } else if (it.tag == "TAG_BUTTON_MORE") {
                // The dialog is kept in cardGroupDialog so a new load can dismiss it. The list
                // opening is logged with from=cedyna_home.
                cardGroupDialog = CedynaCardGroupListDialogFragment()
                cardGroupDialog?.let { dialog ->
                    dialog.setListener(this)
                    dialog.show(childFragmentManager, "cedyna_card_group")
                    val params: MutableMap<String, String> = HashMap()
                    params["from"] = "cedyna_home"
                    VpassApplication.getInstance().logEvent("cedyna_credit_card_list", params)
                }
            }
        }

        binding.afterRevoWidget.setOnSingleClickListener {
            (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
                getString(R.string.cedyna_after_revo_url, viewModel.getOmcSessionId(), viewModel.getNinshoMoji())
            )
        }

        binding.notificationAnimation.setOnSingleClickListener {
            openMessageList()
        }

        binding.creditCardImage1.setOnSingleClickListener {
            onCardImageClicked(0)
        }

        binding.creditCardImage2.setOnSingleClickListener {
            onCardImageClicked(1)
        }

        binding.creditCardImage3.setOnSingleClickListener {
            onCardImageClicked(2)
        }

        binding.creditCardImage4.setOnSingleClickListener {
            onCardImageClicked(3)
        }

        // Shrinks the point value while the point name needs more than two lines
        binding.pointName.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Each layout pass in which the name wraps past two lines shrinks the amount by 1.
                // textSize divided by density converts pixels back to units, so 48 px at density 3
                // becomes 15. This repeats until the name fits or the size reaches 1.
                if (binding.pointName.lineCount > 2) {
                    val textSize = binding.pointAmount.textSize / resources.displayMetrics.density
                    if (textSize > 1f) {
                        binding.pointAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 1f)
                    } else {
                        binding.pointAmount.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                } else {
                    binding.pointAmount.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Values come from a string map. The point widget is filled and made clickable only when
     * wkpStopFlg is "0", point is not "-", and point parses to more than 0; a null point counts as
     * 0. Otherwise, a stop flag of "1" shows the maintenance view in place of the points, and any
     * other case hides the area, including zero points.
     */
    private fun initPointArea() {
        val pointInfo = viewModel.getTopInfoMap()
        val stopFlag = pointInfo["wkpStopFlg"]
        val pointLabel = pointInfo["pointName"]
        if (stopFlag == "0" && pointInfo["point"] != "-") {
            if ((pointInfo["point"]?.toLong() ?: 0L) > 0L) {
                binding.widgetPointArea.visibility = View.VISIBLE
                binding.pointName.text = pointLabel
                // The point total is shown with grouping separators, so 1500 becomes "1,500".
                binding.pointAmount.text = String.format("%,d", pointInfo["point"]?.toLong())
                binding.widgetPointArea.setDebouncedClickListener {
                    (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
                        String.format(
                            getString(R.string.cedyna_point_show_url),
                            viewModel.getOmcSessionId(),
                            viewModel.getNinshoMoji()
                        )
                    )
                }
                return
            }
        }
        if (stopFlag == "1") {
            binding.widgetPointMaintenance.visibility = View.VISIBLE
            binding.widgetPoint.visibility = View.GONE
        } else {
            binding.widgetPointArea.visibility = View.GONE
        }
    }

    fun onReload() {}

    fun onClose() {}

    /**
     * Type "1" opens the URL in the post web view when isAllowedInAppUrl is false, and hands it to
     * openExternalUrlIfSessionActive when it is true. Type "2" launches an external app, falling
     * back to downloadUrl. Type "3" always uses the post web view. Any other type is ignored.
     */
    override fun onShortcutClick(type: String, url: String, downloadUrl: String, postParam: String) {
        when (type) {
            "1" -> {
                if (url == null) {
                    return
                }
                if (!url.isAllowedInAppUrl()) {
                    (requireActivity() as CedynaBaseActivity).openWebViewWithPost(url, postParam)
                } else {
                    (requireActivity() as CedynaBaseActivity).openExternalUrlIfSessionActive(url)
                }
            }
            "2" -> openExternalApp(url, downloadUrl)
            "3" -> {
                if (url == null) {
                    return
                }
                (requireActivity() as CedynaBaseActivity).openWebViewWithPost(url, postParam)
            }
        }
    }

    override fun onItemSelected(tag: String?, value: String?, position: Int) {}

    override fun initialize() {}

    override fun refreshData() {}

    override fun updateUi() {}

    /**
     * Switches to the picked group, passing an empty string when its sid is null.
     */
    override fun onCardGroupSelected(group: CedynaCardGroup) {
        if (group != null) {
            viewModel.switchCard(group.sid ?: "")
        }
    }

    /**
     * Confirming a card change logs out after one second through scheduleLogout.
     */
    override fun onConfirmed() {
        scheduleLogout()
    }

    /**
     * The status comes from the Vpass change image. Only changeCardPositionWithVpass makes it
     * visible, so the value reflects the last bindCardGroup call that reached the card layout.
     */
    fun sendScreenEvent() {
        val params: MutableMap<String, String> = HashMap()
        params["status"] = if (binding.vpassChangeImage.visibility == View.VISIBLE) "vpass_cedyna" else "cedyna_only"
        VpassApplication.getInstance().logEvent("cedyna_home", params)
    }
}
