package com.tortazo.vpass.ui.pfm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.PFMAssetDetailEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The asset detail's edit screen for a transaction of the linked accounts (data: mt.json; the link state set by hand; the detail page itself: AccountLinkTest). */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {
    private BackendServer server;

    @Before
    public void linkedMember() {
        server = AppDriver.useBackend();
        LoginInfoRO member = new LoginInfoRO();
        member.setVpassId("member01");
        member.setOuterId("outer01");
        member.setLoginFlag(true);
        VpassPreference.getInstance().realm.executeTransaction(r -> r.insertOrUpdate(member));
        LoginRepository.getInstance().clearLoginSession();
        VpassPreference.getInstance().getLoginInfo();
        VpassPreference.getInstance().setMoneytreeAppApiConnectionFlag(true);
        VpassPreference.getInstance().savePreference("completedPfmTutorial", "1");
    }

    @After
    public void stop() throws Exception {
        LoginRepository.getInstance().clearLoginSession();
        server.shutdown();
    }

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row's edit screen (the intent the detail list builds) saves the memo through the server. */
    @Test
    public void editScreenSavesTheTransactionsMemo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.navigation.setSelectedItemId(R.id.navigation_asset);
        shadowOf(Looper.getMainLooper()).idle();
        PFMMainFragment pfm = (PFMMainFragment) shown(main);
        for (int i = 0; i < 100; i++) idle();
        // The refresh button fetches the card's transactions (mt.json's 9003, "Groceries").
        AppDriver.tap(pfm.refreshButton);
        for (int i = 0; i < 200 && MoneytreeRepository.getInstance().getAccountTransaction(9003) == null; i++) idle();

        Intent intent = new Intent(main, PFMAssetDetailEditActivity.class)
                .putExtra("asset_detail_key", 9003L).putExtra("from", "pfm_assets_detail");
        PFMAssetDetailEditActivity edit = Robolectric.buildActivity(PFMAssetDetailEditActivity.class, intent).setup().get();
        assertEquals("Food", edit.binding.categoryInput.getText().toString());
        edit.binding.memoInput.setText("Weekly shopping");
        AppDriver.tap(edit.binding.doneButton);
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) idle();

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Weekly shopping", MoneytreeRepository.getInstance().getAccountTransaction(9003).getDescriptionGuest());
    }
}
