/*
 * Renders list rows from four parallel arrays (number, title, progress value and detail text) into
 * listitem_row_progress views. Row i reads index i of each array. Inflated rows are reused through
 * a ViewHolder kept in the view's tag, so view lookups happen once per row view.
 */
package app.content;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsara.learnc.R;

public class ProgressListAdapter extends BaseAdapter {
	Activity activity;
	/**
	 * The arrays are parallel: row i uses numbers[i], titles[i], progress[i] and details[i].
	 */
	String[] numbers;
	String[] titles;
	int[] progress;
	String[] details;
	
	public ProgressListAdapter(Activity activity, String[] numbers, String[] titles, int[] progress, String[] details){
		this.activity = activity;
		this.numbers = numbers;
		this.titles = titles;
		this.progress = progress;
		this.details = details;
	}
	@Override
	public int getCount() {
		// The count comes from numbers alone, so titles, progress and details must each be at
		// least as long, or getView throws for the extra rows.
		return numbers.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects or ids are exposed; anything calling getItem gets null and getItemId
		// gets 0 for every row.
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
		// A null convertView means a fresh row: it is inflated, its four views are looked up once
		// and they are cached in the tag. A recycled row takes the cached holder instead.
		if (convertView == null) {
            
            convertView = inflator.inflate(R.layout.listitem_row_progress, null);

            viewHolder = new ViewHolder();
            viewHolder.numberView = convertView.findViewById(R.id.textView1);
            viewHolder.titleView = convertView.findViewById(R.id.textView2);
            viewHolder.progressBar = convertView.findViewById(R.id.circularProgressBar);
            viewHolder.detailView = convertView.findViewById(R.id.textView3);
            
            convertView.setTag(viewHolder);

        }else{
        	 viewHolder = (ViewHolder) convertView.getTag();
        }
        

        viewHolder.numberView.setText(numbers[position]);
        viewHolder.titleView.setText(titles[position]);
        // The value goes straight to the ProgressBar, so its meaning as a fraction depends on the
        // bar's max in the layout.
        viewHolder.progressBar.setProgress(progress[position]);
        viewHolder.detailView.setText(details[position]);
        
		return convertView;
	}

	private class ViewHolder{
		TextView numberView;
		TextView titleView;
		ProgressBar progressBar;
		TextView detailView;
	}
}
