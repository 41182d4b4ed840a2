/*
 * Pager adapter for a fixed set of three ad images. Each page is a plain ImageView created on
 * demand, added to the ViewPager and returned as the page key, so isViewFromObject is a reference
 * comparison and destroyItem removes that same view.
 */
package com.galneno.crazydomainsapp.adapter;

import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galneno.crazydomainsapp.R;

public class AdPagerAdapter extends PagerAdapter
{
    @Override
    public boolean isViewFromObject(View container, Object object) 
    {
        return container == (View)object;
    }

    @Override
    public int getCount() 
    {
        // Positions 0 to 2 map to the three ad drawables in instantiateItem; any other position
        // would get an ImageView with no image.
        return 3;
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView imgAd = new ImageView(container.getContext());
        imgAd.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgAd.setAdjustViewBounds(true);
        
        // The image wraps its content, weighted 1 and centred at the bottom, and FIT_CENTER with
        // adjusted bounds keeps its aspect ratio.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        params.weight = 1.0f;
        params.gravity = Gravity.CENTER|Gravity.BOTTOM;
        imgAd.setLayoutParams(params);
        
        switch(position)
        {
            case 0:
                imgAd.setImageResource(R.drawable.img_main_ad1);
                break;
            case 1:
                imgAd.setImageResource(R.drawable.img_main_ad2);
                break;
            case 2:
                imgAd.setImageResource(R.drawable.img_main_ad3);
                break;
        }
        ((ViewPager)container).addView(imgAd, 0);
        return imgAd;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) 
    {
        ((ViewPager) container).removeView((View) object);
    }
}
