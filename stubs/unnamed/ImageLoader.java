// Stand-in for Glide under another renamed name (ImageLoader = Glide, requestRetriever = its RequestManagerRetriever): hands on to the real Glide.
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    public final Retriever requestRetriever = new Retriever();

    private ImageLoader() {
    }

    public static ImageLoader get(Context context) {
        Glide.get(context);
        return new ImageLoader();
    }

    public static final class Retriever {
        public RequestManager forActivity(FragmentActivity activity) {
            return Glide.with(activity);
        }
    }
}
