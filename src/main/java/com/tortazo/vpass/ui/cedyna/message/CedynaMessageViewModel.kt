/*
 * Drives the Cedyna message list screen: it asks CedynaPushNoticeRepository for notices and turns
 * each result into LiveData for the list, loading indicator, empty-state text and toast.
 * loadMessages sets the loading state first. Every callback of its request then ends in
 * updateStateAfterLoad, which reads the list just stored by the success or failure callback. The
 * other methods forward read and flag settings to the repositories or read the cached notice list.
 */
package com.tortazo.vpass.ui.cedyna.message

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.NetworkUtil
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CedynaPushNoticeRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException

class CedynaMessageViewModel : BaseViewModel() {

    /**
     * Only stored here; callers set and read it.
     */
    private var forceRefresh: Boolean = false
    private val messageListData: MutableLiveData<List<CedynaInformation>> = MutableLiveData()
    private val toastMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Visibility values are View constants such as View.GONE, not booleans.
     */
    private val listVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val emptyData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val loadComplete: MutableLiveData<Boolean> = MutableLiveData(false)
    private val retryVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val emptyMessage: MutableLiveData<String> = MutableLiveData("")
    private val emptyVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /**
     * With immediateUpdate and a non-empty cache the list is shown at once instead of the loading
     * state; otherwise loading starts and loadComplete goes false. Example: an empty cache shows
     * loading even when immediateUpdate is true.
     */
    fun loadMessages(
        refresh: Boolean,
        pushUpdate: Boolean,
        immediateUpdate: Boolean = false
    ) {
        listVisibility.postValue(View.GONE)
        val noticeSize = CedynaPushNoticeRepository.getInstance()?.getInformationList()?.size ?: 0
        // Checks if the notices are loaded already in the first conditional, not refresh
        when {
            !immediateUpdate || noticeSize == 0 -> {
                loadComplete.postValue(false)
                loadingData.postValue(true)
            }
            else -> {
                listVisibility.postValue(View.VISIBLE)
            }
        }

        // Network, timeout, unexpected and server errors and onComplete keep the previous list;
        // onNoticesFailed still stores whatever list it receives.
        CedynaPushNoticeRepository.getInstance()?.getPushNotices(refresh, pushUpdate, object : CedynaPushNoticeRepository.CedynaPushNoticeResultCallback {
            override fun networkError(e: IOException?) {
                updateStateAfterLoad(false)
            }

            override fun timeoutError(e: Throwable?) {
                updateStateAfterLoad(false)
            }

            override fun unexpectedError(e: Throwable?) {
                updateStateAfterLoad(false)
            }

            override fun onNoticesLoaded(informations: List<CedynaInformation>?) {
                // Set with value rather than postValue so updateStateAfterLoad reads the new list
                // at once; LiveData only allows this on the main thread.
                messageListData.value = informations
                updateStateAfterLoad(true)
            }

            override fun onNoticesFailed(informations: List<CedynaInformation>?) {
                messageListData.value = informations
                updateStateAfterLoad(false)
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                updateStateAfterLoad(false)
            }

            override fun onComplete() {
                updateStateAfterLoad(false)
                // onComplete first ends loading as a failure and then hands over to
                // errorForSessionTimeOut.
                errorForSessionTimeOut()
            }
        })
    }

    fun setPushNoticeEnabled(enabled: Boolean) {
        // Forwards to the repository's setUnreadFlag; nothing happens when the repository has no
        // instance.
        CedynaPushNoticeRepository.getInstance()?.setUnreadFlag(enabled)
    }

    fun setSyncEnabled(enabled: Boolean) {
        // Forwards to the repository's setNoticesPending.
        CedynaPushNoticeRepository.getInstance()?.setNoticesPending(enabled)
    }

    fun isSyncEnabled(): Boolean {
        // Reads the cedynaViewMessageBadgeFlag flag, giving false when CommonRepository has no
        // shared instance.
        return CommonRepository.getSharedInstance()?.isFlagEnabled("cedynaViewMessageBadgeFlag") ?: false
    }

