/*
 * Shows the connect widget: a fixed horizontal row of service items built from
 * OuterServiceWidgetData. Each bindData call installs a fresh layout manager and adapter. Item
 * taps are routed through notifyServiceClick to the enclosing fragment, which receives only the
 * service name. OuterServiceWidgetData owns three Setting objects whose visibility, clickability,
 * background and loading fields are set by callers. getSetting orders them by add visibility and
 * then by a sort order that depends on the home ID-link flag.
 */
package com.tortazo.vpass.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeWidgetConnectViewHolder extends HomeWidgetBaseViewHolder {

    @BindView(R.id.connect_list_view)
    public RecyclerView listView;

    public Context context;
    public RecyclerMarginItemDecoration decoration;
    /**
     * Set only when the fragment passed in implements ConnectItemClickListener; otherwise it stays
     * null.
     */
    public ConnectItemClickListener clickListener2;
    public int marginDp = 10;

    public HomeWidgetConnectViewHolder(Fragment fragment, Context context, @NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;

        if (fragment instanceof ConnectItemClickListener) {
            clickListener2 = ((ConnectItemClickListener)fragment);
        }
    }

    @Override
    public void bindData(Object data) {

        // Returning false from canScrollHorizontally keeps the row still; the adapter already
        // sizes items to fit the screen width.
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        OuterServiceWidgetData settings = (OuterServiceWidgetData) data;

        HomeWidgetConnectListAdapter adapter = new HomeWidgetConnectListAdapter(settings);
        // The adapter passes each tapped Setting here, and only its service name is forwarded to
        // the fragment.
        adapter.setConnectClickListener(this::notifyServiceClick);
        listView.setAdapter(adapter);
        listView.setFocusable(false);

        // The decoration is added on the first bind only, so rebinding does not stack margins; its
        // item count is fixed from that first data set.
        if (decoration == null) {
            decoration = new RecyclerMarginItemDecoration((int) Utils.dpToPx(marginDp, context), settings.getSettingCount());
            listView.addItemDecoration(decoration);
        }
    }

    private void notifyServiceClick(OuterServiceWidgetData.Setting setting) {
        clickListener2.onServiceClick(setting.getServiceName());
    }

    public interface ConnectItemClickListener {
        void onServiceClick(String serviceName);
    }

    public static class OuterServiceWidgetData {

        /**
         * Each data instance builds its own three Setting objects with fixed names and logos.
         * Their visibility fields start at 0, which is View.VISIBLE, and they start not clickable
         * and with no background.
         */
        public final Setting moneytree = new Setting("moneytree", R.drawable.ic_logo_moneytree);

        public final Setting mobit = new Setting("mobit", R.drawable.connect_service_logo_mobit);

        public final Setting prepaid = new Setting("prepaid", R.drawable.connect_service_logo_prepaid);

        /**
         * Arrays.asList gives a fixed-size list, so it can be sorted in place but never resized;
         * getSettingCount is therefore always three.
         */
        public final List<Setting> settings = Arrays.asList(mobit, moneytree, prepaid);

        public int getSettingCount() {
            return settings.size();
        }

        public Setting getSetting(int position) {
            // An out-of-range position returns null instead of throwing.
            if (position < 0 || settings.size() <= position) {
                return null;
            }

            // Sorts the shared list in place on every lookup, so each call re-reads the ID-link
            // flag through getSortOrder. With equal add visibilities and the flag on, the order is
            // mobit, moneytree, prepaid. A setting with View.GONE (8) sorts after those with
            // View.VISIBLE (0).
            Collections.sort(settings, OuterServiceWidgetData::compareSettings);
            return settings.get(position);
        }

        /**
         * Orders by add visibility ascending, then by sort order; only the sign of each difference
         * matters.
         */
        public static int compareSettings(Setting setting1, Setting setting2) {
            if (setting1.getAddVisibility() != setting2.getAddVisibility()) {
                return setting1.getAddVisibility() - setting2.getAddVisibility();
            } else {
                return setting1.getSortOrder() - setting2.getSortOrder();
            }
        }

        public Setting galleRio() {
            return moneytree;
        }

        public Setting getMobit() {
            return mobit;
        }

        public Setting getPrepaid() {
            return prepaid;
        }

        /**
         * Display state for one service item. iconRes and serviceName are fixed at construction,
         * while the other fields are set by callers and read by the item's bind.
         */
        public static final class Setting {
            public final int iconRes;
            public final String serviceName;

            public int addVisibility;
            public int checkVisibility;
            public boolean clickable;
            public Drawable background;

            public Setting(String nameKey, int iconRes) {
                this.serviceName = nameKey;
                this.iconRes = iconRes;
            }

            public void setAddVisibility(int visibility) {
                addVisibility = visibility;
            }

            public void setCheckVisibility(int visibility) {
                checkVisibility = visibility;
            }

            public int getCheckVisibility() {
                return checkVisibility;
            }

            public void setClickable(boolean clickable) {
                this.clickable = clickable;
            }

            public boolean isClickable() {
                return clickable;
            }

            /** While the service's link state is being read, the item takes no taps. */
            public boolean loading;

            public void setLoading(boolean loading) {
                this.loading = loading;
            }

            public void setBackground(Drawable background) {
                this.background = background;
            }

            public Drawable getBackground() {
                return background;
            }

            public int getAddVisibility() {
                return addVisibility;
            }

            public int getIconRes() {
                return iconRes;
            }

            public String getServiceName() {
                return serviceName;
            }

            /**
             * A new view model is created on each call to read the ID-link flag. With the flag on,
             * the orders are mobit 0, moneytree 1, prepaid 2; with it off, they are 1, 2, 3, so
             * the three keep the same relative order either way. An unknown name returns -1 and
             * sorts first among equal add visibilities.
             */
            public int getSortOrder() {

                boolean isHomeFlagOn = new HomeWidgetConnectViewHolderViewModel().isHomeFlagOn();

                switch (serviceName) {

                    case "mobit":
                        return isHomeFlagOn ? 0 : 1;

                    case "moneytree":
                        return isHomeFlagOn ? 1 : 2;

                    case "prepaid":
                        return isHomeFlagOn ? 2 : 3;

                    default:
                        return -1;
                }
            }
        }
    }
}
