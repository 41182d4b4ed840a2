/*
 * Shows a read-only profile page for one UserInfo. newInstance stores it as a Parcelable under
 * USER_INFO_KEY in the arguments. onCreate restores it from the saved state after recreation, or
 * from the arguments on first creation. onCreateView then fills the text fields from it, and
 * onSaveInstanceState writes it back under the same key, so it survives later recreation too.
 */
package com.galneno.crazydomainsapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.singletons.UserInfo;

public class ProfileFragment extends BaseLoaderFragment{

	/**
	 * The simple class name, kept as a tag for this fragment.
	 */
	public static final String TAG = ProfileFragment.class.getSimpleName();
	/**
	 * One key serves both the arguments bundle and the saved-state bundle, so onCreate can read
	 * from either.
	 */
	public static final String USER_INFO_KEY = "USER_INFO";
	
	private UserInfo userInfo;
	
	/**
	 * Use this factory rather than the constructor, so the user info travels in the arguments and
	 * is still there when the fragment is recreated.
	 */
	public static ProfileFragment newInstance(UserInfo userInfo) {
        ProfileFragment instance = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(USER_INFO_KEY, userInfo);
        instance.setArguments(bundle);
        return instance;
    }
	
	// Builds the profile view from the stored user info
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_my_profile, null);
		
		TextView memId = (TextView)layout.findViewById(R.id.txt_myProfile_memberId);
		TextView name = (TextView)layout.findViewById(R.id.txt_myProfile_name);
		TextView address = (TextView)layout.findViewById(R.id.txt_myProfile_address);
		TextView phone = (TextView)layout.findViewById(R.id.txt_myProfile_phone);
		TextView email = (TextView)layout.findViewById(R.id.txt_myProfile_email);
		TextView userType = (TextView)layout.findViewById(R.id.txt_myProfile_userType);
		TextView uName = (TextView)layout.findViewById(R.id.txt_myProfile_uname);
		TextView pWord = (TextView)layout.findViewById(R.id.txt_myProfile_pword);
		TextView defaultCurrency = (TextView)layout.findViewById(R.id.txt_myProfile_defaultCurrency);
		TextView enewsSub = (TextView)layout.findViewById(R.id.txt_myProfile_enewsSubscription);
		
		memId.setText(userInfo.getMemberId());
		// First and last name are joined with one space.
		name.setText(userInfo.firstName + " " + userInfo.lastName);
		address.setText(userInfo.address);
		phone.setText(userInfo.phone);
		email.setText(userInfo.email);
		userType.setText(userInfo.userType);
		uName.setText(userInfo.username);
		// The password is never displayed; a fixed mask of six asterisks stands in its place.
		pWord.setText("******");
		defaultCurrency.setText(userInfo.defaultCurrency);
		// enewsSubscription 0 reads "Inactive"; any other value, such as 1, reads "Active".
		enewsSub.setText((userInfo.enewsSubscription == 0)?"Inactive":"Active");

		return layout;
	}
	
	// Restores the user info from the saved state, or from the arguments on first creation
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(savedInstanceState == null)
			userInfo = getArguments().getParcelable(USER_INFO_KEY);
		else
			userInfo = savedInstanceState.getParcelable(USER_INFO_KEY);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writing userInfo back lets onCreate find it in savedInstanceState the next time the
		// fragment is created.
		outState.putParcelable(USER_INFO_KEY, userInfo);
	}
	
}
