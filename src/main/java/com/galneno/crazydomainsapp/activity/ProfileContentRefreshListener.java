/*
 * Login listener that MyProfileActivity gives its auth fragment in onCreate. It uses
 * commitAllowingStateLoss rather than commit, so the replacement still goes through if the
 * callback arrives after the activity's state has been saved, where commit would throw.
 */
package com.galneno.crazydomainsapp.activity;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.R;
import com.galneno.crazydomainsapp.callbacks.CancelListener;
import com.galneno.crazydomainsapp.fragment.ProfileFragment;

class ProfileContentRefreshListener implements CancelListener
{
    final MyProfileActivity activity;
    
    ProfileContentRefreshListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCancel()
    {
        // Once a login completes, the content is replaced with a profile fragment built from
        // getMember().
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.lyt_myProfile_content, ProfileFragment.newInstance(CrazyDomainApplication.getMember())).commitAllowingStateLoss();
    }
}
