/*
 * Fills the cart menu item with a badge layout that shows the user's stored domain count and
 * routes taps to one listener. It inflates the badge layout as the cart item's action view, looks
 * up its parts, and shows the count only when it is positive. It then attaches the same listener
 * to each tappable part.
 */
package com.galneno.crazydomainsapp.utils;

import android.content.Context;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;

public class CartBadgeUtils {

	public static void setupCartBadge(Menu menu, Context context, View.OnClickListener clickListener) {
		// This must run first, because every later lookup searches the action view that this call
		// creates.
		MenuItemCompat.setActionView(menu.findItem(R.id.action_cart), R.layout.lyt_action_badge_shoppingcart);

		RelativeLayout iconLayout = (RelativeLayout) menu.findItem(R.id.action_cart).getActionView()
				.findViewById(R.id.lyt_action_shoppingCart);
		ImageView iconBtn = (ImageView) iconLayout.findViewById(R.id.img_action_shoppingCart);
		FrameLayout btnExtra = (FrameLayout) iconLayout.findViewById(R.id.lyt_action_shoppingCart_extra);
		TextView cartTotal = (TextView) menu.findItem(R.id.action_cart).getActionView()
				.findViewById(R.id.txt_action_shoppingCart_badge);
		ImageView badgeBkgd = (ImageView) menu.findItem(R.id.action_cart).getActionView()
				.findViewById(R.id.img_action_shoppingCart_badge_bkgd);

		// When the count is zero or less, the badge background and text are not touched and get no
		// listener.
		if (CrazyDomainApplication.userPrefs.getDomainCount() > 0) {

			badgeBkgd.setVisibility(View.VISIBLE);
			cartTotal.setVisibility(View.VISIBLE);

			// Appending "" turns the int into text, so 3 becomes "3"; passing the int to setText
			// would treat it as a resource id.
			String totalEntries = CrazyDomainApplication.userPrefs.getDomainCount() + "";
			cartTotal.setText(totalEntries);

			badgeBkgd.setOnClickListener(clickListener);
			cartTotal.setOnClickListener(clickListener);
		}

		// These three get the listener whatever the count.
		btnExtra.setOnClickListener(clickListener);
		iconBtn.setOnClickListener(clickListener);
		iconLayout.setOnClickListener(clickListener);
	}
}
