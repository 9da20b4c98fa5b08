package com.tortazo.vpass.ui.dialog.transparent

/**
 * One page of a transparent dialog's pager.
 */
class PagerItem
