/*
 * Fetches an AdobeTarget through the view model, downloads its image and shows it in a bottom
 * sheet. A caller runs loadTarget; the view model's result goes to onTargetLoaded, which either
 * reports onTargetUnavailable or calls loadImage. loadImage stores the target in adobeTarget,
 * fetches the image with Glide, shrinks it if it is too large, stores it in bottomImageDrawable
 * and posts onImageLoaded. When the dialog's view is created, it shows that drawable and sizes the
 * sheet to it. A click opens the link or closes the sheet, and the event that click picks is
 * recorded on dismiss.
 */
package com.tortazo.vpass.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class AdobeTargetDialogFragment extends BottomSheetDialogFragment {

    /**
     * A single shared instance; getInstance replaces it only when asked to or when none exists
     * yet.
     */
    public static AdobeTargetDialogFragment instance;
    /**
     * This event is recorded on dismiss unless a click has replaced it, so closing the sheet any
     * other way records "finance_at_cancel".
     */
    public String analyticsEvent = "finance_at_cancel";
    public final Map<String, String> analyticsParams = new HashMap<>();
    public AdobeTargetDialogViewModel viewModel = new AdobeTargetDialogViewModel();
    @BindView(R.id.ticker_bottom_image)
    public ImageView tickerBottomImage;
    // notified after the dialog is dismissed
    public DialogInterface.OnDismissListener dismissListener;
    public DebouncedOnClickListener clickListener;
    public AdobeTarget adobeTarget;
    /**
     * Stored by loadImage's Glide callback; onViewCreated reads it, so the image must be loaded
     * before the dialog is shown.
     */
    public Drawable bottomImageDrawable;

    public static void setAnalyticsEvent(AdobeTargetDialogFragment fragment, String analyticsEvent) {
        fragment.analyticsEvent = analyticsEvent;
    }

    public static AdobeTarget getAdobeTarget(AdobeTargetDialogFragment fragment) {
        return fragment.adobeTarget;
    }

    public static void setBottomImageDrawable(AdobeTargetDialogFragment fragment, Drawable drawable) {
        fragment.bottomImageDrawable = drawable;
    }

    private void trackEvent(String pageName) {
        VpassApplication.getInstance().trackAction(pageName, getAnalyticsParams());
    }

    public static AdobeTargetDialogFragment getInstance(boolean isNewInstance, AdobeTarget.TargetType targetType) {
        // With isNewInstance false, an existing instance is returned as it is and targetType is
        // ignored: its arguments keep the type it was created with.
        if (instance == null || isNewInstance) {
            instance = new AdobeTargetDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("target_type", targetType);
            instance.setArguments(bundle);
        }
        return instance;
    }

    private void trackDisplay() {
        VpassApplication.getInstance().trackState("finance_at_display",
                getAnalyticsParams());
    }

    private void onTargetLoaded(AdobeTargetListener listener, Context context, String linkUrl) {
        // linkUrl is the value the view model's result LiveData emitted; an empty one ends the
        // flow at once with onTargetUnavailable.
        if (Util.isEmptyString(linkUrl)) {
            listener.onTargetUnavailable();
        } else {
            loadImage(context, listener);
        }
    }

    private Map<String, String> getAnalyticsParams() {
        // The parameters come from the view model's target, not from adobeTarget, and the same map
        // is filled in place and returned, so with no target it returns whatever entries an
        // earlier call left.
        AdobeTarget target = viewModel.getTarget();
        if (target != null) {
            analyticsParams.put("label", target.getTargetParameter());
            String page = null;
            // For example, a target type string equal to TargetType.CREDIT.toString() gives page
            // "credit", SBI gives "sbi", and any other type string is used unchanged.
            if (AdobeTarget.TargetType.CREDIT.toString().equals(target.getTargetType()))
                page = "credit";
            else if (AdobeTarget.TargetType.SBI.toString().equals(target.getTargetType()))
                page = "sbi";
            else page = target.getTargetType();
            analyticsParams.put("page", page);
        }
        return analyticsParams;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment_ticker_bottom_dialog, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The event is recorded before dismissListener and super.onDismiss run, using whichever
        // value the last click set.
        trackEvent(analyticsEvent);
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    @OnClick({R.id.ticker_bottom_image, R.id.ticker_bottom, R.id.ticker_bottom_close})
    public void onViewClicked(View v) {
        // Clicks go through clickListener, which onViewCreated creates, so they are debounced once
        // more in front of the ButterKnife binding.
        clickListener.onClick(v);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initClickListener();
        getDialog().getWindow().
                setWindowAnimations(R.style.bottom_sheet_dialog_animation);
        // The image, the sheet sizing and the display tracking all need loadImage to have stored
        // both the drawable and adobeTarget; without them the sheet opens empty and nothing is
        // tracked.
        if (bottomImageDrawable != null && adobeTarget != null && adobeTarget.getTargetType() != null) {
            tickerBottomImage.setImageDrawable(bottomImageDrawable);
            tickerBottomImage.setOutlineProvider(new TopRoundedOutlineProvider(
                    Utils.dpToPx(8.0F, getContext())));
            // View sizes are known only after layout, so the listener waits for it and removes
            // itself first so that it runs once.
            tickerBottomImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tickerBottomImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final BottomSheetBehavior<?> dialogBehavior = BottomSheetBehavior.from((View) view.getParent());
                    // The peek height equals the image height, so the collapsed sheet shows the
                    // whole image.
                    dialogBehavior.setPeekHeight(tickerBottomImage.getHeight());
                    float[] values = new float[9];
                    tickerBottomImage.getImageMatrix().getValues(values);
                    // The drawn width is the intrinsic width times the image matrix's horizontal
                    // scale. For example, an intrinsic width of 1000 px at scale 0.9 gives 900 px,
                    // and a view 1080 px wide is narrowed to 900 px so its bounds match the
                    // picture.
                    final int actualWidth = (int) Math.ceil(tickerBottomImage.getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X]);
                    if (actualWidth < tickerBottomImage.getWidth()) {
                        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tickerBottomImage.getLayoutParams());
                        layoutParams.width = actualWidth;
                        tickerBottomImage.setLayoutParams(layoutParams);
                    }
                }
            });
            trackDisplay();
            viewModel.setTarget(adobeTarget);
        }
    }

    public void initClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A click on ticker_bottom matches no case, but it still dismisses the sheet and
                // leaves analyticsEvent unchanged.
                switch (v.getId()) {
                    case R.id.ticker_bottom_image:
                        // The link display flag picks an in-app web view, an external browser or a
                        // browser SSO open; with any other flag nothing opens, but the event is
                        // still "finance_at_open".
                        if (adobeTarget != null && adobeTarget.getLinkDisplayFlag().equals(
                                AdobeTarget.DisplayType.WEB_VIEW.getValue())) {
                            ((BaseActivity) requireActivity()).openUrl(adobeTarget.getLinkUrl());
                        } else if (adobeTarget != null && adobeTarget.getLinkDisplayFlag().equals(
                                AdobeTarget.DisplayType.BROWSER.getValue())) {
                            ((BaseActivity) requireActivity()).openExternalUrl(adobeTarget.getLinkUrl());
                        } else if (adobeTarget != null && adobeTarget.getLinkDisplayFlag().equals(
                                AdobeTarget.DisplayType.BROWSER_SSO.getValue())) {
                            ((BaseActivity) requireActivity()).openInBrowser(adobeTarget.getLinkUrl());
                        }
                        analyticsEvent = "finance_at_open";
                        break;
                    case R.id.ticker_bottom_close:
                        analyticsEvent = "finance_at_close";
                        break;
                }
                // Every handled click dismisses the sheet, and onDismiss then records the event
                // chosen above.
                dismiss();
            }
        };
    }

    public void loadTarget(Context context, LifecycleOwner lifecycleOwner, AdobeTargetListener listener) {
        viewModel.reset();
        // Each value the view model emits goes to onTargetLoaded, which has the context and
        // listener given here.
        viewModel.getResultLiveData().observe(lifecycleOwner, url -> onTargetLoaded(listener, context, url));
        AdobeTarget.TargetType targetType = null;
        Bundle targetBundle = getArguments();
        // Without arguments, fetchTarget is given a null target type.
        if (targetBundle != null)
            targetType = (AdobeTarget.TargetType)
                    targetBundle.getSerializable("target_type");
        viewModel.fetchTarget(targetType);
    }

    public void loadImage(Context context, AdobeTargetListener listener) {
        // This is the point where adobeTarget is set; onViewCreated and the click handler read
        // this field.
        adobeTarget = viewModel.getTarget();
        if (adobeTarget != null && !Util.isEmptyString(adobeTarget.getImageUrl())) {
            Glide.with(context)
                    .load(adobeTarget.getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                               Object model,
                                               Target<Drawable> target,
                                               boolean isFirstResource) {
                            // Glide calls a submitted load's listener on its own thread: the
                            // screens are told on the main thread.
                            new Handler(Looper.getMainLooper()).post(listener::onTargetUnavailable);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                             Object model,
                                             Target<Drawable> target,
                                             DataSource dataSource,
                                             boolean isFirstResource) {
                            Drawable finalResource = resource;
                            //resizing
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            // Byte count grows with area, so scaling both sides by the square root
                            // of threshold/size brings it close to the threshold. For example, a
                            // bitmap with four times the threshold's bytes gets scale 0.5: each
                            // side is halved and the byte count is quartered.
                            float originalSize = bitmap.getByteCount();
                            if (originalSize > 1.359792E07F) {
                                float scale = (float) Math.sqrt(1.359792E07F / originalSize);
                                Matrix matrix = new Matrix();
                                matrix.postScale(scale, scale);
                                // Bitmap.createBitmap applies the matrix with filtering on, and
                                // returns a new, smaller bitmap.
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                finalResource = new BitmapDrawable(AdobeTargetDialogFragment.this.getResources(), bitmap);
                            }
                            // The drawable is stored before onImageLoaded is posted, so a listener
                            // that shows the dialog then finds it ready.
                            setBottomImageDrawable(AdobeTargetDialogFragment.this, finalResource);
                            new Handler(Looper.getMainLooper()).post(listener::onImageLoaded);
                            return false;
                        }
                    })
                    .timeout(10 * 300)
                    .submit();
        } else {
            // With no target or an empty image URL, the listener is called right away on the
            // caller's thread, not posted.
            listener.onTargetUnavailable();
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * For each image load, the listener gets either onTargetUnavailable or, after a successful
     * load, onImageLoaded.
     */
    public interface AdobeTargetListener {
        void onTargetUnavailable();

        void onImageLoaded();
    }
}
