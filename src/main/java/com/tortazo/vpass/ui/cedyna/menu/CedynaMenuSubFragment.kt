/*
 * Shows the sub-menu of one category, chosen by the "category_id" argument, as a flat list with a
 * title, a back button and a Q&A link. On view creation it reloads categories if the view model
 * asks for it, selects the category, then builds the list once from the view model's current
 * sub-menu value. The screen name is stored in a companion field shared by all instances, and
 * refreshData uses it for screen tracking.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaMenuSubFragmentBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.ui.BaseActivity

class CedynaMenuSubFragment : CedynaMenuBaseFragment() {
    lateinit var binding: CedynaMenuSubFragmentBinding
    lateinit var viewModel: CedynaMenuSubViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<CedynaMenuSubFragmentBinding>(inflater, R.layout.cedyna_menu_sub_fragment, container, false)

        binding = dataBinding
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to 0, which is still passed to selectCategory.
        val categoryId = requireArguments().getInt("category_id", 0)

        viewModel = ViewModelProviders.of(this).get(CedynaMenuSubViewModel::class.java)

        // The reload happens before the selection so that the selection is made against the
        // reloaded categories.
        if (viewModel.isNeedsSubMenuList()) {
            viewModel.resetSubMenuFlag()
            viewModel.reloadCategories()
        }

        // 選択されているカテゴリを更新する
        viewModel.selectCategory(categoryId)

        // If no category is selected, the safe call gives null and toString() turns it into the
        // text "null". That text is not empty, so refreshData still tracks it.
        categoryName = viewModel.selectedCategory?.stateName.toString()

        setupListeners()

        // サブメニューのリスト設定
        val subMenuList = viewModel.getSubMenuItems().value
                ?: mutableListOf()

        val adapter = CedynaMenuSubAdapter(subMenuList)
        adapter.setItemClickListener(getListItemClickListener(this, viewModel))

        val layoutManager = LinearLayoutManager(activity)

        binding.listDetail.layoutManager = layoutManager
        binding.listDetail.adapter = adapter
        binding.menuTitle.text = viewModel.selectedCategory?.name ?: ""
    }

    /**
     * This skips tracking until some instance has set the shared name. Because the name lives in
     * the companion object, it can still hold the value set by an earlier instance.
     */
    override fun refreshData() {
        if (categoryName.isEmpty()) return
        VpassApplication.getInstance().trackScreen(categoryName, null)
    }

    private fun setupListeners() {
        binding.backButton.setThrottledClickListener { goBack() }

        binding.menuQaLink.setThrottledClickListener {
            (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_menu_qa_url))
        }
    }

    companion object {
        private var categoryName: String = ""
    }
}
