package com.tortazo.vpass.ui.cedyna.menu

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.MenuObject.Category
import com.tortazo.vpass.shared_library.service.model.MenuObject.MenuItem
import com.tortazo.vpass.shared_library.service.model.MenuObject.SortableMenuItem
import com.tortazo.vpass.shared_library.service.model.MenuObject.SubCategory
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository

class CedynaMenuViewModel(
) : CedynaMenuBaseViewModel() {

    @JvmField
    var selectedIndex = 0

    @JvmField
    var searchQuery: String? = null
    @JvmField
    var categories: List<Category> = ArrayList()
    @JvmField
    var menuFlag: Boolean = false
    @JvmField
    var menuItems: MutableList<MenuItem> = ArrayList()
    @JvmField
    val menuLiveData = MutableLiveData<List<SortableMenuItem>>()
    /**
     * Menu data must be loaded before publishing, because sortableItems is built from categories,
     * which is empty until loadMenuItems runs.
     */
    init {
        loadMenuItems()
        menuLiveData.value = ArrayList(sortableItems)
    }
    // 이름 일치 항목을 먼저, 키워드 일치 항목을 뒤에 배치
    private fun filterItems() {
        val sortableMenuItems: MutableList<SortableMenuItem> = ArrayList()
        val nameMatches = ArrayList<MenuItem>()
        val keywordMatches = ArrayList<MenuItem>()
        for (item in menuItems) {
            // The else-if puts an item that matches both name and keyword only in nameMatches, so
            // no item appears twice. The non-null assertion relies on setSearchQuery having stored
            // a non-empty query first.
            if (item.matchesName(searchQuery!!)) {
                nameMatches.add(item)
            } else if (item.matchesKeyword(searchQuery!!)) {
                keywordMatches.add(item)
            }
        }
        sortableMenuItems.addAll(nameMatches)
        sortableMenuItems.addAll(keywordMatches)
        menuLiveData.setValue(sortableMenuItems)
    }

    private val sortableItems: List<SortableMenuItem>
        get() = ArrayList(categories)

    fun loadMenuItems() {
        categories = loadMenuList()
        // Resetting before flattening keeps repeated loads from duplicating items. The order
        // follows category, then subcategory, with empty groups skipped.
        menuItems = ArrayList()

        for (category in categories) {
            if (category.subCategories.isEmpty()) continue
            for (subCategory in category.subCategories) {
                if (subCategory.menuItems.isEmpty()) continue
                menuItems.addAll(subCategory.menuItems)
            }
        }
    }
        fun getMenuLiveData(): MutableLiveData<List<SortableMenuItem>> {
        return menuLiveData
    }

    fun isCedynaSessionActive(): Boolean {
        // Reports false when no repository instance exists yet.
        return CedynaRepository.getInstance()?.isNotifyInfoEnabled ?: false
    }

    /**
     * 메뉴 목록이 필요함 플래그
     */
    fun isMenuListNeeded(): Boolean {
        return CommonRepository.getSharedInstance()?.hasPreference("needsMenuList") ?: false
    }

    /**
     * 메뉴 플래그 설정
     *
     * @param flag 플래그 값
     */
    fun setMenuFlag(flag: Boolean) {
        menuFlag = flag
    }

    /**
     * 메뉴 플래그 획득
     *
     * @return 플래그 값
     */
    fun isMenuFlag(): Boolean {
        return menuFlag
    }

    /**
     * 카드 이미지 URL 획득
     *
     * @return 카드 이미지 URL
     */
    fun getCardImageUrl(): String {
        val loginInfo = getCedynaLoginInfo()
        if (loginInfo != null) {
            val cardJpegUrl = loginInfo.cardJpegUrl
            if (cardJpegUrl != null) {
                return cardJpegUrl
            }
        }

        // 획득하지 못한 경우, 빈 문자열 리턴
        return "";
    }

    /**
     * 카드 명칭 획득
     *
     * @return 카드 명칭
     */
    fun getCardName(): String {
        val loginInfo = getCedynaLoginInfo()
        if (loginInfo != null) {
            val cardNm = loginInfo.cardNm
            if (cardNm != null) {
                return cardNm
            }
        }

        // 획득하지 못한 경우, 빈 문자열 리턴
        return ""
    }

    /**
     * 검색 쿼리 설정 및 필터링 수행
     *
     * @param query 검색 쿼리
     */
    fun setSearchQuery(query: String?) {
        // Null becomes an empty query, and the normalized form is stored so matching always uses
        // the normalized text.
        searchQuery = if (query == null) "" else Utils.cleanTextNullable(query) // 변환된 후에 저장
        // An empty query restores the full category list instead of an empty filter result.
        if (searchQuery.isNullOrEmpty()) {
            menuLiveData.value = sortableItems
        } else {
            filterItems()
        }
    }

    /**
     * 선택된 인덱스 획득
     *
     * @return 선택된 인덱스
     */
    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * CedynaRepository의 알림 일자 플래그 설정
     *
     * @param flag 플래그 값
     */
    fun setCedynaRepositoryFlag(flag: Boolean) {
        val repository: CedynaRepository? = CedynaRepository.getInstance()
        if (repository != null) {
            repository.setNotifyInfoDay(flag)
        }
    }

    /**
     * CedynaRepository의 알림 일자 플래그 획득
     *
     * @return 플래그 값
     */
    fun getCedynaRepositoryFlag(): Boolean {
        val repository: CedynaRepository? = CedynaRepository.getInstance()
        return repository?.isNotifyInfoDayEnabled ?: false
    }

    fun getPreferenceValue(): String {
        return VpassPreference.getInstance()?.deviceId ?: ""
    }


    /**
     * 메뉴 목록이 필요함 플래그 해제
     */
    fun clearMenuListNeeded() {
        CommonRepository.getSharedInstance()?.saveBooleanPreference("needsMenuList", false)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * CedynaRepository의 알림 정보 플래그 설정
     *
     * @param flag 플래그 값
     */
    fun setCedynaOptionFlag(flag: Boolean) {
        val repository: CedynaRepository? = CedynaRepository.getInstance()
        // Does nothing when no repository instance exists.
        repository?.setNotifyInfo(flag)
    }

    fun getMaskedCardNumber(): String {
        val repository: CedynaRepository? = CedynaRepository.getInstance()
        // With no repository instance the value is "", which ends in the empty-string result.
        var fullCardNumber = repository?.getCedynaviId() ?: ""

        // 마지막 3자리를 ***로 가림
        return if (fullCardNumber.length >= 4) {
            // Keeps all but the last three characters, so "12345678" becomes "12345***". Values
            // shorter than four characters return "".
            val maskedPart = fullCardNumber.substring(0, fullCardNumber.length - 3)
            maskedPart + "***"
        } else {
            // 4자리 미만일 경우 빈 문자열 리턴
            ""
        }
    }
}
