/*
 * Runs the booking screen. The user picks a date and then a time from the schedule selected by
 * WindowIntroActivity.scheduleType, attaches photos and a video through picker activities, and
 * starts a connection. Clicks go through onClick to list or confirm dialogs, pickers or
 * connectHandler. Dialog answers come back through handleEvent by event id and update the selected
 * indices, the text fields or the static selection lists of MultiPhotoSelectActivity and
 * VideoSelectActivity. Picker results arrive in onActivityResult, which draws rounded square
 * thumbnails. Those static lists are the state this screen shares with the pickers.
 */
package com.raltetix.rs.activity.edit;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.data.schedule.ScheduleManager;
import com.raltetix.rs.model.BookingSchedule;
import com.raltetix.rs.util.ImageUtils;
import com.raltetix.util.log.DebugLog;

import java.io.File;
import java.util.ArrayList;

public class BookingActivity extends ASPAbstractActivity implements View.OnClickListener {
	private static final String TAG = "BookingActivity";

	/********************************************
	 *	Event
	 ********************************************/
	private static final int EVENT_DATE_PICK = 1001;
	private static final int EVENT_TIME_PICK = 1002;
	private static final int EVENT_DATE_ALERT = 1003;
	private static final int EVENT_VIDEO_CLEAR = 1005;
	private static final int EVENT_PHOTO1_CLEAR = 1006;
	private static final int EVENT_PHOTO2_CLEAR = 1007;
	private static final int EVENT_PHOTO3_CLEAR = 1008;
	/**
	 * Handled by posting RESULT_MSG to connectHandler, while the connect button posts CONNECT_MSG.
	 */
	private static final int EVENT_CONNECT = 1009;
	private static final int EVENT_FINISH = 1010;
	private static final int EVENT_RESERVE = 1011;
	private static final int EVENT_RETRY = 1012;

	// Messages sent to the connect handler.
	private static final int CONNECT_MSG = 60;
	private static final int RESULT_MSG = 70;
	/**
	 * finish resets this to CONNECT_MSG.
	 */
	int pendingMsg = CONNECT_MSG;

	EditText dateEdit = null;
	EditText timeEdit = null;
	private Button connectButton = null;
	private ImageView cameraIcon = null;
	private ImageView videoIcon = null;
	private ViewGroup videoThumbLayout = null;
	private ViewGroup[] photoThumbLayouts = null;

	/**
	 * Set in initViews from the ScheduleManager array at index WindowIntroActivity.scheduleType.
	 * Its dates and their times feed both list dialogs.
	 */
	BookingSchedule schedule = null;
	// Selection history.
	private int selectedDateIndex = -1;
	/**
	 * -1 means nothing chosen yet. Each index is passed to showListDialog as the preselected row,
	 * and showTimeDialog refuses to open while selectedDateIndex is below zero.
	 */
	private int selectedTimeIndex = -1;

	public static final int REQUEST_IMAGES 	= 2000;
	public static final int REQUEST_VIDEO 	= 2001;
	public static final int REQUEST_RESERVED = 2011;

	/**
	 * videoThumbnail and videoThumbView are set together in onActivityResult just before
	 * videoHandler receives message 0.
	 */
	Bitmap videoThumbnail = null;
	ImageView videoThumbView = null;

	private boolean stateFlag = false;

	Handler thumbHandler = null;
	private RequestHelper requestHelper = null;

	Handler connectHandler = new ConnectHandler(this);
	public Handler eventHandler = new EventHandler(BookingActivity.this);
	private Handler videoHandler = new ThumbHandler(BookingActivity.this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setActivityName(TAG);
		
		setContentView( R.layout.booking);
		super.onCreate(savedInstanceState);

		activityInstance = this;

		initViews();
		initRequestInfo();
	}
	
