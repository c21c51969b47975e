/*
 * Shows the substance list, the app's main screen, and keeps cross-screen state in public static
 * fields: filter strings, a reload flag, the last status text and the clicked row id. onCreate
 * clears the filters, sets the reload flag, wires the Find and Info buttons and opens the database
 * through the helper. onStart rebuilds the cursor and adapter only while the flag is set, then
 * clears it. Otherwise it only restores the saved status text. A row click stores the row id
 * statically and opens the detail screen.
 */
package com.mivotix.gestisilv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class GestisILVActivity extends Activity {
	
	public static final String LOG_TAG = "GESTISILV";	
	public static String strFilterName;
	public static String strFilterCAS_NO;	
	/**
	 * Status text saved after the last reload, so a later onStart can show it again without
	 * querying.
	 */
	public static String strOldMessageText;
	public static Toast load;
	/**
	 * While true, the next onStart requeries and sets a new adapter, then resets it to false.
	 */
	public static boolean bDoReloadData;
	public static long nAktIDNo;  // ID Nummer von einem angeclickten substance
	
	ListView myListView;

	SQLiteCursor myCursor; // darf sich die View hier merken
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        strFilterName    = "";
        strFilterCAS_NO  = "";
              
        //////////////////////////////////////////////////////////////////
        // Beim ersten Programmstart wird geloadet
        
       
        // ACHTUNG: nur false setzen wenn gerade nicht geloadet wird sonst wird das weiter unten nicht beachtet
        // und es wird ständig neu geloadet     
        bDoReloadData = true; 
        // Minus one means no row has been clicked yet.
        nAktIDNo = -1;
        
        // Action für Button: Find
        Button btn_find = (Button)findViewById(R.id.btn_find);
        btn_find.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View view) {        		        	
        		Intent i = new Intent(GestisILVActivity.this, FindActivity.class);
                startActivity(i);   
        	}
        });        
        
        // Action für Button: Info
        Button btn_info = (Button)findViewById(R.id.btn_info);
        btn_info.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View view) {	        	    
        		Intent i = new Intent(GestisILVActivity.this, InfoViewActivity.class);
                startActivity(i);   
        	}
        });     
              
        //////////////////////////////////////////////////////////////////////
        // Create an instance of the DataBaseHelper
        //////////////////////////////////////////////////////////////////////
        myDBHelper = new DataBaseHelper(this);
                
        //////////////////////////////////////////////////////////////////////
        // Open the database.
        //////////////////////////////////////////////////////////////////////
		try {
			myDBHelper.openDataBase();
			} 
		catch (SQLException sqle){
			// Rethrowing ends onCreate here, so the list listener below is never set up when the
			// open fails.
			throw sqle;
			}

     
        //////////////////////////////////////////////////////////////////////
   		// ListView Setup
        //////////////////////////////////////////////////////////////////////
        myListView = (ListView) findViewById(R.id.myListView);
        
        // Event: Klick auf Listenelement
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This parameter hides the static field of the same name. It holds the adapter's row
            // id, which a cursor adapter takes from the cursor's _id column.
            public void onItemClick(AdapterView<?> av, View v, int index, long nAktIDNo) {
            	TextView tv = (TextView) findViewById(R.id.statustext);
            	// This text stays only until the next onStart, which overwrites it with a count or
            	// the saved message.
            	tv.setText("Loading values...");
        		                        
            	Intent i = new Intent(GestisILVActivity.this, DetailViewActivity.class);
                // The detail screen gets the choice through this static field, not through intent
                // extras.
                GestisILVActivity.nAktIDNo = nAktIDNo;         
                startActivity(i);       
            }        
        });
             	                
   }
    
    
	@Override
    public void onStart() {
    	super.onStart();    
	    
	    if (bDoReloadData == true)
        {	    	
	    	Log.w("app", "Reload Data");
	    	myCursor = (SQLiteCursor)myDBHelper.fetchAllSubstancesAsOverview();        
	        // The activity now manages the cursor, deactivating and requerying it along its own
	        // lifecycle.
	        startManagingCursor(myCursor);
	     
        
	    	String[] aktValues = new String[] { "NAME", "CAS_NOS"};    	
	    	int[] to = new int[]    { R.id.substance, R.id.cas_nos};  	    	
    	
    	
	    	// setze alle Elemente der bekannten Wortliste entsprechen ihrer Reihenfolge auf EIN TEXTFELD eines ListElements
	    	myListView.setFastScrollEnabled(true);
	    	// The adapter maps NAME and CAS_NOS to the two row views by array position, and fast
	    	// scroll reads its sections.
	    	myListView.setAdapter(new MyCursorAdapter(getApplicationContext(), R.layout.list_row, myCursor, aktValues, to));
        
	    	// setzte Reloadbool weil das gerade geschehen ist    
	    	bDoReloadData = false;

	    	TextView tv = (TextView) findViewById(R.id.statustext);
			// With both filters empty and 250 rows, the status reads "All records" then "250
			// substances" on the next line.
			if ((strFilterName.equals("")) && (strFilterCAS_NO.equals("")))
	        {	        
	        	// keine Filter
	            tv.setText(String.format("All records\n%d substances", myCursor.getCount()));        	
	        } else
	        {	
	        	// es gibt Filter
	            tv.setText(String.format("Search active\n%d substances", myCursor.getCount()));
	        }
			
			strOldMessageText = (String) tv.getText();
        } else
		{
		    TextView tv = (TextView) findViewById(R.id.statustext);
		    tv.setText(strOldMessageText);	
        }
	}    
    
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the database that onCreate opened; a recreated activity opens its own.
		myDBHelper.close();
	}

	/**
	 * Adds alphabetical sections to the list adapter so the fast-scroll thumb can jump by letter.
	 */
	class MyCursorAdapter extends SimpleCursorAdapter implements SectionIndexer{
        AlphabetIndexer alphaIndexer;

        
        public MyCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
            // The indexer reads the SORTNAME column. Its index comes from myCursor, the same
            // cursor passed in as c from onStart. The alphabet begins with a space, giving 27
            // sections. Positions are right only if rows are sorted by SORTNAME.
            super(context, layout, c, from, to);
         
            // SortName Spalte für AlphaIndexing
            alphaIndexer = new AlphabetIndexer(c, myCursor.getColumnIndex("SORTNAME"), " ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        }

        /**
         * Asks the indexer. For section 1 ('A') it returns the first row whose SORTNAME starts
         * with A.
         */
        public int getPositionForSection(int sectionIndex) {      
            
        	return alphaIndexer.getPositionForSection(sectionIndex);
        }

        public int getSectionForPosition(int position) {       
        	
        	return alphaIndexer.getSectionForPosition(position);
        }

        /**
         * These are the indexer's one-letter sections, shown by the fast-scroll thumb.
         */
        public Object[] getSections() {
            return alphaIndexer.getSections();
        }
        
        
    }
    
    /**
     * Created and opened in onCreate, queried in onStart, closed in onDestroy.
     */
    public DataBaseHelper myDBHelper;
}
