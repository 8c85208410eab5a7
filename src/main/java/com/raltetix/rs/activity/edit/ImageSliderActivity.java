/*
 * Shows an image pager with a cancel button at the top left that finishes the screen. The strings
 * passed in the intent's "images" list are handed to an ImagePagerAdapter on an ExtendedViewPager.
 */
package com.raltetix.rs.activity.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raltetix.rs.activity.edit.view.ExtendedViewPager;
import com.raltetix.rs.activity.raltetix.cn.R;

import java.util.ArrayList;

public class ImageSliderActivity extends ASPAbstractActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.setActivityName("ImageSliderActivity");
		setContentView(R.layout.imageslider);
		super.onCreate(savedInstanceState);
		currentActivity = this;
		
		findViewById(R.id.title_left_btn).setBackgroundResource(R.drawable.top_cancel_icon_selector);
		((Button)findViewById(R.id.title_left_btn)).setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((Button)findViewById(R.id.title_left_btn)).setVisibility(View.VISIBLE);
		
		// A missing extra yields null, which is passed to the adapter unchanged.
		ArrayList<String> imageList = getIntent().getStringArrayListExtra("images");
		
		ExtendedViewPager viewPager = (ExtendedViewPager) findViewById(R.id.view_pager);  
		viewPager.setImageAdapter(new ImagePagerAdapter(imageList));
	}
}
