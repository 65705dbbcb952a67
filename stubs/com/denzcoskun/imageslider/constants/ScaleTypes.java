// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served here).
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT
}
