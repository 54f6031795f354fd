/*
 * Drives the app under Robolectric as a user would, and supplies the helpers that
 * OlialiaCalendarTest reuses. launch finds the Activity from the package's launch intent.
 * openDialog and press work the date dialog, and cell, text and picture read the screen back by id
 * name. print joins these reads into a text grid. The start test runs each tap through these
 * helpers, prints after every step, then renders the decor view to a PNG; any screen read after a
 * dialog button must come after press, which idles the main looper so the dialog's listener has
 * run.
 */
package com.cyronex.olialia.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app here: Robolectric stands in for the phone. It starts the Activity that the
 * manifest names for the launcher, performs the taps listed in the system property "taps"
 * (next, prev, pick:YYYY-MM-DD, cancel), prints what the screen shows after the launch and after
 * each tap, and draws the window into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	/** Starts the app as the phone's launcher does, through the package's launch intent. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the intent's component, so whichever Activity the manifest
		// marks as launcher is started; asSubclass throws ClassCastException if that class is not
		// an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the Activity through create, start, postCreate, resume and visible, so its
		// views exist and are laid out before any caller reads them.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/** Taps the date display and returns the date dialog that it opens. */
	static DatePickerDialog openDialog(Activity activity) {
		activity.findViewById(R.id.dateDisplay).performClick();
		// getLatestDialog returns the most recently shown dialog; the cast relies on the click on
		// dateDisplay having shown a DatePickerDialog.
		return (DatePickerDialog) ShadowDialog.getLatestDialog();
	}

	/** Presses a dialog button, then lets the main looper run the dialog's listener. */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog hands button clicks to its listener through a message on the main looper, so
		// without idle the new date would not yet reach the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The TextView with the given id name, as the Activity looks its cells up. */
	static TextView cell(Activity activity, String name) {
		// Ids are resolved by name at run time, which lets loops build names such as "d" + n
		// instead of listing 42 R.id constants.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	static String text(Activity activity, String name) {
		return cell(activity, name).getText().toString();
	}

	/**
	 * Gives the entry name of the resource the background drawable was created from; the tests
	 * expect "b" plus the month number, such as b1 for January.
	 */
	static String picture(Activity activity) {
		ImageView image = activity.findViewById(R.id.backgroundImage);
		return activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	static void print(Activity activity) {
		// Output is the heading, then the seven weekday headers, then six rows of seven day cells,
		// each padded to width four.
		StringBuilder screen = new StringBuilder(text(activity, "dateDisplay")).append('\n');
		for (int cell = 1; cell <= 7; cell++) {
			screen.append(String.format("%4s", text(activity, "h" + cell)));
		}
		for (int cell = 1; cell <= 42; cell++) {
			String day = text(activity, "d" + cell);
			// cell % 7 == 1 holds for cells 1, 8, 15, 22, 29 and 36, so each of the six rows
			// starts on a new line; a blank cell prints as "." to keep its column visible.
			screen.append(cell % 7 == 1 ? "\n" : "").append(String.format("%4s", day.isEmpty() ? "." : day));
		}
		System.out.println(screen.append("\npicture: ").append(picture(activity)).append('\n'));
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		print(activity);
		// Without the property the empty string splits into one empty token, which is skipped
		// below; \s+ tolerates several spaces between taps.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty()) {
				continue;
			}
			System.out.println("> " + tap);
			if (tap.equals("next")) {
				activity.findViewById(R.id.nextMonth).performClick();
			} else if (tap.equals("prev")) {
				activity.findViewById(R.id.prevMonth).performClick();
			} else if (tap.equals("cancel") || tap.startsWith("pick:")) {
				DatePickerDialog dialog = openDialog(activity);
				DatePicker picker = dialog.getDatePicker();
				// DatePicker months run 0 to 11, so one is added here and one is subtracted when a
				// picked date is set.
				System.out.println("dialog opens on " + LocalDate.of(picker.getYear(), picker.getMonth() + 1,
						picker.getDayOfMonth()));
				if (tap.equals("cancel")) {
					press(dialog, DialogInterface.BUTTON_NEGATIVE);
				} else {
					// substring(5) drops "pick:"; LocalDate.parse needs the full ISO form, so
					// pick:2024-02-29 works while pick:2024-2-29 throws DateTimeParseException.
					LocalDate date = LocalDate.parse(tap.substring(5));
					picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
					press(dialog, DialogInterface.BUTTON_POSITIVE);
				}
			} else {
				// An unknown tap stops the run rather than being skipped, so a mistyped tap fails
				// the test.
				throw new IllegalArgumentException("unknown tap: " + tap);
			}
			print(activity);
		}
		View window = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing gives real pixels because the class runs in NATIVE graphics mode.
		window.draw(new Canvas(screen));
		// The path is relative to the working directory, and FileOutputStream throws if target
		// does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
