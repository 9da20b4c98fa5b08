/*
 * Brings stored Realm data up to the schema that RealmManager opens at version 16. migrate runs a
 * chain of steps. Each if fires when oldVersion equals its number, alters the schema or data
 * through the DynamicRealm, and, except for the final step 15, increments oldVersion so the next
 * step also runs. A file at version 13 therefore passes through steps 13, 14 and 15 in order. The
 * steps add fields and classes, copy preference records to new keys, delete some records, and use
 * convertFieldToLong to widen int fields to long.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.db.AppPreferenceRO;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.Util;

public class RealmMigrationManager implements RealmMigration {

    /**
     * The type is changed by moving values through a temporary field. It adds "<field>_tmp" as
     * long, copies every row's int into it, removes the original, and renames the temporary back.
     * Example, MTAccount.id: "id_tmp" is added and filled, "id" is removed, "id_tmp" becomes the
     * primary key, and it is renamed "id". The original must be removed before the rename or the
     * names would clash. The primary key is set before the rename and stays on the renamed field.
     */
    private void convertFieldToLong(RealmSchema schema, String tableName, String fieldName, boolean isPrimaryKey) {
        final String tmpFieldName = String.format("%s_tmp", fieldName);

        RealmObjectSchema objectSchema = schema.get(tableName);
        objectSchema
                .addField(tmpFieldName, long.class)
                .transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        // The cast widens the int, so every value keeps its sign and size.
                        obj.setLong(tmpFieldName, (long) obj.getInt(fieldName));
                    }
                })
                .removeField(fieldName);
        if (isPrimaryKey) {
            objectSchema.addPrimaryKey(tmpFieldName);
        }
        objectSchema.renameField(tmpFieldName, fieldName);
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // oldVersion is a local parameter, so incrementing it only steers which later steps run.
        final RealmSchema schema = realm.getSchema();

        // Step 1: existing MTInvestmentPosition rows get default values for the three new fields.
        if (oldVersion == 1) {
            RealmObjectSchema miDeliteSchema = schema.get("MTInvestmentPosition");
            miDeliteSchema.addField("nameRaw", String.class);
            miDeliteSchema.addField("nameClean", String.class);
            miDeliteSchema.addField("accountId", int.class);

            oldVersion++;
        }

        if (oldVersion == 2) {
            RealmObjectSchema creditScheme = schema.get("CreditCardBillingRO");
            creditScheme.addField("isCreating", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 3) {
            RealmObjectSchema creditScheme = schema.get("CreditCardBillingRO");

            // Guarded by hasField, so CreditCardBillingMoreRO is created only when billingMoreList
            // is absent. A file that already has the list only gets its version bumped.
            if (!creditScheme.hasField("billingMoreList")) {
                //CreditCardBillingMoreRO
                RealmObjectSchema creditBillingMoreSchema = schema.create("CreditCardBillingMoreRO");
                creditBillingMoreSchema.addField("id", String.class);
                creditBillingMoreSchema.addField("order", int.class);
                creditBillingMoreSchema.addField("billingMonth", String.class);
                creditBillingMoreSchema.addField("billingAmount", String.class);
                creditBillingMoreSchema.addPrimaryKey("id");

                // The list field can only link to a class that already exists, so the class is
                // created and given its fields first.
                creditScheme.addRealmListField("billingMoreList", creditBillingMoreSchema);
            }

            oldVersion++;
        }

        if (oldVersion == 4) {
            RealmObjectSchema creditScheme = schema.get("CreditCardRO");
            creditScheme.addField("googlePay", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 5) {
            RealmObjectSchema creditScheme = schema.get("CreditCardRO");
            creditScheme.addField("zokugaraCode", String.class);
            creditScheme.addField("cardCompanyCode", String.class);
            creditScheme.addField("teikeiCode", String.class);
            creditScheme.addField("teikeiCompany1", String.class);
            creditScheme.addField("cardKind", String.class);
            oldVersion++;
        }

        if (oldVersion == 6) {
            RealmObjectSchema creditScheme = schema.get("TopInformationRO");

            creditScheme.addField("previousBillingTitle", String.class);
            creditScheme.addField("previousBillingAmount", String.class);
            creditScheme.addField("previousBillingPeriod", String.class);
            creditScheme.addField("previousBillingPeriodYm", String.class);
            creditScheme.addField("billingShimeFlag", String.class);

            // Step 6 also copies login data. When an "autoLoginVpassId" record has a non-empty
            // value and a "savedIdToken" record exists, it writes two new records: "saveIdOuterId"
            // holding the id and "autoLoginIdToken" holding the token. Both get an empty outerId.
            // If either source record is missing, nothing is copied.
            DynamicRealmObject dAutoLoginVpassId = realm.where("AppPreferenceRO").equalTo("key", "autoLoginVpassId").findFirst();

            if (dAutoLoginVpassId != null) {
                String vpassId = dAutoLoginVpassId.getString("value");

                if (!Util.isEmptyString(vpassId)) {
                    DynamicRealmObject dSavedIdToken = realm.where("AppPreferenceRO").equalTo("key", "savedIdToken").findFirst();

                    if (dSavedIdToken != null) {
                        String idToken = dSavedIdToken.getString("value");

                        {
                            // The AppPreferenceRO object is built only to compute the primary key
                            // passed to createObject. The values are then written through the
                            // dynamic object.
                            AppPreferenceRO appPreference = new AppPreferenceRO("saveIdOuterId", vpassId);

                            DynamicRealmObject dAppPreferenceRO = realm.createObject("AppPreferenceRO", appPreference.getPrimaryKey());
                            dAppPreferenceRO.setString("key", "saveIdOuterId");
                            dAppPreferenceRO.setString("value", vpassId);
                            dAppPreferenceRO.setString("outerId", "");
                        }
                        {
                            AppPreferenceRO appPreference = new AppPreferenceRO("autoLoginIdToken", idToken);

                            DynamicRealmObject dAppPreferenceRO = realm.createObject("AppPreferenceRO", appPreference.getPrimaryKey());
                            dAppPreferenceRO.setString("key", "autoLoginIdToken");
                            dAppPreferenceRO.setString("value", idToken);
                            dAppPreferenceRO.setString("outerId", "");
                        }
                    }
                }
            }

            oldVersion++;
        }

        // Step 7 adds two card fields and the InfoRO fields, then makes the newly added primaryKey
        // field the class's primary key.
        if (oldVersion == 7) {
            RealmObjectSchema creditScheme = schema.get("CreditCardRO");
            creditScheme.addField("teikeiCompany2", String.class);
            creditScheme.addField("cardBrand", String.class);

            RealmObjectSchema infoScheme = schema.get("InfoRO");
            infoScheme.addField("primaryKey", String.class);
            infoScheme.addField("outerId", String.class);
            infoScheme.addField("flag", String.class);
            infoScheme.addField("type", String.class);
            infoScheme.addField("id", String.class);
            infoScheme.addField("categoryName", String.class);
            infoScheme.addField("popup", String.class);
            infoScheme.addField("startDate", String.class);
            infoScheme.addField("endDate", String.class);
            infoScheme.addField("updateDate", String.class);
            infoScheme.addField("isReaded", boolean.class);
            infoScheme.addPrimaryKey("primaryKey");
            oldVersion++;
        }

        if (oldVersion == 8) {
            RealmObjectSchema topScheme = schema.get("TopInformationRO");
            topScheme.addField("contractYm", String.class);

            // Step 8 widens id and reference fields in the listed classes. The boolean marks the
            // fields that are their class's primary key, so MTInstitution.id is widened without
            // becoming one.
            convertFieldToLong(schema, "MTAccount", "id", true);
            convertFieldToLong(schema, "MTAccount", "accountGroup", false);
            convertFieldToLong(schema, "MTAccount", "institutionId", false);
            convertFieldToLong(schema, "MTAccountBalanceDetail", "id", true);
            convertFieldToLong(schema, "MTAccountBalanceDetail", "accountId", false);
            convertFieldToLong(schema, "MTAccountDueBalance", "id", true);
            convertFieldToLong(schema, "MTAccountDueBalance", "accountId", false);
            convertFieldToLong(schema, "MTAccountTransaction", "id", true);
            convertFieldToLong(schema, "MTAccountTransaction", "accountId", false);
            convertFieldToLong(schema, "MTAccountTransaction", "categoryId", false);
            convertFieldToLong(schema, "MTCategory", "id", true);
            convertFieldToLong(schema, "MTCategory", "parentId", false);
            convertFieldToLong(schema, "MTInstitution", "id", false);
            convertFieldToLong(schema, "MTInvestmentAccount", "id", true);
            convertFieldToLong(schema, "MTInvestmentPosition", "id", true);
            convertFieldToLong(schema, "MTInvestmentPosition", "accountId", false);
            convertFieldToLong(schema, "MTInvestmentTransaction", "id", true);
            convertFieldToLong(schema, "MTInvestmentTransaction", "accountId", false);
            convertFieldToLong(schema, "MTInvestmentTransaction", "categoryId", false);
            convertFieldToLong(schema, "MTPointAccount", "id", true);
            convertFieldToLong(schema, "MTPointAccount", "accountGroup", false);
            convertFieldToLong(schema, "MTPointTransaction", "id", true);
            convertFieldToLong(schema, "MTPointTransaction", "accountId", false);
            convertFieldToLong(schema, "MTPointTransaction", "categoryId", false);
            convertFieldToLong(schema, "PFMCreditCardPayment", "creditCardId", true);
            convertFieldToLong(schema, "PFMCreditCardPayment", "bankId", false);

            oldVersion++;
        }

        if (oldVersion == 9) {
            // Step 9 reads three preferences and treats a missing record as an empty string. It
            // creates an "autoLoginIdToken" record holding savedIdToken only under four
            // conditions. loginOption must be non-empty and neither "NONE" nor "NO_AUTO_LOGIN",
            // autoLoginIdToken must be empty, and savedIdToken must not be. Example: with no
            // "loginOption" record, loginOption stays "" and nothing is created.
            DynamicRealmObject dSavedIdToken = realm.where("AppPreferenceRO").equalTo("key", "savedIdToken").findFirst();
            String savedIdToken = "";
            if (dSavedIdToken != null)
                savedIdToken = dSavedIdToken.getString("value");

            DynamicRealmObject dLoginOption = realm.where("AppPreferenceRO").equalTo("key", "loginOption").findFirst();
            String loginOption = "";
            if (dLoginOption != null)
                loginOption = dLoginOption.getString("value");

            DynamicRealmObject dAutoLoginIdToken = realm.where("AppPreferenceRO").equalTo("key", "autoLoginIdToken").findFirst();
            String autoLoginIdToken = "";
            if (dAutoLoginIdToken != null)
                autoLoginIdToken = dAutoLoginIdToken.getString("value");

            if (!loginOption.isEmpty() && !loginOption.equals("NONE") && !loginOption.equals("NO_AUTO_LOGIN") && autoLoginIdToken.isEmpty() && !savedIdToken.isEmpty()) {
                AppPreferenceRO appPreference = new AppPreferenceRO("autoLoginIdToken", savedIdToken);

                DynamicRealmObject dAppPreferenceRO = realm.createObject("AppPreferenceRO", appPreference.getPrimaryKey());
                dAppPreferenceRO.setString("key", "autoLoginIdToken");
                dAppPreferenceRO.setString("value", savedIdToken);
                dAppPreferenceRO.setString("outerId", "");
            }

            oldVersion++;
        }

        if (oldVersion == 10) {
            //InfoRO
            RealmObjectSchema infoScheme = schema.get("InfoRO");
            infoScheme.addField("typeName", String.class);

            //Contents
            RealmObjectSchema creditFukanBillingSchema = schema.create("Contents");
            // FieldAttribute.PRIMARY_KEY makes articleId the primary key as it is added, instead
            // of a later addPrimaryKey call.
            creditFukanBillingSchema.addField("articleId", String.class, FieldAttribute.PRIMARY_KEY);
            creditFukanBillingSchema.addField("priority", String.class);
            creditFukanBillingSchema.addField("siteId", String.class);
            creditFukanBillingSchema.addField("siteIndex", String.class);
            creditFukanBillingSchema.addField("siteName", String.class);
            creditFukanBillingSchema.addField("title", String.class);
            creditFukanBillingSchema.addField("overview", String.class);
            creditFukanBillingSchema.addField("publishedDate", String.class);
            creditFukanBillingSchema.addField("updateDate", String.class);
            creditFukanBillingSchema.addField("articleUrl", String.class);
            creditFukanBillingSchema.addField("thumbnailUrl", String.class);
            creditFukanBillingSchema.addField("category", String.class);
            creditFukanBillingSchema.addField("deleteFlag", String.class);

            //StampCard
            RealmObjectSchema stampCardSchema = schema.create("StampCard");
            stampCardSchema.addField("stampCardId", int.class, FieldAttribute.PRIMARY_KEY);
            stampCardSchema.addField("outerId", String.class);
            stampCardSchema.addField("stampCardName", String.class);
            stampCardSchema.addField("giftContentsUrl", String.class);
            stampCardSchema.addField("displayStartDate", String.class);
            stampCardSchema.addField("displayEndDate", String.class);
            stampCardSchema.addField("inProgress", boolean.class);
            stampCardSchema.addField("maxStampCount", int.class);
            stampCardSchema.addField("stampCount", int.class);
            stampCardSchema.addField("prevStampCount", int.class);
            stampCardSchema.addField("giftUrl", String.class);
            stampCardSchema.addField("isOpened", boolean.class);
            stampCardSchema.addField("isCompleteFlip", boolean.class);

            // Each of the three account classes gets clipOrder and isClipped. Its transform
            // function then runs over every existing row once both fields exist.
            schema.get("MTAccount").addField("clipOrder", long.class).addField("isClipped", boolean.class).transform(MTAccountClipFunction.INSTANCE);
            schema.get("MTInvestmentAccount").addField("clipOrder", long.class).addField("isClipped", boolean.class).transform(MTInvestmentAccountClipFunction.INSTANCE);
            schema.get("MTPointAccount").addField("clipOrder", long.class).addField("isClipped", boolean.class).transform(MTPointAccountClipFunction.INSTANCE);

            //PrepaidCardDetail
            RealmObjectSchema prepaidCardDetailSchema = schema.create("PrepaidCardDetail");
            prepaidCardDetailSchema.addField("tranMonth", String.class);
            prepaidCardDetailSchema.addField("id", String.class);
            prepaidCardDetailSchema.addField("availableMonth", String.class);

            //PrepaidCardTransaction
            RealmObjectSchema prepaidCardTransactionSchema = schema.create("PrepaidCardTransactionRO");
            prepaidCardTransactionSchema.addField("date", String.class);
            prepaidCardTransactionSchema.addField("description", String.class);
            prepaidCardTransactionSchema.addField("currency", String.class);
            prepaidCardTransactionSchema.addField("amount", String.class);
            prepaidCardTransactionSchema.addField("fee", String.class);
            prepaidCardTransactionSchema.addField("atmFee", String.class);
            prepaidCardTransactionSchema.addField("exchangeFee", String.class);
            prepaidCardTransactionSchema.addField("paymentCurrency", String.class);
            prepaidCardTransactionSchema.addField("paymentAmount", String.class);
            prepaidCardTransactionSchema.addField("paymentFee", String.class);
            prepaidCardTransactionSchema.addField("exchangeRate", String.class);
            prepaidCardTransactionSchema.addField("settleStatus", String.class);
            prepaidCardTransactionSchema.addField("approvalNumber", String.class);
            prepaidCardTransactionSchema.addField("remarks", String.class);
            prepaidCardTransactionSchema.addField("activityType", String.class);
            prepaidCardTransactionSchema.addField("transactionType", String.class);

            prepaidCardDetailSchema.addRealmListField("tranList", prepaidCardTransactionSchema);

            //PrepaidCardList
            RealmObjectSchema prepaidCardListSchema = schema.create("PrepaidCardList");
            prepaidCardListSchema.addField("totalBalance", String.class);

            //PrepaidCardRO
            RealmObjectSchema prepaidCardRO = schema.create("PrepaidCardRO");
            prepaidCardRO.addField("id", int.class);
            prepaidCardRO.addField("status", int.class);
            prepaidCardRO.addField("name", String.class);
            prepaidCardRO.addField("memberFamilyFlag", int.class);
            prepaidCardRO.addField("currency", String.class);
            prepaidCardRO.addField("balance", String.class);
            prepaidCardRO.addField("chargeableAmount", String.class);
            prepaidCardRO.addField("errorCode", String.class);
            prepaidCardRO.addField("errorMessage", String.class);

            prepaidCardRO.addPrimaryKey("id");

            prepaidCardListSchema.addRealmListField("multipleCardList", prepaidCardRO);

            oldVersion++;
        }

        if (oldVersion == 11) {
            //WPointとCommonPointのスキーマと取引結果の項目の差分追加
            RealmObjectSchema wpointSchema = schema.get("WPointRO");
            // 新規追加・主キーを設定
            wpointSchema.addField("cardIdentifyKey", String.class);
            // 新規追加
            wpointSchema.addField("pointName", String.class);
            // 新規追加
            wpointSchema.addField("commonPointFlag", String.class);
            // 新規追加
            wpointSchema.addField("accountIntegrationStatus", String.class);
            // 新規追加
            wpointSchema.addField("millageAmount", long.class);

            // 型変換
            convertFieldToLong(schema, "WPointRO", "totalAmount", false);
            convertFieldToLong(schema, "WPointRO", "bonusAmount", false);
            convertFieldToLong(schema, "WPointRO", "millageAmount", false);
            convertFieldToLong(schema, "WPointRO", "nextLostPoint", false);

            // 不要な主キーを削除し、必要な主キーを作成
            wpointSchema.removePrimaryKey();
            // A class has at most one primary key, so the old one is removed before
            // cardIdentifyKey takes over.
            wpointSchema.addPrimaryKey("cardIdentifyKey");

            //TopInformationRO
            RealmObjectSchema topInformationRO = schema.get("TopInformationRO");
            topInformationRO.addField("pointResultCode", String.class);

            // 新規追加
            RealmObjectSchema commonPointSchema = schema.create("CommonPointRO");
            // 新規追加・主キーを設定
            commonPointSchema.addField("cardIdentifyKey", String.class);
            // 新規追加
            commonPointSchema.addField("totalAmount", long.class);
            // 新規追加
            commonPointSchema.addField("accntTgSts", String.class);
            // 主キーを作成
            commonPointSchema.addPrimaryKey("cardIdentifyKey");

            oldVersion++;
        }

        // Step 12 repeats the temporary-field pattern on MTCategory.parentId, using Long.class and
        // getLong. The value is already long since step 8, and the boxed type makes the field
        // nullable. Each row keeps its value: parentId 5 stays 5.
        if (oldVersion == 12) {
            final String tmpFieldName = String.format("%s_tmp", "parentId");
            boolean isPrimaryKey = false;
            RealmObjectSchema objectSchema = schema.get("MTCategory");
            objectSchema
                    .addField(tmpFieldName, Long.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.setLong(tmpFieldName, obj.getLong("parentId"));
                        }
                    })
                    .removeField("parentId");
            if (isPrimaryKey) {
                objectSchema.addPrimaryKey(tmpFieldName);
            }
            objectSchema.renameField(tmpFieldName, "parentId");

            // スタンプカードにアプリ状態の項目を追加し、主キーを変更
            RealmObjectSchema stampCardScheme = schema.get("StampCard");
            // Both new StampCard fields are filled by their transform functions before the keys
            // change. The old stampCardId key is removed, and primaryKey becomes the key only
            // after every row already carries a value.
            stampCardScheme.addField("isFirstPresentBtnDisable", boolean.class).transform(new StampCardFirstPresentBtnDisableFunction("isFirstPresentBtnDisable"));
            stampCardScheme.addField("primaryKey", String.class).transform(new StampCardPrimaryKeyFunction("primaryKey"));
            stampCardScheme.removePrimaryKey();
            stampCardScheme.addPrimaryKey("primaryKey");
            oldVersion++;
        }

        if (oldVersion == 13) {
            // スタンプカードのスキーマ追加
            RealmObjectSchema stampCardScheme = schema.get("StampCard");
            stampCardScheme.addField("stampCardDescription", String.class);

            // Step 13 deletes every InfoRO record whose type is "30", then adds stampCardStatus,
            // which StampCardStatusFunction fills for existing cards.
            RealmResults<DynamicRealmObject> oldStamps = realm.where("InfoRO").equalTo("type", "30").findAll();
            if(oldStamps != null) {
                oldStamps.deleteAllFromRealm();
            }

            stampCardScheme.addField("stampCardStatus", int.class).transform(new StampCardStatusFunction("stampCardStatus"));

            oldVersion++;
        }

        if (oldVersion == 14) {
            //CreditCardBillingRO
            RealmObjectSchema creditCardBilling = schema.get("CreditCardBillingRO");
            // Step 14 only adds string fields, so existing billing rows keep their data and get
            // defaults for the new fields.
            creditCardBilling.addField("furikomiUser", String.class);
            creditCardBilling.addField("finFacilities", String.class);
            creditCardBilling.addField("branch", String.class);
            creditCardBilling.addField("subject", String.class);
            creditCardBilling.addField("accountNo", String.class);
            creditCardBilling.addField("joiningDay", String.class);
            creditCardBilling.addField("cardName", String.class);

            oldVersion++;
        }

        if (oldVersion == 15) {
            //MTポイント有効期限AG情報
            RealmObjectSchema mtPointExpiration = schema.create("MTPointExpiration");
            // Step 15 ends the chain at version 16 and creates MTPointExpiration without a primary
            // key.
            mtPointExpiration.addField("id", long.class);
            mtPointExpiration.addField("date", String.class);
            mtPointExpiration.addField("expirationAmount", double.class);
            mtPointExpiration.addField("expirationDate", String.class);
            mtPointExpiration.addField("accountId", long.class);
        }

    }
}
