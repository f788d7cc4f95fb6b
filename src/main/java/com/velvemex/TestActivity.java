/*
 * Runs a color-plate vision test. Each plate is shown, then replaced after three seconds by a
 * question mark, and the typed number (or "-1" for the Nothing checkbox) is stored in result at
 * the plate's position. A six-step screening phase comes first: it draws plates at random from
 * rising ranges and records each one's expected answer in screenResult. After the sixth answer,
 * processScreenResult opens a dialog whose Start button switches to the full test at plate 0. The
 * full test walks all 25 plates in order, then processFullResult scores the answers against fixed
 * tables and passes the verdict text to ResultActivity.
 */
package com.velvemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class TestActivity extends Activity implements View.OnClickListener {

	EditText answerEditText;
	ImageView imageView;
	CheckBox notANumberCheckBox;

	/**
	 * Starts at -1 so that the first onResume advances it to 0 and shows images[0]; later resumes
	 * leave the plate being answered in place.
	 */
	int index = -1;
	/**
	 * True during screening. Once cleared, onResume no longer shows plates and onClick steps
	 * through images in order.
	 */
	boolean screenTest = true;

	/**
	 * Positions here line up with normalResult and defectResult, and positions 21 to 24 line up
	 * with protanResult and deutanResult.
	 */
	int[] images = { R.drawable.img01, R.drawable.img02, R.drawable.img04,
			R.drawable.img03, R.drawable.img05, R.drawable.img06,
			R.drawable.img08, R.drawable.img07, R.drawable.img09,
			R.drawable.img10, R.drawable.img11, R.drawable.img12,
			R.drawable.img13, R.drawable.img14, R.drawable.img15,
			R.drawable.img16, R.drawable.img17, R.drawable.img18,
			R.drawable.img19, R.drawable.img20, R.drawable.img22,
			R.drawable.img21, R.drawable.img23, R.drawable.img24,
			R.drawable.img25 };

	/**
	 * One answer string per plate position. Unanswered entries stay null, fail parsing, and are
	 * scored as misses.
	 */
	String[] result = new String[25];

	/**
	 * A -1 entry expects the Nothing answer.
	 */
	int[] normalResult = { 12, 8, 6, 29, 57, 5, 3, 15, 74, 2, 6, 97, 45, 5,
			7, 16, 73, -1, -1, -1, -1 };

	/**
	 * Position 0 holds the answer to plate 0. Positions 1 to 5 are overwritten by
	 * getNextScreenIndex as each screening plate is picked.
	 */
	int[] screenResult = { 12, 0, 0, 0, 0, 0 };
	int[] defectResult = { 12, 3, 5, 70, 35, 2, 5, 17, 21, -1, -1, -1, -1, -1,
			-1, -1, -1, 5, 2, 45, 73 };
	int[] protanResult = { 6, 2, 5, 6 };
	int[] deutanResult = { 2, 4, 3, 9 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		answerEditText = findViewById(R.id.editText1);
		notANumberCheckBox = findViewById(R.id.checkBox1);
		imageView = findViewById(R.id.imageView1);

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (index == -1 && screenTest) {
			index++;
			showImage(images[index]);
		}
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.button1) {

			hideKeyboard();
			// The digit check runs only while the field is enabled. With Nothing checked the field
			// is disabled, so "-1" is stored whatever text remains.
			if (answerEditText.isEnabled()
					&& !answerEditText.getText().toString()
							.matches("\\d{1,2}")) {
				Toast.makeText(this, "Please write what you see or check \"Nothing\"",
						Toast.LENGTH_SHORT).show();
			} else {
				// Keeps the answered plate's pending callback from swapping in the question mark.
				handler.showQuestionMark = false;
				result[index] = (notANumberCheckBox.isChecked() ? "-1"
						: answerEditText.getText().toString());

				if (index < images.length - 1) {

					// After the sixth screening answer, the reset at the end of this block is
					// skipped because showScreenDialog resets the checkbox and the field's enabled
					// state. On a failed screen, index stays -1 until Start is pressed.
					if (screenTest && index == 5) {
						if (processScreenResult()) {
							return;
						} else {
							screenTest = false;
							index = -1;
							return;
						}
					} else if (screenTest) {
						index++;
						Log.e("Index", "" + index);
						// Here index is the screening step 1 to 5, not a plate position; the plate
						// shown is drawn from that step's range.
						showImage(images[getNextScreenIndex(index)]);
					} else {
						index++;
						showImage(images[index]);
					}

				} else {
					// Reached when the last plate, at index 24, is answered.
					processFullResult();
				}

				Log.d("TestActivity", "index= " + index);

				answerEditText.setText("");
				notANumberCheckBox.setChecked(false);
				answerEditText.setEnabled(true);
			}
		} else if (v.getId() == R.id.checkBox1) {
			if (notANumberCheckBox.isChecked())
				answerEditText.setEnabled(false);
			else
				answerEditText.setEnabled(true);
		}
	}

	// we use it to get number corresponding to participant's current level at
	// screen test
	public int getNextScreenIndex(int key) {
		// A key of 0 or above 5 falls to default and uses plate 0, whose expected answer is 12.
		int index = 0;
		switch (key) {
		case 1:
			index = randomIndex(1, 4);
			break;
		case 2:
			index = randomIndex(5, 8);
			break;
		case 3:
			index = randomIndex(9, 12);
			break;
		case 4:
			index = randomIndex(13, 16);
			break;
		case 5:
			index = randomIndex(17, 20);
			break;
		default:
			break;
		}
		// Example: key 2 draws from 5 to 7, say 6, so screenResult[2] becomes normalResult[6],
		// which is 3.
		screenResult[key] = normalResult[index];
		return index;
	}

	public int randomIndex(int lower, int upper) {
		// Math.random is below 1, so the result runs from lower to upper minus 1: randomIndex(1,
		// 4) gives 1, 2 or 3.
		return (int) (lower + (upper - lower) * Math.random());
	}

	private void showImage(int img) {
		imageView.setImageResource(img);

		// Each plate gets a fresh handler whose showQuestionMark starts true, so a cleared one
		// never carries over to the next plate.
		handler = new MyHandler();
		handler.postQuestionMark();
	}

	MyHandler handler;

	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(answerEditText, InputMethodManager.SHOW_IMPLICIT);
	}

	private void showScreenDialog(String msg, boolean isNormal) {

		AlertDialog.Builder ad = new AlertDialog.Builder(this)
				.setMessage(msg)
				.setPositiveButton("Start",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								screenTest = false;
								index = 0;
								showImage(images[index]);

							}
						});
		// Only a passed screen offers Cancel, which closes the activity instead of starting the
		// full test.
		if (isNormal) {
			ad.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();
						}
					});
		}
		// Only "Start" leaves the defect dialog: index stays -1 until it is pressed.
		ad.setCancelable(isNormal);
		ad.show();
		notANumberCheckBox.setChecked(false);
		answerEditText.setEnabled(true);

	}

	private void showResultDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Test Result");
		builder.setMessage(msg);
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
				finish();
			}
		});

		builder.create().show();

	}

	/**
	 * Created on the main thread, so its delayed runnables run there and can update views.
	 */
	class MyHandler extends Handler {

		boolean showQuestionMark = true;

		public void postQuestionMark() {
			// After 3000 ms the plate is replaced by the question mark and the keyboard is shown,
			// unless showQuestionMark has been cleared first.
			postDelayed(new Runnable() {

				@Override
				public void run() {
					if (showQuestionMark) {
						imageView.setImageResource(R.drawable.qm);
						showKeyboard();
					}

				}
			}, 3000);
		}
	}

	public void hideKeyboard() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(answerEditText.getWindowToken(), 0);

	}

	private boolean processScreenResult() {

		int normalCounter = 0;

		for (int i = 0; i < 6; i++) {
			try {
				Log.d("result" + i, result[i] + " " + screenResult[i]);
				// A null or non-numeric entry throws, is caught, and counts as a miss.
				if (Integer.parseInt(result[i]) == screenResult[i])
					normalCounter++;
			} catch (Exception e) {

			}
		}
		Log.d("normalCounter", "" + normalCounter);
		// Passing needs all six matches. On failure, the match count is passed as a format
		// argument to the defect message.
		if (normalCounter == 6) {
			showScreenDialog(getString(R.string.screen_test_normal), true);
			return true;
		} else {
			showScreenDialog(getString(R.string.screen_test_defect,
					normalCounter), false);
			return false;
		}
	}

	private void processFullResult() {
		int normalCounter = 0, defectCounter = 0, protanCounter = 0, deutanCounter = 0, nothingCounter = 0;
		String s = "";

		// The first 21 answers are checked against both tables, so one answer can count as normal,
		// as defect, as both, or as neither.
		for (int i = 0; i < 21; i++) {
			try {
				if (Integer.parseInt(result[i]) == normalResult[i])
					normalCounter++;
				if (Integer.parseInt(result[i]) == defectResult[i])
					defectCounter++;
				if (Integer.parseInt(result[i]) == -1)
					nothingCounter++;
			} catch (Exception e) {

			}

		}

		// Plates 21 to 24 are tried against protanResult first; deutanResult is checked only when
		// that fails.
		for (int i = 21; i < 25; i++) {
			try {
				if (Integer.parseInt(result[i]) == protanResult[i - 21])
					protanCounter++;
				else if (Integer.parseInt(result[i]) == deutanResult[i - 21])
					deutanCounter++;
			} catch (Exception e) {

			}
		}

		// Above 17 matches means normal. At 13 or fewer, more than three defect matches give
		// red-green, narrowed to protan or deutan when one count leads and left as red-green on a
		// tie; otherwise the full-defect message is used. Example: 15 matches falls in 14 to 17
		// and gives the not-sure message.
		if (normalCounter > 17) {
			s = getString(R.string.full_test_normal, normalCounter);
		} else if (normalCounter <= 13) {
			if (defectCounter > 3) {
				s = getString(R.string.full_test_defect, normalCounter,
						"Red-Green CVD");
				if (protanCounter > deutanCounter)
					s = getString(R.string.full_test_defect, normalCounter,
							"Protanope CVD");
				else if (deutanCounter > protanCounter)
					s = getString(R.string.full_test_defect, normalCounter,
							"Deutranope CVD");
			} else {
				s = getString(R.string.full_test_full_defect, normalCounter);
			}

		} else {
			s = getString(R.string.full_test_notsure, normalCounter);

		}

		Log.d("normalCounter", "" + normalCounter);
		Log.d("defectCounter", "" + defectCounter);
		Log.d("protanCounter", "" + protanCounter);
		Log.d("deutanCounter", "" + deutanCounter);

		// Calling finish after starting ResultActivity means back navigation from the result does
		// not return to the test.
		Intent i = new Intent(this, ResultActivity.class);
		i.putExtra("result", s);
		startActivity(i);
		finish();
	}
}
