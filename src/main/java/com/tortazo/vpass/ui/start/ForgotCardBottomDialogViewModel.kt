/*
 * Holds one URL string as read-only LiveData and fills it through setUrl.
 */
package com.tortazo.vpass.ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.ui.BaseViewModel

class ForgotCardBottomDialogViewModel : BaseViewModel() {

    private val url = MutableLiveData<String>()

    fun getUrl(): LiveData<String>{
        return url
    }

    fun setUrl(targetUrl: String){
        // postValue may be called from any thread. If several values arrive before dispatch,
        // observers get only the last one.
        url.postValue(targetUrl)
    }
}
