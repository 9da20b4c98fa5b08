/*
 * Derives the personal finance views of linked accounts from data in the encrypted Realm and the
 * DAO. getPaymentList groups each credit card's next due amount under the bank account that its
 * saved card payment points to, or alone when it has none; hasShortfall checks those groups
 * against bank balances. hasUpcomingDue and getExpiringPoints measure days from the login
 * timestamp kept by LoginRepository, not from the device clock. linkAccounts and
 * deleteCreditCardPayments change the stored card-to-bank links in Realm transactions.
 */
package com.tortazo.vpass.shared_library.service.repository;

import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.local.DeleteCreditCardPaymentsTransaction;
import com.tortazo.vpass.shared_library.service.data.local.LinkAccountsTransaction;
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.shared_library.service.data.local.RealmManager;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;
import com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;
import com.tortazo.vpass.shared_library.service.model.PFMPaymentDetail;

import io.realm.Realm;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PFMRepository {

    private static PFMRepository instance;

    /**
     * Lazily creates the single instance on the first call; the constructor is private, so this is
     * the only way to get one.
     */
    public static PFMRepository getInstance() {
        if (instance == null) {
            instance = new PFMRepository();
        }

        return instance;
    }

    private PFMRepository() {
    }

    /**
     * True once any linked bank's balance plus the sum of its detail amounts drops below zero; the
     * amounts are added, not subtracted. For example, a balance of 10000 with details of -6000 and
     * -5000 gives -1000, so the result is true; with +6000 and +5000 it stays false.
     */
    public boolean hasShortfall() {
        List<PFMPayment> paymentPFMList = PFMRepository.getInstance().getPaymentList();

        if (paymentPFMList == null) {
            return false;
        }

        for (PFMPayment payment : paymentPFMList) {
            MTAccount bankAccount = payment.getAccount();

            // Cards with no linked bank form groups with a null account, and these groups never
            // count as a shortfall.
            if (bankAccount == null) {
                continue;
            }

            double totalDueAmount = 0.0;

            for (PFMPaymentDetail detail : payment.getPaymentDetails()) {
                totalDueAmount += detail.getAmount();
            }

            double accountBalance = bankAccount.getCurrentBalance();

            if (accountBalance + totalDueAmount < 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Realm's findAll gives an empty result rather than null, so a transaction runs even when no
     * row has this creditCardId.
     */
    public void deleteCreditCardPayments(long accountId) {
        MoneytreeDAO.Companion.getInstance();
        Realm realm = RealmManager.getInstance().getEncryptedRealm();
        RealmResults<PFMCreditCardPayment> results = realm.where(PFMCreditCardPayment.class)
                .equalTo("creditCardId", accountId)
                .findAll();

        if (results != null) {
            realm.executeTransaction(new DeleteCreditCardPaymentsTransaction(results));
        }
    }

    /**
     * Builds one PFMPayment for each bank that has linked cards and one for each unlinked card,
     * keyed by the card's own id. For example, cards A and B linked to bank 7 and an unlinked card
     * C give bank 7 with details A and B, and C alone with no group name or account.
     */
    public List<PFMPayment> getPaymentList() {
        MoneytreeDAO dao = MoneytreeDAO.Companion.getInstance();
        // The login day is formatted in the default time zone as yyyy-MM-dd text, which the
        // due-date queries compare against.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
        long timeStamp = LoginRepository.getInstance().getLoginTimestamp();
        String currentDateStr = sdf.format(new Date(timeStamp));
        Realm realm = RealmManager.getInstance().getEncryptedRealm();
        List<MTAccount> creditCardAccounts = dao.getCreditCardAccounts();
        RealmResults<PFMCreditCardPayment> creditCardPayments = realm.where(PFMCreditCardPayment.class).findAll();
        // If two stored payments share a creditCardId, the one met later in the results replaces
        // the earlier one.
        Map<Long, PFMCreditCardPayment> creditCardPaymentsMap = new HashMap<>();

        if (creditCardPayments != null && !creditCardPayments.isEmpty()) {
            for (PFMCreditCardPayment payment : creditCardPayments) {
                creditCardPaymentsMap.put(payment.getCreditCardId(), payment);
            }
        }

        Map<Long, PFMPayment> pfmPaymentMap = new HashMap<>();

        if (creditCardAccounts != null && !creditCardAccounts.isEmpty()) {
            for (MTAccount cardAccount : creditCardAccounts) {
                // Picks the earliest due date after the login day, so a due falling on that day
                // or before it is left out.
                MTAccountDueBalance dueBalance = null;
                for (MTAccountDueBalance candidate : realm.where(MTAccountDueBalance.class)
                        .equalTo("accountId", cardAccount.getId())
                        .not()
                        .beginsWith("dueDate", currentDateStr)
                        .sort("dueDate", Sort.ASCENDING)
                        .findAll()) {
                    // Text comparison matches date order only because both sides start with
                    // zero-padded yyyy-MM-dd. The first later date in ascending order is taken,
                    // and a null due date is passed over.
                    if (candidate.getDueDate() != null && candidate.getDueDate().compareTo(currentDateStr) > 0) {
                        dueBalance = candidate;
                        break;
                    }
                }

                String dueDate = "";
                double dueAmount = 0.0;

                // A zero due amount is shown the same as having no later due: an empty date and
                // 0.0.
                if (dueBalance != null && dueBalance.getDueAmount() != 0.0) {
                    dueDate = dueBalance.getDueDate();
                    dueAmount = dueBalance.getDueAmount();
                }

                MTAccount bankAccount = null;

                // A bankId with no matching account leaves bankAccount null, so the card is
                // grouped alone as if unlinked.
                if (creditCardPaymentsMap.get(cardAccount.getId()) != null) {
                    PFMCreditCardPayment creditCardPayment = creditCardPaymentsMap.get(cardAccount.getId());
                    long bankId = creditCardPayment.getBankId();
                    bankAccount = realm.where(MTAccount.class)
                            .equalTo("id", bankId)
                            .findFirst();
                }

                if (bankAccount != null) {
                    // The existing details are copied into a new list before appending, because
                    // the first list comes from Arrays.asList, which is fixed-size and would throw
                    // on add.
                    if (pfmPaymentMap.get(bankAccount.getId()) != null) {
                        PFMPayment pfmPayment = pfmPaymentMap.get(bankAccount.getId());
                        PFMPaymentDetail detailItem = new PFMPaymentDetail(
                                cardAccount.getId(),
                                cardAccount.getInstitutionEntityKey(),
                                cardAccount.getName(),
                                dueDate,
                                dueAmount);
                        List<PFMPaymentDetail> detailPFMList = new ArrayList<>();
                        detailPFMList.addAll(pfmPayment.getPaymentDetails());
                        detailPFMList.add(detailItem);
                        pfmPaymentMap.put(
                                bankAccount.getId(),
                                new PFMPayment(pfmPayment.getGroupName(), bankAccount, detailPFMList));
                    } else {
                        // The first card of a bank names the group after the bank's institution
                        // display name, or null when no institution matches.
                        MTInstitution institution = realm.where(MTInstitution.class)
                                .equalTo("entityKey", bankAccount.getInstitutionEntityKey())
                                .findFirst();
                        PFMPaymentDetail detailItem = new PFMPaymentDetail(
                                cardAccount.getId(),
                                cardAccount.getInstitutionEntityKey(),
                                cardAccount.getName(),
                                dueDate,
                                dueAmount);
                        pfmPaymentMap.put(bankAccount.getId(), new PFMPayment(institution != null ? institution.getDisplayName() : null, bankAccount, Arrays.asList(detailItem)));
                    }
                } else {
                    PFMPaymentDetail detailItem = new PFMPaymentDetail(
                            cardAccount.getId(),
                            cardAccount.getInstitutionEntityKey(),
                            cardAccount.getName(),
                            dueDate,
                            dueAmount);
                    pfmPaymentMap.put(
                            cardAccount.getId(),
                            new PFMPayment(
                                    null,
                                    null,
                                    Arrays.asList(detailItem)));
                }
            }
        }

        // Details are sorted in place with comparePaymentDetails; Collections.sort also works on
        // the Arrays.asList lists, since it only replaces elements.
        for (Long key : pfmPaymentMap.keySet()) {
            PFMPayment item = pfmPaymentMap.get(key);
            List<PFMPaymentDetail> details = item.getPaymentDetails();

            if (details.size() > 1) {
                Collections.sort(details, (left, right) -> dao.comparePaymentDetails(left, right));
            }

            item.setPaymentDetails(details);
            pfmPaymentMap.put(key, item);
        }

        List<PFMPayment> pfmPaymentList = new ArrayList<>(pfmPaymentMap.values());
        // HashMap order carries no meaning, so the final order comes wholly from comparePayments.
        Collections.sort(pfmPaymentList, (left, right) -> dao.comparePayments(left, right));

        return pfmPaymentList;
    }

    /**
     * True when the DAO's getDueBalancesNotToday holds a due date for which Utils.getDaysBetween
     * from the login day gives 1, 2 or 3; a result of 0 or 4 does not count.
     */
    public boolean hasUpcomingDue() {
        List<MTAccountDueBalance> accountDueBalances = MoneytreeDAO.Companion.getInstance().getDueBalancesNotToday();

        if (accountDueBalances == null) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);

        long timeStamp = LoginRepository.getInstance().getLoginTimestamp();
        Date currentDate = new Date(timeStamp);

        // Formatting then parsing drops the time of day, leaving midnight of the login day; if
        // parsing fails, the full timestamp is kept.
        try {
            String currentDateStr = sdf.format(currentDate);
            currentDate = sdf.parse(currentDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        for (MTAccountDueBalance dueBalance : accountDueBalances) {
            String dueDateStr = dueBalance.getDueDate();

            if (dueDateStr == null || dueDateStr.isEmpty()) {
                continue;
            }

            try {
                // Only the first ten characters, the yyyy-MM-dd part, are parsed; a value that
                // fails to parse is logged and skipped.
                Date dueDate = sdf.parse(dueDateStr.substring(0, 10));
                long diffInDays = Utils.getDaysBetween(currentDate, dueDate);

                if (diffInDays <= 3 && diffInDays >= 1) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Keeps expirations that fall after the login day, up to the last day of the following month,
     * and that still have a positive amount. The list is empty when the DAO has none or the login
     * day cannot be parsed.
     */
    public List<MTPointExpiration> getExpiringPoints(long accountId) {
        List<MTPointExpiration> pointExpirations = new ArrayList<>();

        List<MTPointExpiration> results = MoneytreeDAO.Companion.getInstance().getPointExpirations(accountId);

        if (CollectionUtils.isEmpty(results)) {
            return pointExpirations;
        }

        SimpleDateFormat now = Utils.createJapanDateFormat("yyyyMMdd");
        long timeStamp = LoginRepository.getInstance().getLoginTimestamp();
        Date currentDate = Utils.parseDate("yyyyMMdd", now.format(new Date(timeStamp)));

        if (currentDate != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(currentDate);
            // Calendar.add clamps the day: from the 31st, one month on lands on the last valid day
            // of the next month, and the next line moves to that month's maximum anyway.
            c.add(Calendar.MONTH, 1);
            c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));

            // The bound is midnight of that last day, so an expiration at midnight on that day
            // still passes the <= check below.
            Date lastDateNextMonth = c.getTime();

            for (MTPointExpiration p : results) {
                Date expirationDate = p.getDateTypeExpirationDate();

                if (expirationDate.compareTo(currentDate) <= 0) {    // Not include today in expiring points
                    continue;
                }

                if (expirationDate.compareTo(lastDateNextMonth) <= 0
                        && p.getExpirationAmount() > 0.0) { // Has amount to expire
                    pointExpirations.add(p);
                }
            }
        }

        return pointExpirations;
    }

    /**
     * Writes the link only when both ids match stored accounts; otherwise nothing changes and
     * nothing is reported.
     */
    public void linkAccounts(long bankAccountId, long creditCardAccountId) {
        MoneytreeDAO.Companion.getInstance();
        Realm realm = RealmManager.getInstance().getEncryptedRealm();
        MTAccount bankAccount = realm.where(MTAccount.class)
                .equalTo("id", bankAccountId)
                .findFirst();
        MTAccount creditCardAccount = realm.where(MTAccount.class)
                .equalTo("id", creditCardAccountId)
                .findFirst();

        if (bankAccount != null && creditCardAccount != null) {
            realm.executeTransaction(new LinkAccountsTransaction(creditCardAccount, bankAccount));
        }
    }

}
