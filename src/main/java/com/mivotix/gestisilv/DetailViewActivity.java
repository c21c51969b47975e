/*
 * Shows the details of one substance, chosen by the overview row id that
 * GestisILVActivity.nAktIDNo holds. Every query goes through the static DataBaseHelper.myDataBase,
 * so DataBaseHelper.openDataBase must have run before this activity is created. fillContent first
 * maps the overview row to the substance number that the other tables use. It then fills the name
 * and CAS fields, builds one table row per country and limit line that has any value, and lists
 * the per-country remarks. Each value cell comes from getLeugValues as a small "font|value" string
 * that fillContent splits and turns into text and a typeface.
 */
package com.mivotix.gestisilv;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DetailViewActivity extends Activity {
	
	/**
	 * fillContent runs before the back button is wired, so a missing overview row or a database
	 * that was never opened fails during creation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	

		// set the layout view
		setContentView(R.layout.detail_view);

		fillContent();

		// Closing through this listener and through clickHandler gives the same result, because
		// both call finish.
		Button btnBackButton = (Button) findViewById(R.id.btn_back);
		btnBackButton.setOnClickListener(new View.OnClickListener()  {
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

	/**
	 * Finishes the activity for the back button, or for any view with id 1001, which fillContent
	 * gives to the country label cells.
	 */
	public void clickHandler(View view)
	{
		// Create a switch-statement to determine what action to take
		switch(view.getId())
		{
		case R.id.btn_back:
			this.finish();
			break;
		case 1001:
			this.finish();
			break;
		}
	}


	@Override
	protected void onStart() {
		super.onStart();

	}

	private void fillContent() {

		// nAktIDNo is the _id of an overview row, not the substance number. The overview's id_no
		// column maps it to the LI_NR keys used by every other table.
		long nAktIDNo = GestisILVActivity.nAktIDNo;

		String strCAS_No = "";
		int nSubstanceId = 0;

		// Substance Name and ID
		Cursor curSubstance = null;
		// The numeric id is concatenated straight into the WHERE clause, so the query gives at
		// most the rows whose _id equals it.
		Cursor curTxtSubstance = DataBaseHelper.myDataBase.query(DataBaseHelper.TABLE_OVERVIEW , new String[] { DataBaseHelper.TBL_OVERVIEW_LEU_LI_NR },
				DataBaseHelper.TBL_OVERVIEW_ID + " = " + nAktIDNo, null, null, null, null);
		if(curTxtSubstance != null)
		{
			// moveToFirst is not checked, so getInt assumes the id matched a row.
			curTxtSubstance.moveToFirst();
			nSubstanceId = curTxtSubstance.getInt(curTxtSubstance.getColumnIndex(DataBaseHelper.TBL_OVERVIEW_LEU_LI_NR));
			curSubstance = DataBaseHelper.myDataBase.query(DataBaseHelper.TABLE_LEULV_NAME , new String[] { DataBaseHelper.TBL_LEULV_LEU_LI_NR,  DataBaseHelper.TBL_LEULV_LEU_BEZ}, DataBaseHelper.TBL_LEULV_LEU_LI_NR + " = " + nSubstanceId, null, null, null, null);
			curSubstance.moveToFirst();
			Log.w("app", "TBL_LEULV_LEU_LI_NR=" + curSubstance.getString(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULV_LEU_LI_NR)));

			// find the used CAS
			Cursor myCASCursor = DataBaseHelper.myDataBase.query(DataBaseHelper.TABLE_LEULVCAS_NAME , new String[] { DataBaseHelper.TBL_LEULVCAS_LEUC_CAS }, DataBaseHelper.TBL_LEULVCAS_LEUC_LI_NR + " = " + nSubstanceId, null, null, null, null);
			// Joins every CAS number of the substance with ", ". For example, rows "X" and "Y"
			// give "X, Y", and no rows leave the field empty.
			if(myCASCursor != null)
			{
				if(myCASCursor.getCount() > 0)
				{
					myCASCursor.moveToFirst();
					for (; !myCASCursor.isAfterLast(); myCASCursor.moveToNext()) {
						if (strCAS_No != "")
						{
							strCAS_No += ", ";
						}
						strCAS_No += myCASCursor.getString(myCASCursor.getColumnIndex(DataBaseHelper.TBL_LEULVCAS_LEUC_CAS));
					}
				}
			}
			myCASCursor.close();
		}
		// curSubstance stays open past this block because its name column is read below, so it is
		// closed only after the text is set.
		curTxtSubstance.close();
		((TextView) findViewById(R.id.tvSubstance)).setText(curSubstance.getString(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULV_LEU_BEZ)));
		((TextView) findViewById(R.id.tvCAS_NO)).setText(strCAS_No);
		curSubstance.close();

		Log.w("app", "getting Substances");
		// Substances
		String strCountry = "";
		String strKey = "";
		String strTxt = "";
		String [] szFont;
		// Countries come sorted by LEUK_LAND. Each has a key, LEUK_LAND_K, that selects that
		// country's rows in LEULV_GW.
		Cursor curCountry = DataBaseHelper.myDataBase.query(DataBaseHelper.TABLE_LEUKLAND_NAME , new String[] { DataBaseHelper.TBL_LEUKLAND_LEUK_LAND, DataBaseHelper.TBL_LEUKLAND_LEUK_LAND_K }, null, null, null, null, DataBaseHelper.TBL_LEUKLAND_LEUK_LAND);
		if (curCountry.getCount() > 0) {
			curCountry.moveToFirst();
			for (; !curCountry.isAfterLast(); curCountry.moveToNext()) {
				strCountry = curCountry.getString(curCountry.getColumnIndex(DataBaseHelper.TBL_LEUKLAND_LEUK_LAND));
				// Any name starting with "Canada - Q" is shown as "Canada - Québec". The PDF
				// lookup further down rereads the raw column value instead of this display name.
				if(strCountry.startsWith("Canada - Q")){
					strCountry = "Canada - Québec";
				}
				strKey = curCountry.getString(curCountry.getColumnIndex(DataBaseHelper.TBL_LEUKLAND_LEUK_LAND_K));
				// i is the limit line (LEUG_LFDGW_SPALTE), and the four getLeugValues calls fetch
				// columns 1 to 4 (LEUG_LAND_SPALTE) of that line. split drops trailing empty
				// strings, so "b|8||" gives ["b","8"], "n|||" gives ["n"], and "||" gives an empty
				// array. This is why both length checks are needed before reading the font and the
				// value.
				for (short i = 1; i <= 2; i++) {
					strTxt = getLeugValues(strKey, strCountry, 1, i, nSubstanceId);
					szFont = strTxt.split("\\|");
					String LFGGWNr1 = "";
					if (szFont.length > 0) {
						LFGGWNr1 = szFont[0];
					}
					String LFGGWWert1 = "";
					if (szFont.length > 1) {
						LFGGWWert1 = szFont[1];
					}
					strTxt = getLeugValues(strKey, strCountry, 2, i, nSubstanceId);
					szFont = strTxt.split("\\|");
					String LFGGWNr2 = "";
					if (szFont.length > 0) {
						LFGGWNr2 = szFont[0];
					}
					String LFGGWWert2 = "";
					if (szFont.length > 1) {
						LFGGWWert2 = szFont[1];
					}
					strTxt = getLeugValues(strKey, strCountry, 3, i, nSubstanceId);
					szFont = strTxt.split("\\|");
					String LFGGWNr3 = "";
					if (szFont.length > 0) {
						LFGGWNr3 = szFont[0];
					}
					String LFGGWWert3 = "";
					if (szFont.length > 1) {
						LFGGWWert3 = szFont[1];
					}
					strTxt = getLeugValues(strKey, strCountry, 4, i, nSubstanceId);
					szFont = strTxt.split("\\|");
					String LFGGWNr4 = "";
					if (szFont.length > 0) {
						LFGGWNr4 = szFont[0];
					}
					String LFGGWWert4 = "";
					if (szFont.length > 1) {
						LFGGWWert4 = szFont[1];
					}

					// A row is drawn only when at least one of the four cells got a value. Each
					// value variable stays the literal "" when split produced no second element.
					if (LFGGWWert1 != "" || LFGGWWert2 != ""
							|| LFGGWWert3 != "" || LFGGWWert4 != "") {
						// LinearLayout aktualisieren
						LinearLayout mainLayout = (LinearLayout) findViewById(R.id.llSubstances);

						// Each row holds the country label (100dp), four value cells (140dp each)
						// and the country label again (100dp). The separator row below repeats
						// these widths so its lines line up.
						LinearLayout myLinearLayout = new LinearLayout(this);
						myLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

						TextView myTextView = new TextView(this);
						myTextView.setText(strCountry);
						myTextView.setWidth(getPixels(100));
						myTextView.setBackgroundColor(Color.parseColor("#e0eef9"));
						myTextView.setPadding(3, 3, 0, 0);
						myTextView.setTextColor(Color.BLACK);
						myTextView.setTextSize(12);
						// This id matches the 1001 case in clickHandler.
						myTextView.setId(1001);
						
						// PDF-Link
						String strPdfName = getPDFNameForCountry(curCountry.getString(curCountry.getColumnIndex(DataBaseHelper.TBL_LEUKLAND_LEUK_LAND)));
						// An empty name means the country is not in aPdfNames, so the label stays
						// plain black text and gets no click handler.
						if(strPdfName != "")
						{
							myTextView.setClickable(true);
							myTextView.setTag(strPdfName);
							myTextView.setOnClickListener(new  View.OnClickListener() { 
								@Override 
								public void onClick(View v) { 
									// The file name comes from the view's tag and is appended to a
									// base address. The result is passed inside an ACTION_VIEW
									// intent with type text/html. If no activity can handle the
									// intent, a toast is shown instead of an exception.
									String url = "www.limits-host.example/gestis/" + v.getTag();
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setDataAndType(Uri.parse("http://docs.google.com/viewer?url=" + url), "text/html");
									try {
									    startActivity(i);
									}
									catch (ActivityNotFoundException e) {
									    Toast.makeText(DetailViewActivity.this, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
									}
								} 
							}); 
							myTextView.setTextColor(Color.BLUE); 
						}
						else
						{
							// Black text color
							myTextView.setTextColor(Color.BLACK); 
						}
						

						myLinearLayout.addView(myTextView);

						TextView myTextView2 = new TextView(this);
						myTextView2.setText(LFGGWWert1);
						myTextView2.setWidth(getPixels(140));
						myTextView2.setBackgroundColor(Color.WHITE);
						myTextView2.setPadding(3, 3, 0, 0);
						myTextView2.setTextColor(Color.BLACK);
						myTextView2.setTextSize(12);
						// The font codes from getLeugValues are "b" for bold and "i" for italic.
						// Any other code, including "n" or an empty one, leaves the default
						// typeface.
						if (LFGGWNr1.toString().equals("b")) {
							myTextView2.setTypeface(null, Typeface.BOLD);
						} else if (LFGGWNr1.toString().equals("i")) {
							myTextView2.setTypeface(null, Typeface.ITALIC);
						}
						myLinearLayout.addView(myTextView2);

						TextView myTextView3 = new TextView(this);
						myTextView3.setText(LFGGWWert2);
						myTextView3.setWidth(getPixels(140));
						myTextView3.setBackgroundColor(Color.WHITE);
						myTextView3.setPadding(3, 3, 0, 0);
						myTextView3.setTextColor(Color.BLACK);
						myTextView3.setTextSize(12);
						if (LFGGWNr2.toString().equals("b")) {
							myTextView3.setTypeface(null, Typeface.BOLD);
						} else if (LFGGWNr2.toString().equals("i")) {
							myTextView3.setTypeface(null, Typeface.ITALIC);
						}
						myLinearLayout.addView(myTextView3);

						TextView myTextView4 = new TextView(this);
						myTextView4.setText(LFGGWWert3);
						myTextView4.setWidth(getPixels(140));
						myTextView4.setBackgroundColor(Color.WHITE);
						myTextView4.setPadding(3, 3, 0, 0);
						myTextView4.setTextColor(Color.BLACK);
						myTextView4.setTextSize(12);
						if (LFGGWNr3.toString().equals("b")) {
							myTextView4.setTypeface(null, Typeface.BOLD);
						} else if (LFGGWNr3.toString().equals("i")) {
							myTextView4.setTypeface(null, Typeface.ITALIC);
						}
						myLinearLayout.addView(myTextView4);

						TextView myTextView5 = new TextView(this);
						myTextView5.setText(LFGGWWert4);
						myTextView5.setWidth(getPixels(140));
						myTextView5.setBackgroundColor(Color.WHITE);
						myTextView5.setPadding(3, 3, 0, 0);
						myTextView5.setTextColor(Color.BLACK);
						myTextView5.setTextSize(12);
						if (LFGGWNr4.toString().equals("b")) {
							myTextView5.setTypeface(null, Typeface.BOLD);
						} else if (LFGGWNr4.toString().equals("i")) {
							myTextView5.setTypeface(null, Typeface.ITALIC);
						}
						myLinearLayout.addView(myTextView5);

						TextView myTextView6 = new TextView(this);
						myTextView6.setText(strCountry);
						myTextView6.setWidth(getPixels(100));
						myTextView6.setBackgroundColor(Color.parseColor("#e0eef9"));
						myTextView6.setPadding(3, 3, 0, 0);
						myTextView6.setTextColor(Color.BLACK);
						myTextView6.setTextSize(12);
						myLinearLayout.addView(myTextView6);

						mainLayout.addView(myLinearLayout);

						// Seperator
						LinearLayout mySeparatorLayout = new LinearLayout(this);
						// The separator is a row of views 1dp high. Under the two labels they are
						// white, and under the value cells they use the label colour, so thin
						// coloured lines split the rows.
						mySeparatorLayout.setOrientation(LinearLayout.HORIZONTAL);

						TextView mySeparator = new TextView(this);
						mySeparator.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(100), getPixels(1)));
						mySeparator.setBackgroundColor(Color.WHITE);
						mySeparatorLayout.addView(mySeparator);

						TextView mySeparator2 = new TextView(this);
						mySeparator2.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(140), getPixels(1)));
						mySeparator2.setBackgroundColor(Color.parseColor("#e0eef9"));
						mySeparatorLayout.addView(mySeparator2);

						TextView mySeparator3 = new TextView(this);
						mySeparator3.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(140), getPixels(1)));
						mySeparator3.setBackgroundColor(Color.parseColor("#e0eef9"));
						mySeparatorLayout.addView(mySeparator3);

						TextView mySeparator4 = new TextView(this);
						mySeparator4.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(140), getPixels(1)));
						mySeparator4.setBackgroundColor(Color.parseColor("#e0eef9"));
						mySeparatorLayout.addView(mySeparator4);

						TextView mySeparator5 = new TextView(this);
						mySeparator5.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(140), getPixels(1)));
						mySeparator5.setBackgroundColor(Color.parseColor("#e0eef9"));
						mySeparatorLayout.addView(mySeparator5);

						TextView mySeparator6 = new TextView(this);
						mySeparator6.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(100), getPixels(1)));
						mySeparator6.setBackgroundColor(Color.WHITE);
						mySeparatorLayout.addView(mySeparator6);

						mainLayout.addView(mySeparatorLayout);

					}
				}
			}
			
		}
		curCountry.close();

		Log.w("app", "getting Remarks");
		// remark
		LinearLayout mainRemarkLayout = (LinearLayout) findViewById(R.id.llHeaderRemarks);
		// The remarks header stays hidden until at least one remark has both a country and text.
		// INVISIBLE still keeps its space in the layout.
		mainRemarkLayout.setVisibility(LinearLayout.INVISIBLE);
		// Loads every remark of the substance, sorted by country name.
		Cursor mycurRemark = DataBaseHelper.myDataBase.query(DataBaseHelper.TABLE_LEULVGWLAND_NAME , new String[] { DataBaseHelper.TBL_LEULVGWLAND_LEU_LI_NR, DataBaseHelper.TBL_LEULVGWLAND_LEUL_LAND, DataBaseHelper.TBL_LEULVGWLAND_LEUL_BEM }, DataBaseHelper.TBL_LEULVGWLAND_LEU_LI_NR + " = " + nSubstanceId, null, null, null, DataBaseHelper.TBL_LEULVGWLAND_LEUL_LAND);
		if (mycurRemark != null && mycurRemark.getCount() > 0) {
			mycurRemark.moveToFirst();
			for (; !mycurRemark.isAfterLast(); mycurRemark.moveToNext()) {
				String strRemarkCountry = mycurRemark.getString(mycurRemark.getColumnIndex(DataBaseHelper.TBL_LEULVGWLAND_LEUL_LAND));
				if (strRemarkCountry.startsWith("Canada - Q")) 
				{
					strRemarkCountry = "Canada - Québec";     
				}
				String strRemarkContent = mycurRemark.getString(mycurRemark.getColumnIndex(DataBaseHelper.TBL_LEULVGWLAND_LEUL_BEM));
				// A NULL remark is skipped here, since the replace below would fail on it.
				if (strRemarkContent == null)
				{
					continue;
				}
				// Each run of five spaces becomes one. For example, "a     b" gives "a b", and ten
				// spaces in a row become two.
				strRemarkContent = strRemarkContent.replace("     ", " ");

				if(strRemarkCountry.length() > 0 && strRemarkContent.length() > 0)
				{
					mainRemarkLayout.setVisibility(LinearLayout.VISIBLE);
					LinearLayout remarkLayout = (LinearLayout) findViewById(R.id.llRemarks);
					LinearLayout myLinearLayout = new LinearLayout(this);
					myLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

					TextView myTextView = new TextView(this);
					myTextView.setText(strRemarkCountry);
					// Remark rows use a 100dp country label and a 540dp text cell. The separator
					// widths below match them.
					myTextView.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(100), ViewGroup.LayoutParams.WRAP_CONTENT ));
					myTextView.setBackgroundColor(Color.parseColor("#e0eef9"));
					myTextView.setPadding(3, 3, 0, 0);
					myTextView.setTextColor(Color.BLACK);
					myTextView.setTextSize(12);
					myTextView.setId(1001);
					myLinearLayout.addView(myTextView);

					TextView myTextViewPDF = new TextView(this);
					myTextViewPDF.setText(strRemarkContent);
					myTextViewPDF.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(540), ViewGroup.LayoutParams.WRAP_CONTENT));
					myTextViewPDF.setBackgroundColor(Color.WHITE);
					myTextViewPDF.setPadding(3, 3, 0, 0);
					myTextViewPDF.setTextColor(Color.BLACK);
					myTextViewPDF.setTextSize(12);
					myLinearLayout.addView(myTextViewPDF);

					remarkLayout.addView(myLinearLayout);

					// Seperator
					LinearLayout mySeparatorLayout = new LinearLayout(this);
					mySeparatorLayout.setOrientation(LinearLayout.HORIZONTAL);

					TextView mySeparator = new TextView(this);
					mySeparator.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(100), getPixels(1)));
					mySeparator.setBackgroundColor(Color.WHITE);
					mySeparatorLayout.addView(mySeparator);

					TextView mySeparator2 = new TextView(this);
					mySeparator2.setLayoutParams( new ViewGroup.LayoutParams ( getPixels(540), getPixels(1)));
					mySeparator2.setBackgroundColor(Color.parseColor("#e0eef9"));
					mySeparatorLayout.addView(mySeparator2);

					remarkLayout.addView(mySeparatorLayout);
				}

			}

		}
		mycurRemark.close();
	}

	// Returns "font|value||", where font is b (bold), i (italic) or n (normal)
	private static String getLeugValues(String strKey, String strCountry,
			int LFGGWSpalte, int LFGGW, int nSubstanceID) {
		// Looks up one cell by substance number, country key, limit line and column. The key is
		// quoted as an SQL string, and only the first matching row is read. The font column
		// becomes "b" for "F", "i" for "K", and "n" for any other value or NULL. For example, font
		// "F" and value "8" give "b|8||".
		Cursor curSubstance = DataBaseHelper.myDataBase.query(DataBaseHelper.TABLE_LEULVGW_NAME , new String[] { DataBaseHelper.TBL_LEULVGW_LEUG_GW_STR, DataBaseHelper.TBL_LEULVGW_LEUG_GW_FONT }, DataBaseHelper.TBL_LEULVGW_LEUG_LI_NR + " = " + nSubstanceID + " AND " + DataBaseHelper.TBL_LEULVGW_LEUG_LAND_K 
				+ " = '" + strKey + "' AND " + DataBaseHelper.TBL_LEULVGW_LEUG_LFDGW_SPALTE + " = " + LFGGW + " AND " + DataBaseHelper.TBL_LEULVGW_LEUK_SPALTE + " = " + LFGGWSpalte, null, null, null, DataBaseHelper.TBL_LEULVGW_LEUK_SPALTE);
		String strRet = "";
		if (curSubstance.getCount() > 0) {
			curSubstance.moveToFirst();
			// LFG GW Nr
			if (curSubstance.getString(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULVGW_LEUG_GW_FONT)) != null) {
				if (curSubstance.getString(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULVGW_LEUG_GW_FONT)).equals("F")) {
					strRet += "b" + "|";
				} else if (curSubstance.getString(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULVGW_LEUG_GW_FONT)).toString().equals("K")) {
					strRet += "i" + "|";
				} else {
					strRet += "n" + "|";
				}
			} else {
				strRet += "n" + "|";
			}
			// A NULL value leaves the cell empty, as a missing row does.
			if (!curSubstance.isNull(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULVGW_LEUG_GW_STR)))
				strRet += curSubstance.getString(curSubstance.getColumnIndex(DataBaseHelper.TBL_LEULVGW_LEUG_GW_STR));
		}
		// The "||" is added even when no row matched, so a missing cell gives "||", which
		// fillContent's split turns into an empty array.
		strRet += "||";
		curSubstance.close();
		return strRet;
	}


	/**
	 * Converts dp to pixels with the device's display metrics and truncates to int. For example,
	 * at density 1.5, 140dp gives 210 pixels.
	 */
	private int getPixels(int dipValue) {
		Resources r = getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dipValue, r.getDisplayMetrics());
		return px;
	}

	// Each country's source document, by the country name as LEUK_LAND gives it.
	private static final String[][] aPdfNames = {
		{"Austria", "at"}, {"Belgium", "be"}, {"Canada - Quebec", "quebec"}, {"European Union", "scoel"},
		{"France", "fr"}, {"Germany (AGS)", "ags"}, {"Germany (DFG)", "mak"}, {"Hungary", "hu"},
		{"Japan", "japan"}, {"Netherlands", "nl"}, {"Poland", "pl"}, {"Spain", "es"},
		{"Switzerland", "mak_ch"}, {"United Kingdom", "uk"}, {"USA - OSHA", "usa_osha"}
	};

	/**
	 * Scans aPdfNames for an exact, case-sensitive match on the country name and returns its short
	 * name plus ".pdf". For example, "Germany (DFG)" gives "mak.pdf". A name that is not in the
	 * table returns "".
	 */
	private String getPDFNameForCountry(String strCountryName)
	{
		String strPdfName = "";
		for (String[] aPdfName : aPdfNames) {
			if (aPdfName[0].equals(strCountryName)) {
				strPdfName = aPdfName[1] + ".pdf";
			}
		}
		return strPdfName;
	}

}
