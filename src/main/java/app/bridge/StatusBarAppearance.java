package app.bridge;

import android.view.WindowInsetsController;

public final class StatusBarAppearance {
    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS. A value of 0 clears only that flag.
        controller.setSystemBarsAppearance(0, 8);
    }
}
