/*
 * Wraps every click listener bound through the android:onClick data-binding attribute in a
 * ThrottleClickListener.
 */
package com.tortazo.vpass

import android.view.View

import androidx.databinding.BindingAdapter

import com.tortazo.vpass.view.ThrottleClickListener

@BindingAdapter("android:onClick")
fun setThrottledOnClick(view: View, onClickListener: View.OnClickListener) {
    view.setOnClickListener(ThrottleClickListener(onClickListener))
}