    fun markAllRead() {
        // Only the notices already loaded into messageListData are marked; nothing happens before
        // the first load.
        val messageList = messageListData.value
        messageList?.forEach {
            markInformationRead(it)
        }
    }

    /**
     * Every outcome ends loading and hides the list view. A non-empty list clears the empty state.
     */
    private fun updateStateAfterLoad(updated: Boolean) {
        loadingData.postValue(false)
        loadComplete.postValue(true)
        retryVisible.postValue(false)
        listVisibility.postValue(View.GONE)
        // The list is empty: show a message in its place
        if (messageListData.value?.isEmpty() == true) {
            if (updated) {
                val emptyMessage = VpassApplication.getInstance().getString(R.string.label_message_empty)
                showEmptyMessage(emptyMessage)
            } else {
                val isOnline = NetworkUtil.isNetworkAvailable(VpassApplication.getInstance())
                if (isOnline) {
                    // when online but loading failed and the list is empty.
                    val emptyMessage = VpassApplication.getInstance().getString(R.string.error_view_text_sdk_error_message)
                    showEmptyMessage(emptyMessage)
                } else {
                    // when offline and the list is empty.
                    val emptyMessage = VpassApplication.getInstance().getString(R.string.error_view_text_offline_message)
                    showEmptyMessage(emptyMessage)
                }
            }
        } else {
            hideEmptyState()
            // Loading failed and the list is not empty.
            if (!updated) {
                val networkAvailable = NetworkUtil.isNetworkAvailable(VpassApplication.getInstance().applicationContext)
                // A failed load over a non-empty list keeps the list and only reports through a
                // toast, worded for online or offline.
                val toastMessage = if (networkAvailable) {
                    VpassApplication.getInstance().applicationContext.getString(R.string.cedyna_message_toast_text_sdk_error)
                } else {
                    VpassApplication.getInstance().applicationContext.getString(R.string.cedyna_message_toast_text_offline)
                }
                this.toastMessage.postValue(toastMessage)
            }
        }
    }

    private fun hideEmptyState() {
        emptyMessage.postValue("")
        emptyVisibility.postValue(View.GONE)
    }

    private fun showEmptyMessage(message: String) {
        emptyMessage.postValue(message)
        emptyVisibility.postValue(View.VISIBLE)
    }

    fun getLoadComplete(): LiveData<Boolean> {
        return loadComplete
    }

    fun getRetryVisible(): LiveData<Boolean> {
        return retryVisible
    }

    fun getListVisibility(): LiveData<Int> {
        return listVisibility
    }

    fun getEmptyVisibility(): LiveData<Int> {
        return emptyVisibility
    }

    fun getEmptyData(): LiveData<Boolean> {
        return emptyData
    }

    fun getEmptyMessage(): LiveData<String> {
        return emptyMessage
    }

    fun getLoadingData(): LiveData<Boolean> {
        return loadingData
    }

    fun getToastMessage(): LiveData<String> {
        return toastMessage
    }

    fun getMessageList(): LiveData<List<CedynaInformation>> {
        return messageListData
    }

    /**
     * Leaves immediateUpdate at false, so the loading state is always shown.
     */
    fun refresh() {
        loadMessages(
            refresh = false,
            pushUpdate = false
        )
    }

    fun getCachedList(): List<CedynaInformation> {
        // Falls back to a new empty list when the repository has no instance.
        return CedynaPushNoticeRepository.getInstance()?.getInformationList() ?: ArrayList()
    }

    fun isForceRefresh(): Boolean {
        return forceRefresh
    }

    /**
     * Only stored; nothing in this class reads it apart from isForceRefresh.
     */
    fun setForceRefresh(forceRefresh: Boolean) {
        this.forceRefresh = forceRefresh
    }

    /**
     * Only unread items are touched. The item is marked read in the repository before it is
     * flagged read.
     */
    private fun markInformationRead(information: CedynaInformation) {
        if (information.enabled == false) {
            CedynaPushNoticeRepository.getInstance()?.markRead(information)
            information.enabled = true
        }
    }

    /**
     * Null only when no list has been loaded; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getInformationAt(index: Int): CedynaInformation? {
        val messages = messageListData.value
        return messages?.get(index)
    }
}
