/*
 * Binds the tutorial fragment's ViewStub placeholder into its content field, and unbind clears it
 * again. A second unbind throws because target is already null.
 */
package com.tortazo.vpass.ui.tutorial;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class TutorialFragment_ViewBinding implements Unbinder {
    public TutorialFragment target;

    @UiThread
    public TutorialFragment_ViewBinding(TutorialFragment tutorialFragment, View view) {
        this.target = tutorialFragment;
        // The lookup throws, naming field 'content', if the view lacks this id or it is not a
        // ViewStub.
        tutorialFragment.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", ViewStub.class);
    }

    @Override
    public void unbind() {
        TutorialFragment tutorialFragment = this.target;
        if (tutorialFragment != null) {
            this.target = null;
            tutorialFragment.content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
