/*
 * Shows one point campaign banner as a page of the campaign pager. newInstance stores the banner
 * in the fragment's arguments, and onCreateView inflates the layout and binds the four views.
 * onActivityCreated runs after that, reads the banner back and fills in the title, company name,
 * end date and image. Without a banner in the arguments, the views stay as inflated.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;

import io.realm.internal.Util;

public class CampaignBannerInfoFragment extends Fragment {
    @BindView(R.id.campaign_banner_list_image)
    public ImageView bannerImage;

    @BindView(R.id.campaign_banner_list_title)
    public TextView title;

    @BindView(R.id.campaign_banner_list_date)
    public TextView campaignDate;

    @BindView(R.id.company_name)
    public TextView companyName;

    /**
     * Filled from the arguments in onActivityCreated and null before that.
     */
    public PointCampaignBannerInfo bannerInfo;

    public CampaignBannerInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The banner travels as a Serializable argument under "bannerInfo", so it is restored with the
     * arguments when the pager's FragmentManager recreates the fragment.
     */
    public static CampaignBannerInfoFragment newInstance(PointCampaignBannerInfo bannerInfo) {
        Bundle args = new Bundle();
        args.putSerializable("bannerInfo", bannerInfo);
        CampaignBannerInfoFragment fragment = new CampaignBannerInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            bannerInfo = (PointCampaignBannerInfo) bundle.getSerializable("bannerInfo");
        }

        if (bannerInfo == null) {
            return;
        }

        // set banner title
        title.setText(bannerInfo.getTitle());

        // set company name
        if (Util.isEmptyString(bannerInfo.getCompanyName())) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
            // between banners with and without a company.
            companyName.setVisibility(View.INVISIBLE);
        } else {
            companyName.setVisibility(View.VISIBLE);
            companyName.setText(bannerInfo.getCompanyName());
        }

        // set campaign end date
        if (Util.isEmptyString(bannerInfo.getCampaignEndDate())) {
            campaignDate.setText("");
        } else {
            // Only the first ten characters, the yyyy-MM-dd part, are reformatted, so anything
            // after them is ignored; a non-empty value shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            String dateStr = Utils.reformatDate(bannerInfo.getCampaignEndDate().substring(0, 10), "yyyy-MM-dd", "yyyy.MM.dd\u307e\u3067", "");
            campaignDate.setText(dateStr);
        }

        // set banner image
        if (!Util.isEmptyString(bannerInfo.getImageUri())) {
            // The image path is appended to scheme and app host the same way the campaign file URL
            // is built in CreditCardPointViewModel, then wrapped by Utils.buildImageUrl.
            final GlideUrl glideUrl = Utils.buildImageUrl(String.format("%s%s%s", BaseClient.getScheme(), BaseClient.getAppHost(), bannerInfo.getImageUri()));
            Glide.with(this)
                .load(glideUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(bannerImage);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.campaign_banner_info_fragment, container, false);
        // Binding here, before onActivityCreated runs, is what makes the @BindView fields usable
        // there.
        ButterKnife.bind(this, view);

        return view;
    }
}
