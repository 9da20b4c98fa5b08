/*
 * Builds the current month's credit-card income and expense view. onRefresh turns the login
 * timestamp into a month key, reads two lists for that month from the local MoneytreeDAO, and
 * publishes each list through its own LiveData. It also sums amount into income and total into
 * expense across both lists, and publishes a summary item labelled with the month. The fragment
 * observes the three LiveData through the getters, and isConnected reports the repository's link
 * state.
 */
package com.tortazo.vpass.ui.pfm.income_expense.current_month;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.PFMRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PFMCurrentMonthViewModel extends PFMBaseViewModel {
  private final MutableLiveData<List<PFMIncomeExpense>> incomeExpenseListLiveData =
      new MutableLiveData<>();
  private final MutableLiveData<List<PFMIncomeExpense>> secondaryListLiveData =
      new MutableLiveData<>();
  private final MutableLiveData<PFMIncomeExpense> summaryLiveData = new MutableLiveData<>();

  @Override
  public void onRefresh() {
    // The month comes from the login timestamp, not the device clock, so repeated refreshes in one
    // session keep reading the same month.
    long currentDate = LoginRepository.getInstance().getLoginTimestamp();
    SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM", Locale.JAPAN);
    Date date = new Date(currentDate);
    // The key is a four-digit year, a hyphen and a two-digit zero-padded month, and it is the
    // month argument for both DAO queries.
    final String ledgerMonth = dbDateFormat.format(date);
    double totalIncome = 0;
    double totalExpense = 0;
    PFMRepository.getInstance();
    final List<PFMIncomeExpense> incomeExpenseList =
        MoneytreeDAO.Companion.getInstance()
            .getCreditCardIncomeExpense(ledgerMonth);
    // A null list adds nothing to the sums but is still published as null below.
    if (incomeExpenseList != null) {
      for (PFMIncomeExpense incomeExpense : incomeExpenseList) {
        totalIncome += incomeExpense.amount;
        totalExpense += incomeExpense.total;
      }
    }
    // setValue must run on the main thread, so onRefresh and its DAO reads run on the caller's
    // thread, which must be the main thread.
    incomeExpenseListLiveData.setValue(incomeExpenseList);
    PFMRepository.getInstance();
    List<PFMIncomeExpense> secondaryList =
        MoneytreeDAO.Companion.getInstance()
            .getCreditCardIncomeExpenseByInstitution(ledgerMonth);

    if (secondaryList != null) {
      // The sums carry on from the first loop, so the summary covers both lists together.
      for (PFMIncomeExpense incomeExpense : secondaryList) {
        totalIncome += incomeExpense.amount;
        totalExpense += incomeExpense.total;
      }
    }
    secondaryListLiveData.setValue(secondaryList);
    // Unlike the query key, this label does not zero-pad the month.
    SimpleDateFormat summaryDateFormat = new SimpleDateFormat("yyyy年M月", Locale.JAPAN);
    // A summary with sums is posted only when at least one list has entries; otherwise income and
    // expense are null, so observers can tell "no data" apart from real zero totals.
    if ((incomeExpenseList != null && !incomeExpenseList.isEmpty())
        || (secondaryList != null && !secondaryList.isEmpty())) {
      summaryLiveData.setValue(
          new PFMIncomeExpense(summaryDateFormat.format(date), totalIncome, totalExpense));
    } else {
      summaryLiveData.setValue(new PFMIncomeExpense(summaryDateFormat.format(date), null, null));
    }
  }

  public MutableLiveData<PFMIncomeExpense> getSummaryLiveData() {
    return summaryLiveData;
  }

  public MutableLiveData<List<PFMIncomeExpense>> getIncomeExpenseListLiveData() {
    return incomeExpenseListLiveData;
  }

  public boolean isConnected() {
    return MoneytreeRepository.getInstance().isLinkEnabled();
  }

  public MutableLiveData<List<PFMIncomeExpense>> getSecondaryListLiveData() {
    return secondaryListLiveData;
  }
}
