/*
 * Stores and reads card, usage-limit and billing records in the realm that RealmManager exposes as
 * memoryRealm, turning managed RO records into plain model objects on the way out. Most billing
 * methods first look up the one card whose operationCard flag is true and work on its billingList,
 * matching entries by the first six characters of a period string. switchOperationCard moves that
 * flag, so which card the billing methods read depends on the last switch. Billing row lists come
 * from a separate query over every CreditCardBillingRowRO record, matched by the operation card's
 * cardIdentifyKey and the same period prefix. Every method reads RealmManager.instance!! afresh,
 * so RealmManager must be set up before any call.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequestContent
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling
import com.tortazo.vpass.shared_library.service.model.CreditCardBillingRow
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO
import com.tortazo.vpass.shared_library.service.model.db.CreditCardRO
import com.tortazo.vpass.shared_library.service.model.db.TopInformationRO

import io.realm.RealmResults
import io.realm.Sort

/**
 * Singleton holding no state of its own. Every query goes through the Realm from RealmManager, so
 * all callers share one data store: the in-memory realm, the one clearRealm resets (card data lasts
 * one sign-in).
 */
class CreditCardDAO private constructor() {

    companion object {
        /**
         * Filled on the first getInstance call and not cleared anywhere in this class.
         */
        private var INSTANCE: CreditCardDAO? = null

        /**
         * The return type is nullable, but the lazy assignment just above means this returns the
         * same non-null object on every call.
         */
        fun getInstance(): CreditCardDAO? {
            if (INSTANCE == null) {
                INSTANCE = CreditCardDAO()
            }
            return INSTANCE
        }
    }

    /**
     * When hasFamily() is false the family list is emptied before saving, so a limit without a
     * family is stored with no family entries left over from the object's earlier state.
     */
    fun saveUsageLimit(usageLimit: UsageLimit) {
        if (!usageLimit.hasFamily()) {
            usageLimit.getFamilyUserInfoList()?.clear()
        }

        // insertOrUpdate writes the caller's unmanaged object into the realm inside its own write
        // transaction; the caller keeps working with its unmanaged instance.
        RealmManager.instance!!.memoryRealm.executeTransaction { c ->
            c.insertOrUpdate(usageLimit)
        }
    }

    /**
     * Returns null when nothing has been saved yet.
     */
    fun getUsageLimit(): UsageLimit? {
        val realm = RealmManager.instance!!.memoryRealm
        return realm.where(UsageLimit::class.java).findFirst()?.let {
            // copyFromRealm returns a detached copy, so callers can read and change it outside a
            // write transaction without touching the stored record.
            realm.copyFromRealm(it)
        }
    }

    /**
     * A null content is a no-op. Otherwise a UsageLimit must already be stored: the query result
     * is unwrapped with !!, which throws when saveUsageLimit has not run first.
     */
    fun updateUsageLimit(content: UsageLimitCompleteRequestContent?) {
        content?.let {
            val realm = RealmManager.instance!!.memoryRealm
            val limit = realm.where(UsageLimit::class.java).findFirst()
            // mapping changes the managed object, and Realm only allows changes to managed objects
            // inside a write transaction, so the call has to stay in this block.
            realm.executeTransaction { c ->
                limit!!.mapping(content)
                c.insertOrUpdate(limit)
            }
        }
    }

    /**
     * UsageLimitFamily is deleted as its own class because Realm does not remove linked objects
     * when their parent class is deleted.
     */
    fun clearUsageLimits() {
        val realm = RealmManager.instance!!.memoryRealm
        realm.beginTransaction()
        realm.delete(UsageLimit::class.java)
        realm.delete(UsageLimitFamily::class.java)
        realm.commitTransaction()
    }

    /**
     * A null list does nothing. Every card is converted before the transaction opens, so the whole
     * list is written in one transaction; an empty list just commits an empty transaction.
     */
    fun saveCreditCards(cardList: ArrayList<CreditCard>?) {
        cardList?.let {
            val realm = RealmManager.instance!!.memoryRealm
            val creditCardROList = ArrayList<CreditCardRO>()
            cardList.forEach { card ->
                creditCardROList.add(CreditCardRO(card))
            }

            realm.beginTransaction()
            realm.insertOrUpdate(creditCardROList)
            realm.commitTransaction()
        }
    }

