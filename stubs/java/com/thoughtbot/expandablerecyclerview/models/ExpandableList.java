// Stand-in for com.thoughtbot:expandablerecyclerview (ExpandableList): the groups and which of them are
// expanded, and the mapping between flat adapter positions and group/child positions.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups == null ? 0 : groups.size()];
    }

    /**
     * An index outside the array reads as collapsed here, while the library indexes the array
     * directly and throws.
     */
    public boolean isExpanded(int groupIndex) {
        return expandedGroupIndexes != null && groupIndex >= 0 && groupIndex < expandedGroupIndexes.length
                && expandedGroupIndexes[groupIndex];
    }

    void setExpanded(int groupIndex, boolean expanded) {
        if (expandedGroupIndexes == null || expandedGroupIndexes.length < groups.size()) {
            boolean[] grown = new boolean[groups.size()];
            if (expandedGroupIndexes != null) {
                System.arraycopy(expandedGroupIndexes, 0, grown, 0, expandedGroupIndexes.length);
            }
            expandedGroupIndexes = grown;
        }
        expandedGroupIndexes[groupIndex] = expanded;
    }

    /** Rows one group takes: its own row plus its children when expanded. */
    private int rowsOf(int groupIndex) {
        return isExpanded(groupIndex) ? groups.get(groupIndex).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        if (groups == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += rowsOf(i);
        }
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flatPosition) {
        int remaining = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowsOf(i);
            if (remaining == 0) {
                return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1, flatPosition);
            }
            if (remaining < rows) {
                return new ExpandableListPosition(ExpandableListPosition.CHILD, i, remaining - 1, flatPosition);
            }
            remaining -= rows;
        }
        // Past the last row this stub throws IndexOutOfBoundsException, while the library throws a
        // plain RuntimeException, so only a handler for RuntimeException catches both.
        throw new IndexOutOfBoundsException("flat position " + flatPosition + " beyond " + getVisibleItemCount() + " rows");
    }

    /** Flat position of the group row of the given group. */
    public int getFlattenedGroupIndex(int groupIndex) {
        int flat = 0;
        for (int i = 0; i < groupIndex; i++) {
            flat += rowsOf(i);
        }
        return flat;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }
}
