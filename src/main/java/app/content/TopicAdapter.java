/*
 * Binds two parallel string arrays to list rows, so that each row shows the title and the number
 * found at the same index. A holder stored in each row view's tag lets recycled views skip the two
 * TextView lookups.
 */
package app.content;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsara.learnc.R;

public class TopicAdapter extends BaseAdapter {
    Activity activity;
    String [] titles, numbers;
    public TopicAdapter(Activity activity,String [] titles,String [] numbers){
        this.activity=activity;
        this.titles=titles;
        this.numbers=numbers;
    }
    @Override
    public int getCount() {
        // The row count comes from titles alone, so numbers must be at least as long, or getView
        // throws on the later rows.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects exist; row content comes only from the arrays read in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();

        TopicAdapter.ViewHolder holder;

        // If our list item view does not exist
        if (convertView == null) {

            // Initialize the view
            convertView = inflater.inflate(R.layout.listitem_row, null);
            holder = new TopicAdapter.ViewHolder();

            holder.titleView = convertView.findViewById(R.id.textView1);
            holder.numberView =convertView.findViewById(R.id.textView2);

            // Storing the holder on the view lets a recycled convertView skip findViewById on
            // later binds.
            convertView.setTag(holder);

        } else {
            holder = (TopicAdapter.ViewHolder) convertView.getTag();
        }

        // Set the title
        holder.titleView.setText(titles[position]);

        // Set the number
        holder.numberView.setText(numbers[position]);
        return convertView;
    }
    private class ViewHolder {
        TextView titleView, numberView;
    }

}