    /**
     * Only an operation card whose cardName equals topCard.cardName gets the data. If no card
     * matches, nothing is written and no error is raised.
     */
    fun saveTopInfo(topCard: TopCard) {
        val realm = RealmManager.instance!!.memoryRealm
        realm.where(CreditCardRO::class.java)
            .equalTo("operationCard", true)
            .and()
            .equalTo("cardName", topCard.cardName)
            .findFirst()?.let { card ->
                realm.beginTransaction()
                // createObject is only legal inside a write transaction, so it must come after
                // beginTransaction. Each call creates a new TopInformationRO and links it to the
                // card.
                val topInformationRO = realm.createObject(TopInformationRO::class.java)
                topInformationRO.setValues(topCard)
                card.setTopInfo(topInformationRO)
                realm.commitTransaction()
            }
    }

    /**
     * Returns null when no card carries the operationCard flag, for example before
     * switchOperationCard or before any cards are saved.
     */
    fun getOperationCard(): CreditCard? {
        val realm = RealmManager.instance!!.memoryRealm
        return realm.where(CreditCardRO::class.java)
            .equalTo("operationCard", true)
            .findFirst()?.let {
                // This return exits the function from inside the let lambda.
                return CreditCard(it)
            }
    }

    /**
     * findAll gives empty results rather than null, so an empty realm returns an empty list.
     */
    fun getAllCreditCards(): List<CreditCard>? {
        val realm = RealmManager.instance!!.memoryRealm
        return realm.where(CreditCardRO::class.java)
            .findAll()?.let { cards ->
                val result = ArrayList<CreditCard>()
                // sortIndex is the record's position in the query result rather than a stored
                // value: with three stored cards the copies get 0, 1 and 2 in result order.
                var index = 0
                cards.forEach {
                    // Fields are copied one by one instead of through CreditCard(it).
                    val creditCard = CreditCard(it.cardName)
                    creditCard.cardName = creditCard.cardName
                    creditCard.cardCompanyCode = it.cardCompanyCode
                    creditCard.cardImageFilePath = it.cardImageFilePath
                    creditCard.cardIdentifyKey = it.cardIdentifyKey
                    creditCard.cardKind = it.cardKind
                    creditCard.globalId = it.globalId
                    creditCard.googlePay = it.googlePay
                    creditCard.buttonPopDisplayFlag = it.buttonPopDisplayFlag
                    creditCard.memberCode = it.memberCode
                    creditCard.operationCard = it.operationCard
                    creditCard.sortIndex = index
                    creditCard.teikeiCode = it.teikeiCode
                    creditCard.teikeiCompany1 = it.teikeiCompany1
                    creditCard.teikeiCompany2 = it.teikeiCompany2
                    creditCard.zokugaraCode = it.zokugaraCode
                    creditCard.cardBrand = it.cardBrand
                    creditCard.fpanSuffix = it.fpanSuffix
                    creditCard.commonIdFlag = it.commonIdFlag
                    creditCard.creditBaseIncentive = it.creditBaseIncentive
                    creditCard.creditSumIncentive = it.creditSumIncentive
                    creditCard.debitBaseIncentive = it.debitBaseIncentive
                    creditCard.debitSumIncentive = it.debitSumIncentive
                    creditCard.needsShowCardImage = it.needsShowCardImage
                    // A stored null fpayRankChangeFlag comes back as "0".
                    creditCard.fpayRankChangeFlag = it.fpayRankChangeFlag ?: "0"
                    result.add(creditCard)
                    ++index

                }
                return result
            }
    }

    /**
     * Returns the first card whose globalId equals the argument, or null when none matches.
     */
    fun getCreditCardByGlobalId(globalId: String?): CreditCard? {
        val realm = RealmManager.instance!!.memoryRealm
        return realm.where(CreditCardRO::class.java)
                .equalTo("globalId", globalId)
                .findFirst()?.let {
                    return CreditCard(it)
        }
    }

    /**
     * A null list does nothing. Each card is matched by cardIdentifyKey and only
     * needsShowCardImage is copied over; cards with no stored match are skipped.
     */
    fun updateNeedsShowCardImage(cardList: ArrayList<CreditCard>?) {
        cardList?.let {
            val realm = RealmManager.instance!!.memoryRealm
            val creditCardROList = ArrayList<CreditCardRO>()
            // The transaction opens before the loop because the loop assigns fields on managed
            // records, and Realm only allows that inside a write transaction.
            realm.beginTransaction()
            cardList.forEach {
                realm.where(CreditCardRO::class.java)
                        .equalTo("cardIdentifyKey", it.cardIdentifyKey)
                        .findFirst()?.let { card ->
                            card.needsShowCardImage = it.needsShowCardImage
                            creditCardROList.add(card)
                        }
            }

            realm.insertOrUpdate(creditCardROList)
            realm.commitTransaction()
        }
    }

