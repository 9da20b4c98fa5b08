/*
 * Loads the Cedyna notice for a detail screen, either the latest push notice or the item picked in
 * the message list, and exposes it with its index state. loadPushNotice uses the repository's
 * latest information at once when it has a name. Otherwise it asks the repository to fetch notices
 * with this object as the callback, and the callbacks below show that latest information or post
 * an error text. loadFromBundle rebuilds the list from the IDs passed in a bundle. Showing a push
 * notice marks it read, and each push path that shows a notice or reports a fetch failure ends
 * with sendPushPayload.
 */
package com.tortazo.vpass.ui.cedyna.message

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.solvania.pusher.Pusher
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.shared_library.common.NetworkUtil
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository
import com.tortazo.vpass.ui.BaseViewModel

/**
 * Acts as its own repository callback, so results of the fetch in loadPushNotice arrive in the
 * overrides below.
 */
class CedynaMessageDetailViewModel : BaseViewModel(), CedynaPushNoticeRepository.CedynaPushNoticeResultCallback {

    private val _informationData: MutableLiveData<CedynaInformation> = MutableLiveData()
    private val _errorMessageData: MutableLiveData<String> = MutableLiveData()
    /**
     * Position of the notice chosen on entry: 0 for a push notice, the matched position after
     * loadFromBundle.
     */
    private var selectedIndex: Int = 0
    private var itemIndex: Int = 0
    private var informationList: List<CedynaInformation>? = null
    private var infoIdList: List<String>? = null
    /**
     * Set only when loadFromBundle finds the requested ID and never cleared afterwards.
     */
    private var hasSelection: Boolean = false

    fun loadPushNotice() {
        val notice = CedynaPushNoticeRepository.getInstance()?.getLatestInformation()
        if (notice?.name != null) {
            // The notice name goes to Pusher under push_id to record that the notification was
            // opened.
            val bundle = Bundle().apply {
                putString("push_id", notice.name)
            }
            Pusher.trackOpenNotification(bundle)
            showInformation(notice)
            sendPushPayload()
        } else {
            // Both flags are true here; the outcome comes back through onNoticesLoaded or one of
            // the error callbacks.
            CedynaPushNoticeRepository.getInstance()?.getPushNotices(true, true, this)
        }
    }

    private fun showInformation(information: CedynaInformation) {
        // A push notice is shown alone, so the list holds just that notice and its index is 0.
        val list = ArrayList<CedynaInformation>().apply {
            add(information)
        }
        markInformationRead(information)
        informationList = list
        selectedIndex = 0
        _informationData.value = information
    }

    private fun sendPushPayload() {
        CedynaPushNoticeRepository.getInstance()?.apply {
            // Runs after a push notice is shown or a fetch fails, but not after onServerError or
            // onComplete.
            savePushPayload(false, "", VpassFireMessagingService().CedynaPayload())
        }
    }

    /**
     * Only IDs found in the repository list are kept, in info_list order, with at most one item
     * per ID (the first name match). The ID at item_index is looked up in this filtered list, and
     * both indexes are set to its position there. A missing item_index reads as 0.
     */
    fun loadFromBundle(bundle: Bundle) {
        // Get the selected information ID array's index
        val selectedInfoIndex = bundle.getInt("item_index")
        // Raw bundle index; both fields keep it when the ID is not found below.
        selectedIndex = selectedInfoIndex
        itemIndex = selectedInfoIndex
        infoIdList = bundle.getStringArrayList("info_list")
        // Push notice repository has all of the name fields for information list data
        val infoList = CedynaPushNoticeRepository.getInstance()?.getInformationList()
        val informations = ArrayList<CedynaInformation>()

        infoList?.let { list ->
            infoIdList?.forEach { infoId ->
                for (information in list) {
                    if (infoId == information.name) {
                        // Take the Information items from the push notice repository
                        // if the ID passed from Message notices list matches
                        informations.add(information)
                        break
                    }
                }
            }
        }

        // Example: info_list [a, b, c], item_index 2 and a repository holding a and c give
        // informations [a, c]; c sits at 1, so both indexes become 1. An index past the end of
        // info_list, or a missing info_list, reaches the error branch and leaves informationList
        // and hasSelection unchanged.
        val selectedInfoId = infoIdList?.getOrNull(selectedInfoIndex)
        val position = informations.indexOfFirst { it.name == selectedInfoId }
        when {
            position >= 0 -> {
                selectedIndex = position
                itemIndex = position
                _informationData.value = informations[position]
                informationList = informations
                hasSelection = true
            }
            else -> _errorMessageData.value = VpassApplication.getInstance().applicationContext.getString(R.string.error_message_no_existence)
        }
    }

    override fun onNoticesLoaded(informations: List<CedynaInformation>?) {
        // The passed list is not used; the latest information is read again from the repository.
        val infoData = CedynaPushNoticeRepository.getInstance()?.getLatestInformation()
        when {
            infoData?.name != null -> {
                showInformation(infoData)
            }
            else -> {
                _errorMessageData.value =
                    VpassApplication.getInstance().applicationContext.getString(R.string.error_message_no_existence)
            }
        }
        sendPushPayload()
    }

    override fun onNoticesFailed(informations: List<CedynaInformation>?) {
        // Offline gets its own message, and every other failure gets the generic one.
        val networkAvailable = NetworkUtil.isNetworkAvailable(VpassApplication.getInstance())
        if (networkAvailable) {
            _errorMessageData.value =
                VpassApplication.getInstance().applicationContext.getString(R.string.error_message_failure)
        } else {
            _errorMessageData.value =
                VpassApplication.getInstance().applicationContext.getString(R.string.error_view_text_offline_message)
        }
        sendPushPayload()
    }

    override fun onServerError(errorMessage: ErrorMessage) {
        // Code 0 gets the local failure text; any other code goes to errorMessageObservable
        // unchanged.
        when(errorMessage.errorCode) {
            0 -> _errorMessageData.value =
                VpassApplication.getInstance().applicationContext.getString(R.string.error_message_failure)
            else -> errorMessageObservable.value = errorMessage
        }
    }

    override fun onComplete() {
        _errorMessageData.value =
            VpassApplication.getInstance().applicationContext.getString(R.string.error_message_failure)
        errorForSessionTimeOut()
    }

    val informationData: MutableLiveData<CedynaInformation>
        get() = _informationData
    val errorMessageData: MutableLiveData<String>
        get() = _errorMessageData

    fun markInformationRead(inf: CedynaInformation) {
        // enabled false means unread; null or true leaves the notice alone. The flag is set before
        // the repository call, the reverse of the order in CedynaMessageViewModel.
        if (inf.enabled == false) {
            inf.enabled = true
            CedynaPushNoticeRepository.getInstance()?.markRead(inf)
        }
    }
    fun getInformationList(): List<CedynaInformation>? {
        return informationList
    }
    fun getCurrentInformation(): CedynaInformation? {
        return _informationData.value
    }
    /**
     * itemIndex starts equal to selectedIndex but follows setCurrentIndex. selectedIndex keeps the
     * position of the item selected in the bundle.
     */
    fun getCurrentIndex(): Int {
        return itemIndex
    }
    fun setCurrentIndex(index: Int) {
        itemIndex = index
    }
    fun getSelectedIndex(): Int {
        return selectedIndex
    }
    fun hasSelection(): Boolean {
        return hasSelection
    }
}
