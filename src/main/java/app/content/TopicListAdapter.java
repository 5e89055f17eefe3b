/*
 * Renders list rows into listitem_row_1 from two parallel arrays, with row i showing numbers[i]
 * and titles[i]. Row views are reused through a ViewHolder kept in the tag, so view lookups happen
 * once per inflated row.
 */
package app.content;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsara.learnc.R;

public class TopicListAdapter extends BaseAdapter {
	Activity activity;
	String[] numbers;
	String[] titles;
	
	public TopicListAdapter(Activity activity, String[] numbers, String[] titles){
		this.activity = activity;
		this.numbers = numbers;
		this.titles = titles;
	}
	@Override
	public int getCount() {
		// The count follows numbers, so titles must be at least as long, or getView throws for the
		// extra rows.
		return numbers.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects or ids are exposed: getItem always returns null and getItemId always
		// returns 0.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflator = activity.getLayoutInflater();
		
		ViewHolder viewHolder;
		// A null convertView is inflated and its two text views are cached in the tag. A recycled
		// view reuses the cached holder, and only the text is rewritten.
		if (convertView == null) {
            
            convertView = inflator.inflate(R.layout.listitem_row_1, null);

            viewHolder = new ViewHolder();
            viewHolder.numberView = convertView.findViewById(R.id.listNumber);
            viewHolder.titleView = convertView.findViewById(R.id.listTitle);
            
            convertView.setTag(viewHolder);

        }else{
        	 viewHolder = (ViewHolder) convertView.getTag();
        }
        

        viewHolder.numberView.setText(numbers[position]);
        viewHolder.titleView.setText(titles[position]);
        
		return convertView;
	}

	private class ViewHolder{
		TextView numberView;
		TextView titleView;
	}
}
