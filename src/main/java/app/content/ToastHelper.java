/*
 * Shows a long-duration toast of the given text in the given context; ScoreStore uses it to report
 * database exceptions.
 */
package app.content;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
	public static void showToast(Context c, String MyMessage){
		Toast toast = Toast.makeText(c, MyMessage, Toast.LENGTH_LONG);
		toast.show();
	}
}
