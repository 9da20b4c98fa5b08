/*
 * Signs in, switches to the content tab and takes the nav host's primary fragment as the
 * ContentFragment. It waits until the fragment's top text is filled, then collects the top title
 * and the adapter's row titles. It checks they are exactly the two article titles and that each
 * also shows on screen.
 */
package com.tortazo.vpass.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The content tab of the main screen lists the server's column articles. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    @Test
    public void contentTabListsTheArticles() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        // The tab button must exist before it is clicked below, not only the activity.
        app.waitFor(() -> app.activity() instanceof MainActivity && app.find("navigation_content") != null);
        MainActivity main = (MainActivity) app.activity();
        app.click("navigation_content");
        // This is read straight after the click, with no wait, so the test expects ContentFragment
        // to be primary by then.
        Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof ContentFragment);
        ContentFragment content = (ContentFragment) shown;
        // A non-empty top text shows the articles have arrived; before that, the adapter's list
        // may still be empty.
        app.waitFor(() -> content.topText != null && content.topText.getText().length() > 0);
        // The first article is shown large; the others are in the list below it.
        List<String> titles = new ArrayList<>();
        titles.add(content.topText.getText().toString());
        for (Contents c : content.contentAdapter.contentsList) titles.add(c.getTitle());
        // Comparing as sets ignores order, so either article may be the top one. A title gathered
        // twice counts once.
        assertEquals(Set.of("Saving tips for the new year", "Points and how to use them"), new HashSet<>(titles));
        // both are shown: the top article and the list's row
        assertTrue(app.describe(), app.texts().containsAll(titles));
    }
}
