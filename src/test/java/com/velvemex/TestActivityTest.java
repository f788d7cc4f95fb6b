/*
 * Drives TestActivity through its screening and full-test flows by clicking its views, as a user
 * would. The tests check the plate shown, the recorded answers, the dialogs and the diagnosis on
 * the result screen. Each test calls launch() first, which sets controller and activity, the
 * fields every helper reads. The helpers answer from the activity's own expected-answer arrays, so
 * the tests never restate the plate answers.
 */
package com.velvemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	ActivityController<? extends Activity> controller;
	TestActivity activity;

	void launch() throws Exception {
		controller = StartApp.launch();
		activity = (TestActivity) controller.get();
	}

	/**
	 * Uses Robolectric's shadow to read which drawable resource the image view's drawable came
	 * from, so it can be compared with R.drawable ids or activity.images.
	 */
	int shownPlate() {
		return shadowOf(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable())
				.getCreatedFromResId();
	}

	/**
	 * Formats a string resource with arguments, so expected texts match the app's own wording.
	 */
	static String string(int id, Object... args) {
		return RuntimeEnvironment.getApplication().getString(id, args);
	}

	EditText field() {
		return activity.findViewById(R.id.editText1);
	}

	/** Answers as a user does: -1 checks "Nothing", any other number is typed; then "Next". */
	void answer(int value) {
		if (value == -1)
			activity.findViewById(R.id.checkBox1).performClick();
		else
			field().setText(String.valueOf(value));
		activity.findViewById(R.id.button1).performClick();
	}

	/** Answers the six screening plates as the activity expects, but the first wrong unless allRight. */
	AlertDialog screen(boolean allRight) {
		for (int i = 0; i < 6; i++)
			answer(activity.screenResult[i] + (allRight || i > 0 ? 0 : 1));
		// The sixth answer is expected to open the screening dialog, so this returns the dialog
		// Robolectric recorded last.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs the work the click posted to the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Screens, presses "Start" and answers the 25 plates, plate i after kinds.charAt(i): n normal,
	 * d defect, p protan, u deutan, anything else 0; returns what the result screen shows.
	 */
	String diagnose(String kinds) throws Exception {
		launch();
		press(screen(true), DialogInterface.BUTTON_POSITIVE);
		for (int i = 0; i < 25; i++) {
			// The plates must appear in the order of activity.images, one per answer.
			assertEquals(activity.images[i], shownPlate());
			char kind = kinds.charAt(i);
			// i - 21 maps plates 21 to 24 onto indices 0 to 3, so 'p' and 'u' are valid only in
			// the last four positions. A kinds string shorter than 25 characters throws.
			answer(kind == 'n' ? activity.normalResult[i] : kind == 'd' ? activity.defectResult[i]
					: kind == 'p' ? activity.protanResult[i - 21]
					: kind == 'u' ? activity.deutanResult[i - 21] : 0);
		}
		// The last answer finishes the activity and starts the result screen. That intent is
		// replayed into a fresh ResultActivity so its text can be read.
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
		TextView shown = Robolectric.buildActivity(ResultActivity.class, next).setup()
				.get().findViewById(R.id.textView1);
		return shown.getText().toString();
	}

	@Test
	public void startShowsTheFirstPlateThenTheQuestionMark() throws Exception {
		launch();
		assertEquals(R.drawable.img01, shownPlate());
		// The first plate stays up for at least 2 seconds and is replaced by the question mark
		// within 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(R.drawable.img01, shownPlate());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.qm, shownPlate());

		// Leaving the app and coming back keeps the plate being answered.
		controller.pause().resume();
		assertEquals(0, activity.index);
		assertEquals(R.drawable.qm, shownPlate());
	}

	@Test
	public void answerIsRecordedOrRefused() throws Exception {
		launch();
		// An empty answer, a non-numeric one and a three-digit one are each refused with the same
		// toast, and index stays 0.
		for (String refused : new String[] { "", "ab", "123" }) {
			field().setText(refused);
			activity.findViewById(R.id.button1).performClick();
			assertEquals("Please write what you see or check \"Nothing\"",
					ShadowToast.getTextOfLatestToast());
			assertEquals(0, activity.index);
		}
		answer(12);
		assertEquals("12", activity.result[0]);
		assertEquals(1, activity.index);
		assertNotEquals(R.drawable.img01, shownPlate());

		// Checking "Nothing" disables the field. The Next click then records -1 and enables the
		// field again.
		activity.findViewById(R.id.checkBox1).performClick();
		assertFalse(field().isEnabled());
		activity.findViewById(R.id.button1).performClick();
		assertEquals("-1", activity.result[1]);
		assertTrue(field().isEnabled());
	}

	@Test
	public void screeningAllRightOffersStartAndCancel() throws Exception {
		launch();
		AlertDialog dialog = screen(true);
		// The sixth plate's expected answer is "Nothing", so screen(true) checked the box there.
		assertEquals("-1", activity.result[5]);
		assertEquals(string(R.string.screen_test_normal),
				shadowOf(dialog).getMessage().toString());
		// The negative button cancels, and cancelling finishes the activity.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screeningWithAWrongAnswerOffersOnlyStartWhichBeginsTheFullTest() throws Exception {
		launch();
		AlertDialog dialog = screen(false);
		// The 5 formatted into the message matches the five right answers, since only the first
		// was wrong.
		assertEquals(string(R.string.screen_test_defect, 5),
				shadowOf(dialog).getMessage().toString());
		// After a wrong answer there is no cancel button and back does not dismiss the dialog, so
		// Start is the only way on.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		// Start returns to the first plate and leaves screening mode.
		assertEquals(R.drawable.img01, shownPlate());
		assertFalse(activity.screenTest);
	}

	@Test
	public void fullTestEndsOnTheResultScreenWithItsDiagnosis() throws Exception {
		// Eighteen right answers give the normal diagnosis, with 18 formatted into it.
		assertEquals(string(R.string.full_test_normal, 18),
				diagnose("nnnnnnnnnnnnnnnnnn000pppp"));
	}

	@Test
	public void diagnosisFollowsTheCountsRightAndDefective() throws Exception {
		// Seventeen right answers give notsure and thirteen give full_defect, so one cut-off lies
		// between 17 and 18 and another at 13 or above.
		assertEquals(string(R.string.full_test_notsure, 17),
				diagnose("nnnnnnnnnnnnnnnnn00000000"));
		assertEquals(string(R.string.full_test_full_defect, 13),
				diagnose("nnnnnnnnnnnnn000000000000"));
		// Protan and deutan answers tied 2 to 2 give Red-Green CVD. Three or four of one kind name
		// that kind, keeping the resource's spelling "Deutranope".
		assertEquals(string(R.string.full_test_defect, 1, "Red-Green CVD"),
				diagnose("dddd00000000000000000ppuu"));
		assertEquals(string(R.string.full_test_defect, 1, "Protanope CVD"),
				diagnose("dddddddddddddddddddddpppp"));
		assertEquals(string(R.string.full_test_defect, 1, "Deutranope CVD"),
				diagnose("dddddddddddddddddddddpuuu"));
	}
}
