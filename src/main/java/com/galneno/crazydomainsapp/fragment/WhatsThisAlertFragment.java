package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.support.v4.app.ai;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galneno.crazydomainsapp.R;

public class WhatsThisAlertFragment extends ai {

	/**
	 * Takes no arguments, so the fragment needs no Bundle to be recreated.
	 */
	public static WhatsThisAlertFragment newInstance() {
        return new WhatsThisAlertFragment();
    }

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params on the layout's root element are not
		// applied.
		View root = inflater.inflate(R.layout.frag_whatsthis, null);

        ImageView closeButton = (ImageView)root.findViewById(R.id.img_cvv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                b();
            }
        });

        return root;
	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);

        a(1, d());

	}
}
