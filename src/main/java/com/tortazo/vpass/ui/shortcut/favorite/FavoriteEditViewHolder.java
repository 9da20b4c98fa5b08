/*
 * Holds one editable shortcut row. bind fills the title and description, picks an add or remove
 * icon from the item's favorite flag, and shows the grab bar only for unpinned favorites. Touching
 * the grab bar starts a drag through the owning fragment's ItemTouchHelper. Clicking the edit
 * control passes the bound item to the remove listener, which the fragment sets to remove or add
 * depending on the list.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class FavoriteEditViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.shortcut_edit_image_view)
    @Nullable
    public ImageView shortCutEditImageView;

    @BindView(R.id.main_title)
    @Nullable
    public TextView shortCutMainTitle;

    @BindView(R.id.sub_title)
    @Nullable
    public TextView shortCutSubTitle;

    @BindView(R.id.shortcut_divider)
    @Nullable
    public View shortcutDivider;

    @BindView(R.id.grabbar_container)
    @Nullable
    public FrameLayout grabbarContainer;

    public ShortcutItem item;
    public FavoriteEditFragment fragment;
    public RemoveItemListener removeItemListener;
    /**
     * Set by the adapter before bind; true hides the divider on the top row.
     */
    public  boolean isFirst = false;

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Only the grab bar reacts: touch down starts the drag, touch up clears the pressed
          // look, and the event is consumed; any other view gets false.
          if (v.getId() == R.id.grabbar_container ) {
              if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                  startDragging();
              } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                  clearDragState();
              }
            return true;
          }
            return false;
        }
    };

    /**
     * Built during construction but reads item and removeItemListener only at click time, so both
     * can be set later.
     */
    public DebouncedOnClickListener clickListener = createClickListener();

    public FavoriteEditViewHolder(Fragment fragment, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.fragment = (FavoriteEditFragment) fragment;
    }

    private void clearDragState() {
        fragment.clearPressedState(this);
    }

    private void startDragging() {
        fragment.startDragging(this);
    }

    private DebouncedOnClickListener createClickListener() {
        return new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (v.getId() == R.id.shortcut_edit) {
                    removeItemListener.onRemoveRequested( item );
                }
            }
        };
    }

    @Optional
    @OnClick
    public void onClick(View v) {
        // Clicks before the first bind are ignored because there is no item to pass on.
        if(item == null) return;
        clickListener.onClick(v);
    }

    @SuppressLint("NonConstantResourceId")
    @Optional
    @OnTouch
    public void onTouched(View v, MotionEvent event) {
        touchListener.onTouch(v, event);
    }
    

    public void bind(ShortcutItem item) {
        this.item = item;
        shortCutEditImageView.setVisibility(View.VISIBLE);
        // Favorites show a remove icon and the grab bar, while others show an add icon with the
        // bar INVISIBLE so its space stays reserved; pinned items hide the bar as well.
        if (item.isFavorite()) {
            shortCutEditImageView.setImageResource(R.drawable.ic_icon_remove);
            grabbarContainer.setVisibility(View.VISIBLE);
        } else {
            shortCutEditImageView.setImageResource(R.drawable.ic_icon_add_circle);
            grabbarContainer.setVisibility(View.INVISIBLE);
        }
        if (item.getPinned()) {
            grabbarContainer.setVisibility(View.INVISIBLE);
        }

        shortCutMainTitle.setText(item.getName());
        String description = item.getDescription();
        // Usage-notice descriptions join their lines with ・, so a\nb becomes a・b; SBI_SERVICE
        // descriptions drop line breaks, so a\nb becomes ab.
        if(item.getCategoryId() == ShortcutCategory.Type.USAGE_NOTICE.getValue()){
            String replacement = "・";
            String regex = "\n";
            description = description.replace(regex, replacement);
        }
		
        if(item.getCategoryId() == ShortcutCategory.Type.SBI_SERVICE.getValue()){
            String replacement = "";
            String regex = "\n";
            description = description.replace(regex, replacement);
        }

        shortCutSubTitle.setText(description);
        if (isFirst) {
            shortcutDivider.setVisibility(View.INVISIBLE);
        } else {
            shortcutDivider.setVisibility(View.VISIBLE);
        }
    }

    public void setRemoveItemListener(RemoveItemListener removeItemListener) {
        this.removeItemListener = removeItemListener;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Callback for a row's edit control; the fragment supplies one that moves the item to the
     * other list.
     */
    public interface RemoveItemListener {
        void onRemoveRequested(ShortcutItem item);
    }

}
