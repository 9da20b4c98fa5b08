/*
 * Runs the menu screen. It inflates a data-bound layout, gets a MenuViewModel and reacts to its
 * LiveData to show the searchable menu list, the selected card header and the account-ID areas.
 * onViewCreated either forwards a pending app-settings shortcut to the category screen and returns
 * early, or builds the adapter and then calls setupObservers and setupListeners; this order
 * matters because setupListeners writes into the adapter. Each one-shot observer (usage limit, ID
 * check, card list) ignores null and resets its LiveData to null after acting, so a value is
 * handled once. One shared LoadingDialog is shown before each request and cancelled by the
 * observer that receives the reply.
 */
package com.tortazo.vpass.ui.menu

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.MenuFragmentBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.common.ConstantValues.IdStatus
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity
import com.tortazo.vpass.ui.home.HomeFragment
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity
import com.tortazo.vpass.ui.start.StartActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity
import io.realm.internal.Util

class MenuFragment : MenuBaseFragment() {

    companion object

    private lateinit var viewModel: MenuViewModel
    private lateinit var binding: MenuFragmentBinding
    /**
     * One dialog instance is reused by every show and cancel pair in this fragment; it is created
     * with the fragment, so it exists before any view does.
     */
    private val loadingDialog: LoadingDialog = LoadingDialog.newInstance("Loading")
    private lateinit var adapter: MenuAdapter
    /**
     * Holds the keyboard layout listener so onDestroyView can detach it; null when no listener is
     * registered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Callback for setKeyboardVisibilityListener; it is called only when the keyboard changes
     * between shown and hidden, not on every layout pass.
     */
    interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(visible: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_fragment, container, false)
        // Binds LiveData-driven views to the view lifecycle rather than the fragment, so the
        // bindings stop when the view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Re-reads the ID status on every resume, because screens launched from here can change it.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            // Status NONE shows the setup prompt text; any other status shows the hashed common
            // ID.
            currentFaId.text = if (IdStatus.NONE == viewModel.getIdStatus()) {
                getString(R.string.o_menu_topInfo_label_settingSimply)
            } else {
                viewModel.getHashedAuthCommonId()
            }
            // The alert icon appears only for the VPASS status.
            alertIcon.visibility = if (IdStatus.VPASS == viewModel.getIdStatus()) View.VISIBLE else View.GONE
            // This step can only hide the banner, never show it. A visible banner is re-checked
            // against canChangeMail(true), and a banner that is already gone, for example after
            // the close button, stays gone.
            if (faIdRegistrationInductionBanner.root.visibility == View.VISIBLE) {
                faIdRegistrationInductionBanner.root.visibility =
                    if (viewModel.canChangeMail(true)) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0 and an empty string; 0 means there is no shortcut.
        val shortcutToApp: Int = arguments?.getInt("shortcutToApp", 0) ?: 0
        val fromToSetting: String = arguments?.getString("FROM_TO_SETTING") ?: ""
        viewModel = ViewModelProviders.of(this).get(MenuViewModel::class.java)

        // Any selected card or any non-null loading value leads to updateCardImage. Only a null
        // value with no selected card hides the card area and shows the error state.
        viewModel.dataLoadingState.observe(viewLifecycleOwner, Observer { finished ->
            if (viewModel.getSelectedCard() != null || finished != null) {
                updateCardImage()
            } else {
                hideCardArea()
                showErrorState()
            }
        })

        // Chooses between the ID area and the error area from the current flags before any
        // asynchronous data arrives.
        updateMenuVisibility()

        // The flag is cleared before building, so the menu items are built only while the view
        // model still asks for them.
        if (viewModel.isMenuListNeeded) {
            viewModel.clearNeedsMenuList()
            viewModel.buildMenuItems()
        }

        // The shortcut argument is removed, so coming back to this fragment does not redirect
        // again. The category whose name matches the app-settings title receives the shortcut, its
        // category_id and the origin string. The method then returns and skips the adapter and
        // listener setup for this view.
        if (0 != shortcutToApp) {
            arguments?.remove("shortcutToApp")
            viewModel.categoriesAsSortable().forEach { sortableItem ->
                if (sortableItem.name == getString(R.string.o_menu_app_setting__title)) {
                    val itemCategory = sortableItem as MenuObject.Category
                    val bundle = Bundle()
                    bundle.putInt("shortcutToApp", shortcutToApp)
                    bundle.putInt("category_id", itemCategory.categoryId)
                    bundle.putString("FROM_TO_SETTING", fromToSetting)
                    (activity as MainActivity).navigateTo(
                        R.id.action_navigation_menu_to_categoryMenuFragment,
                        bundle
                    )
                    return
                }
            }
        }

        // Gives the adapter its own copy of the current list, or an empty one when the LiveData
        // holds null. Later emissions replace adapter.sortableItems as a whole.
        val sortableItemsCopy = ArrayList(viewModel.menuItemsLiveData.value ?: ArrayList())
        adapter = MenuAdapter(sortableItemsCopy)

        // setupListeners assigns the adapter's click listeners, so the adapter must already exist
        // here.
        setupObservers()
        setupListeners()

        binding.listDetail.isFocusable = false
        binding.appVersionName.text = String.format(getString(R.string.menu_version_format), Utils.getAppVersion())

        val layoutManager = LinearLayoutManager(activity)
        binding.listDetail.layoutManager = layoutManager

        // The adapter is attached in a posted call, after the list has had a layout pass.
        // setupRecycler also restores the scroll position saved by a previous item click.
        binding.listDetail.post { setupRecycler(binding) }

        // The deep-link mail request runs once, because the flag is cleared right after the
        // request starts.
        if (viewModel.isDeepLinkMailEnabled) {
            fetchMailSettingWithLoading()
            viewModel.clearDeepLinkMailSetting()
        }
    }

