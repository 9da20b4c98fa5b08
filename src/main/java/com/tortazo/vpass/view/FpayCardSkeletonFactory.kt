/*
 * Exposes the FpayCardView's skeletonScreen property as a () -> ViewSkeletonScreen function
 * object.
 */
package com.tortazo.vpass.view

import com.ethanhua.skeleton.ViewSkeletonScreen

/**
 * Each invocation calls view.skeletonScreen again; nothing is cached here.
 */
internal class FpayCardSkeletonFactory(private val view: FpayCardView) :
() -> ViewSkeletonScreen{
        override operator fun invoke(): ViewSkeletonScreen = view.skeletonScreen
    }
