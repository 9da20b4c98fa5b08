package com.tortazo.vpass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Debug: prints the view tree with positions in window. */
public final class Dump {
    public static void tree(View v) { tree(v, ""); }
    private static void tree(View v, String ind) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = "";
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        String txt = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.err.println("DUMP " + ind + v.getClass().getSimpleName() + " " + id + " @" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " vis=" + v.getVisibility()) + txt);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
