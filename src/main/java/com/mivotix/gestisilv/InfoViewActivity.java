package com.mivotix.gestisilv;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's info text.
 */
public class InfoViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// set the layout view
		setContentView(R.layout.info_view);
	}
}