	/**
	 * Also called again from onConfigurationChanged after setContentView, so every view field is
	 * replaced by the view of the new layout and its listeners are attached again.
	 */
	@Override
	protected final void initViews() {
		findViewById(R.id.title_right_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.title_left_btn).setVisibility(View.VISIBLE);

		schedule = ScheduleManager.getManager().getSchedule()[WindowIntroActivity.scheduleType];

		dateEdit = (EditText) findViewById(R.id.et_bookingdate);
		timeEdit = (EditText) findViewById(R.id.et_bookingtime);

		cameraIcon = (ImageView)findViewById(R.id.img_cameraIcon);
		videoIcon = (ImageView)findViewById(R.id.img_videoIcon);

		connectButton = (Button) findViewById(R.id.btn_conn_window);
		videoThumbLayout = (ViewGroup)findViewById(R.id.videoThumb1_layout);
		photoThumbLayouts = new ViewGroup[3];
		photoThumbLayouts[0] = (ViewGroup)findViewById(R.id.photoThumb1_layout);
		photoThumbLayouts[1] = (ViewGroup)findViewById(R.id.photoThumb2_layout);
		photoThumbLayouts[2] = (ViewGroup)findViewById(R.id.photoThumb3_layout);

		setTitle(R.string.booking_button);

		videoThumbLayout.setOnClickListener(this);
		connectButton.setOnClickListener(this);
		dateEdit.setOnClickListener(this);
		timeEdit.setOnClickListener(this);
		cameraIcon.setOnClickListener(this);
		videoIcon.setOnClickListener(this);
		photoThumbLayouts[0].setOnClickListener(this);
		photoThumbLayouts[1].setOnClickListener(this);
		photoThumbLayouts[2].setOnClickListener(this);

		findViewById(R.id.title_left_btn).setOnClickListener(this);
		findViewById(R.id.title_left_btn).setBackgroundResource(R.drawable.top_cancel_icon_selector);
		findViewById(R.id.title_right_btn).setOnClickListener(this);
		((Button) findViewById(R.id.title_right_btn)).setBackgroundResource(R.drawable.top_recheck_selector);

		// Runs last, after all view fields of this class are assigned.
		super.initViews();
	}

	/**
	 * Reloads the layout on a landscape or portrait change. Date and time text are read first and
	 * written back last because the new EditTexts start empty.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
				|| newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			String selDate = dateEdit.getText().toString();
			String selTime = timeEdit.getText().toString();

			setContentView( R.layout.booking);
			initViews();

			if (MultiPhotoSelectActivity.selectedImages != null) {
				// The new layout is not measured yet, so the thumbnails are drawn just before the first frame.
				final View firstThumb = photoThumbLayouts[0];
				firstThumb.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						// The listener removes itself so the thumbnails are redrawn only once.
						firstThumb.getViewTreeObserver().removeOnPreDrawListener(this);
						if (MultiPhotoSelectActivity.selectedImages != null) {
							showThumbnails(MultiPhotoSelectActivity.selectedImages);
						}
						return true;
					}
				});
			}
			if (VideoSelectActivity.selectedVideos != null && VideoSelectActivity.selectedVideos.size() > 0) {
				videoHandler.sendEmptyMessage(0);
			}

			dateEdit.setText(selDate);
			timeEdit.setText(selTime);
		}
	}

	/**
	 * Disables the input views while busy and enables them again when isBusy is false.
	 */
	@Override
	public final void setBusy(boolean isBusy) {
		super.setBusy(isBusy);
		dateEdit.setEnabled(!isBusy);
		timeEdit.setEnabled(!isBusy);
		cameraIcon.setEnabled(!isBusy);
		videoIcon.setEnabled(!isBusy);
		videoThumbLayout.setEnabled(!isBusy);
		timeEdit.setEnabled(!isBusy);
	}

	@Override 
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Every goTo method that leaves this screen passes through here, so these fields are reset
	 * before the activity closes.
	 */
	@Override
	public void finish() {
		pendingMsg = CONNECT_MSG;
		requestHelper = null;
		thumbHandler = null;
		super.finish();
	}

