/*
 * Shows a full-screen coming-soon dialog whose background fades in on open; one image opens a web
 * page in a browser, the other fades the background and closes the dialog.
 */
package com.galneno.crazydomainsapp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galneno.crazydomainsapp.R;

public class ComingSoonAlertFragment extends DialogFragment implements
		View.OnClickListener {
	Animation fadeInAnimation;
	Animation fadeOutAnimation;

	LinearLayout backgroundLayout;

	public static ComingSoonAlertFragment newInstance() {
		return new ComingSoonAlertFragment();
	}

	/**
	 * Builds a VIEW intent in the browsable category for the given address; startActivity throws
	 * ActivityNotFoundException if no app can handle it.
	 */
	private void openUrl(String url) {
		Intent i = new Intent();

		i.setAction(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_BROWSABLE);

		i.setData(Uri.parse(url));

		startActivity(i);

		return;
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {

		// Inflated with a null parent, so layout parameters set on the layout's root element are
		// not applied.
		View localView = paramLayoutInflater.inflate(
				R.layout.frag_coming_soon, null);

		ImageView gocrazyButton = (ImageView) localView
				.findViewById(R.id.img_coming_soon_gocrazy);
		ImageView closeButton = (ImageView) localView
				.findViewById(R.id.img_coming_soon_close);

		backgroundLayout = (LinearLayout) localView
				.findViewById(R.id.lyt_coming_soon_bg);

		// fadeInAnimation is loaded in onCreate(Bundle) and must already be set when this runs.
		backgroundLayout.startAnimation(fadeInAnimation);

		closeButton.setOnClickListener(this);
		gocrazyButton.setOnClickListener(this);

		return localView;
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// Frameless dialog on the platform wallpaper theme; fadeOutAnimation loaded below is used
		// only by the close image.
		setStyle(STYLE_NO_FRAME, android.R.style.Theme_Wallpaper);

		fadeInAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_fade_in);

		fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_fade_out);
	}

	/**
	 * Only the two images register this listener, so no other id arrives; the close case is last,
	 * which is why it needs no break.
	 */
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.img_coming_soon_gocrazy:
			openUrl("http://www.registrar.example");
			break;
    case R.id.img_coming_soon_close:
      // dismiss() runs right after the fade-out starts, not when it ends.
      backgroundLayout.startAnimation(fadeOutAnimation);
      dismiss();
		}
	}

	public void onDismiss(DialogInterface paramDialogInterface) {
		super.onDismiss(paramDialogInterface);
	}
}
