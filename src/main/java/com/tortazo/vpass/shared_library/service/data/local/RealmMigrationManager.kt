/*
 * Upgrades a Realm database file to the app's current schema one schema version at a time, and
 * moves or deletes some stored preference and favorite rows along the way. migrate copies
 * oldVersion into a counter and runs a chain of if blocks, each matching one counter value. The
 * blocks for 1 through 46 end by incrementing the counter, so a file opened at version N passes
 * through every block from N upward, in order, within one call. All blocks share the single
 * DynamicRealm and its RealmSchema, address classes and fields by string name, and see the changes
 * made by earlier blocks. The private helpers rebuild a field as a long column, rewrite FavoriteRO
 * and ShortCutCategoryRO rows, and delete home-widget order preferences; migrate calls each of
 * them from specific version blocks.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.StampCard
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema
import io.realm.internal.Util
import java.util.Date

/**
 * Implements Realm's RealmMigration hook, which Realm calls when an existing file's schema version
 * is lower than the configured one. The call runs inside the write transaction Realm opens for the
 * migration, so the row edits below commit together with the schema edits. The class holds no
 * fields, so one instance can be reused.
 */
class RealmMigrationManager: RealmMigration {


    /**
     * Only oldVersion drives the chain; newVersion is never read, so the last block present
     * decides how far a file is upgraded. A !! on a class that is missing throws
     * NullPointerException, and that exception ends the migration.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Counter advanced by each block. Because the blocks are separate ifs rather than an else
        // chain, one block's increment lets the next block match in the same call. Example: a file
        // at 45 runs block 45 (the counter becomes 46), then block 46 (it becomes 47), then block
        // 47.
        var oldVersionNumber = oldVersion


        // One RealmSchema view shared by every block and helper. Schema edits take effect at once,
        // so a later hasField or schema.get sees the fields and classes that an earlier block in
        // this same call added.
        val schema = realm.schema

        // version1
        // 資産詳細マイグレーション処理
        if (oldVersionNumber == 1L) {

            // addField returns the same RealmObjectSchema, so the chain adds all three fields to
            // MTInvestmentPosition. Existing rows get null in the two String columns and 0 in the
            // primitive int column.
            schema.get("MTInvestmentPosition")!!

                .addField("nameRaw", String::class.java)
                .addField("nameClean", String::class.java)
                .addField("accountId", Int::class.javaPrimitiveType!!)

            // Moving the counter to 2 here is what lets block 2 run next for a file that started
            // at 1.
            oldVersionNumber++
        }

        // version2
        if (oldVersionNumber == 2L) {

            // isCreating is a primitive boolean column, so existing CreditCardBillingRO rows start
            // as false.
            schema.get("CreditCardBillingRO")!!

                .addField("isCreating", Boolean::class.javaPrimitiveType!!)

            oldVersionNumber++
        }

        // version3
        // もっと見るリスト対応
        if (oldVersionNumber == 3L) {

            val bpRealmObject = schema.get("CreditCardBillingRO")!!
            // Skips the whole step when the list field is already there. This also avoids a
            // schema.create call for CreditCardBillingMoreRO, which Realm rejects when the class
            // name already exists.
            if (!bpRealmObject.hasField("billingMoreList")) {
                // The element class is created before the list field because addRealmListField
                // needs the target RealmObjectSchema.
                val bmRealmObject = schema.create("CreditCardBillingMoreRO")
                bmRealmObject.addField("id", String::class.java)
                    .addField("order", Int::class.javaPrimitiveType!!)
                    .addField("billingMonth", String::class.java)
                    .addField("billingAmount", String::class.java)
                    .addPrimaryKey("id")
                // Existing CreditCardBillingRO rows receive an empty list in the new field.
                bpRealmObject.addRealmListField("billingMoreList", bmRealmObject)
            }
            oldVersionNumber++
        }

        // version4
        if (oldVersionNumber == 4L) {

            val bpRealmObject = schema.get("CreditCardRO")!!
            // Primitive boolean, so existing card rows read false until new data is saved.
            bpRealmObject.addField("googlePay", Boolean::class.javaPrimitiveType!!)

            oldVersionNumber++
        }

        // version5
        if (oldVersionNumber == 5L) {

            val ccRealmObject = schema.get("CreditCardRO")!!
            // apply runs the five addField calls on the same schema object and discards their
            // return values. All five are nullable String columns that start as null in existing
            // rows.
            ccRealmObject.apply {
                addField("zokugaraCode", String::class.java)
                addField("cardCompanyCode", String::class.java)
                addField("teikeiCode", String::class.java)
                addField("teikeiCompany1", String::class.java)
                addField("cardKind", String::class.java)
            }

            oldVersionNumber ++
        }

        // version6
        if (oldVersionNumber == 6L) {

            // 直前請求金額項目追加
            val tip = schema.get("TopInformationRO")!!
            // Five nullable String columns added without existence checks; existing
            // TopInformationRO rows hold null in each of them.
            tip.addField("previousBillingTitle", String::class.java)
            tip.addField("previousBillingAmount", String::class.java)
            tip.addField("previousBillingPeriod", String::class.java)
            tip.addField("previousBillingPeriodYm", String::class.java)
            tip.addField("billingShimeFlag", String::class.java)

            // VpassId移行処理
            val autoLoginVpassIdAP = realm.where("AppPreferenceRO").equalTo("key", "autoLoginVpassId").findFirst()
            val vpassIdStr = autoLoginVpassIdAP?.getString("value")
            // 値が入ってない場合は移行しない
            if(vpassIdStr!=null && !Util.isEmptyString(vpassIdStr)){
                // A second precondition: a savedIdToken row must also exist. If it does not, no
                // row is created even when the id is present. The old autoLoginVpassId and
                // savedIdToken rows stay in place in both cases.
                val savedIdTokenAP = realm.where("AppPreferenceRO").equalTo("key", "savedIdToken").findFirst()
                if (savedIdTokenAP != null) {
                    // Read before the createObject calls; the token text is copied unchanged into
                    // the new autoLoginIdToken row.
                    val idTokenStr = savedIdTokenAP.getString("value")

                    // 旧vpassId部分をsaveIdOuterIdに変換する処理
                    realm.createObject(
                        "AppPreferenceRO", AppPreferenceRO("saveIdOuterId", vpassIdStr).primaryKey
                    )
                        .apply {
                            // The primary key is taken from an AppPreferenceRO instance built with
                            // the same key and value written here. createObject fails if a row
                            // with that key already exists, so this step expects no saveIdOuterId
                            // row to be present.
                            setString("key", "saveIdOuterId")
                            setString("value", vpassIdStr)
                            // outerId is written explicitly as an empty string rather than left at
                            // its default.
                            setString("outerId", "")
                        }

                    // 旧IdToken部分をautoLoginIdTokenに変換する処理
                    realm.createObject(
                        "AppPreferenceRO", AppPreferenceRO("autoLoginIdToken", idTokenStr).primaryKey
                    )
                        .apply {
                            // The second new row carries the savedIdToken value under the key
                            // autoLoginIdToken. The savedIdToken row is not removed, and block 9
                            // reads it again.
                            setString("key", "autoLoginIdToken")
                            setString("value", idTokenStr)
                            setString("outerId", "")
                        }
                }
            }

            // Reached whether or not the preference transfer ran, because the TopInformationRO
            // additions above are unconditional.
            oldVersionNumber++
        }

        // version7
        if (oldVersionNumber == 7L) {

            // teikeiCompany2、cardBrand項目追加
            val ccRealmObject = schema.get("CreditCardRO")!!
            ccRealmObject.apply {
                // teikeiCompany2 and cardBrand are nullable String columns added to CreditCardRO
                // without checks.
                addField("teikeiCompany2", String::class.java)
                addField("cardBrand", String::class.java)
            }
            // お知らせモデル項目追加
            val infoRealmObject = schema.get("InfoRO")!!
            // addPrimaryKey runs at the end of the chain so that the primaryKey column exists
            // before it is registered as the key. isReaded is a primitive boolean that starts as
            // false.
            infoRealmObject.addField("primaryKey", String::class.java)
                .addField("outerId", String::class.java)
                .addField("flag", String::class.java)
                .addField("type", String::class.java)
                .addField("id", String::class.java)
                .addField("categoryName", String::class.java)
                .addField("popup", String::class.java)
                .addField("startDate", String::class.java)
                .addField("endDate", String::class.java)
                .addField("updateDate", String::class.java)
                .addField("isReaded", Boolean::class.javaPrimitiveType)
                .addPrimaryKey("primaryKey")

            oldVersionNumber++
        }

        // version8
        if (oldVersionNumber == 8L) {

            // contractYm項目追加
            val tip = schema.get("TopInformationRO")!!
            // A single nullable String column on TopInformationRO, added before the id rebuilds.
            tip.addField("contractYm", String::class.java)

            // Mgrモデル修正
            // 各idカラムの型をIntからLongに変更
            retypeLongFieldFromInt(schema, "MTAccount", "id", true)
            retypeLongFieldFromInt(schema, "MTAccount", "accountGroup", false)
            retypeLongFieldFromInt(schema, "MTAccount", "institutionId", false)

            retypeLongFieldFromInt(schema, "MTAccountBalanceDetail", "id", true)
            retypeLongFieldFromInt(schema, "MTAccountBalanceDetail", "accountId", false)

            retypeLongFieldFromInt(schema, "MTAccountDueBalance", "id", true)
            retypeLongFieldFromInt(schema, "MTAccountDueBalance", "accountId", false)

            retypeLongFieldFromInt(schema, "MTAccountTransaction", "id", true)
            retypeLongFieldFromInt(schema, "MTAccountTransaction", "accountId", false)
            retypeLongFieldFromInt(schema, "MTAccountTransaction", "categoryId", false)

            retypeLongFieldFromInt(schema, "MTCategory", "id", true)
            retypeLongFieldFromInt(schema, "MTCategory", "parentId", false)


            // MTInstitution.id is rebuilt with false, so after this step it is an ordinary long
            // column rather than a primary key.
            retypeLongFieldFromInt(schema, "MTInstitution", "id", false)

            retypeLongFieldFromInt(schema, "MTInvestmentAccount", "id", true)
            // MTInvestmentPosition.accountId, which block 1 added as an int, becomes a long here
            // together with the class's id.
            retypeLongFieldFromInt(schema, "MTInvestmentPosition", "id", true)
            retypeLongFieldFromInt(schema, "MTInvestmentPosition", "accountId", false)

            retypeLongFieldFromInt(schema, "MTInvestmentTransaction", "id", true)
            retypeLongFieldFromInt(schema, "MTInvestmentTransaction", "accountId", false)
            retypeLongFieldFromInt(schema, "MTInvestmentTransaction", "categoryId", false)

            retypeLongFieldFromInt(schema, "MTPointAccount", "id", true)
            retypeLongFieldFromInt(schema, "MTPointAccount", "accountGroup", false)

            retypeLongFieldFromInt(schema, "MTPointTransaction", "id", true)
            retypeLongFieldFromInt(schema, "MTPointTransaction", "accountId", false)
            retypeLongFieldFromInt(schema, "MTPointTransaction", "categoryId", false)

            // PFMモデル修正
            retypeLongFieldFromInt(schema, "PFMCreditCardPayment", "creditCardId", true)
            retypeLongFieldFromInt(schema, "PFMCreditCardPayment", "bankId", false)

            // The id columns listed above are long from this point on, which is the type later
            // blocks use for new id fields such as those in MTPointExpiration.
            oldVersionNumber++
        }

        // version9
        // オートログインでIDトークンが保持されていない場合、かつ、保存IDトークンが保持されている場合は移行を通す
        if (oldVersionNumber == 9L) {
            // IDトークンを取得
            val savedIdTokenAP = realm.where("AppPreferenceRO").equalTo("key", "savedIdToken").findFirst()
            // Each of the three lookups falls back to an empty string when the row is missing, so
            // the checks below treat a missing row and an empty value the same way. savedIdToken
            // is the row that block 6 left in place.
            val saveIdToken = if (savedIdTokenAP != null) savedIdTokenAP.getString("value") else ""

            // ログインオプションを取得
            val loginOptionAP = realm.where("AppPreferenceRO").equalTo("key", "loginOption").findFirst()
            // loginOption decides whether the step applies at all; only the string values NONE and
            // NO_AUTO_LOGIN are singled out below.
            val loginOption = if (loginOptionAP != null) loginOptionAP.getString("value") else ""
            // 保存されているオートログイン用IDトークンを取得
            val autoLoginIdTokenAP = realm.where("AppPreferenceRO").equalTo("key", "autoLoginIdToken").findFirst()
            // autoLoginIdToken is the key that block 6 writes, so a file that took that path
            // already has a value here.
            val autoLoginIdToken = if (autoLoginIdTokenAP != null) autoLoginIdTokenAP.getString("value") else ""

            // 未入力、既にオートログインIDトークンが保持されていたら、マイグレーションはしない
            if (loginOption.isNotEmpty() && loginOption != "NONE" && loginOption != "NO_AUTO_LOGIN") {
                // Only fills a gap: if an autoLoginIdToken row with a non-empty value exists,
                // nothing is written.
                if (autoLoginIdToken.isEmpty()) {
                    // IDトークンがない場合、反映
                    if (saveIdToken.isNotEmpty()) {
                        //　保持IDトークンを登録する
                        realm.createObject(
                            "AppPreferenceRO",
                            AppPreferenceRO("autoLoginIdToken", saveIdToken).primaryKey
                        ).apply {
                            // Same row shape as block 6's autoLoginIdToken row, built from the
                            // savedIdToken value, and created only when that value is non-empty.
                            setString("key", "autoLoginIdToken")
                            setString("value", saveIdToken)
                            setString("outerId", "")
                        }
                    }
                }
            }

            oldVersionNumber++
        }


        // version10
        if (oldVersionNumber == 10L) {
            // お知らせモデル修正
            val infoRealmObject = schema.get("InfoRO")!!
            // typeName is a nullable String added to InfoRO next to the fields from block 7.
            infoRealmObject.addField("typeName", String::class.java)

            //Contentsモデル作成
            val contentsRealmObject = schema.create("Contents")
            // articleId is made the primary key through FieldAttribute.PRIMARY_KEY in the same
            // call that creates it. The class is new, so no existing rows need unique keys.
            contentsRealmObject.addField("articleId",String::class.java,FieldAttribute.PRIMARY_KEY).addField("priority",String::class.java).addField("siteId",String::class.java)
                .addField("siteIndex",String::class.java).addField("siteName",String::class.java).addField("title",String::class.java)
                .addField("overview",String::class.java).addField("publishedDate",String::class.java).addField("updateDate",String::class.java)
                .addField("articleUrl",String::class.java).addField("thumbnailUrl",String::class.java).addField("category",String::class.java).addField("deleteFlag",String::class.java)


            //StampCardモデル作成
            val stampCardRealmObject = schema.create("StampCard")
            // Local aliases for the primitive class objects, so the int, boolean and long columns
            // below are non-nullable and default to 0 or false.
            val intType = Int::class.javaPrimitiveType
            val boolType = Boolean::class.javaPrimitiveType
            val longType = Long::class.javaPrimitiveType
            stampCardRealmObject.addField("stampCardId", intType, FieldAttribute.PRIMARY_KEY).addField("outerId", String::class.java).addField("stampCardName", String::class.java)
                .addField("giftContentsUrl", String::class.java).addField("displayStartDate", String::class.java).addField("displayEndDate", String::class.java)
            // The count and flag columns use the primitive aliases; giftUrl is the only nullable
            // String in this part of the chain.
            stampCardRealmObject.addField("inProgress", boolType).addField("maxStampCount", intType).addField("stampCount", intType).addField("prevStampCount", intType)
                .addField("giftUrl", String::class.java).addField("isOpened", boolType).addField("isCompleteFlip", boolType)


            //clipOrder、isClipped項目の追加
            val accountRealmObject = schema.get("MTAccount")!!
            // clipOrder is a primitive long that defaults to 0. transform then visits every
            // existing MTAccount and sets isClipped to true, so accounts present before the
            // upgrade start out clipped.
            accountRealmObject.addField("clipOrder", longType)
                .addField("isClipped", boolType)
                .transform { obj ->
                    obj.setBoolean("isClipped", true)
                }

            //clipOrder、isClipped項目の追加
            val investmentAccountRealmObject = schema.get("MTInvestmentAccount")!!
            // Same clipOrder and isClipped step as for MTAccount, applied to MTInvestmentAccount.
            investmentAccountRealmObject.addField("clipOrder", longType)
                .addField("isClipped", boolType)
                .transform { obj ->
                    obj.setBoolean("isClipped", true)
                }


            //clipOrder、isClipped項目の追加
            val pointAccountRealmObject = schema.get("MTPointAccount")!!
            // Same clipOrder and isClipped step, applied to MTPointAccount.
            pointAccountRealmObject.addField("clipOrder", longType)
                .addField("isClipped", boolType)
                .transform { obj ->
                    obj.setBoolean("isClipped", true)
                }

            //プリカカードモデル作成
            val prepaidCardDetailRealmObject = schema.create("PrepaidCardDetail")
            // PrepaidCardDetail has no primary key. Its tranList link is added further down, after
            // PrepaidCardTransactionRO exists.
            prepaidCardDetailRealmObject.addField("tranMonth",String::class.java).addField("id",String::class.java).addField("availableMonth",String::class.java)


            // Transaction rows hold only nullable Strings, amounts and rates included, and the
            // class has no primary key.
            val prepaidCardTransactionROrealmObject = schema.create("PrepaidCardTransactionRO")
            prepaidCardTransactionROrealmObject.addField("date",String::class.java)
            prepaidCardTransactionROrealmObject.addField("description",String::class.java)
            prepaidCardTransactionROrealmObject.addField("currency",String::class.java)
            prepaidCardTransactionROrealmObject.addField("amount",String::class.java)
            prepaidCardTransactionROrealmObject.addField("fee",String::class.java)
            prepaidCardTransactionROrealmObject.addField("atmFee",String::class.java)
            prepaidCardTransactionROrealmObject.addField("exchangeFee",String::class.java)
            prepaidCardTransactionROrealmObject.addField("paymentCurrency",String::class.java)
            prepaidCardTransactionROrealmObject.addField("paymentAmount",String::class.java)
            prepaidCardTransactionROrealmObject.addField("paymentFee",String::class.java)
            prepaidCardTransactionROrealmObject.addField("exchangeRate",String::class.java)
            prepaidCardTransactionROrealmObject.addField("settleStatus",String::class.java)
            prepaidCardTransactionROrealmObject.addField("approvalNumber",String::class.java)
            prepaidCardTransactionROrealmObject.addField("remarks",String::class.java)
            prepaidCardTransactionROrealmObject.addField("activityType",String::class.java)
            prepaidCardTransactionROrealmObject.addField("transactionType",String::class.java)
            // Links a detail row to its transactions. Both classes are new, so no existing rows
            // need the empty-list default.
            prepaidCardDetailRealmObject.addRealmListField("tranList", prepaidCardTransactionROrealmObject)

            //プリカ一覧モデル作成
            val prepaidCardListRealmObject = schema.create("PrepaidCardList")
            // PrepaidCardList gets its multipleCardList link only after PrepaidCardRO has been
            // built below.
            prepaidCardListRealmObject.addField("totalBalance",String::class.java)

            //プリカ残高一覧モデル作成
            val prepaidCardRealmObject = schema.create("PrepaidCardRO")
            // id is added as a plain int and made the primary key at the end, once the other
            // fields exist.
            prepaidCardRealmObject.addField("id",intType)
            prepaidCardRealmObject.addField("status",intType)
            prepaidCardRealmObject.addField("name",String::class.java)
            prepaidCardRealmObject.addField("memberFamilyFlag",intType)
            prepaidCardRealmObject.addField("currency",String::class.java)
            prepaidCardRealmObject.addField("balance",String::class.java)
            prepaidCardRealmObject.addField("chargeableAmount",String::class.java)
            prepaidCardRealmObject.addField("errorCode",String::class.java)
            prepaidCardRealmObject.addField("errorMessage",String::class.java)

            prepaidCardRealmObject.addPrimaryKey("id")

            // Links the list holder to the balance rows, keyed by their int id.
            prepaidCardListRealmObject.addRealmListField("multipleCardList", prepaidCardRealmObject)

            oldVersionNumber++
        }

        // version11
        if (oldVersionNumber == 11L) {
            // Wポイントモデル項目追加
            val wPointRealmObject = schema.get("WPointRO")!!
            // millageAmount is added here as a primitive long and then passed through the rebuild
            // below along with the other WPointRO point fields.
            wPointRealmObject.apply {
                addField("cardIdentifyKey", String::class.java)
                addField("pointName", String::class.java)
                addField("commonPointFlag", String::class.java)
                addField("accountIntegrationStatus", String::class.java)
                addField("millageAmount",Long::class.javaPrimitiveType)
            }

            //wポイント型変更対応
            retypeLongFieldFromInt(schema, "WPointRO", "totalAmount", false)
            retypeLongFieldFromInt(schema, "WPointRO", "bonusAmount", false)
            retypeLongFieldFromInt(schema, "WPointRO", "millageAmount", false)
            retypeLongFieldFromInt(schema, "WPointRO", "nextLostPoint", false)
            //cardIdentifyKeyを主キーに変更
            wPointRealmObject.removePrimaryKey()
            wPointRealmObject.addPrimaryKey("cardIdentifyKey")

            val tip = schema.get("TopInformationRO")!!
            // pointResultCode is an unguarded nullable String on TopInformationRO.
            tip.addField("pointResultCode", String::class.java)

            //CommonPointROモデル作成
            val commonPointRealmObject = schema.create("CommonPointRO")
            // CommonPointRO is keyed by cardIdentifyKey, as WPointRO is after this block;
            // totalAmount is a primitive long.
            commonPointRealmObject.addField("cardIdentifyKey",String::class.java)
                .addField("totalAmount",Long::class.javaPrimitiveType)
                .addField("accntTgSts",String::class.java)
                .addPrimaryKey("cardIdentifyKey")


            oldVersionNumber++
        }

        // version12
        if (oldVersionNumber == 12L) {
            // MTCategory.parentIdをLong型で作り直す
            retypeLongFieldFromLong(schema, "MTCategory", "parentId", false)

            // isFirstPresentBtnDisable追加
            // primaryKey強制的に設定し直す処理
            val stampCardRealmObject = schema.get("StampCard")!!
            val key = "isFirstPresentBtnDisable"
            // transform fills the new flag for every existing card from its counts: true when
            // maxStampCount <= stampCount. Example: max 10 and stamps 10 give true; max 10 and
            // stamps 9 give false.
            stampCardRealmObject.addField(key, Boolean::class.javaPrimitiveType)
                .transform { obj ->
                    obj.setBoolean(key, obj.getInt("maxStampCount") <= obj.getInt("stampCount"))
                }
            val primaryKey = "primaryKey"
            // The new key joins the decimal stampCardId and outerId with no separator. Example:
            // stampCardId 5 and outerId "A1" give "5A1". A null outerId is rendered as the text
            // null by Kotlin string concatenation.
            stampCardRealmObject.addField(primaryKey, String::class.java)
                .transform { obj ->
                    obj.setString(primaryKey, obj.getInt("stampCardId").toString() + obj.getString("outerId"))
                }
            // The keys are swapped in this order because a class holds at most one primary key.
            // The transform above has already filled every row's value, so the key index is built
            // on populated data.
            stampCardRealmObject.removePrimaryKey()
            stampCardRealmObject.addPrimaryKey(primaryKey)

            oldVersionNumber++
        }

        // version13
        if (oldVersionNumber == 13L) {
            // stampCardDescription追加処理
            val stampCardRealmObject = schema.get("StampCard")!!
            // stampCardDescription is a nullable String, so existing cards start without a
            // description.
            stampCardRealmObject.addField("stampCardDescription", String::class.java)

            // InfoROのtypeが30のものをすべて削除する
            val infoROs = realm.where("InfoRO").equalTo("type", "30").findAll()

            if (infoROs != null) {
                infoROs.deleteAllFromRealm()
            }

            // stampCardStatus追加
            val scRealmObject = schema.get("StampCard")!!
            val fieldName = "stampCardStatus"
            // transform runs for every existing card. It sets the status column to the code of
            // StampCard.StampCardState.Other and overwrites prevStampCount with stampCount, so the
            // two counts match after the upgrade.
            scRealmObject.addField(fieldName, Int::class.javaPrimitiveType!!)
                .transform { obj ->
                    obj.setInt(fieldName, StampCard.StampCardState.Other.code)
                    // prevStampCountは現在値と同じ
                    obj.setInt("prevStampCount", obj.getInt("stampCount"))
                }

            oldVersionNumber++
        }

        // version14
        if (oldVersionNumber == 14L) {
            // 明細一覧項目追加
            val cbRO = schema.get("CreditCardBillingRO")!!
            // Seven nullable String columns added to CreditCardBillingRO without existence checks;
            // this block expects none of them to be present.
            cbRO.addField("furikomiUser", String::class.java)
            cbRO.addField("finFacilities", String::class.java)
            cbRO.addField("branch", String::class.java)
            cbRO.addField("subject", String::class.java)
            cbRO.addField("accountNo", String::class.java)
            cbRO.addField("joiningDay", String::class.java)
            cbRO.addField("cardName", String::class.java)

            oldVersionNumber++
        }

        // version15
        // ポイント失効日情報
        if (oldVersionNumber == 15L) {
            // MTPointExpiration has no primary key. id and accountId are primitive longs, the same
            // type block 8 gave the MT id columns, and expirationAmount is a primitive double.
            val pointExpirationRO = schema.create("MTPointExpiration")
            pointExpirationRO.addField("id", Long::class.javaPrimitiveType)
                .addField("date", String::class.java)
                .addField("expirationAmount", Double::class.javaPrimitiveType!!)
                .addField("expirationDate", String::class.java)
                .addField("accountId", Long::class.javaPrimitiveType)

            oldVersionNumber++
        }

        // version16
        if (oldVersionNumber == 16L) {
            val prepaidInformationRO = schema.get("Contents")!!
            // The Contents class from block 10 gets a primitive boolean readFlag that starts as
            // false for existing rows.
            prepaidInformationRO.addField("readFlag",Boolean::class.javaPrimitiveType!!)

            // プリカが表示されるかどうかをログインしている会員ID毎にAppPreferenceROに保管する
            val appPreferences = realm.where("AppPreferenceRO").equalTo("key", "autoLoginVpassId").findAll()
            val appPreference = realm.where("AppPreferenceRO").equalTo("key", "visiblePrepaidCardFlag").findAll()
            // The old flag value is captured before the rows are deleted inside the next if,
            // because the check at the end of this block still needs it after appPreference has
            // been emptied. Null means that no old flag row existed.
            val storedPrepaidCardVisibleValue: String? =
                if (appPreference != null && !appPreference.isEmpty()) appPreference[0]!!.getString("value") else null
            // Runs only when at least one old visiblePrepaidCardFlag row exists. Only the first
            // row's value is carried over, and every old flag row is deleted before the new ones
            // are created.
            if (appPreferences != null && appPreference != null && !appPreference.isEmpty()) {
                // 表示状態を取得
                val prepaidCardVisibleValue = appPreference[0]!!.getString("value")
                // Realmから既存の設定値を削除
                appPreference.deleteAllFromRealm()
                // ログイン中のアカウント分の表示非表示設定をRealmに保持
                for (index in 0 until appPreferences.size) {
                    // 会員ID
                    val value = appPreferences[index]!!.getString("value")
                    // 追加
                    realm.createObject(
                        "AppPreferenceRO",
                        AppPreferenceRO("visiblePrepaidCardFlag", prepaidCardVisibleValue, value).primaryKey
                    )
                        .apply {
                            // Unlike the rows created in blocks 6 and 9, this AppPreferenceRO also
                            // receives the member id, and outerId is set to that id instead of an
                            // empty string.
                            setString("key", "visiblePrepaidCardFlag")
                            // 表示状態
                            setString("value", prepaidCardVisibleValue)
                            setString("outerId", value)
                        }
                }
            }

            // Uses the value captured before the deletion. Example: "0" deletes all
            // showPrepaidCard rows, "1" keeps them, and a missing old flag (null) skips the check.
            if (storedPrepaidCardVisibleValue != null) {
                if (storedPrepaidCardVisibleValue != "1") {
                    // プリカが表示されていない場合、showPrepaidCardを削除する
                    realm.where("AppPreferenceRO").equalTo("key", "showPrepaidCard").findAll()
                        ?.deleteAllFromRealm()
                }
            }

            oldVersionNumber++
        }

        // version 17
        // 利用可能額モデル追加
        if (oldVersionNumber == 17L) {
            val availableAmountRO = schema.create("AvailableAmountRO")
            // AvailableAmountRO is keyed by cardIdentifyKey, and every column is a nullable
            // String.
            availableAmountRO.addField("cardIdentifyKey", String::class.java)
                .addField("hyoujiFlg", String::class.java)
                .addField("possible", String::class.java)
                .addField("limit", String::class.java)
                .addField("limitInExpansion", String::class.java)
                .addField("balance", String::class.java)
                .addPrimaryKey("cardIdentifyKey")

            oldVersionNumber++
        }

        // version 18
        if (oldVersionNumber == 18L) {
            // ショートカットカテゴリ並び順管理モデル追加
            val scCategoryListRO = schema.create("ShortCutCategoryRO")
            // Category order rows are keyed by a String primaryKey. migrateFavoriteCategory later
            // builds such keys from outerId, a vertical bar and the category id.
            scCategoryListRO.addField("primaryKey", String::class.java)
                .addField("outerId", String::class.java)
                // ショートカットカテゴリID
                .addField("categoryId", Int::class.javaPrimitiveType)
                // カテゴリ並び順
                .addField("order", Int::class.javaPrimitiveType)
                .addPrimaryKey("primaryKey")

            // お気に入りモデル追加
            val favoriteRO = schema.create("FavoriteRO")
            // FavoriteRO has the same String key and outerId shape. The migrateFavoriteCategory
            // and migrateFavorites helpers match rows on categoryId and shortCutItemId together.
            favoriteRO.addField("primaryKey", String::class.java)
                .addField("outerId", String::class.java)
                // ショートカットカテゴリID
                .addField("categoryId", Int::class.javaPrimitiveType)
                // アイテムの識別ID
                .addField("shortCutItemId", Int::class.javaPrimitiveType)
                // 並び順
                .addField("order", Int::class.javaPrimitiveType).addPrimaryKey("primaryKey")

            oldVersionNumber++
        }

        // version 19
        if (oldVersionNumber == 19L) {
            // !! requires StampCard, created in block 10, to still be present.
            val scReamObjet = schema.get("StampCard")!!
            // スタンプの利用履歴を追加
            val exists = scReamObjet.hasField("stamps")
            // When stamps already exists the step does nothing, which also keeps schema.create
            // from being called for StampCardTransaction.
            if (!exists) {
                // モデル新規追加
                val stampCardTranReamObject = schema.create("StampCardTransaction")
                    .addField("index", Int::class.javaPrimitiveType!!)
                    .addField("useDate", String::class.java)
                    .addField("useAmtMoneyJp", Double::class.java)
                    .addField("stampGrantingDate", String::class.java)
                    .addField("cardName", String::class.java)
                // relation
                scReamObjet.addRealmListField("stamps", stampCardTranReamObject)
            }

            oldVersionNumber++
        }

        // version 20
        if (oldVersionNumber == 20L) {
            // 利用制限モデル
            schema.create("UsageLimit")
                .addField("entryBlockFlag", String::class.java)
                .addField("nondeliveryFlag", String::class.java)
                .addField("userNameHon", String::class.java)
                .addField("userLimitSetDispFlagHon", String::class.java)
                .addField("allUseFlagHon", String::class.java)
                .addField("familyCardRefErrFlag", String::class.java)
                .addField("familyDispFlag", String::class.java)
                .addField("netShopFlagHon", String::class.java)
                .addField("overseasStoreFlagHon", String::class.java)
                .addField("mailAddress", String::class.java)
                .addField("userPostSetDispFlagHon", String::class.java)
                .addField("useracctKey", String::class.java)
                .addField("pushEntryKbn", String::class.java)
                .apply {
                    // 家族会員利用制限
                    if (!hasField("familyUserInfoList")) {
                        // Inside apply the receiver is the new UsageLimit class, so hasField tests
                        // UsageLimit. The class was just created, so on this path the check passes
                        // and the family class is built.
                        val realmObject = schema.create("UsageLimitFamily")
                            .addField("userNameFam", String::class.java)
                            .addField("userLimitSetDispFlagFam", String::class.java)
                            .addField("allUseFlagFam", String::class.java)
                            .addField("netShopFlagFam", String::class.java)
                            .addField("overseasStoreFlagFam", String::class.java)
                            .addField("userPostSetDispFlagFam", String::class.java)
                            .addField("postTargetKbnFam", String::class.java)
                            .addField("vpassEntryFlagFam", String::class.java)
                            .addField("nondeliveryFlagFam", String::class.java)
                            .addField("useracctKeyFam", String::class.java)
                        // this is the UsageLimit schema from apply; the list links each UsageLimit
                        // row to its family-member rows.
                        this.addRealmListField("familyUserInfoList",realmObject )
                    }
                }

            oldVersionNumber++
        }

        // version 21
        if (oldVersionNumber == 21L) {

            // TickerBottom has four nullable String columns and no primary key.
            schema.create("TickerBottom")
                .addField("message1", String::class.java)
                .addField("message2", String::class.java)
                .addField("view", String::class.java)
                .addField("url", String::class.java)

            oldVersionNumber++
        }
        // version 22
        if (oldVersionNumber == 22L) {
            val iro = schema.get("InfoRO")!!
            // button is added without a check here; block 25 repeats this step behind a hasField
            // check.
            iro.addField("button",String::class.java)

            oldVersionNumber++
        }
        // version 23
        if (oldVersionNumber == 23L) {
            val cp = schema.get("CommonPointRO")!!
            // Two unguarded nullable String columns on CommonPointRO; block 25 repeats them with
            // checks.
            cp.addField("limitYear", String::class.java)
            cp.addField("limitMonth", String::class.java)
            oldVersionNumber++
        }
        // version 24
        if (oldVersionNumber == 24L) {
            // The list-holder class is created first and receives its link once the element class
            // exists.
            val pointCampaignBannerInfoList = schema.create("PointCampaignBannerInfoList")
            // apply returns its receiver, so pointCampaignBannerInfo is the element class schema,
            // whatever the addField chain inside returns.
            val pointCampaignBannerInfo = schema.create("PointCampaignBannerInfo").apply {
                addField("bannerInfoId", String::class.java)
                    .addField("title", String::class.java)
                    .addField("imageUri", String::class.java)
                    .addField("url", String::class.java)
                    .addField("campaignEndDate", String::class.java)
                    .addField("companyName", String::class.java)
                    .addField("priority", String::class.java)
            }
            // The list field shares the holder class's name; existing rows do not need a default
            // because both classes are new.
            pointCampaignBannerInfoList.addRealmListField("pointCampaignBannerInfoList", pointCampaignBannerInfo)

            oldVersionNumber++
        }

        // version 25
        if (oldVersionNumber == 25L) {
            // The changes of blocks 20 to 24 are repeated here behind existence checks, so this
            // block ends with the same classes and fields whether or not those steps are already
            // in the file. Without the checks, schema.create would throw for a class that exists.
            val notExistsUsageLimitModel = schema.get("UsageLimit") == null
            if (notExistsUsageLimitModel) {
                // 利用制限モデル
                schema.create("UsageLimit")
                    .addField("entryBlockFlag", String::class.java)
                    .addField("nondeliveryFlag", String::class.java)
                    .addField("userNameHon", String::class.java)
                    .addField("userLimitSetDispFlagHon", String::class.java)
                    .addField("allUseFlagHon", String::class.java)
                    .addField("familyCardRefErrFlag", String::class.java)
                    .addField("familyDispFlag", String::class.java)
                    .addField("netShopFlagHon", String::class.java)
                    .addField("overseasStoreFlagHon", String::class.java)
                    .addField("mailAddress", String::class.java)
                    .addField("userPostSetDispFlagHon", String::class.java)
                    .addField("useracctKey", String::class.java)
                    .addField("pushEntryKbn", String::class.java)
                    .apply {
                        // 家族会員利用制限
                        if (!hasField("familyUserInfoList")) {
                            // Same family class and list link as in block 20, built only when
                            // UsageLimit was created just above.
                            val realmObject = schema.create("UsageLimitFamily")
                                .addField("userNameFam", String::class.java)
                                .addField("userLimitSetDispFlagFam", String::class.java)
                                .addField("allUseFlagFam", String::class.java)
                                .addField("netShopFlagFam", String::class.java)
                                .addField("overseasStoreFlagFam", String::class.java)
                                .addField("userPostSetDispFlagFam", String::class.java)
                                .addField("postTargetKbnFam", String::class.java)
                                .addField("vpassEntryFlagFam", String::class.java)
                                .addField("nondeliveryFlagFam", String::class.java)
                                .addField("useracctKeyFam", String::class.java)
                            this.addRealmListField("familyUserInfoList",realmObject )
                        }
                    }

            }
            // TickerBottom is created only if it is missing, with the same four columns as in
            // block 21.
            val notExistsTickerBottomModel = schema.get("TickerBottom") == null
            if (notExistsTickerBottomModel) {
                // TickerBottomモデル追加
                schema.create("TickerBottom")
                    .addField("message1", String::class.java)
                    .addField("message2", String::class.java)
                    .addField("view", String::class.java)
                    .addField("url", String::class.java)
            }

            // お知らせモデルにfieldを追加
            val iro = schema.get("InfoRO")
            // schema.get without !! returns null for an absent class, so the field is added only
            // when InfoRO exists and lacks it.
            if (iro != null && !iro.hasField("button")) {
                iro.addField("button",String::class.java)
            }

            val commonPointModel = schema.get("CommonPointRO")
            // let runs only for a CommonPointRO that exists. Each field has its own check, so a
            // class that already holds one of them gains only the other.
            commonPointModel?.let {
                if (!commonPointModel.hasField("limitYear")) {
                    commonPointModel.addField("limitYear", String::class.java)
                }
                if (!commonPointModel.hasField("limitMonth")) {
                    commonPointModel.addField("limitMonth", String::class.java)
                }
            }

            val notExistsPointCampaignBannerInfoListModel = schema.get("PointCampaignBannerInfoList") == null
            // Same holder and element pair as in block 24, created only when the holder class is
            // missing.
            if (notExistsPointCampaignBannerInfoListModel) {
                val pointCampaignBannerInfoList = schema.create("PointCampaignBannerInfoList")
                val pointCampaignBannerInfo = schema.create("PointCampaignBannerInfo").apply {
                    addField("bannerInfoId", String::class.java)
                        .addField("title", String::class.java)
                        .addField("imageUri", String::class.java)
                        .addField("url", String::class.java)
                        .addField("campaignEndDate", String::class.java)
                        .addField("companyName", String::class.java)
                        .addField("priority", String::class.java)
                }
                pointCampaignBannerInfoList.addRealmListField("pointCampaignBannerInfoList", pointCampaignBannerInfo)
            }

            val notExistsCardCompanyModel = schema.get("CardCompany") == null
            // CardCompany is new here and keyed by cardCompanyKey; favoriteOrder is a primitive
            // int that starts at 0.
            if (notExistsCardCompanyModel) {
                // CardCompanyモデル作成
                schema.create("CardCompany").addField("cardCompanyKey", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("displayOrder", String::class.java)
                    .addField("cardCompanyCode", String::class.java)
                    .addField("cardCompanyName", String::class.java)
                    .addField("cardCompanyArea", String::class.java)
                    .addField("cardCompanyInfo", String::class.java)
                    .addField("cardCompanyInfoMsg", String::class.java)
                    .addField("favoriteOrder",Int::class.javaPrimitiveType!!)
                    .addField("cardCompanyInfoDetails", String::class.java)

            }


            val notExistsRecommendedAppModel = schema.get("RecommendedApp") == null
            // RecommendedApp is created only if missing, with three nullable String columns and no
            // primary key.
            if (notExistsRecommendedAppModel) {
                // RecommendedAppモデル作成
                schema.create("RecommendedApp")
                    .addField("appName", String::class.java)
                    .addField("androidAppUrl", String::class.java)
                    .addField("androidStoreUrl", String::class.java)
            }

            //LoginInfoRO追加項目
            val loginInfo = schema.get("LoginInfoRO")
            // companyCode is added only to an existing LoginInfoRO that lacks it.
            if (loginInfo != null) {
                if (!loginInfo.hasField("companyCode")) {
                    loginInfo.addField("companyCode",String::class.java)
                }
            }

            oldVersionNumber++
        }

        // version 26
        if (oldVersionNumber == 26L) {
            // AdobeTargetモデル作成
            if (schema.get("AdobeTarget") == null) {
                // AdobeTarget is created only if missing; blocks 30 and 37 add more fields to it
                // later.
                schema.create("AdobeTarget").addField("imageUrl", String::class.java)
                    .addField("linkUrl", String::class.java)
                    .addField("linkDisplayFlag", String::class.java)
            }

            oldVersionNumber++
        }

        // version 27
        if (oldVersionNumber == 27L) {

            val notExistsSbiSecAssetsModel = schema.get("SbiSecAssets") == null
            // Both the holder class and its detail class are created here only when SbiSecAssets
            // is missing; block 36 repeats this with a check on the detail class instead.
            if (notExistsSbiSecAssetsModel) {
                //SbiSecAssetsモデル作成
                val sbisecassets = schema.create("SbiSecAssets")
                sbisecassets.addField("total",String::class.java)
                // hasField on the class just created returns false, so on this path the detail
                // class and its list are created.
                if (!sbisecassets.hasField("detail")) {
                    val realmObject = schema.create("SbiSecAssetsDetail")
                        .addField("id", String::class.java)
                        .addField("label", String::class.java)
                        .addField("subLabel", String::class.java)
                        .addField("valuation", String::class.java)
                        .addField("profitLoss", String::class.java)
                    sbisecassets.addRealmListField("detail",realmObject )
                }
            }

            val topInfoRO = schema.get("TopInformationRO")
            // The pattern ?.hasField(...) == false is true only when the class exists and lacks
            // the field: a missing class gives null, which is not false. The comparison also lets
            // Kotlin smart-cast topInfoRO to non-null inside the branch.
            if (topInfoRO?.hasField("simeFlag") == false) {
                topInfoRO.addField("simeFlag",String::class.java)
            }
            if (topInfoRO?.hasField("simeDate") == false) {
                topInfoRO.addField("simeDate",String::class.java)
            }
            if (topInfoRO?.hasField("amountResultCode") == false) {
                topInfoRO.addField("amountResultCode",String::class.java)
            }

            oldVersionNumber++
        }

        // version 28
        if (oldVersionNumber == 28L) {
            // CreditCardBillingROにカラム追加
            val cc = schema.get("CreditCardBillingRO")
            // Both CreditCardBillingRO columns use the same guard pattern, so each is added at
            // most once.
            if (cc?.hasField("userKbn") == false) {
                cc.addField("userKbn", String::class.java)
            }
            if (cc?.hasField("ktmktKbn") == false) {
                cc.addField("ktmktKbn", String::class.java)
            }
            oldVersionNumber++
        }

        // version29
        if (oldVersionNumber == 29L) {
            // Runs before this block's schema edits; it only deletes AppPreferenceRO rows and does
            // not depend on them.
            deleteHomeWidgetOrderPrefs(realm)

            val billingRowRO = schema.get("CreditCardBillingRowRO")
            // apply on the nullable result skips the whole rebuild when CreditCardBillingRowRO is
            // missing. The four removals drop those columns and their data from existing rows.
            // Each addition is guarded, so a class that already has some of the new fields gains
            // only the rest.
            billingRowRO?.apply {
//                既に存在するrowIndexが存在するかチェック、存在すれば、削除処理を行う
                if (this.hasField("rowIndex")){
                    this.removeField("rowIndex")
                }

//                既に存在するmaxIndexが存在するかチェック、存在すれば、削除処理を行う
                if (this.hasField("maxIndex")){
                    this.removeField("maxIndex")
                }

//                既に存在するdataIndexが存在するかチェック、存在すれば、削除処理を行う
                if (this.hasField("dataIndex")){
                    this.removeField("dataIndex")
                }

//                既に存在するvalueが存在するかチェック、存在すれば、削除処理を行う
                if (this.hasField("value")){
                    this.removeField("value")
                }

//                既に存在するtypeRawValueが存在しない場合のみ、カラムを作成
                if (!this.hasField("typeRawValue")){
                    // typeRawValue is a primitive int, and isSettled and canExpand below are
                    // primitive booleans, so existing rows get 0 and false. The remaining String
                    // columns get null.
                    this.addField("typeRawValue", Int::class.javaPrimitiveType)
                }

//                既に存在するisSettledが存在しない場合のみ、カラムを作成
                if (!this.hasField("isSettled")){
                    this.addField("isSettled", Boolean::class.javaPrimitiveType)
                }

//                既に存在するcanExpandが存在しない場合のみ、カラムを作成
                if (!this.hasField("canExpand")){
                    this.addField("canExpand", Boolean::class.javaPrimitiveType)
                }

//                既に存在するlineKindが存在しない場合のみ、カラムを作成
                if (!this.hasField("lineKind")){
                    this.addField("lineKind", String::class.java)
                }

//                既に存在するpatternIdが存在しない場合のみ、カラムを作成
                if (!this.hasField("patternId")){
                    this.addField("patternId", String::class.java)
                }

//                既に存在するitemNameが存在しない場合のみ、カラムを作成
                if (!this.hasField("itemName")){
                    this.addField("itemName", String::class.java)
                }

//                既に存在するamountStrが存在しない場合のみ、カラムを作成
                if (!this.hasField("amountStr")){
                    this.addField("amountStr", String::class.java)
                }

//                既に存在するpaymentDateStrが存在しない場合のみ、カラムを作成
                if (!this.hasField("paymentDateStr")){
                    this.addField("paymentDateStr", String::class.java)
                }

//                既に存在するuketsukeKbnが存在しない場合のみ、カラムを作成
                if (!this.hasField("uketsukeKbn")){
                    this.addField("uketsukeKbn", String::class.java)
                }

//                既に存在するpaymentTypeが存在しない場合のみ、カラムを作成
                if (!this.hasField("paymentType")){
                    this.addField("paymentType", String::class.java)
                }

//                既に存在するbunkatsuYakuが存在しない場合のみ、カラムを作成
                if (!this.hasField("bunkatsuYaku")){
                    this.addField("bunkatsuYaku", String::class.java)
                }

//                既に存在するbunkatsuPayが存在しない場合のみ、カラムを作成
                if (!this.hasField("bunkatsuPay")){
                    this.addField("bunkatsuPay", String::class.java)
                }

//                既に存在するdatasが存在しない場合のみ、カラムを作成
                if (!this.hasField("datas")){
                    // datas is a list of primitive Strings rather than a link to another class;
                    // existing rows get an empty list.
                    this.addRealmListField("datas", String::class.java)
                }

//                既に存在するzokugaraが存在しない場合のみ、カラムを作成
                if (!this.hasField("zokugara")){
                    this.addField("zokugara", String::class.java)
                }

//                既に存在するpaymentDueMonthが存在しない場合のみ、カラムを作成
                if (!this.hasField("paymentDueMonth")){
                    this.addField("paymentDueMonth", String::class.java)
                }

//                既に存在するtotalAmountが存在しない場合のみ、カラムを作成
                if (!this.hasField("totalAmount")){
                    this.addField("totalAmount", String::class.java)
                }

//                既に存在するcommissionが存在しない場合のみ、カラムを作成
                if (!this.hasField("commission")){
                    this.addField("commission", String::class.java)
                }

//                既に存在するcurrencyが存在しない場合のみ、カラムを作成
                if (!this.hasField("currency")){
                    this.addField("currency", String::class.java)
                }

//                既に存在するabbreviationが存在しない場合のみ、カラムを作成
                if (!this.hasField("abbreviation")){
                    this.addField("abbreviation", String::class.java)
                }

//                既に存在するrateが存在しない場合のみ、カラムを作成
                if (!this.hasField("rate")){
                    this.addField("rate", String::class.java)
                }

//                既に存在するconversionDateStrが存在しない場合のみ、カラムを作成
                if (!this.hasField("conversionDateStr")){
                    this.addField("conversionDateStr", String::class.java)
                }
            }

            oldVersionNumber++
        }

        // version30
        // AdobeTargetモデルにフィールドを追加
        if (oldVersionNumber == 30L) {

            // targetType, targetParameterフィールドを追加(存在しなければ)
            val adobe = schema.get("AdobeTarget")
            // Each if without braces guards a single addField, and let is skipped when AdobeTarget
            // does not exist.
            adobe?.let {
                if (!adobe.hasField("targetType"))
                    adobe.addField("targetType", String::class.java)
                if (!adobe.hasField("targetParameter"))
                    adobe.addField("targetParameter", String::class.java)
            }


            oldVersionNumber++
        }

        // version31
        if (oldVersionNumber == 31L) {
            val cbRO = schema.get("CreditCardBillingRO")
            // run on the nullable result skips the step for a missing class; inside it, cbRO is
            // used by name rather than as the receiver.
            cbRO?.run {
                if (!cbRO.hasField("calculatedRowAmount")) {
                    cbRO.addField("calculatedRowAmount", String::class.java)
                }
            }

            val creditCardBillingRowRono = schema.get("CreditCardBillingRowRO")
            if (creditCardBillingRowRono != null) {
                // サーバー受信順序保持用のカラムを追加
                creditCardBillingRowRono.addField("serverReceiveOrder", Int::class.javaPrimitiveType)
                // 一覧検索用のカラムをCreditCardBillingRowROに追加する
                if (!creditCardBillingRowRono.hasField("itemNameSearch")) {
                    creditCardBillingRowRono.addField("itemNameSearch", String::class.java)
                }
                creditCardBillingRowRono.addField("amountStrSort", Long::class.javaObjectType)
                if (!creditCardBillingRowRono.hasField("paymentDateStrSearch")) {
                    creditCardBillingRowRono.addField("paymentDateStrSearch", String::class.java)
                }
                if (!creditCardBillingRowRono.hasField("paymentDateStrSort")) {
                    creditCardBillingRowRono.addField("paymentDateStrSort", String::class.java)
                }
                if (!creditCardBillingRowRono.hasField("cardIdentifyKey")) {
                    creditCardBillingRowRono.addField("cardIdentifyKey", String::class.java)
                }
                if (!creditCardBillingRowRono.hasField("period")) {
                    creditCardBillingRowRono.addField("period", String::class.java)
                }
            }

            oldVersionNumber ++
        }
        // version32
        if (oldVersionNumber == 32L) {
            //　認証番号レスポンス用モデルの登録
            val realObjectExists = schema.get("AuthenticationPhoneNumber") != null
            // AuthenticationPhoneNumber is created only if missing; its four columns are nullable
            // Strings and it has no primary key.
            if (!realObjectExists) {
                schema.create("AuthenticationPhoneNumber").apply {
                    addField("verificationFlag", String::class.java)
                    addField("addVerificateDivision", String::class.java)
                    addField("callNumber", String::class.java)
                    addField("callMessage", String::class.java)
                }
            }
            //buttonPopDisplayFlag項目追加
            val cc = schema.get("CreditCardRO")
            // buttonPopDisplayFlag is added only to an existing CreditCardRO that lacks it.
            if (cc?.hasField("buttonPopDisplayFlag") == false) {
                cc.addField("buttonPopDisplayFlag", String::class.java)
            }
            oldVersionNumber++
        }

        // version33
        if (oldVersionNumber == 33L) {
            //fpanSuffix項目追加
            val cc = schema.get("CreditCardRO")
            cc?.let {
                // Inside let, it is the non-null CreditCardRO schema, so no further null handling
                // is needed.
                if (!it.hasField("fpanSuffix")) {
                    it.addField("fpanSuffix", String::class.java)
                }
            }
            oldVersionNumber++
        }

        // version34
        if (oldVersionNumber == 34L) {
            // 検索ソート用のフラグをCreditCardBillingROに追加する
            val cc = schema.get("CreditCardBillingRO")
            if (cc?.hasField("isSearchSort") == false) {
                // isSearchSort is added to CreditCardBillingRO only when the class exists and
                // lacks the field.
                cc.addField("isSearchSort", Boolean::class.java)
            }

            oldVersionNumber++
        }

        // version35
        // バナー情報に表示開始日・表示終了日のフィールド追加
        if (oldVersionNumber == 35L) {
            // Realmモデル取得
            val pointCampaignBannerInfo = schema.get("PointCampaignBannerInfo")
            // apply runs only for an existing PointCampaignBannerInfo, and inside it hasField and
            // addField act on that class.
            pointCampaignBannerInfo?.apply {

                // 表示開始日
                if(!hasField("displayStartDate")) {
                    addField("displayStartDate", String::class.java)
                }
                // 表示終了日
                if(!hasField("displayEndDate")) {
                    addField("displayEndDate", String::class.java)
                }
            }
            oldVersionNumber++
        }

        // version36
        if (oldVersionNumber == 36L) {
            //　カード会社グループコードの追加
            val cardCompanyRO = schema.get("CardCompany")
            // groupCardCompanyCode is a list of primitive Strings on CardCompany, added only when
            // CardCompany exists without it.
            if(cardCompanyRO?.hasField("groupCardCompanyCode") == false){
                cardCompanyRO.addRealmListField("groupCardCompanyCode",String::class.java)
            }

            //SbiSecAssetsモデル作成
            val realObjectExists = schema.get("SbiSecAssets") != null
            // Repeats block 27's SbiSecAssets creation for files that still lack it. Here the
            // detail class is checked with schema.get, so if SbiSecAssetsDetail already exists,
            // SbiSecAssets is created with total but without a detail list.
            if (!realObjectExists) {
                schema.create("SbiSecAssets").apply {
                    addField("total",String::class.java)
                    if (schema.get("SbiSecAssetsDetail") == null) {
                        val realmObject = schema.create("SbiSecAssetsDetail")
                            .addField("id", String::class.java)
                            .addField("label", String::class.java)
                            .addField("subLabel", String::class.java)
                            .addField("valuation", String::class.java)
                            .addField("profitLoss", String::class.java)
                        addRealmListField("detail",realmObject )
                    }
                }
            }

            //TopInformationROにカラム追加
            val tip = schema.get("TopInformationRO")
            // The same three guarded TopInformationRO columns as in block 27, so running both
            // blocks leaves each field added once.
            if (tip?.hasField("simeFlag") == false) {
                tip.addField("simeFlag",String::class.java)
            }
            if (tip?.hasField("simeDate") == false) {
                tip.addField("simeDate",String::class.java)
            }
            if (tip?.hasField("amountResultCode") == false) {
                tip.addField("amountResultCode",String::class.java)
            }

            oldVersionNumber++
        }

        // version37
        if (oldVersionNumber == 37L) {
            //カード限定クーポン表示期間の追加
            val adobe = schema.get("AdobeTarget")
            // hiddenPeriod is added only to an existing AdobeTarget that lacks it.
            adobe?.let {
                if (!adobe.hasField("hiddenPeriod"))
                    adobe.addField("hiddenPeriod", String::class.java)
            }

            //MultiCardBillingAmountモデルの作成
            val realObjectExists = schema.get("MultiCardBillingAmount") != null
            if (!realObjectExists) {
                // MultiCardBillingAmount has no primary key. isVisibleDivider uses the boxed
                // Boolean class, so it is nullable, and displayType is an int column.
                schema.create("MultiCardBillingAmount").apply {
                    addField("shiharaiDate", String::class.java)
                    addField("shiharaiKin", String::class.java)
                    addField("yakujoFlag", String::class.java)
                    addField("cardName", String::class.java)
                    addField("cardIdentifyKey", String::class.java)
                    addField("kakuteiYotei", String::class.java)
                    addField("sortPaymentDate", String::class.java)
                    addField("displayMonth", String::class.java)
                    addField("cardImageFilePath", String::class.java)
                    addField("isVisibleDivider", Boolean::class.javaObjectType)
                    addField("displayType", Int::class.java)

                }
            }

            oldVersionNumber++
        }

        // version38
        if(oldVersionNumber == 38L){

            //設定系対応
            val limit = schema.get("UsageLimit")
            // run takes the nullable UsageLimit as receiver, so the bare hasField and addField
            // calls act on UsageLimit. Each of the seven String columns is added only if missing.
            limit?.run {
                if (!hasField("lineNoticeOpen")) {
                    addField("lineNoticeOpen", String::class.java)
                }
                if (!hasField("mailAddressRegistFlag")) {
                    addField("mailAddressRegistFlag", String::class.java)
                }
                if (!hasField("autoLockOpen")) {
                    addField("autoLockOpen", String::class.java)
                }
                if (!hasField("lineEntryKbn")) {
                    addField("lineEntryKbn", String::class.java)
                }
                if (!hasField("mailNoticeOptional")) {
                    addField("mailNoticeOptional", String::class.java)
                }
                if (!hasField("mailEntryKbn")) {
                    addField("mailEntryKbn", String::class.java)
                }
                if (!hasField("autoLockFlag")) {
                    addField("autoLockFlag", String::class.java)
                }
            }

            // 電話番号認証登録状況一覧
            val phoneNumberTableExists = schema.get("UsageLimitAuthenticationPhoneNumber") != null
            if (!phoneNumberTableExists) {

                // Same four columns as AuthenticationPhoneNumber from block 32, in a separate
                // class created only if missing.
                schema.create("UsageLimitAuthenticationPhoneNumber").apply {
                    addField("verificationFlag", String::class.java)
                    addField("addVerificateDivision", String::class.java)
                    addField("callNumber", String::class.java)
                    addField("callMessage", String::class.java)
                }
            }

            // SMS認証登録状況一覧
            val smsTableExists = schema.get("UsageLimitAuthenticationSms") != null
            if (!smsTableExists) {

                // run returns the last addField result, which is discarded, so here it has the
                // same effect as apply.
                schema.create("UsageLimitAuthenticationSms").run{
                    addField("verificationFlag", String::class.java)
                    addField("addVerificateDivision", String::class.java)
                }
            }
            oldVersionNumber ++
        }

        // version39
        if(oldVersionNumber == 39L){

            val info = schema.get("InfoRO")

            // The two columns are checked and added independently, so an InfoRO that holds one of
            // them gains only the other.
            if (info != null && !info.hasField("useKam")) {
                info.addField("useKam", String::class.java)
            }

            if (info != null && !info.hasField("useAmtMoney")) {
                info.addField("useAmtMoney", String::class.java)
            }

            // お気に入り・ショートカットカテゴリの移行
            migrateFavoriteCategory(realm)

            oldVersionNumber ++
        }

        // version40
        if(oldVersionNumber == 40L){

            // faId、loginIdTypeを追加
            val loginInfo = schema.get("LoginInfoRO")

            loginInfo?.let{
                if(!loginInfo.hasField("faId")){
                    loginInfo.addField("faId",String::class.java)
                }
                if(!loginInfo.hasField("loginIdType")){
                    // loginIdType is a primitive int, so existing LoginInfoRO rows start at 0.
                    loginInfo.addField("loginIdType",Int::class.javaPrimitiveType)
                }
            }

            // loginOptionが設定されている場合、loginIdTypeに1をセット
            val loginOptionAP = realm.where("AppPreferenceRO").equalTo("key", "loginOption").findFirst()
            val loginOptionStr = if (loginOptionAP != null) loginOptionAP.getString("value") else ""

            // Any non-empty login option leads to a loginIdType preference with the value "1". The
            // row is made with createObject, so this step expects no row with that primary key to
            // exist yet.
            if(loginOptionStr.isNotEmpty()){

                realm.createObject(
                    "AppPreferenceRO", AppPreferenceRO("loginIdType", "1").primaryKey
                ).apply {
                    setString("key", "loginIdType")
                    setString("value", "1")
                    setString("outerId", "")
                }
            }

            // 銀行データモデルに口座属性を登録
            val bankAcc = schema.get("BankAccountRO")
            bankAcc?.let{
                if(!bankAcc.hasField("fpayDebit")){
                    // fpayDebit is a primitive boolean, so existing bank accounts start as false.
                    bankAcc.addField("fpayDebit",Boolean::class.javaPrimitiveType)
                }
            }

            val ticker = schema.get("Ticker")
            ticker?.let{
                if(!ticker.hasField("imageurl")){
                    // imageurl is added here and, further down in this same block, removed and
                    // replaced by imageUrl, so a Ticker passing through ends up with imageUrl
                    // only.
                    ticker.addField("imageurl", String::class.java)
                }
            }


            if(schema.get("FaVpoint") == null){
                // FaVpoint holds per-card point data with a list of FaVpointPoint rows. Both
                // classes are created only when FaVpoint is missing, and the hasField check on the
                // new class passes on that path.
                val faVpoint = schema.create("FaVpoint").addField("cardIdentifyKey", String::class.java)
                    .addField("pointIntegration", String::class.java)
                    .addField("pointAccountNumber", String::class.java)
                    .addField("sundayNightFlag", Boolean::class.javaPrimitiveType)
                if(!faVpoint.hasField("points")){
                    faVpoint.addRealmListField("points", schema.create("FaVpointPoint")
                        .addField("pointExpirationDate", String::class.java)
                        .addField("pointAmount", String::class.java)
                        .addField("expirationPoint", String::class.java))
                }
            }

            if(schema.get("FaFpayPrepaidInfoRO") == null){
                val faFpayPrepaidInfo = schema.create("FaFpayPrepaidInfoRO")
                faFpayPrepaidInfo.addField("inquiryMonth", String::class.java)
                faFpayPrepaidInfo.addField("cardNumber", String::class.java)
                // transactionsAmount and the Float fields of the transaction class use the boxed
                // Float class, so they are nullable columns.
                faFpayPrepaidInfo.addField("transactionsAmount", Float::class.javaObjectType)
                if(!faFpayPrepaidInfo.hasField("transactionsList")){
                    faFpayPrepaidInfo.addRealmListField("transactionsList",
                        schema.create("FaFpayPrepaidTransactionRO")
                            .addField("index", Long::class.javaPrimitiveType)
                            .addField("inquiryMonth", String::class.java)
                            .addField("transactionDate", String::class.java)
                            .addField("transactionMerchantName", String::class.java)
                            .addField("transactionAmount", Float::class.javaObjectType)
                            .addField("overseasUseAmount", String::class.java)
                            .addField("overseasUseCurrency", String::class.java)
                            .addField("transactionAmountSort", Float::class.javaObjectType)
                            .addField("transactionDateSearch", String::class.java)
                            .addField("transactionMerchantNameSearch", String::class.java)
                            .addField("transactionAmountStrSearch", String::class.java))
                }
                if(!faFpayPrepaidInfo.hasField("balance")){
                    // balance is a single-object link made with addRealmObjectField rather than a
                    // list, and it points at the new FaFpayPrepaidBalanceRO class.
                    faFpayPrepaidInfo.addRealmObjectField("balance",
                        schema.create("FaFpayPrepaidBalanceRO")
                            .addField("currentBalance", Float::class.javaObjectType))
                }
            }

            //銀行取引明細の検索・ソート用カラム追加
            val bankAccTran = schema.get("BankAccountTransactionRowRO")
            bankAccTran?.let{
                if(!bankAccTran.hasField("transactionDateSearch")){
                    bankAccTran.addField("transactionDateSearch", String::class.java)
                }
                if(!bankAccTran.hasField("descriptionSearch")){
                    bankAccTran.addField("descriptionSearch", String::class.java)
                }
                if(!bankAccTran.hasField("amountStrSearch")){
                    bankAccTran.addField("amountStrSearch", String::class.java)
                }
                // The three search columns above are guarded, but amountSort and
                // serverReceiveOrder are added unconditionally as primitive longs, so this step
                // expects both to be absent.
                bankAccTran.apply{
                    addField("amountSort", Long::class.javaPrimitiveType)
                    addField("serverReceiveOrder", Long::class.javaPrimitiveType)
                }
            }

            val bankAcount = schema.get("BankAccountRO")
            bankAcount?.let{
                if(!bankAcount.hasField("bankAccountTransactionList")){
                    // Links each BankAccountRO to the BankAccountTransactionRO class, looked up by
                    // name; existing accounts get an empty list.
                    bankAcount.addRealmListField("bankAccountTransactionList", schema.get("BankAccountTransactionRO"))
                }
            }

            // 電話番号認証モデル
            if(schema.get("PhoneAuthEntry") == null){
                // PhoneAuthEntry is created only if missing, with four nullable String columns and
                // no primary key.
                val phoneAuthEntry = schema.create("PhoneAuthEntry")
                phoneAuthEntry.addField("phoneAuthTimeLimit", String::class.java)
                    .addField("authPhoneNumber", String::class.java)
                    .addField("authPhoneNumberWithHyphen", String::class.java)
                    .addField("callMessage", String::class.java)
            }


            val topinfo = schema.get("TopInformationRO")
            topinfo?.let{
                // resultCode is added only to an existing TopInformationRO that lacks it.
                if(!topinfo.hasField("resultCode")){
                    topinfo.addField("resultCode", String::class.java)
                }
            }

            val ccList = schema.get("CreditCardRO")
            // カード画像表示の有無
            if (ccList?.hasField("needsShowCardImage") == false) {
                ccList.addField("needsShowCardImage", Boolean::class.javaPrimitiveType)
            }

            // 共通ID区分追加
            if (ccList?.hasField("commonIdFlag") == false) {
                ccList.addField("commonIdFlag", String::class.java)
            }

            // クレジットベースインセンティブ
            if (ccList?.hasField("creditBaseIncentive") == false) {
                ccList.addField("creditBaseIncentive", String::class.java)
            }

            // クレジット今月インセンティブ
            if (ccList?.hasField("creditSumIncentive") == false) {
                ccList.addField("creditSumIncentive", String::class.java)
            }

            // デビットベースインセンティブ
            if (ccList?.hasField("debitBaseIncentive") == false) {
                ccList.addField("debitBaseIncentive", String::class.java)
            }
            // デビット今月インセンティブ
            if (ccList?.hasField("debitSumIncentive") == false) {
                ccList.addField("debitSumIncentive", String::class.java)
            }

            val tiList = schema.get("TopInformationRO")
            // groupIncentive is added here and removed again further down in this same block,
            // where creditSumIncentive and debitSumIncentive take its place, so a TopInformationRO
            // passing through ends without groupIncentive.
            if (tiList?.hasField("groupIncentive") == false) {
                tiList.addField("groupIncentive", String::class.java)
            }

            // ショートカットカテゴリを一度削除する
            val shortCutCategories = realm.where("ShortCutCategoryRO").findAll()
            if (shortCutCategories != null) {
                shortCutCategories.deleteAllFromRealm()
            }

            // imageurlをimageUrlとして作り直す
            val tickerRO = schema.get("Ticker")
            tickerRO?.let{
                // removeField discards the imageurl column and its values, and imageUrl starts as
                // null for existing Ticker rows. The swap happens only when imageurl exists.
                if(tickerRO.hasField("imageurl")){
                    tickerRO.removeField("imageurl")
                    tickerRO.addField("imageUrl", String::class.java)
                }

                if(!tickerRO.hasField("globalId")){
                    tickerRO.addField("globalId", String::class.java)
                }
            }

            val faFpayPrepaidInfoRO = schema.get("FaFpayPrepaidInfoRO")
            if (faFpayPrepaidInfoRO?.hasField("inquiryTerm") == false) {
                faFpayPrepaidInfoRO.addField("inquiryTerm", String::class.java)
            }

            // !! requires CommonPointRO to exist; commonPointAcct is added without a hasField
            // check.
            val commonPoint = schema.get("CommonPointRO")!!
            commonPoint.addField("commonPointAcct", String::class.java)

            // 表示設定を削除
            val visiblePrepaidCardFlags = realm.where("AppPreferenceRO").equalTo("key", "visiblePrepaidCardFlag").findAll()
            // Removes the visibility preferences, including the per-member visiblePrepaidCardFlag
            // rows that block 16 created. Each result is deleted only when it is non-empty.
            if (visiblePrepaidCardFlags != null && !visiblePrepaidCardFlags.isEmpty()) {
                visiblePrepaidCardFlags.deleteAllFromRealm()
            }
            val visibleBankAccountFlags = realm.where("AppPreferenceRO").equalTo("key", "visibleBankAccountFlag").findAll()
            if (visibleBankAccountFlags != null && !visibleBankAccountFlags.isEmpty()) {
                visibleBankAccountFlags.deleteAllFromRealm()
            }
            val visibleMoneyTreeAccountFlags = realm.where("AppPreferenceRO").equalTo("key", "visibleMoneyTreeAccountFlag").findAll()
            if (visibleMoneyTreeAccountFlags != null && !visibleMoneyTreeAccountFlags.isEmpty()) {
                visibleMoneyTreeAccountFlags.deleteAllFromRealm()
            }
            val visibleSbiSecFlags = realm.where("AppPreferenceRO").equalTo("key", "visibleSbiSecFlag").findAll()
            if (visibleSbiSecFlags != null && !visibleSbiSecFlags.isEmpty()) {
                visibleSbiSecFlags.deleteAllFromRealm()
            }
            // beginsWith matches any key starting with the prefix, so every
            // homeWidgetSettingVisible and homeWidgetSettingOrder key is removed, not only the
            // rows whose value ends in 00 that block 29 targeted.
            val homeWidgetVisiblePrefs = realm.where("AppPreferenceRO").beginsWith("key", "homeWidgetSettingVisible").findAll()
            if (homeWidgetVisiblePrefs != null && !homeWidgetVisiblePrefs.isEmpty()) {
                homeWidgetVisiblePrefs.deleteAllFromRealm()
            }
            val homeWidgetOrderPrefs = realm.where("AppPreferenceRO").beginsWith("key", "homeWidgetSettingOrder").findAll()
            if (homeWidgetOrderPrefs != null && !homeWidgetOrderPrefs.isEmpty()) {
                homeWidgetOrderPrefs.deleteAllFromRealm()
            }

            // groupIncentiveを削除し、creditSumIncentive、debitSumIncentiveを追加
            if(tiList?.hasField("groupIncentive") == true){
                tiList.removeField("groupIncentive")
            }

            // These checks use the same guard pattern as CreditCardRO above, so the incentive
            // fields are added to TopInformationRO only when absent.
            if (tiList?.hasField("creditSumIncentive") == false) {
                tiList.addField("creditSumIncentive", String::class.java)
            }
            if (tiList?.hasField("debitSumIncentive") == false) {
                tiList.addField("debitSumIncentive", String::class.java)
            }

            // お気に入りの移行
            migrateFavorites(realm, 6, 7, 6, 6)
            migrateFavorites(realm, 8, 2, 8, 1)

            oldVersionNumber ++
        }

        // version41
        if (oldVersionNumber == 41L) {
            if (schema.get("ConfigBannerInfoList") == null) {
                // The three list fields all point to the same ConfigBannerInfo class. The hasField
                // checks on the new holder class pass, so all three lists are created.
                val configBannerInfoList = schema.create("ConfigBannerInfoList")
                val configBannerInfo = schema.create("ConfigBannerInfo")
                    .addField("bannerType", String::class.java)
                    .addField("imageUri1", String::class.java)
                    .addField("imageUri2", String::class.java)
                    .addField("imageUri3", String::class.java)
                    .addField("clickUrl", String::class.java)
                    .addField("transitionMethod", String::class.java)
                if (!configBannerInfoList.hasField("pointDetailSave")) {
                    configBannerInfoList.addRealmListField("pointDetailSave", configBannerInfo)
                }
                if (!configBannerInfoList.hasField("pointDetailUse")) {
                    configBannerInfoList.addRealmListField("pointDetailUse", configBannerInfo)
                }
                if (!configBannerInfoList.hasField("campaign")) {
                    configBannerInfoList.addRealmListField("campaign", configBannerInfo)
                }
            }

            val infoRO = schema.get("InfoRO")
            // memberType is added only to an existing InfoRO that lacks it.
            if (infoRO?.hasField("memberType") == false) {
                infoRO.addField("memberType", String::class.java)
            }

            oldVersionNumber++
        }

        // version42
        if (oldVersionNumber == 42L) {
            if (schema.get("MobitTop") == null) {
                // MobitTop, like MobitBalance below, is a single class of nullable String columns
                // with no primary key, created only when missing.
                schema.create("MobitTop").apply {
                    addField("payDay", String::class.java)
                    addField("curAmount", String::class.java)
                    addField("balance", String::class.java)
                    addField("availableAmt", String::class.java)
                    addField("alertMsg", String::class.java)
                    addField("incAmtFlg", String::class.java)
                    addField("webCashingNoFlg", String::class.java)
                    addField("incomeDocMessage", String::class.java)
                    addField("regulationDispMessage", String::class.java)
                    addField("contractDayChangeFlg", String::class.java)
                    addField("incAmtResultStatus", String::class.java)
                    addField("repaymentChangeFlg", String::class.java)
                    addField("repaymentMessage", String::class.java)
                    addField("yuchoDisplayFlg", String::class.java)
                    addField("tCardExchangeDisplayFlg", String::class.java)
                    addField("tIdCooperateText", String::class.java)
                    addField("nextPayChangeFlg", String::class.java)
                    addField("nextDueDateChangeFlg", String::class.java)
                    addField("payMethodChgFlg", String::class.java)
                }
            }

            if (schema.get("MobitBalance") == null) {
                schema.create("MobitBalance").apply {
                    addField("normalMsg", String::class.java)
                    addField("bankName", String::class.java)
                    addField("bankBranch", String::class.java)
                    addField("bankAcctLabel", String::class.java)
                    addField("bankAcctNum", String::class.java)
                    addField("userName", String::class.java)
                    addField("availableAmt", String::class.java)
                    addField("repaymentAmountMsg", String::class.java)
                    addField("limitAmt", String::class.java)
                    addField("balance", String::class.java)
                    addField("intTotal", String::class.java)
                    addField("normalInt", String::class.java)
                    addField("normalIntDay", String::class.java)
                    addField("nopayInt", String::class.java)
                    addField("delayInt", String::class.java)
                    addField("delayDay", String::class.java)
                    addField("deficiency", String::class.java)
                    addField("totalFee", String::class.java)
                    addField("keepAmt", String::class.java)
                    addField("repaymentAmount", String::class.java)
                    addField("payDay", String::class.java)
                    addField("curAmount", String::class.java)
                    addField("repaymentBankName", String::class.java)
                    addField("repaymentBankBranch", String::class.java)
                    addField("repaymentBankAcctKind", String::class.java)
                    addField("repaymentBankAcctNo", String::class.java)
                    addField("repaymentUserName", String::class.java)
                    addField("repaymentJpbankKigou", String::class.java)
                    addField("repaymentJpbankNo", String::class.java)
                    addField("repaymentCd", String::class.java)
                    addField("accountTransRequestFlag", String::class.java)
                }
            }

            if (schema.get("MobitTransactions") == null) {
                // MobitTransactions gets two list links to new element classes. The hasField
                // checks inside apply test the new holder class and pass on this path.
                schema.create("MobitTransactions").apply {
                    addField("normalMsg", String::class.java)
                    addField("carriedFlg", String::class.java)
                    addField("carriedDisp", String::class.java)
                    addField("tradeMethod", String::class.java)
                    addField("loanBalance", String::class.java)
                    addField("detailCnt", String::class.java)
                    addField("nodlFlg", String::class.java)
                    if (!hasField("tradeDisplayDtoList")) {
                        val tradeDisplayDto = schema.create("MobitTradeDisplayDto")
                            .addField("businessDay", String::class.java)
                            .addField("statementId", String::class.java)
                            .addField("tradeMethodTradeType", String::class.java)
                            .addField("tradeMethodLoanRepaymentType", String::class.java)
                            .addField("tradeAmount", String::class.java)
                            .addField("normalInterest", String::class.java)
                            .addField("delayInterest", String::class.java)
                            .addField("fee", String::class.java)
                            .addField("totalFee", String::class.java)
                            .addField("loanBalance", String::class.java)
                            .addField("assignPrincipal", String::class.java)
                            .addField("pdfLinkType", String::class.java)
                        addRealmListField("tradeDisplayDtoList", tradeDisplayDto)
                    }
                    if (!hasField("notDownloadTradeDtoList")) {
                        val notDownloadTradeDto = schema.create("MobitNotDownloadTradeDto")
                            .addField("businessDay", String::class.java)
                            .addField("statementId", String::class.java)
                        addRealmListField("notDownloadTradeDtoList", notDownloadTradeDto)
                    }
                }
            }

            oldVersionNumber++
        }

        // version43
        if (oldVersionNumber == 43L) {
            val infoRO = schema.get("InfoRO")
            // useDatetime is added only to an existing InfoRO that lacks it.
            if (infoRO?.hasField("useDatetime") == false) {
                infoRO.addField("useDatetime", String::class.java)
            }

            oldVersionNumber++
        }

        // version44
        if (oldVersionNumber == 44L) {
            if (schema.get("CedynaLoginInfoRO") == null) {
                // CedynaLoginInfoRO is a flat class of nullable Strings with no primary key,
                // created only if missing.
                schema.create("CedynaLoginInfoRO").apply {
                    addField("cedynaviId", String::class.java)
                    addField("deviceId", String::class.java)
                    addField("companyCode", String::class.java)
                    addField("autoKey", String::class.java)
                    addField("autoFlg", String::class.java)
                    addField("ansCd", String::class.java)
                    addField("errMessage", String::class.java)
                    addField("nm", String::class.java)
                    addField("loginTime", String::class.java)
                    addField("loginCh", String::class.java)
                    addField("cardJpegUrl", String::class.java)
                    addField("cardNm", String::class.java)
                    addField("cardNo", String::class.java)
                    addField("omcSessionId", String::class.java)
                    addField("ninshoMoji", String::class.java)
                    addField("apNewVer", String::class.java)
                    addField("apOldVer", String::class.java)
                    addField("idHikitugi", String::class.java)
                    addField("payDt", String::class.java)
                    addField("partnerCode", String::class.java)
                    addField("crdsbenum", String::class.java)
                    addField("unixTime", String::class.java)
                }
            }

            if (schema.get("CedynaTop") == null) {
                // CedynaTop is keyed by cedynaviId, and its Int::class.javaObjectType columns are
                // nullable ints. The menus and banners lists link to element classes created in
                // place when the new class lacks those fields.
                schema.create("CedynaTop").apply {
                    addField("webSvSt", Int::class.javaObjectType)
                    addField("monthStopFlg", Int::class.javaObjectType)
                    addField("claim", String::class.java)
                    addField("claimMd", String::class.java)
                    addField("wkpStopFlg", Int::class.javaObjectType)
                    addField("point", String::class.java)
                    addField("cedynaviId", String::class.java)
                    addPrimaryKey("cedynaviId")
                    if (!hasField("menus")) {
                        val menu = schema.create("CedynaTopMenu")
                        menu.addField("dispMenuNo", String::class.java)
                        menu.addField("dispMenu", String::class.java)
                        menu.addField("menuUrl", String::class.java)
                        menu.addField("param", String::class.java)
                        menu.addField("sessionFlg", String::class.java)
                        menu.addField("iconNo", String::class.java)
                        menu.addField("iconUrl", String::class.java)
                        addRealmListField("menus", menu)
                    }
                    addField("spUpdate", String::class.java)
                    addField("pointNm", String::class.java)
                    addField("paramMall", String::class.java)
                    addField("accStatus", Int::class.javaObjectType)
                    addField("cardUrl", String::class.java)
                    addField("menuDispFlg1", Int::class.javaObjectType)
                    addField("menuDispFlg2", Int::class.javaObjectType)
                    if (!hasField("banners")) {
                        val banner = schema.create("CedynaTopBanner")
                        banner.addField("bannerUrl", String::class.java)
                        banner.addField("bannerLinkUrl", String::class.java)
                        addRealmListField("banners", banner)
                    }
                    addField("crdIconUrl", String::class.java)
                    addField("crdIconLinkUrl", String::class.java)
                    addField("crdIconName", String::class.java)
                    addField("otherIconUrl", String::class.java)
                    addField("otherSourceIos", String::class.java)
                    addField("otherSourceAndroid", String::class.java)
                    addField("otherDlUrlIos", String::class.java)
                    addField("otherDlUrlAndroid", String::class.java)
                    addField("otherAplName", String::class.java)
                }
            }

            // CedynaInfoRO, CedynaCardGroupRO and CedynaLoginIdInfo are created without an
            // existence check, unlike the other Cedyna classes here, so this step expects them to
            // be absent. CedynaInfoRO is keyed by id, and its isReaded is a primitive boolean.
            schema.create("CedynaInfoRO").apply {
                addField("title", String::class.java)
                addField("body", String::class.java)
                addField("url", String::class.java)
                addField("id", String::class.java)
                addField("sentAt", String::class.java)
                addField("isReaded", Boolean::class.javaPrimitiveType)
                addField("code1", String::class.java)
                addField("code2", String::class.java)
                addField("transitionType", String::class.java)
                addField("type", String::class.java)
                addField("label", String::class.java)
                addField("view", String::class.java)
                addPrimaryKey("id")
            }

            schema.create("CedynaCardGroupRO").apply {
                addField("sid", String::class.java)
                addField("cardName", String::class.java)
                addField("cardJpegUrl", String::class.java)
                addField("partnerCode", String::class.java)
                addField("crdSbeNum", String::class.java)
                addField("apiType", String::class.java)
            }

            if (schema.get("CedynaLoginCardSwitchData") == null) {
                schema.create("CedynaLoginCardSwitchData").apply {
                    addField("cedynaviId", String::class.java)
                    addField("ansCd", String::class.java)
                    addField("errorMessage", String::class.java)
                    addField("autoKey", String::class.java)
                    addField("tempId", String::class.java)
                    addField("ninshoMoji", String::class.java)
                    addField("cardJpegUrl", String::class.java)
                    addField("cardNm", String::class.java)
                    addField("idHikitugi", Int::class.javaObjectType)
                    addField("partnerCode", String::class.java)
                    addField("crdSbeNum", String::class.java)
                }
            }

            if (schema.get("CedynaCalendar") == null) {
                // A three-level model: CedynaCalendar, keyed by cedynaviId, holds a list of
                // CedynaCalendarInfo rows, which hold lists of CedynaCalendarDateInfo rows. The
                // inner link is added before the outer list is attached.
                val calendar = schema.create("CedynaCalendar")
                calendar.addField("cedynaviId", String::class.java)
                calendar.addPrimaryKey("cedynaviId")
                if (!calendar.hasField("calendarInfo")) {
                    val calendarInfo = schema.create("CedynaCalendarInfo")
                    calendarInfo.addField("baseDt", String::class.java)
                    if (!calendarInfo.hasField("calendarDateInfo")) {
                        val calendarDateInfo = schema.create("CedynaCalendarDateInfo")
                        calendarDateInfo.addField("dateDt", String::class.java)
                        calendarDateInfo.addField("dateCd", String::class.java)
                        calendarDateInfo.addField("dateNm", String::class.java)
                        calendarDateInfo.addField("dateUrl", String::class.java)
                        calendarInfo.addRealmListField("calendarDateInfo", calendarDateInfo)
                    }
                    calendar.addRealmListField("calendarInfo", calendarInfo)
                }
            }

            schema.create("CedynaLoginIdInfo").apply {
                addField("cedynaviId", String::class.java)
                addField("cedynaviIdSaveToggleStatus", Int::class.javaObjectType)
                addField("autoKey", String::class.java)
            }

            val creditCardRO = schema.get("CreditCardRO")
            // fpayRankChangeFlag is added to both CreditCardRO and MultiCardBillingAmount, each
            // only when the class exists without it.
            if (creditCardRO?.hasField("fpayRankChangeFlag") == false) {
                creditCardRO.addField("fpayRankChangeFlag", String::class.java)
            }
            val multiCardBillingAmount = schema.get("MultiCardBillingAmount")
            if (multiCardBillingAmount?.hasField("fpayRankChangeFlag") == false) {
                multiCardBillingAmount.addField("fpayRankChangeFlag", String::class.java)
            }

            // loginOptionが設定されている場合、lastLoginServiceに1をセット
            val loginOptionAP = realm.where("AppPreferenceRO").equalTo("key", "loginOption").findFirst()
            val loginOption = if (loginOptionAP != null) loginOptionAP.getString("value") else ""
            // Any non-empty login option creates a lastLoginService preference with the value "1".
            // Only key and value are written; outerId is left at its default, whereas the other
            // preference rows this migration creates set it.
            if (loginOption.isNotEmpty()) {
                val lastLoginService = realm.createObject(
                    "AppPreferenceRO", AppPreferenceRO("lastLoginService", "1").primaryKey
                )
                lastLoginService?.let {
                    it.setString("key", "lastLoginService")
                }
                lastLoginService?.let {
                    it.setString("value", "1")
                }
            }

            oldVersionNumber++
        }

        // version45
        if (oldVersionNumber == 45L) {
            val commonPointRO = schema.get("CommonPointRO")
            // limitDay and mlTransAblePoint are guarded separately, so a CommonPointRO holding one
            // of them gains only the other.
            commonPointRO?.let {
                if (!commonPointRO.hasField("limitDay")) {
                    commonPointRO.addField("limitDay", String::class.java)
                }
                if (!commonPointRO.hasField("mlTransAblePoint")) {
                    commonPointRO.addField("mlTransAblePoint", String::class.java)
                }
            }

            // SavedCookieRO is created without an existence check. url is REQUIRED (non-null) and
            // the primary key, so each URL has at most one row; cookie is a list of primitive
            // Strings.
            val savedCookieRO = schema.create("SavedCookieRO")
            savedCookieRO.addField("url", String::class.java, FieldAttribute.REQUIRED)
            savedCookieRO.addPrimaryKey("url")
            savedCookieRO.addRealmListField("cookie", String::class.java)

            oldVersionNumber++
        }

        // version46
        if (oldVersionNumber == 46L) {
            if (schema.get("LinkCardRO") == null) {
                // LinkCardRO has no primary key and is created only if missing.
                schema.create("LinkCardRO").apply {
                    addField("cardIdentifyKey", String::class.java)
                    addField("globalId", String::class.java)
                    addField("name", String::class.java)
                    addField("associationFlg", String::class.java)
                    addField("cardImageFilePath", String::class.java)
                }
            }

            if (schema.get("FpayCreditCardRO") == null) {
                // FpayCreditCardRO is keyed by cardIdentifyKey and created only if missing.
                schema.create("FpayCreditCardRO").apply {
                    addField("cardIdentifyKey", String::class.java)
                    addField("cardName", String::class.java)
                    addField("cardImageFilePath", String::class.java)
                    addField("globalId", String::class.java)
                    addField("incentiverate", String::class.java)
                    addField("paymodeflg", String::class.java)
                    addPrimaryKey("cardIdentifyKey")
                }
            }

            oldVersionNumber++
        }

        // version47
        if (oldVersionNumber == 47L) {
            if (schema.get("VersionUpInfoCedyna") == null) {
                // VersionUpInfoCedyna is a flat class of nullable Strings with no primary key.
                schema.create("VersionUpInfoCedyna").apply {
                    addField("forceVersionUpTargetAppVersionCedyna", String::class.java)
                    addField("forceVersionUpMessageCedyna", String::class.java)
                    addField("optionalVersionUpTargetAppVersionCedyna", String::class.java)
                    addField("optionalVersionUpMessageCedyna", String::class.java)
                    addField("storeUrlCedyna", String::class.java)
                    addField("storePopupLabelCedyna", String::class.java)
                }
            }

            if (schema.get("UsefulMenuHistoryRO") == null) {
                // UsefulMenuHistoryRO is keyed by historyKey. tapDate uses java.util.Date, which
                // Realm stores as a date column, and itemCount is a primitive int.
                schema.create("UsefulMenuHistoryRO").apply {
                    addField("historyKey", String::class.java)
                    addField("externalId", String::class.java)
                    addField("functionId", String::class.java)
                    addField("itemCount", Int::class.javaPrimitiveType)
                    addField("tapDate", Date::class.java)
                    addPrimaryKey("historyKey")
                }
            }

            // お気に入りを全件削除
            val favorites = realm.where("FavoriteRO").findAll()
            if (favorites != null) {
                favorites.deleteAllFromRealm()
            }
        }
    }


    /**
     * 型定義の調整用
     * 旧:Int型 -> 新: Long型に変更
     *
     * @param schema マイグレーション対象のschema
     * @param className クラス名
     * @param fieldName フィールド名(プロパティ名)
     * @param isPrimaryKey 主キーかどうか true:主キー false:主キー以外のカラム
     */
    private fun retypeLongFieldFromInt(schema: RealmSchema, className: String, fieldName: String, isPrimaryKey: Boolean) {

        //　一時カラムを設定
        val cachedFieldName = String.format("%s_tmp", fieldName)

        // The temporary name is the field name plus _tmp, so id becomes id_tmp; the class must not
        // already have a field with that name. !! throws if the class is missing.
        val retypeClass = schema.get(className)!!
        // Adds a non-nullable long column, copies each row's int value into it widened with
        // toLong, then drops the original. Example: an MTAccount row with id 42 gets id_tmp 42L
        // before id is removed. Dropping a field that was the primary key also drops the key,
        // which is why it is set again below.
        retypeClass
            .addField(cachedFieldName, Long::class.javaPrimitiveType!!)
            // 一時カラムにコピー
            .transform{ obj ->
                obj.setLong(cachedFieldName, obj.getInt(fieldName).toLong())
            }
            // 旧カラムを削除
            .removeField(fieldName)

        // 主キーの場合は一時カラムを主キーに設定
        if ( isPrimaryKey ){
            // Set before the rename so that the key index is built on the copied values. Those
            // values came from the old key column, so they keep the uniqueness the key requires.
            retypeClass.addPrimaryKey(cachedFieldName)
        }

        // 一時カラムを変更
        retypeClass.renameField(cachedFieldName, fieldName)

    }

