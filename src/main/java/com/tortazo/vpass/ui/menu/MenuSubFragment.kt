/*
 * Shows the menu items of one category in a list, jumps straight to a settings screen when a
 * shortcut code is passed in, and runs the usage-limit flow. The view model supplies the category,
 * its items, errors and the usage limit; `viewModel` and `binding` are lateinit and are only ready
 * once `onCreateView` and `onViewCreated` have run. `showLoading` opens a dialog and asks for the
 * usage limit, and the observer in `observeUsageLimit` closes the dialog and starts either the
 * tutorial or the usage-limit screen. A tutorial result of OK leads on to the usage-limit screen,
 * and a usage-limit result code of 99 opens a URL from the view model after a short delay.
 */
package com.tortazo.vpass.ui.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.MenuSubFragmentBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.home.HomeFragment
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity

/**
 * Shows the menu items of a single category.
 */
class MenuSubFragment : MenuBaseFragment() {
    companion object

    private lateinit var viewModel: MenuSubViewModel
    private lateinit var binding: MenuSubFragmentBinding
    /**
     * Null until the first `showLoading`, which sets it; both observers close it through a safe
     * call, so their emissions before that do nothing to it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Replaced in `onViewCreated` with the selected category's `stateName`, then used as the
     * tracked state in `refreshData` and as the source extra for the usage-limit screens.
     */
    private var fromScreen: String = "menu"
    private val supportSource = "menu_support"

    /**
     * Both launchers are field initializers, so they are registered while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    private val tutorialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onTutorialResult(result) }

    private val usageLimitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onUsageLimitResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.menu_sub_fragment,
            container,
            false
        )

        // Ties LiveData used by the layout's bindings to the view's lifecycle, so updates stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0 or an empty string, so category 0 is selected and no
        // shortcut is taken.
        val categoryId = arguments?.getInt("category_id") ?: 0
        val shortcutTo = arguments?.getInt("shortcutToApp") ?: 0
        val fromToSetting = arguments?.getString("FROM_TO_SETTING") ?: ""

        viewModel = ViewModelProviders.of(this).get(MenuSubViewModel::class.java)

        // The flag is cleared before the reload, so later view creations skip the reload until the
        // flag is set again.
        if (viewModel.isSubMenuListNeeded()) {
            viewModel.clearSubMenuListNeeded()
            viewModel.reloadCategories()
        }

        viewModel.selectCategory(categoryId)
        fromScreen = viewModel.getSelectedCategory()?.stateName.toString()

        // The adapter gets a single snapshot of the current items; if the LiveData has no value
        // yet, the list starts empty, and this fragment does not observe later changes.
        val initList = viewModel.getMenuItems().value
            ?: ArrayList<MenuObject.SortableMenuItem>()
        val menuAdapter = MenuSubAdapter(initList)

        menuAdapter.setItemClickListener(
            getListItemClickListener(
                this,
                supportSource,
                viewModel
            )
        )

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)

        binding.listDetail.apply {
            layoutManager = mLayoutManager
            adapter = menuAdapter
        }


        binding.menuTitle.text = viewModel.getSelectedCategory()?.name ?: ""

        val param = Bundle()
        param.putString("FROM_TO_SETTING", fromToSetting)

        // Codes 1, 2 and 3 open the connection, login and notification settings, each passed
        // `FROM_TO_SETTING`; any other value stays on this screen.
        when(shortcutTo) {
            1 -> {
                (requireActivity() as MainActivity).navigateTo(
                    R.id.action_categoryMenuFragment_to_connectionSettingFragment,
                    param
                )
            }
            2 -> {
                (requireActivity() as MainActivity).navigateTo(
                    R.id.action_categoryMenuFragment_to_loginSettingFragment,
                    param
                )

            }
            3 -> {
                (requireActivity() as MainActivity).navigateTo(
                    R.id.action_categoryMenuFragment_to_notificationSettingFragment,
                    param
                )
            }
        }

        // Fragment arguments survive view recreation, so removing the code stops a return to this
        // screen from repeating the jump.
        if (shortcutTo > 0) {
            arguments?.remove("shortcutToApp")
        }

        setupClickListeners()
        observeUsageLimit()
    }

    private fun setupClickListeners() {
        binding.backButton.setThrottledClickListener {
            goBack()
        }
        binding.menuQaLink.setThrottledClickListener {
            (requireActivity() as BaseActivity).openInBrowser(getString(R.string.tortazo_qa_url))
        }
    }

    /**
     * Any emission, null included, closes the dialog; a non-null message is cleared before it is
     * shown, so a redelivered value does not show it twice.
     */
    override fun updateUi() {
        viewModel.observableErrorMessage.observe(this, Observer { errorMessage ->
            loadingDialog?.cancelLoading()

            errorMessage?.let {
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(HomeFragment::class.java.simpleName, errorMessage)
            }
        })
    }

    /**
     * Each call makes a new dialog and replaces the stored reference, then requests the usage
     * limit with `true`.
     */
    fun showLoading() {
        loadingDialog = LoadingDialog.newInstance("Loading")
        loadingDialog?.show(parentFragmentManager, tag)

        viewModel.fetchUsageLimit(true)
    }

    /**
     * Skips tracking when `fromScreen` is empty.
     */
    override fun refreshData() {
        if (fromScreen.isEmpty()) {
            return
        }

        VpassApplication.getInstance().trackState(fromScreen)
    }

    private fun reloadMenu() {
        val baseActivity = activity as BaseActivity
        baseActivity.openUrl(viewModel.usageLimitMailErrorUrl())
    }

    private fun onUsageLimitResult(result: ActivityResult) {
        // Only result code 99 acts; the URL is opened 200 ms later on the main thread.
        if (result.resultCode == 99) {
            Handler(Looper.getMainLooper()).postDelayed(
                { reloadMenu() },
                200
            )
        }
    }

    private fun onTutorialResult(result: ActivityResult) {
        // Any result other than OK ends the flow; on OK the source extra is fixed to
        // "usageLimit_tutorial" rather than `fromScreen`.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(activity, UsageLimitActivity::class.java)
            intent.putExtra("ADOBE_PARAM_FROM", "usageLimit_tutorial")

            usageLimitLauncher.launch(intent)
        }
    }

    private fun observeUsageLimit() {
        viewModel.usageLimitObservable.observe(viewLifecycleOwner, Observer { usageLimit ->
            loadingDialog?.cancelLoading()

            // Null values, including the reset below, only close the dialog.
            if (usageLimit == null) {
                return@Observer
            }
            // Without an enabled credit card the user goes through the tutorial first, whose OK
            // result then opens the usage-limit screen via `onTutorialResult`.
            if (!viewModel.isCreditCardEnabled()) {
                val intent = Intent(activity, UsageLimitTutorialActivity::class.java)
                intent.putExtra("ADOBE_PARAM_FROM", fromScreen)
                tutorialLauncher.launch(intent)
            } else {
                val intent = Intent(activity, UsageLimitActivity::class.java)
                intent.putExtra("ADOBE_PARAM_FROM", fromScreen)
                usageLimitLauncher.launch(intent)
            }

            // Resetting to null makes the observer fire once more and return, and stops a
            // re-attached observer from launching the screen again.
            viewModel.usageLimitObservable.value = null

        })
    }
}
