/*
 * Shows a grid of road-sign images for one category, chosen by the "pos" intent extra, and pairs
 * each image with a label from a matching string array. Tapping a cell opens a popup showing the
 * image and label at the same index, so SignImgArr and data must stay in step. The share button
 * stores a fixed text in the message field, then opens a second dialog whose buttons each hand
 * that text to one share helper, which builds and starts an intent for that target. The back
 * button restarts the sign-information list in a fresh task, which clears this screen.
 */
package com.calsario.drivingschool.SignInformation;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import com.calsario.drivingschool.Adapter.AdapterGridSignInfoSelection;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.InterstitialAdManager;
import com.calsario.drivingschool.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivitySignInfoSelection extends BaseActivity {
	/**
	 * Holds this activity as the Context used for the adapter, for every Dialog and for the Toasts
	 * in the share helpers.
	 */
	Context ctxSelecSignInfo;
	GridView grid_related_list;
	/**
	 * Category title read from the "strName" extra and shown in the header in every branch.
	 */
	String sText;
	LinearLayout imgBack;
	ImageView imgRefresh;
	TextView txtRelatedSign;
	/**
	 * Category index read from the "pos" extra; it picks which drawables and which string array
	 * are loaded, and is 0 when the extra is absent.
	 */
	int pos = 0;
	String[] ArraySeries;
	/**
	 * Share text written by the share-button click before sharePopUp runs; the dialog's listeners
	 * read this field at click time, not when the dialog is built.
	 */
	String message;
	/**
	 * Drawable ids in grid order; index i is also the index of its label in data, because the
	 * item-click handler reads both lists with the same position.
	 */
	ArrayList<Integer> SignImgArr = new ArrayList<>();
	ArrayList<Integer> SignText = new ArrayList<>();
	/**
	 * Labels for the current category, copied from the resource string array chosen by pos.
	 */
	ArrayList<String> data;
	AdapterGridSignInfoSelection adapterSignInfoSelection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_info_selection);
		ctxSelecSignInfo = ActivitySignInfoSelection.this;
		getSupportActionBar().hide();

		grid_related_list = (GridView) findViewById(R.id.grid_related_list);
		sText = getIntent().getStringExtra("strName");
		// With no "pos" extra the default 0 is used, so the first category loads.
		pos = getIntent().getIntExtra("pos", 0);

		imgBack = (LinearLayout) findViewById(R.id.imgBack);
		imgRefresh = (ImageView) findViewById(R.id.imgRefresh);
		txtRelatedSign = (TextView) findViewById(R.id.txtRelatedSign);

		// Each branch sets the header, appends that category's drawables in display order and
		// loads the paired string array, so the order of the add calls must match the order of
		// entries in the array. Example: pos 3 adds eight drawables and loads R.array.menu2_4.
		if (pos == 0) {
			txtRelatedSign.setText(sText);

			SignImgArr.add(R.drawable.imageone_one);
			SignImgArr.add(R.drawable.imagetwo_two);
			SignImgArr.add(R.drawable.imagethree_three);
			SignImgArr.add(R.drawable.imagefour_four);
			SignImgArr.add(R.drawable.imagefive_five);

			ArraySeries = getResources().getStringArray(R.array.menu2_1);
			// Arrays.asList returns a fixed-size view backed by the array; wrapping it in a new
			// ArrayList gives a separate, resizable list.
			data = new ArrayList<>(Arrays.asList(ArraySeries));

		} else if (pos == 1) {

			txtRelatedSign.setText(sText);

			// This category starts at imgnineteen and wraps back to imgone later in the list; the
			// grid shows exactly this order, so entry 0 of R.array.menu2_2 labels imgnineteen.
			SignImgArr.add(R.drawable.imgnineteen);
			SignImgArr.add(R.drawable.imgtwenty);
			SignImgArr.add(R.drawable.imgtwentyone);
			SignImgArr.add(R.drawable.imgtwentytwo);
			SignImgArr.add(R.drawable.imgtwentythree);
			SignImgArr.add(R.drawable.imgtwentyfour);
			SignImgArr.add(R.drawable.imgtwentyfive);
			SignImgArr.add(R.drawable.imgtwentysix);
			SignImgArr.add(R.drawable.imgtwentyseven);
			SignImgArr.add(R.drawable.imgtwentyeight);
			SignImgArr.add(R.drawable.imgtwentynine);
			SignImgArr.add(R.drawable.imgthirty);
			SignImgArr.add(R.drawable.imgthirtyone);
			SignImgArr.add(R.drawable.imgthirtytwo);
			SignImgArr.add(R.drawable.imgthirtythree);
			SignImgArr.add(R.drawable.imgone);
			SignImgArr.add(R.drawable.imgtwo);
			SignImgArr.add(R.drawable.imgthree);
			SignImgArr.add(R.drawable.imgfour);
			SignImgArr.add(R.drawable.imgfive);
			SignImgArr.add(R.drawable.imgsix);
			SignImgArr.add(R.drawable.imgseven);
			SignImgArr.add(R.drawable.imgeight);
			SignImgArr.add(R.drawable.imgnine);
			SignImgArr.add(R.drawable.imgten);
			SignImgArr.add(R.drawable.imgeleven);
			SignImgArr.add(R.drawable.imgtwel);
			SignImgArr.add(R.drawable.imgthirteen);
			SignImgArr.add(R.drawable.imgfourteen);
			SignImgArr.add(R.drawable.imgfifteen);
			SignImgArr.add(R.drawable.imgsixteen);
			SignImgArr.add(R.drawable.imgseventeen);
			SignImgArr.add(R.drawable.imgeighteen);

			ArraySeries = getResources().getStringArray(R.array.menu2_2);
			data = new ArrayList<>(Arrays.asList(ArraySeries));

		} else if (pos == 2) {

			txtRelatedSign.setText(sText);

			SignImgArr.add(R.drawable.imone);
			SignImgArr.add(R.drawable.imtwo);
			SignImgArr.add(R.drawable.imthree);
			SignImgArr.add(R.drawable.imfour);
			SignImgArr.add(R.drawable.imfive);
			SignImgArr.add(R.drawable.imsix);
			SignImgArr.add(R.drawable.imseven);
			SignImgArr.add(R.drawable.imeight);
			SignImgArr.add(R.drawable.imnine);
			SignImgArr.add(R.drawable.imten);
			SignImgArr.add(R.drawable.imeleven);
			SignImgArr.add(R.drawable.imtwell);
			SignImgArr.add(R.drawable.imthirteen);
			SignImgArr.add(R.drawable.imfourteen);
			SignImgArr.add(R.drawable.imfifteen);
			SignImgArr.add(R.drawable.imsixteen);
			SignImgArr.add(R.drawable.imseventeen);
			SignImgArr.add(R.drawable.imeighteen);
			SignImgArr.add(R.drawable.imninteen);
			SignImgArr.add(R.drawable.imtwenty);
			SignImgArr.add(R.drawable.imtwentyone);
			SignImgArr.add(R.drawable.imtwentytwo);
			SignImgArr.add(R.drawable.imtwentythree);
			SignImgArr.add(R.drawable.imtwentyfour);
			SignImgArr.add(R.drawable.imtwentyfive);
			SignImgArr.add(R.drawable.imtwentysix);
			SignImgArr.add(R.drawable.imtwentyseven);
			SignImgArr.add(R.drawable.imtwentyeight);
			SignImgArr.add(R.drawable.imtwentynine);
			SignImgArr.add(R.drawable.imthirty);
			SignImgArr.add(R.drawable.imthirtyone);
			SignImgArr.add(R.drawable.imthirtytwo);
			SignImgArr.add(R.drawable.imthirtythree);
			SignImgArr.add(R.drawable.imthirtyfour);
			SignImgArr.add(R.drawable.imthirtyfive);
			SignImgArr.add(R.drawable.imthirtysix);
			SignImgArr.add(R.drawable.imthirtyseven);
			SignImgArr.add(R.drawable.imthirtyeight);
			SignImgArr.add(R.drawable.imthirtynine);
			SignImgArr.add(R.drawable.imfourty);
			SignImgArr.add(R.drawable.imfourtyone);
			SignImgArr.add(R.drawable.imfourtytwo);
			SignImgArr.add(R.drawable.imfourtythree);
			SignImgArr.add(R.drawable.imfourtyfour);
			SignImgArr.add(R.drawable.imfourtyfive);
			SignImgArr.add(R.drawable.imfourtysix);
			SignImgArr.add(R.drawable.imfourtyseven);
			SignImgArr.add(R.drawable.imfourtyeight);

			ArraySeries = getResources().getStringArray(R.array.menu2_3);

			data = new ArrayList<>(Arrays.asList(ArraySeries));

		} else if (pos == 3) {

			txtRelatedSign.setText(sText);

			SignImgArr.add(R.drawable.imgethree_one);
			SignImgArr.add(R.drawable.imgethree_two);
			SignImgArr.add(R.drawable.imgethree_edine);
			SignImgArr.add(R.drawable.imgethree_four);
			SignImgArr.add(R.drawable.imgethree_five);
			SignImgArr.add(R.drawable.imgethree_six);
			SignImgArr.add(R.drawable.imgethree_seven);
			SignImgArr.add(R.drawable.imgethree_eight);

			ArraySeries = getResources().getStringArray(R.array.menu2_4);
			data = new ArrayList<>(Arrays.asList(ArraySeries));

		} else if (pos == 4) {

			txtRelatedSign.setText(sText);

			SignImgArr.add(R.drawable.ione);
			SignImgArr.add(R.drawable.itwo);
			SignImgArr.add(R.drawable.ithree);
			SignImgArr.add(R.drawable.ifour);
			SignImgArr.add(R.drawable.ifive);
			SignImgArr.add(R.drawable.isix);
			SignImgArr.add(R.drawable.iseven);
			SignImgArr.add(R.drawable.ieight);
			SignImgArr.add(R.drawable.inine);
			SignImgArr.add(R.drawable.iten);
			SignImgArr.add(R.drawable.ieleven);
			SignImgArr.add(R.drawable.itwell);
			SignImgArr.add(R.drawable.ithirteen);
			SignImgArr.add(R.drawable.ifourteen);
			SignImgArr.add(R.drawable.ififteen);
			SignImgArr.add(R.drawable.isixteen);
			SignImgArr.add(R.drawable.iseventeen);
			SignImgArr.add(R.drawable.ieighteen);
			SignImgArr.add(R.drawable.ininteen);
			SignImgArr.add(R.drawable.itwenty);
			SignImgArr.add(R.drawable.itwentyone);
			SignImgArr.add(R.drawable.itwentytwo);
			SignImgArr.add(R.drawable.itwentyfour);
			SignImgArr.add(R.drawable.itwentyfive);
			SignImgArr.add(R.drawable.itwentysix);
			SignImgArr.add(R.drawable.itwentyseven);
			SignImgArr.add(R.drawable.itwentyeight);
			SignImgArr.add(R.drawable.itwentynine);
			SignImgArr.add(R.drawable.ithirty);
			SignImgArr.add(R.drawable.ithirtyone);
			SignImgArr.add(R.drawable.ithirtytwo);
			SignImgArr.add(R.drawable.ithirtythree);
			SignImgArr.add(R.drawable.ithirtyfour);
			SignImgArr.add(R.drawable.ithirtyfive);
			SignImgArr.add(R.drawable.ithirtysix);
			SignImgArr.add(R.drawable.ithirtyseven);
			SignImgArr.add(R.drawable.ithirtyeight);
			SignImgArr.add(R.drawable.ithirtynine);
			SignImgArr.add(R.drawable.ifourty);
			SignImgArr.add(R.drawable.ifourtyone);
			SignImgArr.add(R.drawable.ifourtytwo);
			SignImgArr.add(R.drawable.ifourtythree);
			SignImgArr.add(R.drawable.ifourtyfour);
			SignImgArr.add(R.drawable.ifourtyfive);
			SignImgArr.add(R.drawable.ifourtysix);
			SignImgArr.add(R.drawable.ifourtyseven);

			ArraySeries = getResources().getStringArray(R.array.menu2_5);
			data = new ArrayList<>(Arrays.asList(ArraySeries));

		} else if (pos == 5) {

			txtRelatedSign.setText(sText);

			SignImgArr.add(R.drawable.imgesix_one);
			SignImgArr.add(R.drawable.imgesix_two);
			SignImgArr.add(R.drawable.imgesix_three);
			SignImgArr.add(R.drawable.imgesix_four);
			SignImgArr.add(R.drawable.imgesix_five);
			SignImgArr.add(R.drawable.imgesix_six);
			SignImgArr.add(R.drawable.imgesix_seven);

			ArraySeries = getResources().getStringArray(R.array.menu2_6);
			data = new ArrayList<>(Arrays.asList(ArraySeries));

		} else if (pos == 6) {

			txtRelatedSign.setText(sText);

			SignImgArr.add(R.drawable.imgseven_1);
			SignImgArr.add(R.drawable.imgseven_one);
			SignImgArr.add(R.drawable.imgseven_two);
			SignImgArr.add(R.drawable.imgseven_three);
			SignImgArr.add(R.drawable.imgseven_four);
			SignImgArr.add(R.drawable.imgseven_five);
			SignImgArr.add(R.drawable.imgseven_six);
			SignImgArr.add(R.drawable.imgseven_seven);
			SignImgArr.add(R.drawable.imgseven_eight);
			SignImgArr.add(R.drawable.imgseven_nine);
			SignImgArr.add(R.drawable.imgseven_ten);
			SignImgArr.add(R.drawable.imgseven_eleven);
			SignImgArr.add(R.drawable.imgseven_twel);
			SignImgArr.add(R.drawable.imgseven_thirteen);
			SignImgArr.add(R.drawable.imgseven_fourteen);
			SignImgArr.add(R.drawable.imgseven_fifteen);
			SignImgArr.add(R.drawable.imgseven_sixteen);
			SignImgArr.add(R.drawable.imgseven_seventeen);
			SignImgArr.add(R.drawable.imgseven_eighteen);
			SignImgArr.add(R.drawable.imgseven_ninteen);
			SignImgArr.add(R.drawable.imgseven_twenty);
			SignImgArr.add(R.drawable.imgseven_twentyone);

			ArraySeries = getResources().getStringArray(R.array.menu2_7);
			data = new ArrayList<>(Arrays.asList(ArraySeries));
		}

		// The adapter receives only the images; labels are never drawn in the grid and appear only
		// in the tap popup.
		adapterSignInfoSelection = new AdapterGridSignInfoSelection(ctxSelecSignInfo, SignImgArr);
		grid_related_list.setAdapter(adapterSignInfoSelection);
		grid_related_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// A new dialog is built on every tap, so no popup state carries over between taps.
				final Dialog dialog = new Dialog(ctxSelecSignInfo);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A transparent window background lets only the activity_popup layout show,
				// without the default dialog frame colour.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.activity_popup);
				dialog.setCancelable(true);

				TextView txtSigns = (TextView) dialog.findViewById(R.id.txtviewSigns);
				ImageView imgSigns = (ImageView) dialog.findViewById(R.id.imgSignss);
				ImageView imgPop = (ImageView) dialog.findViewById(R.id.imgPOP);
				ImageView delete = (ImageView) dialog.findViewById(R.id.delete);

				// The tapped position indexes both lists. Example: tapping the third cell in
				// category 3 shows SignImgArr.get(2) with data.get(2).
				imgSigns.setImageResource(SignImgArr.get(position));
				txtSigns.setText(String.valueOf(data.get(position)));
				// Both the delete icon and imgPop only dismiss the popup; setCancelable(true) also
				// lets back or an outside touch close it.
				delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				imgPop.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				// The window is sized after show so the full-width, content-height layout applies
				// to the window that is now on screen.
				dialog.show();
				dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			}
		});
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// NEW_TASK together with CLEAR_TASK discards the current task, including this
				// activity, so pressing back from the list does not return here.
				Intent i = new Intent(ActivitySignInfoSelection.this, ActivitySignInformation.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
						Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i);
			}
		});
		imgRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The message is assigned before sharePopUp because every share button in that
				// dialog reads the field when it is clicked.
				message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.permis.darija";
				sharePopUp();
			}
		});
		// If showInterstitialAd reports false, a load is requested with this activity so an ad can
		// be ready for a later screen.
		if (!InterstitialAdManager.showInterstitialAd()) {
			InterstitialAdManager.loadInterstitialAd(ActivitySignInfoSelection.this);
		}
	}

	/**
	 * Builds the share dialog: each target button passes the current message to its helper and
	 * then dismisses, and deleteShare only dismisses. The helper starts its activity first, so the
	 * dismiss happens under the newly launched screen.
	 */
	public void sharePopUp() {
		final Dialog dialog = new Dialog(ctxSelecSignInfo);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.activity_share_pop_up);
		dialog.setCancelable(true);

		ImageView imgFb = (ImageView) dialog.findViewById(R.id.imgFb);
		ImageView imgTwitter = (ImageView) dialog.findViewById(R.id.imgTwitter);
		ImageView imgInstagram = (ImageView) dialog.findViewById(R.id.imgInstagram);
		ImageView imgWatsUp = (ImageView) dialog.findViewById(R.id.imgWatsUp);
		ImageView imgGooglePlus = (ImageView) dialog.findViewById(R.id.imgGooglePlus);
		ImageView imgMessage = (ImageView) dialog.findViewById(R.id.imgMessage);
		ImageView deleteShare = (ImageView) dialog.findViewById(R.id.deleteShare);

		imgFb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				facebookAppShare(message);
				dialog.dismiss();
			}
		});

		imgWatsUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				wattsAppShare(message);
				dialog.dismiss();
			}
		});

		imgTwitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				twitterAppShare(message);
				dialog.dismiss();
			}
		});

		imgInstagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				instagramAppShare(message);
				dialog.dismiss();
			}
		});
		imgGooglePlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				googlePlus(message);
				dialog.dismiss();
			}
		});
		deleteShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		imgMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				messageData(message);
				dialog.dismiss();
			}
		});

		dialog.show();
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Lists every activity that can take an ACTION_SEND text/plain intent and makes the first one
	 * whose package matches either prefix the explicit target through setClassName. If none
	 * matches, it opens a web sharer URL that carries the encoded text through ACTION_VIEW and
	 * shows a Toast.
	 */
	private void facebookAppShare(String ShareText) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, ShareText);
		shareIntent.setType("text/plain");

		boolean facebookAppFound = false;
		// MATCH_DEFAULT_ONLY restricts results to activities that accept the default category, the
		// same set an implicit startActivity would consider.
		List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo info : matches) {
			// The break keeps the first matching activity in the order queryIntentActivities
			// returned them.
			if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana") || info.activityInfo.packageName.startsWith("com.facebook.lite")) {
				shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
				facebookAppFound = true;
				break;
			}
		}

		if (facebookAppFound) {
			startActivity(shareIntent);
		} else {
			Intent share = new Intent();
			share.putExtra(Intent.EXTRA_TEXT, ShareText);
			share.setAction(Intent.ACTION_VIEW);
			// The text goes through urlEncode so spaces and line breaks form a valid query value.
			// Example: "a b\nc" becomes "a+b%0Ac".
			share.setData(Uri.parse("http://m.facebook.com/sharer.php?u=" + urlEncode(ShareText)));
			startActivity(share);
			// The Toast is shown after the browser intent is started, so it appears over the
			// returned activity only briefly before the new screen covers it.
			Toast.makeText(ActivitySignInfoSelection.this, "facebook app isn't found", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * setPackage pins the intent to one app; if that package cannot handle it, startActivity
	 * throws ActivityNotFoundException, which is caught and reported with a Toast instead of
	 * crashing.
	 */
	private void wattsAppShare(String shareData) {
		// Create the new Intent using the 'Send' action.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.setPackage("com.whatsapp");
		share.putExtra(Intent.EXTRA_TEXT, shareData);
		try {
			this.startActivity(share);
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
			Toast.makeText(ctxSelecSignInfo, "WhatsApp in not installed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Reports whether a package is installed: getPackageInfo throws NameNotFoundException for an
	 * unknown name, which maps to false, and any successful lookup maps to true.
	 */
	private boolean whatsappInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/**
	 * Same pattern as facebookAppShare with a single package prefix: an installed matching
	 * activity is targeted explicitly, and otherwise the tweet web intent URL is opened with the
	 * encoded text and a Toast is shown.
	 */
	private void twitterAppShare(String ShareText) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, ShareText);
		shareIntent.setType("text/plain");

		boolean twitterAppFound = false;
		List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo info : matches) {
			if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
				shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
				twitterAppFound = true;
				break;
			}
		}

		if (twitterAppFound) {
			startActivity(shareIntent);
		} else {
			Intent share = new Intent();
			share.putExtra(Intent.EXTRA_TEXT, ShareText);
			share.setAction(Intent.ACTION_VIEW);
			share.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(ShareText)));
			startActivity(share);
			Toast.makeText(ActivitySignInfoSelection.this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Encodes in application/x-www-form-urlencoded form using UTF-8, which every Java platform
	 * must support, so the catch branch is only a guard; if it ran, the empty result would leave
	 * the query parameter empty.
	 */
	private String urlEncode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("UTF8should supported", "" + e);
			return "";
		}
	}

	/**
	 * Same pinned-package pattern as wattsAppShare: the intent is limited to one package, and a
	 * missing handler ends in the caught ActivityNotFoundException and a Toast.
	 */
	private void instagramAppShare(String shareData) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.setPackage("com.instagram.android");
		share.putExtra(Intent.EXTRA_TEXT, shareData);
		try {
			this.startActivity(share);
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
			Toast.makeText(ctxSelecSignInfo, "Instagram is not installed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * ShareCompat.IntentBuilder builds an ACTION_SEND intent with the text as EXTRA_TEXT;
	 * setPackage then restricts it to one app, and a missing handler is caught and reported with a
	 * Toast.
	 */
	private void googlePlus(String path) {
		Intent shareIntent = ShareCompat.IntentBuilder.from(this)
				.setText(path)
				.setType("text/plain")
				.getIntent()
				.setPackage("com.google.android.apps.plus");
		try {
			this.startActivity(shareIntent);
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
			Toast.makeText(ctxSelecSignInfo, "Google+ is not installed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens an SMS composer with no recipient: the bare "smsto:" URI selects messaging apps and
	 * the "sms_body" extra pre-fills the text.
	 */
	private void messageData(String body) {
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
		sendIntent.setData(Uri.parse("smsto:"));
		sendIntent.putExtra("sms_body", body);
		// The intent starts only when resolveActivity finds a handler; otherwise the method
		// returns silently, with no Toast, unlike the other share helpers.
		if (sendIntent.resolveActivity(getPackageManager()) != null) {
			startActivity(sendIntent);
		}
	}
}