    /**
     * 型定義の調整用
     * 旧:Long型 -> 新: Long型に変更
     *
     * @param schema マイグレーション対象のschema
     * @param className クラス名
     * @param fieldName フィールド名(プロパティ名)
     * @param isPrimaryKey 主キーかどうか true:主キー false:主キー以外のカラム
     */
    private fun retypeLongFieldFromLong(schema: RealmSchema, className: String, fieldName: String, isPrimaryKey: Boolean) {

        //　一時カラムを設定
        val cachedFieldName = String.format("%s_tmp", fieldName)

        // Same temporary-column scheme as the int version; the class must not already hold a field
        // named with the _tmp suffix, and !! throws if the class is missing.
        val retypeClass = schema.get(className)!!
        // The copy reads getLong, so the values pass through unchanged. The net effect is that the
        // field is recreated as a fresh non-nullable primitive long under the same name.
        retypeClass
            .addField(cachedFieldName, Long::class.javaPrimitiveType!!)
            // 一時カラムにコピー
            .transform{ obj ->
                obj.setLong(cachedFieldName, obj.getLong(fieldName))
            }
            // 旧カラムを削除
            .removeField(fieldName)

        // 主キーの場合は一時カラムを主キーに設定
        if ( isPrimaryKey ){
            // As in the int version, the key is set on the temporary column before the rename
            // restores the original field name.
            retypeClass.addPrimaryKey(cachedFieldName)
        }

        // 一時カラムを変更
        retypeClass.renameField(cachedFieldName, fieldName)

    }

