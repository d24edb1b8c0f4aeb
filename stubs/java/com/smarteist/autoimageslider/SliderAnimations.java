// Stand-in for the auto image slider library (not served by any registry): page change animations, none drawn here.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