    /**
     * Registers the list observer and three one-shot result observers, all tied to the view
     * lifecycle.
     */
    private fun setupObservers() {
        viewModel.menuItemsLiveData.observe(viewLifecycleOwner, Observer<List<MenuObject.SortableMenuItem>> { result: List<MenuObject.SortableMenuItem> ->
            if (result.isEmpty()) {
                binding.menuListContainer.visibility = View.GONE
                binding.menuListEmptyContainer.visibility = View.VISIBLE
                binding.logout.visibility = View.GONE
                binding.menuQaContainer.visibility = View.VISIBLE
                binding.emptyMessage1.text = String.format(
                    getString(R.string.o_menu__searched_not_found__result_desc),
                    binding.menuSearch.query.toString()
                )
            } else {
                binding.menuListContainer.visibility = View.VISIBLE
                binding.menuListEmptyContainer.visibility = View.GONE
                // The type of the first item picks the footer. A Category first shows the version
                // and the logout button; any other first item shows the Q&A container instead.
                if (result[0] is MenuObject.Category) {
                    binding.appVersionName.visibility = View.VISIBLE
                    binding.menuQaContainer.visibility = View.GONE
                    binding.logout.visibility = View.VISIBLE
                } else {
                    binding.appVersionName.visibility = View.GONE
                    binding.menuQaContainer.visibility = View.VISIBLE
                    binding.logout.visibility = View.GONE
                }
                // The swap is posted to the list's message queue so it runs after pending layout
                // work; the whole list is replaced and redrawn.
                binding.listDetail.post {
                    adapter.sortableItems = result
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // Null is treated as "no pending result"; the value is set back to null at the end of this
        // observer.
        viewModel.getUsageLimitObservable().observe(viewLifecycleOwner, Observer { usageLimit: UsageLimit? ->
            if (usageLimit == null) return@Observer
            loadingDialog.cancelLoading()
            // When the credit card is not enabled, the tutorial runs first, and tutorialLauncher
            // opens UsageLimitActivity only if the tutorial returns RESULT_OK.
            if (!viewModel.isCreditCardEnabled()) {
                val intent = Intent(activity, UsageLimitTutorialActivity::class.java)
                intent.putExtra("ADOBE_PARAM_FROM", "menu")
                tutorialLauncher.launch(intent)
            } else {
                val intent = Intent(activity, UsageLimitActivity::class.java)
                intent.putExtra("ADOBE_PARAM_FROM", "menu")
                usageLimitLauncher.launch(intent)
            }
            // setValue runs synchronously on the main thread, so this observer is called again at
            // once and returns at the null check.
            viewModel.getUsageLimitObservable().value = null
        })

        viewModel.faIdCheckResult.removeObservers(this)
        // True opens FaRegistrationIdPwActivity and false opens CommonRegistrationActivity. The
        // reset uses postValue, so the null arrives on a later main-thread pass.
        viewModel.faIdCheckResult.observe(viewLifecycleOwner, Observer { isMailSet: Boolean? ->
            if (isMailSet == null) return@Observer
            loadingDialog.cancelLoading()
            if (isMailSet)
                (activity as BaseActivity?)!!.launchActivity(FaRegistrationIdPwActivity::class.java)
            else {
                val intent = Intent(context, CommonRegistrationActivity::class.java)
                (activity as BaseActivity?)!!.startActivityIfResumed(intent)
            }
            viewModel.faIdCheckResult.postValue(null)
        })

        viewModel.cardListLoaded.removeObservers(this)
        // Only true navigates to the FA ID setting screen; false just closes the loading dialog.
        viewModel.cardListLoaded.observe(viewLifecycleOwner, Observer { loaded: Boolean? ->
            if (loaded == null) return@Observer
            loadingDialog.cancelLoading()
            if (loaded)
                (activity as MainActivity?)!!.navigateTo(
                    R.id.action_menuFragment_to_faSettingFaIdSettingFragment,
                    null
                )
            viewModel.cardListLoaded.postValue(null)
        })
    }

    /**
     * Both launchers are registered as property initializers, while the fragment is being
     * constructed, which the Activity Result API requires before the fragment reaches CREATED.
     */
    private val tutorialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(activity, UsageLimitActivity::class.java)
            intent.putExtra("ADOBE_PARAM_FROM", "usageLimit_tutorial")
            usageLimitLauncher.launch(intent)
        }
    }

    private val usageLimitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 99) {
            Handler(Looper.getMainLooper()).postDelayed({
                openUsageLimitMailErrorUrl()
            }, 200)
        }
    }

