/*
 * Reacts to the banner image load for SbiSecAccountDetailFragment. On either outcome it calls
 * hide() on the object that access$000 returns, then makes bannerArea clickable. Both click
 * handlers run access$300 and then access$400 with the string sbi_account_detail_banner. On
 * failure, the banner height is set from access$100; on success, access$200 is called with true
 * instead.
 */
package com.tortazo.vpass.ui.sbi_sec.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tortazo.vpass.GlobalExtensionsKt;

import kotlin.Unit;

public class SbiSecAccountDetailFragment$1 implements RequestListener<Drawable> {
    /**
     * The fragment whose banner and helpers this listener drives.
     */
    public final /* synthetic */ SbiSecAccountDetailFragment this$0;

    public SbiSecAccountDetailFragment$1(SbiSecAccountDetailFragment sbiSecAccountDetailFragment) {
        this.this$0 = sbiSecAccountDetailFragment;
    }

    private Unit onBannerClickedAfterLoadFailed(View view) {
        SbiSecAccountDetailFragment.access$300(this.this$0);
        SbiSecAccountDetailFragment.access$400(this.this$0, "sbi_account_detail_banner");
        return null;
    }

    private Unit onBannerClickedAfterResourceReady(View view) {
        SbiSecAccountDetailFragment.access$300(this.this$0);
        SbiSecAccountDetailFragment.access$400(this.this$0, "sbi_account_detail_banner");
        return null;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        SbiSecAccountDetailFragment.access$000(this.this$0).hide();
        // On the failure path, the banner height becomes the int that access$100 returns for
        // 76.0f, which keeps the tappable area at a fixed size.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.this$0.bannerArea.getLayoutParams();
        params.height = SbiSecAccountDetailFragment.access$100(this.this$0, 76.0f);
        this.this$0.bannerArea.setLayoutParams(params);
        GlobalExtensionsKt.setThrottledClickListener(this.this$0.bannerArea, view -> onBannerClickedAfterLoadFailed(view));
        // Returning false lets Glide carry on with its usual handling of the failure for target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        SbiSecAccountDetailFragment.access$000(this.this$0).hide();
        SbiSecAccountDetailFragment.access$200(this.this$0, true);
        GlobalExtensionsKt.setThrottledClickListener(this.this$0.bannerArea, view -> onBannerClickedAfterResourceReady(view));
        // Returning false lets Glide still place resource into target.
        return false;
    }
}
