/*
 * Shows a fixed menu whose rows come from the NoUsageInformationMenu constants in declaration
 * order. Each row shows its constant's title, and a tap passes the row position to the
 * ItemClickListener. The constants read their titles and URLs from string resources through a
 * static application context set by the adapter constructor. So an adapter must be created before
 * the enum is first used, and the strings stay as first read for the life of the process.
 */
package com.tortazo.vpass.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;

public class NoUsageInformationMenuAdapter extends RecyclerView.Adapter<NoUsageInformationMenuViewHolder> {

    public final ItemClickListener listener;
    /**
     * Static because the enum constants read it while they initialize. It stays null until the
     * first adapter is constructed.
     */
    public static Context appContext;


    public NoUsageInformationMenuAdapter(final ItemClickListener listener) {
        this.listener = listener;
        appContext = VpassApplication.getInstance().getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    @NonNull
    public NoUsageInformationMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.no_message_menu_item, parent, false);
        return new NoUsageInformationMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoUsageInformationMenuViewHolder holder, final int position) {
        // position runs from 0 to getItemCount()-1, which equals values().length, so fromIndex never
        // returns null here.
        NoUsageInformationMenu menu = NoUsageInformationMenu.fromIndex(position);
        holder.setMenuTitle(menu.getTitle());
        // Rebinding replaces the listener, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        return NoUsageInformationMenu.values().length;
    }

    private void onItemClick(final int index, final View v) {
        listener.onGroupHeaderClicked(index);
    }

    /**
     * The constant initializers call getAppContext(), so first use of this enum before any adapter
     * exists fails with a null context.
     */
    public enum NoUsageInformationMenu {
        NotificationSetting(
                getAppContext().getString(R.string.menu_use_contents_notification_setting),
                getAppContext().getString(R.string.tortazo_use_contents_notification_setting_menu_url)),
        NotificationOveruse(
                getAppContext().getString(R.string.menu_use_contents_notification_overuse),
                getAppContext().getString(R.string.tortazo_self_control_over_use_url)),
        UsageLimit(
                getAppContext().getString(R.string.menu_use_contents_notification_usage_limit),
                getAppContext().getString(R.string.tortazo_self_control_usage_url));

        public String title;
        public String url;

        NoUsageInformationMenu(String title, String url) {
            this.title = title;
            this.url = url;
        }

        /**
         * Returns null for an index at or past the count; a negative index throws from the array
         * access.
         */
        public static NoUsageInformationMenu fromIndex(int index) {
            return index < NoUsageInformationMenu.values().length
                    ? NoUsageInformationMenu.values()[index]
                    : null;
        }
        /**
         * The same three constants in declaration order, matching values().
         */
        public static NoUsageInformationMenu[] getAllMenus() {
            return new NoUsageInformationMenu[] { NotificationSetting, NotificationOveruse, UsageLimit };
        }

        public String getUrl() {
            return this.url;
        }
        public String getTitle() {
            return this.title;
        }
    }
}
