package com.tortazo.vpass.ui.pfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.asset.list.PFMAssetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The asset tab of the main screen: the tutorial until Moneytree is linked, then the PFM tabs. */
@RunWith(RobolectricTestRunner.class)
public class AssetTabTest {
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

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity assetTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.navigation.setSelectedItemId(R.id.navigation_asset);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void linked() {
        VpassPreference.getInstance().setMoneytreeAppApiConnectionFlag(true);
        VpassPreference.getInstance().savePreference("completedPfmTutorial", "1");
    }

    @Test
    public void assetTabShowsTheTutorialUntilLinkedThenThePfmTabs() {
        assertTrue(shown(assetTab()) instanceof PFMTutorialFragment);

        linked();
        Fragment shown = shown(assetTab());
        assertTrue(String.valueOf(shown), shown instanceof PFMMainFragment);
        assertEquals(3, ((PFMMainFragment) shown).tabLayout.getTabCount());
    }

    @Test
    public void assetListShowsTheLinkedAccounts() throws Exception {
        linked();
        PFMMainFragment main = (PFMMainFragment) shown(assetTab());
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        PFMAssetFragment assets = (PFMAssetFragment) main.pagerAdapter.instantiateItem(main.viewPager, 2);
        for (int i = 0; i < 200 && (assets.bankAccountAdapter == null || assets.bankAccountAdapter.getGroups().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("bank accounts listed", assets.bankAccountAdapter);
        PFMAsset bank = (PFMAsset) assets.bankAccountAdapter.getGroups().get(0);
        assertEquals("Partner Bank", bank.getAssetName());
        List<String> names = new ArrayList<>();
        for (PFMAssetDetail d : bank.getItems()) names.add(d.getId());
        assertEquals(List.of("Everyday savings", "Bills account"), names);
    }
}
