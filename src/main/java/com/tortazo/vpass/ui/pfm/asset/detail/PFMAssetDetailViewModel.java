/*
 * Supplies the asset detail screen with transaction rows through the detailRows LiveData. Each
 * select method looks up one account in the MoneytreeRepository singleton and returns whether it
 * was found; on success it replaces detailRows with that account's rows. loadAllRows instead
 * gathers account ids from four asset lists into accounts and investmentAccounts, builds rows for
 * all of them and publishes them sorted newest first. Each publish uses setValue, so these calls
 * belong on the main thread.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;
import com.tortazo.vpass.shared_library.service.model.MTPointTransaction;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PFMAssetDetailViewModel extends PFMBaseViewModel {

    /**
     * Set in this class only by selectPointAccount; getInstitutionName dereferences it, so call
     * that only after a successful point account selection.
     */
    public MTInstitution institution;
    /**
     * Appended to by loadAssetAccounts, loadOtherAccounts and loadExtraAccounts, and cleared at
     * the start of loadAllRows. An account named in more than one asset list is added once per
     * list, so its transactions appear once per list in the rows.
     */
    public List<MTAccount> accounts = new ArrayList<>();
    /**
     * Replaced, not appended to, by loadInvestmentAssets.
     */
    public List<MTInvestmentAccount> investmentAccounts = new ArrayList<>();
    /**
     * Only stored and returned; no loading method here reads it.
     */
    public boolean showHidden = true;
    public String title;
    public String name;
    /**
     * Each load replaces the whole list, so observers receive a new list rather than changes.
     */
    public MutableLiveData<List<PFMDetailRow>> detailRows = new MutableLiveData<>();

    public PFMAssetDetail assetDetail;

    
    /**
     * Also sets institution from the point account's institution key before loading; on a miss,
     * neither institution nor detailRows changes.
     */
    public boolean selectPointAccount(long id) {
        MTPointAccount pointAccount = MoneytreeRepository.getInstance().getPointAccount(id);
        if (pointAccount != null) {
            institution = MoneytreeRepository.getInstance().getInstitutionByKey(pointAccount.getInstitutionEntityKey());
            loadPointTransactions(pointAccount);
        }
        return pointAccount != null;
    }

    
    public boolean selectAccount(long id) {
        MTAccount account = MoneytreeRepository.getInstance().getCachedAccount(id);
        if (account != null) {
            loadAccountTransactions(account);
        }
        return account != null;
    }

    
    /**
     * On an unknown id this returns false and leaves detailRows as it was, the same as
     * selectInvestmentPositions.
     */
    public boolean selectInvestmentTransactions(long id) {
        MTInvestmentAccount account = MoneytreeRepository.getInstance().getInvestmentAccount(id);
        if (account != null) {
            loadInvestmentTransactions(account);
        }
        return account != null;
    }

    
    public boolean selectInvestmentPositions(long id) {
        MTInvestmentAccount account = MoneytreeRepository.getInstance().getInvestmentAccount(id);
        if (account != null) {
            loadInvestmentPositions(account);
        }
        return account != null;
    }

    
    /**
     * Returns true when any of the four sources yielded at least one account, even if those
     * accounts have no transactions.
     */
    public boolean loadAllRows() {

        accounts.clear();
        investmentAccounts.clear();

        boolean hasAssetAccounts = loadAssetAccounts();
        boolean hasOtherAccounts = loadOtherAccounts();
        boolean hasExtraAccounts = loadExtraAccounts();
        boolean hasAccounts;

        hasAccounts = (hasAssetAccounts || hasOtherAccounts || hasExtraAccounts);

        // loadInvestmentAssets sits on the left of || so it always runs; with hasAccounts first, a
        // true value would skip the call and leave investmentAccounts holding the previous load.
        hasAccounts = loadInvestmentAssets() || hasAccounts;
        // create list of all rows and sort
        List<PFMDetailRow> allRows = new ArrayList<>();
        allRows.addAll(buildAccountRows(accounts));
        allRows.addAll(buildInvestmentRows(investmentAccounts));

        // Rows are copied to an array for sorting with compareRows; Arrays.asList returns a
        // fixed-size list, so observers cannot add or remove rows.
        PFMDetailRow[] arr = new PFMDetailRow[allRows.size()];
        arr = allRows.toArray(arr);
        Arrays.sort(arr, PFMAssetDetailViewModel::compareRows);
        detailRows.setValue(Arrays.asList(arr));

        return hasAccounts;
    }

    public String getInstitutionName() { return institution.getDisplayName(); }

    /**
     * Ids with no cached account are skipped, so the result may be shorter than ids; order follows
     * ids and duplicate ids give duplicate entries.
     */
    public List<MTAccount> getAccountsByIds(List<Long> ids) {
        List<MTAccount> accounts = new ArrayList<>();
        for (long accountId : ids) {
            MTAccount account = MoneytreeRepository.getInstance().getCachedAccount(accountId);
            if (account != null) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    public List<MTInvestmentAccount> getInvestmentAccountsByIds(List<Long> ids) {
        List<MTInvestmentAccount> accounts = new ArrayList<>();
        for (long accountId : ids) {
            MTInvestmentAccount account = MoneytreeRepository.getInstance().getInvestmentAccount(accountId);
            if (account != null) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /**
     * A category id missing from the name map yields an empty name rather than null.
     */
    public void loadAccountTransactions(MTAccount account) {
        List<MTAccountTransaction> transactions = MoneytreeRepository.getInstance().getAccountTransactions(account.getId());

        List<PFMDetailRow> detailRows = new ArrayList<>();
        HashMap<Long, String> categoryNames = MoneytreeRepository.getInstance().getCategoryNameMap();
        for (MTAccountTransaction transaction : transactions) {
            String categoryName = categoryNames.containsKey(transaction.getCategoryId()) ? categoryNames.get(transaction.getCategoryId()) : "";
            detailRows.add(new PFMDetailRow(account, transaction, categoryName, false));
        }

        this.detailRows.setValue(detailRows);
    }

    public void loadPointTransactions(MTPointAccount pointAccount) {
        List<MTPointTransaction> transactions = MoneytreeRepository.getInstance().getPointTransactions(pointAccount.getId());
        List<PFMDetailRow> detailRows = new ArrayList<>();
        for (MTPointTransaction transaction : transactions) {
            detailRows.add(new PFMDetailRow(pointAccount, transaction));
        }
        this.detailRows.setValue(detailRows);
    }

    public void loadInvestmentTransactions(MTInvestmentAccount account) {
        List<MTInvestmentTransaction> transactions = MoneytreeRepository.getInstance().getInvestmentTransactions(account.getId());
        List<PFMDetailRow> detailRows = new ArrayList<>();
        HashMap<Long, String> categoryNames = MoneytreeRepository.getInstance().getCategoryNameMap();
        for (MTInvestmentTransaction transaction : transactions) {
            String categoryName = categoryNames.containsKey(transaction.getCategoryId()) ? categoryNames.get(transaction.getCategoryId()) : "";
            detailRows.add(new PFMDetailRow(account, transaction, categoryName));
        }
        this.detailRows.setValue(detailRows);
    }

    /**
     * Positions carry no category, so each row gets an empty name.
     */
    private void loadInvestmentPositions(MTInvestmentAccount account) {
        List<MTInvestmentPosition> positions = MoneytreeRepository.getInstance().getInvestmentPositions(account.getId());
        List<PFMDetailRow> detailRows = new ArrayList<>();
        for (MTInvestmentPosition position : positions) {
            detailRows.add(new PFMDetailRow(account, position, ""));
        }
        this.detailRows.setValue(detailRows);
    }


    public List<MTAccountBalanceDetail> getBalanceDetails(long accountId) {
        return MoneytreeRepository.getInstance().getAccountBalanceDetails(accountId);
    }

    public MutableLiveData<List<PFMDetailRow>> getDetailRows() {
        return detailRows;
    }

    public void setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
    }

    public boolean isShowHidden() {
        return showHidden;
    }

    /**
     * Builds rows the same way as loadAccountTransactions, but over many accounts and without
     * publishing; the category map is fetched once for all accounts.
     */
    public List<PFMDetailRow> buildAccountRows(List<MTAccount> accounts) {
        List<PFMDetailRow> rows = new ArrayList<>();
        HashMap<Long, String> categoryNames = MoneytreeRepository.getInstance().getCategoryNameMap();
        for (MTAccount account : accounts) {
            List<MTAccountTransaction> accountTransaction = MoneytreeRepository.getInstance().getAccountTransactions(account.getId());
            for (MTAccountTransaction transaction : accountTransaction) {
                String categoryName = categoryNames.containsKey(transaction.getCategoryId()) ? categoryNames.get(transaction.getCategoryId()) : "";
                rows.add(new PFMDetailRow(account, transaction, categoryName, false));
            }
        }
        return rows;
    }

    public List<PFMDetailRow> buildInvestmentRows(List<MTInvestmentAccount> investmentAccounts) {
        List<PFMDetailRow> rows = new ArrayList<>();
        for (MTInvestmentAccount account : investmentAccounts) {
            List<MTInvestmentTransaction> investTransaction = MoneytreeRepository.getInstance().getInvestmentTransactions(account.getId());
            // Unlike buildAccountRows, this fetches the category map again for each account.
            HashMap<Long, String> categoryNames = MoneytreeRepository.getInstance().getCategoryNameMap();
            for (MTInvestmentTransaction transaction : investTransaction) {
                String categoryName = categoryNames.containsKey(transaction.getCategoryId()) ? categoryNames.get(transaction.getCategoryId()) : "";
                rows.add( new PFMDetailRow(account, transaction, categoryName) );
            }
        }

        return rows;
    }



    @Override
    public void onRefresh() {
        // Setting the current list again makes observers redraw without reloading anything; a null
        // value is sent on as null.
        detailRows.setValue(detailRows.getValue());
    }

    /**
     * Each asset item flagged needsConversion contributes its sequence as an account id; a null
     * asset list contributes none.
     */
    public boolean loadAssetAccounts() {
        ArrayList<Long> accountIds = new ArrayList<>();
        List<PFMAsset> assets = MoneytreeRepository.getInstance().getAllAssets();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                for (PFMAssetDetail detail : asset.getItems()) {
                    if (detail.needsConversion()) {
                        accountIds.add(detail.getSequence());
                    }
                }
            }
        }

        List<MTAccount> assetAccounts = getAccountsByIds(accountIds);
        accounts.addAll(assetAccounts);
        return !assetAccounts.isEmpty();
    }

    /**
     * Collects ids the same way as loadAssetAccounts, but from getAssets.
     */
    public boolean loadOtherAccounts() {
        ArrayList<Long> accountIds = new ArrayList<>();
        List<PFMAsset> assets = MoneytreeRepository.getInstance().getAssets();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                for (PFMAssetDetail detail : asset.getItems()) {
                    if (detail.needsConversion()) {
                        accountIds.add(detail.getSequence());
                    }
                }
            }
        }
        List<MTAccount> subAccounts = getAccountsByIds(accountIds);
        accounts.addAll(subAccounts);
        return !subAccounts.isEmpty();
    }

    /**
     * Collects ids the same way again from getAssetsWithDetails; ids shared with the other lists
     * are not removed.
     */
    public boolean loadExtraAccounts() {
        ArrayList<Long> accountIds = new ArrayList<>();
        List<PFMAsset> assets = MoneytreeRepository.getInstance().getAssetsWithDetails();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                for (PFMAssetDetail detail : asset.getItems()) {
                    if (detail.needsConversion()) {
                        accountIds.add(detail.getSequence());
                    }
                }
            }
        }

        List<MTAccount> extraAccounts = getAccountsByIds(accountIds);
        accounts.addAll(extraAccounts);
        return !extraAccounts.isEmpty();
    }

    public boolean loadInvestmentAssets() {
        ArrayList<Long> accountIds = new ArrayList<>();
        List<PFMAsset> assets = MoneytreeRepository.getInstance().getInvestmentAssets();
        if (assets != null) {
            for (PFMAsset asset : assets) {
                for (PFMAssetDetail detail : asset.getItems()) {
                    if (detail.needsConversion()) {
                        // Items of detail type positions are left out, so their accounts get no
                        // transaction rows here; getDetailType must be non-null.
                        if( !detail.getDetailType().equals("positions") )
                            accountIds.add(detail.getSequence());
                    }
                }
            }
        }

        List<MTInvestmentAccount> investAccounts = getInvestmentAccountsByIds(accountIds);
        investmentAccounts = investAccounts;
        return !investAccounts.isEmpty();
    }


    /**
     * Sorts by date text in descending order as plain strings, which matches chronological order
     * only when all texts share one fixed-width format. Example: with equal date texts and ids 5
     * and 9, Long.compare(9, 5) is 1, so the row with id 9 comes first. Both date texts must be
     * non-null.
     */
    public static int compareRows(PFMDetailRow row1, PFMDetailRow row2) {
        if (row2.getDateText().equals(row1.getDateText())) {
            // same date: descending by transaction id
            return Long.compare(row2.getTransactionId(), row1.getTransactionId());
        } else {
            return row2.getDateText().compareTo(row1.getDateText());
        }
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    public void setAssetDetail(PFMAssetDetail assetDetail) {
        this.assetDetail = assetDetail;
    }

    public PFMAssetDetail getAssetDetail() {
        return assetDetail;
    }
}
