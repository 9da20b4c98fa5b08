/*
 * Lists the getter and setter pairs through which Realm reads and writes each persisted field of a
 * transactions record, so field access goes to the database instead of plain Java fields. Seven
 * fields are strings, including counts, balances and flags; the last two are lists of linked model
 * objects.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto;
import com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto;

public interface com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxyInterface {
    public String realmGet$detailCnt();
    public void realmSet$detailCnt(String value);
    public String realmGet$tradeMethod();
    public void realmSet$tradeMethod(String value);
    public String realmGet$loanBalance();
    public void realmSet$loanBalance(String value);
    public String realmGet$carriedDisp();
    public void realmSet$carriedDisp(String value);
    public String realmGet$carriedFlg();
    public void realmSet$carriedFlg(String value);
    public String realmGet$nodlFlg();
    public void realmSet$nodlFlg(String value);
    public String realmGet$normalMsg();
    public void realmSet$normalMsg(String value);
    /**
     * Typed as RealmList rather than List because Realm stores to-many links to other model
     * objects only through its own list type.
     */
    public RealmList<MobitNotDownloadTradeDto> realmGet$notDownloadTradeDtoList();
    public void realmSet$notDownloadTradeDtoList(RealmList<MobitNotDownloadTradeDto> value);
    public RealmList<MobitTradeDisplayDto> realmGet$tradeDisplayDtoList();
    public void realmSet$tradeDisplayDtoList(RealmList<MobitTradeDisplayDto> value);
}
