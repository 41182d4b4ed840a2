/*
 * Dialog with no title that inflates frag_whatsthis and sets its close image to
 * WhatsThisCloseListener.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galneno.crazydomainsapp.R;

public class WhatsThisAlertFragment extends DialogFragment {

	public static WhatsThisAlertFragment newInstance() {
        return new WhatsThisAlertFragment();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the root's XML layout parameters are not
		// applied.
		View root = inflater.inflate(R.layout.frag_whatsthis, null);

        ImageView closeButton = (ImageView)root.findViewById(R.id.img_cvv_close);
        closeButton.setOnClickListener(new WhatsThisCloseListener(this));

        return root;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog is built, so the title bar is removed
        // while the current theme is kept.
        setStyle(STYLE_NO_TITLE, getTheme());

	}
}
