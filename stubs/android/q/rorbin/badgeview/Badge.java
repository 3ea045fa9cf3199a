// Stand-in for the badge of the third-party badge view library (q.rorbin.badgeview): only the
// members that the chat screen calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeText(String text);

    void hide(boolean animate);
}
