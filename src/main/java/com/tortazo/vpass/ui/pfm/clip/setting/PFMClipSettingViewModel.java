/*
 * Loads one account of the current asset type from the shared repository and holds what the clip
 * setting screen shows about it. onRefresh publishes the account id, copies name, institution,
 * balance and currency into plain fields, and computes the status flags. It then signals
 * completion through rows for liquid bank accounts and credit cards, or through loaded for the
 * other types and for non-liquid bank accounts. Callers set accountId, and selectedId where
 * needed, before refreshing or acting; the remaining public methods pass linking, unclipping,
 * deleting and lookups on to the repository using those ids.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;
import com.tortazo.vpass.shared_library.service.model.PFMClip;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import io.realm.internal.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PFMClipSettingViewModel extends PFMBaseViewModel {

    /**
     * Id of the shown account; set it with setAccountId before onRefresh, because the lookups
     * there and the due-date search are keyed on it.
     */
    public long accountId;

    /**
     * These flags stay null until onRefresh sets them, and which ones get set depends on the asset
     * type: dueDateOutOfRange only for credit cards, liquidAccount only for bank accounts,
     * hasSectionTitle and hasValidRows only for liquid bank accounts and credit cards.
     */
    public Boolean hasSectionTitle = null;
    public Boolean aggregationOk = null;
    public Boolean hasValidRows = null;
    public Boolean dueDateOutOfRange = null;
    public Boolean liquidAccount = null;

    /**
     * Shared by the due-date check and getLoginDay so both dates are cut to the same day-only
     * form; SimpleDateFormat keeps mutable state, so keep its use on one thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);

    public String accountName;
    public String institutionName;
    public String currency;
    public double balance;

    public Boolean getHasSectionTitle() {
        return hasSectionTitle;
    }

    public Boolean getDueDateOutOfRange() {
        return dueDateOutOfRange;
    }

    public void setLiquidAccount(Boolean liquidAccount) {
        this.liquidAccount = liquidAccount;
    }

    public Boolean getLiquidAccount() {
        return liquidAccount;
    }

    public Boolean getHasValidRows() {
        return hasValidRows;
    }

    public Boolean getAggregationOk() {
        return aggregationOk;
    }

    public long getAccountId() {
        return accountId;
    }

    public double getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Holds the clip setting rows for liquid bank accounts and credit cards, or null when that
     * account is not cached.
     */
    public final MutableLiveData<List<PFMClipSettingRow>> rows = new MutableLiveData<>();
    public MutableLiveData<List<PFMClipSettingRow>> getRows() {
        return this.rows;
    }

    /**
     * True once a row-less asset type or a non-liquid bank account has its fields filled; false
     * when the account lookup for stored value, investment or point returned null.
     */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public MutableLiveData<Boolean> getLoadedLiveData() {
        return this.loaded;
    }

    private void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    private void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    private void setAggregationOk(Boolean aggregationOk) {
        this.aggregationOk = aggregationOk;
    }

    private void setDueDateOutOfRange(Boolean dueDateOutOfRange) {
        this.dueDateOutOfRange = dueDateOutOfRange;
    }

    private void setHasSectionTitle(Boolean hasSectionTitle) {
        this.hasSectionTitle = hasSectionTitle;
    }

    private void setHasValidRows(Boolean hasValidRows) {
        this.hasValidRows = hasValidRows;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    // For credit cards: false when the due date is 1 to 3 days after the login date
    private boolean isDueDateOutOfRange() {
        // Defaults to out of range, so every asset type other than CreditCard, and a card with no
        // matching due balance, reports true.
        boolean outOfRange = true;

        switch (assetType) {
            case BankAccount:
                break;
            case Investment:
                break;
            case StoredValue:
                break;
            case CreditCard:
                String dueDate = "";
                List<MTAccountDueBalance> sortedDueBalances = MoneytreeRepository.getInstance().getPersonalDueBalances();
                // Takes the due date of the first due balance whose account id matches; later
                // matches are ignored.
                for (MTAccountDueBalance due : sortedDueBalances) {
                    if (due.getAccountId() == accountId) {
                        dueDate = due.getDueDate();
                        break;
                    }
                }

                Date minDate = getLoginDay();
                if (!Util.isEmptyString(dueDate)) {
                    try {
                        // Only the first ten characters, the length of a yyyy-MM-dd date, are
                        // parsed, so any trailing time part is dropped and the date lines up with
                        // the day-only login date.
                        Date dueDt = dateFormat.parse(dueDate.substring(0, 10));
                        long diff = Utils.daysBetween(minDate, dueDt);
                        // Example: a day difference of 2 gives false, meaning in range; 0 or 4
                        // gives true. Both ends, 1 and 3, count as in range.
                        outOfRange = (diff > 3 || diff < 1);
                    } catch (ParseException e) {
                        // A due date that cannot be parsed counts as out of range.
                        outOfRange = true;
                        e.printStackTrace();
                    }
                }
                break;
            case Point:
                break;
        }
        return outOfRange;
    }

    private boolean isAggregationOk(String status) {
        // A null status is never OK. Example: "success" or "inactive" return true, as does any
        // status containing "running." anywhere in it; every other string returns false.
        if (status != null && (status.contains("running.") || status.equals("success") || status.equals("inactive"))) {
            return true;
        }
        return false;
    }

    public MutableLiveData<Long> getIdLiveData() {
        return idLiveData;
    }

    public final MutableLiveData<Long> idLiveData = new MutableLiveData<>();

    @Override
    public void onRefresh() {
        // Published before any lookup, so observers get the id even when the account is missing
        // and the method returns early.
        idLiveData.setValue(getAccountId());

        switch (assetType) {
            case BankAccount:
                MTAccount bankAccount = MoneytreeRepository.getInstance().getCachedAccount(accountId);
                // A missing bank account posts null rows and returns before any field or flag is
                // touched.
                if (bankAccount == null) {
                    rows.setValue(null);
                    return;
                }
                MTInstitution bankInstitution = MoneytreeRepository.getInstance().getInstitutionByKey(bankAccount.getInstitutionEntityKey());
                setAccountName(bankAccount.getName());
                setInstitutionName(bankInstitution.getDisplayName());
                setBalance(bankAccount.getCurrentBalance());
                setCurrency(bankAccount.getCurrency());
                setLiquidAccount(bankAccount.isLiquidAccount());
                // Only liquid accounts load clip setting rows; a non-liquid one signals through
                // loaded instead, so observers must watch both LiveData objects.
                if (getLiquidAccount()) {
                    List<PFMClipSettingRow> bankRows = MoneytreeRepository.getInstance().getClipSettings(accountId);
                    // Reads the first row, so the repository is expected to return at least one
                    // row here.
                    if (bankRows.get(0).getRowType() == PFMClipSettingRow.PFMClipSettingRowType.sectionTitle) {
                        // First row is the section title
                        setHasSectionTitle(true);
                    } else {
                        setHasSectionTitle(false);
                    }
                    setAggregationOk(isAggregationOk(bankAccount.getAggregationStatus()));
                    // Must follow setHasSectionTitle, because isTotalValid reads that flag.
                    setHasValidRows(isTotalValid(bankRows));
                    // Set last so observers are notified only after the name, balance and flags
                    // are filled.
                    rows.setValue(bankRows);
                } else {
                    setAggregationOk(isAggregationOk(bankAccount.getAggregationStatus()));
                    loaded.setValue(true);
                }
                break;
            case StoredValue:
                MTAccount storedAccount = MoneytreeRepository.getInstance().getCachedAccount(accountId);
                if (storedAccount == null) {
                    // Asset types without rows report a missing account through loaded set to
                    // false rather than through null rows.
                    loaded.setValue(false);
                    return;
                }
                MTInstitution storedInstitution = MoneytreeRepository.getInstance().getInstitutionByKey(storedAccount.getInstitutionEntityKey());
                setAccountName(storedAccount.getName());
                setInstitutionName(storedInstitution.getDisplayName());
                setBalance(storedAccount.getCurrentBalance());
                setCurrency(storedAccount.getCurrency());
                setAggregationOk(isAggregationOk(storedAccount.getAggregationStatus()));
                loaded.setValue(true);
                break;
            case Investment:
                MTInvestmentAccount investAccount = MoneytreeRepository.getInstance().getInvestmentAccount(accountId);
                if (investAccount == null) {
                    loaded.setValue(false);
                    return;
                }
                MTInstitution investInstitution = MoneytreeRepository.getInstance().getInstitutionByKey(investAccount.getInstitutionEntityKey());
                setAccountName(investAccount.getName());
                setInstitutionName(investInstitution.getDisplayName());
                // Investments use their current value as the balance.
                setBalance(investAccount.getCurrentValue());
                setCurrency(investAccount.getCurrency());
                setAggregationOk(isAggregationOk(investAccount.getAggregationStatus()));
                loaded.setValue(true);
                break;
            case CreditCard:
                MTAccount cardAccount = MoneytreeRepository.getInstance().getCachedAccount(accountId);
                if (cardAccount == null) {
                    rows.setValue(null);
                    return;
                }
                MTInstitution cardInstitution = MoneytreeRepository.getInstance().getInstitutionByKey(cardAccount.getInstitutionEntityKey());
                setAccountName(cardAccount.getName());
                setInstitutionName(cardInstitution.getDisplayName());
                List<PFMClipSettingRow> cardRows = MoneytreeRepository.getInstance().getClipSettingsFor(accountId);
                if (cardRows.get(0).getRowType() == PFMClipSettingRow.PFMClipSettingRowType.sectionTitle) {
                    setHasSectionTitle(true);
                } else {
                    setHasSectionTitle(false);
                }
                setAggregationOk(isAggregationOk(cardAccount.getAggregationStatus()));
                setHasValidRows(isTotalValid(cardRows));
                // The due-date check runs only on this path, so dueDateOutOfRange stays null for
                // every other type.
                setDueDateOutOfRange(isDueDateOutOfRange());
                rows.setValue(cardRows);
                break;
            case Point:
                MTPointAccount pointAccount = MoneytreeRepository.getInstance().getPointAccount(accountId);
                if (pointAccount == null) {
                    loaded.setValue(false);
                    return;
                }
                MTInstitution pointInstitution = MoneytreeRepository.getInstance().getInstitutionByKey(pointAccount.getInstitutionEntityKey());
                setAccountName(pointAccount.getName());
                setInstitutionName(pointInstitution.getDisplayName());
                setBalance(pointAccount.getCurrentBalance());
                setAggregationOk(isAggregationOk(pointAccount.getAggregationStatus()));
                loaded.setValue(true);
                break;
        }
    }

    private boolean isTotalValid(List<PFMClipSettingRow> rows) {
        // Without a section title there is no total to check, so the rows count as valid.
        if (!getHasSectionTitle())
            return true;

        switch (assetType) {
            case BankAccount:
            case CreditCard:
                double balance = 0.0d;
                for (PFMClipSettingRow row : rows) {
                    // The loop keeps overwriting, so the last accountTotal row wins. Example:
                    // totals of 500 then -20 leave -20 and return false; with no accountTotal row
                    // the balance stays 0 and passes.
                    if (row.getRowType() == PFMClipSettingRow.PFMClipSettingRowType.accountTotal)
                        balance = row.getAmount();
                }
                if (balance < 0.0)
                    return false;
                break;
        }
        // Asset types other than bank account and credit card always pass.
        return true;
    }

    public boolean hasExpirations() {
        List<MTPointExpiration> expirations = getPointExpirations();
        // A null list and an empty list both count as no expirations.
        return expirations != null && expirations.size() > 0;
    }

    public PFMClip.AssetType getClipAssetType() {
        return PFMClip.assetTypeOf(assetType.getValue());
    }

    /**
     * Row id used by removeSelected; set it through setSelectedId first, otherwise it is 0.
     */
    public long selectedId;
    public void setAccountId(long id) {
        this.accountId = id;
    }

    public void setSelectedId(long id) {
        this.selectedId = id;
    }

    public List<MTPointExpiration> getPointExpirations() {
        return MoneytreeRepository.getInstance().getExpiringPoints(accountId);
    }

    public void saveAsset(PFMClip.AssetType mode, long accountId) {
        MoneytreeRepository.getInstance().unclipAsset(mode, accountId);
    }

    public void linkAccount(long accountId) {
        // The two ids swap places by asset type: for a bank account the given id goes first and
        // this account second, while for a credit card this account goes first. Other types do
        // nothing.
        switch (assetType) {
            case BankAccount:
                MoneytreeRepository.getInstance().linkCreditCardToBank(accountId, this.accountId);
                break;
            case CreditCard:
                MoneytreeRepository.getInstance().linkCreditCardToBank(this.accountId, accountId);
                break;
        }
    }

    public void removeSelected() {
        MoneytreeRepository.getInstance().deleteCreditCardPayments(selectedId);
    }

    public List<MTAccountBalanceDetail> getBalanceDetails(long rowId) {
        return MoneytreeRepository.getInstance().getAccountBalanceDetails(rowId);
    }

    // Login timestamp truncated to the day
    private Date getLoginDay() {
        // Formatting and then reparsing with the day-only pattern drops the time of day, giving
        // midnight of the login day in the default time zone; if parsing fails, the untruncated
        // login time is returned.
        long sessionTimeStamp = LoginRepository.getInstance().getLoginTimestamp();
        Date sessionDate = new Date(sessionTimeStamp);
        try {
            return dateFormat.parse(dateFormat.format(sessionDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sessionDate;
    }
}
