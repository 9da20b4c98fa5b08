// Stand-in for com.thoughtbot:expandablerecyclerview (OnGroupClickListener): told of a click on a group row.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** @return true when the click is handled and the group must not be toggled */
    boolean onGroupClick(int flatPos);
}
