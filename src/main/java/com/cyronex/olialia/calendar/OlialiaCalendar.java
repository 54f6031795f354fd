package com.cyronex.olialia.calendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class OlialiaCalendar extends Activity {
	private String[] mMonthNames;
	private String[] mWeekNames;
	private int mYear;
	private int mMonth;
	private int mDay;
	private Calendar mDate;
	private DatePickerDialog mDatePicker;

	static final int DATE_DIALOG_ID = 0;

	private TextView mDateDisplay;
	private ImageButton mNextMonth, mPrevMonth;
	private ImageView mBackgroundImage;

	// Date set listener
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// The month is zero-based, which matches Calendar.MONTH.
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Officially set the date
			mDate.set(Calendar.YEAR, year);
			mDate.set(Calendar.MONTH, month);
			mDate.set(Calendar.DAY_OF_MONTH, day);
			// Set the new date
			updateDisplay();
		}
	};

	/**
	 * On create event
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Put references to views into global variables
		mDateDisplay = (TextView) findViewById(R.id.dateDisplay);

		// Next Month button
		mNextMonth = (ImageButton) findViewById(R.id.nextMonth);

		// Previous Month button
		mPrevMonth = (ImageButton) findViewById(R.id.prevMonth);

		// Background image
		mBackgroundImage = (ImageView) findViewById(R.id.backgroundImage);

		// Put the date symbols in memory
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(
				new Locale("en", "US"));
		mMonthNames = dateFormatSymbols.getMonths();
		mWeekNames = dateFormatSymbols.getShortWeekdays();


		// Display the date view as a button that can show the datepicker dialog
		mDateDisplay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
			}
		});
		// Center the calendar view
		mDateDisplay.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);

		// Set on next month click event
		mNextMonth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Calendar.roll on MONTH wraps within the same year and may clamp the day to the
				// new month's length. So stepping past December gives January of the same year,
				// and the year is rolled forward here. For example, December 2010 becomes January
				// 2010, then January 2011.
				mDate.roll(Calendar.MONTH, true);
				if (mDate.get(Calendar.MONTH) == Calendar.JANUARY) {
					mDate.roll(Calendar.YEAR, true);
				}

				updateDisplay();
			}
		});


		// Set on previous month click event
		mPrevMonth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Mirror of the next-month step. January rolled back gives December of the same
				// year, so the year is rolled back as well.
				mDate.roll(Calendar.MONTH, false);
				if (mDate.get(Calendar.MONTH) == Calendar.DECEMBER) {
					mDate.roll(Calendar.YEAR, false);
				}

				updateDisplay();
			}
		});

		// Get a date instance
		mDate = Calendar.getInstance();

		// Each weekday of the calendar needs to be set to use a resource
		for (int calendarHeader = 1; calendarHeader <= 7; calendarHeader++) {
			// The layout must define ids h1 to h7, looked up by name.
			TextView weekDay = (TextView) findViewById(getResources()
					.getIdentifier(
							"h".concat(Integer.toString(calendarHeader)),
							"id", getPackageName()));

			// Set the weekday name to the formatted name
			weekDay.setText(new StringBuilder().append(
					mWeekNames[calendarHeader]).substring(0, 3));

			// If the grid day is Sunday or Saturday then set the style for
			// weekend
			if (calendarHeader == Calendar.SATURDAY
					|| calendarHeader == Calendar.SUNDAY) {
				weekDay.setTextAppearance(this,
						R.style.CalendarCell_HeaderWeekend);
			} else {
				// Set style for weekday
				weekDay.setTextAppearance(this,
						R.style.CalendarCell_HeaderWorkday);
			}

			// Set up the grid appearance
			weekDay.setWidth(40);
			weekDay.setHeight(40);
			weekDay.setBackgroundResource(R.drawable.grey);
			weekDay.setGravity(Gravity.CENTER);
		}

		// Reset the date
		updateDisplay();
	}

	/**
	 * Update the date and rebuild the calendar.
	 */
	private void updateDisplay() {
		// Get values for day, month and year
		mYear = mDate.get(Calendar.YEAR);
		// The selected day is captured before mDate is moved to the 1st and through each cell.
		// After the grid is built, mDate is set back to it.
		mMonth = mDate.get(Calendar.MONTH);
		mDay = mDate.get(Calendar.DAY_OF_MONTH);

		// If the date picker exists then set the date on it
		if (mDatePicker != null) {
			// showDialog builds the dialog only once, so later date changes are pushed into it
			// here.
			mDatePicker.updateDate(mYear, mMonth, mDay);
		}

		// Set the Month and Year view to the selected Month and Year
		mDateDisplay.setText(new StringBuilder().append(mYear).append(" ")
				.append(mMonthNames[mMonth]));

		// Get the day of the week for the 1st day of the month
		mDate.set(Calendar.DAY_OF_MONTH, 1);
		// DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, and grid column 1 is Sunday. So the
		// first day of the month lands on the cell numbered DAY_OF_WEEK. A month starting
		// Wednesday (4) leaves d1 to d3 blank and puts day 1 in d4. Inside the loop, DAY_OF_MONTH
		// is set per cell so weekend styling reads that cell's own weekday.
		int firstMonthDay = mDate.get(Calendar.DAY_OF_WEEK);
		int monthDay = 1;

		// The calendar grid has 6 week rows
		for (int week = 0; week <= 5; week++) {
			// Seven days per week row
			for (int weekDay = 1; weekDay <= 7; weekDay++) {
				// The day of the month grid property number
				int gridDayValue = week * 7 + weekDay;

				// Get the day's representation
				TextView gridDay = (TextView) findViewById(getResources()
						.getIdentifier(
								"d".concat(Integer.toString(gridDayValue)),
								"id", getPackageName()));

				// Compute if the current day is a real day in the month
				if (gridDayValue >= firstMonthDay
						&& monthDay <= mDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {

					// Set the day
					mDate.set(Calendar.DAY_OF_MONTH, monthDay);

					// If this is the selected day then change the style to
					// reflect this
					if (monthDay == mDay) {
						gridDay.setBackgroundResource(R.drawable.grey);
						gridDay.setTextAppearance(this,
								R.style.CalendarCell_CalendarCurrentDay);
					} else {
						// If the grid day is Sunday or Saturday then set the
						// style for a weekend day
						if (mDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
								|| mDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
							gridDay.setBackgroundResource(R.drawable.grey);
							// Set style for weekend
							gridDay.setTextAppearance(this,
									R.style.CalendarCell_CalendarWeekend);
						} else {
							// Set the cell to display as a weekday
							gridDay.setBackgroundResource(R.drawable.grey);

							// Set style for weekday
							gridDay.setTextAppearance(this,
									R.style.CalendarCell_CalendarWorkday);
						}
					}

					// Change the text to reflect the day of month
					gridDay.setText(Integer.toString(monthDay));

					// Set up the grid appearance for a real date
					gridDay.setWidth(40);
					gridDay.setHeight(40);
					gridDay.setGravity(Gravity.CENTER);

					monthDay++;
				} else {
					// Clear the display content and style if it's not a day in
					// this month
					gridDay.setText("");
					// Cells are reused across months, so any cell outside the month is blanked
					// each time.
					gridDay.setBackgroundResource(R.drawable.none);
				}
			}
		}

		// Make sure we set DAY_OF_MONTH back to the real day
		mDate.set(Calendar.DAY_OF_MONTH, mDay);
		
		// Every month from January to December has its own image, so this default is always
		// replaced.
		Drawable backgroundImage = getResources().getDrawable(R.drawable.b1);

		switch (mMonth) {
		case Calendar.JANUARY:
			backgroundImage = getResources().getDrawable(R.drawable.b1);
			break;
		case Calendar.FEBRUARY:
			backgroundImage = getResources().getDrawable(R.drawable.b2);
			break;
		case Calendar.MARCH:
			backgroundImage = getResources().getDrawable(R.drawable.b3);
			break;
		case Calendar.APRIL:
			backgroundImage = getResources().getDrawable(R.drawable.b4);
			break;
		case Calendar.MAY:
			backgroundImage = getResources().getDrawable(R.drawable.b5);
			break;
		case Calendar.JUNE:
			backgroundImage = getResources().getDrawable(R.drawable.b6);
			break;
		case Calendar.JULY:
			backgroundImage = getResources().getDrawable(R.drawable.b7);
			break;
		case Calendar.AUGUST:
			backgroundImage = getResources().getDrawable(R.drawable.b8);
			break;
		case Calendar.SEPTEMBER:
			backgroundImage = getResources().getDrawable(R.drawable.b9);
			break;
		case Calendar.OCTOBER:
			backgroundImage = getResources().getDrawable(R.drawable.b10);
			break;
		case Calendar.NOVEMBER:
			backgroundImage = getResources().getDrawable(R.drawable.b11);
			break;
		case Calendar.DECEMBER:
			backgroundImage = getResources().getDrawable(R.drawable.b12);
			break;
		}

		// Refresh the background image
		mBackgroundImage.setImageDrawable(backgroundImage);
	}

	/**
	 * Create the DatePickerDialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		mYear = mDate.get(Calendar.YEAR);
		mMonth = mDate.get(Calendar.MONTH);
		mDay = mDate.get(Calendar.DAY_OF_MONTH);
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID:
			// The picker is created only once and reused. Its date is kept current by
			// updateDisplay.
			if (mDatePicker == null) {
				// Create a new instance of DatePickerDialog and return it
				mDatePicker = new DatePickerDialog(this, mDateSetListener,
						mYear, mMonth, mDay);
			}
			dialog = mDatePicker;
			break;
		}
		return dialog;
	}

}
