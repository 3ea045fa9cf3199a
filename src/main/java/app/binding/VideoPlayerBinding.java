/*
 * Gives typed access to a constraint-based video layout: two images and a player view from the
 * android-youtube-player library. bind looks up the three children in order and throws a
 * NullPointerException naming the first id it cannot find. Only when all three are present is the
 * root cast to ConstraintLayout and the binding built. The fields are final, so they keep pointing
 * at the views found during bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import etalon.sports.ru.content.R;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final YouTubePlayerView playerView;

    private VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
                               @NonNull ImageView secondImage, @NonNull YouTubePlayerView playerView) {
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Searches for the two images first and the player view last. A layout missing both an image
     * and the player therefore reports the image, since the first failing lookup ends the block.
     */
    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.firstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.playerView;
            YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // Casting the root after the lookups means that a root of the wrong type surfaces as
            // ClassCastException only once all three children exist.
            return new VideoPlayerBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
