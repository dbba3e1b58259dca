/*
 * Names a Fragment class; kept at runtime so it can be read by reflection.
 */
package unnamed;

import android.app.Fragment;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface WidgetDesign {
    Class<? extends Fragment> value();
}
