/*
 * Push-notice and information-center operations are gathered into one lazily created singleton
 * that coordinates InfoDAO for stored informations and categories, VpassPreference for
 * notification flags and saved selections, and the push APIs for network work. fetchNotices is the
 * central path: it serves the stored active list when it can, and otherwise starts a remote load.
 * Every outcome of that load is first answered from the local store through dispatchLocalNotices.
 * Registration helpers write the preference first and then send the same on/off choice to the
 * server as 1 or 0.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.InfoDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.PushDetailAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.PushNoticeAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.PushSetAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.TerminalAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.Information
import com.tortazo.vpass.shared_library.service.model.InformationCategory
import io.realm.internal.Util
import java.io.IOException
import java.util.Collections

class PushNoticeRepository private constructor() {
    fun getAllInformation(): List<Information>? = InfoDAO.getInstance()!!.getActiveInformations()
    fun isPushEnabled(): Boolean = VpassPreference.getInstance()!!.isMessageTutorialShown
    fun getStoredTitle(): String? = VpassPreference.getInstance()!!.getNotificationCenterType()
    fun getPushCount(): Int = VpassPreference.getInstance()!!.galleRioMonthlyReportSetting()
    fun isNoticeShown(): Boolean = VpassPreference.getInstance()!!.isNotificationDetailDialogShown
    /**
     * The tutorial-skipped state is recorded through TutorialRepository before the terminal API is
     * called with 0 and then 1 or 0 for that state.
     */
    fun registerTerminalWithTutorial(setTutorialState: Boolean, callback: TerminalAPI.ResultCallback?) {
        TutorialRepository.getInstance()!!.setTutorialSkipped(setTutorialState)
        TerminalAPI.getInstance()!!.execute(callback, 0, if (setTutorialState) 1 else 0)
    }
    fun hasInformation(): Boolean {
        val infoList = InfoDAO.getInstance()!!.getActiveInformations()
        // A null result from the DAO and an empty list both count as no information.
        return infoList != null && !infoList.isEmpty()
    }
    fun setPushRegistration(enable: Boolean, reportType: String?) {
        VpassPreference.getInstance()!!.setMoneytreeMonthlyReportNotificationSetting(enable)
        // The preference is written before PushSetAPI.execute is called; true is sent as 1 and
        // false as 0.
        PushSetAPI.getInstance()!!.execute(if (enable) 1 else 0, reportType)
    }
    fun sortInformationList(informationList: List<Information>?): ArrayList<Information> {
        // A null input yields an empty list; otherwise the elements go into a new list, so sorting
        // never reorders the caller's list.
        val list = ArrayList<Information>()
        //Add all element of informationList into list
        if (informationList != null) list.addAll(informationList!!)
        //Sort the copied list
        sortMessages(list)
        return list
    }
    private fun dispatchLocalNotices(callback: PushNoticeAPI.PushNoticeResultCallback?) {
        //Get list of active informations
        val infoList = InfoDAO.getInstance()!!.getActiveInformations()
        // A null list from the DAO is reported as DB_DATA_NONE, while an empty but non-null list
        // still goes to onNoticesLoaded; with no callback nothing happens.
        if (infoList != null) {
            //Check call back is null or not. If null return, else call callback.onNoticesLoaded
            if (callback == null) return
            else callback.onNoticesLoaded(infoList)
        } else {
            //Check call back is null or not. If null return, else call callback.onError
            if (callback == null) return
            else callback.onError(PushNoticeAPI.PushNoticeErrorType.DB_DATA_NONE)
        }
    }
    fun markInformationRead(information: Information) {
        InfoDAO.getInstance()!!.markInformationReaded(information.linkUrl)
    }
    fun isNoticeSet(): Boolean = VpassPreference.getInstance()!!.isHomePushNoticeBadgeFlag
    fun registerVpassPush(enable: Boolean) { setPushRegistration(enable, PushSetAPI.REPORT_TYPE.VPASS.value) }
    fun setFetchedFlag(isFetched: Boolean) { VpassPreference.getInstance()!!.setNewMessageFlag(isFetched) }
    fun getSavedInformation(): Information? {
        val storedTitle = VpassPreference.getInstance()!!.getNotificationCenterType()
        val storedId = VpassPreference.getInstance()!!.getNotificationCenterId()
        // A saved information is looked up only when both the stored type and the stored id are
        // non-empty; if either is missing, the result is null and the DAO is not queried.
        return if (!Util.isEmptyString(storedTitle) && !Util.isEmptyString(storedId)) {
            InfoDAO.getInstance()!!.getInformationById(storedId)
        } else null
    }
    fun isNoticeDisplayed(): Boolean =  VpassPreference.getInstance()!!.isNotificationCenterEnabled()
    /**
     * The result always starts with an entry whose id is "0" and whose second field is
     * categoryIdAll; if the DAO returns null categories, that entry is the only element.
     */
    fun getInformationCategories(categoryIdAll: String?): ArrayList<InformationCategory> {
        val categoryList = ArrayList<InformationCategory>()
        //Add first element of category, it is for All display information
        categoryList.add(InformationCategory("0", categoryIdAll, "", ""))
        //Add all from database
        val infoCategories = InfoDAO.getInstance()!!.getInformationCategories()
        infoCategories?.let {
            categoryList.addAll(it)
        }
        return categoryList
    }
    fun sendVpassReport() { registerPush(PushSetAPI.REPORT_TYPE.VPASS.value) }
    /**
     * Registration is sent only when updateNotificationSetting() returns 1, and then always as
     * enabled; any other value skips both the preference write and the request.
     */
    fun registerPush(reportType: String?) { if (isNoticeTypeOne()) setPushRegistration(true, reportType) }
    fun isNoticeTypeOne(): Boolean = VpassPreference.getInstance()!!.updateNotificationSetting() == 1
    fun hasCategoryInformation(): Boolean {
        // Only informations of type "40" are counted; null and empty both give false.
        val infoList = InfoDAO.getInstance()!!.getInformationsByType("40")
        return infoList != null && infoList.isNotEmpty()
    }
    fun updatePreference(enableNotice: Boolean, notificationId: String?, informationType: String?) {
        savePushSettings(enableNotice, notificationId, informationType)
    }
    fun savePushSettings(
        enableNotice: Boolean,
        notificationId: String?,
        informationType: String?,
        preserveAllMessages: Boolean = true
    ) {
        VpassPreference.getInstance()!!.saveNotificationCenterSetting(
            enableNotice,
            notificationId,
            informationType,
            preserveAllMessages
        )
    }
    fun setNoticeFlag(informationCount: Boolean) { VpassPreference.getInstance()!!.setHomePushNoticeBadgeFlag(informationCount) }
    fun markMessageTutorialShown() { VpassPreference.getInstance()!!.markMessageTutorialShown() }
    fun fetchNotices(forceRefresh: Boolean, pushNoticeResultCallback: PushNoticeAPI.PushNoticeResultCallback) {
        var informationList = InfoDAO.getInstance()!!.getActiveInformations()
        // The remote load is used on a forced refresh, when the store holds no active informations
        // or zero of them, or when isPushNoticeAllDisabled() is true; otherwise the stored list
        // goes straight to the caller.
        if (forceRefresh || informationList == null || informationList.size == 0 || VpassPreference.getInstance()!!.isPushNoticeAllDisabled()) {
            PushNoticeAPI.getInstance()!!.loadPushNotices(object : PushNoticeAPI.PushNoticeResultCallback {
                override fun networkError(e: IOException?) {
                    // Each outcome first replays whatever the store holds and then forwards the
                    // original event, so the caller sees the stored notices or DB_DATA_NONE before
                    // the error or completion.
                    dispatchLocalNotices(pushNoticeResultCallback)
                    pushNoticeResultCallback.networkError(e)
                }
                override fun timeoutError(e: Throwable?) {
                    dispatchLocalNotices(pushNoticeResultCallback)
                    pushNoticeResultCallback.timeoutError(e)
                }
                override fun unexpectedError(e: Throwable?) {
                    dispatchLocalNotices(pushNoticeResultCallback)
                    pushNoticeResultCallback.unexpectedError(e)
                }
                override fun onComplete() {
                    dispatchLocalNotices(pushNoticeResultCallback)
                    pushNoticeResultCallback.onComplete()
                }
                // The list delivered by the API is not forwarded; instead the caller receives the
                // stored active list, read again through dispatchLocalNotices.
                override fun onNoticesLoaded(informationList: List<Information>) { dispatchLocalNotices(pushNoticeResultCallback) }
                override fun onError(pushNoticeErrorType: PushNoticeAPI.PushNoticeErrorType) {
                    dispatchLocalNotices(pushNoticeResultCallback)
                    pushNoticeResultCallback.onError(pushNoticeErrorType)
                }
                override fun onServerError(errorMessage: ErrorMessage) {
                    dispatchLocalNotices(pushNoticeResultCallback)
                    pushNoticeResultCallback.onServerError(errorMessage)
                }
            })
        } else {
            pushNoticeResultCallback.onNoticesLoaded(informationList)
        }
        // Runs on both branches, straight after the remote load is started or the stored list is
        // delivered, and clears the new-message flag.
        getInstance()!!.setFetchedFlag(false)
    }
    fun fetchPushDetail(callback: PushDetailAPI.PushDetailResultCallback) {
        PushDetailAPI.getInstance()!!.loadPushDetail(callback)
    }
    fun getStoredId(): String? = VpassPreference.getInstance()!!.getNotificationCenterId()
    fun checkExistence(callback: PushNoticeAPI.ExistenceResultCallback) {
        PushNoticeAPI.getInstance()!!.getExistenceFlag(object : PushNoticeAPI.ExistenceResultCallback {
            override fun onResult(pushNoticePresence: Boolean) {
                // A true result sets the home badge flag, while false leaves the existing flag as
                // it is; the caller is told in both cases.
                if (pushNoticePresence) setNoticeFlag(true)
                callback.onResult(pushNoticePresence)
            }
        })
    }
    fun markAllRead(informationList: List<Information>) {
        // Each item is flagged in memory and marked read in the store by its linkUrl; an empty
        // list does nothing.
        for (information in informationList) {
            information.flagged = true
            InfoDAO.getInstance()!!.markInformationReaded(information.linkUrl)
        }
    }
    companion object {
        private var instance: PushNoticeRepository? = null
        @JvmStatic
        fun getInstance(): PushNoticeRepository? {
            if (instance == null) instance = PushNoticeRepository()
            return instance
        }
    }
    private fun sortMessages(informationList: MutableList<Information>) {
        if (informationList.size > 0) {
            // With equal timestamps, types "10" and "2" put "2" first because toInt compares 2 <
            // 10, which string order would not; a null or non-numeric type throws.
            // Collections.sort is stable, so items with equal timestamp and type keep their input
            // order.
            val comparator = { info1: Information, info2: Information ->
                //Compare by timestamp
                //If the timestamp is different, return a higher priority.
                var comparator = info2.timestamp.compareTo(info1.timestamp)
                //sort by type
                //If the timestamp is the same, and if the type is different, return a higher priority is the element with the smaller type value.
                if (comparator != 0) comparator
                else info1.type!!.toInt().compareTo(info2.type!!.toInt())
            }
            Collections.sort(informationList, comparator)
        }
    }
}
