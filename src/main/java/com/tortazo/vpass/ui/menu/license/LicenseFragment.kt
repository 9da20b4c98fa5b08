/*
 * Shows the license screen. onViewCreated pairs each header in license_header_list with the body
 * at the same index in license_content_list and wraps each pair as a LicenseItem group for
 * LicenseAdapter on listDetail. refreshData logs a page event under GTM_PAGE_NAME, and the back
 * button pops the activity's fragment back stack.
 */
package com.tortazo.vpass.ui.menu.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.LicenseBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.LicenseItem
import com.tortazo.vpass.ui.BaseFragment
import java.util.HashMap

class LicenseFragment : BaseFragment() {

    companion object {
        const val GTM_PAGE_NAME = "app_license"
    }

    /**
     * Both are lateinit and are only assigned in onCreateView and onViewCreated, so reading them
     * earlier throws.
     */
    private lateinit var adapter: LicenseAdapter
    private lateinit var binding: LicenseBinding
    private var items = mutableListOf<LicenseItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.license, container, false)
        // Ties the binding's LiveData updates to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ライセンスリストデータ準備
        val groupList = resources.getStringArray(R.array.license_header_list)
        // license_content_list needs at least as many entries as the header array. A shorter one
        // throws at childList[i], and extra entries are ignored.
        val childList = resources.getStringArray(R.array.license_content_list)
        // Starts a fresh list so that a recreated view does not append a second copy of every
        // entry to the field.
        items = mutableListOf()
        for ((i, item) in groupList.withIndex()) {
            items.add(LicenseItem(item, childList[i]))
        }

        adapter = LicenseAdapter(items)
        binding.listDetail.adapter = adapter

        setListeners()
    }

    override fun updateUi() {
        // no op
    }

    override fun initialize() {
        // no op
    }

    override fun refreshData() {
        // GTM 送信
        val params = HashMap<String, String>().apply {
            // The only parameter is page="menu", and the event name comes from GTM_PAGE_NAME.
            this["page"] = "menu"
        }
        VpassApplication.getInstance().logEvent(GTM_PAGE_NAME, params)
    }

    private fun setListeners() {
        // 「戻る」ボタン
        binding.backButton.setThrottledClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
