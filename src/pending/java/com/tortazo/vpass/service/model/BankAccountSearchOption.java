package com.tortazo.vpass.service.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Sort and filter choices shared by the account list and the bank list; each constant's meaning
 * depends on which list uses it.
 */
public class BankAccountSearchOption {

    /**
     * Source-only markers that tag which field holds a sort value and which holds a filter value;
     * they are not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sort {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Filter {
    }

    // 口座
    public static final int SORT_OPTION_10 = 10; // 表示順
    public static final int SORT_OPTION_11 = 11; // 名前順(あ～ん)

    // 銀行
    public static final int SORT_OPTION_12 = 12; // 表示順
    public static final int SORT_OPTION_13 = 13; //名前順(あ～ん)

    // 条件1
    // 口座 / 全ての口座を表示
    // 銀行 / 全ての取引可能な口座を表示
    public static final int FILTER_OPTION_0 = 0;

    // 口座 / そのほかの口座を表示
    // 銀行 / 取引停止中の口座を表示
    public static final int FILTER_OPTION_1 = 1;

    // 口座 / hideに設定された口座を表示
    // 銀行 / 支店統合を解除し、個別表示する
    public static final int FILTER_OPTION_2 = 2;

    @Sort
    public int sort = SORT_OPTION_10;

    @Filter
    public int filter = FILTER_OPTION_0;
}
