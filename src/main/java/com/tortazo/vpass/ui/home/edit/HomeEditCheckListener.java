/*
 * Carries only a reference to its HomeEditAdapter and declares no callback method, so it adds no
 * behaviour of its own.
 */
package com.tortazo.vpass.ui.home.edit;

/**
 * Check-mark listener of one picker row; it belongs to the adapter whose single selection
 * ({@link HomeEditAdapter#toggleSelection}) a check changes.
 */
public class HomeEditCheckListener {
    public final HomeEditAdapter adapter;

    public HomeEditCheckListener(HomeEditAdapter adapter) {
        this.adapter = adapter;
    }
}
