package com.tortazo.vpass.shared_library.service.model

/**
 * Sorting is ascending by sortOrder, then by widgetType id when sortOrder ties.
 */
class HomeWidgetSetting : Comparable<HomeWidgetSetting> {
    var widgetType: WidgetType? = null
    var sortOrder = 0
    @get:JvmName("isEnabled")
    var enabled = false
    var iconName: String? = null
    var status: ResultStatus = ResultStatus.none
    var locked = false
    @get:JvmName("isHidden")
    var hidden = false
    /** Set by the home screen (and the home edit rows) once the widget's data has arrived; the holders show their skeleton until then. */
    @get:JvmName("isLoaded")
    var loaded = false
    /** Whether the widget item takes taps; the home screen clears it while the widget's data loads. */
    @get:JvmName("isClickable")
    var clickable = true
    /** Status text the home edit row shows under the widget's name (connection state or chosen account). */
    var message: String? = null
    /** Set when the row needs the user's choice (e.g. several accounts): its message box then opens the selection. */
    @get:JvmName("isActive")
    var active = false
    /** The home edit list lets a row be dragged only where it shows its grab bar. */
    @get:JvmName("isReorderable")
    val reorderable get() = hidden && enabled

    override operator fun compareTo(o: HomeWidgetSetting) =
        if (sortOrder == o.sortOrder) {
            // widgetType must be non-null on both settings when their sortOrder values tie, or
            // this throws NullPointerException.
            Integer.compare(widgetType!!.id, o.widgetType!!.id)
        } else {
            Integer.compare(sortOrder, o.sortOrder)
        }

    /**
     * The ids 1 to 8 are distinct, so the tie-break gives a total order. Sorting reads the
     * sortOrder field, not order.
     */
    enum class WidgetType(
        val key: String,
        val id: Int,
        val order: Int
    ) {
        SMBC("smbc", 1, 1),
        SbiSec("sbiSec", 2, 2),
        UsefulMenu("shortcut", 3, 3),
        Mobit("mobit", 4, 4),
        MoneyTree("moneytree", 5, 5),
        PrepaidCard("prepaid", 6, 6),
        Column("column", 7, 7),
        Connect("connect", 8, 8),
        ;
    }

    enum class ResultStatus {
        none,
        notConnected,
        requestFailed,
        maintenance,
        empty,
        nonLiquidAccount,
        ;
    }
}
