// Stand-in for the BlurView library (not served by any registry): the blur renderer, which draws nothing here.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
