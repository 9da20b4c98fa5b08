// Stand-in for com.thoughtbot:expandablerecyclerview (ExpandableGroup): a titled group of child items, Parcelable.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup<T extends Parcelable> implements Parcelable {
    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    /** Reads what {@link #writeToParcel} wrote; a null parcel leaves the group empty. */
    @SuppressWarnings("unchecked")
    protected ExpandableGroup(Parcel in) {
        if (in == null) {
            return;
        }
        title = in.readString();
        if (in.readByte() == 1) {
            int size = in.readInt();
            items = new ArrayList<>(size);
            Class<?> type = (Class<?>) in.readSerializable();
            ClassLoader loader = type == null ? getClass().getClassLoader() : type.getClassLoader();
            for (int i = 0; i < size; i++) {
                items.add((T) in.readParcelable(loader));
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String toString() {
        return "ExpandableGroup{title='" + title + "', items=" + items + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // With no items this stub writes only the flag byte, while the library also writes a size
        // of 0, so parcels written by the library and by this stub are laid out differently.
        if (items == null) {
            dest.writeByte((byte) 0);
            return;
        }
        dest.writeByte((byte) 1);
        dest.writeInt(items.size());
        dest.writeSerializable(items.isEmpty() || items.get(0) == null ? null : items.get(0).getClass());
        for (T item : items) {
            dest.writeParcelable(item, flags);
        }
    }

    public static final Creator<ExpandableGroup> CREATOR = new Creator<ExpandableGroup>() {
        @Override
        public ExpandableGroup createFromParcel(Parcel in) {
            return new ExpandableGroup(in);
        }

        @Override
        public ExpandableGroup[] newArray(int size) {
            return new ExpandableGroup[size];
        }
    };
}