    private fun openUsageLimitMailErrorUrl() {
        (activity as BaseActivity).openUrl(viewModel.usageLimitMailErrorUrl())
    }

    /**
     * Wires the adapter callbacks, search, banner, account buttons, scroll styling and keyboard
     * tracking.
     */
    private fun setupListeners() {
        // The item click handler comes from the base class and is given the screen label "menu".
        adapter.itemClickListener = getListItemClickListener(this, "menu", viewModel)
        // Runs before each item click. It hides the keyboard, saves the scroll offset into
        // selectedTab and sets checkRunning, so setupRecycler can scroll back when this view is
        // rebuilt.
        adapter.beforeItemClickListener = object : MenuObject.BeforeItemClickListener {
            override fun onBeforeItemClick(item: MenuObject.SortableMenuItem) {
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    binding.menuSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                viewModel.checkRunning = true
                viewModel.selectedTab = binding.contentContainer.scrollY
                sendMenuAnalytics()
            }
        }

        binding.menuSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Reads the query from the SearchView instead of newText; a null query sends an
                // empty keyword. Returning false keeps the default handling.
                viewModel.updateSearchKeyword(if (binding.menuSearch.query != null) binding.menuSearch.query.toString() else "")
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only drops focus; the results were already updated on each text
                // change.
                clearSearchFocus()
                return false
            }
        })

        with(binding.faIdRegistrationInductionBanner) {
            // Closing the banner stores the flag through setFutureAccountFlag(true) and hides the
            // banner for this view.
            closeButton.setThrottledClickListener {
                viewModel.setFutureAccountFlag(true)
                root.visibility = View.GONE
            }
        }
        binding.faIdRegistrationInductionBanner.root.setThrottledClickListener {
            // isFutureAccountPending gates registration here, in the ID area and in the password
            // setting. When it is false, each of these shows the maintenance error.
            if (viewModel.isFutureAccountPending) {
                VpassApplication.getInstance().logEvent("menu_smbcid_banner")
                startRegistration()
            } else {
                (activity as BaseActivity?)!!.showSimpleError(getString(R.string.error_maintenance))
            }
        }
        // The logout confirmation's positive button logs analytics, starts StartActivity with
        // START_BY_LOGOUT set, and finishes the hosting activity.
        binding.btnLogout.setThrottledClickListener {
            val dialog = BaseDialog()
            dialog.setMessage(getString(R.string.dialog_logout))
            dialog.setNegativeButton(getString(R.string.dialog_cancel_button_description)) { _, _ -> dialog.dismiss() }
            dialog.setPositiveButton(getString(R.string.action_logout)) { _, _ ->
                sendMenuAnalytics()
                val intent = Intent(activity, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT", true)
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        activity, R.anim.fade_in_splash, R.anim.splash_exit
                    ).toBundle()
                )
                requireActivity().finish()
            }
            dialog.show(parentFragmentManager, "confirm_logout")
        }
        binding.menuQaLink.setThrottledClickListener { v ->
            sendMenuAnalytics()
            (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_qa_url))
        }
        // With status NONE this starts registration; with any other status it fetches the mail
        // setting behind the loading dialog.
        binding.faIdRegistration.setThrottledClickListener {
            if (viewModel.getIdStatus() == IdStatus.NONE) {
                if (viewModel.isFutureAccountPending) {
                    VpassApplication.getInstance().logEvent("menu_smbcid_area")
                    startRegistration()
                } else {
                    (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                }
            } else {
                fetchMailSettingWithLoading()
            }
        }
        binding.mailSetting.setThrottledClickListener {
            fetchMailSettingWithLoading()
        }
        // Status NONE opens an external URL. Otherwise the password change goes through
        // CommonRegistrationActivity with keyPasswordChange set.
        binding.passwordSetting.setThrottledClickListener { v ->
            if (viewModel.getIdStatus() == IdStatus.NONE) {
                (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_menu_process_8_url))
            } else {
                if (viewModel.isFutureAccountPending) {
                    val intent = Intent(context, CommonRegistrationActivity::class.java)
                    intent.putExtra("keyPasswordChange", true)
                    (requireActivity() as BaseActivity).startActivityIfResumed(intent)
                } else {
                    (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                }
            }
        }
        // For the status checked here, this logs an event and offers a dialog that opens the app
        // store; every other status opens a URL.
        binding.addressSetting.setThrottledClickListener { v ->
            if (viewModel.getIdStatus() == IdStatus.VPASS_SMBC) {
                val params: HashMap<String, String> = HashMap<String, String>()
                params["from"] = "menu"
                VpassApplication.getInstance().logEvent("smbc_app_confirm", params)

                val dialog = BaseDialog()
                dialog.setMessage(getString(R.string.dialog_direct_app_induction_message))
                dialog.setPositiveButton(getString(R.string.label_direct_app_goto)) { _, _ ->
                    (requireActivity() as BaseActivity).openAppStore(
                        getString(R.string.smbc_direct_change_address), getString(R.string.menu_smbc_app_package)
                    )
                }
                dialog.setNegativeButton(getString(R.string.dialog_cancel_button_description)) { _, _ -> dialog.dismiss() }
                dialog.show(requireActivity().supportFragmentManager, "dialog_direct_app_induction")
            } else {
                (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_menu_process_1_url))
            }
        }
        binding.faVpassConfirm.setThrottledClickListener {
            (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_update_member_url))
        }

        // A scrollY above 0 gives the search bar a solid background, and 0 gives it the gradient.
        // When the card is restricted and a card is selected, the toolbar title also switches
        // between the card name and the menu title.
        binding.contentContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (viewModel.isCreditCardRestricted() && viewModel.getSelectedCard() != null) {
                if (scrollY > 0) {
                    binding.toolbarTitle.text = binding.creditCardName.text
                    binding.menuSearchLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundGreen))
                } else {
                    binding.toolbarTitle.text = requireActivity().getString(R.string.o_menu__title)
                    binding.menuSearchLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_gradient_green50, null)
                }
            } else {
                if (scrollY > 0) {
                    binding.menuSearchLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundGreen))
                } else {
                    binding.menuSearchLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.background_gradient_green50, null)
                }
            }
        })

        setKeyboardVisibilityListener(object : OnKeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(visible: Boolean) {
                if (!visible) {
                    clearSearchFocus()
                }
            }
        })
    }

    /**
     * Infers keyboard visibility from how much of the root view lies outside the visible window
     * frame.
     */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val parentView = binding.menuContainer
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            // The threshold is 100 + 48 = 148 dp. At density 3.0 that is 444 px; a 2400 px root
            // with a 1500 px visible frame gives a difference of 900 ≥ 444, so the keyboard counts
            // as shown.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Layout passes that do not change the state are ignored, so the callback reports
                // only transitions.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onKeyboardVisibilityChanged(isShown)
            }
        }
        // Stored so onDestroyView can remove the listener.
        keyboardLayoutListener = listener
        parentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDestroyView() {
        keyboardLayoutListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        // The reference is dropped before the view is destroyed, so a later view starts without
        // one.
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    private fun showErrorState() {
        binding.faIdArea.visibility = View.GONE
        binding.faIdRegistrationInductionBanner.root.visibility = View.GONE
        binding.faVpassConfirm.visibility = View.VISIBLE
    }

    /**
     * Turns off both focus modes before clearing focus on the search field.
     */
    private fun clearSearchFocus() {
        binding.menuSearch.isFocusable = false
        binding.menuSearch.isFocusableInTouchMode = false
        binding.menuSearch.clearFocus()
    }

    /**
     * The reverse of showErrorState; the banner is shown only when canChangeMail(true) holds.
     */
    private fun showMenuContent() {
        binding.faVpassConfirm.visibility = View.GONE
        binding.faIdArea.visibility = View.VISIBLE
        if (viewModel.canChangeMail(true)) {
            binding.faIdRegistrationInductionBanner.root.visibility = View.VISIBLE
        }
    }

    private fun startRegistration() {
        // An empty address or one longer than 64 characters skips the ID check and goes straight
        // to CommonRegistrationActivity. A 65-character address takes that path, and a
        // 20-character address goes to openRegistrationCheck.
        if (Util.isEmptyString(viewModel.getVpassEmailAddress()) || viewModel.getVpassEmailAddress().length > 64) {
            (requireActivity() as BaseActivity).startActivityIfResumed(Intent(context, CommonRegistrationActivity::class.java))
        } else {
            openRegistrationCheck()
        }
    }

    /**
     * The answer arrives through the faIdCheckResult observer, which cancels this dialog.
     */
    private fun openRegistrationCheck() {
        loadingDialog.show(parentFragmentManager, tag)
        viewModel.checkFaId(viewModel.getVpassEmailAddress())
    }

    private fun hideCardArea() {
        binding.operationCardArea.visibility = View.GONE
    }

    private fun updateMenuVisibility() {
        // Menu content is shown only when the credit card flag is false and the status is not
        // FA_ERROR; every other case shows the error state.
        if (!viewModel.hasCreditCardFlag() && viewModel.getIdStatus() != com.tortazo.vpass.shared_library.common.ConstantValues.IdStatus.FA_ERROR) {
            showMenuContent()
        } else {
            showErrorState()
        }
    }

    /**
     * Shows the loading dialog and then calls registerCardCallback. The dialog is cancelled by the
     * result observers or by the error observer in updateUi.
     */
    private fun fetchMailSettingWithLoading() {
        loadingDialog.show(parentFragmentManager, tag)
        viewModel.registerCardCallback()
    }

    /**
     * Public entry point; the result comes back through the usage-limit observer, which picks the
     * tutorial or the usage-limit screen.
     */
    fun fetchUsageLimitWithLoading() {
        loadingDialog.show(parentFragmentManager, tag)
        viewModel.fetchUsageLimit(true)
    }

    private fun updateCardImage() {
        // When the card is not restricted, the card area is hidden and the error state is shown,
        // whatever card is selected.
        if (!viewModel.isCreditCardRestricted()) {
            hideCardArea()
            showErrorState()
            return
        }
        val card: CreditCard? = viewModel.getSelectedCard()
        if (card != null) {
            // A rank-changed card shows a gray placeholder image and a switching label instead of
            // its own image.
            if (card.isFpayRankChanged()) {
                binding.creditCardImage.setImageResource(R.drawable.card_rankchange_gray)
                binding.creditCardName.text = Utils.buildSwitchingLabel(card.getCardName())
            } else {
                val path = card.getCardImageFilePathOrDash()
                // Glide loads the image only when a path exists, but the card name is set in
                // either case.
                if (path != null) {
                    val glideUrl = Utils.buildImageUrl(path)
                    Glide.with(this).load(glideUrl).into(binding.creditCardImage)
                }
                binding.creditCardName.text = card.getCardName()
            }
            updateMenuVisibility()
        } else {
            hideCardArea()
            showErrorState()
        }
    }

    /**
     * The binding parameter shadows the field and is passed the same object.
     */
    private fun setupRecycler(binding: MenuFragmentBinding) {
        binding.listDetail.adapter = adapter
        // The saved scroll offset is restored once, and the flag is cleared. The scroll is posted
        // so it runs after the container has laid out the list.
        if (viewModel.checkRunning) {
            viewModel.checkRunning = false
            binding.contentContainer.post {
                binding.contentContainer.scrollTo(0, viewModel.selectedTab)
            }
        }
    }

    /**
     * Observes with the fragment as owner, not the view lifecycle. Every emission, even null,
     * cancels the loading dialog; a non-null error is cleared and then shown under the
     * HomeFragment class name.
     */
    override fun updateUi() {
        viewModel.getObservableErrorMessage().observe(this, Observer { errorMessage: ErrorMessage? ->
            loadingDialog.cancelLoading()
            if (errorMessage != null) {
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(HomeFragment::class.java.simpleName, errorMessage)
            }
        })
    }

    fun sendMenuAnalytics() {
        // The label is the current search query, or an empty string when there is none.
        val label = if (binding.menuSearch.query != null) binding.menuSearch.query.toString() else ""
        val params = hashMapOf("label" to label)
        VpassApplication.getInstance().logEvent("menu", params)
    }

    override fun refreshData() {
        val param = if (binding.menuSearch.query != null) binding.menuSearch.query.toString() else ""
        val params = hashMapOf("label" to param)
        // A "status" entry is added only for status NONE without the credit card flag; it records
        // whether the banner is visible at the time of logging.
        if (viewModel.getIdStatus() == IdStatus.NONE) {
            if (!viewModel.hasCreditCardFlag()) {
                params["status"] = if (binding.faIdRegistrationInductionBanner.root.visibility == View.VISIBLE) {
                    "with_smbcid_banner"
                } else {
                    "without_smbcid_banner"
                }
            }
        }
        VpassApplication.getInstance().logEvent("menu", params)
    }

}
