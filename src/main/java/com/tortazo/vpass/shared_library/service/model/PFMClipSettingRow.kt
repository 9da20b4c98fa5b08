/*
 * Describes one row of the clip settings list: its id, texts, optional account, amount, memo and
 * row type. The asset type comes from typeName through PFMClip.assetTypeOf, so a null or unknown
 * name becomes Point.
 */
package com.tortazo.vpass.shared_library.service.model

/**
 * クリップ設定画面で使用される行の情報を管理する
 *
 * @property rowType 行の種類
 */
class PFMClipSettingRow(
    rowId: Long,
    label: String?,
    description: String?,
    account: MTAccount?,
    amount: Double,
    memo: String?,
    typeName: String?,
    rowType: PFMClipSettingRowType?
) {
    enum class PFMClipSettingRowType {
        empty, sectionTitle, accountHeader, accountDetail, accountTotal, addAccount, none;

        companion object {
            @JvmStatic
            fun ofIndex(position: Int): PFMClipSettingRowType {
                // Maps a list position to a row type. Positions 0 to 5 follow the enum order, and
                // any other value, including a negative one, gives none.
                return when (position) {
                    0 -> empty
                    1 -> sectionTitle
                    2 -> accountHeader
                    3 -> accountDetail
                    4 -> accountTotal
                    5 -> addAccount
                    else -> none
                }
            }
        }
    }

    val rowId: Long

    val label: String?
    val description: String?
    val account: MTAccount?
    val amount: Double
    val memo: String?
    private val typeName: String?
    val assetType: PFMClip.AssetType
    val rowType: PFMClipSettingRowType?

    init {
        this.rowId = rowId
        this.label = label
        this.description = description
        this.account = account
        this.amount = amount
        this.memo = memo
        this.typeName = typeName
        this.assetType = PFMClip.assetTypeOf(typeName)
        this.rowType = rowType
    }
}
