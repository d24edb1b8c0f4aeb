// Stand-in for androidx.databinding:viewbinding (not served by Maven Central): the binding type.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
