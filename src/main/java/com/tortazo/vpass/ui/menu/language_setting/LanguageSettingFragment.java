/*
 * Shows a two-choice language screen, English or Japanese, marks the current choice with a checked
 * circle icon, and switches the app locale when the other row is tapped. Clicks on the back button
 * and the two rows reach onClicked, which forwards them to the debounced listener built in
 * initialize. That listener either pops the back stack or calls changeLocale. The language field
 * holds the code shown last, so changeLocale can skip a tap on the row that is already selected.
 * clickListener must be set by initialize before the first click reaches onClicked.
 */
package com.tortazo.vpass.ui.menu.language_setting;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.Locale;
import java.util.Objects;

public class LanguageSettingFragment extends BaseFragment
{
    /**
     * Assigned in onActivityCreated and null before then, so changeLocale depends on that having
     * run.
     */
    public LanguageSettingViewModel viewModel;

    /**
     * Starts as the view model's stored language; after a change it holds Locale.getLanguage() of
     * the chosen locale, such as "en" or "ja".
     */
    public String language;

    @BindView(R.id.japanese_image)
    public ImageView japaneseImage;

    @BindView(R.id.english_image)
    public ImageView englishImage;

    public LanguageSettingFragment()
    {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.language_setting_fragment, container, false);
        // Fills both image fields and wires the three click targets to onClicked;
        // updateLanguageIcons needs the image fields set here.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.back_button, R.id.japanese_setting_area, R.id.english_setting_area})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    /**
     * Only an exact "en" checks English; any other value, such as "ja", an unknown code or null,
     * checks Japanese instead.
     */
    private void updateLanguageIcons(String language)
    {
        if (Locale.ENGLISH.getLanguage().equals(language))
        {
            englishImage.setImageDrawable(ResourcesCompat.getDrawable(getResources() , R.drawable.icon_circle_checked, null));
            japaneseImage.setImageDrawable(ResourcesCompat.getDrawable(getResources() , R.drawable.icon_circle, null));
        }
        else
        {
            englishImage.setImageDrawable(ResourcesCompat.getDrawable(getResources() , R.drawable.icon_circle, null));
            japaneseImage.setImageDrawable(ResourcesCompat.getDrawable(getResources() , R.drawable.icon_circle_checked, null));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment exists.
        viewModel = ViewModelProviders.of(this).get(LanguageSettingViewModel.class);
        // Read once here; later changes are tracked in the field by changeLocale rather than read
        // again.
        language = viewModel.getLanguage();
        updateLanguageIcons(language);
    }

    @Override
    public void updateUi()
    {

    }

    private void changeLocale(Locale locale)
    {
        // Example: with language "en", tapping English passes Locale.ENGLISH, whose code is "en",
        // so nothing happens.
        if (!language.equals(locale.getLanguage()))
        {
            language = locale.getLanguage();
            updateLanguageIcons(locale.getLanguage());
            // Sets the menu and sub-menu refresh flags before the activity is recreated.
            viewModel.requestMenuListRefresh();
            viewModel.requestSubMenuListRefresh();
            // Both branches apply the locale to this fragment's context and the application
            // context, recreate the activity and save the language; they differ only in whether
            // the save comes after or before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                UiUtils.applyLocale(Objects.requireNonNull(getContext()));
                UiUtils.applyLocale(VpassApplication.getInstance().getApplicationContext());
                Objects.requireNonNull(getActivity()).recreate();
                viewModel.saveLanguage(locale.getLanguage());
            }
            else
            {
                viewModel.saveLanguage(locale.getLanguage());
                UiUtils.applyLocale(Objects.requireNonNull(getContext()));
                UiUtils.applyLocale(VpassApplication.getInstance().getApplicationContext());
                Objects.requireNonNull(getActivity()).recreate();
            }
        }
    }

    @Override
    public void initialize()
    {
        // The listener is created here, and each click handled by onDebouncedClick is dispatched
        // by view id.
        clickListener = new DebouncedOnClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                switch (v.getId())
                {
                    case R.id.back_button:
                        // Pops the top entry of the host activity's back stack.
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case R.id.english_setting_area:
                        changeLocale(Locale.ENGLISH);
                        break;
                    case R.id.japanese_setting_area:
                        changeLocale(Locale.JAPANESE);
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData()
    {
        // Logs a screen view named "language_setting" with no extra parameters each time
        // refreshData runs.
        VpassApplication.getInstance().trackScreen("language_setting", null);
    }
}
