package com.mivotix.gestisilv;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file copied from the assets instead of building a schema, so onCreate
 * and onUpgrade stay empty. The open handle lives in the static myDataBase, which other activities
 * read directly.
 */
public class DataBaseHelper extends SQLiteOpenHelper{

	//The Android's default system path of your application database. The constructor replaces it with the helper's own folder.
	private static String DB_PATH = "/data/data/com.mivotix.gestisilv/databases/";

	private static String DB_NAME = "gestis12.sqlite";

	static SQLiteDatabase myDataBase;

	private final Context myContext;

	public static final String  TABLE_OVERVIEW 			= "LEULV_UEBERSICHT";
	public static final String 	TBL_OVERVIEW_ID 		= "_id";
	public static final String 	TBL_OVERVIEW_NAME 		= "NAME";
	public static final String 	TBL_OVERVIEW_CAS_NOS 	= "CAS_NOS";
	public static final String 	TBL_OVERVIEW_SORTNAME 	= "SORTNAME";
	public static final String 	TBL_OVERVIEW_LEU_LI_NR 	= "id_no";

	public static final String  TABLE_LEULV_NAME 		= "LEULV";
	public static final String 	TBL_LEULV_LEU_LI_NR 	= "LEU_LI_NR";
	public static final String 	TBL_LEULV_LEU_BEZ 		= "LEU_BEZ";

	public static final String  TABLE_LEULVGW_NAME 		= "LEULV_GW";
	public static final String 	TBL_LEULVGW_LEUG_LI_NR	= "LEUG_LI_NR";
	public static final String 	TBL_LEULVGW_LEUG_LAND_K	= "LEUG_LAND_K";
	public static final String 	TBL_LEULVGW_LEUG_LFDGW_SPALTE = "LEUG_LFDGW_SPALTE";
	public static final String 	TBL_LEULVGW_LEUG_GW_FONT = "LEUG_GW_FONT";
	public static final String 	TBL_LEULVGW_LEUK_SPALTE = "LEUG_LAND_SPALTE";
	public static final String 	TBL_LEULVGW_LEUG_GW_STR = "LEUG_GW_STR";

	public static final String  TABLE_LEUKLAND_NAME 	= "LEULV_LAND_KENNUNG";
	public static final String 	TBL_LEUKLAND_LEUK_LAND 	= "LEUK_LAND";
	public static final String 	TBL_LEUKLAND_LEUK_LAND_K= "LEUK_LAND_K";

	public static final String  TABLE_LEULVCAS_NAME 			= "LEULV_CAS";
	public static final String 	TBL_LEULVCAS_LEUC_LI_NR 		= "LEUC_LI_NR";
	public static final String 	TBL_LEULVCAS_LEUC_CAS 			= "LEUC_CAS";

	public static final String  TABLE_LEULVGWLAND_NAME 			= "LEULV_GW_LAND";
	public static final String 	TBL_LEULVGWLAND_LEU_LI_NR 		= "LEUL_LI_NR";
	public static final String 	TBL_LEULVGWLAND_LEUL_LAND 		= "LEUL_LAND";
	public static final String 	TBL_LEULVGWLAND_LEUL_BEM 		= "LEUL_LAND_BEM";

	/**
	 * Constructor
	 * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	 * @param context
	 */
	public DataBaseHelper(Context context) {
		// Version 1 with an empty onUpgrade: raising the number would run no migration.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// The folder where the helper itself creates the database, which the host may put elsewhere.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}	

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase(){
		SQLiteDatabase checkDB = null;

		try{
			String myPath = DB_PATH + DB_NAME;
			// The read-only open doubles as the existence test. Any SQLiteException, whether the
			// file is missing or unreadable, counts as absent and leads to a fresh copy.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){
		}

		if(checkDB != null){
			checkDB.close();
		}
		return checkDB != null;
	}

	/**
	 * Copies database from assets-folder.
	 * @throws IOException
	 */
	private void copyDataBase() throws IOException{

		//Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME+".mpg");

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		OutputStream myOutput = null;
		try {
			//Open the empty db as the output stream
			myOutput = new FileOutputStream(outFileName);

			//transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1 KB chunks until read reports the end of the stream.
			while ((length = myInput.read(buffer))>0){
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			//Close the streams, also when the copy fails
			if (myOutput != null)
				myOutput.close();
			myInput.close();
		}
	}

	public void openDataBase() throws SQLException{
		//Open the database
		if (!checkDataBase()){        

			// Creating and closing an empty database through the helper first makes sure the
			// databases directory exists before FileOutputStream writes into it. The copy then
			// overwrites that empty file.
			this.getReadableDatabase();
			close();
			try {
				copyDataBase();
			} catch (IOException e) {
				// A failed copy ends the app with an Error instead of going on to open an
				// incomplete file.
				throw new Error("Error copying database");
			}
		}

		// Must name the same file as DB_PATH + DB_NAME, which the check and the copy use.
		myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);

		// Write-ahead logging is switched off on this handle as well; onOpen does the same for
		// handles the helper opens itself.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			myDataBase.disableWriteAheadLogging();
		}
	}

	@Override
	public synchronized void close() {
		// Also closes the shared static handle, so cursors taken from myDataBase anywhere stop
		// working afterwards.
		if(myDataBase != null)
			myDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	@Override
	public void onOpen(SQLiteDatabase db){
		super.onOpen(db);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			db.disableWriteAheadLogging();
		}
	}

	/**
	 * Unfiltered, every overview row comes back ordered by SORTNAME. With filters, both apply as
	 * substring matches joined by AND. An empty one becomes "%%", which matches any non-null
	 * value, so a NULL in that column still excludes the row.
	 */
	public Cursor fetchAllSubstancesAsOverview() {
		if(GestisILVActivity.strFilterName.equals("") && GestisILVActivity.strFilterCAS_NO.equals("")){
			return myDataBase.query(TABLE_OVERVIEW, new String[] {TBL_OVERVIEW_ID, TBL_OVERVIEW_NAME, TBL_OVERVIEW_CAS_NOS, TBL_OVERVIEW_SORTNAME}, null, null, null, null, TBL_OVERVIEW_SORTNAME);
		}else{
			// Filter text is bound as an argument, so quotes in it cannot change the statement,
			// but % and _ in it still act as LIKE wildcards.
			return myDataBase.query(TABLE_OVERVIEW, new String[] {TBL_OVERVIEW_ID, TBL_OVERVIEW_NAME, TBL_OVERVIEW_CAS_NOS, TBL_OVERVIEW_SORTNAME}, 
					TBL_OVERVIEW_NAME + " LIKE ? AND " + TBL_OVERVIEW_CAS_NOS + " LIKE ?", 
					new String[] {"%" + GestisILVActivity.strFilterName + "%", "%" + GestisILVActivity.strFilterCAS_NO + "%"}, null, null, TBL_OVERVIEW_SORTNAME);

		}
	}
}
