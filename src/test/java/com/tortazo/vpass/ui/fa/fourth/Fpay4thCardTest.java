/*
 * Saves three link cards through LinkCardDAO and reads them back through Fpay4thCardViewModel's
 * sorted list. Cards with association flag "0" must come first, in the order they were saved,
 * followed by the rest. The count must equal the number of "0" cards.
 */
package com.tortazo.vpass.ui.fa.fourth;

import static org.junit.Assert.assertEquals;

import com.tortazo.vpass.shared_library.service.data.local.LinkCardDAO;
import com.tortazo.vpass.shared_library.service.model.LinkCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The 4th-card list's order (no stand-in answer carries link cards): the cards that can still be
 * linked (flag "0") come first, so the list's first row is the one picked when there is just one.
 */
@RunWith(RobolectricTestRunner.class)
public class Fpay4thCardTest {

    /**
     * The card's global id and name are derived from the key; for example, "A" gives "GA" and
     * "Card A". The flag is set as given.
     */
    private static LinkCard card(String key, String flag) {
        LinkCard card = new LinkCard();
        card.setGlobalId("G" + key);
        card.setCardIdentifyKey(key);
        card.setCardName("Card " + key);
        card.setAssociationFlg(flag);
        return card;
    }

    @Test
    public void theCardsToLinkComeFirstInLoadOrder() {
        ArrayList<LinkCard> cards = new ArrayList<>();
        cards.add(card("A", "0"));
        cards.add(card("C", "1"));
        cards.add(card("B", "0"));
        LinkCardDAO.Companion.getInstance().saveLinkCards(cards);

        // A before B keeps the save order among the flag-0 cards, and C with flag 1 comes last.
        // The count of 2 is A and B.
        Pair<List<LinkCard>, Integer> sorted = new Fpay4thCardViewModel().getSortedCardsWithCount();
        List<String> keys = new ArrayList<>();
        for (LinkCard c : sorted.getFirst()) keys.add(c.getCardIdentifyKey());
        assertEquals(List.of("A", "B", "C"), keys);
        assertEquals(2, (int) sorted.getSecond());
    }
}
