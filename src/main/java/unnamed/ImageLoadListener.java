/*
 * Handles the outcome of one chat image load for a single image view. Success and error both hide
 * the shimmer placeholder, clear the view's background to transparent and log the result under
 * "images". An error also switches the view to CENTER scaling. A success may make the image
 * clickable. Start and cancel do nothing, so a cancelled load leaves the shimmer showing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

public final class ImageLoadListener implements ImageLoadRequest.Callbacks {
    public final ImageMessageRenderer renderer;
    public final ChatImageView imageView;
    public final ShimmerContainer shimmer;
    public final Context context;
    public final String imageUrl;
    public final String imageName;
    public final int width;
    public final int height;

    public ImageLoadListener(ImageMessageRenderer renderer, ChatImageView imageView, ShimmerContainer shimmer, Context context,
            String imageUrl, String imageName, int width, int height) {
        this.renderer = renderer;
        this.imageView = imageView;
        this.shimmer = shimmer;
        this.context = context;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onCancel(ImageLoadRequest request) {}

    @Override
    public void onError(ImageLoadRequest request, LoadError error) {
        // CENTER draws the image at its own size, centred in the view without scaling.
        ImageView.ScaleType type = ImageView.ScaleType.CENTER;
        imageView.setScaleType(type);
        shimmer.hideShimmer();
        imageView.setBackgroundResource(android.R.color.transparent);
        renderer.logger.internal("images", "FAILURE");
        imageView.setScaleType(type);
    }

    @Override
    public void onStart(ImageLoadRequest request) {}

    @Override
    public void onSuccess(ImageLoadRequest request, LoadSuccess result) {
        renderer.logger.internal("images", "SUCCESS");
        shimmer.hideShimmer();
        imageView.setBackgroundResource(android.R.color.transparent);
        // A click handler is attached only after a successful load, and only when the style is not
        // CHAT_FULL and a click listener is set; otherwise this code leaves the view without one.
        if (renderer.getStyle() != ChatStyle.CHAT_FULL && renderer.imageClickListener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hide the keyboard before passing the click on
                    ((InputMethodManager) context.getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // The width and height passed on are those given to this listener's
                    // constructor, not the view's measured size.
                    renderer.imageClickListener.onImageClicked(imageUrl, imageName, imageView, width, height);
                }
            });
        }
    }
}
