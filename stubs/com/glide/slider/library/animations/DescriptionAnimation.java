// Stand-in for the Glide slider's description animation: a marker that SliderLayout records.
package com.glide.slider.library.animations;

/**
 * Empty in this stub, unlike the library's class, which animates the slide description.
 */
public class DescriptionAnimation {
}
