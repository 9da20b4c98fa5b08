/*
 * Shows the full list of useful-menu shortcuts, grouped by category, in a vertical list that does
 * not scroll by itself. onCreate inflates the layout, gets a CommonIntentViewModel and builds a
 * CommonIntent, then fills the list and wires the close button. When an item is tapped, its action
 * code is recorded, an event is logged, and the item goes to one of two CommonIntent handlers,
 * chosen by comparing its label with the native launcher code. refreshData reports the screen to
 * analytics.
 */
package com.tortazo.vpass.ui.useful_menu

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.CommonIntent
import com.tortazo.vpass.CommonIntentViewModel
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.UsefulMenuActivityBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseDirectViewModel
import com.tortazo.vpass.ui.home.UsefulMenuAdapter
import com.tortazo.vpass.ui.home.UsefulMenuCategoryAdapter

class UsefulMenuActivity : BaseActivity() {
    lateinit var binding: UsefulMenuActivityBinding
    private lateinit var viewModel: CommonIntentViewModel

    private lateinit var commonIntent : CommonIntent

    companion object {}

    override fun refreshOnResume() { }

    override fun refreshData() {

            VpassApplication.getInstance().trackScreen("shortcut_list", null)
    }

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.useful_menu_activity)
        val factory = ViewModelProvider.NewInstanceFactory()
        // NewInstanceFactory creates each view model with its no-argument constructor, and the
        // view model is scoped to this activity.
        viewModel = ViewModelProvider(this@UsefulMenuActivity, factory).get(CommonIntentViewModel::class.java)

        binding.lifecycleOwner = this


        commonIntent = CommonIntent(
            baseDirectViewModel = ViewModelProvider(this@UsefulMenuActivity, factory).get(BaseDirectViewModel::class.java),
            activity = this,
            finishActivityOnExit = true
        )

        // commonIntent must be initialized before setupList, because item clicks call into it.
        commonIntent.initialize(null)
        setupList()
        binding.btnClose.setDebouncedClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupList() {
        // The adapter below reads usefulMenuCategoriesLiveData.value once, right after this load.
        // If that value is null at that moment, the adapter is null and the list shows nothing.
        viewModel.loadUsefulMenuCategories()
        binding.categoryItemList.layoutManager = object : LinearLayoutManager(this) {
            // Turns off the list's own vertical scrolling.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val usefulMenuCategoryAdapter = viewModel.usefulMenuCategoriesLiveData.value?.let { usefulMenuCategories ->
            UsefulMenuCategoryAdapter(
                usefulMenuCategories,
                object : UsefulMenuAdapter.ItemListener {
                    override fun onItemClick(item: UsefulMenuItem) {
                        // The use is recorded only for items that have a menuAction.
                        item.menuAction?.let { code ->
                            viewModel.recordUsefulMenuUse(code)
                        }

                        VpassApplication.getInstance().logEvent("shortcut_list")
                        // Items whose menuLabel equals the native launcher code go through the
                        // recommended-item path, and all others go through the useful-menu path.
                        if (UsefulMenuItem.LauncherType.Native.code == item.menuLabel) {
                            commonIntent.onRecommendedItemClicked(item)
                        }
                        else {
                            commonIntent.onUsefulMenuItemSelected(item)
                        }
                    }

                })
        }
        binding.categoryItemList.adapter = usefulMenuCategoryAdapter

    }

}
