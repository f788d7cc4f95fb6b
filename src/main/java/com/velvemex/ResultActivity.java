/*
 * Shows the string passed in the launching intent's "result" extra in textView1 once the screen is
 * created.
 */
package com.velvemex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		((TextView) findViewById(R.id.textView1)).setText(getIntent()
				.getStringExtra("result"));
	}
}