	/**
	 * Left empty so the back key does nothing. The title left button, through goToWindowIntro, is
	 * the way out.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Fills the static WindowRequestActivity.requestInfo only when it is null or empty, so a value
	 * already present is kept.
	 */
	private void initRequestInfo() {
		DebugLog.debug("init()");

		getIntent().getExtras();

		if ( WindowRequestActivity.requestInfo == null
				|| WindowRequestActivity.requestInfo.length() <= 0) {
			WindowRequestActivity.requestInfo = ImageUtils.getRequestInfo(this);
		}
	}

	/******************************************************************
	 * Booking UI Part.
	 ******************************************************************/
	private void showDateDialog() {
		// Dates are listed in schedule order, so the row index returned as data with
		// EVENT_DATE_PICK indexes schedule.dates directly.
		ArrayList<String> dateList = new ArrayList<String>();
		for (int i = 0; i < schedule.dates.length; i ++) {
			dateList.add(schedule.dates[i].date);
		}
		showListDialog(getString(R.string.booking_date), dateList,
				selectedDateIndex, getString(R.string.common_confirm),
				EVENT_DATE_PICK,
				getString(R.string.useragree_cancel));
	}

	private void showTimeDialog() {
		// With no date picked, an alert is shown whose confirm event, EVENT_DATE_ALERT, opens the
		// date dialog instead.
		if (selectedDateIndex < 0) {
			showAlertDialog(getString(R.string.request_check), 
					getString(R.string.booking_alreadydate), 
					getString(R.string.common_confirm), EVENT_DATE_ALERT);

			return;
		}
		// Rows follow the times array of the chosen date, so handleEvent reads times[data].
		ArrayList<String> timeList = new ArrayList<String>();
		for (int i = 0; i < schedule.dates[selectedDateIndex].times.length; i ++) {
			timeList.add(schedule.dates[selectedDateIndex].times[i]);
		}
		showListDialog(getString(R.string.booking_time), timeList,
				selectedTimeIndex, getString(R.string.common_confirm),
				EVENT_TIME_PICK,
				getString(R.string.useragree_cancel));
	}

	/**
	 * Turns both static selection lists into File objects, images first and then videos, using
	 * each Uri's path part. Both lists must be non-null, and an empty list adds nothing.
	 */
	static ArrayList collectSelectedFiles() {
		ArrayList<String> imgList = MultiPhotoSelectActivity.selectedImages;
		ArrayList<String> vdoList = VideoSelectActivity.selectedVideos;

		ArrayList result = new ArrayList();
		for ( int i = 0; i < imgList.size(); i ++ ) {
			Uri uri = Uri.parse(imgList.get(i));
			File file = new File(uri.getPath());
			result.add(file);
		}
		for ( int i = 0; i < vdoList.size(); i ++ ) {
			Uri uri = Uri.parse(vdoList.get(i));
			File file = new File(uri.getPath());
			result.add(file);
		}
		return result;
	}

	/**
	 * Fills the three photo slots. Slot i shows entry i when the list has one, otherwise its close
	 * icon is hidden and its image cleared. Entries past the third are not shown. Each ImageView
	 * must already be laid out, because a zero width or height makes createScaledBitmap throw.
	 */
	private void showThumbnails(ArrayList urlList) {
		int n = urlList.size();
		for ( int i = 0; i < 3; i ++ ) {
			if ( n > i ) {
				photoThumbLayouts[i].findViewById(R.id.img_Thumb_close).setVisibility(View.VISIBLE);

				ImageView tg = (ImageView) photoThumbLayouts[i].findViewById(R.id.img_Thumb);

				String imgUrl = (String) urlList.get(i);

				// Check orientation of image.
				int w = ImageUtils.getImageWidth(imgUrl);
				int h = ImageUtils.getImageHeight(imgUrl);

				int orientation = ImageUtils.getImageRotation(Uri.parse(imgUrl));

				BitmapFactory.Options options = new BitmapFactory.Options();
				// Decodes at a quarter of each side, one sixteenth of the pixels, to keep
				// thumbnail memory small.
				options.inSampleSize = 4;
				Bitmap bm = BitmapFactory.decodeFile(imgUrl, options);

				if (orientation != 0) {
					Matrix matrix = new Matrix();
					matrix.postRotate(orientation);
					Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
					bm = rotatedBitmap;
				}

				// The branch follows bm's own shape, after any rotation.
				// One side is fitted to the view and the other keeps bm's aspect ratio.
				// For example, a 200x200 view and a 400x300 bm give tW = 200*400/300 = 266
				// (integer division) and tH = 200, which is then cropped square.
				if (bm.getWidth() > bm.getHeight()) {
					int tW = tg.getWidth() * bm.getWidth() / bm.getHeight();
					int tH = tg.getHeight();
					bm = Bitmap.createScaledBitmap(bm, tW, tH, true);
				} else {
					int tW = tg.getWidth();
					int tH = tg.getHeight() * bm.getHeight() / bm.getWidth();
					bm = Bitmap.createScaledBitmap(bm, tW, tH, true);
				}

				// Crops to a square with rounded corners before display.
				Bitmap bm2 = makeRoundedBitmap(bm);

				tg.setImageBitmap(bm2);
			} else {
				photoThumbLayouts[i].findViewById(R.id.img_Thumb_close).setVisibility(View.INVISIBLE);
				((ImageView) photoThumbLayouts[i].findViewById(R.id.img_Thumb)).setImageBitmap(null);
			}
		}	
	}

