/*
 * Reads financial account data from a Realm database and turns it into the models the screens use:
 * asset groups per institution, monthly income and expense totals, per-category charts and the
 * rows that link cards to paying banks. Every method reads through the shared Realm held by
 * RealmManager.instance. Most methods return copies made with copyFromRealm, so callers can keep
 * them across later queries. Account lists are built in a fixed order: listed institution keys
 * first, then the rest, each by ascending id, and the grouping and comparator helpers depend on
 * that order. Only saveAccountClipState and updateClip write, each inside a Realm transaction.
 */
package com.tortazo.vpass.service.data.local;

import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.service.model.MTAccount;
import com.tortazo.vpass.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.service.model.MTAccountDueBalance;
import com.tortazo.vpass.service.model.MTAccountTransaction;
import com.tortazo.vpass.service.model.MTCategory;
import com.tortazo.vpass.service.model.MTInstitution;
import com.tortazo.vpass.service.model.MTInvestmentAccount;
import com.tortazo.vpass.service.model.MTInvestmentPosition;
import com.tortazo.vpass.service.model.MTInvestmentTransaction;
import com.tortazo.vpass.service.model.MTPointAccount;
import com.tortazo.vpass.service.model.MTPointExpiration;
import com.tortazo.vpass.service.model.MTPointTransaction;
import com.tortazo.vpass.service.model.PFMAsset;
import com.tortazo.vpass.service.model.PFMAssetDetail;
import com.tortazo.vpass.service.model.PFMClip;
import com.tortazo.vpass.service.model.PFMClipSettingRow;
import com.tortazo.vpass.service.model.PFMCreditCardPayment;
import com.tortazo.vpass.service.model.PFMIncomeExpense;
import com.tortazo.vpass.service.model.PFMIncomeExpenseByCategory;
import com.tortazo.vpass.service.model.PFMPayment;
import com.tortazo.vpass.service.model.PFMPaymentDetail;
import com.tortazo.vpass.service.model.PFMTransitiveChart;
import com.tortazo.vpass.service.repository.LoginRepository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MoneytreeDAO {
    public static final String CURRENCY_JPY = "JPY";
    private static MoneytreeDAO instance;
    public static final String DATE_KEY = "date";
    /**
     * Institution keys that getInstitutionRank ranks second and that the card queries read as the
     * middle group. getPointAssets uses its own key arrays instead of this one.
     */
    public static final String[] CEDYNA_CARD_KEYS = {"cedyna_omc_card", "cedyna_card", "cedyna_cf_card", "cednya_quoc_card"};
    /**
     * Narrow set of subtypes used by getBankAccounts, and through it by the monthly income and
     * expense queries and the clip-setting rows. The asset list and lookups by id use
     * ALL_BANK_ACCOUNT_SUBTYPES instead.
     */
    public static final String[] BANK_ACCOUNT_SUBTYPES = {"savings", "checking", "chochiku", "card_loan"};
    /**
     * The order of this array is the sort order: index 0 first, index 1 second, and unlisted
     * institutions after both. This holds in the bank comparators, in comparePayments and in the
     * income and expense sort.
     */
    private static final String[] BANK_ENTITY_KEYS = {"smbc_bank", "citibank"};
    private static final String[] ALL_BANK_ACCOUNT_SUBTYPES = {"savings", "checking", "chochiku", "term_deposit", "term_deposit_builder",
            "term_deposit_shikumi", "zaikei", "home_loan", "card_loan", "debit_card", "tax_payment_reserve_deposit"};
    /**
     * Accounts of these subtypes still appear as details in toBankAssets, but their balance is
     * left out of the institution total.
     */
    private static final String[] EXCLUDED_ACCOUNT_SUBTYPES = {"home_loan"};
    /**
     * Used by the card asset and clip-setting queries and by getCreditCardAccount.
     * getCreditCardAccounts matches only credit_card.
     */
    public static final String[] CREDIT_CARD_SUBTYPES = {"credit_card", "loan_installment"};
    /**
     * A zero-length array passed to toArray only so that the result is typed String[].
     */
    private static final String[] EMPTY_STRINGS = new String[0];

    private MoneytreeDAO() {
    }

    /**
     * Creates the instance on the first call and returns that same object on each later call.
     */
    public static MoneytreeDAO getInstance() {
        if (instance == null) {
            instance = new MoneytreeDAO();
        }
        return instance;
    }

    // Groups the accounts by institution into one asset each, in the order the institutions first appear.
    private List<PFMAsset> toBankAssets(List<MTAccount> accounts) {
        Realm realm = RealmManager.instance.realm;
        // Null or empty input returns null rather than an empty list, and the counting methods
        // check for that with CollectionUtils.isEmpty.
        if (accounts != null && !accounts.isEmpty()) {
            Map<String, PFMAsset> assetsByInstitution = new HashMap<>();
            List<String> institutionKeys = new ArrayList<>();
            List<String> excludedSubtypes = Arrays.asList(EXCLUDED_ACCOUNT_SUBTYPES);
            for (MTAccount account : accounts) {
                String institutionEntityKey = account.getInstitutionEntityKey();
                // institutionKeys keeps the order in which institutions first appear, which the
                // HashMap below does not keep. The output is built by walking this list.
                if (!institutionKeys.contains(institutionEntityKey)) {
                    institutionKeys.add(institutionEntityKey);
                }
                List<PFMAssetDetail> details = new ArrayList<>();
                double currentBalance;
                // Only yen balances of non-excluded subtypes count towards the institution total
                if (account.getCurrency().equals(CURRENCY_JPY) && !excludedSubtypes.contains(account.getAccountSubtype())) {
                    currentBalance = account.getCurrentBalance();
                } else {
                    currentBalance = 0.0;
                }
                // Merge step: the asset rebuilt for this account carries the running total and all
                // earlier details of the same institution. Example: accounts of one institution
                // with JPY 1000, JPY 500 of subtype home_loan and USD 20 give a total of 1000 and
                // three details showing 1000, 500 and 20.
                if (assetsByInstitution.get(institutionEntityKey) != null) {
                    PFMAsset asset = assetsByInstitution.get(institutionEntityKey);
                    currentBalance += asset.balance;
                    if (asset.details != null) {
                        details.addAll(asset.details);
                    }
                }
                // The detail keeps the raw balance and currency whatever went into the total, so
                // excluded and foreign-currency balances still show per account.
                PFMAssetDetail detail = new PFMAssetDetail(account.getName(), account.getCurrentBalance(),
                        account.getCurrency(), account.getId(), account.isClipped(), account.getClipOrder(),
                        account.getAggregationStatus());
                detail.accountSubtype = account.getAccountSubtype();
                detail.liquidAccount = account.isLiquidAccount();
                details.add(detail);
                // The map entry is replaced for every account. The asset's id, clipped flag, clip
                // order and aggregation status therefore come from the last account of that
                // institution in input order.
                assetsByInstitution.put(institutionEntityKey,
                        new PFMAsset(institutionEntityKey, currentBalance, details, account.getId(),
                        PFMAsset.AssetType.BankAccount.getLabel(), account.isClipped(), account.getClipOrder(),
                        account.getAggregationStatus()));
            }
            List<PFMAsset> assets = new ArrayList<>();
            if (!institutionKeys.isEmpty()) {
                for (String key : institutionKeys) {
                    // Institutions with no MTInstitution row are dropped from the result together
                    // with all their accounts. Each remaining asset gets its displayName from that
                    // row.
                    MTInstitution institution = realm.where(MTInstitution.class).equalTo("entityKey", key).findFirst();
                    if (institution != null && assetsByInstitution.get(key) != null) {
                        PFMAsset asset = assetsByInstitution.get(key);
                        asset.displayName = institution.getDisplayName();
                        assets.add(asset);
                    }
                }
            }
            return assets;
        }
        return null;
    }

    /**
     * Orders clip rows by the getInstitutionRank of each row's account institution key, then by
     * ascending account id. Example: a "tortazo" row with id 9 sorts before a CEDYNA_CARD_KEYS row
     * with id 2, since rank 1 beats rank 2, and two rank-3 rows with ids 4 and 7 put 4 first. Both
     * rows need a non-null account with a non-null institution key.
     */
    public static int compareClipRowsByInstitution(MoneytreeDAO dao, PFMClipSettingRow row, PFMClipSettingRow otherRow) {
        String institutionEntityKey = row.account.getInstitutionEntityKey();
        String otherInstitutionEntityKey = otherRow.account.getInstitutionEntityKey();
        Integer rank = dao.getInstitutionRank(institutionEntityKey);
        Integer otherRank = dao.getInstitutionRank(otherInstitutionEntityKey);
        Integer fallbackRank = 100;
        int compareTo = (rank.intValue() == -1 ? fallbackRank : rank).compareTo(otherRank.intValue() == -1 ? fallbackRank : otherRank);
        if (compareTo != 0) {
            return compareTo;
        }
        return Long.valueOf(row.account.getId()).compareTo(Long.valueOf(otherRow.account.getId()));
    }

    /**
     * Orders rows by the position of the account's institution key in BANK_ENTITY_KEYS, with
     * unlisted keys after the listed ones, then by ascending account id. An account at the second
     * listed key comes after one at the first key whatever their ids.
     */
    public static int compareClipRowsByBankOrder(MoneytreeDAO dao, PFMClipSettingRow row, PFMClipSettingRow otherRow) {
        MTAccount account = row.account;
        MTAccount otherAccount = otherRow.account;
        if (account != null && otherAccount != null) {
            String institutionEntityKey = account.getInstitutionEntityKey();
            String otherInstitutionEntityKey = otherAccount.getInstitutionEntityKey();
            Integer index = Arrays.asList(BANK_ENTITY_KEYS).indexOf(institutionEntityKey);
            Integer otherIndex = Arrays.asList(BANK_ENTITY_KEYS).indexOf(otherInstitutionEntityKey);
            // Banks that are not listed sort after the listed ones
            int compareTo = (index.intValue() == -1 ? Integer.valueOf(100) : index)
                    .compareTo(otherIndex.intValue() == -1 ? Integer.valueOf(100) : otherIndex);
            if (compareTo != 0) {
                return compareTo;
            }
            return Long.valueOf(account.getId()).compareTo(Long.valueOf(otherAccount.getId()));
        }
        // When either row has no account the pair counts as equal, so Collections.sort, being
        // stable, keeps their input order.
        return 0;
    }

    /**
     * Collects the ids of every category whose entity key is debt_repayment_card_payment, and
     * returns an empty list, not null, when none match. getTransactionsForMonth excludes these
     * categories for both income and expense. getIncomeExpenseByInstitution and
     * getCreditCardIncomeExpenses exclude them from expense sums only.
     */
    public static List<Long> getDebtRepaymentCardCategoryIds(MoneytreeDAO dao) {
        RealmResults<MTCategory> categories = RealmManager.instance.realm.where(MTCategory.class)
                .equalTo("entityKey", "debt_repayment_card_payment").findAll();
        List<Long> categoryIds = new ArrayList<>();
        if (categories != null) {
            for (MTCategory category : categories) {
                categoryIds.add(Long.valueOf(category.getId()));
            }
        }
        return categoryIds;
    }

    /**
     * Returns yen credit_card accounts only, in three groups each sorted by id: institution key
     * "tortazo", then the keys in CEDYNA_CARD_KEYS, then all other keys. Unlike
     * getCreditCardAssets it leaves out loan_installment and foreign-currency accounts, so the
     * monthly figures cover a narrower set of cards than the asset list. Never returns null.
     */
    public static List<MTAccount> getCreditCardAccounts(MoneytreeDAO dao) {
        List<MTAccount> accounts = new ArrayList<>();
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTAccount> smbcCards = realm.where(MTAccount.class).equalTo("accountSubtype", "credit_card").and()
                .equalTo("institutionEntityKey", "tortazo").equalTo("currency", CURRENCY_JPY).sort("id", Sort.ASCENDING)
                .findAll();
        if (smbcCards != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(smbcCards)));
        }
        RealmResults<MTAccount> cedynaCards = realm.where(MTAccount.class).equalTo("accountSubtype", "credit_card").and()
                .in("institutionEntityKey", CEDYNA_CARD_KEYS).equalTo("currency", CURRENCY_JPY).sort("id", Sort.ASCENDING).findAll();
        if (cedynaCards != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(cedynaCards)));
        }
        // The third query excludes exactly the keys matched by the first two, so no account is
        // returned twice.
        List<String> listedKeys = new ArrayList<>();
        listedKeys.add("tortazo");
        listedKeys.addAll(Arrays.asList(CEDYNA_CARD_KEYS));
        RealmResults<MTAccount> otherCards = realm.where(MTAccount.class).equalTo("accountSubtype", "credit_card").and().not()
                .in("institutionEntityKey", listedKeys.toArray(EMPTY_STRINGS)).equalTo("currency", CURRENCY_JPY)
                .sort("id", Sort.ASCENDING).findAll();
        if (otherCards != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(otherCards)));
        }
        return accounts;
    }

    // SMBC card first, then Cedyna cards, then everything else.
    private int getInstitutionRank(String institutionEntityKey) {
        if (institutionEntityKey.equals("tortazo")) {
            return 1;
        }
        // Any key outside "tortazo" and the Cedyna keys, null excepted, gets rank 3. A null key
        // throws at the equals call above.
        if (Arrays.asList(CEDYNA_CARD_KEYS).indexOf(institutionEntityKey) == -1) {
            return 3;
        }
        return 2;
    }

    /**
     * Comparator for payment details: entries with a date come first, then dates are compared as
     * strings ignoring case, which is chronological for a uniform yyyy-MM-dd prefix. Ties go to
     * the institution rank of the detail name, then to ascending paymentId. Both date fields must
     * be non-null, since isEmpty is called on them directly.
     */
    public static int comparePaymentDetails(MoneytreeDAO dao, PFMPaymentDetail detail, PFMPaymentDetail otherDetail) {
        String date = detail.date;
        String otherDate = otherDetail.date;
        // Details without a date go last
        if (date.isEmpty() && !otherDate.isEmpty()) {
            return 1;
        }
        if (!date.isEmpty() && otherDate.isEmpty()) {
            return -1;
        }
        int compareToIgnoreCase = date.compareToIgnoreCase(otherDate);
        if (compareToIgnoreCase != 0) {
            return compareToIgnoreCase;
        }
        String name = detail.name;
        String otherName = otherDetail.name;
        // Ranks are looked up from the detail name, so a name that is not "tortazo" or a Cedyna
        // key gets rank 3.
        Integer rank = dao.getInstitutionRank(name);
        Integer otherRank = dao.getInstitutionRank(otherName);
        int compareTo = (rank.intValue() == -1 ? Integer.valueOf(100) : rank)
                .compareTo(otherRank.intValue() == -1 ? Integer.valueOf(100) : otherRank);
        if (compareTo != 0) {
            return compareTo;
        }
        return Long.valueOf(detail.paymentId).compareTo(Long.valueOf(otherDetail.paymentId));
    }

    /**
     * Takes the account's point transaction with the greatest updatedAt string and returns its
     * first ten characters, the date part of a yyyy-MM-dd timestamp. Returns null when the account
     * has no transactions or the top one has a null updatedAt. A stored updatedAt shorter than ten
     * characters makes substring throw.
     */
    public String getLatestPointTransactionDate(long accountId) {
        MTPointTransaction transaction = RealmManager.instance.realm.where(MTPointTransaction.class)
                .equalTo("accountId", Long.valueOf(accountId)).sort("updatedAt", Sort.DESCENDING).findFirst();
        if (transaction != null && transaction.getUpdatedAt() != null) {
            return transaction.getUpdatedAt().substring(0, 10);
        }
        return null;
    }

    /**
     * Builds per-category income figures for one month; each entry holds the category's summed
     * amount and the month's total over all matched transactions. Example: amounts 300 and 200 in
     * category 5 and 500 in category 7 give entries (5, 500) and (7, 500), each with total 1000.
     * Entries follow HashMap key order, so callers must sort them if they need a fixed order.
     * Returns null when there are no bank or card accounts.
     */
    public List<PFMIncomeExpenseByCategory> getCategorySummaries(String month, Long categoryId) {
        List<MTAccountTransaction> transactions = getTransactionsForMonth(month, true, categoryId);
        if (transactions != null) {
            Map<Long, Double> amountsByCategory = new HashMap<>();
            double total = 0.0;
            for (MTAccountTransaction transaction : transactions) {
                long transactionCategoryId = transaction.getCategoryId();
                double amount = transaction.getAmount();
                // The total also counts transactions whose category is not found later on, so the
                // per-category amounts can add up to less than the total.
                total += amount;
                if (amountsByCategory.get(transactionCategoryId) != null) {
                    amount += amountsByCategory.get(transactionCategoryId);
                }
                amountsByCategory.put(transactionCategoryId, amount);
            }
            List<PFMIncomeExpenseByCategory> summaries = new ArrayList<>();
            Realm realm = RealmManager.instance.realm;
            for (Long id : amountsByCategory.keySet()) {
                MTCategory category = realm.where(MTCategory.class).equalTo("id", id).findFirst();
                // Categories missing from the database are skipped, not reported under a
                // placeholder.
                if (category != null && amountsByCategory.get(id) != null) {
                    summaries.add(new PFMIncomeExpenseByCategory(category.realmGet$id(), category.getName(),
                            amountsByCategory.get(id).doubleValue(), total, month));
                }
            }
            return summaries;
        }
        return null;
    }

    /**
     * Counts clipped items across every asset kind at account level. For a grouped asset each
     * clipped detail counts once, and an asset without details counts by its own clipped flag.
     * Example: a bank asset with three details, two of them clipped, plus two point assets with
     * one clipped gives 3.
     */
    public long getClippedAssetCount() {
        List<PFMAsset> assets = new ArrayList<>();
        List<PFMAsset> bankAssets = getBankAssets();
        if (!CollectionUtils.isEmpty(bankAssets)) {
            assets.addAll(bankAssets);
        }
        List<PFMAsset> creditCardAssets = getCreditCardAssets();
        if (!CollectionUtils.isEmpty(creditCardAssets)) {
            assets.addAll(creditCardAssets);
        }
        List<PFMAsset> storedValueAssets = getStoredValueAssets();
        if (!CollectionUtils.isEmpty(storedValueAssets)) {
            assets.addAll(storedValueAssets);
        }
        List<PFMAsset> investmentAssets = getInvestmentAssets();
        if (!CollectionUtils.isEmpty(investmentAssets)) {
            assets.addAll(investmentAssets);
        }
        List<PFMAsset> pointAssets = getPointAssets();
        if (!CollectionUtils.isEmpty(pointAssets)) {
            assets.addAll(pointAssets);
        }
        long count = 0L;
        for (PFMAsset asset : assets) {
            // Point assets are built with null details, so they always take this branch.
            if (CollectionUtils.isEmpty(asset.details)) {
                if (asset.clipped) {
                    count += 1L;
                }
                continue;
            }
            for (PFMAssetDetail detail : asset.details) {
                if (detail.clipped) {
                    count += 1L;
                }
            }
        }
        return count;
    }

    // One chart entry per month, from the month of the oldest transaction up to the current month.
    public List<PFMTransitiveChart> getTransitiveCharts(Long categoryId) {
        Realm realm = RealmManager.instance.realm;
        MTAccountTransaction oldestTransaction = realm.where(MTAccountTransaction.class)
                .sort("date", Sort.ASCENDING).findFirst();
        if (oldestTransaction == null) {
            return null;
        }
        // The newest-transaction query only confirms that data exists. The end of the range comes
        // from the last login time instead.
        if (realm.where(MTAccountTransaction.class).sort("date", Sort.DESCENDING).findFirst() == null) {
            return null;
        }
        List<PFMTransitiveChart> charts = new ArrayList<>();
        try {
            // Only the first ten characters of the stored date are parsed, so dates must start
            // with a yyyy-MM-dd prefix. A shorter string throws StringIndexOutOfBoundsException,
            // which the ParseException handler does not catch.
            Date oldestDate = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).parse(oldestTransaction.getDate().substring(0, 10));
            long now = LoginRepository.getInstance().getLastLoginTimestamp();
            Date nowDate = new Date(now);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowDate);
            // Both ends are moved to day 1 of their month, so the loop compares month starts and
            // the login month itself is included. Example: an oldest transaction two months before
            // the login month gives three entries.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date lastMonth = calendar.getTime();
            calendar.setTime(oldestDate);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date month = calendar.getTime();
            // A do-while runs at least once, so an oldest transaction dated after the login month
            // still yields one entry.
            do {
                String monthText = new SimpleDateFormat("yyyy-MM", Locale.JAPAN).format(month);
                // getExpenseByCategory supplies the negative-amount side and getCategorySummaries
                // the positive side. Either can be null when there are no bank or card accounts,
                // and it is passed on as it is.
                List<PFMIncomeExpenseByCategory> expenses = getExpenseByCategory(monthText, categoryId);
                List<PFMIncomeExpenseByCategory> incomes = getCategorySummaries(monthText, categoryId);
                charts.add(new PFMTransitiveChart(month, incomes, expenses));
                calendar.setTime(month);
                calendar.add(Calendar.MONTH, 1);
                month = calendar.getTime();
            } while (!month.after(lastMonth));
            return charts;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies of all investment transactions of the account, in no set order.
     */
    public List<MTInvestmentTransaction> getInvestmentTransactions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTInvestmentTransaction> results = realm.where(MTInvestmentTransaction.class).equalTo("accountId", Long.valueOf(accountId))
                .findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Sums one month's income and expense for each yen bank account from getBankAccounts and
     * merges the sums per institution. The month string is matched as a date prefix through a like
     * pattern ending in *, so a yyyy-MM value selects that month. Income takes every positive
     * amount; expense takes negative amounts outside the debt repayment categories. Returns null
     * when there are no bank accounts.
     */
    public List<PFMIncomeExpense> getIncomeExpenseByInstitution(String month) {
        Realm realm = RealmManager.instance.realm;
        String datePattern = String.format("%s*", month);
        List<Long> debtRepaymentCategoryIds = getDebtRepaymentCardCategoryIds(this);
        List<MTAccount> bankAccounts = getBankAccounts();
        if (!bankAccounts.isEmpty()) {
            Map<String, PFMIncomeExpense> incomeExpenseByInstitution = new HashMap<>();
            for (MTAccount account : bankAccounts) {
                // Realm's sum over no rows gives zero, so an account without transactions still
                // adds an entry.
                Number income = realm.where(MTAccountTransaction.class)
                        .equalTo("accountId", Long.valueOf(account.getId())).greaterThan("amount", 0.0).and()
                        .like(DATE_KEY, datePattern).findAll().sum("amount");
                Number expense = realm.where(MTAccountTransaction.class)
                        .equalTo("accountId", Long.valueOf(account.getId())).and().not()
                        .in("categoryId", debtRepaymentCategoryIds.toArray(new Long[0])).and().lessThan("amount", 0.0).and()
                        .like(DATE_KEY, datePattern).findAll().sum("amount");
                String institutionEntityKey = account.getInstitutionEntityKey();
                PFMIncomeExpense incomeExpense = new PFMIncomeExpense(account.getInstitutionEntityKey(), income.doubleValue(),
                        expense.doubleValue());
                // Merging: amounts add up, categoryId keeps the smallest account id seen for the
                // institution, and label and groupTitle stay as set by the first account. Example:
                // accounts 5 and 12 of one bank with incomes 100 and 40 leave income 140 and
                // categoryId 5.
                if (incomeExpenseByInstitution.get(institutionEntityKey) != null) {
                    PFMIncomeExpense previous = incomeExpenseByInstitution.get(institutionEntityKey);
                    incomeExpense.income += previous.income;
                    incomeExpense.expense += previous.expense;
                    if (previous.categoryId > account.getId()) {
                        incomeExpense.categoryId = account.getId();
                    } else {
                        incomeExpense.categoryId = previous.categoryId;
                    }
                    incomeExpense.groupTitle = previous.groupTitle;
                    incomeExpense.label = previous.label;
                } else {
                    incomeExpense.label = account.getInstitutionEntityKey();
                    incomeExpense.categoryId = account.getId();
                    // When the institution row is missing, groupTitle keeps whatever value the
                    // constructor gave it.
                    MTInstitution institution = realm.where(MTInstitution.class)
                            .equalTo("entityKey", incomeExpense.label).findFirst();
                    if (institution != null) {
                        incomeExpense.groupTitle = institution.getDisplayName();
                    }
                }
                incomeExpenseByInstitution.put(institutionEntityKey, incomeExpense);
            }
            ArrayList<PFMIncomeExpense> incomeExpenses = new ArrayList<>(incomeExpenseByInstitution.values());
            // Sorts by the label's position in BANK_ENTITY_KEYS, unlisted labels last, then by
            // categoryId, which holds the smallest account id of each institution.
            Collections.sort(incomeExpenses, (first, second) -> {
                String key = first.label;
                String otherKey = second.label;
                int indexOf = Arrays.asList(BANK_ENTITY_KEYS).indexOf(key);
                int otherIndexOf = Arrays.asList(BANK_ENTITY_KEYS).indexOf(otherKey);
                if (indexOf == -1) {
                    indexOf = 100;
                }
                if (otherIndexOf == -1) {
                    otherIndexOf = 100;
                }
                if (indexOf > otherIndexOf) {
                    return 1;
                }
                if (indexOf == otherIndexOf && first.categoryId > second.categoryId) {
                    return 1;
                }
                return -1;
            });
            return incomeExpenses;
        }
        return null;
    }

    /**
     * Copies of all due balances of the account, in no set order.
     */
    public List<MTAccountDueBalance> getAccountDueBalances(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTAccountDueBalance> results = realm.where(MTAccountDueBalance.class).equalTo("accountId", Long.valueOf(accountId)).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copies of every stored institution, in no set order.
     */
    public List<MTInstitution> getInstitutions() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTInstitution> results = realm.where(MTInstitution.class).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Follows the same rule as getLatestPointTransactionDate, applied to investment transactions.
     */
    public String getLatestInvestmentTransactionDate(long accountId) {
        MTInvestmentTransaction transaction = RealmManager.instance.realm.where(MTInvestmentTransaction.class)
                .equalTo("accountId", Long.valueOf(accountId)).sort("updatedAt", Sort.DESCENDING).findFirst();
        if (transaction != null && transaction.getUpdatedAt() != null) {
            return transaction.getUpdatedAt().substring(0, 10);
        }
        return null;
    }

    /**
     * Newest first: sorted by date descending, then by id descending among rows with the same date
     * string.
     */
    public List<MTAccountTransaction> getAccountTransactions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmQuery<MTAccountTransaction> query = realm.where(MTAccountTransaction.class).equalTo("accountId", Long.valueOf(accountId));
        String[] fields = {"date", "id"};
        Sort[] sorts = new Sort[2];
        // The chained assignment sets both sort directions to descending.
        sorts[1] = sorts[0] = Sort.DESCENDING;
        RealmResults<MTAccountTransaction> results = query.sort(fields, sorts).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Finds the account only when its subtype is in CREDIT_CARD_SUBTYPES, so the id of a bank or
     * stored value account returns null.
     */
    public MTAccount getCreditCardAccount(long id) {
        Realm realm = RealmManager.instance.realm;
        MTAccount account = realm.where(MTAccount.class).equalTo("id", Long.valueOf(id)).and()
                .in("accountSubtype", CREDIT_CARD_SUBTYPES).findFirst();
        if (account != null) {
            return realm.copyFromRealm(account);
        }
        return null;
    }

    /**
     * Copies of the account's point transactions, in no set order; getSortedPointTransactions
     * gives them newest first.
     */
    public List<MTPointTransaction> getPointTransactions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTPointTransaction> results = realm.where(MTPointTransaction.class).equalTo("accountId", Long.valueOf(accountId)).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Returns one month's transactions from all yen BANK_ACCOUNT_SUBTYPES accounts and yen
     * credit_card accounts. It returns positive amounts when income is true and negative ones
     * otherwise, so zero amounts never appear. Debt repayment categories are excluded on both
     * sides, and a non-null categoryId narrows the result to that one category. Returns null only
     * when there are no such accounts.
     */
    public List<MTAccountTransaction> getTransactionsForMonth(String month, boolean income, Long categoryId) {
        String datePattern = String.format("%s*", month);
        List<Long> debtRepaymentCategoryIds = getDebtRepaymentCardCategoryIds(this);
        List<MTAccount> accounts = new ArrayList<>();
        List<MTAccount> bankAccounts = getBankAccounts();
        if (bankAccounts != null) {
            accounts.addAll(bankAccounts);
        }
        List<MTAccount> creditCardAccounts = getCreditCardAccounts(this);
        if (creditCardAccounts != null) {
            accounts.addAll(creditCardAccounts);
        }
        if (!accounts.isEmpty()) {
            List<Long> accountIds = new ArrayList<>();
            for (MTAccount account : accounts) {
                accountIds.add(Long.valueOf(account.getId()));
            }
            Realm realm = RealmManager.instance.realm;
            // Example: income false with categoryId 7 matches rows of the listed accounts whose
            // date starts with the month, whose amount is below zero and whose category is 7.
            RealmQuery<MTAccountTransaction> query = realm.where(MTAccountTransaction.class)
                    .in("accountId", accountIds.toArray(new Long[0])).and().not()
                    .in("categoryId", debtRepaymentCategoryIds.toArray(new Long[0])).and().like(DATE_KEY, datePattern);
            RealmQuery<MTAccountTransaction> amountQuery;
            if (income) {
                amountQuery = query.and().greaterThan("amount", 0.0);
            } else {
                amountQuery = query.and().lessThan("amount", 0.0);
            }
            RealmResults<MTAccountTransaction> results = (categoryId != null ? amountQuery.and().equalTo("categoryId", categoryId) : amountQuery).findAll();
            return new ArrayList<>(realm.copyFromRealm(results));
        }
        return null;
    }

    /**
     * Yen accounts of BANK_ACCOUNT_SUBTYPES, ordered by BANK_ENTITY_KEYS position and then all
     * other institutions, each group by ascending id. Never returns null; the list is empty when
     * nothing matches. getBankAssets instead uses ALL_BANK_ACCOUNT_SUBTYPES in any currency.
     */
    public List<MTAccount> getBankAccounts() {
        Realm realm = RealmManager.instance.realm;
        List<MTAccount> accounts = new ArrayList<>();
        for (String key : BANK_ENTITY_KEYS) {
            accounts.addAll(realm.copyFromRealm(realm.where(MTAccount.class).in("accountSubtype", BANK_ACCOUNT_SUBTYPES).and()
                    .equalTo("currency", CURRENCY_JPY).and().equalTo("institutionEntityKey", key).sort("id", Sort.ASCENDING)
                    .findAll()));
        }
        // The not-in query takes exactly the institutions the loop skipped, so each account
        // appears once.
        accounts.addAll(realm.copyFromRealm(realm.where(MTAccount.class).in("accountSubtype", BANK_ACCOUNT_SUBTYPES).and()
                .equalTo("currency", CURRENCY_JPY).and().not().in("institutionEntityKey", BANK_ENTITY_KEYS).sort("id", Sort.ASCENDING)
                .findAll()));
        return accounts;
    }

    /**
     * Matches any subtype in ALL_BANK_ACCOUNT_SUBTYPES, a wider set than getBankAccounts uses, so
     * term deposits and loans resolve here too.
     */
    public MTAccount getBankAccountById(long id) {
        Realm realm = RealmManager.instance.realm;
        MTAccount account = realm.where(MTAccount.class).equalTo("id", Long.valueOf(id)).and()
                .in("accountSubtype", ALL_BANK_ACCOUNT_SUBTYPES).findFirst();
        if (account != null) {
            return realm.copyFromRealm(account);
        }
        return null;
    }

    /**
     * Each PFMCreditCardPayment row pairs a creditCardId with a bankId, and the clip-setting rows
     * are built from these pairs. Returns copies of all of them.
     */
    public List<PFMCreditCardPayment> getCreditCardPayments() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<PFMCreditCardPayment> results = realm.where(PFMCreditCardPayment.class).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Stores a fresh account list while keeping local state: the operationAccount flag of the
     * account currently flagged, and the clip order and clipped flag of accounts already stored.
     * New accounts are clipped with order Long.MAX_VALUE. Stored accounts missing from the list go
     * to a removal transaction before the save transaction runs. The passed accounts are changed
     * in place.
     */
    public void saveAccountClipState(List<MTAccount> accounts) {
        Realm realm = RealmManager.instance.realm;
        // Looked up before the removal and save transactions run, while the stored rows are still
        // present.
        MTAccount operationAccount = realm.where(MTAccount.class).equalTo("operationAccount", Boolean.valueOf(true))
                .findFirst();
        List<MTAccount> accountsToSave = new ArrayList<>();
        ArrayList<Long> accountIds = new ArrayList<>();
        for (MTAccount account : accounts) {
            accountIds.add(Long.valueOf(account.getId()));
            // This only ever sets the flag to true; otherwise each incoming account keeps the flag
            // it arrived with.
            if (operationAccount != null && operationAccount.getId() == account.getId()) {
                account.setOperationAccount(true);
            }
            // Keep the clip state already stored for known accounts; new accounts are clipped at the end
            MTAccount storedAccount = realm.where(MTAccount.class).equalTo("id", Long.valueOf(account.getId()))
                    .findFirst();
            if (storedAccount != null) {
                account.setClipOrder(storedAccount.getClipOrder());
                account.setClipped(storedAccount.isClipped());
            } else {
                account.setClipOrder(Long.MAX_VALUE);
                account.setClipped(true);
            }
            accountsToSave.add(account);
        }
        // Stale accounts are the stored ones whose id is not in the incoming list.
        RealmResults<MTAccount> staleAccounts = realm.where(MTAccount.class).not().in("id", accountIds.toArray(new Long[0]))
                .findAll();
        if (staleAccounts != null) {
            // With an empty incoming list, RemoveAccountsTransaction gets the results alone.
            // Otherwise accountIds is cleared and refilled with the stale ids, and
            // RemoveStaleAccountsTransaction gets the results, the Realm and those ids.
            if (accounts.isEmpty()) {
                realm.executeTransaction(new RemoveAccountsTransaction(staleAccounts));
            } else {
                accountIds.clear();
                for (MTAccount staleAccount : staleAccounts) {
                    accountIds.add(Long.valueOf(staleAccount.getId()));
                }
                realm.executeTransaction(new RemoveStaleAccountsTransaction(staleAccounts, realm, accountIds));
            }
        }
        RealmManager.instance.realm.executeTransaction(new SaveAccountsTransaction(accountsToSave));
    }

    /**
     * Copies of the account's investment positions, in no set order; getSortedInvestmentPositions
     * gives them newest first.
     */
    public List<MTInvestmentPosition> getInvestmentPositions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTInvestmentPosition> results = realm.where(MTInvestmentPosition.class).equalTo("accountId", Long.valueOf(accountId)).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copies of all balance detail rows of the account, in no set order.
     */
    public List<MTAccountBalanceDetail> getAccountBalanceDetails(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTAccountBalanceDetail> results = realm.where(MTAccountBalanceDetail.class).equalTo("accountId", Long.valueOf(accountId)).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copies of every investment account, wrapped in a new ArrayList.
     */
    public List<MTInvestmentAccount> getInvestmentAccounts() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTInvestmentAccount> results = realm.where(MTInvestmentAccount.class).findAll();
        if (results != null) {
            return new ArrayList<>(realm.copyFromRealm(results));
        }
        return null;
    }

    /**
     * Bank assets grouped by institution, over ALL_BANK_ACCOUNT_SUBTYPES in any currency, with
     * BANK_ENTITY_KEYS institutions first and then the others. toBankAssets keeps that
     * first-appearance order, so the listed banks lead the result. Returns null when there are no
     * such accounts.
     */
    public List<PFMAsset> getBankAssets() {
        Realm realm = RealmManager.instance.realm;
        List<MTAccount> accounts = new ArrayList<>();
        for (String key : BANK_ENTITY_KEYS) {
            RealmResults<MTAccount> results = realm.where(MTAccount.class).in("accountSubtype", ALL_BANK_ACCOUNT_SUBTYPES).and()
                    .equalTo("institutionEntityKey", key).sort("id", Sort.ASCENDING).findAll();
            if (results != null) {
                accounts.addAll(new ArrayList<>(realm.copyFromRealm(results)));
            }
        }
        RealmResults<MTAccount> results = realm.where(MTAccount.class).in("accountSubtype", ALL_BANK_ACCOUNT_SUBTYPES).and().not()
                .in("institutionEntityKey", BANK_ENTITY_KEYS).sort("id", Sort.ASCENDING).findAll();
        if (results != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(results)));
        }
        return toBankAssets(accounts);
    }

    /**
     * Copy of the transaction with this id, or null when there is none.
     */
    public MTAccountTransaction getAccountTransactionById(long id) {
        Realm realm = RealmManager.instance.realm;
        MTAccountTransaction transaction = realm.where(MTAccountTransaction.class)
                .equalTo("id", Long.valueOf(id)).findFirst();
        if (transaction != null) {
            return realm.copyFromRealm(transaction);
        }
        return null;
    }

    /**
     * Earliest expiration first, and higher ids first among equal dates. Unlike the other list
     * getters this returns the query results themselves without copyFromRealm, so the list is
     * usable only while the Realm stays open.
     */
    public List<MTPointExpiration> getPointExpirations(long accountId) {
        Realm realm = RealmManager.instance.realm;
        String[] fields = {"expirationDate", "id"};
        Sort[] sorts = {Sort.ASCENDING, Sort.DESCENDING};
        return realm.where(MTPointExpiration.class).equalTo("accountId", Long.valueOf(accountId)).sort(fields, sorts).findAll();
    }

    /**
     * Same rows as getAccountTransactions, but in no set order.
     */
    public List<MTAccountTransaction> getAccountTransactionsByAccount(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTAccountTransaction> results = realm.where(MTAccountTransaction.class).equalTo("accountId", Long.valueOf(accountId)).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Follows the same rule as getLatestPointTransactionDate, applied to account transactions.
     */
    public String getLatestTransactionDate(long accountId) {
        MTAccountTransaction transaction = RealmManager.instance.realm.where(MTAccountTransaction.class)
                .equalTo("accountId", Long.valueOf(accountId)).sort("updatedAt", Sort.DESCENDING).findFirst();
        if (transaction != null && transaction.getUpdatedAt() != null) {
            return transaction.getUpdatedAt().substring(0, 10);
        }
        return null;
    }

    /**
     * Copies of every category, in no set order; getSortedCategories orders them by id.
     */
    public List<MTCategory> getCategories() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTCategory> results = realm.where(MTCategory.class).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copies of every point account, wrapped in a new ArrayList.
     */
    public List<MTPointAccount> getPointAccounts() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTPointAccount> results = realm.where(MTPointAccount.class).findAll();
        if (results != null) {
            return new ArrayList<>(realm.copyFromRealm(results));
        }
        return null;
    }

    /**
     * Expense counterpart of getCategorySummaries: the same per-category grouping, over the
     * month's negative-amount transactions, so each amount and the total are negative. Example:
     * -300 and -200 in category 5 give (5, -500) with total -500.
     */
    public List<PFMIncomeExpenseByCategory> getExpenseByCategory(String month, Long categoryId) {
        Realm realm = RealmManager.instance.realm;
        List<MTAccountTransaction> transactions = getTransactionsForMonth(month, false, categoryId);
        if (transactions != null) {
            Map<Long, Double> amountsByCategory = new HashMap<>();
            double total = 0.0;
            for (MTAccountTransaction transaction : transactions) {
                long transactionCategoryId = transaction.getCategoryId();
                double amount = transaction.getAmount();
                total += amount;
                if (amountsByCategory.get(transactionCategoryId) != null) {
                    amount += amountsByCategory.get(transactionCategoryId);
                }
                amountsByCategory.put(transactionCategoryId, amount);
            }
            List<PFMIncomeExpenseByCategory> summaries = new ArrayList<>();
            for (Long id : amountsByCategory.keySet()) {
                MTCategory category = realm.where(MTCategory.class).equalTo("id", id).findFirst();
                if (category != null && amountsByCategory.get(id) != null) {
                    summaries.add(new PFMIncomeExpenseByCategory(category.realmGet$id(), category.getName(),
                            amountsByCategory.get(id).doubleValue(), total, month));
                }
            }
            return summaries;
        }
        return null;
    }

    /**
     * Copy of the investment transaction with this id, or null when there is none.
     */
    public MTInvestmentTransaction getInvestmentTransactionById(long id) {
        Realm realm = RealmManager.instance.realm;
        MTInvestmentTransaction transaction = realm.where(MTInvestmentTransaction.class)
                .equalTo("id", Long.valueOf(id)).findFirst();
        if (transaction != null) {
            return realm.copyFromRealm(transaction);
        }
        return null;
    }

    /**
     * The latest updatedAt date part across the due balances of all accounts, or null when there
     * are none.
     */
    public String getLatestDueBalanceDate() {
        MTAccountDueBalance balance = RealmManager.instance.realm.where(MTAccountDueBalance.class)
                .sort("updatedAt", Sort.DESCENDING).findFirst();
        if (balance != null && balance.getUpdatedAt() != null) {
            return balance.getUpdatedAt().substring(0, 10);
        }
        return null;
    }

    /**
     * Unlike the other latest-date getters, this never returns null. With no institution, or no
     * updatedAt on the newest one, it returns a fixed early date string instead.
     */
    public String getLatestInstitutionDate() {
        MTInstitution institution = RealmManager.instance.realm.where(MTInstitution.class)
                .sort("updatedAt", Sort.DESCENDING).findFirst();
        if (institution != null && institution.getUpdatedAt() != null) {
            return institution.getUpdatedAt().substring(0, 10);
        }
        return "1900-01-01";
    }

    /**
     * Card accounts of both CREDIT_CARD_SUBTYPES in any currency, ordered "tortazo", then
     * CEDYNA_CARD_KEYS, then others, each by id, and grouped by institution through toBankAssets.
     * Because toBankAssets builds every group, these assets carry the BankAccount type label and
     * yen-only totals.
     */
    public List<PFMAsset> getCreditCardAssets() {
        Realm realm = RealmManager.instance.realm;
        List<MTAccount> accounts = new ArrayList<>();
        RealmResults<MTAccount> smbcCards = realm.where(MTAccount.class).in("accountSubtype", CREDIT_CARD_SUBTYPES).and()
                .equalTo("institutionEntityKey", "tortazo").sort("id", Sort.ASCENDING).findAll();
        if (smbcCards != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(smbcCards)));
        }
        RealmResults<MTAccount> cedynaCards = realm.where(MTAccount.class).in("accountSubtype", CREDIT_CARD_SUBTYPES).and()
                .in("institutionEntityKey", CEDYNA_CARD_KEYS).sort("id", Sort.ASCENDING).findAll();
        if (cedynaCards != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(cedynaCards)));
        }
        List<String> listedKeys = new ArrayList<>();
        listedKeys.add("tortazo");
        listedKeys.addAll(Arrays.asList(CEDYNA_CARD_KEYS));
        RealmResults<MTAccount> otherCards = realm.where(MTAccount.class).in("accountSubtype", CREDIT_CARD_SUBTYPES).and().not()
                .in("institutionEntityKey", listedKeys.toArray(EMPTY_STRINGS)).sort("id", Sort.ASCENDING)
                .findAll();
        if (otherCards != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(otherCards)));
        }
        return toBankAssets(accounts);
    }

    // Due balances in ascending due date order, leaving out those whose due date is today.
    public List<MTAccountDueBalance> getPendingDueBalances() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
        // Today comes from the last login timestamp, not the device clock, and is formatted in the
        // default time zone. Due dates before today are kept.
        long now = LoginRepository.getInstance().getLastLoginTimestamp();
        String today = format.format(new Date(now));
        Realm realm = RealmManager.instance.realm;
        // beginsWith on the dueDate string drops only entries whose date part equals today.
        // Ascending order on the strings is chronological for yyyy-MM-dd values.
        RealmResults<MTAccountDueBalance> results = realm.where(MTAccountDueBalance.class).not().beginsWith("dueDate", today)
                .sort("dueDate", Sort.ASCENDING).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Newest first: date descending, then id descending among equal dates.
     */
    public List<MTInvestmentPosition> getSortedInvestmentPositions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmQuery<MTInvestmentPosition> query = realm.where(MTInvestmentPosition.class).equalTo("accountId", Long.valueOf(accountId));
        String[] fields = {"date", "id"};
        Sort[] sorts = new Sort[2];
        sorts[1] = sorts[0] = Sort.DESCENDING;
        RealmResults<MTInvestmentPosition> results = query.sort(fields, sorts).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Sets the clip state of the account the clip refers to, found by using clip.startTime as its
     * id in the table that matches the asset type. Clipping stores the given order; unclipping
     * clears the flag and stores Long.MAX_VALUE, the largest possible order. A null clip returns
     * before any transaction starts. An unknown id or another asset type commits an empty
     * transaction.
     */
    public void updateClip(PFMClip clip, boolean unclip, int order) {
        Realm realm = RealmManager.instance.realm;
        if (clip == null) {
            return;
        }
        realm.beginTransaction();
        PFMClip.AssetType type = clip.assetType;
        switch (type) {
            case BankAccount:
            case CreditCard:
            case StoredValue: {
                MTAccount account = realm.where(MTAccount.class).equalTo("id", Long.valueOf(clip.startTime))
                        .findFirst();
                if (account != null) {
                    if (unclip) {
                        account.setClipped(false);
                        account.setClipOrder(Long.MAX_VALUE);
                        // This break leaves the switch and skips the clip branch, but control
                        // still reaches the commit.
                        break;
                    }
                    account.setClipped(true);
                    account.setClipOrder(order);
                }
                break;
            }
            case Investment: {
                MTInvestmentAccount account = realm.where(MTInvestmentAccount.class)
                        .equalTo("id", Long.valueOf(clip.startTime)).findFirst();
                if (account != null) {
                    if (unclip) {
                        account.setClipped(false);
                        account.setClipOrder(Long.MAX_VALUE);
                        break;
                    }
                    account.setClipped(true);
                    account.setClipOrder(order);
                }
                break;
            }
            case Point: {
                MTPointAccount account = realm.where(MTPointAccount.class)
                        .equalTo("id", Long.valueOf(clip.startTime)).findFirst();
                if (account != null) {
                    if (unclip) {
                        account.setClipped(false);
                        account.setClipOrder(Long.MAX_VALUE);
                        break;
                    }
                    account.setClipped(true);
                    account.setClipOrder(order);
                }
                break;
            }
            default:
                break;
        }
        realm.commitTransaction();
    }

    /**
     * Counts assets at group level: one per institution for bank, card, stored value and
     * investment assets, and one per point account. getClippedAssetCount instead counts individual
     * clipped accounts. Example: two bank institutions holding five accounts plus three point
     * accounts give 5.
     */
    public long getAssetCount() {
        List<PFMAsset> bankAssets = getBankAssets();
        boolean empty = CollectionUtils.isEmpty(bankAssets);
        long count = 0L;
        if (!empty) {
            count = 0L + bankAssets.size();
        }
        List<PFMAsset> creditCardAssets = getCreditCardAssets();
        if (!CollectionUtils.isEmpty(creditCardAssets)) {
            count += (long) creditCardAssets.size();
        }
        List<PFMAsset> storedValueAssets = getStoredValueAssets();
        if (!CollectionUtils.isEmpty(storedValueAssets)) {
            count += (long) storedValueAssets.size();
        }
        List<PFMAsset> investmentAssets = getInvestmentAssets();
        if (!CollectionUtils.isEmpty(investmentAssets)) {
            count += (long) investmentAssets.size();
        }
        List<PFMAsset> pointAssets = getPointAssets();
        return !CollectionUtils.isEmpty(pointAssets) ? count + pointAssets.size() : count;
    }

    /**
     * Payments with an account come before those without, then they are ordered by the
     * BANK_ENTITY_KEYS position of the account's institution, unlisted last. Remaining ties,
     * including two payments without accounts, are settled by comparePaymentDetails on the first
     * detail of each. Any payment that reaches that step needs at least one detail.
     */
    public int comparePayments(PFMPayment payment, PFMPayment otherPayment) {
        MTAccount account = payment.account;
        MTAccount otherAccount = otherPayment.account;
        if (account != null && otherAccount == null) {
            return -1;
        }
        if (account == null && otherAccount != null) {
            return 1;
        }
        if (account != null && otherAccount != null) {
            String institutionEntityKey = account.getInstitutionEntityKey();
            String otherInstitutionEntityKey = otherAccount.getInstitutionEntityKey();
            Integer index = Arrays.asList(BANK_ENTITY_KEYS).indexOf(institutionEntityKey);
            Integer otherIndex = Arrays.asList(BANK_ENTITY_KEYS).indexOf(otherInstitutionEntityKey);
            int compareTo = (index.intValue() == -1 ? Integer.valueOf(100) : index)
                    .compareTo(otherIndex.intValue() == -1 ? Integer.valueOf(100) : otherIndex);
            if (compareTo != 0) {
                return compareTo;
            }
            Long id = account.getId();
            Long otherId = otherAccount.getId();
            if (compareTo != 0) {
                return id.compareTo(otherId);
            }
        }
        return comparePaymentDetails(this, payment.details.get(0), otherPayment.details.get(0));
    }

    /**
     * One entry per yen credit_card account from getCreditCardAccounts, labeled with the account
     * name and not merged by institution, unlike getIncomeExpenseByInstitution. Income sums the
     * month's positive amounts; expense sums negative amounts outside the debt repayment
     * categories. Returns null when there are no such cards.
     */
    public List<PFMIncomeExpense> getCreditCardIncomeExpenses(String month) {
        Realm realm = RealmManager.instance.realm;
        String datePattern = String.format("%s*", month);
        List<Long> debtRepaymentCategoryIds = getDebtRepaymentCardCategoryIds(this);
        List<MTAccount> creditCardAccounts = getCreditCardAccounts(this);
        if (!creditCardAccounts.isEmpty()) {
            List<PFMIncomeExpense> incomeExpenses = new ArrayList<>();
            for (MTAccount account : creditCardAccounts) {
                Number income = realm.where(MTAccountTransaction.class)
                        .equalTo("accountId", Long.valueOf(account.getId())).greaterThan("amount", 0.0).and()
                        .like(DATE_KEY, datePattern).findAll().sum("amount");
                Number expense = realm.where(MTAccountTransaction.class)
                        .equalTo("accountId", Long.valueOf(account.getId())).and().not()
                        .in("categoryId", debtRepaymentCategoryIds.toArray(new Long[0])).and().lessThan("amount", 0.0).and()
                        .like(DATE_KEY, datePattern).findAll().sum("amount");
                incomeExpenses.add(new PFMIncomeExpense(account.getName(), Double.valueOf(income.doubleValue()),
                        Double.valueOf(expense.doubleValue())));
            }
            return incomeExpenses;
        }
        return null;
    }

    /**
     * Groups investment accounts by institution the same way toBankAssets groups bank accounts,
     * with accounts of the first queried key leading and the rest following by id. Only JPY values
     * count toward a group total, and no subtype is excluded. Details carry accountDetailType
     * instead of a subtype. Returns null when there are no investment accounts; groups without an
     * institution row are dropped.
     */
    public List<PFMAsset> getInvestmentAssets() {
        Realm realm = RealmManager.instance.realm;
        List<MTInvestmentAccount> accounts = new ArrayList<>();
        RealmResults<MTInvestmentAccount> nikkoAccounts = realm.where(MTInvestmentAccount.class)
                .equalTo("institutionEntityKey", "smbc_nikko_securities").sort("id", Sort.ASCENDING).findAll();
        if (nikkoAccounts != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(nikkoAccounts)));
        }
        // notEqualTo takes the accounts the first query skipped, so no account is read twice.
        RealmResults<MTInvestmentAccount> otherAccounts = realm.where(MTInvestmentAccount.class)
                .notEqualTo("institutionEntityKey", "smbc_nikko_securities").sort("id", Sort.ASCENDING).findAll();
        if (otherAccounts != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(otherAccounts)));
        }
        if (!accounts.isEmpty()) {
            Map<String, PFMAsset> assetsByInstitution = new HashMap<>();
            List<String> institutionKeys = new ArrayList<>();
            for (MTInvestmentAccount account : accounts) {
                String institutionEntityKey = account.getInstitutionEntityKey();
                if (!institutionKeys.contains(institutionEntityKey)) {
                    institutionKeys.add(institutionEntityKey);
                }
                List<PFMAssetDetail> details = new ArrayList<>();
                double currentValue;
                if (account.getCurrency().equals(CURRENCY_JPY)) {
                    currentValue = account.getCurrentValue();
                } else {
                    currentValue = 0.0;
                }
                if (assetsByInstitution.get(institutionEntityKey) != null) {
                    PFMAsset asset = assetsByInstitution.get(institutionEntityKey);
                    currentValue += asset.balance;
                    if (asset.details != null) {
                        details.addAll(asset.details);
                    }
                }
                details.add(new PFMAssetDetail(account.getName(), account.getCurrentValue(), account.getCurrency(),
                        account.getId(), account.realmGet$accountDetailType(), account.isClipped(),
                        account.getClipOrder(), account.getAggregationStatus()));
                // As in toBankAssets, the last account of a group sets the asset's id, clip state
                // and aggregation status.
                assetsByInstitution.put(institutionEntityKey,
                        new PFMAsset(institutionEntityKey, currentValue, details, account.getId(),
                        PFMAsset.AssetType.Investment.getLabel(), account.isClipped(), account.getClipOrder(),
                        account.getAggregationStatus()));
            }
            List<PFMAsset> assets = new ArrayList<>();
            if (!institutionKeys.isEmpty()) {
                for (String key : institutionKeys) {
                    MTInstitution institution = realm.where(MTInstitution.class).equalTo("entityKey", key)
                            .findFirst();
                    if (institution != null && assetsByInstitution.get(key) != null) {
                        PFMAsset asset = assetsByInstitution.get(key);
                        asset.displayName = institution.getDisplayName();
                        assets.add(asset);
                    }
                }
            }
            return assets;
        }
        return null;
    }

    /**
     * Newest first: date descending, then id descending among equal dates.
     */
    public List<MTPointTransaction> getSortedPointTransactions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmQuery<MTPointTransaction> query = realm.where(MTPointTransaction.class).equalTo("accountId", Long.valueOf(accountId));
        String[] fields = {"date", "id"};
        Sort[] sorts = new Sort[2];
        sorts[1] = sorts[0] = Sort.DESCENDING;
        RealmResults<MTPointTransaction> results = query.sort(fields, sorts).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copy of the category with this id, or null when there is none.
     */
    public MTCategory getCategoryById(long id) {
        Realm realm = RealmManager.instance.realm;
        MTCategory category = realm.where(MTCategory.class).equalTo("id", Long.valueOf(id)).findFirst();
        if (category != null) {
            return realm.copyFromRealm(category);
        }
        return null;
    }

    /**
     * Builds the settings rows for one card. Returns null when the card id is unknown, and one
     * empty row when there are no bank accounts. When the card has no payment link it returns one
     * addAccount row per bank account. Otherwise it returns a sectionTitle, the paying bank as
     * accountHeader, one accountDetail per card paid by that bank, and an accountTotal.
     */
    public List<PFMClipSettingRow> getCreditCardClipSettingRows(long creditCardId) {
        List<PFMClipSettingRow> rows = new ArrayList<>();
        Realm realm = RealmManager.instance.realm;
        if (findAccountById(creditCardId) == null) {
            return null;
        }
        List<MTAccount> bankAccounts = getBankAccounts();
        if (CollectionUtils.isEmpty(bankAccounts)) {
            rows.add(new PFMClipSettingRow(creditCardId, null, null, null, 0.0, null, PFMClip.AssetType.CreditCard.getClipTypeLabel(),
                    PFMClipSettingRow.PFMClipSettingRowType.empty));
            return rows;
        }
        PFMCreditCardPayment payment = realm.where(PFMCreditCardPayment.class)
                .equalTo("creditCardId", Long.valueOf(creditCardId)).findFirst();
        if (payment == null) {
            // No paying bank linked yet: offer every bank account
            List<PFMClipSettingRow> bankRows = new ArrayList<>();
            for (MTAccount account : bankAccounts) {
                MTInstitution institution = realm.where(MTInstitution.class)
                        .equalTo("entityKey", account.getInstitutionEntityKey()).findFirst();
                String institutionName = institution != null ? institution.getDisplayName() : "";
                bankRows.add(new PFMClipSettingRow(account.getId(), account.getName(), institutionName, account, 0.0, null,
                        PFMClip.AssetType.CreditCard.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.addAccount));
            }
            // The bank choices sort by BANK_ENTITY_KEYS order, then by account id.
            Collections.sort(bankRows, (row, otherRow) -> compareClipRowsByBankOrder(this, row, otherRow));
            rows.addAll(bankRows);
            return rows;
        }
        List<PFMClipSettingRow> detailRows = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
        long now = LoginRepository.getInstance().getLastLoginTimestamp();
        String today = format.format(new Date(now));
        rows.add(new PFMClipSettingRow(creditCardId, null, null, null, 0.0, null, PFMClip.AssetType.CreditCard.getClipTypeLabel(),
                PFMClipSettingRow.PFMClipSettingRowType.sectionTitle));
        MTAccount bankAccount = findAccountById(payment.getBankId());
        MTInstitution institution = realm.where(MTInstitution.class)
                .equalTo("entityKey", bankAccount.getInstitutionEntityKey()).findFirst();
        String institutionName = institution != null ? institution.getDisplayName() : "";
        rows.add(new PFMClipSettingRow(creditCardId, bankAccount.getName(), institutionName, bankAccount, bankAccount.getCurrentBalance(), null,
                PFMClip.AssetType.CreditCard.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.accountHeader));
        double totalDue = 0.0;
        // Walks every card paid by the same bank, this card included, so the total covers all
        // cards charged to that bank.
        for (Iterator<PFMCreditCardPayment> iterator = realm.where(PFMCreditCardPayment.class)
                .equalTo("bankId", Long.valueOf(payment.getBankId())).findAll().iterator(); iterator.hasNext();) {
            PFMCreditCardPayment cardPayment = iterator.next();
            MTAccount cardAccount = findAccountById(cardPayment.getCreditCardId());
            // Picks the earliest due balance whose date is not today, so past dates still count.
            // When there is no balance, or its due amount is zero, the row shows an empty date and
            // amount 0.
            MTAccountDueBalance balance = realm.where(MTAccountDueBalance.class)
                    .equalTo("accountId", Long.valueOf(cardAccount.getId())).not().beginsWith("dueDate", today)
                    .sort("dueDate", Sort.ASCENDING).findFirst();
            String dueDate;
            double dueAmount;
            if (balance != null && balance.getDueAmount() != 0.0) {
                dueDate = balance.getDueDate();
                dueAmount = balance.getDueAmount();
            } else {
                dueDate = "";
                dueAmount = 0.0;
            }
            totalDue += dueAmount;
            detailRows.add(new PFMClipSettingRow(cardAccount.getId(), cardAccount.getName(), null, cardAccount, dueAmount, dueDate,
                    PFMClip.AssetType.CreditCard.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.accountDetail));
        }
        // Card rows sort by institution rank and id, not by due date.
        Collections.sort(detailRows, (row, otherRow) -> compareClipRowsByInstitution(this, row, otherRow));
        rows.addAll(detailRows);
        // Example: a bank balance of 200000 with card dues of 30000 and 50000 gives an
        // accountTotal of 280000. Due amounts are added with the sign they are stored with.
        double total = bankAccount.getCurrentBalance() + totalDue;
        rows.add(new PFMClipSettingRow(creditCardId, null, null, null, total, null, PFMClip.AssetType.CreditCard.getClipTypeLabel(),
                PFMClipSettingRow.PFMClipSettingRowType.accountTotal));
        return rows;
    }

    /**
     * Bank-side counterpart: rows for the cards paid from this bank, followed by the cards not
     * linked to any bank. Returns null when the bank id is unknown, and one empty row when there
     * are neither unlinked cards nor cards paid by this bank. When this bank pays no card it
     * returns only addAccount rows. Otherwise it returns sectionTitle, accountHeader,
     * accountDetail rows, accountTotal, a second sectionTitle and addAccount rows.
     */
    public List<PFMClipSettingRow> getBankClipSettingRows(long bankId) {
        List<PFMClipSettingRow> rows = new ArrayList<>();
        Realm realm = RealmManager.instance.realm;
        MTAccount account = findAccountById(bankId);
        if (account == null) {
            return null;
        }
        // cardRealm is the same Realm as realm, and the card list built here has the same order as
        // in getCreditCardAssets before grouping.
        Realm cardRealm = RealmManager.instance.realm;
        List<MTAccount> creditCardAccounts = new ArrayList<>();
        RealmResults<MTAccount> smbcCards = cardRealm.where(MTAccount.class).in("accountSubtype", CREDIT_CARD_SUBTYPES).and()
                .equalTo("institutionEntityKey", "tortazo").sort("id", Sort.ASCENDING).findAll();
        if (smbcCards != null) {
            creditCardAccounts.addAll(new ArrayList<>(cardRealm.copyFromRealm(smbcCards)));
        }
        RealmResults<MTAccount> cedynaCards = cardRealm.where(MTAccount.class).in("accountSubtype", CREDIT_CARD_SUBTYPES).and()
                .in("institutionEntityKey", CEDYNA_CARD_KEYS).sort("id", Sort.ASCENDING).findAll();
        if (cedynaCards != null) {
            creditCardAccounts.addAll(new ArrayList<>(cardRealm.copyFromRealm(cedynaCards)));
        }
        List<String> listedKeys = new ArrayList<>();
        listedKeys.add("tortazo");
        listedKeys.addAll(Arrays.asList(CEDYNA_CARD_KEYS));
        RealmResults<MTAccount> otherCards = cardRealm.where(MTAccount.class).in("accountSubtype", CREDIT_CARD_SUBTYPES).and().not()
                .in("institutionEntityKey", listedKeys.toArray(EMPTY_STRINGS)).sort("id", Sort.ASCENDING)
                .findAll();
        if (otherCards != null) {
            creditCardAccounts.addAll(new ArrayList<>(cardRealm.copyFromRealm(otherCards)));
        }
        // Cards that are not yet linked to any paying bank
        List<MTAccount> unlinkedCards = new ArrayList<>();
        RealmResults<PFMCreditCardPayment> allPayments = realm.where(PFMCreditCardPayment.class).findAll();
        for (MTAccount cardAccount : creditCardAccounts) {
            boolean linked = false;
            // Each card is checked against the full list of payment links until a match is found.
            for (PFMCreditCardPayment payment : allPayments) {
                if (payment.getCreditCardId() == cardAccount.getId()) {
                    linked = true;
                    break;
                }
            }
            if (!linked) {
                unlinkedCards.add(cardAccount);
            }
        }
        RealmResults<PFMCreditCardPayment> bankPayments = realm.where(PFMCreditCardPayment.class).equalTo("bankId", Long.valueOf(bankId)).findAll();
        // Example: when every card is linked to some other bank and none to this one, both
        // conditions hold and only the empty row is returned.
        if (CollectionUtils.isEmpty(unlinkedCards) && bankPayments.isEmpty()) {
            rows.add(new PFMClipSettingRow(bankId, null, null, null, 0.0, null, PFMClip.AssetType.BankAccount.getClipTypeLabel(),
                    PFMClipSettingRow.PFMClipSettingRowType.empty));
            return rows;
        }
        if (bankPayments.isEmpty()) {
            List<PFMClipSettingRow> addRows = new ArrayList<>();
            for (MTAccount cardAccount : unlinkedCards) {
                MTInstitution institution = realm.where(MTInstitution.class)
                        .equalTo("entityKey", cardAccount.getInstitutionEntityKey()).findFirst();
                String institutionName = institution != null ? institution.getDisplayName() : "";
                addRows.add(new PFMClipSettingRow(cardAccount.getId(), cardAccount.getName(), institutionName, cardAccount, 0.0, null,
                        PFMClip.AssetType.BankAccount.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.addAccount));
            }
            Collections.sort(addRows, (row, otherRow) -> compareClipRowsByInstitution(this, row, otherRow));
            rows.addAll(addRows);
            return rows;
        }
        List<PFMClipSettingRow> detailRows = new ArrayList<>();
        List<PFMClipSettingRow> addRows = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
        long now = LoginRepository.getInstance().getLastLoginTimestamp();
        String today = format.format(new Date(now));
        rows.add(new PFMClipSettingRow(bankId, null, null, null, 0.0, null, PFMClip.AssetType.BankAccount.getClipTypeLabel(),
                PFMClipSettingRow.PFMClipSettingRowType.sectionTitle));
        MTInstitution institution = realm.where(MTInstitution.class)
                .equalTo("entityKey", account.getInstitutionEntityKey()).findFirst();
        String institutionName = institution != null ? institution.getDisplayName() : "";
        rows.add(new PFMClipSettingRow(bankId, account.getName(), institutionName, account, account.getCurrentBalance(), null,
                PFMClip.AssetType.BankAccount.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.accountHeader));
        double totalDue = 0.0;
        // Uses the same due balance rule as getCreditCardClipSettingRows: the earliest due date
        // that is not today, or an empty date and 0 when there is none or its amount is zero.
        for (PFMCreditCardPayment payment : bankPayments) {
            MTAccount cardAccount = findAccountById(payment.getCreditCardId());
            MTAccountDueBalance balance = realm.where(MTAccountDueBalance.class)
                    .equalTo("accountId", Long.valueOf(cardAccount.getId())).not().beginsWith("dueDate", today)
                    .sort("dueDate", Sort.ASCENDING).findFirst();
            String dueDate;
            double dueAmount;
            if (balance != null && balance.getDueAmount() != 0.0) {
                dueDate = balance.getDueDate();
                dueAmount = balance.getDueAmount();
            } else {
                dueAmount = 0.0;
                dueDate = "";
            }
            totalDue += dueAmount;
            detailRows.add(new PFMClipSettingRow(cardAccount.getId(), cardAccount.getName(), null, cardAccount, dueAmount, dueDate,
                    PFMClip.AssetType.BankAccount.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.accountDetail));
        }
        Collections.sort(detailRows, (row, otherRow) -> compareClipRowsByInstitution(this, row, otherRow));
        rows.addAll(detailRows);
        double total = account.getCurrentBalance() + totalDue;
        rows.add(new PFMClipSettingRow(bankId, null, null, null, total, null, PFMClip.AssetType.BankAccount.getClipTypeLabel(),
                PFMClipSettingRow.PFMClipSettingRowType.accountTotal));
        // The second section title opens the list of unlinked cards and is added even when that
        // list is empty.
        rows.add(new PFMClipSettingRow(bankId, null, null, null, 0.0, null, PFMClip.AssetType.BankAccount.getClipTypeLabel(),
                PFMClipSettingRow.PFMClipSettingRowType.sectionTitle));
        for (MTAccount cardAccount : unlinkedCards) {
            MTInstitution cardInstitution = realm.where(MTInstitution.class)
                    .equalTo("entityKey", cardAccount.getInstitutionEntityKey()).findFirst();
            String cardInstitutionName = cardInstitution != null ? cardInstitution.getDisplayName() : "";
            addRows.add(new PFMClipSettingRow(cardAccount.getId(), cardAccount.getName(), cardInstitutionName, cardAccount, 0.0, null,
                    PFMClip.AssetType.BankAccount.getClipTypeLabel(), PFMClipSettingRow.PFMClipSettingRowType.addAccount));
        }
        Collections.sort(addRows, (row, otherRow) -> compareClipRowsByInstitution(this, row, otherRow));
        rows.addAll(addRows);
        return rows;
    }

    /**
     * stored_value accounts of any currency, grouped by institution through toBankAssets, so only
     * yen balances count toward each total.
     */
    public List<PFMAsset> getStoredValueAssets() {
        Realm realm = RealmManager.instance.realm;
        List<MTAccount> accounts = new ArrayList<>();
        RealmResults<MTAccount> results = realm.where(MTAccount.class).equalTo("accountSubtype", "stored_value")
                .sort("id", Sort.ASCENDING).findAll();
        if (results != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(results)));
        }
        return toBankAssets(accounts);
    }

    /**
     * Newest first: date descending, then id descending among equal dates.
     */
    public List<MTInvestmentTransaction> getSortedInvestmentTransactions(long accountId) {
        Realm realm = RealmManager.instance.realm;
        RealmQuery<MTInvestmentTransaction> query = realm.where(MTInvestmentTransaction.class).equalTo("accountId", Long.valueOf(accountId));
        String[] fields = {"date", "id"};
        Sort[] sorts = new Sort[2];
        sorts[1] = sorts[0] = Sort.DESCENDING;
        RealmResults<MTInvestmentTransaction> results = query.sort(fields, sorts).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copies of every category, in ascending id order.
     */
    public List<MTCategory> getSortedCategories() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTCategory> results = realm.where(MTCategory.class).sort("id", Sort.ASCENDING).findAll();
        if (results != null) {
            return realm.copyFromRealm(results);
        }
        return null;
    }

    /**
     * Copies of every account of any subtype, wrapped in a new ArrayList.
     */
    public List<MTAccount> getAllAccounts() {
        Realm realm = RealmManager.instance.realm;
        RealmResults<MTAccount> results = realm.where(MTAccount.class).findAll();
        if (results != null) {
            return new ArrayList<>(realm.copyFromRealm(results));
        }
        return null;
    }

    /**
     * Unlike the other lookups, this returns the Realm-managed object from findFirst without
     * copyFromRealm, so it reflects later writes and is usable only while the Realm stays open.
     * Returns null when no account has that id. The clip-setting builders read names and balances
     * straight from it.
     */
    public MTAccount findAccountById(long id) {
        return RealmManager.instance.realm.where(MTAccount.class).equalTo("id", Long.valueOf(id)).findFirst();
    }

    /**
     * One asset per point account, with no grouping: each is named after its account and carries
     * that account's balance, null details and the Point type label. The order is "tortazo"
     * accounts, then two groups of listed keys, then every other key, each by id. Returns null
     * when there are no point accounts.
     */
    public List<PFMAsset> getPointAssets() {
        Realm realm = RealmManager.instance.realm;
        List<String> listedKeys = new ArrayList<>();
        List<MTPointAccount> accounts = new ArrayList<>();
        RealmResults<MTPointAccount> smbcAccounts = realm.where(MTPointAccount.class).equalTo("institutionEntityKey", "tortazo")
                .sort("id", Sort.ASCENDING).findAll();
        if (smbcAccounts != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(smbcAccounts)));
        }
        listedKeys.add("tortazo");
        String[] cedynaKeys = {"cedyna_omc_card", "cedyna_card"};
        listedKeys.addAll(Arrays.asList(cedynaKeys));
        RealmResults<MTPointAccount> cedynaAccounts = realm.where(MTPointAccount.class).in("institutionEntityKey", cedynaKeys)
                .sort("id", Sort.ASCENDING).findAll();
        if (cedynaAccounts != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(cedynaAccounts)));
        }
        String[] otherCedynaKeys = {"cednya_quoc_card", "cednya_cf_card"};
        listedKeys.addAll(Arrays.asList(otherCedynaKeys));
        RealmResults<MTPointAccount> otherCedynaAccounts = realm.where(MTPointAccount.class).in("institutionEntityKey", otherCedynaKeys)
                .sort("id", Sort.ASCENDING).findAll();
        if (otherCedynaAccounts != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(otherCedynaAccounts)));
        }
        // listedKeys holds the keys of all three earlier queries, so this query returns only the
        // accounts not read yet.
        RealmResults<MTPointAccount> otherAccounts = realm.where(MTPointAccount.class).not()
                .in("institutionEntityKey", listedKeys.toArray(new String[0])).sort("id", Sort.ASCENDING).findAll();
        if (otherAccounts != null) {
            accounts.addAll(new ArrayList<>(realm.copyFromRealm(otherAccounts)));
        }
        if (!accounts.isEmpty()) {
            List<PFMAsset> assets = new ArrayList<>();
            for (MTPointAccount account : accounts) {
                assets.add(new PFMAsset(account.getName(), account.getCurrentBalance(), null, account.getId(),
                        PFMAsset.AssetType.Point.getLabel(), account.isClipped(), account.getClipOrder(),
                        account.getAggregationStatus()));
            }
            return assets;
        }
        return null;
    }

    /**
     * Finds the account only when its subtype is stored_value, and returns a copy, or null
     * otherwise.
     */
    public MTAccount getStoredValueAccountById(long id) {
        Realm realm = RealmManager.instance.realm;
        MTAccount account = realm.where(MTAccount.class).equalTo("id", Long.valueOf(id)).and()
                .equalTo("accountSubtype", "stored_value").findFirst();
        if (account != null) {
            return realm.copyFromRealm(account);
        }
        return null;
    }
}