    /**
     * Returns null both when no card has this globalId and when the card has no topInformation,
     * for example when saveTopInfo has never linked one to it.
     */
    fun getTopCard(globalId: String): TopCard? {
        return RealmManager.instance!!.memoryRealm.where(CreditCardRO::class.java)
            .equalTo("globalId", globalId).findFirst()?.let {
            if (it.topInformation != null) {
                TopCard(it)
            } else {
                null
            }
        }
    }

    /**
     * Same null rules as getTopCard, applied to the card flagged as operation card.
     */
    fun getOperationTopCard(): TopCard? {
        return RealmManager.instance!!.memoryRealm
            .where(CreditCardRO::class.java)
            .equalTo("operationCard", true).findFirst()?.let {
                if (it.topInformation != null) {
                    TopCard(it)
                } else {
                    null
                }
            }
    }

    /**
     * Looks up by cardIdentifyKey and returns null when no card matches.
     */
    fun getCreditCard(cardIdentifyKey: String?): CreditCard? {
        return RealmManager.instance!!.memoryRealm.where(CreditCardRO::class.java)
            .equalTo("cardIdentifyKey", cardIdentifyKey).findFirst()?.let {
                CreditCard(it)
            }
    }

    fun switchOperationCard(identifyKey: String?) {
        // Operationカードの切崋え
        val realm = RealmManager.instance!!.memoryRealm
        // 既存card
        realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true)
                .findFirst()?.let {
                    // The current flag is cleared before the new one is set, each in its own
                    // transaction. If identifyKey matches no card, the old card is still cleared,
                    // so no card is left flagged and every operation-card method returns null
                    // until the next switch.
                    realm.beginTransaction()
                    it.operationCard = false
                    realm.commitTransaction()
                }
        // Passing the key of the card that is already the operation card clears its flag and then
        // sets it again, leaving it flagged.
        realm.where(CreditCardRO::class.java)
                .equalTo("cardIdentifyKey", identifyKey)
                .findFirst()?.let {
                    realm.beginTransaction()
                    it.operationCard = true
                    realm.commitTransaction()
                }
    }

    //Add DB operation for getting total row count of data in current period
    fun countBillingRows(billingPeriod: String, cardKey: String): Int? {
        // Counts rows for the given card key, not the operation card. Only the first six
        // characters of billingPeriod are compared, so period strings that share those characters
        // count the same rows; a string shorter than six characters throws
        // StringIndexOutOfBoundsException from substring.
        val realm = RealmManager.instance!!.memoryRealm
        val billingResult = realm.where(CreditCardBillingRowRO::class.java)
                .equalTo("period", billingPeriod.substring(0, 6)).and()
                .equalTo("cardIdentifyKey", cardKey)
                .findAll()
        // findAll returns empty results rather than null, so this gives 0 when nothing matches.
        return billingResult?.size
    }

    //Add DB operation for getting next set with next row number
    fun getNextBillingRow(billingPeriod: String, lastRowNo: Int): CreditCardBilling? {
        // Picks a billing entry of the operation card for the period whose nextRowNo is strictly
        // greater than lastRowNo. With lastRowNo 50, an entry with nextRowNo 50 is skipped and one
        // with 100 matches.
        val realm = RealmManager.instance!!.memoryRealm
        var creditCardBilling: CreditCardBilling? = null
        val operationCard = realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true).findFirst()
        // not found operation card
        if (operationCard == null) {
            return null
        }
        // Get operation card billing
        operationCard.billingList!!.where()
                .equalTo("period", billingPeriod.substring(0, 6)).and()
                .greaterThan("nextRowNo", lastRowNo)
                .findAll().let {
                    // No sort is applied, so when several entries qualify the first one in query
                    // order is returned.
                    if (it.size > 0) {
                        creditCardBilling = CreditCardBilling(operationCard.cardName, it[0]!!)
                    }
                }
        return creditCardBilling

    }

    /**
     * A null or empty period gives null before any query runs. A period with one to five
     * characters passes this check but throws in substring further down.
     */
    fun getBillingList(targetPeriod: String?): List<CreditCardBilling>? {
        if (targetPeriod == null || targetPeriod.length == 0) return null
        val realm = RealmManager.instance!!.memoryRealm
        val list: MutableList<CreditCardBilling> = ArrayList<CreditCardBilling>()
        // Operationカードの取得
        val operationCard = realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true).findFirst()
        // not found operation card
        if (operationCard == null) {
            return null
        }
        // operation cardの各後払い利用分を取得
        operationCard.billingList!!.where().equalTo("period", targetPeriod.substring(0, 6))
                .findAll().let {
                    // add operation billing to list
                    if (it.size > 0) {
                        // Each stored entry is wrapped together with the operation card's name.
                        it.forEach { result ->
                            list.add(CreditCardBilling(operationCard.cardName, result))
                        }
                    } else {
                        // Returns from getBillingList itself, so an operation card with no entries
                        // for the period gives null, never an empty list.
                        return null
                    }
                }
        return list
    }

    /**
     * A silent no-op when no card is flagged as operation card. When one is flagged, billing must
     * be non-null, because the !! is evaluated after beginTransaction.
     */
    fun addBilling(billing: CreditCardBilling?) {
        val realm = RealmManager.instance!!.memoryRealm
        // Operationカードの取得
        val operationCard = realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true).findFirst()
        // found operation card
        if (operationCard != null) {
            realm.beginTransaction()
            // The new entry is appended to the end of the operation card's billingList.
            operationCard.billingList!!.add(CreditCardBillingRO(billing!!))
            realm.commitTransaction()
        }
    }

    /**
     * Same early-return rules as getBillingList: a null or empty period, or no operation card,
     * changes nothing.
     */
    fun updateLastBillingRowAmount(targetPeriod: String?, amount: String) {
        if (targetPeriod == null || targetPeriod.length == 0) return
        val realm = RealmManager.instance!!.memoryRealm
        // Operationカードの取得
        val operationCard = realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true).findFirst()
        // not found operation card
        if (operationCard == null) {
            return
        }
        // operation cardの各後払い利用分を取得
        operationCard.billingList!!.where().equalTo("period", targetPeriod.substring(0, 6))
                .findAll().let {
                    // change operation billing amount
                    it.forEach { billingRO ->
                        if (billingRO.isLast) {
                            // Every entry of the period with isLast true is updated, each in its
                            // own transaction, so several such entries all get the same amount.
                            realm.beginTransaction()
                            billingRO.calculatedRowAmount = amount
                            realm.commitTransaction()
                        }
                    }
                }
    }

    /**
     * The header entry is found first. With isHeader set, only entries of the period with isLast
     * true are used. Otherwise all entries of the period are sorted by nextRowNo descending, so
     * it[0] is the one with the highest nextRowNo. Rows are then searched separately for the card
     * key and period.
     */
    fun searchBilling(sortType: Int, searchWord: String, billingPeriod: String, isHeader: Boolean): CreditCardBilling? {
        val realm = RealmManager.instance!!.memoryRealm
        var creditCardBillingRowROResults: RealmResults<CreditCardBillingRowRO?>? = null
        val operationCard = realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true).findFirst()
        // not found operation card
        if (operationCard == null) {
            return null
        }

        // Operation cardの各後払い利用分を取得
        val creditCardBillingROResults = if (isHeader) operationCard.billingList!!.where()
                .equalTo("period", billingPeriod.substring(0, 6)).and().equalTo("isLast", true)
                .findAll() else operationCard.billingList!!.where()
                .equalTo("period", billingPeriod.substring(0, 6))
                .sort("nextRowNo", Sort.DESCENDING).findAll()
        // Operation cardの最新の後払い利用分が存在する場合
        creditCardBillingROResults.let {
            // With no header entry for the period the search is skipped and the final return null
            // applies.
            if (it.size > 0) {
                // Operation cardの各後払い利用分からKEYでフィルタし、データを取得
                if (sortType == CreditCardDetail.SearchType.SEARCH_NONE.ordinal) {
                    // SEARCH_NONE returns every row of the card and period. Every other search
                    // type also requires typeRawValue to be below InstallmentWithName's typeValue.
                    creditCardBillingRowROResults =
                            realm.where(CreditCardBillingRowRO::class.java)
                                    .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                                    .equalTo("period", billingPeriod.substring(0, 6))
                                    .and().sort("serverReceiveOrder", Sort.ASCENDING)
                                    .findAll()
                } else if (sortType == CreditCardDetail.SearchType.SEARCH_DATE_AMOUNT.ordinal) {
                    // Matches searchWord in either paymentDateStrSearch or amountStr. Each side of
                    // or() carries its own card, period and type conditions.
                    creditCardBillingRowROResults =
                            realm.where(CreditCardBillingRowRO::class.java)
                                    .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                                    .equalTo("period", billingPeriod.substring(0, 6)).and()
                                    .lessThan("typeRawValue", CreditCardBillingRow.PaymentItemType.InstallmentWithName.typeValue).and()
                                    .contains("paymentDateStrSearch", searchWord).or()
                                    .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                                    .equalTo("period", billingPeriod.substring(0, 6)).and()
                                    .lessThan("typeRawValue", CreditCardBillingRow.PaymentItemType.InstallmentWithName.typeValue).and()
                                    .contains("amountStr", searchWord)
                                    .sort("serverReceiveOrder", Sort.ASCENDING)
                                    .findAll()
                } else if (sortType == CreditCardDetail.SearchType.SEARCH_DATE.ordinal) {
                    creditCardBillingRowROResults =
                            realm.where(CreditCardBillingRowRO::class.java)
                                    .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                                    .equalTo("period", billingPeriod.substring(0, 6)).and()
                                    .lessThan("typeRawValue", CreditCardBillingRow.PaymentItemType.InstallmentWithName.typeValue).and()
                                    .contains("paymentDateStrSearch", searchWord)
                                    .sort("serverReceiveOrder",Sort.ASCENDING)
                                    .findAll()
                } else if (sortType == CreditCardDetail.SearchType.SEARCH_AMOUNT.ordinal) {
                    // Amount search matches searchWord as a substring of amountStr.
                    creditCardBillingRowROResults =
                            realm.where(CreditCardBillingRowRO::class.java)
                                    .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                                    .equalTo("period", billingPeriod.substring(0, 6)).and()
                                    .lessThan("typeRawValue", CreditCardBillingRow.PaymentItemType.InstallmentWithName.typeValue).and()
                                    .contains("amountStr", searchWord)
                                    .sort("serverReceiveOrder", Sort.ASCENDING)
                                    .findAll()
                } else if (sortType == CreditCardDetail.SearchType.SEARCH_NAME.ordinal) {
                    // Name search matches searchWord as a substring of itemNameSearch.
                    creditCardBillingRowROResults =
                            realm.where(CreditCardBillingRowRO::class.java)
                                    .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                                    .equalTo("period", billingPeriod.substring(0, 6)).and()
                                    .lessThan("typeRawValue", CreditCardBillingRow.PaymentItemType.InstallmentWithName.typeValue).and()
                                    .contains("itemNameSearch", searchWord).sort("serverReceiveOrder",Sort.ASCENDING)
                                    .findAll()
                }

                // データが存在しない場合、nullを戻す
                if (creditCardBillingRowROResults == null) {
                    // Since findAll never yields null, this branch is reached only when sortType
                    // matches none of the five SearchType ordinals.
                    return null
                }
                // データが存在する場合、データのリストを作成
                val operationCardBilling = CreditCardBilling(operationCard.cardName, it[0]!!)
                // All row searches sort by serverReceiveOrder ascending, so the list keeps that
                // order.
                val operationCardBillingRows = ArrayList<CreditCardBillingRow>()
                if (!creditCardBillingRowROResults.isNullOrEmpty()) {
                    creditCardBillingRowROResults?.forEach { row ->
                                operationCardBillingRows.add(CreditCardBillingRow(row!!))
                    }
                    operationCardBilling.rows = operationCardBillingRows
                    // An empty match gives null rather than a header with no rows.
                    return if (operationCardBillingRows.size > 0) {
                        operationCardBilling
                    } else {
                        null
                    }
                } else {
                    return null
                }
            }
        }
        // Operation cardの最新の後払い利用分が存在しない場合
        return null
    }

    /**
     * The row query runs before the header lookup. With no operation card, or no isLast entry for
     * the period, the result is null whatever sortType is.
     */
    fun getSortedBilling(sortType: Int, billingPeriod: String): CreditCardBilling? {
        var creditCardBillingRowROResults: RealmResults<CreditCardBillingRowRO?>? = null
        val realm = RealmManager.instance!!.memoryRealm
        val operationCard = realm.where(CreditCardRO::class.java)
                .equalTo("operationCard", true).findFirst()
        // not found operation card
        if (operationCard == null) {
            return null
        }

        // Operation cardの全後払い利用分からKEYで初期表示のデータを取得
        if (sortType == CreditCardDetail.SortType.SORT_NONE.ordinal) {
            // SORT_NONE keeps every row of the card and period.
            creditCardBillingRowROResults =
                    realm.where(CreditCardBillingRowRO::class.java)
                        .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                        .equalTo("period", billingPeriod.substring(0, 6)).findAll()

            // データが存在しない場合、nullを戻す
            if (creditCardBillingRowROResults == null) {
                return null
            }
        } else { // Operation cardの全後払い利用分からKEYでデータを取得
            // KEYに対応する支払日、金額、加盟店名のデータが存在しないデータをフィルタ
            creditCardBillingRowROResults =
                    realm.where(CreditCardBillingRowRO::class.java)
                            .equalTo("cardIdentifyKey", operationCard.cardIdentifyKey).and()
                            .equalTo("period", billingPeriod.substring(0, 6))
                            .isNotEmpty("paymentDateStrSort").and()
                            .isNotNull("amountStrSort").and()
                            .isNotEmpty("itemNameSearch")
                            .findAll()

            // データが存在しない場合、nullを戻す
            if (creditCardBillingRowROResults == null) {
                return null
            }
        }
        // Operation cardの最新の後払い利用分を取得
        val operationCardBillingROResults = operationCard.billingList!!.where()
                .equalTo("period", billingPeriod.substring(0, 6)).and()
                .equalTo("isLast", true)
                .findAll()
        // Operation cardの最新の後払い利用分が存在する場合
        operationCardBillingROResults.let {
            if (it.size > 0) {
                // ソート種別に応じてデータを並べ替え
                if (sortType == CreditCardDetail.SortType.SORT_NONE.ordinal) {
                    // RealmResults.sort returns new sorted results, which is why each branch
                    // reassigns the variable. A sortType outside the five SortType ordinals leaves
                    // the rows unsorted.
                    creditCardBillingRowROResults =
                                creditCardBillingRowROResults?.sort("serverReceiveOrder", Sort.ASCENDING)
                } else if (sortType == CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER.ordinal) {
                    // serverReceiveOrder breaks ties on equal dates: two rows with the same
                    // paymentDateStrSort and orders 3 and 7 come out 3 then 7 here.
                    creditCardBillingRowROResults =
                            creditCardBillingRowROResults?.sort(
                                "paymentDateStrSort", Sort.DESCENDING,
                                "serverReceiveOrder", Sort.ASCENDING
                            )
                } else if (sortType == CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER.ordinal) {
                    // The tie-break runs descending in this branch only, so the same two rows come
                    // out 7 then 3.
                    creditCardBillingRowROResults =
                            creditCardBillingRowROResults?.sort(
                                "paymentDateStrSort", Sort.ASCENDING,
                                "serverReceiveOrder", Sort.DESCENDING
                            )
                } else if (sortType == CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER.ordinal) {
                    // Equal amounts keep serverReceiveOrder ascending, in both amount orders.
                    creditCardBillingRowROResults =
                            creditCardBillingRowROResults?.sort(
                                "amountStrSort", Sort.DESCENDING,
                                "serverReceiveOrder", Sort.ASCENDING
                            )
                } else if (sortType == CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER.ordinal) {
                    creditCardBillingRowROResults =
                            creditCardBillingRowROResults?.sort(
                                "amountStrSort", Sort.ASCENDING,
                                "serverReceiveOrder", Sort.ASCENDING
                            )
                }
                // データが存在する場合、データのリストを作成
                val operationCardBilling = CreditCardBilling(operationCard.cardName, it[0]!!)
                val operationCardBillingRows = ArrayList<CreditCardBillingRow>()
                if (creditCardBillingRowROResults != null) {
                    creditCardBillingRowROResults?.forEach() { row ->
                        operationCardBillingRows.add(CreditCardBillingRow(row!!))
                    }
                }
                operationCardBilling.rows=operationCardBillingRows
                // Returns null when the filters leave no rows, even though a header entry exists.
                return if (operationCardBillingRows.size > 0) {
                    operationCardBilling
                } else {
                    null
                }
            }
        }
        // Operation cardの最新の後払い利用分が存在しない場合
        return null
    }

    /**
     * Clear all data in RealmDB
     */
    fun clearRealm() {
        // No realm reference is held by this class, so every later call reads whatever memoryRealm
        // RealmManager holds after the reset.
        RealmManager.instance!!.resetMemoryRealm()

    }


}
