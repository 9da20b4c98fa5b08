/*
 * Supplies the contents screen with articles from the shared ColumnRepository and serves as its
 * fetch callback. refreshContents fetches only while the repository has not yet received contents
 * and otherwise re-emits the cached list. Successes go to contentsLiveData; each failure callback
 * first falls back to the repository's stored contents, or posts an error text to messageLiveData,
 * and then reports its own error.
 */
package com.tortazo.vpass.ui.content;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.ContentsAPI;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.ColumnRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.List;

public class ContentViewModel extends BaseViewModel implements ContentsAPI.ResultCallback {
    public final MutableLiveData<List<? extends Contents>> contentsLiveData
            = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    /**
     * The last list handed out or received; refreshContents re-emits it when no fetch is needed.
     */
    public List<? extends Contents> contents;

    @Override
    public void unexpectedError(Throwable error) {
        super.unexpectedError(error);
        this.onNoData();
    }

    public MutableLiveData<String> getMessageLiveData() {
        return this.messageLiveData;
    }

    /**
     * True until the repository reports it has received contents; the fragment uses this to keep
     * the progress bar visible.
     */
    public boolean isRefreshing() {
        return !ColumnRepository.getSharedInstance().hasReceivedContents();
    }

    @Override
    public void onComplete() {
        this.errorForSessionTimeOut();
    }

    public List<? extends Contents> loadContents() {
        this.contents = ColumnRepository.getSharedInstance().getContents();
        return this.contents;
    }

    public void markRead(String articleID) {
        ColumnRepository.getSharedInstance().markContentRead(articleID);
    }

    /**
     * pendingKeysの消去
     */
    public void resetUnreadCount() {
        ColumnRepository.getSharedInstance().clearPendingKeys();
    }

    @Override
    public void onNoData() {
        // When a fetch fails but the repository still holds items, those are shown instead of the
        // error text.
        List<Contents> data = ColumnRepository.getSharedInstance().getContents();
        if (data != null && data.size() > 0) {
            this.contents = data;
            this.contentsLiveData.setValue(data);
        } else {
            // エラーを通知
            this.messageLiveData.setValue(
                    VpassApplication.getInstance().getApplicationContext()
                            .getString(R.string.error_contents_failure)
            );
        }
    }


    @Override
    public void onContentsLoaded(List<? extends Contents> contents) {
        this.contents = contents;
        this.contentsLiveData.setValue(this.contents);
    }

    @Override
    public void onIoError(Throwable ioe) {
        this.onNoData();
        this.timeoutError(ioe);
    }

    @Override
    public void onErrorMessage(ErrorMessage error) {
        this.onNoData();
        // Keeps an error that is already waiting to be shown instead of replacing it; the fragment
        // clears it after showing.
        if (this.errorMessageObservable.getValue() == null)
            this.errorMessageObservable.setValue(error);
    }

    /**
     * コンテンツを再度取得（リフレッシュ）する
     */
    public void refreshContents() {

        if (!ColumnRepository.getSharedInstance().hasReceivedContents()) {
            // Results come back through this object's ResultCallback methods, which use setValue
            // and so must be called on the main thread.
            ColumnRepository.getSharedInstance().fetchContents(true, this);
        } else {
            // Emits the field as it is; when it is null, the fragment's observer only hides the
            // loading views.
            this.contentsLiveData.setValue(this.contents);
        }
    }

    @Override
    public void onNoConnectivity(IOException nce) {
        this.onNoData();
        this.networkError(nce);
    }

    @Override
    public void onServerError(ErrorMessage error) {
        this.onNoData();
        if (this.errorMessageObservable.getValue() == null)
            this.errorMessageObservable.setValue(error);
    }

    public MutableLiveData<List<? extends Contents>> getContentsLiveData() {
        return this.contentsLiveData;
    }
}
