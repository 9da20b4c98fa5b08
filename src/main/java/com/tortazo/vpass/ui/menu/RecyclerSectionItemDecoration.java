/*
 * Declares a RecyclerView item decoration that overrides nothing, keeping the base behavior.
 */
package com.tortazo.vpass.ui.menu;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {
}
