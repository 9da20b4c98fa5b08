/*
 * Renders two screens drawn by outside libraries and waits for their asynchronous work.
 * BannerInfoFragment runs in a bare FragmentActivity, and the test polls until its image has a
 * drawable. LicenseFragment runs in a BaseActivity host started through AppDriver; the test waits
 * for the first row, then drags until the last row is bound. Every wait is bounded, so a screen
 * that never renders fails on an assertion instead of hanging.
 */
package com.tortazo.vpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.shared_library.service.data.remote.app.response.BannerResponse;
import com.tortazo.vpass.shared_library.service.model.BannerInfo;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.menu.license.LicenseFragment;
import com.tortazo.vpass.ui.redeem.BannerInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens drawn through outside libraries run under Robolectric: a campaign banner through Glide
 * and the licence list through the expandable list (the notice detail's skeleton is in
 * ui/dialog/PushDetailDialogTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void bannerWithoutAnImageShowsTheNoImagePicture() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the fragment can be
        // added and committed at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerInfoFragment banner = BannerInfoFragment.newInstance(
                new BannerInfo(new BannerResponse().new Data().new BannerInfo()));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        // Runs up to 100 rounds of 50 ms, about 5 s. The sleep gives Glide's background work time,
        // and idling the main looper delivers its result to the view.
        for (int i = 0; i < 100 && banner.bannerImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable shown = banner.bannerImage.getDrawable();
        assertNotNull(shown);
        // getCreatedFromResId identifies the placeholder by its resource id rather than by its
        // pixels.
        assertEquals(R.drawable.ic_banner_no_image, shadowOf(shown).getCreatedFromResId());
    }

    @Test
    public void licenceListShowsEachLicenceWithItsText() throws InterruptedException {
        AppDriver app = new AppDriver();
        Host host = (Host) app.start(new Intent(RuntimeEnvironment.getApplication(), Host.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LicenseFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.list_detail);
        // The first row exists only after the adapter has bound it.
        app.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        String[] headers = host.getResources().getStringArray(R.array.license_header_list);
        String[] texts = host.getResources().getStringArray(R.array.license_content_list);
        // One row per header; the header and content arrays pair up by index.
        assertEquals(headers.length, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(headers[0], ((TextView) first.findViewById(R.id.license_header)).getText().toString());
        assertEquals(texts[0], ((TextView) first.findViewById(R.id.license_body)).getText().toString());
        // A finger drags the list up to its last licence.
        int last = headers.length - 1;
        int[] at = new int[2];
        // Makes at most 100 drags, stopping once the last row is bound. Each drag moves up by half
        // the list's height from three quarters down: a 1000-pixel list at y 0 is dragged from 750
        // to 250.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(last) == null; i++) {
            list.getLocationInWindow(at);
            AppDriver.drag(list.getRootView(), at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 3 / 4f, -list.getHeight() / 2f);
            app.idle(300);
        }
        View lastRow = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(View.VISIBLE, lastRow.findViewById(R.id.spacer_last).getVisibility());
    }
}
