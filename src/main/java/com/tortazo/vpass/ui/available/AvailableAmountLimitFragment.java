/*
 * Fragment that shows a remote content image and four rows that each open a link. onCreateView
 * inflates the layout and binds the views, then onActivityCreated starts a Glide load whose URL
 * comes from a string resource. The load's listener shows a fallback ImageView on failure and
 * hides it on success. Taps on the rows go through onClicked to a debounced listener built in
 * initialize, which relies on the host being a BaseActivity.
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
 * 利用限度額変更
 */

public class AvailableAmountLimitFragment extends BaseFragment {

    /**
     * イメージ画像
     */
    @BindView(R.id.content_image)
    public ImageView contentImage;

    /**
     * Fallback image for a failed load; it always stays in the layout and only its visibility
     * changes.
     */
    @BindView(R.id.content_image_unload)
    public ImageView contentImageUnload;

    /**
     * Takes no arguments, so every instance starts the same and there is no argument Bundle to
     * restore.
     */
    public static AvailableAmountLimitFragment newInstance(){
        return new AvailableAmountLimitFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.available_amount_limit_fragment, container, false);
        // Binding here sets contentImage and contentImageUnload before onActivityCreated starts
        // the image load that writes to them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // Starts loading only after onCreateView has bound the views, since into() and both
        // callbacks use the ImageView fields.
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
        // getContext() is non-null here because this private method is only called from
        // onActivityCreated, when the fragment is attached.
        String url = getContext().getString(R.string.label_raise_usage_limit_content_image_url);
        // Glide.with(this) scopes the request to the fragment's lifecycle, so Glide pauses or
        // clears the load as the fragment stops or is destroyed.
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
                        // Returning false leaves the failure to Glide's default handling of the
                        // target instead of marking it consumed.
                        return false;
                    }

                    // INVISIBLE rather than GONE keeps the fallback's space in the layout, so
                    // surrounding views do not shift when the load succeeds.
                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // 成功時は読み込み失敗用の画像を隠す
                        contentImageUnload.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide set the drawable into contentImage; true
                        // would mean the listener had handled it, and the image would stay empty.
                        return false;
                    }
                })
                .into(contentImage);
    }



    @Override
    public void initialize() {
        // Each case opens a URL held in a string resource through the host activity. getActivity()
        // is cast to BaseActivity on each tap, so a host of any other type throws
        // ClassCastException.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.raise_usage_limit_shopping_layout:
                        ((BaseActivity)getActivity()).openUrl(
                                getString(R.string.label_raise_usage_limit_shopping_url));
                        break;
                    case R.id.raise_usage_limit_caching_layout:
                        // キャッシングの利用限度額について
                        ((BaseActivity)getActivity()).openUrl(
                                getString(R.string.label_raise_usage_limit_caching_url));
                        break;
                    case R.id.raise_usage_limit_overseas_caching_layout:
                        // 海外でのキャッシングについて
                        ((BaseActivity)getActivity()).openUrl(
                                getString(R.string.label_raise_usage_limit_overseas_caching_url));
                        break;
                    case R.id.raise_usage_limit_content_layout:
                        ((BaseActivity)getActivity()).openUrl(
                                getString(R.string.label_raise_usage_limit_content_url));
                        break;
                }
            }
        };
    }

    /**
     * These four ids match the four cases in initialize, and an id without a case would be
     * ignored. The call throws NullPointerException if clickListener is not yet assigned.
     */
    @OnClick({R.id.raise_usage_limit_shopping_layout, R.id.raise_usage_limit_caching_layout,
            R.id.raise_usage_limit_overseas_caching_layout, R.id.raise_usage_limit_content_layout})
    public void onClicked(View v) {
        // リスナー呼び出し
        clickListener.onClick(v);
    }

}
