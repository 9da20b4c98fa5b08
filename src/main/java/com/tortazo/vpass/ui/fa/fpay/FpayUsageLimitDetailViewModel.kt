/*
 * Backs the Fpay usage-limit detail screen. It holds the chosen limit type as three rows ordered
 * like LimitType, four range rows, and the indexes of restricted ranges, then sends the result
 * through FutureAccountRepository.setUsageLimit. Server data must come in first through
 * updateLimitType and initCheckedIndexes. buildLimitTypeItems reads the lateinit initLimitType,
 * and buildRangeItems pre-checks rows from selectedIndexes. The view writes selections back
 * through setUsageLimitItems, setUsageLimitRangeItems and toggleSelection. The ViewModel is its
 * own API callback and turns each outcome into a LiveData event.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpaySetUsageLimitAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayDebitLimitData
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitItem
import com.tortazo.vpass.view.SingleLiveEvent

import java.io.IOException

class FpayUsageLimitDetailViewModel : BaseViewModel(), FaFpaySetUsageLimitAPI.FaFpaySetUsageLimitkCallback {

    /** 利用制限設定 成功可否 */
    private val successEvent = MutableLiveData<Unit>()

    /** ネットワークエラー発生 */
    private val networkErrorEvent = MutableLiveData<Unit>()
    /** Fpay利用制限詳細用の各フラグ情報 */
    private val usageLimitItems = MutableLiveData<List<FpayUsageLimitItem>>()
    /** 海外利用-決済用途の利用制限リスト */
    private val usageLimitRangeItems = MutableLiveData<ArrayList<FpayUsageLimitItem>>()
    /** 初期状態のUsageLimitRangeItemsのCheckedIndexes*/
    var checkedIndexes = listOf<Int>()
    /** 選択中の利用制限範囲のindex */
    val selectedIndexes = ArrayList<Int>()
    /** Cell クリックイベント */
    private val clickEvent = SingleLiveEvent<Unit>()

    /**
     * Starts as GONE and changes only through setVisibility, which maps true to VISIBLE.
     */
    private val visibility = MutableLiveData(View.GONE)

    /**
     * postValue lets the listener fire from any thread; SingleLiveEvent carries the click to
     * observers.
     */
    private val clickListener = View.OnClickListener {
        clickEvent.postValue(Unit)
    }

    /** 初期状態の利用制限種別 */
    private lateinit var initLimitType: LimitType

    override fun onSuccess() {
        successEvent.postValue(Unit)
    }

    override fun onServerError(errorMessage: ErrorMessage) {
        errorMessageObservable.postValue(errorMessage)
    }

    override fun networkError(e: IOException?) {
        networkErrorEvent.postValue(Unit)
    }

    /**
     * Delegates to the base class session-timeout handling after every request, whatever its
     * outcome.
     */
    override fun onComplete() {
        errorForSessionTimeOut()
    }

    /**
     * Adds the index when absent and removes it when present, so two toggles cancel out. Values
     * are range row positions 0..3.
     */
    fun toggleSelection(index: Int){
        if(selectedIndexes.indexOf(index).equals(-1)){
            selectedIndexes.add(index)
        } else {
            selectedIndexes.remove(index);
        }
    }

    fun submitUsageLimit(){
        // A true flag means the range is allowed. For PART_LIMIT, each checked range row gives
        // false. For example, with touch and ATM rows checked the flags are [false, true, true,
        // false]. If the range LiveData is empty, limitFlags is null and all four arguments become
        // null.
        val limitFlags = when(this.getCurrentLimitType()) {
            LimitType.NONE_LIMIT -> listOf(true, true, true, true)
            LimitType.ALL_LIMIT -> listOf(false, false, false, false)
            // NOTE 海外利用(タッチ決済)/海外利用(ネット決済)/海外利用(国内決済)/海外利用(ATM等)
            // index順にignore
            LimitType.PART_LIMIT -> this.usageLimitRangeItems.value?.map{!it.check}
            }
        // Card use is switched off only for ALL_LIMIT.
        val cardUsing = LimitType.ALL_LIMIT != this.getCurrentLimitType()

        // Only the first cached account is used. With no account, nothing is sent and no callback
        // runs.
        val accounts = DirectRepository.getInstance()!!.getCachedAccounts()
        if (!accounts.isNullOrEmpty()) {
        val account = accounts[0]

        if (account != null) {
        // The arguments take flag indexes 2, 3, 0, 1. The example above therefore sends true,
        // false, false, true.
        FutureAccountRepository.getInstance()!!.setUsageLimit(
                account.branchCode.toString(),
                account.accountTypeCode.toString(),
                account.accountNumber.toString(),
                cardUsing,
                // NOTE ignoringはFuture属性の順と以下の属性順が異なるので注意
                limitFlags?.get(2),
                limitFlags?.get(3),
                limitFlags?.get(0),
                limitFlags?.get(1),
            this
        )}}
    }

    /**
     * Rows are ordered ALL, PART, NONE to match LimitType ordinals, which getCurrentLimitType
     * relies on. updateLimitType must have run first.
     */
    fun buildLimitTypeItems() = arrayOf(
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_setting_all), initLimitType == LimitType.ALL_LIMIT),
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_setting_part), initLimitType == LimitType.PART_LIMIT),
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_setting_none), initLimitType == LimitType.NONE_LIMIT))
        .toCollection(arrayListOf())

    fun getUsageLimitItems(): LiveData<List<FpayUsageLimitItem>> {
        return usageLimitItems
    }

    fun setUsageLimitItems(usageLimitItem: List<FpayUsageLimitItem>) {
        usageLimitItems.value = usageLimitItem
    }

    fun getClickListener(): View.OnClickListener = clickListener

    fun getClickEvent(): LiveData<Unit> = clickEvent

    fun getVisibility(): MutableLiveData<Int> = visibility

    fun getSuccessEvent(): MutableLiveData<Unit> {
        return successEvent
    }

    fun getNetworkErrorEvent(): MutableLiveData<Unit> {
        return networkErrorEvent
    }

    fun setVisibility(visible: Boolean){
        visibility.value = if(visible){View.VISIBLE}else{View.GONE}
    }

    /**
     * Builds a new list on every call with all rows unchecked, then checks each index in
     * selectedIndexes. Each index must be 0..3.
     */
    fun buildRangeItems() = arrayOf(
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_range_touch_payment), false),
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_range_net), false),
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_range_domestic), false),
        FpayUsageLimitItem(VpassApplication.getInstance().getString(R.string.fa_fpay_usage_limit_range_domestic_atm), false)
    ).toCollection(arrayListOf())
        .apply{
            if(!selectedIndexes.size.equals(0)){
                selectedIndexes.forEach {
                    this[it].check = true
                }
            }
        }
    fun setUsageLimitRangeItems(usageLimitRangeItem: ArrayList<FpayUsageLimitItem>) {
        usageLimitRangeItems.value = usageLimitRangeItem
    }

    fun getUsageLimitRangeItems(): LiveData<ArrayList<FpayUsageLimitItem>> {
        return usageLimitRangeItems
    }

    /**
     * Returns false when the repository instance is null.
     */
    fun isFutureAccountAvailable(): Boolean = FutureAccountRepository.getInstance()?.hasOtherFpayCardActive() ?: false

    /**
     * FutureAccount の口座番号
     *
     * @return 口座番号（peekできていなければ空文字列）
     */
    fun getFutureAccountId(): String {
        return FutureAccountRepository.getInstance()?.getActiveFpayCardKey() ?: ""
    }

    /**
     * Home(direct)の口座番号
     *
     * @return 口座番号（peekできていなければ空文字列）
     */
    fun getHomeAccountId(): String {
        return HomeRepository.getInstance()?.fpayPaymentMode ?: ""
    }

    /**
     * NONE_LIMIT needs all four flags and cardUsing to be exactly true. A null field counts as not
     * true, so cardUsing null with every flag true gives PART_LIMIT.
     */
    fun determineLimitType(limitData: FaFpayDebitLimitData): LimitType{
        val isAllNoLimit = limitData?.contactless == true && limitData?.onlineShopping == true && limitData?.overseasStores == true  && limitData?.overseasCashingAtm  == true && limitData?.cardUsing == true
        val isAllLimited =  limitData?.cardUsing == false;

        return if(isAllNoLimit){
            LimitType.NONE_LIMIT
        } else if(isAllLimited) {
            LimitType.ALL_LIMIT
        } else {
            LimitType.PART_LIMIT
        }
    }

    fun updateLimitType(limitData: FaFpayDebitLimitData){
        this.initLimitType = this.determineLimitType(limitData)
    }

    fun getCurrentLimitType() : LimitType{
        // The position of the first checked row becomes the type. A null list value falls back to
        // 0, which is ALL_LIMIT. With no row checked, indexOfFirst gives -1.
        return LimitType.fromOrdinal(this.usageLimitItems.value?.indexOfFirst{ data -> data.check } ?: 0)
    }

    enum class TapProcess{
        USAGE_LIMIT_INCLUDE_FAMILY_CARD,
        USAGE_LIMIT_SETTINGS;
    }

    /**
     * Declaration order is significant, because fromOrdinal and the limit-type row order both
     * depend on it.
     */
    enum class LimitType{
        ALL_LIMIT,
        PART_LIMIT,
        NONE_LIMIT;

        companion object {
            /**
             * first throws when no ordinal matches, for example -1.
             */
            fun fromOrdinal(ordinal: Int): LimitType { return  values().first { it.ordinal == ordinal } }
        }
    }

    /**
     * Each range whose flag is exactly false is added as restricted. For example, contactless
     * false and overseasCashingAtm false give selectedIndexes [0, 3]. The list is appended to, not
     * cleared.
     */
    fun initCheckedIndexes(limitData: FaFpayDebitLimitData){
        listOf(
            limitData?.contactless == false,
            limitData?.onlineShopping == false,
            limitData?.overseasStores == false,
            limitData?.overseasCashingAtm == false
        ).forEachIndexed{
            idx, element ->
            if(element){
                this.selectedIndexes.add(idx)
            }
        }
        // Keeps a reversed copy of the initial selection, [3, 0] in the example above.
        this.checkedIndexes = this.selectedIndexes.reversed()
    }
}
