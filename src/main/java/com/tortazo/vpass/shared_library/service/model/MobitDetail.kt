package com.tortazo.vpass.shared_library.service.model

class MobitDetail {
    /**
     * 表示タイプ
     */
    enum class ViewType {
        NORMAL,
        ZERO,
        ERROR
    }

    /**
     * メインメッセージ
     */
    var title: String? = null

    /**
     * サブメッセージ
     */
    var message: String? = null

    /**
     * 補足メッセージ
     */
    var subMessage: String? = null

    /**
     * 脚注
     */
    var footnote: String? = ""

    /**
     * 表示タイプ
     */
    var viewType: ViewType

    /**
     * エラーメッセージ表示(Nullable)
     */
    var error: MobitError? = null

    /**
     * Height in pixels of the error row
     */
    var errorRowHeight: Int = 0

    /**
     * Leaves title, message and subMessage null and footnote "".
     */
    constructor(viewType: ViewType) {
        this.viewType = viewType
    }

    /**
     * The message and row height are stored as given. The text fields keep their defaults.
     */
    constructor(viewType: ViewType, errorMessage: MobitError, errorRowHeight: Int) {
        this.viewType = viewType
        this.error = errorMessage
        this.errorRowHeight = errorRowHeight
    }

    /**
     * Always NORMAL. info becomes the footnote and may replace the default "" with null.
     */
    constructor(title: String?, message: String?, subMessage: String?, info: String?) {
        this.viewType = ViewType.NORMAL
        this.title = title
        this.message = message
        this.subMessage = subMessage
        this.footnote = info
    }

}
