/*
 * Builds a black ViewPager in code. Its adapter makes one ImageView per URL on demand and removes
 * it when paged away, and the pager opens at the requested index.
 */
package com.prinelio.base_code.ui.picviewpage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinelio.base_code.utils.ImageLoader;

import java.util.ArrayList;

/**
 * Shows pictures full screen, one a page, starting at the one tapped: extras image_attr (their
 * URLs) and cur_position. A tap closes it.
 */
public class ImagesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("image_attr");
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing image_attr extra gives an empty pager instead of failing.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagesActivity.this);
                ImageLoader.loadImage(urls.get(position), image);
                // Tapping any picture closes the whole viewer.
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem added, so the container holds only the
                // pages the pager keeps.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the pager knows how many pages exist; cur_position defaults to
        // the first picture.
        pager.setCurrentItem(getIntent().getIntExtra("cur_position", 0));
        setContentView(pager);
    }
}
