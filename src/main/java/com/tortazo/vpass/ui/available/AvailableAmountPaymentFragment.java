/*
 * Fragment with a remote content image and seven link rows. onCreateView inflates and binds the
 * layout, and onActivityCreated starts a Glide load whose listener shows a fallback image on
 * failure and hides it on success. Taps on the rows pass through onClicked to a debounced listener
 * built in initialize. Each row opens a URL from a string resource through the host BaseActivity,
 * using either openUrl or openInBrowser depending on the row.
 */
package com.tortazo.vpass.ui.available;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * 利用可能金額支払方法変更
 */

public class AvailableAmountPaymentFragment extends BaseFragment {

    /**
     * イメージ画像
     */
    @BindView(R.id.content_image)
    public ImageView contentImage;

    /**
     * Fallback for a failed load; on success it is made INVISIBLE rather than GONE, so its space
     * in the layout is kept.
     */
    @BindView(R.id.content_image_unload)
    public ImageView contentImageUnload;

    public static AvailableAmountPaymentFragment newInstance(){
        return new AvailableAmountPaymentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to
        // container.
        View root = inflater.inflate(R.layout.available_amount_payment_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both image fields are bound before the listener below
        // touches them.
        loadContentImage();
    }

    @Override
    public void updateUi() {
    }

    @Override
    public void refreshData() {

    }

    /*
        画像呼び出し
     */
    private void loadContentImage() {
        // getContext() is non-null here because loadContentImage is private and only called from
        // onActivityCreated.
        String url = getContext().getString(R.string.label_change_payment_content_image_url);
        // Scoping the request to this fragment lets Glide pause or clear it with the fragment's
        // lifecycle.
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // 失敗時は読み込み失敗用の画像を表示する
                        contentImageUnload.setVisibility(View.VISIBLE);
                        // Returning false passes the failure on to Glide's default handling of the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // 成功時は読み込み失敗用の画像を隠す
                        contentImageUnload.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide place the drawable into contentImage as
                        // usual.
                        return false;
                    }
                })
                .into(contentImage);
    }



    @Override
    public void initialize() {
        // Two rows, the question row and the content row, go through openUrl; the other five go
        // through openInBrowser. getActivity() is cast to BaseActivity on each tap, so a host of
        // another type throws ClassCastException.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.raise_usage_limit_question_layout:
                        ((BaseActivity) getActivity()).openUrl(
                                getString(R.string.label_change_payment_usage_limit_question_url));
                        break;
                    case R.id.change_payment_caching_layout:
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.label_change_payment_caching_url));
                        break;
                    case R.id.change_payment_simulator_layout:
                        // 返済シミュレーター
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.tortazo_loancash_simulator_url));
                        break;
                    case R.id.change_payment_revolving_layout:
                        // リボ払いのメリット・デメリット
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.label_change_payment_revolving_url));
                        break;
                    case R.id.change_payment_split_layout:
                        // 分割払いのメリット・デメリット
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.label_change_payment_split_url));
                        break;
                    case R.id.change_payment_transfer_layout:
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.label_change_payment_transfer_url));
                        break;
                    // This id has the same name as the content row on the limit screen, but here
                    // it opens label_change_payment_content_url.
                    case R.id.raise_usage_limit_content_layout:
                        ((BaseActivity)getActivity()).openUrl(
                                getString(R.string.label_change_payment_content_url));
                        break;
                }
            }
        };
    }

    /**
     * All seven ids here have a matching case in initialize, though in a different order. Keep
     * both lists in step when adding a row, because an id without a case is ignored. The call
     * throws NullPointerException if clickListener has not been assigned yet.
     */
    @OnClick({R.id.raise_usage_limit_question_layout, R.id.change_payment_revolving_layout,
            R.id.change_payment_split_layout, R.id.change_payment_simulator_layout,
            R.id.change_payment_caching_layout, R.id.change_payment_transfer_layout,
            R.id.raise_usage_limit_content_layout})
    public void onClicked(View v) {
        // リスナー呼び出し
        clickListener.onClick(v);
    }

}
