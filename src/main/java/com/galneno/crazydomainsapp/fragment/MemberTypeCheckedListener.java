package com.galneno.crazydomainsapp.fragment;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.galneno.crazydomainsapp.R;

/**
 * Choosing "existing member" opens the auth dialog instead of keeping that choice.
 */
class MemberTypeCheckedListener implements OnCheckedChangeListener{

	final RegisterFragment fragment;
	
	MemberTypeCheckedListener(RegisterFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		case R.id.rad_register_existing_member : 
			// When isVisible() is false, authFragment is shown under the tag "Auth Frag" and "new member"
			// is checked again. That re-check fires this listener with an id the switch ignores.
			if(!fragment.authFragment.isVisible()){
				fragment.authFragment.show(fragment.getFragmentManager(), "Auth Frag");
				fragment.memberRadioGroup.check(R.id.rad_register_new_member);
			}
			break;
		}
	}

}
