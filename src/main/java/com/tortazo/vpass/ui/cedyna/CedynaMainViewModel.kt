/*
 * Holds the card groups for the main screen and picks a short window of them to show. The window
 * holds at most four groups, or three when hasLoginOption() is true. loadCardGroups() fills
 * cardGroups from the repository. refreshDisplayedGroups() then fills displayedCardGroups with the
 * first groups, or shifts the window when the card matching getCedynaviId() is not in it.
 */
package com.tortazo.vpass.ui.cedyna

import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.LoginOption
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository

class CedynaMainViewModel : CedynaBaseViewModel() {

    private var currentPage = 1
    private var cardGroups: List<CedynaCardGroup> = ArrayList()
    private var displayedCardGroups: MutableList<CedynaCardGroup> = ArrayList()
    private var expanded = true

    /**
     * Acts only on the group whose sid matches getCedynaviId(); with no match displayedCardGroups
     * is left unchanged. The inline forEachIndexed lets the return leave the method at the first
     * match. Example with six groups and no login option: a match at index 5 shows indices 2 to 5;
     * with the login option it shows 3 to 5. A match near the top takes the else branch, which
     * passes the whole list and lets setDisplayedGroups() cut it to its first three or four.
     */
    private fun showGroupsAroundSelection() {
        cardGroups.forEachIndexed { index, group ->
            if (group.sid == getCedynaviId()) {
                val groups = ArrayList<CedynaCardGroup>()
                // 選択中が5枚目以降で、ログイン切替項目を表示しない場合
                if (index > 3 && !hasLoginOption())
                    groups.apply {
                        add(cardGroups[index - 3])
                        add(cardGroups[index - 2])
                        add(cardGroups[index - 1])
                        add(cardGroups[index])
                        setDisplayedGroups(this)
                    }
                // 選択中が4枚目以降で、ログイン切替項目を表示する場合
                else if (index > 2 && hasLoginOption())
                    groups.apply {
                        add(cardGroups[index - 2])
                        add(cardGroups[index - 1])
                        add(cardGroups[index])
                        setDisplayedGroups(this)
                    }
                else {
                    groups.addAll(this.cardGroups)
                    setDisplayedGroups(groups)
                }
                return
            }
        }
    }

    /**
     * Replaces the window rather than editing it, keeping only indices 0 to bound, so a longer
     * input is cut to its head.
     */
    private fun setDisplayedGroups(cardGroups: List<CedynaCardGroup>) {
        displayedCardGroups = ArrayList()
        val bound = if (hasLoginOption()) 2 else 3
        cardGroups.forEachIndexed { index, group ->
            if (index > bound) return@forEachIndexed
            displayedCardGroups.add(group)
        }
    }

    /*
        getter and setter
     */
    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun getCurrentPage() : Int {
        return currentPage
    }

    fun getCardGroups(): List<CedynaCardGroup> {
        return cardGroups
    }

    fun getDisplayedCardGroups(): List<CedynaCardGroup> {
        return displayedCardGroups
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun refreshDisplayedGroups() {
        if (displayedCardGroups.isEmpty()) {
            val bound = if (hasLoginOption()) 2 else 3
            val groups = ArrayList<CedynaCardGroup>()
            cardGroups.forEachIndexed { index, group ->
                if (index <= bound) groups.add(group)
                else return@forEachIndexed
            }
            setDisplayedGroups(groups)
        } else {
            // 選択中のカードが表示No.１〜４枚に限定されていない場合にのみ表示更新を実施する。
            var isFound = false
            breakLoop@ for (group in displayedCardGroups) {
                if (group.sid == getCedynaviId()) {
                    isFound = true
                    break@breakLoop
                }
            }
            if (!isFound) showGroupsAroundSelection()
        }
    }

    /**
     * Returns 0 both when the selected card is first in the window and when it is not in the
     * window at all.
     */
    fun getSelectedIndex(): Int {
        displayedCardGroups.forEachIndexed { index, group ->
            if (group.sid == getCedynaviId()) {
                return index
            }
        }
        return 0
    }

    fun loadCardGroups() {
        // Falls back to an empty list when there is no repository instance; displayedCardGroups is
        // not recomputed here.
        cardGroups = CedynaRepository.getInstance()?.cardGroups ?: ArrayList()
    }

    fun getLoginOption(): LoginOption? {
        // The login type goes through toInt() before the lookup; the result is null when the
        // repository or the login type is missing.
        return LoginRepository.getInstance()?.getLoginType()?.let {
            LoginRepository.getInstance()?.getLoginOption(it.toInt())
        }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun openUrl(url: String) {
        // Stores the dynamic link to open; "" clears it once it has been handled.
        VpassApplication.getInstance().setDynamicLinksUrl(url)
    }

}
