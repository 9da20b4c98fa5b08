package com.tortazo.vpass.ui.credit_card.detail;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.FaVpointAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeInquiryBillingAmountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeMultiCardBillingAmountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.WPointAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling;
import com.tortazo.vpass.shared_library.service.model.CreditCardBillingRow;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.FaVpoint;
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.WPoint;
import com.tortazo.vpass.shared_library.service.repository.AvailableAmountRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.ui.UiUtils;

import io.realm.internal.Util;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class CreditCardDetailViewModel extends BaseViewModel implements
    CreditCardAPI.ListResultCallback,
    CreditCardAPI.DetailResultCallback,
    WPointAPI.ResultCallback,
    CreditCardAPI.AllDetailResultCallback,
    FaVpointAPI.FaVpointCallback {

  public boolean hasRefreshRequest;
  /**
   * Card whose billing is shown; seeded from the repository's operation card at construction and
   * replaced by the selected card in onCardsLoaded. Its global id, card key, member code and
   * zokugara code feed the pending keys, the billing page decoration and the visibility flags.
   */
  public CreditCard currentCard;
  /**
   * Month being shown, as passed to loadMonthData; formatDisplayMonth expects six characters of
   * yyyyMM, or seven of which it keeps the first six.
   */
  public String targetMonth;
  /**
   * Last page accepted by onBillingLoaded; its next row number and final-statement flag decide
   * where requestBilling and fetchBillingByKey continue, so those methods need a page loaded
   * first.
   */
  public CreditCardBilling currentBilling;
  /**
   * True while the remaining pages of a statement are being requested; it makes onBillingLoaded
   * schedule another requestBilling, and onAllDetailLoaded and advanceBillingQueue clear it.
   */
  public boolean isLoadingBilling;
  public final MutableLiveData<CreditCardBilling> billingLiveData = new MutableLiveData<>();
  /**
   * True when onCardsLoaded saw more than one card; copied onto each billing page through
   * setChecked.
   */
  public boolean multipleCards = false;
  /**
   * One-shot switch set by requestWPoint and requestInquiryBillingAmount: the next network or
   * timeout error outside toast and sort/search modes becomes a closable dialog and resets it.
   */
  public boolean showErrorOnFailure = false;
  /**
   * Message from the last point error; onWPointReceived resets it to empty.
   */
  public String pendingMessage = "";
  /**
   * Active view mode; SORT and SEARCH change the error wording, reapply sorting or searching after
   * all pages load, and let handleBillingList advance the key queue.
   */
  public CreditCardDetail.FilterType filterType = CreditCardDetail.FilterType.NONE;
  public CreditCardDetail.SortType sortType
      = CreditCardDetail.SortType.SORT_NONE;
  public CreditCardDetail.SearchType searchType
      = CreditCardDetail.SearchType.SEARCH_NONE;
  public String searchKeyword;
  /**
   * Set by the caller before billing pages arrive; handleBillingList only totals pages while it is
   * true and clears it afterwards.
   */
  public boolean billingPending;
  /**
   * When true every error handler uses the short toast wording; loadMonthData overwrites it on
   * each load.
   */
  public boolean showToastErrors = false;
  /**
   * Key compared with the head of the repository's billing request queue: global id, card key and
   * period, plus "ALL" when applyBillingResult forwards a combined page. Empty means
   * checkPendingBilling rebuilds it from the next page's period.
   */
  public String pendingBillingKey = "";
  /**
   * Point held back while the extra point lookup runs; onVpointLoaded or onError() publishes it
   * once that lookup ends.
   */
  public WPoint pendingPoint = null;
  /**
   * When true, onWPointReceived may route through the extra point lookup before publishing.
   */
  public boolean waitForPoints = false;
  public MutableLiveData<Boolean> multiCardVisibleLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> paymentAvailableLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> hasPendingStatusLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> settlementDisabledLiveData = new MutableLiveData<>();
  public MutableLiveData<SettlementAccount> settlementAccountLiveData = new MutableLiveData<>();
  public MutableLiveData<WPoint> pointLiveData;
  public final MutableLiveData<TopCard.DisplayMonth> displayMonthLiveData;
  public MutableLiveData<UsageLimit> usageLimitLiveData;
  public MutableLiveData<String> monthLabelLiveData;
  /**
   * Closable dialog channel, separate from the base class's errorMessageObservable; each dialog
   * built here carries a close label as its summary with error code 0.
   */
  public MutableLiveData<ErrorMessage> errorDialogLiveData;
  /**
   * Receives SORT or SEARCH only when that sort or search found no rows and its criterion matched
   * neither NONE ordinal.
   */
  public final MutableLiveData<CreditCardDetail.FilterType> filterLiveData;
  public boolean groupIncentiveShown;

  /**
   * Asks for the card list right away, passing the UiUtils availability result as the second
   * argument of getCardList. currentCard is then seeded from the repository's operation card, so
   * it has a value before onCardsLoaded replaces it.
   */
  public CreditCardDetailViewModel() {
    UiUtils.checkGooglePayAvailable(new UiUtils.GooglePayListener() {
      @Override
      public void onGooglePaySucceeded() {
        CreditCardRepository.getInstance().getCardList(CreditCardDetailViewModel.this, true);
      }

      @Override
      public void onGooglePayFailed() {
        CreditCardRepository.getInstance().getCardList(CreditCardDetailViewModel.this, false);
      }
    });
    pointLiveData = new MutableLiveData<>();
    // Starts as null so the first observed point state is empty.
    pointLiveData.setValue(null);
    displayMonthLiveData = new MutableLiveData<>();
    // Current is the baseline that formatDisplayMonth compares against when shifting months.
    displayMonthLiveData.setValue(TopCard.DisplayMonth.Current);
    usageLimitLiveData = new MutableLiveData<>();
    monthLabelLiveData = new MutableLiveData<>();
    errorDialogLiveData = new MutableLiveData<>();
    filterLiveData = new MutableLiveData<>();

    initCurrentCard();
  }

  /**
   * Drops every queued key that starts with pendingBillingKey, so a period key also removes its
   * "ALL" companion. Returns true when nothing is left and the stored queue is deleted; otherwise
   * it clears pendingBillingKey, saves the rest and returns false, which makes onBillingLoaded
   * skip the page. Example: key "AB" with queue ["ABALL", "CD"] leaves ["CD"], which is saved, and
   * the result is false.
   */
  private boolean removeMatchingBillingKeys(List<String> pendingKeys) {
    Iterator<String> iterator = pendingKeys.iterator();
    while (iterator.hasNext()) {
      String key = iterator.next();
      if (!key.startsWith(pendingBillingKey)) {
        continue;
      }
      iterator.remove();
      // Once the list empties, the stored queue is deleted and scanning stops; the empty check
      // below then returns true.
      if (pendingKeys.isEmpty()) {
        CreditCardRepository.getInstance().deleteBillingRequestKeys();
        break;
      }
    }
    if (pendingKeys.isEmpty()) {
      return true;
    }
    // Reached only when keys remain; clearing the key makes checkPendingBilling rebuild it from
    // the next page's own period.
    pendingBillingKey = "";
    CreditCardRepository.getInstance().saveBillingRequestKeys(pendingKeys);
    return false;
  }

  /**
   * Builds a closable dialog with the given text as footer, or empty text for null, and the icon
   * close label as summary with error code 0.
   */
  private void showErrorMessage(String detail) {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setFooter(detail != null ? detail : "");
    errorMessage.setSummaryWithErrorCode(
        VpassApplication.getInstance().getString(R.string.icon_list_close), 0);
    errorDialogLiveData.setValue(errorMessage);
  }

  /**
   * Requests the multi-card billing amount unless the "multiCardBillingAmount" preference is set;
   * otherwise validates payment dates directly.
   */
  private void checkMultiCardBilling() {
    boolean multipleBillingEnabled = VpassPreference.getInstance()
        .isFlagEnabled("multiCardBillingAmount");
    if (!multipleBillingEnabled) {
      CreditCardRepository.getInstance()
          .fetchBeforeMultiCardBillingAmount(new BeforeMultiCardBillingAmountAPI.BeforeMultiCardBillingAmountResultCallback() {
            @Override
            public void onNetworkError(String message) {
              CreditCardDetailViewModel.this.onNetworkError(message);
            }

            @Override
            public void onFailure(String message) {
              CreditCardDetailViewModel.this.errorForLogout(message);
            }

            @Override
            public void networkError(IOException exception) {
              CreditCardDetailViewModel.this.showErrorMessage(
                  VpassApplication.getInstance().getString(R.string.error_network_message));
            }

            // An error response and a success carrying a message both end in the maintenance error
            // through onFailed.
            @Override
            public void onError(String message) {
              onFailed();
            }

            @Override
            public void onTimeout(String message) {
              CreditCardDetailViewModel.this.showErrorMessage(message);
            }

            @Override
            public void timeoutError(Throwable throwable) {
              CreditCardDetailViewModel.this.showErrorMessage(
                  VpassApplication.getInstance().getString(R.string.error_timeout_message));
            }

            @Override
            public void unexpectedError(Throwable throwable) {
              CreditCardDetailViewModel.this.unexpectedError(throwable);
            }

            // Session expiry and cancel are ignored for this request, so neither an error nor the
            // payment date check follows.
            @Override
            public void onSessionExpired(String message) {

            }

            @Override
            public void onCancel(String message) {

            }

            @Override
            public void onFailed() {
              CreditCardDetailViewModel.this.showMaintenanceError();
            }

            @Override
            public void onStart() {
              CreditCardDetailViewModel.this.onStart();
            }

            @Override
            public void onSuccess(String message) {
              onFailed();
            }

            // Only onLoaded continues the chain to the payment date check.
            @Override
            public void onLoaded() {
              CreditCardDetailViewModel.this.validatePaymentDates();
            }
          });
    } else {
      validatePaymentDates();
    }
  }

  /**
   * Stores the formatted total as the last row amount of the period, then takes one of three
   * paths. With a page and no filter, the page is re-entered through onBillingLoaded under an
   * "ALL" key. With a page and a filter, the queue advances and the month label updates if the
   * period is the shown month. Without a page, the label updates for the shown month and the queue
   * advances.
   */
  private void applyBillingResult(int amount, String period, CreditCardBilling resultBilling) {
    String formatted = Utils.formatInt(amount);
    CreditCardRepository.getInstance().updateLastBillingRowAmount(period, formatted);
    if (resultBilling != null) {
      resultBilling.setCalculatedRowAmount(formatted);
      if (getFilterType() == CreditCardDetail.FilterType.NONE) {
        // The "ALL" suffix makes checkPendingBilling compare the combined page against its own
        // queued entry rather than the plain period key.
        pendingBillingKey = currentCard.getGlobalId() + currentCard.getCreditCardKey()
            + resultBilling.getPeriod() + "ALL";
        onBillingLoaded(resultBilling);
      } else {
        advanceBillingQueue();
        if (targetMonth.equals(period)) {
          currentBilling.setCalculatedRowAmount(formatted);
          monthLabelLiveData.setValue(formatted);
        }
      }
    } else if (targetMonth.equals(period)) {
      currentBilling.setCalculatedRowAmount(formatted);
      monthLabelLiveData.setValue(formatted);
    }
    // Kept apart from the branch above so that the label is set before the queue moves on.
    if (resultBilling == null) {
      advanceBillingQueue();
    }
  }

  /**
   * Always asks for page 1 of the final statement, whatever kind of statement currentBilling is.
   */
  private void fetchBillingList(String month) {
    CreditCardRepository.getInstance().getFinalStatementDetail(month, 1, this);
  }

  /**
   * Counts whole days from the login date, formatted in the Japan date format, to expDate; both
   * strings are parsed with the same yyyyMMdd pattern, so integer division by a day's milliseconds
   * gives the gap. Example: an expiry three days after the login date gives 3, the same day gives
   * 0, and earlier days give negatives. A NullPointerException during the calculation yields -1,
   * which callers treat as past.
   */
  private long daysUntil(String expDate) {
    long diff = 0L;
    String currentDateStr = Utils.createJapanDateFormat("yyyyMMdd").format(
        new Date(LoginRepository.getInstance().getLoginTimestamp()));
    try {
      Date expiry = Utils.parseDate("yyyyMMdd", expDate);
      Date today = Utils.parseDate("yyyyMMdd", currentDateStr);
      diff = (expiry.getTime() - today.getTime()) / DateUtils.DAY_IN_MILLIS;
    } catch (NullPointerException e) {
      e.printStackTrace();
      diff = -1L;
    }
    return diff;
  }

  /**
   * Totals pages only while billingPending is set. Every page's totalAmount is summed, rows are
   * collected from pages whose next row number lies beyond currentBilling's, and the last page
   * becomes the result carrying all those rows if any were collected and currentBilling belongs to
   * this period. Example: pages with totals 1000 and 500 give 1500 even when no rows are new, in
   * which case the result stays null.
   */
  private void handleBillingList(String period, List<CreditCardBilling> billingList) {
    if (billingPending) {
      CreditCardBilling resultBilling = null;
      int totalAmount = 0;
      List<CreditCardBillingRow> rows = new ArrayList<>();
      for (CreditCardBilling page : billingList) {
        totalAmount += page.totalAmount();
        if (page.getNextRowNo() > currentBilling.getNextRowNo()) {
          rows.addAll(page.getRows());
        }
        if (page.getLast() && !rows.isEmpty() && currentBilling.getPeriod().equals(period)) {
          resultBilling = page;
          page.setRows(rows);
        }
      }
      applyBillingResult(totalAmount, period, resultBilling);
      // Cleared after the result is applied, so a later page set is not totalled unless the caller
      // sets the flag again.
      billingPending = false;
    } else if (getFilterType() == CreditCardDetail.FilterType.SORT
        || getFilterType() == CreditCardDetail.FilterType.SEARCH) {
      advanceBillingQueue();
    }
  }

  /**
   * Unlike showMaintenanceError, uses the action close label as the summary.
   */
  private void showMaintenanceDialog() {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setFooter(VpassApplication.getInstance().getString(R.string.error_maintenance));
    errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
        .getString(R.string.action_close), 0);
    errorDialogLiveData.setValue(errorMessage);
  }

  private void showMaintenanceError() {
    showErrorMessage(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  /**
   * Posted from onBillingLoaded with a delay; it reads targetMonth when it runs, so a month change
   * in between redirects the request.
   */
  private void requestCurrentBilling() {
    requestBilling(targetMonth);
  }

  /**
   * Marks payment as available if any stored multi-card amount has a payment date of exactly four
   * digits, because Pattern.matches needs the whole string to match. An empty list, or no such
   * date, shows the failure message instead. Example: "0427" passes, while "427" and "04270" do
   * not.
   */
  private void validatePaymentDates() {
    List<MultiCardBillingAmount> paymentInfos = CreditCardRepository.getInstance().getBillingAmounts();
    boolean hasValidDate = false;
    Iterator<MultiCardBillingAmount> iterator = paymentInfos.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      if (Pattern.matches("[0-9]{4}", iterator.next().getShiharaiDate())) {
        hasValidDate = true;
        break;
      }
    }
    if (hasValidDate) {
      paymentAvailableLiveData.setValue(true);
    } else {
      showErrorMessage(VpassApplication.getInstance().getString(R.string.error_message_failure));
    }
  }

  /**
   * Decides whether a page may be shown, using the repository's queue of request keys. Sort and
   * search results, and a missing queue, always pass. Otherwise the head must equal
   * pendingBillingKey, built from global id, card key and period when empty. A match is removed
   * and either empties the queue or hands the rest to removeMatchingBillingKeys; a mismatch
   * discards the whole queue. Only removeMatchingBillingKeys can make the result false.
   */
  private boolean checkPendingBilling(CreditCardBilling portion) {
    List<String> pendingKeys = CreditCardRepository.getInstance().getBillingRequestKeys();
    if (pendingKeys != null && !portion.getSearchSort()) {
      if (Util.isEmptyString(pendingBillingKey)) {
        pendingBillingKey = currentCard.getGlobalId()
            + currentCard.getCreditCardKey() + portion.getPeriod();
      }
      if (pendingBillingKey.equals(pendingKeys.get(0))) {
        pendingKeys.remove(0);
        if (pendingKeys.isEmpty()) {
          CreditCardRepository.getInstance().deleteBillingRequestKeys();
        } else {
          return removeMatchingBillingKeys(pendingKeys);
        }
      } else {
        CreditCardRepository.getInstance().deleteBillingRequestKeys();
      }
    }
    return true;
  }

  /**
   * Called only after a sort or search found no rows. The criterion is compared with both NONE
   * ordinals, so a value equal to either reloads the period as the current month; any other value
   * publishes the filter type for observers.
   */
  private void applyFilterOrDefault(CreditCardDetail.FilterType type, int sortSearchValue, String period) {
    if (sortSearchValue == CreditCardDetail.SortType.SORT_NONE.ordinal()
        || sortSearchValue == CreditCardDetail.SearchType.SEARCH_NONE.ordinal()) {
      loadMonth(period, TopCard.DisplayMonth.Current);
    } else {
      filterLiveData.setValue(type);
    }
  }

  /**
   * All three branches post to errorMessageObservable with the host tandem title; only the footer
   * differs, chosen by toast mode first and then by sort or search mode.
   */
  private void showHostTandemError() {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setTitle("host_tandem_error");
    if (showToastErrors) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_host_tandem_maintenance_toast));
      errorMessageObservable.setValue(errorMessage);
    } else if (getFilterType() == CreditCardDetail.FilterType.SORT
        || getFilterType() == CreditCardDetail.FilterType.SEARCH) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_host_tandem_maintenance_message_sort_search));
      errorMessageObservable.setValue(errorMessage);
    } else {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_host_tandem_maintenance_message));
      errorMessageObservable.setValue(errorMessage);
    }
  }

  public void onHostError(String message) {
    showHostTandemError();
  }

  /**
   * Keeps the first posted error; a later server error is dropped while the observable still holds
   * a value.
   */
  @Override
  public void onServerError(ErrorMessage errorMessage) {
    if (errorMessageObservable.getValue() == null) {
      errorMessageObservable.setValue(errorMessage);
    }
  }

  /**
   * A success callback carrying a message is treated here like a host error.
   */
  @Override
  public void onSuccess(String message) {
    showHostTandemError();
  }

  /**
   * Cancel, session expiry and the message form of network error all end in errorForLogout with
   * the maintenance text, ignoring the message passed in.
   */
  @Override
  public void onCancel(String message) {
    errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  @Override
  public void onTimeout(String message) {
    showOtherError(message);
  }

  /**
   * Picks the channel and wording in this order: toast mode, then sort or search mode, then the
   * one-shot showErrorOnFailure dialog. The plain fallback posts only the network error title,
   * with no footer.
   */
  @Override
  public void networkError(IOException exception) {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setTitle("network_error");
    if (showToastErrors) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_message_failure_toast));
      errorMessageObservable.setValue(errorMessage);
    } else if (getFilterType() == CreditCardDetail.FilterType.SORT
        || getFilterType() == CreditCardDetail.FilterType.SEARCH) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_network_message_sort_search));
      errorMessageObservable.setValue(errorMessage);
    } else {
      if (showErrorOnFailure) {
        errorMessage.setFooter(
            VpassApplication.getInstance().getString(R.string.error_network_message));
        errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
            .getString(R.string.action_close), 0);
        errorDialogLiveData.setValue(errorMessage);
        // Reset so that only the first failure after requestWPoint or requestInquiryBillingAmount
        // becomes a dialog.
        showErrorOnFailure = false;
      } else {
        errorMessageObservable.setValue(errorMessage);
      }
    }
  }

  /**
   * Same branching as networkError, with the timeout texts and title.
   */
  @Override
  public void timeoutError(Throwable e) {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setTitle("timeout_error");
    if (showToastErrors) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_message_failure_toast));
      errorMessageObservable.setValue(errorMessage);
    } else if (getFilterType() == CreditCardDetail.FilterType.SORT
        || getFilterType() == CreditCardDetail.FilterType.SEARCH) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_timeout_message_sort_search));
      errorMessageObservable.setValue(errorMessage);
    } else {
      if (showErrorOnFailure) {
        errorMessage.setFooter(
            VpassApplication.getInstance().getString(R.string.error_timeout_message));
        errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
            .getString(R.string.action_close), 0);
        errorDialogLiveData.setValue(errorMessage);
        showErrorOnFailure = false;
      } else {
        errorMessageObservable.setValue(errorMessage);
      }
    }
  }

  @Override
  public void unexpectedError(Throwable throwable) {
    showOtherError(VpassApplication.getInstance().getString(R.string.error_vpass));
  }

  @Override
  public void onSessionExpired(String message) {
    errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  @Override
  public void onNetworkError(String message) {
    errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  @Override
  public void onFailure(String message) {
    errorForLogout(message);
  }

  /**
   * Both of these callbacks call errorForSessionTimeOut from the base class.
   */
  @Override
  public void onComplete() {
    errorForSessionTimeOut();
  }

  @Override
  public void onStart() {
    errorForSessionTimeOut();
  }

  /**
   * Card list timeouts and network failures reuse the general handlers, so they follow the same
   * toast, sort/search and dialog rules.
   */
  @Override
  public void onCardListTimeout(Throwable e) {
    timeoutError(e);
  }

  @Override
  public void onNetworkFailure(IOException e) {
    networkError(e);
  }

  /**
   * Failure and session messages from the card list become the maintenance dialog, and their text
   * is ignored.
   */
  @Override
  public void onFailureMessage(String message) {
    showMaintenanceDialog();
  }

  @Override
  public void onSessionError(String message) {
    showMaintenanceDialog();
  }

  /**
   * Clears any shown point and keeps the message for the view.
   */
  @Override
  public void onError(String message) {
    pendingMessage = message;
    pointLiveData.setValue(null);
  }

  /**
   * Ends the extra point lookup with the held-back point; if there is none, nothing is published.
   */
  @Override
  public void onError() {
    if (pendingPoint == null) {
      return;
    }
    pointLiveData.setValue(pendingPoint);
  }

  /**
   * The looked-up value itself is not published here; only the held-back point is.
   */
  @Override
  public void onVpointLoaded(FaVpoint faVpoint) {
    if (pendingPoint == null) {
      return;
    }
    pointLiveData.setValue(pendingPoint);
  }

  /**
   * Publishes the point directly unless waitForPoints is on and the repository asks for the extra
   * notice lookup. In that case the point waits in pendingPoint while fetchFaVpoint runs, for
   * onVpointLoaded or onError() to publish.
   */
  @Override
  public void onWPointReceived(WPoint wPoint) {
    pendingMessage = "";
    if (waitForPoints && PointRepository.obtainInstance().isSundayNightNoticeNeeded(wPoint)) {
      pendingPoint = wPoint;
      PointRepository.obtainInstance().fetchFaVpoint(this);
    } else {
      pointLiveData.setValue(wPoint);
    }
  }

  /**
   * In toast mode the given message is replaced by the short failure text; otherwise the message
   * becomes the footer.
   */
  public void showOtherError(String message) {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setTitle("other_error");
    if (showToastErrors) {
      errorMessage.setFooter(VpassApplication.getInstance().getString(
          R.string.error_message_failure_toast));
      errorMessageObservable.setValue(errorMessage);
    } else {
      errorMessage.setFooter(message);
      errorMessageObservable.setValue(errorMessage);
    }
  }

  /**
   * Warnings always become a closable dialog, whatever the filter or toast mode.
   */
  @Override
  public void onWarning(String message) {
    ErrorMessage errorMessage = new ErrorMessage();
    errorMessage.setFooter(message);
    errorMessage.setSummaryWithErrorCode(
        VpassApplication.getInstance().getString(R.string.action_close), 0);
    errorDialogLiveData.setValue(errorMessage);
  }

  /**
   * Picks the selected card as currentCard, the last one if several are selected, and derives
   * three flags with postValue, which may be called off the main thread. Multi-card visibility
   * needs more than one card with member code "1" or "2" and zokugara code "0", and currentCard
   * itself must have zokugara code "0". Example: two such cards, with the current one among them,
   * give true; a single such card gives false.
   */
  @Override
  public void onCardsLoaded(List<? extends CreditCard> cards) {
    multipleCards = cards.size() > 1;
    int dialyPayment = 0;
    for (CreditCard card : cards) {
      if (card.isSelected()) {
        currentCard = card;
      }
      if ("1".equals(card.getMemberCode()) || "2".equals(card.getMemberCode())) {
        if ("0".equals(card.getZokugaraCode())) {
          dialyPayment++;
        }
      }
    }
    boolean dialyPaymentBoolean = dialyPayment > 1;
    // When no card is selected, currentCard keeps the operation card set by initCurrentCard.
    boolean isMainCard = "0".equals(currentCard.getZokugaraCode());
    multiCardVisibleLiveData.postValue(dialyPaymentBoolean && isMainCard ? true : false);
    // Pending status is true for member code "1" or "2"; settlement is disabled only for member
    // code "1" with zokugara code "0".
    hasPendingStatusLiveData.postValue(
        "1".equals(currentCard.getMemberCode()) || "2".equals(currentCard.getMemberCode()));
    settlementDisabledLiveData.postValue(
        "1".equals(currentCard.getMemberCode()) && "0".equals(currentCard.getZokugaraCode()));
  }

  /**
   * Accepts a page only if checkPendingBilling allows it, then makes it currentBilling and stamps
   * the card's member code, multi-card flag, name, image path and rank change flag onto it.
   * Publishing is skipped while loading in sort mode. In search mode with a search type set, a
   * page that is neither loading nor marked as a search result triggers searchBilling instead of
   * being shown. While loading continues, the next requestBilling is posted to the main looper
   * after 150 ms.
   */
  @Override
  public void onBillingLoaded(CreditCardBilling billingPortion) {
    if (!checkPendingBilling(billingPortion)) {
      return;
    }
    // Cleared so that checkPendingBilling rebuilds the key from the next page's period.
    pendingBillingKey = "";
    currentBilling = billingPortion;
    currentBilling.setRowKind(currentCard.getMemberCode());
    currentBilling.setChecked(multipleCards);
    currentBilling.setCardNumber(currentCard.getCardName());
    currentBilling.setClassification(currentCard.getCardImageFilePathOrDash());
    currentBilling.setStatus(currentCard.getFpayRankChangeFlag());
    if (!isLoadingBilling || getFilterType() != CreditCardDetail.FilterType.SORT) {
      if (isLoadingBilling || billingPortion.getSearchSort()
          || getFilterType() != CreditCardDetail.FilterType.SEARCH || getSearchType() == CreditCardDetail.SearchType.SEARCH_NONE) {
        // The search/sort mark is cleared on publish, so a page marked by sortBilling or
        // searchBilling loses that mark once shown.
        billingPortion.setSearchSort(false);
        billingLiveData.setValue(currentBilling);
      } else {
        searchBilling(getSearchType().ordinal(), getSearchKeyword(), targetMonth,
            isCurrentBillingFlagged());
      }
    }
    // Reads the mark after the publish step above may have cleared it, so any published page lets
    // loading continue.
    if (isLoadingBilling && (!billingPortion.getSearchSort() ||
        getFilterType() != CreditCardDetail.FilterType.SEARCH)) {
      new Handler(Looper.getMainLooper()).postDelayed(CreditCardDetailViewModel.this::requestCurrentBilling, 150L);
    }
  }

  /**
   * Expects at least one page, because the first page's period names the batch. Loading ends,
   * handleBillingList totals the batch, and when targetMonth is that period the first last page
   * becomes currentBilling. An active sort or search is then reapplied to the shown month, with
   * the search's aux flag forced to true.
   */
  @Override
  public void onAllDetailLoaded(List<CreditCardBilling> billings) {
    String currentPeriod = billings.get(0).getPeriod();
    isLoadingBilling = false;
    handleBillingList(currentPeriod, billings);
    for (CreditCardBilling billing : billings) {
      if (billing.getLast() && targetMonth.equals(currentPeriod)) {
        currentBilling = billing;
        break;
      }
    }
    if (getFilterType() == CreditCardDetail.FilterType.SORT) {
      sortBilling(getSortType().ordinal(), targetMonth);
    } else if (getFilterType() == CreditCardDetail.FilterType.SEARCH) {
      searchBilling(getSearchType().ordinal(), getSearchKeyword(), targetMonth, true);
    }
  }

  /**
   * Drops the head of the stored request queue and reports whether the queue is finished. With no
   * queue, or with at most one key, it deletes the queue, ends loading and returns true. Otherwise
   * loading ends only if the head was an "ALL" key; the rest is saved, the base error message is
   * cleared and false is returned. Example: ["K1ALL", "K2"] saves ["K2"] with loading off.
   */
  public boolean advanceBillingQueue() {
    List<String> keys = CreditCardRepository.getInstance().getBillingRequestKeys();
    if (keys == null || keys.size() <= 1) {
      CreditCardRepository.getInstance().deleteBillingRequestKeys();
      isLoadingBilling = false;
      return true;
    }
    if (keys.get(0).endsWith("ALL")) {
      isLoadingBilling = false;
    }
    keys.remove(0);
    CreditCardRepository.getInstance().saveBillingRequestKeys(keys);
    clearErrorMessage();
    return false;
  }

  /**
   * Null views are ignored; focus is requested or cleared to match the new focusable state.
   */
  public void setViewFocusable(View view, boolean shouldFocus) {
    if (view != null) {
      view.setFocusable(shouldFocus);
      view.setFocusableInTouchMode(shouldFocus);
      if (shouldFocus) {
        view.requestFocus();
      } else {
        view.clearFocus();
      }
    }
  }

  /**
   * Needs a current card with a non-empty global id; without one it shows the generic error and
   * sends no request. Apart from failure (logout), the network error message and start, every
   * non-success callback shows its message, or a fixed network, timeout or generic text, through
   * showErrorMessage. A loaded account is posted to settlementAccountLiveData.
   */
  public void requestSettlementAccount() {
    if (currentCard != null && currentCard.getGlobalId() != null && !currentCard.getGlobalId().isEmpty()) {
      CreditCardRepository.getInstance()
          .getSettlementAccountByGlobalId(new CreditCardAPI.SettlementAccountCallback() {
            @Override
            public void onFailure(@Nullable String message) {
              errorForLogout(message);
            }

            @Override
            public void onNetworkError(@Nullable String message) {
              CreditCardDetailViewModel.this.onNetworkError(message);
            }

            @Override
            public void networkError(@Nullable IOException exception) {
              showErrorMessage(VpassApplication.getInstance().getString(R.string.error_network_message));
            }

            @Override
            public void onSuccess(@Nullable String message) {
              showErrorMessage(message);
            }

            @Override
            public void onError(@Nullable String message) {
              showErrorMessage(message);
            }

            @Override
            public void onTimeout(@Nullable String message) {
              showErrorMessage(message);
            }

            @Override
            public void timeoutError(@Nullable Throwable throwable) {
              CreditCardDetailViewModel.this.showErrorMessage(
                  VpassApplication.getInstance().getString(R.string.error_timeout_message));
            }

            @Override
            public void onSessionExpired(@Nullable String message) {
              showErrorMessage(message);
            }

            @Override
            public void unexpectedError(@Nullable Throwable throwable) {
              CreditCardDetailViewModel.this.showErrorMessage(
                  VpassApplication.getInstance().getString(R.string.error_vpass));
            }

            @Override
            public void onCancel(@Nullable String message) {
              showErrorMessage(message);
            }

            @Override
            public void onStart() {
              CreditCardDetailViewModel.this.onStart();
            }

            @Override
            public void onSettlementAccountLoaded(@Nullable SettlementAccount settlementAccount) {
              settlementAccountLiveData.postValue(settlementAccount);
            }

            @Override
            public void onSettlementError(@Nullable String message) {
              showErrorMessage(message);
            }

          }, currentCard.getGlobalId());
    } else {
      showErrorMessage(VpassApplication.getInstance().getString(R.string.error_vpass));
    }
  }

  public boolean isLoadingBilling() {
    return isLoadingBilling;
  }

  public MutableLiveData<CreditCardBilling> getBillingLiveData() {
    return billingLiveData;
  }

  /**
   * Reports the repository's isAvailable state.
   */
  public boolean hasBillingData() {
    return CreditCardRepository.getInstance().isAvailable();
  }

  /**
   * Reports the repository's usage-limit tutorial completion state.
   */
  public boolean hasPendingBillings() {
    return CreditCardRepository.getInstance().isUsageLimitTutorialCompleted();
  }

  /**
   * Returns a calculated row amount: the current page's when it is the last page, otherwise the
   * amount on the last page stored for billingPeriod, or null when the period has no list or no
   * last page.
   */
  public String findBillingKey(String billingPeriod) {
    if (currentBilling.getLast()) {
      return currentBilling.getCalculatedRowAmount();
    }
    List<CreditCardBilling> list = CreditCardRepository.getInstance().getBillingList(billingPeriod);
    if (list == null) {
      return null;
    }
    for (CreditCardBilling billing : list) {
      if (billing.getLast()) {
        return billing.getCalculatedRowAmount();
      }
    }
    return null;
  }

  public boolean isCurrentBillingFlagged() {
    return currentBilling.getLast();
  }

  public CreditCard getCurrentCard() {
    return currentCard;
  }

  /**
   * Loads with the full error wording by turning toast mode off.
   */
  public void loadMonth(String month, TopCard.DisplayMonth displayMonth) {
    loadMonthData(month, displayMonth, false);
  }

  /**
   * Records the toast mode and the month, and publishes the display month before fetching page 1
   * of the final statement. When isInitialBillingLoad is false, the fetch is posted to the main
   * looper after one second instead of running at once.
   */
  public void loadMonthData(String month, TopCard.DisplayMonth displayMonth, boolean showToastErrors) {
    this.showToastErrors = showToastErrors;
    this.targetMonth = month;
    displayMonthLiveData.setValue(displayMonth);
    if (isInitialBillingLoad()) {
      CreditCardRepository.getInstance().getFinalStatementDetail(month, 1, this);
    } else {
      new Handler(Looper.getMainLooper()).postDelayed(() -> fetchBillingList(month), 1000L);
    }
  }

  /**
   * Refreshes the card list with the UiUtils availability result, as the constructor does, and
   * loads the month as the current one without waiting for the card list.
   */
  public void loadMonthWithListener(String month) {
    UiUtils.checkGooglePayAvailable(new UiUtils.GooglePayListener() {
      @Override
      public void onGooglePaySucceeded() {
        CreditCardRepository.getInstance().getCardList(CreditCardDetailViewModel.this, true);
      }

      @Override
      public void onGooglePayFailed() {
        CreditCardRepository.getInstance().getCardList(CreditCardDetailViewModel.this, false);
      }
    });
    loadMonth(month, TopCard.DisplayMonth.Current);
  }

  /**
   * Resets currentCard to the repository's operation card, replacing any card chosen in
   * onCardsLoaded.
   */
  public void initCurrentCard() {
    currentCard = CreditCardRepository.getInstance().getOperationCard();
  }

  /**
   * Returns the login timestamp, which daysUntil and adjustYearMonth also use as the present time.
   */
  public long getCurrentTimeMillis() {
    return LoginRepository.getInstance().getLoginTimestamp();
  }

  public boolean isRefreshRequested() {
    return hasRefreshRequest;
  }

  public void setRefreshRequested(boolean refreshRequested) {
    hasRefreshRequest = refreshRequested;
  }

  public CreditCard loadCurrentCard() {
    return CreditCardRepository.getInstance().getOperationCard();
  }

  /**
   * Reports the repository's session time-out state.
   */
  public boolean isBillingDataStale() {
    return CreditCardRepository.getInstance().isSessionTimeOut();
  }

  /**
   * The operation card's credit card key is what the future account list is matched against. A
   * null list means not registered.
   */
  public boolean isFutureAccountRegistered() {
    CreditCard card = CreditCardRepository.getInstance().getOperationCard();
    String creditCardKey = card.getCreditCardKey();
    List<String> futureAccountList = FutureAccountRepository.getInstance().getConfigFpayCards();
    if (futureAccountList == null) {
      return false;
    }
    if (futureAccountList.contains(creditCardKey)) {
      return true;
    }
    return false;
  }

  /**
   * Checks the repository for a row on page 1 of the period.
   */
  public boolean checkBillingMonth(String period) {
    return CreditCardRepository.getInstance().hasBillingRow(period, 1);
  }

  public void refreshAdobeTarget(AdobeTarget.TargetType type) {
    HomeRepository.getInstance().setTickerBottomDisplayed(type, true);
  }

  public void reloadCreditCards() {
    CreditCardRepository.getInstance().getCardList(this, false);
  }

  public CreditCard fetchCurrentCard() {
    return CreditCardRepository.getInstance().getOperationCard();
  }

  public String getUsageLimitMailErrorUrl() {
    return CommonRepository.getSharedInstance().getStringPreference("usageLimitMailErrorUrl");
  }

  /**
   * Shows the repository's sorted copy of the month through onBillingLoaded, marked as a
   * search/sort page so that checkPendingBilling lets it through; a missing or empty result goes
   * to applyFilterOrDefault.
   */
  public void sortBilling(int criteria, String yearMonth) {
    CreditCardBilling sorted = CreditCardRepository.getInstance().getSortedBilling(criteria, yearMonth);
    if (sorted == null || !sorted.hasRows()) {
      applyFilterOrDefault(CreditCardDetail.FilterType.SORT,
          criteria, yearMonth);
    } else {
      sorted.setSearchSort(true);
      onBillingLoaded(sorted);
    }
  }

  /**
   * Same flow as sortBilling for a keyword search; auxFlag is passed to the repository unchanged.
   */
  public void searchBilling(int criteria, String keyword,
                            String period, boolean auxFlag) {
    CreditCardBilling searched = CreditCardRepository.getInstance()
        .searchBilling(criteria, keyword, period, auxFlag);
    if (searched == null || !searched.hasRows()) {
      applyFilterOrDefault(CreditCardDetail.FilterType.SEARCH,
          criteria, period);
    } else {
      searched.setSearchSort(true);
      onBillingLoaded(searched);
    }
  }

  /**
   * Builds the month label for a step, judged against the currently published display month. Next
   * adds a month and Prev subtracts one. Current adds one after Prev, subtracts one after Next,
   * and leaves the month as it is after Current. Because it reads the published value, calling it
   * after loadMonthData has changed the display month gives a different shift. Example:
   * targetMonth for month m, with Prev published and Current requested, yields month m+1.
   */
  public String formatDisplayMonth(TopCard.DisplayMonth displayMonth) {
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
    // A seven-character targetMonth is shortened to six in the field itself, and an unparsable one
    // makes the method return an empty string.
    if (targetMonth.length() == 7) {
      targetMonth = targetMonth.substring(0, 6);
    }
    try {
      calendar.setTime(sdf.parse(targetMonth + "01"));
    } catch (ParseException pe) {
      pe.printStackTrace();
      return "";
    }
    if (displayMonth != TopCard.DisplayMonth.Next) {
      if (displayMonthLiveData.getValue() == TopCard.DisplayMonth.Prev
          && displayMonth == TopCard.DisplayMonth.Current) {
        calendar.add(Calendar.MONTH, 1);
      } else if (displayMonth == TopCard.DisplayMonth.Prev
          || (displayMonthLiveData.getValue() == TopCard.DisplayMonth.Next
          && displayMonth == TopCard.DisplayMonth.Current)) {
        calendar.add(Calendar.MONTH, -1);
      }
    } else {
      calendar.add(Calendar.MONTH, 1);
    }
    // The label pattern comes from a string resource, and adjustYearMonth may append "1" to the
    // formatted label.
    SimpleDateFormat monthFmt = new SimpleDateFormat(
        VpassApplication.getInstance().getString(R.string.label_year_month), Locale.JAPAN);
    return adjustYearMonth(monthFmt.format(calendar.getTime()));
  }

  public void saveSortSetting(String setting) {
    CommonRepository.getSharedInstance().setStringPreference("creditCardDetailSortSetting", setting);
  }

  public String getSortSetting() {
    return CommonRepository.getSharedInstance().getStringPreference("creditCardDetailSortSetting");
  }

  /**
   * A null count from the repository is read as zero.
   */
  public int getBillingCount() {
    Integer count = CreditCardRepository.getInstance().countBillingRows(targetMonth,
        currentCard.getCardIdentifyKey());
    return count == null ? 0 : count;
  }

  public boolean isGroupIncentiveShown() {
    return groupIncentiveShown;
  }

  public void setGroupIncentiveShown(boolean shown) {
    groupIncentiveShown = shown;
  }

  /**
   * Persists the flag, unlike setGroupIncentiveShown, which changes only this instance's field.
   */
  public void saveGroupIncentiveFlag(boolean shown) {
    CommonRepository.getSharedInstance().saveBooleanPreference("GroupIncentiveAnimationFlag", shown);
  }

  public void setNeedChangeTicker() {
    CommonRepository.getSharedInstance().saveBooleanPreference("needChangeTicker", true);
  }

  public boolean isAdobeTargetEnabled(AdobeTarget.TargetType targetType) {
    return HomeRepository.getInstance().shouldShowTickerBottom(targetType);
  }

  public TopCard getTopCard() {
    return HomeRepository.getInstance().getTopCard();
  }

  /**
   * cacheFlow is passed straight to the repository. Network, error and timeout failures become
   * closable dialogs. Timeout messages, session expiry, cancel and success with a message all show
   * the fixed maintenance dialog through onUsageLimitMessage, whose own message is ignored. Mail
   * registration and entry-blocked messages are shown as given.
   */
  public void requestUsageLimit(boolean cacheFlow) {
    CreditCardRepository.getInstance().getUsageLimit(
        cacheFlow,
        new CreditCardAPI.UsageLimitCallback() {

          @Override
          public void onFailure(String message) {
            CreditCardDetailViewModel.this.errorForLogout(message);
          }

          @Override
          public void onNetworkError(String message) {
            CreditCardDetailViewModel.this.onNetworkError(message);
          }

          @Override
          public void networkError(IOException exception) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setFooter(VpassApplication.getInstance().getString(R.string.error_network_message));
            errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
                .getString(R.string.action_close), 0);
            errorDialogLiveData.setValue(errorMessage);
          }

          @Override
          public void onError(String message) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setFooter(message);
            errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
                .getString(R.string.action_close), 0);
            errorDialogLiveData.setValue(errorMessage);
          }

          @Override
          public void onTimeout(String message) {
            onUsageLimitMessage(message);
          }

          @Override
          public void timeoutError(Throwable throwable) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setFooter(
                VpassApplication.getInstance().getString(R.string.error_timeout_message));
            errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
                .getString(R.string.action_close), 0);
            errorDialogLiveData.setValue(errorMessage);
          }

          @Override
          public void unexpectedError(Throwable throwable) {
            CreditCardDetailViewModel.this.unexpectedError(throwable);
          }

          @Override
          public void onSessionExpired(String message) {
            onUsageLimitMessage(message);
          }

          @Override
          public void onUsageLimitLoaded(UsageLimit usageLimit) {
            usageLimitLiveData.setValue(usageLimit);
          }

          // A usage limit timeout with a throwable produces no dialog.
          @Override
          public void onUsageLimitTimeout(@Nullable Throwable throwable) {

          }

          @Override
          public void onCancel(String message) {
            onUsageLimitMessage(message);
          }

          @Override
          public void onStart() {
            CreditCardDetailViewModel.this.onStart();
          }

          @Override
          public void onSuccess(String message) {
            onUsageLimitMessage(message);
          }

          @Override
          public void onUsageLimitMessage(String message) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setFooter(VpassApplication.getInstance().getString(R.string.error_maintenance));
            errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance()
                .getString(R.string.action_close), 0);
            errorDialogLiveData.setValue(errorMessage);
          }

          @Override
          public void onUsageLimitMailRegister(ErrorMessage errorMessage) {
            errorDialogLiveData.setValue(errorMessage);
          }

          @Override
          public void onUsageLimitEntryBlocked(ErrorMessage errorMessage) {
            errorDialogLiveData.setValue(errorMessage);
          }

        });
  }

  public void saveAutoScrollSetting(String autoScroll) {
    CommonRepository.getSharedInstance().setStringPreference("autoScrollHomeSMBCBanner", autoScroll);
  }

  public void saveUsefulMenu(String menus) {
    UsefulMenuRepository.getInstance().recordUsage(menus);
  }

  /**
   * Appends "1" when monthStr equals the label of the month two months after the login date in
   * Tokyo time; any other label is returned unchanged. Example: with a login in month m, the label
   * for m+2 gets the suffix and the label for m+1 does not.
   */
  public String adjustYearMonth(String monthStr) {
    SimpleDateFormat fmt = new SimpleDateFormat(VpassApplication.getInstance().getString(R.string.label_year_month), Locale.JAPAN);
    Date date = new Date(LoginRepository.getInstance().getLoginTimestamp());
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
    calendar.setTime(date);
    calendar.add(Calendar.MONTH, 2);
    if (monthStr.equals(fmt.format(calendar.getTime()))) {
      return monthStr + "1";
    }
    return monthStr;
  }

  public boolean isPointEnabled() {
    return VpassPreference.getInstance().isConfigPointEnabled();
  }

  /**
   * Arms the one-shot dialog mode before fetching, so the first network or timeout failure outside
   * toast and sort/search modes becomes a dialog.
   */
  public void requestWPoint() {
    showErrorOnFailure = true;
    PointRepository.obtainInstance().fetchWPoint(this);
  }

  public CreditCard getSelectedCard() {
    return currentCard;
  }

  public String getTargetMonth() {
    return targetMonth;
  }

  public boolean isBillingPending() {
    return billingPending;
  }

  public String getSearchKeyword() {
    return searchKeyword;
  }

  public void setSearchKeyword(String keyword) {
    searchKeyword = keyword;
  }

  public void setSortType(CreditCardDetail.SortType sortType) {
    this.sortType = sortType;
  }

  public CreditCardDetail.SortType getSortType() {
    return sortType;
  }

  public void setSearchType(CreditCardDetail.SearchType searchType) {
    this.searchType = searchType;
  }

  public CreditCardDetail.SearchType getSearchType() {
    return searchType;
  }

  public void setFilterType(CreditCardDetail.FilterType filterType) {
    this.filterType = filterType;
  }

  public CreditCardDetail.FilterType getFilterType() {
    return filterType;
  }

  public void setBillingPending(boolean billingPending) {
    this.billingPending = billingPending;
  }

  public void setWaitForPoints(boolean waitForPoints) {
    this.waitForPoints = waitForPoints;
  }

  public boolean isAmountUnavailable() {
    return AvailableAmountRepository.getInstance().isAvailableAmountUnavailable();
  }

  public boolean isCardDataLoaded() {
    return CreditCardRepository.getInstance().hasOption();
  }

  /**
   * True only when the stored tutorial value is exactly "1"; a null value counts as false.
   */
  public boolean isInitialBillingLoad() {
    return "1".equals(CreditCardRepository.getInstance().getCreditCardDetailBottomSheetTutorial());
  }

  public void markTutorialShown() {
    CreditCardRepository.getInstance().setCreditCardDetailBottomSheetTutorialShown();
  }

  public void showPaymentAccountError() {
    showErrorMessage(VpassApplication.getInstance().getString(R.string.error_fail_payment_account_info));
  }

  public void showTransferPaymentError() {
    showErrorMessage(VpassApplication.getInstance().getString(R.string.payment_method_is_set_to_transfer));
  }

  public void showPaymentRegistrationInProgress() {
    showErrorMessage(VpassApplication.getInstance().getString(R.string.payment_account_registration_in_progress));
  }

  public void setShowToastErrors(boolean showToastErrors) {
    this.showToastErrors = showToastErrors;
  }

  public boolean isShowToastErrors() {
    return showToastErrors;
  }

  /**
   * True only when a queue exists and holds at least one key.
   */
  public boolean hasPendingBillingKeys() {
    List<String> keys = CreditCardRepository.getInstance().getBillingRequestKeys();
    return keys != null && !keys.isEmpty();
  }

  /**
   * Marks loading and asks for all remaining pages of yearMonth from currentBilling's next row, as
   * a final or a usage statement according to the current page; currentBilling must already be
   * set.
   */
  public void requestBilling(String yearMonth) {
    isLoadingBilling = true;
    if (currentBilling.getFinalStatement()) {
      CreditCardRepository.getInstance().getAllFinalStatementDetail(yearMonth, currentBilling.getNextRowNo(), this);
    } else {
      CreditCardRepository.getInstance().getAllUsageStatementDetail(yearMonth, currentBilling.getNextRowNo(), this);
    }
  }

  /**
   * Single-page counterpart of requestBilling, which leaves isLoadingBilling untouched.
   */
  public void fetchBillingByKey(String yearMonthKey) {
    if (currentBilling.getFinalStatement()) {
      CreditCardRepository.getInstance().getFinalStatementDetail(yearMonthKey, currentBilling.getNextRowNo(), this);
    } else {
      CreditCardRepository.getInstance().getUsageStatementDetail(yearMonthKey, currentBilling.getNextRowNo(), this);
    }
  }

  /**
   * First step of the payment check. It arms showErrorOnFailure, then, unless the
   * inquiryBillingAmount flag is enabled, runs the inquiry request, whose plain onSuccess()
   * continues to checkMultiCardBilling and from there to validatePaymentDates. A success or error
   * carrying a message ends in the maintenance error instead, and cancel or session expiry end the
   * chain without a message.
   */
  public void requestInquiryBillingAmount() {
    showErrorOnFailure = true;
    boolean inquiryBillingFlag = VpassPreference.getInstance()
        .isFlagEnabled("inquiryBillingAmount");
    if (!inquiryBillingFlag) {
      CreditCardRepository.getInstance().fetchBeforeInquiryBillingAmount(
          new BeforeInquiryBillingAmountAPI.BeforeInquiryBillingAmountCallback() {

            @Override
            public void networkError(IOException exception) {
              CreditCardDetailViewModel.this.showErrorMessage(
                  VpassApplication.getInstance().getString(R.string.error_network_message));
            }

            @Override
            public void timeoutError(Throwable throwable) {
              CreditCardDetailViewModel.this.showErrorMessage(
                  VpassApplication.getInstance().getString(R.string.error_timeout_message));
            }

            @Override
            public void unexpectedError(Throwable throwable) {
              CreditCardDetailViewModel.this.unexpectedError(throwable);
            }

            @Override
            public void onCancel(String message) {

            }

            @Override
            public void onError(String message) {
              onInquiryFailed();
            }

            @Override
            public void onStart() {
              CreditCardDetailViewModel.this.onStart();
            }

            @Override
            public void onSuccess(String message) {
              onInquiryFailed();
            }

            @Override
            public void onSessionExpired(String message) {

            }

            @Override
            public void onFailure(String message) {
              CreditCardDetailViewModel.this.errorForLogout(message);
            }

            @Override
            public void onInquiryFailed() {
              showMaintenanceError();
            }

            @Override
            public void onNetworkError(String message) {
              CreditCardDetailViewModel.this.onNetworkError(message);
            }

            @Override
            public void onTimeout(String message) {
              CreditCardDetailViewModel.this.showErrorMessage(message);
            }

            @Override
            public void onSuccess() {
              checkMultiCardBilling();
            }

          });
    } else {
      checkMultiCardBilling();
    }
  }

  public MutableLiveData<String> getMonthLabelLiveData() {
    return monthLabelLiveData;
  }

  /**
   * Returns the dialog channel errorDialogLiveData, not the base class's errorMessageObservable.
   */
  public MutableLiveData<ErrorMessage> getErrorMessageLiveData() {
    return errorDialogLiveData;
  }

  /**
   * Sets null so the dialog channel holds no error.
   */
  public void clearErrorDialog() {
    errorDialogLiveData.setValue(null);
  }

  public MutableLiveData<Boolean> getMultiCardVisibleLiveData() {
    return multiCardVisibleLiveData;
  }

  public MutableLiveData<Boolean> getPaymentAvailableLiveData() {
    return paymentAvailableLiveData;
  }

  public MutableLiveData<Boolean> getHasPendingStatusLiveData() {
    return hasPendingStatusLiveData;
  }

  public MutableLiveData<Boolean> getSettlementDisabledLiveData() {
    return settlementDisabledLiveData;
  }

  public MutableLiveData<SettlementAccount> getSettlementAccountLiveData() {
    return settlementAccountLiveData;
  }

  public MutableLiveData<WPoint> getPointLiveData() {
    return pointLiveData;
  }

  public MutableLiveData<TopCard.DisplayMonth> getDisplayMonthLiveData() {
    return displayMonthLiveData;
  }

  public MutableLiveData<UsageLimit> getUsageLimitLiveData() {
    return usageLimitLiveData;
  }

  public MutableLiveData<CreditCardDetail.FilterType> getFilterLiveData() {
    return filterLiveData;
  }

  /**
   * Passes -1 as the color, which as an ARGB int is opaque white.
   */
  public SpannableStringBuilder buildLimitTextDefault(String expiryDate, boolean addNewline) {
    return buildLimitText(expiryDate, addNewline, -1);
  }

  /**
   * Returns empty text for a null expiry or one already past. Otherwise it builds the limit label,
   * an optional newline and then the days part, and only the days part gets the color and bold
   * spans. Zero days uses the today labels; more days uses the formatted count. Example: three
   * days left appends the day label formatted with 3.
   */
  public SpannableStringBuilder buildLimitText(String expiryDate, boolean addNewline, int color) {
    SpannableStringBuilder result = new SpannableStringBuilder();
    if (expiryDate == null) {
      return result;
    }
    long daysLeft = daysUntil(expiryDate);
    if (daysLeft < 0L) {
      return result;
    }
    String labelLimit;
    String labelDays;
    if (daysLeft == 0L) {
      labelLimit = VpassApplication.getInstance().getString(R.string.label_change_limit);
      labelDays = VpassApplication.getInstance().getString(R.string.label_change_limit_today);
    } else {
      labelLimit = VpassApplication.getInstance().getString(R.string.label_change_limit_for);
      labelDays = String.format(VpassApplication.getInstance()
              .getString(R.string.label_change_limit_day),
          daysLeft);
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      labelDays = ssb.append(labelDays).toString();
    }
    result.append(labelLimit);
    if (addNewline) {
      result.append("\n");
    }
    int start = result.length();
    result.append(labelDays);
    // Both spans cover from start to the current end, and the exclusive-exclusive flags keep any
    // text appended later unstyled.
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
    result.setSpan(colorSpan, start, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
    result.setSpan(styleSpan, start, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return result;
  }

  /**
   * Rejects a null date, payment category "1" and the literal "00000000" before any parsing. Other
   * dates pass when they fall on or after the login date, so a date equal to the login date counts
   * as valid.
   */
  public boolean isPaymentDateValid(String paymentCategory, String dateString) {
    if (dateString == null) {
      return false;
    }
    if ("1".equals(paymentCategory)) {
      return false;
    }
    if ("00000000".equals(dateString)) {
      return false;
    }
    long diff = daysUntil(dateString);
    return diff >= 0L;
  }
}
