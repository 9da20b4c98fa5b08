/*
 * Holds a label and an IconType for one expandable group and carries both across Parcels after the
 * group's own state. writeToParcel lets the base class write first and then appends the label and
 * the icon's constant name. The Parcel constructor and CREATOR read these back in the same order,
 * so the two sides must change together. getTitle reports the label rather than the base title,
 * which the no-arg constructor leaves empty.
 */
package com.tortazo.vpass.ui.dialog;

import android.os.Parcel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

/*
 ListWithIconItemはRecyclerViewで使う2階層以上のデータを表すクラスです。
*/

public class ListWithIconItem extends ExpandableGroup {
    public String label;
    public IconType iconType;

    public ListWithIconItem() {
        super("", null);
    }

    public ListWithIconItem(Parcel in) {
        super(in);
        readFromParcel(in);
    }

    public ListWithIconItem(String label, IconType iconType) {
        this();
        this.label = label;
        this.iconType = iconType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(iconType.name());
    }

    public void readFromParcel(Parcel in) {
        label = in.readString();
        // valueOf throws IllegalArgumentException for a name that is not one of the constants, so
        // the written names must match this enum.
        iconType = IconType.valueOf(in.readString());
    }

    public static final Creator<ListWithIconItem> CREATOR = new Creator<ListWithIconItem>() {
        @Override
        public ListWithIconItem createFromParcel(Parcel in) {
            return new ListWithIconItem(in);
        }

        @Override
        public ListWithIconItem[] newArray(int size) {
            return new ListWithIconItem[size];
        }
    };

    @Override
    public String getTitle() {
        return label;
    }

    public IconType getIconType() {
        return iconType;
    }

    public enum IconType {
        Native, WebView;

        public static IconType[] all() {
            return new IconType[]{Native, WebView};
        }
    }
}
