/*
 * Serves an ExpandableListView from a list of group titles and a map from each title to its child
 * labels. A group position indexes the title list, and that title is the key for the group's
 * children in the map. Rows are inflated from list_group or list_item only when the list passes no
 * recycled view, and their text is set again on every call. The adapter keeps the caller's list
 * and map by reference, so they should not change while the list shows them.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter of the drawer lists: shows the group titles in list order and, below each, the labels
 * that ExpandableListDataPump put in that group.
 */
public class ExpandableListAdapterLevelOne extends BaseExpandableListAdapter {

    private Context context;
    private List<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;

    public ExpandableListAdapterLevelOne(Context context, List<String> expandableListTitle,
                                         HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // The group's title is used as the map key, so every title must have an entry; for a
        // missing one HashMap.get returns null and the second get throws NullPointerException.
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The id is only the position inside the group, so children at the same index in different
        // groups get the same id.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row of the same layout, so only its text needs
        // replacing.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.expandedListItem))
                .setText((String) getChild(listPosition, expandedListPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // This has the same precondition as getChild: a title without a map entry throws here, and
        // an empty list gives a group with no children.
        return expandableListDetail.get(expandableListTitle.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.listTitle)).setText((String) getGroup(listPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // This reports false because ids are plain positions and identify nothing if the title
        // list or the map changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Every child can be selected, so tapping a label reaches the list's child-click handling.
        return true;
    }
}
