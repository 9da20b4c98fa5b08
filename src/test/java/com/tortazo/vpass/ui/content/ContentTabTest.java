package com.tortazo.vpass.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/** The content tab of the main screen lists the server's column articles. */
@RunWith(RobolectricTestRunner.class)
public class ContentTabTest {
    private BackendServer server;

    @Before
    public void memberSignedIn() {
        server = AppDriver.useBackend();
        LoginInfoRO member = new LoginInfoRO();
        member.setVpassId("member01");
        member.setOuterId("outer01");
        member.setLoginFlag(true);
        VpassPreference.getInstance().realm.executeTransaction(r -> r.insertOrUpdate(member));
        LoginRepository.getInstance().clearLoginSession();
        VpassPreference.getInstance().getLoginInfo();
    }

    @After
    public void stop() throws Exception {
        LoginRepository.getInstance().clearLoginSession();
        server.shutdown();
    }

    @Test
    public void contentTabListsTheArticles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.navigation.setSelectedItemId(R.id.navigation_content);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof ContentFragment);
        ContentFragment content = (ContentFragment) shown;
        for (int i = 0; i < 200 && (content.topText == null || content.topText.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first article is shown large; the others are in the list below it.
        List<String> titles = new ArrayList<>();
        titles.add(content.topText.getText().toString());
        for (Contents c : content.contentAdapter.contentsList) titles.add(c.getTitle());
        assertEquals(Set.of("Saving tips for the new year", "Points and how to use them"), new HashSet<>(titles));
    }
}