	/**
	 * Sends the chosen date and time joined by one space, for example "D" and "T" give "D T",
	 * under both keys. The screen then finishes with CLEAR_TOP set.
	 */
	final void goToReservationComplete() {
		DebugLog.info("start StandByActivity");
		Intent i = new Intent(this, ReservationComplete.class);
		String selDate = dateEdit.getText().toString();
		String selTime = timeEdit.getText().toString();
		i.putExtra("date_time", selDate + " " + selTime);

		i.putExtra("value", selDate + " " + selTime);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(i);
		finish();
	}

	private void goToAutoConn() {
		DebugLog.info("start StandByActivity");
		Intent i = new Intent(this, AutoConnActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(i);
		finish();
	}

	/******************************************************************
	 * Multi-Image Taker
	 ******************************************************************/

	private void openImagePicker() {
		Intent i = new Intent(this, MultiPhotoSelectActivity.class);
		startActivityForResult(i, REQUEST_IMAGES);
	}

	/******************************************************************
	 * Video Taker
	 ******************************************************************/

	private void openVideoPicker() {
		Intent i = new Intent(this, VideoSelectActivity.class);
		startActivityForResult(i, REQUEST_VIDEO);
	}

	/**
	 * stay_option is set to true and this screen finishes, so WindowIntroActivity is where the
	 * user goes back to.
	 */
	private void goToWindowIntro() {
		DebugLog.info("start WindowIntroActivity");
		Intent i = new Intent(this, WindowIntroActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("stay_option", true);
		startActivity(i);
		finish();
	}

	/**
	 * This screen does not finish here, so it stays under WindowRequestActivity on the back stack.
	 */
	private void goToWindowRequest() {
		DebugLog.info("start IntroActivity");
		Intent i = new Intent(this, WindowRequestActivity.class);
		i.putExtra("view_option", true);
		startActivity(i);
	}

	/**
	 * A canceled picker returns early and leaves the current thumbnails as they are. The image
	 * picker must return an "images" list, because showThumbnails reads its size.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		}

		switch (requestCode) {
		case REQUEST_IMAGES:
			ArrayList<String> urlList = data.getStringArrayListExtra("images");
			showThumbnails(urlList);
			break;
		case REQUEST_VIDEO:
			ArrayList<String> urlList_tmp = data.getStringArrayListExtra("video");
			// Only the first video is used, with a MINI_KIND frame as its thumbnail. A missing or
			// empty list clears the video slot.
			if (urlList_tmp != null && urlList_tmp.size() > 0) {
				videoThumbLayout.findViewById(R.id.img_Thumb_close).setVisibility(View.VISIBLE);

				Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(urlList_tmp.get(0), MediaStore.Video.Thumbnails.MINI_KIND);
				videoThumbnail = bitmap;
				videoThumbView = (ImageView) videoThumbLayout.findViewById(R.id.img_Thumb);
				videoHandler.sendEmptyMessage(0);

			} else {
				videoThumbLayout.findViewById(R.id.img_Thumb_close).setVisibility(View.INVISIBLE);
				((ImageView) videoThumbLayout.findViewById(R.id.img_Thumb)).setImageBitmap(null);
			}
		
			break;
		default:
			break;
		}
	}

	/**
	 * Does the same work as one slot of showThumbnails, but picks the scaling branch from the
	 * file's own width and height, read before rotation. For example, a 400x300 file rotated by 90
	 * decodes to 75x100, still takes the w > h branch, and in a 200x200 view scales to 150x200
	 * before the square crop.
	 */
	private void loadThumbnail(String imgUrl, ImageView tg) {
		int w = ImageUtils.getImageWidth(imgUrl);
		int h = ImageUtils.getImageHeight(imgUrl);

		int orientation = ImageUtils.getImageRotation(Uri.parse(imgUrl));

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 4;
		Bitmap bm = BitmapFactory.decodeFile(imgUrl, options);

		if (orientation != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(orientation);
			Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
			bm = rotatedBitmap;
		}

		if (w > h) {
			int tW = tg.getWidth() * bm.getWidth() / bm.getHeight();
			int tH = tg.getHeight();
			bm = Bitmap.createScaledBitmap(bm, tW, tH, true);
		} else {
			int tW = tg.getWidth();
			int tH = tg.getHeight() * bm.getHeight() / bm.getWidth();
			bm = Bitmap.createScaledBitmap(bm, tW, tH, true);
		}

		Bitmap bm2 = makeRoundedBitmap(bm);

		tg.setImageBitmap(bm2);
	}

	/**
	 * The square is taken from the top-left corner, for example 266x200 keeps columns 0 to 199.
	 * Because the sides are equal, the order of h and w below makes no difference. A rounded
	 * rectangle with radius dp_5 is painted in the background color, and SRC_IN then draws the
	 * bitmap only where that shape has alpha, so the corners stay transparent.
	 */
	public final Bitmap makeRoundedBitmap(Bitmap bitmap) {
		float roundPx = (float)getResources().getDimensionPixelSize(R.dimen.dp_5);
		int color = getResources().getColor(R.color.background);

		// Crop to a square of the shorter side.
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		if (w > h) {
			w = h;
		} else {
			h = w;
		}

		Bitmap output = Bitmap
				.createBitmap(h, w, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, h, w);
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	/**
	 * Asks only when the slot's close icon is visible, meaning it holds an item. Confirm returns
	 * evId. Cancel returns 1000, which has no case in handleEvent's switch and so falls to the
	 * default.
	 */
	private void confirmDelete(View tgView, int evId) {
		ImageView tg = (ImageView) tgView.findViewById(R.id.img_Thumb_close);
		if (tg.getVisibility() == View.VISIBLE) {
			showConfirmDialog(getString(
					R.string.booking_delete_title), 
					getString(R.string.booking_delete_content),
					getString(R.string.common_confirm), evId,
					getString(R.string.useragree_cancel), 1000);
		}
	}

	/**
	 * With more than one photo, the entry is removed and the slots are redrawn, so the later ones
	 * shift left: [a,b,c] minus index 1 shows a, c and an empty third slot. Otherwise the static
	 * list is replaced by a new empty one.
	 */
	private void removePhoto(int index) {
		photoThumbLayouts[index].findViewById(R.id.img_Thumb_close).setVisibility(View.INVISIBLE);
		((ImageView) photoThumbLayouts[index].findViewById(R.id.img_Thumb)).setImageBitmap(null);

		if (MultiPhotoSelectActivity.selectedImages != null && MultiPhotoSelectActivity.selectedImages.size() > 1) {
			MultiPhotoSelectActivity.selectedImages.remove(index);
			showThumbnails(MultiPhotoSelectActivity.selectedImages);
		} else {
			MultiPhotoSelectActivity.selectedImages = new ArrayList<String>();
		}
	}

	/******************************************************************
	 * Event Handlers
	 ******************************************************************/
	@Override
	public final void handleEvent(int id, int data) {

		// The base class sees every event first, and then this switch acts on the screen-specific
		// ids.
		super.handleEvent(id, data);
		switch (id) {
		case EVENT_DATE_PICK:		// Choose Date Alert Popup.
			if (schedule.dates != null && schedule.dates.length > 0) {
				selectedDateIndex = data;
				dateEdit.setText( schedule.dates[data].date);
				// The time is cleared because the times on offer depend on the date.
				timeEdit.setText(null);
			}
			break;
		case EVENT_DATE_ALERT:		// Alert Popup for no Date selected.
			showDateDialog();
			break;
		case EVENT_TIME_PICK:		// Choose Time Alert Popup.
			// Relies on selectedDateIndex being at least zero, which showTimeDialog ensures before
			// it opens the list.
			if (schedule.dates[selectedDateIndex].times != null && schedule.dates[selectedDateIndex].times.length > 0) {
				selectedTimeIndex = data;
				timeEdit.setText(schedule.dates[selectedDateIndex].times[data]);
			}
			break;

		case EVENT_VIDEO_CLEAR :
			videoThumbLayout.findViewById(R.id.img_Thumb_close).setVisibility(View.INVISIBLE);
			((ImageView) videoThumbLayout.findViewById(R.id.img_Thumb)).setImageBitmap(null);
			// The list is replaced, not cleared, so a list object held elsewhere keeps its
			// entries.
			VideoSelectActivity.selectedVideos = new ArrayList<String>();
			break;
		case EVENT_PHOTO1_CLEAR :
			removePhoto(0);
			break;
		case EVENT_PHOTO2_CLEAR :
			removePhoto(1);
			break;
		case EVENT_PHOTO3_CLEAR :
			removePhoto(2);
			break;
		case EVENT_CONNECT:
			// connecting event
			connectHandler.sendEmptyMessage(RESULT_MSG);
			break;

		case EVENT_FINISH : 
			if (MultiPhotoSelectActivity.selectedImages != null) {
				// These lists are cleared in place, so every reference to them, including the
				// pickers' static fields, sees them empty.
				MultiPhotoSelectActivity.selectedImages.clear();
			}
			if (VideoSelectActivity.selectedVideos != null) {
				VideoSelectActivity.selectedVideos.clear();
			}
			goToReservationComplete();
			break;
		default:
			DebugLog.warn("Ignore eventID");
		}
	}

	// Button Event Listeners
	@Override
	public void onClick(View v) {
		// The view ids are all different, so at most one branch runs per click.
		if ( v.getId() == R.id.title_left_btn) {
			goToWindowIntro();
		} 
		if ( v.getId() == R.id.title_right_btn) {
			goToWindowRequest();
		} 
		if ( v.getId() == R.id.et_bookingdate) {
			showDateDialog();
		}
		if ( v.getId() == R.id.et_bookingtime) {
			showTimeDialog();
		}
		if ( v.getId() == R.id.img_cameraIcon) {
			openImagePicker();
		}
		if ( v.getId() == R.id.img_videoIcon) {
			openVideoPicker();
		}
		if ( v.getId() == R.id.btn_conn_window) {
			// The connect button only posts CONNECT_MSG, and connectHandler decides what happens
			// next.
			connectHandler.sendEmptyMessage(CONNECT_MSG);
		}
		if ( v.getId() == R.id.videoThumb1_layout) {
			confirmDelete(v, EVENT_VIDEO_CLEAR);
		}
		if ( v.getId() == R.id.photoThumb1_layout) {
			confirmDelete(v, EVENT_PHOTO1_CLEAR);
		}
		if ( v.getId() == R.id.photoThumb2_layout) {
			confirmDelete(v, EVENT_PHOTO2_CLEAR);
		}
		if ( v.getId() == R.id.photoThumb3_layout) {
			confirmDelete(v, EVENT_PHOTO3_CLEAR);
		}
	}
}