    /**
     * Two steps, called once from block 39. First, favorites at category 8 item 6 move to category
     * 12 item 1. Then each member with fewer than six category rows receives a category-12 row
     * placed after their last category.
     */
    private fun migrateFavoriteCategory(realm: DynamicRealm) {
        // カテゴリ移行(旧:ID8＆アプリ6 => 新:ID12＆アプリ1)
        val oldFavorites = realm.where("FavoriteRO").equalTo("categoryId", 8).equalTo("shortCutItemId", 6).findAll()
        // Each matching row is updated in place; rows with other category and item pairs are left
        // untouched.
        oldFavorites.forEach {
            it.setInt("categoryId", 12)
            it.setInt("shortCutItemId", 1)
        }
        // 追加カテゴリ(ID12)の登録をする
        val categoryROs  =  realm.where("ShortCutCategoryRO").findAll()
        // Distinct outerIds across all category rows, so a member with no category rows receives
        // no category 12.
        val outerIds = categoryROs.map{
            it.getString("outerId")
        }.toSet()
        outerIds.forEach { outerId ->
            // 同じouterIdを持つShortCutCategoryROの数をカウントする
            val categoryCount = categoryROs.count { it.getString("outerId") == outerId }
            // Members that already have six or more categories are skipped. Example: outerId u1
            // with five rows of order 1 to 5 passes the check, and the new row gets order 6.
            if(categoryCount < 6){
                // 現カテゴリでorderの最大値を抽出
                val personalCategories = categoryROs.filter { it.getString("outerId") == outerId }
                // maxOrNull is taken over this member's orders. The list is not empty here because
                // the outerId came from these rows, and the ?: 0 fallback would start numbering at
                // 1.
                val maxOrder = personalCategories.map {
                    it.getInt("order")
                }.maxOrNull() ?: 0
                // The key has the form outerId|12, for example u1|12. String.format writes a null
                // outerId as the text null. createObject fails if a ShortCutCategoryRO with this
                // key already exists.
                val categoryKey = String.format("%s|%s", outerId, "12")
                val ro = realm.createObject("ShortCutCategoryRO",categoryKey)
                ro.also {
                    // The new row carries the outerId being processed, so the counts later
                    // computed from categoryROs for other outerIds are not affected by it.
                    it.set("outerId", outerId)
                    it.set("categoryId", 12)
                    // 次の並び順で設定する
                    it.set("order", maxOrder + 1)
                }
            }
        }
    }

