/*
 * Shows one banner image in a fragment page. newInstance stores the BannerInfo as a serializable
 * argument under "bannerInfo". onCreateView inflates the layout and binds bannerImage.
 * onActivityCreated, which runs after the view exists, reads the argument back and loads the image
 * with Glide.
 */
package com.tortazo.vpass.ui.redeem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BannerInfo;

public class BannerInfoFragment extends Fragment {

    public BannerInfoFragment() {
        super();
    }

    @BindView(R.id.banner_image)
    public ImageView bannerImage;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments nothing is loaded into the ImageView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Fixed default load target, used when the banner's image URL is empty; if a load
            // fails, Glide shows ic_banner_no_image instead.
            Object imageUrl = new GlideUrl("http://");
            BannerInfo bannerInfo = (BannerInfo)bundle.getSerializable("bannerInfo");
            if(!io.realm.internal.Util.isEmptyString(bannerInfo.getImageUrl())) {
                // A non-empty path goes through Utils.buildImageUrl, which turns it into the
                // GlideUrl to load.
                imageUrl = Utils.buildImageUrl(bannerInfo.getImageUrl());
            }

            // Glide.with(this) ties the request to this fragment's lifecycle, so the load is
            // paused and cleared along with the fragment.
            Glide.with(this)
                    .load(imageUrl)
                    .error(R.drawable.ic_banner_no_image)
                    .into(bannerImage);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_info_fragment, container, false);
        // Fills bannerImage from the inflated view; this must happen before onActivityCreated uses
        // the field.
        ButterKnife.bind(this, view);

        return view;
    }

    public static BannerInfoFragment newInstance(BannerInfo bannerInfo) {
        Bundle bundle = new Bundle();
        // The key must match the one read back in onActivityCreated.
        bundle.putSerializable("bannerInfo", bannerInfo);

        BannerInfoFragment bannerInfoFragmet = new BannerInfoFragment();
        bannerInfoFragmet.setArguments(bundle);
        return bannerInfoFragmet;
    }
}
