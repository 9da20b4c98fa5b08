/*
 * Makes vertical scrolling impossible for the list that uses this linear layout.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class DebitModeLayoutManager(activity: FragmentActivity) :
    LinearLayoutManager(activity) {

            override fun canScrollVertically(): Boolean {
                return false
            }
}
