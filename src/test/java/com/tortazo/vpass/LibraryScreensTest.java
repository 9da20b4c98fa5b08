package com.tortazo.vpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerInfoFragment banner = BannerInfoFragment.newInstance(
                new BannerInfo(new BannerResponse().new Data().new BannerInfo()));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        for (int i = 0; i < 100 && banner.bannerImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable shown = banner.bannerImage.getDrawable();
        assertNotNull(shown);
        assertEquals(R.drawable.ic_banner_no_image, shadowOf(shown).getCreatedFromResId());
    }

    @Test
    public void licenceListShowsEachLicenceWithItsText() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LicenseFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.list_detail);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 100000);

        String[] headers = host.getResources().getStringArray(R.array.license_header_list);
        String[] texts = host.getResources().getStringArray(R.array.license_content_list);
        assertEquals(headers.length, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(headers[0], ((TextView) first.findViewById(R.id.license_header)).getText().toString());
        assertEquals(texts[0], ((TextView) first.findViewById(R.id.license_body)).getText().toString());
        View last = list.findViewHolderForAdapterPosition(headers.length - 1).itemView;
        assertEquals(View.VISIBLE, last.findViewById(R.id.spacer_last).getVisibility());
    }
}
