package com.mivotix.gestisilv;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Takes a part of a name and/or a part of a CAS number. Search hands both to GestisILVActivity,
 * whose onStart then reloads the list with them, and returns to the list.
 */
public class FindActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// set the layout view
		setContentView(R.layout.find_edit);

		final EditText etSubstance = (EditText) findViewById(R.id.et_substance);
		final EditText etCasNo = (EditText) findViewById(R.id.et_casno);

		Button btnSearch = (Button) findViewById(R.id.btn_search);
		btnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Both empty means no search filter is active.
				GestisILVActivity.strFilterName = etSubstance.getText().toString();
				GestisILVActivity.strFilterCAS_NO = etCasNo.getText().toString();
				GestisILVActivity.bDoReloadData = true;
				finish();
			}
		});
	}
}
