// Stand-in for com.ethanhua:skeleton (ViewSkeletonScreen): show() puts the placeholder layout in the view's
// place inside its parent (same index and layout params); hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private final int colorRes;
    private View placeholder;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutRes = builder.layoutRes;
        this.colorRes = builder.colorRes;
    }

    @Override
    public void show() {
        if (placeholder != null || !(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) actualView.getParent();
        // No shimmer is added: the library wraps the placeholder in a shimmer layout by default.
        // Here colorRes only fills a placeholder that has no background of its own.
        View view = layoutRes != 0
                ? LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false)
                : new View(actualView.getContext());
        if (view.getBackground() == null && colorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(actualView.getContext(), colorRes));
        }
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        view.setId(actualView.getId());
        parent.removeViewAt(index);
        parent.addView(view, index, params);
        placeholder = view;
    }

    @Override
    public void hide() {
        if (placeholder == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(placeholder);
            parent.removeViewAt(index);
            parent.addView(actualView, index, placeholder.getLayoutParams());
        }
        placeholder = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int colorRes;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
