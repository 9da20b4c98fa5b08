/*
 * Callbacks a card view raises for its select, detail, remove, add, menu, link and dismiss
 * actions.
 */
package com.tortazo.vpass.ui.fa.fpay;

public interface FpayCardClickListener {
    void onCardSelected();
    void onCardDetailClicked();
    void onCardRemoveClicked();
    void onCardAddClicked();
    void onCardMenuClicked();
    void onCardLinkClicked();
    void onCardDismissClicked();
}
