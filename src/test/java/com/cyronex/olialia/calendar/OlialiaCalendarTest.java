/*
 * Checks the calendar screen through Launcher's helpers on a fresh Activity for each test. The
 * shown date changes through pick, which opens the dialog, sets a date and confirms, or through
 * the next and previous buttons. The tests then compare the heading, the 42 day cells, the
 * background resource and text colours with expected values. Reading the dialog's opening date
 * exposes the chosen day of month, which the screen alone does not show. Colours are read from the
 * style resources, so the tests do not depend on concrete colour values.
 */
package com.cyronex.olialia.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OlialiaCalendarTest {
	/**
	 * Replaced before every test by launch, so no date carries over between tests.
	 */
	private Activity activity;

	@Before
	public void launch() throws Exception {
		activity = Launcher.launch();
	}

	private String text(String name) {
		return Launcher.text(activity, name);
	}

	private int textColour(String name) {
		return Launcher.cell(activity, name).getCurrentTextColor();
	}

	private int styleColour(int style) {
		// Reads textColor straight from the style; a style without it yields the default 0.
		// Recycling sits in finally so it runs even if getColor throws.
		TypedArray attributes = activity.obtainStyledAttributes(style, new int[] { android.R.attr.textColor });
		try {
			return attributes.getColor(0, 0);
		} finally {
			attributes.recycle();
		}
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private void pick(int year, int month, int day) {
		DatePickerDialog dialog = Launcher.openDialog(activity);
		// pick takes months 1 to 12 but DatePicker wants 0 to 11: pick(2010, 12, 31) sets month
		// 11.
		dialog.getDatePicker().updateDate(year, month - 1, day);
		Launcher.press(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	/** Opens the date dialog, reads the date it opens on, and cancels it. */
	private String dialogDate() {
		DatePickerDialog dialog = Launcher.openDialog(activity);
		DatePicker picker = dialog.getDatePicker();
		// Month is 1-based and unpadded, giving strings such as "2011-2-28", the form the tests
		// compare with.
		String date = picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth();
		// Cancelling leaves the date as it was, so reading it has no effect on the screen.
		Launcher.press(dialog, DialogInterface.BUTTON_NEGATIVE);
		return date;
	}

	/** The grid holds days 1..days from cell firstCell on, and every other cell is blank. */
	private void assertGrid(int firstCell, int days) {
		for (int cell = 1; cell <= 42; cell++) {
			// For firstCell 3 and days 28, d3 holds 1 and d30 holds 28, while d1, d2 and d31 to
			// d42 are blank.
			int day = cell - firstCell + 1;
			assertEquals("d" + cell, day >= 1 && day <= days ? Integer.toString(day) : "", text("d" + cell));
		}
	}

	@Test
	public void opensOnTodaysMonth() {
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.YEAR) + " " + today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US),
				text("dateDisplay"));
		String[] weekdays = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
		for (int cell = 1; cell <= 7; cell++) {
			assertEquals(weekdays[cell - 1], text("h" + cell));
		}
		Calendar first = (Calendar) today.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, matching the Sunday-first columns, so
		// the weekday of the 1st is its cell number.
		assertGrid(first.get(Calendar.DAY_OF_WEEK), today.getActualMaximum(Calendar.DAY_OF_MONTH));
		// Calendar.MONTH is 0-based, so January gives b1.
		assertEquals("b" + (today.get(Calendar.MONTH) + 1), Launcher.picture(activity));
	}

	@Test
	public void nextMonthRollsTheYearAndPinsTheDay() {
		pick(2010, 12, 31);
		click(R.id.nextMonth);
		assertEquals("2011 January", text("dateDisplay"));
		assertEquals("b1", Launcher.picture(activity));
		// From January 31, moving on must land on a valid day: February 2011 has 28, so the day is
		// pinned to the 28th.
		click(R.id.nextMonth);
		assertEquals("2011 February", text("dateDisplay"));
		assertEquals("2011-2-28", dialogDate());
		// February 2011 starts on a Tuesday (d3), so the 28th stands in d30.
		assertGrid(3, 28);
		// The pinned 28th in d30 is the chosen day and carries the current-day colour.
		assertEquals(styleColour(R.style.CalendarCell_CalendarCurrentDay), textColour("d30"));
	}

	@Test
	public void prevMonthRollsTheYearBack() {
		pick(2011, 1, 15);
		// Going back from January 15 rolls the year to 2010; the 15th exists in December, so the
		// day is kept.
		click(R.id.prevMonth);
		assertEquals("2010 December", text("dateDisplay"));
		assertEquals("b12", Launcher.picture(activity));
		assertEquals("2010-12-15", dialogDate());
	}

	@Test
	public void dateDialogSetsTheDateAndCancelLeavesIt() {
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
				+ today.get(Calendar.DAY_OF_MONTH), dialogDate());
		pick(2024, 2, 29);
		assertEquals("2024 February", text("dateDisplay"));
		// 2024 is a leap year, and February 2024 starts on a Thursday, so the 1st is in d5 and the
		// 29th in d33.
		assertGrid(5, 29);
		assertEquals("b2", Launcher.picture(activity));
		assertEquals("2024-2-29", dialogDate());
		// Opening and cancelling the dialog in dialogDate must not change the heading or the grid.
		assertEquals("2024 February", text("dateDisplay"));
		assertGrid(5, 29);
	}

	@Test
	public void gridFitsMonthsOfEveryShape() {
		// January 2023 starts on a Sunday: the 1st stands in the first cell.
		pick(2023, 1, 10);
		assertGrid(1, 31);
		// October 2022 starts on a Saturday and needs the sixth row.
		pick(2022, 10, 10);
		// Starting in d7, the 31st lands in d37, which lies in the sixth row (d36 to d42).
		assertGrid(7, 31);
		// November 2022 is shorter and starts on a Tuesday: the cells October used are blank again.
		click(R.id.nextMonth);
		// d3 to d32 hold 1 to 30, and d33 to d37, which October filled, must be empty.
		assertGrid(3, 30);
	}

	@Test
	public void weekendsAndTheCurrentDayHaveTheirStyles() {
		int weekend = styleColour(R.style.CalendarCell_CalendarWeekend);
		int workday = styleColour(R.style.CalendarCell_CalendarWorkday);
		int headerWeekend = styleColour(R.style.CalendarCell_HeaderWeekend);
		int headerWorkday = styleColour(R.style.CalendarCell_HeaderWorkday);
		// The styles must differ, or the colour checks below would pass even with the wrong style
		// applied.
		assertNotEquals(weekend, workday);
		assertNotEquals(headerWeekend, headerWorkday);
		// h1 is Sunday and h7 Saturday, so both ends of the header row are weekend columns.
		assertEquals(headerWeekend, textColour("h1"));
		assertEquals(headerWorkday, textColour("h2"));
		assertEquals(headerWorkday, textColour("h6"));
		assertEquals(headerWeekend, textColour("h7"));
		// March 2024 starts on a Friday (d6): Saturday the 2nd is the chosen day, Sunday the 3rd a
		// weekend, Monday the 4th and Friday the 8th workdays, Saturday the 9th a weekend.
		pick(2024, 3, 2);
		assertEquals(styleColour(R.style.CalendarCell_CalendarCurrentDay), textColour("d7"));
		assertEquals(weekend, textColour("d8"));
		assertEquals(workday, textColour("d9"));
		assertEquals(workday, textColour("d13"));
		assertEquals(weekend, textColour("d14"));
	}
}
