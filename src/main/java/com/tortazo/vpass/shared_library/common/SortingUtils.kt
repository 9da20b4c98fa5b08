package com.tortazo.vpass.shared_library.common

import java.util.Comparator

object SortingUtils {
    /**
     * リスト中の要素についてクイックソートを行う
     * @param comparator 2個の要素間で比較するための判定式
     * @param list ソートするリスト
     * @param <T> リスト要素の型
     * @return ソートされたリスト
    </T> */
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<T?>): List<T>? {
        return quickSort(list, comparator, 0, list.size - 1)
    }

    /**
     * クイックソートの実装
     * @param list ソートするリスト
     * @param comparator 2個の要素間で比較するための判定式
     * @param origLeft クイックソートするリストの左インデックス
     * @param origRight クイックソートするリストの右インデックス
     * @param <T> リスト要素の型
     * @return ソートされたリスト
    </T> */
    private fun <T> quickSort(list: MutableList<T>, comparator: Comparator<T?>, origLeft: Int, origRight: Int): MutableList<T> {
        var left = origLeft
        var right = origRight
        if (right <= left) {
            return list
        }
        val center = list[(left + right) / 2]
        while (left <= right) {
            while (left < origRight && comparator.compare(list[left], center) < 0) {
                left++
            }
            while (right > origLeft && comparator.compare(list[right], center) > 0) {
                right--
            }
            if (left <= right) {
                swap(list, left, right)
                left++
                right--
            }
        }
        if (origLeft < right) {
            quickSort(list, comparator, origLeft, right)
        }
        if (left < origRight) {
            quickSort(list, comparator, left, origRight)
        }
        return list
    }

    /**
     * リストの指定要素間の値の入れ替え
     * @param list 入れ替えの対象となるリスト
     * @param left 入れ替え対象の要素の左インデックス
     * @param right 入れ替え対象の要素の右インデックス
     * @param <T> リスト要素の型
     */
    private fun <T> swap(list: MutableList<T>, left: Int, right: Int) {
        val temp = list[left]
        list[left] = list[right]
        list[right] = temp
    }
}
