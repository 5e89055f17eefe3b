/*
 * Keeps score strings in a SQLite database that has two tables of the same shape (id, Name,
 * Password). The quiz-set methods use myTable and the topic-quiz methods use myTable1. Each method
 * gets the database from DatabaseHelper, which creates both tables the first time the database is
 * opened. A score is stored as text in the Password column and found by Name. Save inserts a new
 * row, update rewrites every row with that name, and a read joins the values of all matching rows,
 * returning an empty string when none match.
 */
package app.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ScoreStore {
	
	/**
	 * All of the public methods share this helper, which keeps the opened database.
	 */
	DatabaseHelper helper;
	
	public ScoreStore(Context context){
		helper = new DatabaseHelper(context);
	}
	
	public String getQuizSetScore(String name){
		
		// The first call opens the database file and triggers DatabaseHelper.onCreate; later calls
		// reuse the open database.
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// _ID and NAME are selected but only PASSWORD is read from each row.
		String[] columns = {DatabaseHelper._ID, DatabaseHelper.NAME, DatabaseHelper.PASSWORD};
		
		String[] whereArgs={name};
		
		// The name is bound as a ? argument rather than placed in the SQL text.
		Cursor cursor = db.query(DatabaseHelper.TABLE_NAME, columns, DatabaseHelper.NAME+"=?", whereArgs, null, null, null);
		
		StringBuffer buffer= new StringBuffer();
		
		// Every matching row is appended with no separator. One row "8" gives "8"; no rows gives
		// "", which QuizFragment uses as its first-run signal.
		while(cursor.moveToNext()){
			int columnIndex = cursor.getColumnIndex(DatabaseHelper.PASSWORD);
			
			buffer.append(cursor.getString(columnIndex));
		}
		cursor.close();
		
		return buffer.toString();
		
	}
	
	public String getTopicQuizScore(String name){
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		String[] columns = {DatabaseHelper._ID, DatabaseHelper.NAME1, DatabaseHelper.PASSWORD};
		
		String[] whereArgs={name};
		
		// Same lookup as getQuizSetScore, but against myTable1; NAME1 is also the column "Name".
		Cursor cursor = db.query(DatabaseHelper.TABLE1_NAME, columns, DatabaseHelper.NAME1+"=?", whereArgs, null, null, null);
		
		StringBuffer buffer= new StringBuffer();
		
		while(cursor.moveToNext()){
			int columnIndex = cursor.getColumnIndex(DatabaseHelper.PASSWORD);
			
			buffer.append(cursor.getString(columnIndex));
		}
		cursor.close();
		
		return buffer.toString();
		
	}
	
	public long saveQuizSetScore(String name, String score){
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put(DatabaseHelper.NAME, name);
		contentValues.put(DatabaseHelper.PASSWORD, score);
		
		// SQLiteDatabase.insert returns the new row id, or -1 on failure. No existing row is
		// checked, so saving a name twice leaves two rows for it.
		long id = db.insert(DatabaseHelper.TABLE_NAME, null, contentValues);
		
		return id;
		
	}
	
	public long saveTopicQuizScore(String name, String score){
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put(DatabaseHelper.NAME1, name);
		contentValues.put(DatabaseHelper.PASSWORD, score);
		
		// Same as saveQuizSetScore, but inserting into myTable1; repeated names likewise add new
		// rows.
		long id = db.insert(DatabaseHelper.TABLE1_NAME, null, contentValues);
		
		return id;
		
	}
	
	public int updateQuizSetScore(String name, String newScore){
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put(DatabaseHelper.PASSWORD, newScore);
		// The literal "Name" matches the NAME column. The update changes every row with that name
		// and returns how many changed; it returns 0, creating nothing, when the name has no row.
		String whereClause = "Name = ?";
		String[] whereArgs = { name };
		
		int count = db.update(DatabaseHelper.TABLE_NAME, contentValues, whereClause, whereArgs);
		

		return count;
		
	}
	
	public int updateTopicQuizScore(String name, String newScore){
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put(DatabaseHelper.PASSWORD, newScore);
		String whereClause = "Name = ?";
		String[] whereArgs = { name };
		
		// Same rules as updateQuizSetScore, applied to myTable1.
		int count = db.update(DatabaseHelper.TABLE1_NAME, contentValues, whereClause, whereArgs);
		

		return count;
		
	}
	
	static class DatabaseHelper extends SQLiteOpenHelper{
		
		private static final String DATABASE_NAME = "myDatabase";
		/**
		 * Raising this number makes SQLiteOpenHelper call onUpgrade the next time the database is
		 * opened.
		 */
		private static final int DATABASE_VERSION = 1;
		
		private static final String TABLE_NAME = "myTable";
		private static final String _ID = "_id";
		private static final String NAME = "Name";
		private static final String PASSWORD = "Password";
		
		private static final String TABLE1_NAME = "myTable1";
		private static final String _ID1 = "_id";
		/**
		 * myTable1 reuses the same column names, including PASSWORD for its score text.
		 */
		private static final String NAME1 = "Name";
		
		/**
		 * _id autoincrements and Name has no unique constraint, which is why repeated inserts for
		 * one name are allowed.
		 */
		private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +" ("+ _ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "+ NAME +" VARCHAR(255) ,"+ PASSWORD +" VARCHAR(225));";
		private static final String CREATE_TABLE1 = "CREATE TABLE " + TABLE1_NAME +" ("+ _ID1 +" INTEGER PRIMARY KEY AUTOINCREMENT, "+ NAME1 +" VARCHAR(255) ,"+ PASSWORD +" VARCHAR(225));";
		
		/**
		 * Names only myTable.
		 */
		private static final String DROP_TABLE = "DROP TABLE IF EXISTS "+ TABLE_NAME;
		
		/**
		 * Used only to show toasts from the callbacks below.
		 */
		private Context context;
		
		public  DatabaseHelper(Context context) {
			
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			this.context=context;
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			// Failures are shown as a toast of the exception text instead of being thrown. If the
			// first CREATE fails, the second is not attempted.
			try {
				db.execSQL(CREATE_TABLE);
				db.execSQL(CREATE_TABLE1);
			} catch (Exception e) {
				ToastHelper.showToast(context, e + "");
			}
			
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			
			try {
				
				
				ToastHelper.showToast(context, "OnUpgrade");
				
				// The existing myTable rows are discarded before onCreate runs.
				db.execSQL(DROP_TABLE);
				onCreate(db);
			} catch (Exception e) {
				ToastHelper.showToast(context, e + "");
			}
			
		}
		
		
	}

	
	
}
