/*
 * Describes the card statement detail reply so Gson can bind it, with @SerializedName mapping each
 * JSON key to a field. The body holds a content object and a vpassError side by side. Content
 * carries two independent beans: one has per-use rows with billing and paging fields, the other
 * has a top-page summary, table rows and a nested payment detail. Keys absent from the reply leave
 * object fields null, int fields 0 and boolean fields false. Getters return the stored field
 * unchanged, so callers walk body, content, bean and list by hand and must null-check every hop.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CardWebDetailResponse extends VpassResponse {

    /**
     * Bound from the JSON key body; stays null when the reply has no such key, so getBody can
     * return null.
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    /**
     * Success payload and error payload sit here as siblings, and the server decides which is
     * filled, so callers check vpassError and content separately.
     */
    public final class VpassBody {

        @Expose
        @SerializedName("content")
        public Content content;

        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final Content getContent() {
            return content;
        }

        /**
         * Each key here is a bean name bound to its own type, and either bean can be absent
         * independently of the other.
         */
        public final class Content {

            /**
             * Filled from CustomizedMeisaiAnsDisplayServiceBean; null when that key is missing
             * from content.
             */
            @Expose
            @SerializedName("CustomizedMeisaiAnsDisplayServiceBean")
            public DisplayServiceBean displayServiceBean;

            @Expose
            @SerializedName("WebMeisaiTopDisplayServiceBean")
            public TopDisplayServiceBean topDisplayServiceBean;

            public final TopDisplayServiceBean getTopDisplayServiceBean() {
                return topDisplayServiceBean;
            }

            public final DisplayServiceBean getDisplayServiceBean() {
                return displayServiceBean;
            }

            /**
             * Statement view holding identity fields, three numbered settlement and payment-amount
             * slots, the billing period, paging values and the row list. Amounts and dates stay as
             * the strings sent, so any numeric or date parsing is left to callers.
             */
            public final class DisplayServiceBean {

                @Expose
                @SerializedName("cardName")
                public String cardName;

                @Expose
                @SerializedName("csvMoneyFlag")
                public String csvMoneyFlag;

                /**
                 * Bound from responseCnt and kept as text, unlike total and pageSize, which bind
                 * as ints.
                 */
                @Expose
                @SerializedName("responseCnt")
                public String responseCount;

                @Expose
                @SerializedName("userName")
                public String userName;

                @Expose
                @SerializedName("userKbn")
                public String userKind;

                @Expose
                @SerializedName("ktmktKbn")
                public String ktmktKind;

                /**
                 * kessai1 to kessai3 bind to three separate fields rather than a list; Gson
                 * ignores unknown keys, so a kessai4 in the JSON would be dropped silently.
                 */
                @Expose
                @SerializedName("kessai1")
                public String settlement1;

                @Expose
                @SerializedName("kessai2")
                public String settlement2;

                @Expose
                @SerializedName("kessai3")
                public String settlement3;

                /**
                 * shiharaiKin1 to shiharaiKin3 likewise bind to fixed fields; each is null on its
                 * own when its key is absent.
                 */
                @Expose
                @SerializedName("shiharaiKin1")
                public String paymentAmount1;

                @Expose
                @SerializedName("shiharaiKin2")
                public String paymentAmount2;

                @Expose
                @SerializedName("shiharaiKin3")
                public String paymentAmount3;

                @Expose
                @SerializedName("seikyuYM")
                public String billingMonth;

                /**
                 * The element type is Object, so Gson picks each element's Java type from the
                 * JSON: strings become String, numbers Double, objects a map and arrays a list.
                 * Callers must cast accordingly.
                 */
                @Expose
                @SerializedName("seikyuYMList")
                public List<Object> billingMonthList;

                @Expose
                @SerializedName("seikyuDate")
                public String billingDate;

                @Expose
                @SerializedName("sysDate")
                public String systemDate;

                @Expose
                @SerializedName("sysdateStringForMobile")
                public String systemDateForMobile;

                /**
                 * A primitive int, so a missing total key leaves 0, which cannot be told apart
                 * from a reply that really reports 0.
                 */
                @Expose
                @SerializedName("total")
                public int total;

                /**
                 * Also a primitive int, so it reads 0 when pageSize is absent.
                 */
                @Expose
                @SerializedName("pageSize")
                public int pageSize;

                /**
                 * The paging flag is kept as raw text, and no value of it is interpreted in this
                 * class.
                 */
                @Expose
                @SerializedName("pageFlg")
                public String pageFlag;

                /**
                 * Bound from meisaiList; null when the key is missing, while an empty JSON array
                 * gives an empty list instead of null.
                 */
                @Expose
                @SerializedName("meisaiList")
                public List<UseDetail> useDetails;

                /**
                 * A primitive boolean, so an absent kanjyoFlag reads as false, and the same holds
                 * for atRevoLinkDisp below.
                 */
                @Expose
                @SerializedName("kanjyoFlag")
                public boolean accountingFlag;

                @Expose
                @SerializedName("atRevoLinkDisp")
                public boolean atRevoLinkDisp;

                /**
                 * Returns the very list this bean holds, so changes made by a caller are seen by
                 * every other reader of the bean.
                 */
                public final List<UseDetail> getUseDetails() {
                    return useDetails;
                }

                public final String getSettlement1() {
                    return settlement1;
                }

                public final String getUserKind() {
                    return userKind;
                }

                public final String getBillingDate() {
                    return billingDate;
                }

                public final String getPageFlag() {
                    return pageFlag;
                }

                public final String getPaymentAmount1() {
                    return paymentAmount1;
                }

                public final String getKtmktKind() {
                    return ktmktKind;
                }

                public final String getSettlement3() {
                    return settlement3;
                }

                public final String getCardName() {
                    return cardName;
                }

                public final String getPaymentAmount2() {
                    return paymentAmount2;
                }

                public final String getPaymentAmount3() {
                    return paymentAmount3;
                }

                public final String getBillingMonth() {
                    return billingMonth;
                }

                public final String getSettlement2() {
                    return settlement2;
                }

                /**
                 * One statement row from meisaiList. Every value, including amounts, rates and
                 * dates, is a string exactly as sent, and no getter converts anything.
                 */
                public final class UseDetail {

                    @Expose
                    @SerializedName("riyouDate")
                    public String usageDate;

                    @Expose
                    @SerializedName("kmName")
                    public String itemName;

                    @Expose
                    @SerializedName("shiharaiDate")
                    public String paymentDate;

                    @Expose
                    @SerializedName("bunkatsuPay")
                    public String installmentPayment;

                    @Expose
                    @SerializedName("riyouKin")
                    public String usageAmount;

                    /**
                     * tukaRyaku, kanzanRate, kanzanDate and genchiKin bind to four independent
                     * strings; a row lacking any of these keys leaves that field null, so display
                     * code must handle partial rows.
                     */
                    @Expose
                    @SerializedName("tukaRyaku")
                    public String currencyAbbrev;

                    @Expose
                    @SerializedName("kanzanRate")
                    public String conversionRate;

                    @Expose
                    @SerializedName("kanzanDate")
                    public String conversionDate;

                    @Expose
                    @SerializedName("genchiKin")
                    public String actualAmount;

                    /**
                     * Kept as text like the other amounts; nothing here checks it against
                     * usageAmount or feeSplitAmount.
                     */
                    @Expose
                    @SerializedName("shiharaiTotal")
                    public String paymentTotal;

                    @Expose
                    @SerializedName("bunkatsuYaku")
                    public String installmentAbbrev;

                    @Expose
                    @SerializedName("uketsukeKbn")
                    public String receptionKind;

                    @Expose
                    @SerializedName("tesuWariKin")
                    public String feeSplitAmount;

                    @Expose
                    @SerializedName("uriageKbn")
                    public String salesKind;

                    @Expose
                    @SerializedName("zokugara")
                    public String affiliation;

                    public final String getPaymentDate() {
                        return paymentDate;
                    }

                    public final String getConversionRate() {
                        return conversionRate;
                    }

                    public final String getFeeSplitAmount() {
                        return feeSplitAmount;
                    }

                    public final String getItemName() {
                        return itemName;
                    }

                    public final String getUsageDate() {
                        return usageDate;
                    }

                    public final String getSalesKind() {
                        return salesKind;
                    }

                    public final String getReceptionKind() {
                        return receptionKind;
                    }

                    public final String getInstallmentAbbrev() {
                        return installmentAbbrev;
                    }

                    public final String getAffiliation() {
                        return affiliation;
                    }

                    public final String getPaymentTotal() {
                        return paymentTotal;
                    }

                    public final String getConversionDate() {
                        return conversionDate;
                    }

                    public final String getUsageAmount() {
                        return usageAmount;
                    }

                    public final String getInstallmentPayment() {
                        return installmentPayment;
                    }

                    public final String getActualAmount() {
                        return actualAmount;
                    }

                    public final String getCurrencyAbbrev() {
                        return currencyAbbrev;
                    }
                }
            }

            /**
             * Top-page summary bean. It reuses the JSON keys userKbn and meisaiList, but they sit
             * in a different JSON object, so they bind here without clashing with
             * DisplayServiceBean.
             */
            public final class TopDisplayServiceBean {

                @Expose
                @SerializedName("saiseiStatus")
                public String reissueStatus;

                @Expose
                @SerializedName("userKbn")
                public String userKind;

                @Expose
                @SerializedName("webMeisaiTopK3Vo")
                public TopDetail topDetail;

                /**
                 * Uses the same JSON key meisaiList as DisplayServiceBean, but each element binds
                 * to BillingDetail, a table row, instead of UseDetail.
                 */
                @Expose
                @SerializedName("meisaiList")
                public List<BillingDetail> billingDetails;

                /**
                 * A primitive int, so it reads 0 when kaiteiFlag is absent; it is reachable only
                 * as this public field.
                 */
                @Expose
                @SerializedName("kaiteiFlag")
                public int revisionFlag;

                public final String getReissueStatus() {
                    return reissueStatus;
                }

                public final TopDetail getTopDetail() {
                    return topDetail;
                }

                public final List<BillingDetail> getBillingDetails() {
                    return billingDetails;
                }

                /**
                 * Generic table row: rowType tags the row and data holds its cells as strings, in
                 * the order of the JSON array.
                 */
                public final class BillingDetail {

                    @Expose
                    @SerializedName("maxIndex")
                    public String maxIndex;

                    /**
                     * columnsSize binds as a number and columnsSizeS as text, each separately;
                     * nothing here checks that they agree or that cellData holds that many
                     * entries.
                     */
                    @Expose
                    @SerializedName("columnsSize")
                    public int columnsSize;

                    @Expose
                    @SerializedName("columnsSizeS")
                    public String columnsSizeText;

                    @Expose
                    @SerializedName("rowType")
                    public String rowType;

                    @Expose
                    @SerializedName("data")
                    public List<String> cellData;

                    @Expose
                    @SerializedName("shiharaiPatternFlag")
                    public int paymentPatternFlag;

                    /**
                     * Returns the stored list itself, or null when data was absent.
                     */
                    public final List<String> getCellData() {
                        return cellData;
                    }
                }

                /**
                 * Payment summary nested under webMeisaiTopK3Vo. Counts and page positions such as
                 * allCnt, nextPageNo and nextPageRow are strings too, so numeric comparisons need
                 * parsing first.
                 */
                public final class TopDetail {

                    @Expose
                    @SerializedName("payTotal")
                    public String payTotal;

                    /**
                     * seikyuDate is also bound in DisplayServiceBean; the two values come from
                     * different JSON objects and are not tied together.
                     */
                    @Expose
                    @SerializedName("seikyuDate")
                    public String billingDate;

                    @Expose
                    @SerializedName("amountTerm")
                    public String amountTerm;

                    @Expose
                    @SerializedName("finFacilities")
                    public String financialFacilities;

                    @Expose
                    @SerializedName("branch")
                    public String branch;

                    @Expose
                    @SerializedName("accountNo")
                    public String accountNumber;

                    @Expose
                    @SerializedName("nextPageNo")
                    public String nextPageNumber;

                    @Expose
                    @SerializedName("nextPageRow")
                    public String nextPageRow;

                    @Expose
                    @SerializedName("keisanNo")
                    public String calculationNo;

                    @Expose
                    @SerializedName("allCnt")
                    public String allCount;

                    @Expose
                    @SerializedName("subject")
                    public String subject;

                    /**
                     * Bound from seikyuYm with a lowercase m, unlike seikyuYM in
                     * DisplayServiceBean; the key spelling must match the JSON exactly or the
                     * field stays null.
                     */
                    @Expose
                    @SerializedName("seikyuYm")
                    public String billingMonth;

                    @Expose
                    @SerializedName("cardName1")
                    public String cardName1;

                    @Expose
                    @SerializedName("shiharaiDate")
                    public String paymentDate;

                    @Expose
                    @SerializedName("formId")
                    public String formId;

                    @Expose
                    @SerializedName("hakkoDate")
                    public String issueDate;

                    @Expose
                    @SerializedName("formKbn")
                    public String formKind;

                    @Expose
                    @SerializedName("furikomiUser")
                    public String transferUser;

                    /**
                     * The JSON key carries a trailing 1 (joiningDay1), while the field and getter
                     * drop it.
                     */
                    @Expose
                    @SerializedName("joiningDay1")
                    public String joiningDay;

                    public final String getNextPageRow() {
                        return nextPageRow;
                    }

                    public final String getBillingMonth() {
                        return billingMonth;
                    }

                    public final String getCardName1() {
                        return cardName1;
                    }

                    public final String getPaymentDate() {
                        return paymentDate;
                    }

                    public final String getFinancialFacilities() {
                        return financialFacilities;
                    }

                    public final String getJoiningDay() {
                        return joiningDay;
                    }

                    public final String getAllCount() {
                        return allCount;
                    }

                    public final String getTransferUser() {
                        return transferUser;
                    }

                    public final String getBranch() {
                        return branch;
                    }

                    public final String getAccountNumber() {
                        return accountNumber;
                    }

                    public final String getSubject() {
                        return subject;
                    }

                    public final String getPayTotal() {
                        return payTotal;
                    }
                }
            }
        }
    }
}
