/*
 * Function object the FpayCardView can call to get its FpayCardBinding. Each call inflates a new
 * copy of the card layout and adds it to the view, so calling it twice adds two copies.
 */
package com.tortazo.vpass.view

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayCardBinding

/**
 * Inflates R.layout.fpay_card into the given view, attaches it, and returns the binding.
 */
internal class FpayCardBindingInflater(private val view: FpayCardView) :
() -> FpayCardBinding{
        override operator fun invoke(): FpayCardBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(view.context),
                        R.layout.fpay_card, view, true
                )
    }
