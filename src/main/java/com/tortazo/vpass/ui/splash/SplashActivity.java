/*
 * onCreate posts openNextScreen on a main-thread handler after DISPLAY_MILLIS, and onDestroy
 * removes anything still queued. When openNextScreen runs, the tutorial-seen flag picks
 * TutorialActivity or StartActivity, the launch extras are copied over, and the splash finishes.
 */
package com.tortazo.vpass.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.tutorial.TutorialActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Launch screen: shows the logo, then opens the tutorial on the first run and the start screen
 * after it. The extras it was started with (push notification and dynamic link data) are handed
 * on to the next screen.
 */
public class SplashActivity extends BaseActivity {

    /** How long the logo stays before the next screen opens. */
    public static final long DISPLAY_MILLIS = 1000L;

    @BindView(R.id.img_logo_smcc)
    public ImageView logo;

    /**
     * Uses the main looper, so the delayed call runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.splash_activity);
        ButterKnife.bind(this);
        handler.postDelayed(this::openNextScreen, DISPLAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so a splash destroyed before
        // the delay never starts the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openNextScreen() {
        // Does nothing once the activity is already finishing.
        if (isFinishing()) return;
        boolean tutorialSeen = TutorialRepository.getInstance().isTutorialSeen();
        Intent next = new Intent(this, tutorialSeen ? StartActivity.class : TutorialActivity.class);
        Bundle extras = getIntent().getExtras();
        // Extras are copied only when present, because getExtras returns null for an intent
        // without any.
        if (extras != null) next.putExtras(extras);
        startActivity(next);
        // Finishing takes the splash off the back stack, so Back from the next screen doesn't
        // return here.
        finish();
    }
}
