/*
 * Drives the card-service home screen. It reads cached top data, login info, calendars and push
 * notices from singleton repositories and exposes them through LiveData and one-shot events. A
 * card switch begins in switchCard, and its answer reaches onSuccess(cardSwitchData). That step
 * either emits a handover event or stores the card. Storing the card runs onSuccess() directly or
 * after a top request. onSuccess() then updates login info and may request a calendar before
 * finishRefresh emits refreshEvent. The flags keepLoadingOnError and calendarRequested must be set
 * before their requests go out, because the callbacks read them to choose a path. Push notices
 * decide which screen opens, through resolveTransitionView or, after an async fetch, through
 * transitionView.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvania.pusher.Pusher
import com.tortazo.vpass.filterCardGroups
import com.tortazo.vpass.isLoginInfoMatch
import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaCalendarAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaLoginCardSwitchAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.CedynaTopAPI
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginCardSwitchResponse
import com.tortazo.vpass.shared_library.service.model.CedynaCalendar
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo
import com.tortazo.vpass.shared_library.service.model.CedynaTop
import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.ui.cedyna.CedynaBaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

/**
 * The override methods below receive the results of the top and calendar requests that pass this
 * instance as their callback.
 */
class CedynaHomeViewModel : CedynaBaseViewModel(),
    CedynaTopAPI.ResultCallback, CedynaCalendarAPI.ResultCallback {

    // The card-switch answer shares onError with the top callback, so it goes through its own
    // object.
    private val cardSwitchCallback = object : CedynaLoginCardSwitchAPI.ResultCallback {
        override fun onSuccess(result: CedynaLoginCardSwitchData?) {
            // A null card-switch result is dropped, so no event of any kind is posted for it.
            result?.let { this@CedynaHomeViewModel.onSuccess(it) }
        }
        // A null error is replaced by a default ErrorMessage so onCardSwitchFailed always gets an
        // object it can change.
        override fun onError(errorMessage: ErrorMessage?) = onCardSwitchFailed(errorMessage ?: ErrorMessage())
    }

    /**
     * openPushNotice returns None when no stored notice exists. resolveTransitionView picks one of
     * the other four values.
     */
    enum class TransitionView {
        None, Home, MessageDetail, Card1, Card2
    }

    /**
     * Set only by requestCalendarRefresh. While true, the calendar success and failure paths
     * finish the refresh instead of delivering calendar data.
     */
    private var calendarRequested = false
    private var viewName: String? = null
    private val loading = MutableLiveData(true)
    /**
     * Starts as "-" so a bound view has text before any point value is set.
     */
    private val pointText = MutableLiveData("-")
    /**
     * When false, refreshPushNoticeStatus returns at once without emitting or fetching.
     */
    private var refreshAllowed: Boolean = true
    private val pushNoticeFlag = MutableLiveData(true)
    /**
     * Read-only view of pushNoticeFlag, so observers cannot write it.
     */
    private val pushNoticeFlagLive: LiveData<Boolean> = pushNoticeFlag
    /**
     * Posted only by finishRefresh, once per completed card-switch refresh.
     */
    private val refreshEvent = SingleLiveEvent<Unit>()
    private val loadStartEvent = SingleLiveEvent<Unit>()
    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    private val errorDetailEvent = SingleLiveEvent<ErrorMessage>()
    private val calendarEvent = SingleLiveEvent<CedynaCalendar>()
    private val retryRequestedEvent = SingleLiveEvent<Boolean>() // Event for retry with calendarRequested value
    private val loginResponseEvent = SingleLiveEvent<CedynaLoginCardSwitchResponse>()
    private val transitionView = MutableLiveData<TransitionView>()
    private val pushNoticeExists = MutableLiveData<Boolean>()
    private val initialCardSwitchEvent = SingleLiveEvent<CedynaLoginCardSwitchData>()
    /**
     * getCardSwitchEvent returns the object this field holds when it is called.
     */
    private var cardSwitchEvent: SingleLiveEvent<CedynaLoginCardSwitchData> = initialCardSwitchEvent

    /**
     * Filled by resolveTransitionView when a top-page notice does not match the current login. Its
     * size decides between Card1 and Card2.
     */
    var cardGroups: List<CedynaCardGroup> = emptyList()
    // URL kept after a card switch started from a push notice
    private var currentUrl: String = ""
    /**
     * switchCard sets this from its keepLoading argument. onSuccess(cardSwitchData) resets it to
     * true after every normal switch.
     */
    private var keepLoadingOnError: Boolean = true

    fun setViewName(name: String){
        viewName = name
    }
    fun getViewName(): String?{
        return viewName
    }
    fun getErrorDetailEvent(): SingleLiveEvent<ErrorMessage>{
        return errorDetailEvent
    }
    fun getErrorEvent(): SingleLiveEvent<ErrorMessage>{
        return errorEvent
    }

    fun getCurrentUrl(): String {
        return currentUrl
    }

    fun setCurrentUrl(url: String) {
        currentUrl = url
    }

    fun getLoadStartEvent(): SingleLiveEvent<Unit>{
        return loadStartEvent
    }
    fun getRefreshEvent(): SingleLiveEvent<Unit>{
        return refreshEvent
    }

    fun getRetryRequestedEvent(): SingleLiveEvent<Boolean>{
        return retryRequestedEvent
    }

    fun getCardSwitchEvent(): SingleLiveEvent<CedynaLoginCardSwitchData>{
        return cardSwitchEvent
    }

    fun getLoginResponseEvent(): SingleLiveEvent<CedynaLoginCardSwitchResponse>{
        return loginResponseEvent
    }

    fun getPushNoticeFlagLive(): LiveData<Boolean>{
        return pushNoticeFlagLive
    }
    fun getCalendarEvent(): SingleLiveEvent<CedynaCalendar>{
        return calendarEvent
    }
    /**
     * If no top data is cached, wkpStopFlg becomes the string "null" through Kotlin's nullable
     * toString, and the other two entries are null.
     */
    fun getTopInfoMap(): HashMap<String, String?> {
        val data = getCedynaTop()
        val map = hashMapOf<String, String?>()
        map["wkpStopFlg"] = data?.wkpStopFlg.toString()
        map["pointName"] = data?.pointNm
        map["point"] = data?.point
        return map
    }
    fun getCedynaTop() : CedynaTop?{
        // Top data is looked up by the current id. The result is null if the repository singleton
        // is unavailable.
        return CedynaRepository.getInstance()?.getTop(getCedynaviId())
    }
    fun getRefreshAllowed(): Boolean{
        return refreshAllowed
    }
    fun setRefreshAllowed(allowed: Boolean){
        refreshAllowed = allowed
    }
    fun getPushNoticeExists(): MutableLiveData<Boolean>{
        return pushNoticeExists
    }

    fun getTransitionView(): MutableLiveData<TransitionView>{
        return transitionView
    }


    fun isCalendarApiCalled(): Boolean{
        // The key must match the one written by markCalendarApiCalled. A missing shared repository
        // counts as not called.
        return CommonRepository.getSharedInstance()?.hasPreference("calenderApiCalled") ?: false
    }
    fun getPointText(): MutableLiveData<String>{
        return pointText
    }
    fun getLoading(): MutableLiveData<Boolean>{
        return loading
    }

    fun getUnixTime(): Long {
        return try {
            // Returns -1L when login info or unixTime is missing, or when the conversion throws,
            // for example on a non-numeric string.
            getCedynaLoginInfo()?.unixTime?.toLong() ?: -1L
        } catch (_: Exception) {
            -1L
        }
    }

    fun isSessionValid(): Boolean{
        // Because of the != false test, a missing repository or a true flag both give true. Only
        // an explicit false gives false.
        return CedynaRepository.getInstance()?.isHomeAmountVisible != false
    }

    fun getClaim(): String?{
        val data = getCedynaTop()
        return data?.claim
    }

    fun getCardName(): String {
        val data = getCedynaLoginInfo()
        // Gives an empty string both when login info is absent and when it has no card name.
        return if(data != null) data.cardNm ?: "" else ""
    }

    fun getClaimMd(): String {
        return getCedynaTop()?.claimMd ?: ""
    }

    /**
     * Keeps a banner only if both bannerUrl and bannerLinkUrl pass Utils.isHttpUrl after trimming,
     * with null treated as "". The trimmed copies are used only for the check, and the banner is
     * added unchanged. return@forEach skips to the next banner.
     */
    fun getValidBanners(): List<CedynaTopBanner>{
        val data = getCedynaTop()
        val banners = data?.banners
        val resultArrayList = arrayListOf<CedynaTopBanner>()
        banners?.forEach {
            var isValid = true
            var bannerUrl = it.bannerUrl
            if(bannerUrl != null){
                bannerUrl = bannerUrl.trim()
            }else{
                bannerUrl = ""
            }
            if(!Utils.isHttpUrl(bannerUrl)) {
                isValid = false
                return@forEach
            }
            var bannerLinkUrl = it.bannerLinkUrl
            if(bannerLinkUrl != null){
                bannerLinkUrl = bannerLinkUrl.trim()
            }else{
                bannerLinkUrl = ""
            }
            if(!Utils.isHttpUrl(bannerLinkUrl)) {
                isValid = false
                return@forEach
            }
            if (isValid) {
                resultArrayList.add(it)
            }
        }
        return resultArrayList
    }

    /**
     * Splits the comma-joined expiry and note fields of the latest notice. For example, " a,b "
     * becomes ["a","b"]. Entries are not trimmed one by one, so "a, b" gives ["a"," b"]. With no
     * stored notice, both lists are null and the URL is "".
     */
    fun getPushNoticeDetails(): Triple<List<String>?, List<String>?, String> {

        // Read the latest notice from the database
        val cedynaPushNoticeRepository = CedynaPushNoticeRepository.getInstance()
        val latestInfo = cedynaPushNoticeRepository?.getLatestInformation()
        val expiryDate = latestInfo?.expiryDate?.trim()
         val expiryDates = expiryDate?.split(",")
        val notesString = latestInfo?.note?.trim()
        val notes = notesString?.split(",")
        val url = latestInfo?.url ?: ""

        return Triple(expiryDates, notes, url)
    }

    fun setSessionActive(active: Boolean){
        CedynaRepository.getInstance()?.setHomeAmountVisible(active)
    }

    /**
     * Uses setValue, so it must run on the main thread. Active observers see true and then false,
     * in order, when unread notices exist. A fetch is then started. Only a successful load reacts,
     * by posting true to pushNoticeFlag. Every other callback is ignored.
     */
    fun refreshPushNoticeStatus() {
        if (!refreshAllowed){
            return
        }
        // With unread notices, emit true and then false; otherwise only false
        val repository = CedynaPushNoticeRepository.getInstance()
        if (repository?.hasUnreadNotices() == true) {
            pushNoticeExists.value = true
            pushNoticeExists.value = false
        } else {
            pushNoticeExists.value = false
        }

        // Make API call to fetch notices
        CedynaPushNoticeRepository.getInstance()?.getPushNotices(isHomePage = true, isRefresh = true, object : CedynaPushNoticeRepository.CedynaPushNoticeResultCallback {
            override fun networkError(throwable: IOException?) {

            }

            override fun onComplete() {
            }

            override fun unexpectedError(throwable: Throwable) {
            }

            override fun onNoticesLoaded(tuple: List<CedynaInformation>?) {
                pushNoticeFlag.postValue(true)
            }

            override fun onNoticesFailed(infos: List<CedynaInformation>?) {

            }

            override fun timeoutError(throwable: Throwable) {
            }

            override fun onServerError(error: ErrorMessage) {

            }
        })
    }

    /**
     * For a forced request the calendar data is not posted. The flag is cleared first, so the next
     * non-forced result is delivered normally.
     */
    override fun onSuccess(cedynaCalendar: CedynaCalendar) {
        if (calendarRequested) {
            calendarRequested = false
            finishRefresh()
        } else {
            sessionTimeOutEvent.postValue(false)
            calendarEvent.postValue(cedynaCalendar)
        }
    }

    /**
     * A URL other than "top" always goes to MessageDetail, including the "" given when no notice
     * exists. A top URL that matches the current login goes to Home. Otherwise the filtered card
     * groups are stored, and their count chooses the result: 0 gives MessageDetail, 1 gives Card1,
     * and 2 or more gives Card2.
     */
    fun resolveTransitionView(): TransitionView {
        val triple = getPushNoticeDetails()
        val expiryDate = triple.first
        val notesString = triple.second
        val urlString = triple.third

        if (urlString != "top") {
           return TransitionView.MessageDetail
        }
        if(isLoginInfoMatch(expiryDate, notesString, getCedynaLoginInfo())){
            return TransitionView.Home
        }
           cardGroups = filterCardGroups(expiryDate, notesString)
                  return  when (cardGroups.size) {
                       0 -> TransitionView.MessageDetail
                       1 -> TransitionView.Card1
                       else -> TransitionView.Card2
                   }

    }


    /**
     * With a stored notice name, the screen is resolved synchronously before the open is tracked
     * under the "push_id" extra. Without one, notices are fetched and None is returned at once.
     * The real target then arrives later through transitionView.
     */
    fun openPushNotice(): TransitionView {
        val pushNoticeName = CedynaPushNoticeRepository.getInstance()?.getLatestInformation()?.name
        var result= TransitionView.None
        if(pushNoticeName != null){
            val pushExtras = Bundle()
            pushExtras.putString("push_id",pushNoticeName )
            result = resolveTransitionView()
            Pusher.trackOpenNotification(pushExtras)
            // The saved payload is reset to an empty one only when no unread badge remains.
            if(!hasUnreadPushNotice()){
                CedynaPushNoticeRepository.getInstance()?.savePushPayload(false,"",
                    VpassFireMessagingService().CedynaPayload())
            }
        } else {
            fetchPushNotices()
            result = TransitionView.None
        }
        return result
    }

    fun hasUnreadPushNotice(): Boolean{
        return CedynaPushNoticeRepository.getInstance()?.isBadgeVisible() ?: false
    }

    fun clearLoginCache(){
        CedynaRepository.getInstance()?.clearLoginCardSwitch()
    }
    /**
     * Changes the passed login-info object before saving it. tempId goes into omcSessionId and
     * crdSbeNum into crdsbenum.
     */
    private fun saveCardSwitchInfo(loginInfo: CedynaLoginInfoRO, responseData: CedynaLoginCardSwitchData){
        loginInfo.cedynaviId = responseData.cedynaviId
        loginInfo.omcSessionId = responseData.tempId
        loginInfo.ninshoMoji = responseData.ninshoMoji
        loginInfo.autoKey = responseData.autoKey
        loginInfo.cardNm = responseData.cardNm
        loginInfo.cardJpegUrl = responseData.cardJpegUrl
        loginInfo.partnerCode = responseData.partnerCode
        loginInfo.crdsbenum = responseData.crdSbeNum
        CedynaRepository.getInstance()?.saveLoginInfo(loginInfo)
    }
    /**
     * Returns false and changes nothing when either the stored login info or the response is
     * missing. onSuccess() stops at that point.
     */
    private fun updateLoginInfo(responseData: CedynaLoginCardSwitchData?): Boolean{
        val cedynaLoginInfo = getCedynaLoginInfo()
        if(cedynaLoginInfo != null && responseData != null){
            saveCardSwitchInfo(cedynaLoginInfo, responseData)
            val loginIdInfo = CedynaRepository.getInstance()?.loginIdInfo
            val cedynaID = loginIdInfo?.cedynaviId ?: ""
            // The saved id info is rewritten only when the switched-to id equals the id it already
            // holds. The new autoKey is stored, and the toggle status is kept, defaulting to 0.
            if (cedynaLoginInfo.cedynaviId == cedynaID) {
                val cedynaviIdSaveToggleStatus =
                    CedynaRepository.getInstance()?.loginIdInfo?.cedynaviIdSaveToggleStatus ?: 0
                val cedynaLoginInfoByCardId = CedynaLoginIdInfo(
                    cedynaID,
                    cedynaviIdSaveToggleStatus,
                    responseData.autoKey ?: ""
                )
                CedynaRepository.getInstance()?.saveLoginIdInfo(cedynaLoginInfoByCardId)
            }
            // A login type of 1 is used when the login repository cannot supply one.
            val loginType =
                LoginRepository.getInstance()?.getLoginOption(LoginRepository.getInstance()?.getLoginType() ?: 1)?.value
            // Runs after the save above, so the autoKey read here can be the one just stored. The
            // preference is written encrypted only when the saved login id is the new card and
            // auto-login is not disabled.
            if (CedynaRepository.getInstance()?.savedLoginId == responseData.cedynaviId && loginType != "NO_AUTO_LOGIN") {
                var autoKey = ""
                val loginInfo = CedynaRepository.getInstance()?.loginIdInfo
                loginInfo?.autoKey?.let { autoKey = it }
                CommonRepository.getSharedInstance()?.saveStringPreference(
                    "autoKey",
                    EncryptedMethods.encrypt(autoKey, "cedyna_auto_iv_key")
                )
            }
            // The switch cache is cleared only after all the values above have been copied out of
            // it.
            clearLoginCache()
           return true
        }
        return false
    }

    fun handleCardSwitchData( response: CedynaLoginCardSwitchData) {
        saveCardSwitchData(response)
    }
    /**
     * A card whose top data is already cached skips the network and goes straight to onSuccess().
     * Otherwise a top request is sent with tempId and ninshoMoji, and its answer returns to this
     * class's callbacks. A null id becomes "".
     */
    private fun saveCardSwitchData(data: CedynaLoginCardSwitchData){
        val cardId = data.cedynaviId ?: ""
        if(isSavedCardId(cardId)) {
            onSuccess()
        }else{
           val loginData =CedynaLoginData()
            loginData.cedynaId = cardId
            loginData.cedynaRegisterFlag = data.tempId ?: ""
            loginData.cedynaRegisterId = data.ninshoMoji ?: ""
            submitLoginData(loginData)
        }
    }
    private fun isSavedCardId( cardId: String): Boolean{
        return CedynaRepository.getInstance()?.hasCedynaTop(cardId) ?: false
    }

    private fun submitLoginData(loginData: CedynaLoginData) {
        CedynaRepository.getInstance()?.requestTop(loginData, this)
    }

    fun setPushNoticeCached(cached: Boolean){
        CedynaPushNoticeRepository.getInstance()?.setUnreadFlag(cached)
    }

    fun setPushNoticeActive(active: Boolean){
        CedynaPushNoticeRepository.getInstance()?.setUnreadFlag(active)
    }

    fun setPushNoticeShown(shown: Boolean) {
        CedynaPushNoticeRepository.getInstance()?.setNoticesPending(shown)
    }

    fun sendPushNoticePayload(){
        CedynaPushNoticeRepository.getInstance()?.savePushPayload(false,"",
            VpassFireMessagingService().CedynaPayload())
    }
    /**
     * Uses the same key that isCalendarApiCalled reads.
     */
    fun markCalendarApiCalled() {
        CommonRepository.getSharedInstance()?.saveBooleanPreference("calenderApiCalled", true)
    }
    fun setPushNoticeExistenceFlag(exists: Boolean){
        CommonRepository.getSharedInstance()?.saveBooleanPreference("pushNoticeExistenceFlag", exists)
    }

    /**
     * Example: keepLoadingOnError is true, idHikitugi is 1 and errorMessage is "X". The logout
     * flag is cleared, cardSwitchEvent fires, and nothing is saved. The flag stays unchanged, so a
     * later retry takes the same check. If switchCard was called with keepLoading = false, the
     * check is skipped.
     */
    fun onSuccess(cardSwitchData: CedynaLoginCardSwitchData) {
        // Card handover with an error message goes to the 2-card flow
        if (keepLoadingOnError) {
            val idHikitugi = cardSwitchData.idHikitugi
            val errorMessage = cardSwitchData.errorMessage
            if (idHikitugi == 1 && !errorMessage.isNullOrEmpty()) {
                setLogoutFlag(false)
                cardSwitchEvent.postValue(cardSwitchData)
                return
            }
        }
        // Reset flag to normal mode
        keepLoadingOnError = true
        // Normal flow - process card switch
        saveCardSwitchData(cardSwitchData)
    }

    /**
     * The flag is set before the request so the callback reads the value meant for this call.
     * setLogoutFlag(true) is cleared again by finishRefresh or by the handover branch. Missing
     * session fields are sent as "". Nothing happens if the repository is unavailable.
     */
    fun switchCard(cedynaCardId: String, keepLoading: Boolean = true) {
        val repository = CedynaRepository.getInstance()
        repository?.let {
            // Use keepLoading parameter from 2-card flow (default true = keep loading)
            keepLoadingOnError = keepLoading
            setLogoutFlag(true)
            val cedynaLoginInfo = repository.getLoginInfo()
            val cedynaLoginData = CedynaLoginData().apply {
                cedynaId = cedynaCardId
                cedynaRegisterFlag = cedynaLoginInfo?.omcSessionId ?: ""
                cedynaRegisterId = cedynaLoginInfo?.ninshoMoji ?: ""
                cedynaIdKind = cedynaLoginInfo?.deviceId ?: ""
            }
            repository.requestLoginCardSwitch(cedynaLoginData, cardSwitchCallback)
        }
    }


    /**
     * Uses its own push callback, so keepLoadingOnError and the card-save chain are not involved.
     * The URL and view name are stored before the response is posted, so observers that read them
     * see the new values.
     */
    fun switchCardFromPush(cedynaCardId: String, currentUrl: String, viewName: String) {
        val repository = CedynaRepository.getInstance()
        repository?.let {
            setLogoutFlag(true)
            val cedynaLoginInfo = it.getLoginInfo()
            val cedynaLoginData = CedynaLoginData().apply {
                cedynaId = cedynaCardId
                cedynaRegisterFlag = cedynaLoginInfo?.omcSessionId ?: ""
                cedynaRegisterId = cedynaLoginInfo?.ninshoMoji ?: ""
                cedynaIdKind = cedynaLoginInfo?.deviceId ?: ""
            }

            it.requestLoginCardSwitch(cedynaLoginData, object : CedynaLoginCardSwitchAPI.ResultCallbackForPush {
                override fun onError(error: ErrorMessage?) {
                    errorEvent.postValue(error)
                }

                override fun onPushSuccess(response: CedynaLoginCardSwitchResponse?) {
                    setCurrentUrl(currentUrl)
                    setViewName(viewName)
                    loginResponseEvent.postValue(response)
                }
            })
        }
    }

    fun hasPushNotice(): Boolean{
        return CedynaPushNoticeRepository.getInstance()?.hasUnreadNotices() == true
    }

    /**
     * The retry event carries calendarRequested before the flag is cleared. This lets observers
     * tell a failed forced calendar request from other failures.
     */
    override fun onFailure() {
        clearLoginCache()
        sessionTimeOutEvent.postValue(false)
        retryRequestedEvent.postValue(calendarRequested) // Emit retry event with calendarRequested value
        // If the failed call was a forced calendar request, still call finishRefresh
        if (calendarRequested) {
            calendarRequested = false
            finishRefresh()
        }
    }
    /**
     * Sets errorCode to 0 on the passed object itself before posting it as a detail event.
     */
    fun onCardSwitchFailed(errorMessage: ErrorMessage) {
        clearLoginCache()
        sessionTimeOutEvent.postValue(false)
        errorMessage.errorCode = 0
        errorDetailEvent.postValue(errorMessage)
    }

    /**
     * Serves the request callbacks that use this instance. Card-switch errors take
     * onCardSwitchFailed instead.
     */
    override fun onError(error: ErrorMessage) {
        sessionTimeOutEvent.postValue(false)
        errorEvent.postValue(error)
    }

    /**
     * loadStartEvent is posted before anything else. Example: monthStopFlg 0 with no cached
     * calendar sends a forced calendar request, and refresh finishes in its callback. 0 with a
     * cached calendar, 1, or null finishes at once.
     */
    override fun onSuccess() {
        loadStartEvent.postValue(Unit)
        if( !updateLoginInfo(CedynaRepository.getInstance()?.getLoginCardSwitchData())) return

        // Check monthly stop flag using CedynaTop data
        val cedynaTop = getCedynaTop()
        val monthStopFlg = cedynaTop?.monthStopFlg
        val shouldCallCalendarApi = cedynaTop != null && monthStopFlg != null && monthStopFlg == 0

        if (shouldCallCalendarApi) {
            // Calendar API: Check DB first
            val hasCalendarInDb = CedynaRepository.getInstance()?.hasCalendar(getCedynaviId()) == true
            if (hasCalendarInDb) {
                // Use cached data, finish here
                finishRefresh()
            } else {
                // API call needed - will finish in onSuccess callbacks
                requestCalendarRefresh(force = true)
            }
        } else {
            // monthStopFlg is null or != 0: Skip calendar API, finish here
            finishRefresh()
        }
    }

    /**
     * Common refresh completion logic - resets the flag and posts the refresh event
     */
    private fun finishRefresh() {
        // Clears the logout flag set by switchCard before observers are told the refresh is done.
        setLogoutFlag(false)
        refreshEvent.postValue(Unit)
    }

    /**
     * Resolves the screen only after the notices have loaded. LiveData.setValue is used here,
     * which requires the main thread.
     */
    private fun fetchPushNotices() {
        CedynaPushNoticeRepository.getInstance()?.getPushNotices(isHomePage = true, isRefresh = true, object : CedynaPushNoticeRepository.CedynaPushNoticeResultCallback {
            override fun networkError(throwable: IOException?) {

            }

            override fun onComplete() {
            }

            override fun unexpectedError(throwable: Throwable) {
            }

            override fun onNoticesLoaded(tuple: List<CedynaInformation>?) {
                val transitionView = resolveTransitionView()
                setPushNoticeCached(true)
                this@CedynaHomeViewModel.transitionView.value = transitionView
            }

            override fun onNoticesFailed(infos: List<CedynaInformation>?) {

            }

            override fun timeoutError(throwable: Throwable) {
            }

            override fun onServerError(error: ErrorMessage) {
            }
        })
    }

    /**
     * The flag is set before the login info is checked. When login info is absent, no request is
     * sent.
     */
    fun requestCalendarRefresh(force: Boolean = false) {
        val repository = CedynaRepository.getInstance()
        repository?.let {
            calendarRequested = force
            val loginInfo = repository.getLoginInfo()
            loginInfo?.let {
                repository.requestCalendar(loginInfo, this)
            }
        }
    }

    /**
     * Posts the calendar cached for the current id, possibly null, without a network call.
     */
    fun loadCalendar(){
        val cal = CedynaRepository.getInstance()?.getCalendar(getCedynaviId())
        getCalendarEvent().postValue(cal)
    }

}
