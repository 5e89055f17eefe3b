/*
 * Feeds an ExpandableListView from two structures: the list order of the group titles sets the
 * group positions, and each title is the key for looking up its children in the map. Each count,
 * item and view method reads through that same path, first the title at a position and then its
 * list in the map. Views are inflated from two row layouts through the activity's inflater and
 * recycled when the list passes one back.
 */
package app.content;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norsara.learnc.R;

import java.util.HashMap;
import java.util.List;

/**
 * Binds group titles to rows and, under each, the texts that childrenMap holds for that title.
 * Children are selectable, so a child's click reaches the list's OnChildClickListener.
 */
public class TopicExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * Supplies the LayoutInflater for both row layouts.
	 */
	Activity activity;
	List<String> groups;
	/**
	 * Keyed by the exact title strings in groups, so each title needs an entry here.
	 */
	HashMap<String, List<String>> childrenMap;

	public TopicExpandableAdapter(Activity activity, List<String> groups, HashMap<String, List<String>> childrenMap){
		this.activity = activity;
		this.groups = groups;
		this.childrenMap = childrenMap;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A title with no key in the map makes get return null and size() throw
		// NullPointerException.
		return childrenMap.get(groups.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childrenMap.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so a child id is unique only within its group.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A recycled row is reused as it is, so the text is set on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_group, null);
		}
		((TextView) convertView.findViewById(R.id.groupTitle)).setText((String) getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_child, null);
		}
		((TextView) convertView.findViewById(R.id.childText)).setText((String) getChild(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