    /**
     * Moves favorites from one category and item pair to another, or deletes them when the target
     * pair is already in use; called twice from block 40.
     */
    private fun migrateFavorites(realm: DynamicRealm, copyCategoryId: Int, copyItemId: Int, pasteCategoryId: Int, pasteItemId: Int) {

        val oldFavorites =  realm.where("FavoriteRO").equalTo("categoryId", copyCategoryId).equalTo("shortCutItemId", copyItemId).findAll()
        // The target query has no outerId filter. If any member has a favorite at the target pair,
        // the old-pair rows of every member are deleted instead of moved.
        val newFavorites =  realm.where("FavoriteRO").equalTo("categoryId", pasteCategoryId).equalTo("shortCutItemId", pasteItemId).findAll()
        //　移行先が登録されていない場合にデータの移し替えを実施、登録済みの場合は旧データを削除する
        if(newFavorites == null || newFavorites.isEmpty() || newFavorites.size == 0 ) {
            // 新アイテムID
            oldFavorites.forEach {
                // Example: migrateFavorites(realm, 8, 2, 8, 1) with no favorites at category 8
                // item 1 rewrites every category 8 item 2 row to item 1 and keeps its outerId and
                // order.
                it.setInt("categoryId", pasteCategoryId)
                it.setInt("shortCutItemId", pasteItemId)
            }
        } else {
            oldFavorites.forEach {
                // In this branch the old-pair rows are removed one by one while oldFavorites is
                // iterated.
                it.deleteFromRealm()
            }
        }

    }

    /**
     * Deletes AppPreferenceRO rows whose key starts with homeWidgetSettingOrder and whose value
     * ends with 00; called from block 29.
     */
    private fun deleteHomeWidgetOrderPrefs(realm : DynamicRealm) {
        // and() joins the two conditions, and run simply calls findAll on the query built this
        // way.
        val appPreferencesRealmResults = (realm.where("AppPreferenceRO").beginsWith("key", "homeWidgetSettingOrder").and().endsWith("value", "00")).run {
            findAll()
        }
        // isNullOrEmpty is Kotlin's collection check, so nothing is deleted when no rows match.
        if (appPreferencesRealmResults.isNullOrEmpty()) {
            return
        }
        appPreferencesRealmResults.deleteAllFromRealm()
    }


}
