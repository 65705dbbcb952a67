// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served here).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
