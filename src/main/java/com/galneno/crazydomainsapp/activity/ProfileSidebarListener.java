/*
 * Sidebar callbacks for MyProfileActivity, set in onCreate. Page selections open other screens and
 * onStart closes the drawer. onNext and onPrevious retitle the login menu item, and onPrevious
 * also finishes the profile screen.
 */
package com.galneno.crazydomainsapp.activity;

import android.content.Intent;
import android.view.Gravity;

import com.galneno.crazydomainsapp.HomeActivity;
import com.galneno.crazydomainsapp.MyDomainActivity;
import com.galneno.crazydomainsapp.SettingsActivity;
import com.galneno.crazydomainsapp.SupportActivity;
import com.galneno.crazydomainsapp.TransactionActivity;
import com.galneno.crazydomainsapp.callbacks.PagerListener;

class ProfileSidebarListener implements PagerListener 
{
    final MyProfileActivity activity;
    
    ProfileSidebarListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onStart() {
        // Closes the drawer as soon as the sidebar reports a start.
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
    }
    
    @Override
    public void onPageChanged(int position)
    {
        // Positions 1 to 4 start their screen and then close the drawer, with position 1 opening
        // TransactionActivity in FRAGMENT_CART state. Position 0 returns to HomeActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing HomeActivity in the
        // task, and leaves the drawer as it is. Any other position does nothing.
        switch(position)
        {
            case 4:
                Intent intentSet = new Intent(activity.getApplicationContext(), SettingsActivity.class);
                activity.startActivity(intentSet);
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case 3:
                Intent intentSup = new Intent(activity.getApplicationContext(), SupportActivity.class);
                activity.startActivity(intentSup);
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case 2:
                Intent intentMyDom = new Intent(activity.getApplicationContext(), MyDomainActivity.class);
                activity.startActivity(intentMyDom);
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case 1:
                Intent intentCart = new Intent(activity.getApplicationContext(), TransactionActivity.class);
                intentCart.putExtra("state", TransactionActivity.FRAGMENT_CART);
                activity.startActivity(intentCart);
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case 0:
                Intent intentMain = new Intent(activity.getApplicationContext(), HomeActivity.class);
                intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intentMain);
                break;
        }
    }

    @Override
    public void onNext() 
    {
        // Depends on onCreateOptionsMenu having set loginMenuItem; before that it is null.
        activity.loginMenuItem.setTitle("Log Out");
    }

    @Override
    public void onPrevious()
    {
        activity.loginMenuItem.setTitle("Log In");
        activity.finish();
    }
}
