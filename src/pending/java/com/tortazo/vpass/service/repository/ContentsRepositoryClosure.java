/*
 * Wraps a caller's ContentsAPI.ResultCallback so that every API outcome first runs
 * ContentsRepository.refreshContents, which hands the stored contents to the wrapped callback. For
 * error, retry and empty outcomes, the same outcome is then forwarded. In those cases the caller
 * gets two calls in order: first the stored contents or onEmpty, then the outcome itself.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.remote.app.ContentsAPI;
import com.tortazo.vpass.service.model.Contents;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;
import java.util.List;

public class ContentsRepositoryClosure implements ContentsAPI.ResultCallback {
  public final ContentsRepository repository;
  public final ContentsAPI.ResultCallback callback;

  public ContentsRepositoryClosure(ContentsRepository repository, ContentsAPI.ResultCallback resultCallback) {
    this.repository = repository;
    this.callback = resultCallback;
  }

  /**
   * The contents passed in are not forwarded; the caller sees only what the local store returns
   * after the refresh.
   */
  @Override
  public void onContentsLoaded(List<Contents> contents) {
    ContentsRepository.refreshContents(this.repository, this.callback);
  }

  @Override
  public void onApiError(ErrorMessage errorMessage) {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onApiError(errorMessage);
  }

  @Override
  public void onOfflineError(IOException exception) {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onOfflineError(exception);
  }

  /**
   * Like every other outcome, this one refreshes and notifies the caller.
   */
  @Override
  public void onIoError(Throwable exception) {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onIoError(exception);
  }

  @Override
  public void onUnknownError(Throwable exception) {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onUnknownError(exception);
  }

  @Override
  public void onConnectionFailure(Throwable exception) {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onConnectionFailure(exception);
  }

  @Override
  public void onNoConnectivity(IOException exception) {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onNoConnectivity(exception);
  }

  @Override
  public void onRetryRequired() {
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onRetryRequired();
  }

  @Override
  public void onEmpty() {
    // If the store also returns null, the wrapped callback receives onEmpty twice; otherwise it
    // gets onContentsLoaded and then onEmpty.
    ContentsRepository.refreshContents(this.repository, this.callback);
    this.callback.onEmpty();
  }
}
