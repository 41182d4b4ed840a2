/*
 * Changes which payment fields of a PaymentFragment are visible as the payment method radio group
 * switches between the card option and the credits option.
 */
package com.galneno.crazydomainsapp.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.galneno.crazydomainsapp.R;

class PaymentMethodListener implements OnCheckedChangeListener{

	final PaymentFragment fragment;
	
	PaymentMethodListener(PaymentFragment parent){
		fragment = parent;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		// Card payment shows the card number, CVV and expiry rows and hides the credit notice.
		case R.id.rad_pay_visa : 
			fragment.creditCardRow.setVisibility(View.VISIBLE);
			fragment.cvvRow.setVisibility(View.VISIBLE);
			fragment.expiryRow.setVisibility(View.VISIBLE);
			fragment.creditNoticeText.setVisibility(View.GONE);
			fragment.autoRenewCheckBox.setVisibility(View.VISIBLE);
			break;
		case R.id.rad_pay_credits : 
			// INVISIBLE keeps the card rows' space in the layout, so the form does not shift. The
			// notice appears with the fragment's fade-in animation. Auto-renew stays visible for
			// both methods.
			fragment.creditCardRow.setVisibility(View.INVISIBLE);
			fragment.cvvRow.setVisibility(View.INVISIBLE);
			fragment.expiryRow.setVisibility(View.INVISIBLE);
			fragment.creditNoticeText.setVisibility(View.VISIBLE);
			fragment.creditNoticeText.startAnimation(fragment.fadeInAnimation);
			fragment.autoRenewCheckBox.setVisibility(View.VISIBLE);
			break;
		// Any other checked id changes nothing.
		default : break;
		}
	}

}
