/*
 * Builds the home widget's shortcut grid from the top-menu data that
 * CedynaHomeWidgetShortcutViewModel supplies. setItem orders the menus and drops any that fail the
 * general check or the icon-number check. Each remaining menu becomes a six-string item of type
 * "1" with its final URL and post parameter. Then one item of type "2" for another app and one of
 * type "3" for a card link may be added. The list goes to a CedynaHomeShortcutAdapter in a
 * four-column grid, and the fragment passed in is handed on so taps reach it.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.CedynaHomeFragmentWidgetShortcutBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.CedynaTopMenu

class CedynaHomeWidgetShortcutViewHolder(
    private val context: Context,
    private val binding: CedynaHomeFragmentWidgetShortcutBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var viewModel: CedynaHomeWidgetShortcutViewModel? = CedynaHomeWidgetShortcutViewModel()

    companion object {
        private const val ICON_NO_BPWEBSSO = "004"
        private const val ICON_NO_CHARGE = "007"
        private const val ICON_NO_CARD = "008"
        private const val ICON_NO_SKYTIE = "013"
        private const val FLAG_ON = 0
        private const val PARAM_PATTERN = "^[0-9]*$"
        private const val PARAM_LENGTH = 12
    }

    fun setItem(fragment: Fragment) {
        val cedynaTop = viewModel?.getCedynaTop()
        val shortcutList = ArrayList<ArrayList<String>>()

        // With no top data the grid is still set up, with an empty list.
        if (cedynaTop != null) {
            val loginInfo = viewModel?.getCedynaLoginInfo()
            val tempId = loginInfo?.omcSessionId
            val tempStr = loginInfo?.ninshoMoji

            // Menus with a display number come first, sorted by it; the rest follow
            val sortedMenuList = ArrayList<CedynaTopMenu>()
            var noOrderMenus: List<CedynaTopMenu> = emptyList()
            // The list is reversed first, so menus with equal numbers and menus with no number
            // keep the reversed input order. For A("2"), B(no number) and C("1"), the reversed
            // list is C, B, A and the result is C, A, B. A number that is not an integer becomes
            // null in sortedBy and sorts ahead of the numbered menus.
            cedynaTop.menus?.reversed()?.let { menus ->
                sortedMenuList.addAll(
                    menus.filter { !it.dispMenuNo.isNullOrEmpty() }
                        .sortedBy { it.dispMenuNo?.toIntOrNull() }
                )
                noOrderMenus = menus.filter { it.dispMenuNo.isNullOrEmpty() }
            }
            sortedMenuList.addAll(noOrderMenus)

            for (menu in sortedMenuList) {
                // A menu needs a non-blank title and a menu URL that Utils.isHttpUrl accepts, and
                // it must also pass the icon-number check below. A menu with no icon number passes
                // that check.
                val isValid = menu.dispMenu?.trim()?.isNotEmpty() == true &&
                        (Utils.isHttpUrl(menu.menuUrl ?: ""))
                val isValidByIconNo = menu.iconNo?.let { iconNo ->
                    when (iconNo) {
                        // For these icon numbers the check depends on the top data's flags, card
                        // URL and paramMall, not on the menu itself.
                        ICON_NO_CHARGE -> {
                            cedynaTop.menuDispFlg2 == FLAG_ON && isTwelveDigits(cedynaTop.paramMall)
                        }
                        ICON_NO_CARD -> {
                            cedynaTop.cardUrl?.trim()?.isNotEmpty() == true && Uri.parse(cedynaTop.cardUrl?.trim()).isAbsolute
                        }
                        ICON_NO_SKYTIE -> {
                            isTwelveDigits(cedynaTop.paramMall)
                        }
                        ICON_NO_BPWEBSSO -> {
                            cedynaTop.menuDispFlg1 == FLAG_ON
                        }
                        else -> true
                    }
                } ?: true

                if (isValid && isValidByIconNo) {
                    val shortcutItem = ArrayList<String>().apply {
                        add("1")
                        add(menu.dispMenu ?: "")
                        add(menu.iconUrl ?: "")
                    }

                    var urlParam = ""
                    var postParam = ""

                    // For example, a menu with sessionFlg "1" and param "a=b" gets "TmpID=<session
                    // id>&TmpStr=<ninshoMoji>&a=b" after a "?". A menu with neither keeps its menu
                    // URL unchanged.
                    when (menu.iconNo) {
                        ICON_NO_CHARGE -> urlParam = "U=${cedynaTop.paramMall}"
                        ICON_NO_CARD -> {}
                        ICON_NO_SKYTIE -> postParam = "goto=%2f&cid=O${cedynaTop.paramMall}"
                        else -> {
                            if (menu.sessionFlg == "1") {
                                urlParam = "TmpID=$tempId&TmpStr=$tempStr"
                            }
                            if (menu.param?.trim()?.isNotEmpty() == true) {
                                if (urlParam.isNotEmpty()) {
                                    urlParam += "&"
                                }
                                urlParam += menu.param
                            }
                        }
                    }

                    // The card icon links to the top data's cardUrl as stored, not to its own menu
                    // URL.
                    val url = if (menu.iconNo == ICON_NO_CARD) {
                        cedynaTop.cardUrl
                    } else if (urlParam.isNotEmpty()) {
                        "${menu.menuUrl}?$urlParam"
                    } else {
                        menu.menuUrl
                    }

                    // Slot 4, the download URL, stays empty for menu items. Slot 5 holds the post
                    // parameter, which only the ICON_NO_SKYTIE branch fills.
                    shortcutItem.add(url ?: "")
                    shortcutItem.add("")
                    shortcutItem.add(postParam)
                    shortcutList.add(shortcutItem)
                }
            }

            // The other-app item is added only if it has a non-blank name, an absolute source URI
            // and an HTTP download URL. Its source goes in the URL slot.
            val isAbsoluteSource = cedynaTop.otherSourceAndroid?.trim()?.let { Uri.parse(it).isAbsolute } == true
            if (cedynaTop.otherAplName?.trim()?.isNotEmpty() == true && isAbsoluteSource) {
                if (Utils.isHttpUrl(cedynaTop.otherDlUrlAndroid ?: "")) {
                    val shortcutItem = ArrayList<String>().apply {
                        add("2")
                        add(cedynaTop.otherAplName ?: "")
                        add(cedynaTop.otherIconUrl ?: "")
                        add(cedynaTop.otherSourceAndroid ?: "")
                        add(cedynaTop.otherDlUrlAndroid ?: "")
                        add("")
                    }
                    shortcutList.add(shortcutItem)
                }
            }

            // The card-link item needs a non-blank name and an HTTP link URL, and it has no
            // download URL or post parameter.
            if (cedynaTop.crdIconName?.trim()?.isNotEmpty() == true) {
                if (Utils.isHttpUrl(cedynaTop.crdIconLinkUrl ?: "")) {
                    val shortcutItem = ArrayList<String>().apply {
                        add("3")
                        add(cedynaTop.crdIconName ?: "")
                        add(cedynaTop.crdIconUrl ?: "")
                        add(cedynaTop.crdIconLinkUrl ?: "")
                        add("")
                        add("")
                    }
                    shortcutList.add(shortcutItem)
                }
            }
        }

        val adapter = CedynaHomeShortcutAdapter(fragment)
        adapter.setShortcutItems(shortcutList)

        // The grid shows four shortcut cells per row.
        val manager = GridLayoutManager(context, 4)
        binding.recyclerView.apply {
            layoutManager = manager
            setAdapter(adapter)
        }
    }

    /**
     * The pattern alone also matches an empty string, so the length check is what requires exactly
     * twelve digits. "123456789012" passes, while "12345678901" and "12345678901a" fail.
     */
    private fun isTwelveDigits(param: String?): Boolean {
        return param != null && param.matches(Regex(PARAM_PATTERN)) && param.length == PARAM_LENGTH
    }
}
