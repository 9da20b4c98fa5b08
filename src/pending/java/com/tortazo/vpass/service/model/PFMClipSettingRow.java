/*
 * Describes one row in a clip-settings list, carrying an account, its balance and labels, an asset
 * type key and a row kind. The constructor derives assetType from assetTypeKey through
 * PFMClip.parseAssetType. PFMClipSettingRowType.fromCode converts an integer code into a row kind.
 */
package com.tortazo.vpass.service.model;

public class PFMClipSettingRow {

    public String title;
    public String subtitle;
    public double balance;
    public String label;

    public long rowId;
    public MTAccount account;
    public String assetTypeKey;
    public PFMClip.AssetType assetType;

    public PFMClipSettingRowType rowType;

    public enum PFMClipSettingRowType{
        empty,
        sectionTitle,
        accountHeader,
        accountDetail,
        accountTotal,
        addAccount,
        none;

        /**
         * Codes 0 to 5 map to the constants in declaration order, from empty to addAccount. Any
         * other code, negative ones included, gives none. For example, 3 gives accountDetail and 6
         * gives none.
         */
        public static PFMClipSettingRowType fromCode(int code) {
            switch (code) {
                case 0:
                    return PFMClipSettingRowType.empty;
                case 1:
                    return PFMClipSettingRowType.sectionTitle;
                case 2:
                    return PFMClipSettingRowType.accountHeader;
                case 3:
                    return PFMClipSettingRowType.accountDetail;
                case 4:
                    return PFMClipSettingRowType.accountTotal;
                case 5:
                    return PFMClipSettingRowType.addAccount;
            }
            return PFMClipSettingRowType.none;
        }
    }

    /**
     * Subtitle comes before title in the parameter list. An assetTypeKey that matches no asset
     * value leaves assetType as Point.
     */
    public PFMClipSettingRow(long rowId, String subtitle, String title, MTAccount account,
                             double balance, String label, String assetTypeKey, PFMClipSettingRowType rowType){
        this.rowId = rowId;
        this.title = title;
        this.subtitle = subtitle;
        this.account = account;
        this.balance = balance;
        this.label = label;
        this.assetTypeKey = assetTypeKey;
        this.assetType = PFMClip.parseAssetType(assetTypeKey);
        this.rowType = rowType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setRowType(PFMClipSettingRowType rowType) {
        this.rowType = rowType;
    }

    public String getAssetTypeKey() {
        return assetTypeKey;
    }

    /**
     * assetType and assetTypeKey are set separately here and in setAssetTypeKey, so changing one
     * leaves the other as it was.
     */
    public void setAssetType(PFMClip.AssetType assetType) {
        this.assetType = assetType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAccount(MTAccount account) {
        this.account = account;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAssetTypeKey(String assetTypeKey) {
        this.assetTypeKey = assetTypeKey;
    }
}
